/*
 * Water intoxication as it follows the sip count. Tier 1 starts at 6 sips, and the effect's level
 * is the tier minus one while its duration is the time, at 300 ticks per sip, until the count
 * falls back to 5. Removing or overriding the effect does not stick. Sips wear off one per 300
 * ticks, each tier adds its own symptoms and salty food takes three sips off. A clone copies the
 * SCP-109 persistent data unless it follows a death.
 */
package com.selralor.scp109;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModDamage;
import com.selralor.scp109.registry.ModEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class IntoxicationTest extends SipWorld {
    final MobEffect intoxication = ModEffects.WATER_INTOXICATION.get();

    MobEffectInstance effect() { return player.m_21124_(intoxication); }

    @Test
    void sipsWearOffWhileTheEffectSlowsAndWeakensUntilRecoveryAndMilkDoesNotCureIt() {
        start(7, false);
        tick(20);
        assertEquals(0, effect().m_19564_());
        // Duration is (7 - 5) × 300 = 600 ticks, less the 20 already run.
        assertEquals(2 * 300 - 20, effect().m_19557_());
        // The first attribute is 0.93 of its base 0.1 and the second halves to 0.5; both return to
        // base when the effect ends.
        assertEquals(0.1 * 0.93, player.getAttributeValue(f_22279_), 1e-9);
        assertEquals(0.5, player.getAttributeValue(f_22281_), 1e-9);
        player.m_7292_(new MobEffectInstance(f_19614_, 400, 0));
        player.m_36324_().m_38705_(10);
        use(new ItemStack(Items.MILK_BUCKET), 32);
        // MILK_BUCKET clears the other effect, but intoxication stays.
        assertFalse(player.m_21023_(f_19614_));
        assertNotNull(effect());
        // 52 ticks have already run (20 plus a 32-tick drink), so this reaches tick 299 and the
        // first sip has not worn off yet.
        tick(299 - 52);
        assertEquals(7, sips());
        tick(1);
        assertEquals(6, sips());
        assertNotNull(effect());
        // A second 300 ticks takes the count to 5, tier 0, ending the effect with the recovery
        // message.
        tick(300);
        assertEquals(5, sips());
        assertTrue(has(player.actionBar, "You feel like yourself again."));
        assertNull(effect());
        assertEquals(0.1, player.getAttributeValue(f_22279_), 1e-9);
        assertEquals(1.0, player.getAttributeValue(f_22281_), 1e-9);
    }

    @Test
    void eachTierAddsItsSymptomsAndTheDrowningTierHurtsEvery80Ticks() {
        start(6, true);
        tick(1);
        // Tier 1 has no f_19604_.
        assertFalse(player.m_21023_(f_19604_));
        start(18, true);
        tick(1);
        assertTrue(player.m_21023_(f_19604_) && has(player.actionBar, "A dull headache sets in."));
        // At 18 the vomit costs 2 sips, leaving 16, and sets food to 16.
        assertEquals(16, sips());
        assertEquals(16, player.m_36324_().m_38702_());
        assertTrue(has(player.actionBar, "You throw up."));
        assertTrue(player.m_21023_(f_19610_) && has(player.actionBar, "Your vision swims."));
        assertEquals(6, player.m_21124_(f_19597_).m_19564_());
        assertTrue(has(player.actionBar, "You collapse in a seizure!"));
        // The seizure costs 2 health through the mod's damage type.
        assertEquals(18, player.m_21223_());
        assertTrue(player.getLastDamageSource().is(ModDamage.WATER_INTOXICATION));
        start(22, false);
        player.setHealth(20);
        tick(38);
        assertTrue(player.m_21023_(f_19599_));
        tick(39);
        // At 77 ticks health is untouched and the next tick takes 2; later hurts come every 80
        // ticks.
        assertEquals(20, player.m_21223_());
        tick(1);
        assertEquals(18, player.m_21223_());
    }

    @Test
    void theEffectKeepsTheTierLevelAndTheCountsDuration() {
        start(10, false);
        tick(20);
        assertEquals(1, effect().m_19564_());
        // 10 sips give level 1 and (10 - 5) × 300 ticks, less 20 elapsed.
        assertEquals(5 * 300 - 20, effect().m_19557_());
        player.m_21195_(intoxication);
        tick(20);
        // The removed effect is back within 20 ticks, its duration still tracking the count.
        assertEquals(5 * 300 - 40, effect().m_19557_());
        player.m_7292_(new MobEffectInstance(intoxication, 5000, 1));
        tick(20);
        // A longer effect added by hand is replaced by the count-based duration.
        assertEquals(5 * 300 - 60, effect().m_19557_());
        player.m_7292_(new MobEffectInstance(intoxication, 5000, 3));
        tick(20);
        // A higher amplifier is also brought back to the tier's level 1.
        assertEquals(1, effect().m_19564_());
    }

    @Test
    void saltyFoodTakesThreeSipsOffNeverBelowZero() {
        start(8, false);
        player.m_36324_().m_38705_(10);
        use(new ItemStack(Items.COD), 32);
        // Eating COD at 8 sips takes 3, leaving 5, tier 0, so the effect ends.
        assertEquals(5, sips());
        assertTrue(has(player.actionBar, "The salt settles your stomach."));
        assertNull(effect());
        player.actionBar.clear();
        start(2, false);
        use(new ItemStack(Items.BREAD), 32);
        // BREAD leaves the count alone.
        assertEquals(2, sips());
        use(new ItemStack(Items.DRIED_KELP), 16);
        // DRIED_KELP at 2 sips stops at 0 rather than going below it, and no salt message is sent.
        assertEquals(0, sips());
        assertFalse(has(player.actionBar, "The salt settles your stomach."));
    }

    @Test
    void aCloneKeepsTheScp109DataUnlessItFollowsADeath() {
        start(12, false);
        player.getPersistentData().m_128356_("scp109.nextBath", 99L);
        ServerPlayer back = new ServerPlayer(server, level, "Alex"), respawned = new ServerPlayer(server, level, "Alex");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(back, player, false));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        assertEquals(12, back.getPersistentData().m_128451_("scp109.sips"));
        assertEquals(99L, back.getPersistentData().m_128454_("scp109.nextBath"));
        // A clone after death gets empty persistent data, while the other clone keeps both the
        // sips and the long nextBath value.
        assertTrue(respawned.getPersistentData().m_128456_());
    }
}
