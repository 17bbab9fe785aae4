// Stand-in for the host (Minecraft): a standing sign (rotation 0..15) with a sign block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StandingSignBlock extends Block implements SimpleWaterloggedBlock {
    public static final IntegerProperty f_56987_ = IntegerProperty.create("rotation", 0, 15);

    /**
     * Unlike the game's class, this constructor takes no wood type.
     */
    public StandingSignBlock(Properties properties) {
        super(properties, f_56987_, BlockStateProperties.f_61362_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SignBlockEntity(pos, state);
    }
}
