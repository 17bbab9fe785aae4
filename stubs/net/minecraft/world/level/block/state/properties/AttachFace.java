// Stand-in for the host (Minecraft): wall/floor/ceiling attachment.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace { FLOOR, WALL, CEILING }
