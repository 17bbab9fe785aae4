/*
 * Tests the canteen pedestal block. place sets Blocks.f_50069_ under `at`, turns the player to yaw
 * 180, and uses a pedestal item on that block so the pedestal lands at `at`. click uses a hand on
 * a position, and its item overload first loads the hand. The tests store and take the canteen,
 * read the analog output, break or replace the block, and check which hand and which game mode can
 * store or take.
 */
package com.selralor.scp109;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.block.CanteenPedestalBlock;
import com.selralor.scp109.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** J11. */
class PedestalTest extends ModWorld {
    final BlockPos at = new BlockPos(0, 64, 0);
    /**
     * Set by place; null until then.
     */
    Item canteen;

    InteractionResult click(InteractionHand hand, BlockPos pos) {
        return player.useItemOn(hand, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    InteractionResult click(InteractionHand hand, Item item) {
        // A null item empties the hand.
        player.m_21008_(hand, item == null ? ItemStack.f_41583_ : new ItemStack(item));
        return click(hand, at);
    }

    boolean holds() { return level.m_8055_(at).m_61143_(CanteenPedestalBlock.CANTEEN); }

    void place() {
        canteen = ModItems.INFINITE_CANTEEN.get();
        level.m_46597_(at.m_7495_(), Blocks.f_50069_.m_49966_());
        // With yaw 180 the pedestal is placed facing SOUTH.
        player.setRot(180, 0);
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.CANTEEN_PEDESTAL.get()));
        click(MAIN_HAND, at.m_7495_());
    }

    long dropped(Item item) {
        return level.entities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_150930_(item)).count();
    }

    @Test
    void storeTakeReadAndBreak() {
        place();
        assertEquals(Direction.SOUTH, level.m_8055_(at).m_61143_(CanteenPedestalBlock.f_54117_));
        assertEquals(CONSUME, click(MAIN_HAND, canteen));
        assertTrue(holds() && player.m_21205_().m_41619_());
        // The analog output is 15 while a canteen is held and 0 when the pedestal is empty.
        assertEquals(15, level.getAnalogOutput(at));
        assertEquals(CONSUME, click(MAIN_HAND, at));
        assertTrue(!holds() && player.m_21205_().m_150930_(canteen));
        assertEquals(0, level.getAnalogOutput(at));
        // Storing again means the break drops both the canteen and the pedestal, one entity each.
        click(MAIN_HAND, at);
        level.m_46961_(at, true);
        assertEquals(1, dropped(canteen));
        assertEquals(1, dropped(ModItems.CANTEEN_PEDESTAL.get()));
        place();
        click(MAIN_HAND, canteen);
        // Replacing the block also drops the stored canteen; the count is 2 because the entity
        // from the earlier break is still in the level.
        level.m_46597_(at, Blocks.f_50069_.m_49966_());
        assertEquals(2, dropped(canteen));
    }

    @Test
    void handsAndCreative() {
        place();
        player.m_21008_(OFF_HAND, new ItemStack(canteen));
        // A hand holding another item gets PASS and stores nothing.
        assertEquals(PASS, click(MAIN_HAND, Items.f_42616_));
        assertFalse(holds());
        assertEquals(CONSUME, click(OFF_HAND, at));
        assertTrue(holds() && player.m_21206_().m_41619_());
        // Taking needs an empty main hand: the main hand still holds the other item, and an empty
        // off hand also gets PASS.
        assertEquals(PASS, click(MAIN_HAND, at));
        assertEquals(PASS, click(OFF_HAND, at));
        assertTrue(holds());
        click(MAIN_HAND, (Item) null);
        // In creative an empty main hand receives a canteen while the pedestal keeps its own.
        player.setCreative(true);
        click(MAIN_HAND, at);
        assertTrue(holds() && player.m_21205_().m_150930_(canteen));
    }
}
