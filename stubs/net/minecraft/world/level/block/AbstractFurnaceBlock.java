// Stand-in for the host (Minecraft): furnace base.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class AbstractFurnaceBlock extends Block {
    public static final DirectionProperty f_48683_ = HorizontalDirectionalBlock.f_54117_;

    protected AbstractFurnaceBlock(Properties properties) {
        // Only facing is defined here, while Minecraft's furnace base also adds lit.
        super(properties, f_48683_);
    }
}
