// Stand-in for the host (Minecraft): terrain from a ground-height function (first free y per column), water up to sea level.
package net.minecraft.world.level.chunk;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

/**
 * Unlike the host's abstract, noise-based generator, this stub is concrete and builds every column
 * from the ground function, and m_223235_ ignores its height accessor and random state.
 */
public class ChunkGenerator {
    private final int seaLevel;
    private final IntBinaryOperator ground;
    private final BiomeSource biomes;

    public ChunkGenerator(int seaLevel, IntBinaryOperator ground, BiomeSource biomes) {
        this.seaLevel = seaLevel;
        this.ground = ground;
        this.biomes = biomes;
    }

    public int m_6337_() { return seaLevel; }

    public BiomeSource m_62218_() { return biomes; }

    public int m_223235_(int x, int z, Heightmap.Types type, LevelHeightAccessor heights, RandomState random) {
        int g = ground.applyAsInt(x, z);
        return type.oceanFloor() ? g : Math.max(g, seaLevel);
    }

    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor heights, RandomState random) {
        int min = heights.m_141937_();
        BlockState[] column = new BlockState[heights.getMaxBuildHeight() - min];
        for (int i = 0; i < column.length; i++) column[i] = stateAt(x, min + i, z);
        return new NoiseColumn(min, column);
    }

    public BlockState stateAt(int x, int y, int z) {
        int g = ground.applyAsInt(x, z);
        if (y >= g) return (y < seaLevel ? Blocks.f_49990_ : Blocks.f_50016_).m_49966_();
        if (y == g - 1) return (g > seaLevel ? Blocks.f_50440_ : Blocks.f_49992_).m_49966_();
        return (y >= g - 4 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_();
    }
}
