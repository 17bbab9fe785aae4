// Stand-in for the host (Minecraft): dimension settings (ultrawarm flag, bottom y and height).
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63857_, int minY, int height) {
    public static final DimensionType OVERWORLD = new DimensionType(false, -64, 384);
    public static final DimensionType NETHER = new DimensionType(true, 0, 256);
}
