// Stand-in for the host (Minecraft): a world keeping block states (over a base terrain), block entities, entities and time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = dimension("overworld");
    public static final ResourceKey<Level> f_46429_ = dimension("the_nether");

    private static ResourceKey<Level> dimension(String path) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation(path));
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final DimensionType dimensionType;
    protected final Long2ObjectOpenHashMap<BlockState> blocks = new Long2ObjectOpenHashMap<>();
    protected final Long2ObjectOpenHashMap<BlockEntity> blockEntities = new Long2ObjectOpenHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Set<ChunkPos> unloaded = new HashSet<>();
    protected long gameTime;
    private int topY = Integer.MIN_VALUE;
    private int shapeDepth;

    protected Level(boolean clientSide, DimensionType type, RandomSource random) {
        f_46443_ = clientSide;
        dimensionType = type;
        f_46441_ = random;
    }

    protected BlockState baseState(int x, int y, int z) { return Blocks.f_50016_.m_49966_(); }

    protected int baseTop(int x, int z) { return m_141937_(); }

    @Override public int m_141937_() { return dimensionType.minY(); }

    @Override public int getMaxBuildHeight() { return dimensionType.minY() + dimensionType.height(); }

    public DimensionType m_6042_() { return dimensionType; }

    public RegistryAccess m_9598_() { return RegistryAccess.CLASSPATH; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        int y = pos.m_123342_();
        if (y < m_141937_() || y >= getMaxBuildHeight()) return Blocks.f_50016_.m_49966_();
        BlockState s = blocks.get(pos.m_121878_());
        return s != null ? s : baseState(pos.m_123341_(), y, pos.m_123343_());
    }

    @Nullable @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos.m_121878_()); }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = Math.max(topY, baseTop(x, z)) - 1; y >= m_141937_(); y--) {
            BlockState s = m_8055_(new BlockPos(x, y, z));
            if (!s.m_60795_() && (!type.oceanFloor() || s.m_60819_().m_76178_())) return y + 1;
        }
        return m_141937_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
        if (y < m_141937_() || y >= getMaxBuildHeight()) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        long key = pos.m_121878_();
        if (state.m_60795_() && baseState(x, y, z).m_60795_()) blocks.remove(key);
        else blocks.put(key, state);
        if (!state.m_60795_()) topY = Math.max(topY, y + 1);
        Block block = state.m_60734_();
        // Unlike Minecraft, the new block's placement callback and flag-1 neighbour notifications
        // never run here.
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (old.m_60734_() != block) blockEntities.remove(key);
        if (!blockEntities.containsKey(key)) {
            BlockEntity be = block.m_142194_(pos, state);
            if (be != null) blockEntities.put(key, be);
        }
        // Minecraft allows 512 nested neighbour shape updates, while this stub stops at 64.
        if ((flags & 16) == 0 && shapeDepth < 64) {
            shapeDepth++;
            try {
                for (Direction d : Direction.values()) {
                    BlockPos at = pos.m_121945_(d);
                    BlockState n = m_8055_(at);
                    if (n.m_60795_()) continue;
                    BlockState next = n.m_60734_().m_7417_(n, d.m_122424_(), state, this, at, pos);
                    if (next == n) continue;
                    if (next.m_60795_()) m_46961_(at, (flags & 32) == 0);
                    else m_7731_(at, next, flags & ~32);
                }
            } finally {
                shapeDepth--;
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        // Unlike Minecraft, this always leaves air, discarding any fluid, and ignores moving.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && !f_46443_) {
            for (ItemStack stack : drops(state))
                Containers.m_18992_(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack);
        }
        // Minecraft leaves the fluid's own block, while this stub leaves water for any fluid.
        return m_7731_(pos, (state.m_60819_().m_76178_() ? Blocks.f_50016_ : Blocks.f_49990_).m_49966_(), 3);
    }

    private List<ItemStack> drops(BlockState state) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        List<ItemStack> loot = id == null ? null
                : LootTable.roll(new ResourceLocation(id.getNamespace(), "blocks/" + id.getPath()), state, f_46441_);
        // Unlike Minecraft, where a block without a loot table drops nothing, a null roll or an
        // unregistered block drops one of the block.
        return loot != null ? loot : List.of(new ItemStack(state.m_60734_()));
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<Entity> entities() { return entities; }

    /**
     * Scheduled ticks are discarded here and never run, unlike Minecraft.
     */
    @Override public void m_186460_(BlockPos pos, Block block, int delay) {}

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {}

    public long m_46467_() { return gameTime; }

    /**
     * Neighbour notifications do nothing here, unlike Minecraft.
     */
    public void m_46672_(BlockPos pos, Block block) {}

    public boolean m_46749_(BlockPos pos) {
        // Unlike Minecraft, positions outside the build height still count as loaded.
        return !unloaded.contains(new ChunkPos(pos.m_123341_() >> 4, pos.m_123343_() >> 4));
    }

    public void setChunkLoaded(int cx, int cz, boolean loaded) {
        if (loaded) unloaded.remove(new ChunkPos(cx, cz));
        else unloaded.add(new ChunkPos(cx, cz));
    }

    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    public int getSignal(BlockPos pos, Direction dir) {
        BlockState s = m_8055_(pos);
        // Unlike Minecraft, power conducted through a solid block is not added to this signal.
        return s.m_60734_().m_6378_(s, this, pos, dir);
    }

    public int getDirectSignal(BlockPos pos, Direction dir) {
        BlockState s = m_8055_(pos);
        return s.m_60734_().m_6376_(s, this, pos, dir);
    }

    public int getDirectSignalTo(BlockPos pos) {
        int max = 0;
        for (Direction d : Direction.values()) max = Math.max(max, getDirectSignal(pos.m_121945_(d), d));
        return max;
    }

    public int getAnalogOutput(BlockPos pos) {
        BlockState s = m_8055_(pos);
        return s.m_60734_().m_7278_(s) ? s.m_60734_().m_6782_(s, this, pos) : 0;
    }
}
