// Stand-in for the host (Minecraft): level view during structure generation.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
