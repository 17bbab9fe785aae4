// Stand-in for the host (Minecraft): vertical bounds of a level.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int m_141937_();

    int getMaxBuildHeight();
}
