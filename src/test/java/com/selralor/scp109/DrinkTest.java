/*
 * Drinking from the canteen and from SCP-109 water, each use given a number of ticks to run. A
 * drink finishes on its 32nd tick and then feeds, cleanses and adds one sip. Sips finishing within
 * 200 ticks of each other build a streak that earns messages and an advancement at 20, and only
 * sips taken at the drowning tier cost health. SCP-109 water is used up one per drink, returning
 * an Items.f_42590_ to the inventory, to the ground when full, or not at all in creative.
 */
package com.selralor.scp109;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModDamage;
import com.selralor.scp109.registry.ModEffects;
import com.selralor.scp109.registry.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class DrinkTest extends SipWorld {
    /**
     * Sets up the world at the given sip count and returns a fresh canteen stack.
     */
    ItemStack canteen(int sips) {
        start(sips, false);
        return new ItemStack(ModItems.INFINITE_CANTEEN.get());
    }

    @Test
    void canteenDrinkFeedsCleansesAndCountsUpToTheStreakAward() {
        ItemStack canteen = canteen(0);
        player.m_36324_().m_38705_(10);
        player.m_7292_(new MobEffectInstance(f_19614_, 400, 0));
        player.m_7292_(new MobEffectInstance(f_19612_, 400, 0));
        player.setSecondsOnFire(10);
        use(canteen, 31);
        // After 31 ticks of use no sip has landed; the next tick completes the drink and counts
        // it.
        assertEquals(0, sips());
        tick(1);
        assertEquals(1, sips());
        // Food goes from 10 to 12.
        assertEquals(12, player.m_36324_().m_38702_());
        // Saturation is expected to be 7, written as 5 + 2 × 0.5 × 2.
        assertEquals(5 + 2 * 0.5F * 2, player.m_36324_().getSaturationLevel());
        // The drink adds f_19605_ for 160 ticks.
        assertEquals(160, player.m_21124_(f_19605_).m_19557_());
        assertFalse(player.m_21023_(f_19614_) || player.m_21023_(f_19612_) || player.isOnFire());
        assertTrue(player.m_36335_().m_41519_(canteen.m_41720_()));
        // Nineteen more drinks, each 32 ticks of use plus 10 idle, finish 42 ticks apart, inside
        // the streak window, and bring the count to 20.
        for (int i = 2; i <= 20; i++) {
            tick(10);
            use(null, 32);
        }
        assertEquals(20, sips());
        assertTrue(has(player.chat, "Your stomach sloshes.") && has(player.chat, "Your muscles twitch and cramp. This is dangerous."));
        assertTrue(has(player.chat, "Twenty swallows, and it's still full."));
        assertTrue(player.m_8960_().isDone(Scp109Mod.id("scp109/bottoms_up"), "done"));
        // Amplifier 3 matches tier 4, which 18 to 21 sips give.
        assertEquals(3, player.m_21124_(ModEffects.WATER_INTOXICATION.get()).m_19564_());
        // The very same canteen stack is still held; drinking never uses it up.
        assertSame(canteen, player.m_21205_());
    }

    @Test
    void onlySipsTakenAtTheDrowningTierHurtThroughTheDamageType() {
        use(canteen(21), 32);
        // Starting at 21, this sip enters the drowning tier at 22 yet costs no health.
        assertEquals(20, player.m_21223_());
        assertTrue(has(player.chat, "You are drowning from the inside."));
        tick(10);
        use(null, 32);
        // The next sip, already at that tier, costs 4 health, from 20 to 16.
        assertEquals(16, player.m_21223_());
        assertTrue(player.getLastDamageSource().is(ModDamage.WATER_INTOXICATION));
    }

    @Test
    void theStreakAllows200TicksBetweenSips() {
        // 168 idle ticks plus the next 32-tick drink puts 200 ticks between the two sips, so the
        // streak reaches 2.
        use(canteen(0), 32 + 168);
        use(null, 32);
        assertEquals(2, player.getPersistentData().m_128451_("scp109.streak"));
        // 169 idle ticks makes the gap 201, so the streak starts over at 1.
        use(null, 32 + 169);
        use(null, 32);
        assertEquals(1, player.getPersistentData().m_128451_("scp109.streak"));
    }

    @Test
    void scp109WaterIsASipThatHandsBackTheEmptyBottleUnlessCreative() {
        start(0, false);
        use(new ItemStack(ModItems.SCP109_WATER.get(), 3), 32);
        assertEquals(1, sips());
        // One drink from a stack of 3 leaves 2 and puts one Items.f_42590_ in the inventory.
        assertEquals(2, player.m_21205_().getCount());
        assertEquals(1, player.m_150109_().countItem(Items.f_42590_));
        for (int i = 1; i < 36; i++) player.m_150109_().items[i] = new ItemStack(Items.APPLE, 64);
        use(null, 32);
        assertEquals(1, player.m_21205_().getCount());
        // With slots 1 to 35 full, the returned item is dropped into the level instead.
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity drop && drop.getItem().m_150930_(Items.f_42590_)));
        player.setCreative(true);
        use(null, 32);
        // In creative the stack stays at 1, though the sip still counts.
        assertEquals(1, player.m_21205_().getCount());
        player.setCreative(false);
        use(null, 32);
        // Four sips in all: three survival drinks and the creative one.
        assertEquals(4, sips());
        assertEquals(Items.f_42590_, player.m_21205_().m_41720_());
    }
}
