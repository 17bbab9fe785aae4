// Stand-in for the host (Minecraft): a tripwire hook.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class TripWireHookBlock extends Block {
    public static final DirectionProperty f_57667_ = HorizontalDirectionalBlock.f_54117_;

    public TripWireHookBlock(Properties properties) {
        super(properties, f_57667_);
    }
}
