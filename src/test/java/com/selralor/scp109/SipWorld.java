package com.selralor.scp109;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** A ModWorld whose player's symptom rolls all hit or all miss, with the sip count at hand. */
abstract class SipWorld extends ModWorld {
    int sips() { return player.getPersistentData().m_128451_("scp109.sips"); }

    void start(int sips, boolean rollsHit) {
        player.getPersistentData().m_128405_("scp109.sips", sips);
        player.setRandom(new RandomSource() {
            public int m_188503_(int bound) { return rollsHit ? 0 : bound - 1; }
            public float m_188501_() { return 0.5F; }
            public long m_188505_() { return 0; }
            public double m_188583_() { return 0; }
        });
    }

    /** Right-click with the stack (null: the one held), then the ticks the game runs until its use finishes. */
    void use(ItemStack stack, int ticks) {
        if (stack != null) player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.useItem(InteractionHand.MAIN_HAND);
        tick(ticks);
    }

    static boolean has(List<Component> lines, String text) {
        return lines.stream().anyMatch(line -> line.getString().equals(text));
    }
}
