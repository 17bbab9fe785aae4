// Stand-in for the host (Minecraft): a bed half (foot or head).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BedBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<BedPart> f_49440_ = EnumProperty.create("part", BedPart.class);

    public BedBlock(Properties properties) {
        super(properties, f_54117_, f_49440_);
        m_49959_(m_49966_().m_61124_(f_49440_, BedPart.FOOT));
    }
}
