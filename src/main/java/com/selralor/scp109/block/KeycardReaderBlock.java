/*
 * Implements a wall-mounted reader whose state is its facing plus a powered flag. A right-click
 * checks the held item against clearance level 3. On success it sets the flag, notifies neighbours
 * and schedules a tick 60 ticks later; that tick clears the flag and notifies them again. While
 * powered it gives a weak signal on every side and a strong one into its supporting wall, and the
 * placement, survival and shape-update hooks keep it attached to a sturdy wall behind it.
 */
package com.selralor.scp109.block;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.event.Awards;
import com.selralor.scp109.util.Clearance;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A wall-mounted keycard reader. A card that {@link Clearance} lets through at
 * level {@link #LEVEL} powers the reader for a short redstone pulse; any other
 * item is denied.
 */
public class KeycardReaderBlock extends HorizontalDirectionalBlock {

    /** Minimum security level this reader accepts. */
    public static final int LEVEL = 3;

    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    /**
     * Each shape is an 8 by 10 plate, 3 deep, pressed against the side where the supporting wall
     * lies; facing north puts it at z 13 to 16, the south edge.
     */
    private static final VoxelShape SHAPE_NORTH = Block.m_49796_(4, 3, 13, 12, 13, 16);
    private static final VoxelShape SHAPE_SOUTH = Block.m_49796_(4, 3, 0, 12, 13, 3);
    private static final VoxelShape SHAPE_WEST = Block.m_49796_(13, 3, 4, 16, 13, 12);
    private static final VoxelShape SHAPE_EAST = Block.m_49796_(0, 3, 4, 3, 13, 12);

    public KeycardReaderBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(POWERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, POWERED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(f_54117_)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    /** Faces away from the clicked wall; placed against a floor or ceiling, it faces the player. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clicked = context.m_43719_();
        Direction facing = clicked.m_122434_().m_122479_() ? clicked : context.m_8125_().m_122424_();
        BlockState state = m_49966_().m_61124_(f_54117_, facing);
        // Returning null cancels placement when the block behind the chosen facing cannot hold the
        // reader, for example when it is placed on a floor with no wall behind.
        return state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(f_54117_);
        // The supporting wall is the block behind, opposite to the facing, and its face toward the
        // reader must be sturdy.
        BlockPos wall = pos.m_121945_(facing.m_122424_());
        return level.m_8055_(wall).m_60783_(level, wall, facing);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change on the wall side can remove support, so only that direction re-checks
        // survival; if support is gone, the reader breaks away.
        if (direction == state.m_61143_(f_54117_).m_122424_() && !state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Clicks during a pulse are swallowed, so a pulse cannot be extended or restarted.
        if (state.m_61143_(POWERED)) return InteractionResult.CONSUME;
        boolean authorized = Clearance.opens(player.m_21120_(hand), LEVEL);
        // When only the off-hand card opens the reader, pass so the off hand gets its turn.
        if (!authorized && hand == InteractionHand.MAIN_HAND && Clearance.opens(player.m_21206_(), LEVEL)) {
            return InteractionResult.PASS;
        }
        // Both hand checks also run on the client, so both sides pass or go on for the same hand;
        // past this point the client only reports success.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        if (!authorized) {
            // Two low notes, at pitches 0.5 and 0.45, mark a denial; a grant plays two high ones,
            // at 1.6 and 2.0.
            level.m_5594_(null, pos, SoundEvents.f_12209_.m_203334_(), SoundSource.BLOCKS, 1.0F, 0.5F);
            level.m_5594_(null, pos, SoundEvents.f_12209_.m_203334_(), SoundSource.BLOCKS, 1.0F, 0.45F);
            player.m_5661_(Component.m_237115_("message.scp109.reader.denied").m_130940_(ChatFormatting.RED), true);
            return InteractionResult.CONSUME;
        }

        // The state is written before neighbours are notified so that they read the reader as
        // already powered.
        level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
        updateNeighbours(state, level, pos);
        // Schedules the tick that ends the pulse 60 ticks, or three seconds, later.
        level.m_186460_(pos, this, Scp109Config.READER_PULSE);
        level.m_5594_(null, pos, SoundEvents.f_12211_.m_203334_(), SoundSource.BLOCKS, 1.0F, 1.6F);
        level.m_5594_(null, pos, SoundEvents.f_12211_.m_203334_(), SoundSource.BLOCKS, 1.0F, 2.0F);
        player.m_5661_(Component.m_237115_("message.scp109.reader.granted").m_130940_(ChatFormatting.GREEN), true);
        if (player instanceof ServerPlayer sp) {
            Awards.award(sp, "authorized");
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(POWERED)) {
            // Ends the pulse with a state write, a neighbour update and a quiet click. The passed
            // state is used only for its facing, which has not changed.
            level.m_7731_(pos, state.m_61124_(POWERED, false), 3);
            updateNeighbours(state, level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12443_, SoundSource.BLOCKS, 0.4F, 0.6F);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // A powered reader that is broken or replaced notifies its neighbours so that nothing
        // stays powered; moves and state changes on the same block skip this.
        if (!moved && !state.m_60713_(newState.m_60734_()) && state.m_61143_(POWERED)) updateNeighbours(state, level, pos);
        super.m_6810_(state, level, pos, newState, moved);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Weak power of 15 on every side while powered.
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Strong power goes only to the wall block behind, which then powers the blocks around it.
        return state.m_61143_(POWERED) && state.m_61143_(f_54117_) == direction ? 15 : 0;
    }

    private void updateNeighbours(BlockState state, Level level, BlockPos pos) {
        level.m_46672_(pos, this);
        // Also notifies around the wall block, because its strong power changes whenever the
        // reader's does.
        level.m_46672_(pos.m_121945_(state.m_61143_(f_54117_).m_122424_()), this);
    }
}
