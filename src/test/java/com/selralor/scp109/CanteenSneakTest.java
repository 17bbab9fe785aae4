/*
 * Checks the canteen's sneaking uses and its dropped form in a ModWorld level. With the player
 * sneaking, a use with no target takes one item from the off-hand stack and gives one SCP-109
 * water, and once that stack is gone it bathes the player; a use on a creature rinses it. Each use
 * has a cooldown, so the ticks between uses in a method are what let the next use count. The last
 * case drops a canteen far below the level and expects it to come back up onto the surface.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CanteenSneakTest extends ModWorld {
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    Item canteen() { return ModItems.INFINITE_CANTEEN.get(); }

    /**
     * Reads the newest entry, so call it only after something has been sent to the action bar.
     */
    String lastBar() { return player.actionBar.get(player.actionBar.size() - 1).getString(); }

    @Test
    void sneakUseInTheAirFillsABottleElseBathes() {
        Item water = ModItems.SCP109_WATER.get();
        player.sneaking = true;
        player.m_21008_(MAIN, new ItemStack(canteen()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42590_, 2));
        player.useItem(MAIN);
        // One use leaves one of the two off-hand items and puts one water in the inventory.
        assertEquals(1, player.m_21206_().getCount());
        assertEquals(1, player.m_150109_().countItem(water));
        // An immediate second use is refused; the 8 ticks that follow are enough to clear the
        // cooldown.
        assertEquals(InteractionResult.PASS, player.useItem(MAIN), "cooldown");
        tick(8);
        player.setCreative(true);
        player.useItem(MAIN);
        // In creative the off-hand count stays at 1 while the use still goes through.
        assertEquals(1, player.m_21206_().getCount(), "creative keeps the bottle");
        player.setCreative(false);
        // Fills slots 1 to 35 with full stacks so the next water has no room and must land in the
        // level as an ItemEntity.
        for (int i = 1; i < 36; i++) player.m_150109_().items[i] = new ItemStack(Items.f_42590_, 64);
        tick(8);
        player.useItem(MAIN);
        assertTrue(player.m_21206_().m_41619_());
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.getItem().m_150930_(water)));
        // No MobEffects.f_19596_ yet, so this last off-hand item was still a fill, not a bath.
        assertFalse(player.m_21023_(MobEffects.f_19596_));

        // Gives the bath something to clear; with the off hand now empty the next use bathes.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        player.setSecondsOnFire(5);
        tick(8);
        player.useItem(MAIN);
        // The bath adds MobEffects.f_19596_ for 1200 ticks and f_19598_, and clears f_19597_ and
        // the fire.
        assertEquals(1200, player.m_21124_(MobEffects.f_19596_).m_19557_());
        assertTrue(player.m_21023_(MobEffects.f_19598_));
        assertFalse(player.m_21023_(MobEffects.f_19597_) || player.isOnFire());
        tick(8);
        player.useItem(MAIN);
        assertEquals("You're still dripping from the last rinse.", lastBar());
        // The refused second bath does not renew the effect, so 8 ticks later its duration is
        // below 1200.
        assertTrue(player.m_21124_(MobEffects.f_19596_).m_19557_() < 1200);
        // Once 1200 more ticks have passed, a bath is allowed again.
        tick(1200);
        player.useItem(MAIN);
        assertEquals("You rinse off and feel refreshed.", lastBar());
    }

    @Test
    void sneakUseOnACreatureCleansesAndHealsIt() {
        TamableAnimal cat = new TamableAnimal(level) {};
        cat.name = "Tom";
        cat.setTame(true);
        cat.setHealth(10);
        cat.setSecondsOnFire(5);
        cat.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 0));
        cat.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0));
        player.m_21008_(MAIN, new ItemStack(canteen()));
        player.interactOn(cat, MAIN);
        // Without sneaking the tamed pet takes the click: it sits and its health stays at 10.
        assertTrue(cat.sitting && cat.m_21223_() == 10, "not sneaking: the pet takes the click");
        player.sneaking = true;
        assertTrue(player.interactOn(cat, MAIN).m_19077_());
        // The sneaking rinse heals 4, from 10 to 14, and clears both effects and the fire.
        assertEquals(14, cat.m_21223_());
        assertTrue(cat.sitting, "the event hands the click to the canteen first");
        assertFalse(cat.m_21023_(MobEffects.f_19614_) || cat.m_21023_(MobEffects.f_19613_) || cat.isOnFire());
        assertEquals("You give Tom a cool rinse.", lastBar());
        // A creature rinse puts the canteen on a 40-tick cooldown.
        assertEquals(40, player.m_36335_().getRemaining(canteen()));
        player.interactOn(cat, MAIN);
        assertEquals(14, cat.m_21223_(), "the 40-tick cooldown holds");

        ServerPlayer friend = new ServerPlayer(server, level, "Sam");
        friend.setHealth(10);
        tick(40);
        player.interactOn(friend, MAIN);
        assertTrue(friend.m_21023_(MobEffects.f_19596_), "a player is bathed");
        // A player target gets the bath effect instead of healing, so health stays at 10.
        assertEquals(10, friend.m_21223_(), 0.01);
        int told = player.actionBar.size();
        tick(40);
        player.interactOn(friend, MAIN);
        assertEquals("You're still dripping from the last rinse.", friend.actionBar.get(friend.actionBar.size() - 1).getString());
        // The second try on Sam is refused on Sam's own action bar, and the user's action bar
        // gains nothing.
        assertEquals(told, player.actionBar.size(), "a refused bath is not reported as a rinse");
    }

    @Test
    void droppedCanteenIsHardenedAndComesBackToSpawn() {
        ItemEntity drop = player.m_36176_(new ItemStack(canteen()), false);
        tick(1);
        assertTrue(drop.m_20147_() && drop.hasUnlimitedLifetime());
        level.m_46597_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_());
        drop.setPos(3, -96, 3);
        drop.m_20334_(0, -1, 0);
        tick(1);
        // After one tick the drop has only fallen from -96 to -97 and has not been moved yet.
        assertEquals(-97, drop.m_20186_(), 1e-9, "not yet more than 32 below the bottom");
        tick(1);
        // The next tick puts it at 72, one above the height map value of 71, with its vertical
        // motion zeroed.
        assertEquals(72, drop.m_20186_(), 1e-9, "heightmap (71) + 1");
        assertEquals(0, drop.getDeltaMovement().f_82480_, 1e-9);
    }
}
