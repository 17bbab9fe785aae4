// Stand-in for the host (Minecraft): bed half.
package net.minecraft.world.level.block.state.properties;

public enum BedPart { HEAD, FOOT }
