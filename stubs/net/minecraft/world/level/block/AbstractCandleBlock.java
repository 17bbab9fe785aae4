// Stand-in for the host (Minecraft): candle base (lit or not).
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class AbstractCandleBlock extends Block {
    public static final BooleanProperty f_151895_ = BooleanProperty.m_61465_("lit");

    protected AbstractCandleBlock(Properties properties) {
        super(properties, f_151895_);
    }

    /**
     * Only sets lit to false, while Minecraft also plays a sound, spawns particles and emits a
     * game event.
     */
    public static void m_151899_(@Nullable Player player, BlockState state, LevelAccessor level, BlockPos pos) {
        level.m_7731_(pos, state.m_61124_(f_151895_, false), 11);
    }
}
