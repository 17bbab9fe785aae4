// Stand-in for the host (Minecraft): data-driven damage type.
package net.minecraft.world.damagesource;

public class DamageType {
}
