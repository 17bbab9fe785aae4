// Stand-in for the host (Minecraft): stairs.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty f_56841_ = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<Half> f_56842_ = EnumProperty.create("half", Half.class);

    public StairBlock(Properties properties) {
        // Minecraft stairs also have a shape property; this stub has none.
        super(properties, f_56841_, f_56842_, BlockStateProperties.f_61362_);
        m_49959_(m_49966_().m_61124_(f_56842_, Half.BOTTOM));
    }
}
