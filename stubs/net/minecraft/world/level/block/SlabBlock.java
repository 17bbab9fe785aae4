// Stand-in for the host (Minecraft): a slab.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;

public class SlabBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Only TOP and BOTTOM here; the game's type also has DOUBLE.
     */
    public static final EnumProperty<SlabType> f_56353_ = EnumProperty.create("type", SlabType.class);

    public SlabBlock(Properties properties) {
        super(properties, f_56353_, BlockStateProperties.f_61362_);
        m_49959_(m_49966_().m_61124_(f_56353_, SlabType.BOTTOM));
    }
}
