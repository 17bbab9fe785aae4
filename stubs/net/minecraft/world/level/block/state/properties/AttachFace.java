// Stand-in for the host (Minecraft): wall/floor attachment.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace { FLOOR, WALL }
