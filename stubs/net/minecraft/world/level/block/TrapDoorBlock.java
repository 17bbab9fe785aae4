// Stand-in for the host (Minecraft): a trapdoor.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_57514_ = BooleanProperty.m_61465_("open");
    public static final EnumProperty<Half> f_57515_ = EnumProperty.create("half", Half.class);

    public TrapDoorBlock(Properties properties) {
        // Minecraft trapdoors also have a powered property; this stub has none.
        super(properties, f_54117_, f_57514_, f_57515_, BlockStateProperties.f_61362_);
        m_49959_(m_49966_().m_61124_(f_57515_, Half.BOTTOM));
    }
}
