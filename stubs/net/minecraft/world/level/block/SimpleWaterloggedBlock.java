// Stand-in for the host (Minecraft): a block with WATERLOGGED that takes water in (and goes out when lit).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock extends LiquidBlockContainer {
    @Override
    default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return fluid == Fluids.f_76193_ && state.m_61138_(BlockStateProperties.f_61362_) && !state.m_61143_(BlockStateProperties.f_61362_);
    }

    @Override
    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid) {
        if (!m_6044_(level, pos, state, fluid.getType())) return false;
        BlockState wet = state.m_61124_(BlockStateProperties.f_61362_, true);
        // Minecraft clears lit in the campfire's own override, not in this interface.
        if (wet.m_61138_(CampfireBlock.f_51227_)) wet = wet.m_61124_(CampfireBlock.f_51227_, false);
        // Minecraft also schedules a water tick here and skips the update on the client; this stub
        // does neither.
        level.m_7731_(pos, wet, 3);
        return true;
    }
}
