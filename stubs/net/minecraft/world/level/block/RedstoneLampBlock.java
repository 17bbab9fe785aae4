// Stand-in for the host (Minecraft): a redstone lamp.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneLampBlock extends Block {
    public static final BooleanProperty f_55654_ = BooleanProperty.m_61465_("lit");

    public RedstoneLampBlock(Properties properties) {
        super(properties, f_55654_);
    }
}
