// Stand-in for the host (Minecraft): a server world with scheduled and random ticks, saved data and placed structures.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    private record Start(ResourceLocation id, BlockPos pos) {}

    @Nullable private final ChunkGenerator generator;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private final List<Start> structures = new ArrayList<>();
    /**
     * Starts at 0, so no random ticks run until it is set; Minecraft's randomTickSpeed rule
     * defaults to 3.
     */
    public int randomTicks = 0;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type) {
        this(server, dimension, type, null);
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType type, @Nullable ChunkGenerator generator) {
        // The server and dimension arguments are not stored; Minecraft's level keeps both.
        super(false, type, RandomSource.m_216327_());
        this.generator = generator;
    }

    @Nullable public ChunkGenerator getGenerator() { return generator; }

    @Override
    protected BlockState baseState(int x, int y, int z) {
        return generator == null ? super.baseState(x, y, z) : generator.stateAt(x, y, z);
    }

    @Override
    protected int baseTop(int x, int z) {
        return generator == null ? super.baseTop(x, z) : generator.m_223235_(x, z, Heightmap.Types.WORLD_SURFACE, this, null);
    }

    @Override public ServerLevel m_6018_() { return this; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    /**
     * Fixed spawn point; Minecraft reads it from the saved level data.
     */
    public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                    double dx, double dy, double dz, double speed) {
        // Sends nothing and returns 0; Minecraft sends the particles to nearby players and returns
        // how many received them.
        return 0;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        for (ScheduledTick t : ticks) if (t.pos.equals(pos) && t.block == block) return;
        ticks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : ticks) if (t.due <= gameTime && m_46749_(t.pos)) due.add(t);
        due.sort((a, b) -> Long.compare(a.due, b.due));
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState s = m_8055_(t.pos);
            if (s.m_60734_() == t.block) t.block.m_213897_(s, this, t.pos, f_46441_);
        }
        if (randomTicks > 0) {
            for (long key : blocks.keySet().toLongArray()) {
                BlockState s = blocks.get(key);
                if (s == null || !s.m_60734_().m_6724_(s)) continue;
                for (int i = 0; i < randomTicks; i++) {
                    if (f_46441_.m_188503_(4096) == 0) randomTick(BlockPos.m_122022_(key));
                }
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (!(e instanceof Player) && !e.isRemoved()) e.tick();
        }
        entities.removeIf(Entity::isRemoved);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    public void randomTick(BlockPos pos) {
        BlockState s = m_8055_(pos);
        if (m_46749_(pos) && s.m_60734_().m_6724_(s)) s.m_222972_(this, pos, f_46441_);
    }

    public void addStructure(ResourceLocation structureId, BlockPos pos) {
        structures.add(new Start(structureId, pos));
    }

    /**
     * Searches only structures recorded on this level and ignores the last flag; Minecraft
     * computes candidate positions from the generator's structure placements.
     */
    @Nullable
    public BlockPos m_215011_(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
        BlockPos best = null;
        long bestDistance = Long.MAX_VALUE;
        for (Start s : structures) {
            long dx = s.pos.m_123341_() - from.m_123341_(), dz = s.pos.m_123343_() - from.m_123343_();
            if (Math.abs(dx) > radius * 16L || Math.abs(dz) > radius * 16L || !tag.contains(s.id)) continue;
            if (dx * dx + dz * dz < bestDistance) {
                bestDistance = dx * dx + dz * dz;
                best = s.pos;
            }
        }
        return best;
    }

    public Optional<Structure.GenerationStub> generateStructure(ResourceLocation structureId, Structure structure,
                                                                ChunkPos chunk, Predicate<Holder<Biome>> validBiome) {
        Optional<Structure.GenerationStub> stub = structure.generate(
                new Structure.GenerationContext(generator, new RandomState(), chunk, this, validBiome));
        stub.ifPresent(s -> {
            for (StructurePiece piece : s.pieces()) placePiece(piece);
            addStructure(structureId, s.position());
        });
        return stub;
    }

    public void placePiece(StructurePiece piece) {
        BoundingBox b = piece.getBoundingBox();
        BlockPos pivot = new BlockPos((b.minX() + b.maxX()) / 2, b.minY(), (b.minZ() + b.maxZ()) / 2);
        for (int cx = b.minX() >> 4; cx <= b.maxX() >> 4; cx++) {
            for (int cz = b.minZ() >> 4; cz <= b.maxZ() >> 4; cz++) {
                BoundingBox box = new BoundingBox(cx << 4, m_141937_(), cz << 4, (cx << 4) + 15, getMaxBuildHeight() - 1, (cz << 4) + 15);
                // The seed depends only on chunk coordinates, so the same piece places alike in
                // every level; Minecraft also mixes in the world seed.
                RandomSource random = RandomSource.m_216335_(cx * 341873128712L ^ cz * 132897987541L);
                piece.m_213694_(this, new StructureManager(), generator, random, box, new ChunkPos(cx, cz), pivot);
            }
        }
    }
}
