// Stand-in for the host (Minecraft): the particle types the mod spawns.
package net.minecraft.core.particles;

/**
 * Holds only these six types, and none is registered; Minecraft's class declares and registers
 * many more.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    public static final SimpleParticleType f_123769_ = new SimpleParticleType("splash");
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("cloud");
    public static final SimpleParticleType f_123804_ = new SimpleParticleType("falling_water");
}
