// Stand-in for the host (Minecraft): where an item is rendered.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}
