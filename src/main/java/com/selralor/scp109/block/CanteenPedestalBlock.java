/*
 * Implements a pedestal block whose only state besides its facing is a flag that records whether a
 * canteen sits on it. Right-click handling flips that flag on the server and moves one canteen
 * between the player's hand and the block. The removal hook drops the canteen when the block is
 * broken, and the comparator output reads the same flag. Because the block keeps only a flag, the
 * canteen handed back or dropped is always a new stack.
 */
package com.selralor.scp109.block;

import com.selralor.scp109.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A pedestal that holds one Infinite Canteen. Right-clicking with the canteen
 * sets it down; with an empty main hand, right-click takes it back. While it
 * holds the canteen, it gives a full comparator signal.
 */
public class CanteenPedestalBlock extends HorizontalDirectionalBlock {

    public static final BooleanProperty CANTEEN = BooleanProperty.m_61465_("canteen");

    /**
     * Three stacked boxes in sixteenths of a block: a 12-wide base up to height 2, an 8-wide
     * column up to 9 and a 10-wide top up to 11. The shape is square, so it serves every facing.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(2, 0, 2, 14, 2, 14),
            Block.m_49796_(4, 2, 4, 12, 9, 12),
            Block.m_49796_(3, 9, 3, 13, 11, 13));

    public CanteenPedestalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(CANTEEN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, CANTEEN);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Faces opposite to the way the player is looking, so the pedestal faces the player.
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Taking the canteen back needs an empty main hand; any other hand or held item passes, so
        // other handling can run.
        if (state.m_61143_(CANTEEN)) {
            if (hand == InteractionHand.MAIN_HAND && held.m_41619_()) {
                // World changes happen only on the server; the client returns the sided success so
                // that both sides agree the click was used.
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(CANTEEN, false), 3);
                    player.m_21008_(hand, new ItemStack(ModItems.INFINITE_CANTEEN.get()));
                    level.m_5594_(null, pos, SoundEvents.f_11678_, SoundSource.BLOCKS, 1f, 1f);
                    player.m_5661_(Component.m_237115_(
                            "message.scp109.pedestal.take").m_130940_(ChatFormatting.GRAY), true);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
            return InteractionResult.PASS;
        }
        // An empty pedestal accepts only the canteen, from either hand.
        if (held.m_150930_(ModItems.INFINITE_CANTEEN.get())) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(CANTEEN, true), 3);
                // Creative players keep their canteen, while the pedestal still gains one.
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                // Pitch 0.8 makes storing sound lower than taking, which uses 1.0.
                level.m_5594_(null, pos, SoundEvents.f_11678_, SoundSource.BLOCKS, 1f, 0.8f);
                player.m_5661_(Component.m_237115_(
                        "message.scp109.pedestal.store").m_130940_(ChatFormatting.GRAY), true);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // The drop happens only when the block becomes a different block, so flipping the flag on
        // the same pedestal never spills a canteen. The canteen appears at the block's centre, 0.8
        // above its base.
        if (!state.m_60713_(newState.m_60734_()) && state.m_61143_(CANTEEN)) {
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.8, pos.m_123343_() + 0.5,
                    new ItemStack(ModItems.INFINITE_CANTEEN.get()));
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // No in-between levels: 15 with a canteen, 0 without.
        return state.m_61143_(CANTEEN) ? 15 : 0;
    }
}
