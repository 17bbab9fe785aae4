// Stand-in for the host (Minecraft): item use animation.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK
}
