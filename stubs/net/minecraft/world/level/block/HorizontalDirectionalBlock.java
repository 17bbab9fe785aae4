// Stand-in for the host (Minecraft): a block with a horizontal FACING.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final DirectionProperty f_54117_ = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    protected HorizontalDirectionalBlock(Properties properties) {
        super(properties);
    }

    /**
     * Properties come in as arguments here; Minecraft blocks declare theirs in
     * createBlockStateDefinition.
     */
    HorizontalDirectionalBlock(Properties properties, Property<?>... extra) {
        super(properties, extra);
    }
}
