// Stand-in for the host (Minecraft): data-driven damage type.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
