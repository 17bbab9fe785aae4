/*
 * Tests pouring from the infinite canteen. Each test starts with the player sneaking and holding
 * the canteen, and pour calls m_41524_ with 0 for it before using it on the top face of a block.
 * The tests check where water is placed, that the pour's effects are tried in a fixed order and
 * only the first that applies runs, the refusals and the cooldown, and the reach of dousing and
 * watering around the target. Sprout counts each call to its m_213898_, so the growth that
 * watering gives can be measured.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PouringTest extends ModWorld {
    static class Sprout extends StemBlock {
        int ticks;
        Sprout() { super(BlockBehaviour.Properties.m_284310_()); }
        @Override public void m_213898_(BlockState s, ServerLevel l, BlockPos p, RandomSource r) { ticks++; }
    }

    @BeforeEach
    void holdCanteen() {
        player.sneaking = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.INFINITE_CANTEEN.get()));
    }

    InteractionResult pour(BlockPos pos) {
        // The cooldown a pour leaves, 8 in refusalsAndCooldown, would otherwise affect the next
        // pour in the same test, since no ticks pass between pours.
        player.m_36335_().m_41524_(ModItems.INFINITE_CANTEEN.get(), 0);
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, pos, false));
    }

    BlockPos put(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    BlockState at(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)); }

    @Test
    void sneakUseOnABlockPlacesWater() {
        assertEquals(InteractionResult.CONSUME, pour(put(0, 0, 0, Blocks.f_50069_)));
        // Water goes on the hit face, UP here, so it lands above the block.
        assertTrue(at(0, 1, 0).m_60713_(Blocks.f_49990_), "before the face");
        pour(put(3, 0, 0, Blocks.f_50399_));
        assertTrue(at(3, 0, 0).m_61143_(BlockStateProperties.f_61362_), "into a waterloggable block");
        pour(put(6, 0, 0, Blocks.f_50034_));
        assertTrue(at(6, 0, 0).m_60713_(Blocks.f_49990_), "on a replaceable block");
        assertTrue(at(6, 1, 0).m_60795_());
        assertTrue(player.actionBar.isEmpty(), "no boiling outside an ultrawarm level");
    }

    @Test
    void branchesRunInOrderAndOnlyTheFirstThatApplies() {
        // The target is expected to become Blocks.f_152476_ with LayeredCauldronBlock.f_153514_ at
        // 3.
        BlockState full = Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3);
        put(0, 1, 0, Blocks.f_50083_);
        pour(put(0, 0, 0, Blocks.f_50256_));
        assertEquals(full, at(0, 0, 0));
        assertTrue(at(0, 1, 0).m_60713_(Blocks.f_50083_), "a cauldron that takes water ends the pour");
        // The same position, now holding the filled state, is poured on again to reach the next
        // effect.
        pour(new BlockPos(0, 0, 0));
        assertTrue(at(0, 1, 0).m_60795_(), "a full one falls through to dousing; no water placed");

        // A lit candle sits on Blocks.f_50093_ so a single pour can both douse and soak.
        level.m_46597_(new BlockPos(6, 1, 0), Blocks.f_152482_.m_49966_().m_61124_(AbstractCandleBlock.f_151895_, true));
        pour(put(6, 0, 0, Blocks.f_50093_));
        assertFalse(at(6, 1, 0).m_61143_(AbstractCandleBlock.f_151895_));
        assertEquals(0, at(6, 0, 0).m_61143_(FarmBlock.f_53243_), "dousing comes before soaking");
    }

    @Test
    void refusalsAndCooldown() {
        BlockPos stone = put(0, 0, 0, Blocks.f_50069_);
        // With mayBuild false the pour is refused before any effect and starts no cooldown.
        player.m_150110_().mayBuild = false;
        assertEquals(InteractionResult.FAIL, pour(stone));
        assertTrue(at(0, 1, 0).m_60795_());
        assertFalse(player.m_36335_().m_41519_(ModItems.INFINITE_CANTEEN.get()));
        player.m_150110_().mayBuild = true;
        // With the space above blocked, no effect applies. The FAIL still leaves 8 ticks of
        // cooldown, readable because pour resets it only before use.
        put(0, 1, 0, Blocks.f_50069_);
        assertEquals(InteractionResult.FAIL, pour(stone), "nothing applies");
        assertEquals(8, player.m_36335_().getRemaining(ModItems.INFINITE_CANTEEN.get()), "cooldown even on FAIL");
    }

    @Test
    void dousingAndWateringCoverTheirCubes() {
        BlockPos stone = put(0, 0, 0, Blocks.f_50069_);
        put(1, 2, 1, Blocks.f_50083_);
        put(-1, 0, -1, Blocks.f_50683_);
        put(0, 3, 0, Blocks.f_50083_);
        // Around the block at (0, 0, 0), (1, 2, 1) and (-1, 0, -1) are doused but (0, 3, 0) is
        // not, so dousing reaches one block to the side and two up, but not three up.
        pour(stone);
        assertTrue(at(1, 2, 1).m_60795_());
        assertFalse(at(-1, 0, -1).m_61143_(CampfireBlock.f_51227_));
        assertTrue(at(0, 3, 0).m_60713_(Blocks.f_50083_));

        Sprout near = new Sprout(), far = new Sprout();
        BlockPos farm = put(10, 0, 0, Blocks.f_50093_);
        put(11, -1, 1, Blocks.f_50093_);
        put(12, 0, 0, Blocks.f_50093_);
        put(9, 0, -1, Blocks.f_50093_);
        put(9, 1, -1, near);
        put(12, 1, 0, far);
        // Around (10, 0, 0), (11, -1, 1) has FarmBlock.f_53243_ set to 7, while (12, 0, 0), two
        // blocks out in x, stays 0. The sprout at (9, 1, -1) gets 4 calls from one pour, and the
        // one at (12, 1, 0) gets none.
        assertEquals(InteractionResult.CONSUME, pour(farm));
        assertEquals(7, at(11, -1, 1).m_61143_(FarmBlock.f_53243_));
        assertEquals(0, at(12, 0, 0).m_61143_(FarmBlock.f_53243_));
        assertEquals(4, near.ticks);
        assertEquals(0, far.ticks);
    }
}
