// Stand-in for the host (Minecraft): effect category.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL
}
