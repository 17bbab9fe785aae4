// Stand-in for the host (Minecraft): a block attached to a floor, wall or ceiling (button, lever).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> f_53179_ = EnumProperty.create("face", AttachFace.class);

    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) {
        super(properties, f_53179_, f_54117_, BlockStateProperties.f_61448_);
        m_49959_(m_49966_().m_61124_(f_53179_, AttachFace.WALL));
    }
}
