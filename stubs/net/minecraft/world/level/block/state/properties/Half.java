// Stand-in for the host (Minecraft): stair/trapdoor half.
package net.minecraft.world.level.block.state.properties;

public enum Half { TOP, BOTTOM }
