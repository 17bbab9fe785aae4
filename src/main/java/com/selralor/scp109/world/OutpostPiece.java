/*
 * Holds the outpost origin and draws the outpost during world generation. The main constructor
 * fixes a box around the origin, and the tag constructor and the save method round-trip that
 * origin. Each postprocess call hands the current chunk's bounds to the outpost builder and then
 * the unit builder.
 */
package com.selralor.scp109.world;

import com.selralor.scp109.registry.ModStructures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * Single piece that builds the outpost and its unit around the chosen origin.
 */
public class OutpostPiece extends StructurePiece {

    private final int ox, oy, oz;

    public OutpostPiece(int ox, int oy, int oz) {
        // The box reaches 22 blocks each way horizontally and 16 vertically, so it is 45 by 33 by
        // 45 blocks; for example, origin (100, 70, 0) gives x 78..122, y 54..86 and z -22..22.
        super(ModStructures.OUTPOST_PIECE.get(), 0,
                new BoundingBox(ox + OutpostLayout.MIN_X, oy + OutpostLayout.MIN_Y,
                        oz + OutpostLayout.MIN_Z, ox + OutpostLayout.MAX_X,
                        oy + OutpostLayout.MAX_Y, oz + OutpostLayout.MAX_Z));
        this.ox = ox;
        this.oy = oy;
        this.oz = oz;
    }

    public OutpostPiece(CompoundTag tag) {
        super(ModStructures.OUTPOST_PIECE.get(), tag);
        // These keys must match the ones written in the save method; a missing key reads as 0,
        // which would move the build to that coordinate.
        this.ox = tag.m_128451_("OX");
        this.oy = tag.m_128451_("OY");
        this.oz = tag.m_128451_("OZ");
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context,
                             CompoundTag tag) {
        tag.m_128405_("OX", ox);
        tag.m_128405_("OY", oy);
        tag.m_128405_("OZ", oz);
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structures,
                          ChunkGenerator generator, RandomSource random,
                          BoundingBox chunkBounds, ChunkPos chunkPos, BlockPos pivot) {
        // This runs once per chunk the box overlaps, each time with that chunk's bounds, so both
        // builders get the same origin on every call, and the unit builder always runs after the
        // outpost builder.
        new OutpostBuilder(level, chunkBounds, ox, oy, oz, random).build();
        new UnitBuilder(level, chunkBounds, ox, oy, oz, random).build();
    }
}
