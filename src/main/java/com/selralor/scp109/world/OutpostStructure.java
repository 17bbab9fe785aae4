/*
 * Chooses where an outpost goes by scoring a five-by-five grid of candidate centres around the
 * chunk position and keeping the lowest score. Each candidate samples surface height in a
 * three-by-three pattern and adds penalties for samples at sea level, a wet centre, an excluded
 * biome and distance from the middle. If even the best score exceeds MAX_SLOPE, nothing is placed;
 * otherwise a stub at the chosen origin adds one OutpostPiece.
 */
package com.selralor.scp109.world;

import com.mojang.serialization.Codec;
import com.selralor.scp109.registry.ModStructures;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

/**
 * Picks a flat, dry-land spot.
 */
public class OutpostStructure extends Structure {

    public static final Codec<OutpostStructure> CODEC =
            m_226607_(OutpostStructure::new);

    /** Highest site score (mostly the height span of the build area) we will build on. */
    private static final int MAX_SLOPE = 12;

    public OutpostStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkGenerator generator = context.f_226622_();
        LevelHeightAccessor heights = context.f_226629_();
        RandomState random = context.f_226624_();
        int cx = context.f_226628_().m_151390_();
        int cz = context.f_226628_().m_151393_();
        int sea = generator.m_6337_();

        int bestScore = Integer.MAX_VALUE;
        int bestX = 0, bestZ = 0, bestY = 0;

        // Candidate offsets run -32, -16, 0, 16, 32 on each axis, giving 25 centres; on a tie the
        // first one scanned is kept, because only a strictly lower score replaces the best.
        for (int gx = -32; gx <= 32; gx += 16) {
            for (int gz = -32; gz <= 32; gz += 16) {
                int x = cx + gx;
                int z = cz + gz;

                int[] h = new int[9];
                int k = 0;
                int low = 0;
                // Takes nine samples 16 blocks apart, and low counts those at or below sea level.
                for (int dx = -16; dx <= 16; dx += 16) {
                    for (int dz = -16; dz <= 16; dz += 16) {
                        int v = height(generator, heights, random, x + dx, z + dz);
                        h[k++] = v;
                        if (v <= sea) low++;
                    }
                }
                int[] sorted = h.clone();
                Arrays.sort(sorted);
                // The score is the height span, plus 60 per low sample, plus one per 16 blocks of
                // offset on each axis. For example, span 5, no low samples and offset (-32, 16)
                // give 5 + 0 + 2 + 1 = 8, which passes the limit of 12, while a single low sample
                // makes it 60 or more and fails.
                int score = (sorted[8] - sorted[0]) + low * 60
                        + Math.abs(gx) / 16 + Math.abs(gz) / 16;
                if (wet(generator, heights, random, x, z)) score += 200;

                // Penalize spots whose biome the structure may not generate in.
                if (!context.f_226630_().test(generator.m_62218_()
                        .m_203407_(QuartPos.m_175400_(x),
                                QuartPos.m_175400_(sorted[4]),
                                QuartPos.m_175400_(z), random.m_224579_()))) {
                    // Like the 60 and 200 penalties, this one exceeds MAX_SLOPE by itself, so a
                    // candidate carrying it is never built on.
                    score += 1000;
                }

                if (score < bestScore) {
                    bestScore = score;
                    bestX = x;
                    bestZ = z;
                    // The median of the nine samples becomes the build height, so a single outlier
                    // can't move it.
                    bestY = sorted[4];
                }
            }
        }

        if (bestScore > MAX_SLOPE) {
            // No acceptable flat ground nearby.
            return Optional.empty();
        }

        int ox = bestX;
        // Keeps the origin at least one block above sea level.
        int oy = Math.max(sea + 1, bestY);
        int oz = bestZ;
        return Optional.of(new Structure.GenerationStub(new BlockPos(ox, oy, oz),
                builder -> builder.m_142679_(new OutpostPiece(ox, oy, oz))));
    }

    private static int height(ChunkGenerator generator, LevelHeightAccessor heights,
                              RandomState random, int x, int z) {
        return generator.m_223235_(x, z, Heightmap.Types.WORLD_SURFACE_WG, heights, random);
    }

    /**
     * Only the candidate centre is checked, not the eight samples around it; a true result adds
     * 200 to the score, which alone rejects the site.
     */
    private static boolean wet(ChunkGenerator generator, LevelHeightAccessor heights,
                               RandomState random, int x, int z) {
        int top = height(generator, heights, random, x, z);
        NoiseColumn column = generator.m_214184_(x, z, heights, random);
        // The heightmap gives the first free block, so the surface block is one below it.
        return !column.m_183556_(top - 1).m_60819_().m_76178_();
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.OUTPOST.get();
    }
}
