// Stand-in for the host (Minecraft): context for saving/loading pieces (parameter only).
package net.minecraft.world.level.levelgen.structure.pieces;

public record StructurePieceSerializationContext() {
}
