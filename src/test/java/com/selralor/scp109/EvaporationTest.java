/*
 * Pours canteen water in the Nether from the sneaking player Steve and follows the queue that
 * dries it again. Every pour in a method happens in the same tick, so all are due together 200
 * ticks later. When due, water still in place is removed and a waterlogged slab is drained, while
 * a spot whose water was already replaced stays as it is. A spot in an unloaded chunk waits until
 * the chunk loads, and the queue, with its due times, lasts through a save and load of the level's
 * data storage.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EvaporationTest extends ModWorld {
    ServerLevel nether;
    ServerPlayer steve;

    @BeforeEach
    void goToTheNether() {
        nether = new ServerLevel(server, Level.f_46429_, DimensionType.NETHER);
        server.addLevel(nether);
        steve = new ServerPlayer(server, nether, "Steve");
        server.addPlayer(steve);
        steve.sneaking = true;
        steve.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.INFINITE_CANTEEN.get()));
    }

    BlockPos pourOn(int x, Block block) {
        BlockPos pos = new BlockPos(x, 0, 0);
        nether.m_46597_(pos, block.m_49966_());
        // Clearing the cooldown first lets pours follow each other without ticks between them.
        steve.m_36335_().m_41524_(ModItems.INFINITE_CANTEEN.get(), 0);
        steve.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, pos, false));
        // The returned position is where the water is read back; the slab case steps back with
        // m_7495_ to the slab itself.
        return pos.m_7494_();
    }

    boolean water(BlockPos pos) { return nether.m_8055_(pos).m_60713_(Blocks.f_49990_); }

    @Test
    void waterPouredInTheNetherDriesWhenDue() {
        BlockPos poured = pourOn(0, Blocks.f_50069_);
        assertTrue(steve.m_8960_().isDone(Scp109Mod.id("scp109/room_temperature"), "done"));
        // The first pour grants the advancement and sends the hiss message.
        assertEquals("The water hisses and starts to boil away.", steve.actionBar.get(0).getString());
        BlockPos slab = pourOn(3, Blocks.f_50399_).m_7495_();
        BlockPos replaced = pourOn(6, Blocks.f_50069_);
        // Replaces the poured water, so the due removal must leave this block alone.
        nether.m_46597_(replaced, Blocks.f_50069_.m_49966_());
        BlockPos away = pourOn(40, Blocks.f_50069_);
        // x = 40 is in chunk 2, since 40 / 16 rounds down to 2; unloading it holds back that spot.
        nether.setChunkLoaded(2, 0, false);

        tick(199);
        assertTrue(water(poured) && nether.m_8055_(slab).m_61143_(BlockStateProperties.f_61362_), "not due yet");
        tick(1);
        // At exactly 200 ticks the water is gone and the slab no longer reports f_61362_.
        assertTrue(nether.m_8055_(poured).m_60795_());
        assertFalse(nether.m_8055_(slab).m_61143_(BlockStateProperties.f_61362_));
        assertTrue(nether.m_8055_(replaced).m_60713_(Blocks.f_50069_), "what replaced the water stays");
        assertTrue(water(away), "an unloaded spot waits");
        nether.setChunkLoaded(2, 0, true);
        tick(10);
        // Within 10 ticks of the chunk loading again, the spot that waited is dried.
        assertFalse(water(away));
    }

    @Test
    void theQueueIsSavedAndLoadedWithTheLevel() {
        BlockPos poured = pourOn(0, Blocks.f_50069_);
        tick(100);
        DimensionDataStorage storage = nether.m_8895_();
        // Saving and loading at 100 ticks keeps the due time: 99 more ticks still show water and
        // the 200th clears it.
        storage.loadAll(storage.saveAll());
        tick(99);
        assertTrue(water(poured));
        tick(1);
        assertFalse(water(poured));
    }
}
