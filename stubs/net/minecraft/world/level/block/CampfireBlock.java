// Stand-in for the host (Minecraft): a campfire (lit by default; water puts it out).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_51227_ = BooleanProperty.m_61465_("lit");

    public CampfireBlock(Properties properties) {
        super(properties, f_51227_, BlockStateProperties.f_61362_);
        m_49959_(m_49966_().m_61124_(f_51227_, true));
    }

    /**
     * Does nothing here, while Minecraft's version spawns smoke particles and emits a block-change
     * game event.
     */
    public static void m_152749_(@Nullable Entity entity, LevelAccessor level, BlockPos pos, BlockState state) {
    }
}
