// Stand-in for the host (Minecraft): door hinge side.
package net.minecraft.world.level.block.state.properties;

public enum DoorHingeSide { LEFT, RIGHT }
