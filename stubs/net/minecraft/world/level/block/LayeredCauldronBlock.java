// Stand-in for the host (Minecraft): a cauldron holding 1..3 levels of water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends Block {
    public static final IntegerProperty f_153514_ = IntegerProperty.create("level", 1, 3);

    public LayeredCauldronBlock(Properties properties) {
        super(properties, f_153514_);
    }
}
