// Stand-in for the host (Minecraft): farmland with moisture 0..7.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = IntegerProperty.create("moisture", 0, 7);

    public FarmBlock(Properties properties) {
        super(properties, f_53243_);
    }
}
