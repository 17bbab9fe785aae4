// Stand-in for the host (Minecraft): slab type.
package net.minecraft.world.level.block.state.properties;

public enum SlabType { TOP, BOTTOM }
