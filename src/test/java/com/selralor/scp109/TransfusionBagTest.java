/*
 * Tests the transfusion bag on the player and on other creatures. Used on oneself, it is refused
 * with PASS unless the user needs it, and otherwise takes 60 ticks of use. Used on another living
 * entity, it acts at once on interact, awards six_weeks_early to the user and reports to the user.
 * Used on another player, it heals them and sends the warmth message to that player's action bar.
 */
package com.selralor.scp109;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** J9. */
class TransfusionBagTest extends ModWorld {
    @Test
    void selfUseTakesSixtyTicksAndOnlyWhenNeeded() {
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.TRANSFUSION_BAG.get(), 2));
        assertEquals(PASS, player.useItem(MAIN_HAND));
        // With nothing to treat, the player is not left using the bag (m_6117_ is false).
        assertFalse(player.m_6117_());
        // MobEffects.f_19597_ plus health 5 makes the bag usable.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        player.setHealth(5);
        assertEquals(CONSUME, player.useItem(MAIN_HAND));
        // After 59 ticks nothing has changed; the 60th applies everything at once: health goes
        // from 5 to 17, the effect is removed, f_19605_ is added with values 1 and 200, and one
        // bag is used.
        tick(59);
        assertEquals(5, player.m_21223_());
        tick(1);
        assertEquals(17, player.m_21223_());
        assertFalse(player.m_21023_(MobEffects.f_19597_));
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(200, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(1, player.m_21205_().getCount());
        assertEquals("Warmth spreads through you as your strength returns.", player.actionBar.get(0).getString());
    }

    @Test
    void otherCreatureAtOnceWithAwardAndMessages() {
        LivingEntity pig = new LivingEntity(level) {};
        pig.name = "Pig";
        level.m_7967_(pig);
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.TRANSFUSION_BAG.get(), 2));
        // A pig with no effect gets PASS and the bag is kept.
        assertEquals(PASS, player.interactOn(pig, MAIN_HAND));
        pig.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
        assertEquals(CONSUME, player.interactOn(pig, MAIN_HAND));
        assertFalse(pig.m_21023_(MobEffects.f_19614_));
        assertTrue(pig.m_21023_(MobEffects.f_19605_));
        assertEquals(1, player.m_21205_().getCount());
        assertTrue(player.m_8960_().isDone(Scp109Mod.id("scp109/six_weeks_early"), "done"));
        assertEquals("You give Pig a transfusion.", player.actionBar.get(0).getString());
        ServerPlayer bob = new ServerPlayer(server, level, "Bob");
        // Bob has no effect, so low health alone is enough; 10 rises to 20 and the second bag
        // empties the hand.
        bob.setHealth(10);
        player.interactOn(bob, MAIN_HAND);
        assertEquals(20, bob.m_21223_());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals("Warmth spreads through you as your strength returns.", bob.actionBar.get(0).getString());
    }
}
