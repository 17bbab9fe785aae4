// Stand-in for the host (Minecraft): sink of structure pieces.
package net.minecraft.world.level.levelgen.structure;

public interface StructurePieceAccessor {
    void m_142679_(StructurePiece piece);
}
