// Stand-in for the host (Minecraft): math helpers.
package net.minecraft.util;

public class Mth {
    public static long m_14130_(int x, int y, int z) {
        long h = x * 0x2545F4914F6CDD1DL ^ y * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        return h ^ (h >>> 29);
    }
}
