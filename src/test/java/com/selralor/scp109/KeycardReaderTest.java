/*
 * Places a keycard reader on a block's north face and clicks it with items whose clearance
 * Clearance.level reports, -1 for an item without any. Clearance 3 or more powers the reader for
 * 60 ticks, giving signal 15 and a direct signal of 15 into the block it hangs on, while a lower
 * one is denied with a message. While the reader is powered, further clicks return CONSUME
 * silently and do not lengthen the pulse. The reader needs a side face and drops as an item when
 * its block is broken.
 */
package com.selralor.scp109;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.block.KeycardReaderBlock;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.util.Clearance;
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

/** J10; test tags make emerald level 1, compass level 5, and put the keycard in level 1 too. */
class KeycardReaderTest extends ModWorld {
    /**
     * The reader sits on the north face of wall, so it occupies the block north of it.
     */
    final BlockPos wall = new BlockPos(0, 64, 0), at = wall.m_121945_(Direction.NORTH);

    /**
     * Puts the item in the given hand and uses it on the face of pos.
     */
    InteractionResult click(InteractionHand hand, Item item, BlockPos pos, Direction face) {
        player.m_21008_(hand, new ItemStack(item));
        return player.useItemOn(hand, new BlockHitResult(Vec3.ZERO, face, pos, false));
    }

    InteractionResult click(InteractionHand hand, Item item) { return click(hand, item, at, Direction.NORTH); }

    void placeReader() {
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        // Clicking the north face places the reader at "at", facing north.
        click(MAIN_HAND, ModItems.KEYCARD_READER.get(), wall, Direction.NORTH);
    }

    boolean powered() { return level.m_8055_(at).m_61143_(KeycardReaderBlock.POWERED); }

    @Test
    void cardPowersReaderForSixtyTicksAndReaderFallsWithItsWall() {
        placeReader();
        assertEquals(Direction.NORTH, level.m_8055_(at).m_61143_(KeycardReaderBlock.f_54117_));
        assertEquals(CONSUME, click(MAIN_HAND, ModItems.LEVEL3_KEYCARD.get()));
        assertTrue(powered());
        assertEquals(15, level.getSignal(at, Direction.EAST));
        assertEquals(15, level.getDirectSignalTo(wall));
        // Only the block behind the reader gets the direct signal; the south side reads 0.
        assertEquals(0, level.getDirectSignal(at, Direction.SOUTH));
        assertEquals("Access granted.", player.actionBar.get(0).getString());
        assertTrue(player.m_8960_().isDone(Scp109Mod.id("scp109/authorized"), "done"));
        tick(59);
        assertTrue(powered());
        tick(1);
        // Powered for 59 ticks and off on the 60th, with the signal back at 0.
        assertFalse(powered());
        assertEquals(0, level.getSignal(at, Direction.EAST));
        level.m_46961_(wall, false);
        // Breaking the wall removes the reader and drops it as an item.
        assertTrue(level.m_8055_(at).m_60795_());
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i
                && i.getItem().m_150930_(ModItems.KEYCARD_READER.get())));
    }

    @Test
    void readerNeedsAWallAndLevelThree() {
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        // Clicking the top face fails: nothing is placed and the reader item is not spent.
        assertEquals(FAIL, click(MAIN_HAND, ModItems.KEYCARD_READER.get(), wall, Direction.UP));
        assertTrue(level.m_8055_(wall.m_7494_()).m_60795_());
        assertEquals(1, player.m_21205_().getCount());
        assertEquals(3, Clearance.level(new ItemStack(ModItems.LEVEL3_KEYCARD.get())));
        assertEquals(1, Clearance.level(new ItemStack(Items.f_42616_)));
        assertEquals(-1, Clearance.level(new ItemStack(Items.f_42590_)));
        placeReader();
        assertEquals(CONSUME, click(MAIN_HAND, Items.f_42616_));
        assertFalse(powered());
        // A level 1 item is denied but still returns CONSUME, sending "Access denied.".
        assertEquals("Access denied.", player.actionBar.get(0).getString());
        click(MAIN_HAND, Items.f_42522_);
        assertTrue(powered());
    }

    @Test
    void offHandCardGetsItsTurnAndClicksDuringAPulseAreSwallowed() {
        placeReader();
        player.m_21008_(OFF_HAND, new ItemStack(ModItems.LEVEL3_KEYCARD.get()));
        // A denied main-hand item returns PASS with no message when the off hand holds a card, so
        // the off hand gets its turn.
        assertEquals(PASS, click(MAIN_HAND, Items.f_42616_));
        assertTrue(player.actionBar.isEmpty());
        assertEquals(CONSUME, click(OFF_HAND, ModItems.LEVEL3_KEYCARD.get()));
        assertTrue(powered());
        tick(30);
        assertEquals(CONSUME, click(MAIN_HAND, Items.f_42616_));
        assertEquals(CONSUME, click(OFF_HAND, ModItems.LEVEL3_KEYCARD.get()));
        // Both clicks 30 ticks into the pulse return CONSUME, and the action bar still holds only
        // the first message.
        assertEquals(1, player.actionBar.size());
        tick(30);
        // The pulse still ends 60 ticks after it began; the later clicks did not extend it.
        assertFalse(powered());
    }
}
