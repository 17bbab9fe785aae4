package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModDamage;
import com.selralor.scp109.registry.ModEffects;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class IntoxicationTest extends ModWorld {
    MobEffect intoxication() { return ModEffects.WATER_INTOXICATION.get(); }

    CompoundTag data() { return player.getPersistentData(); }

    void start(int sips, boolean rollsHit) {
        data().m_128405_("scp109.sips", sips);
        player.setRandom(new Rolls(rollsHit));
    }

    /** Right-click with the item, then the ticks the game runs until its use finishes. */
    void use(Item item, int ticks) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        player.useItem(InteractionHand.MAIN_HAND);
        tick(ticks);
    }

    static boolean has(List<Component> lines, String text) {
        return lines.stream().map(Component::getString).anyMatch(text::equals);
    }

    @Test
    void sipsWearOffWhileTheEffectSlowsAndWeakensUntilRecoveryAndMilkDoesNotCureIt() {
        start(7, false);
        tick(20);
        MobEffectInstance effect = player.m_21124_(intoxication());
        assertEquals(0, effect.m_19564_());
        assertEquals(2 * 300 - 20, effect.m_19557_());
        assertEquals(0.1 * 0.93, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(0.5, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400, 0));
        player.m_36324_().m_38705_(10);
        use(Items.MILK_BUCKET, 32);
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        assertTrue(player.m_21023_(intoxication()));
        tick(299 - 52);
        assertEquals(7, data().m_128451_("scp109.sips"));
        tick(1);
        assertEquals(6, data().m_128451_("scp109.sips"));
        assertTrue(player.m_21023_(intoxication()));
        tick(300);
        assertEquals(5, data().m_128451_("scp109.sips"));
        assertTrue(has(player.actionBar, "You feel like yourself again."));
        assertFalse(player.m_21023_(intoxication()));
        assertEquals(0.1, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(1.0, player.getAttributeValue(Attributes.f_22281_), 1e-9);
    }

    @Test
    void eachTierAddsItsSymptomsAndTheDrowningTierHurtsEvery80Ticks() {
        start(6, true);
        tick(1);
        assertFalse(player.m_21023_(MobEffects.f_19604_));
        start(18, true);
        tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19604_) && has(player.actionBar, "A dull headache sets in."));
        assertEquals(16, data().m_128451_("scp109.sips"));
        assertEquals(16, player.m_36324_().m_38702_());
        assertTrue(has(player.actionBar, "You throw up."));
        assertTrue(player.m_21023_(MobEffects.f_19610_) && has(player.actionBar, "Your vision swims."));
        assertEquals(6, player.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(has(player.actionBar, "You collapse in a seizure!"));
        assertEquals(18, player.m_21223_());
        assertTrue(player.getLastDamageSource().is(ModDamage.WATER_INTOXICATION));
        start(22, false);
        player.setHealth(20);
        tick(38);
        assertTrue(player.m_21023_(MobEffects.f_19599_));
        tick(39);
        assertEquals(20, player.m_21223_());
        tick(1);
        assertEquals(18, player.m_21223_());
    }

    @Test
    void theEffectKeepsTheTierLevelAndTheCountsDuration() {
        start(10, false);
        tick(20);
        assertEquals(1, player.m_21124_(intoxication()).m_19564_());
        assertEquals(5 * 300 - 20, player.m_21124_(intoxication()).m_19557_());
        assertEquals(0.1 * 0.86, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(0.0, player.getAttributeValue(Attributes.f_22281_), 1e-9);
        player.m_21195_(intoxication());
        tick(20);
        assertEquals(5 * 300 - 40, player.m_21124_(intoxication()).m_19557_());
        player.m_7292_(new MobEffectInstance(intoxication(), 5000, 1));
        tick(20);
        assertEquals(5 * 300 - 60, player.m_21124_(intoxication()).m_19557_());
        player.m_7292_(new MobEffectInstance(intoxication(), 5000, 3));
        tick(20);
        assertEquals(1, player.m_21124_(intoxication()).m_19564_());
    }

    @Test
    void saltyFoodTakesThreeSipsOffNeverBelowZero() {
        start(8, false);
        player.m_36324_().m_38705_(10);
        use(Items.COD, 32);
        assertEquals(5, data().m_128451_("scp109.sips"));
        assertTrue(has(player.actionBar, "The salt settles your stomach."));
        assertFalse(player.m_21023_(intoxication()));
        player.actionBar.clear();
        data().m_128405_("scp109.sips", 2);
        use(Items.BREAD, 32);
        assertEquals(2, data().m_128451_("scp109.sips"));
        use(Items.DRIED_KELP, 16);
        assertEquals(0, data().m_128451_("scp109.sips"));
        assertFalse(has(player.actionBar, "The salt settles your stomach."));
    }

    @Test
    void aCloneKeepsTheScp109DataUnlessItFollowsADeath() {
        data().m_128405_("scp109.sips", 12);
        data().m_128356_("scp109.nextBath", 99L);
        ServerPlayer back = new ServerPlayer(server, level, "Alex");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(back, player, false));
        assertEquals(12, back.getPersistentData().m_128451_("scp109.sips"));
        assertEquals(99L, back.getPersistentData().m_128454_("scp109.nextBath"));
        ServerPlayer respawned = new ServerPlayer(server, level, "Alex");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        assertTrue(respawned.getPersistentData().m_128456_());
    }
}
