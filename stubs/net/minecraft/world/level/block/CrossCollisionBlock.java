// Stand-in for the host (Minecraft): fence/pane base with the four side connections.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class CrossCollisionBlock extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty f_52309_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_52310_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_52311_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_52312_ = BooleanProperty.m_61465_("west");

    /**
     * Unlike the game's class, this constructor takes no shape sizes and builds no shapes.
     */
    protected CrossCollisionBlock(Properties properties) {
        super(properties, f_52309_, f_52310_, f_52311_, f_52312_, BlockStateProperties.f_61362_);
    }
}
