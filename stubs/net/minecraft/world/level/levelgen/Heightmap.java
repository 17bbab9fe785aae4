// Stand-in for the host (Minecraft): heightmap kinds.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING;

        public boolean oceanFloor() { return this == OCEAN_FLOOR_WG || this == OCEAN_FLOOR; }
    }
}
