/*
 * Keeps, for each server level, a saved map from packed block positions to the game time at which
 * each should dry out, and handles due entries whenever tick is called. schedule adds or
 * overwrites an entry and marks the data dirty so it gets written. The save method writes keys and
 * times as two parallel long arrays, and load pairs them back up by index. tick reads the level's
 * game time and converts entries whose time has come in loaded positions. It then plays effects
 * and removes the handled keys after the scan, so unhandled entries survive restarts.
 */
package com.selralor.scp109.water;

import it.unimi.dsi.fastutil.longs.Long2LongOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Per-level saved queue of water blocks and waterlogged blocks that dry out at a
 * scheduled game time.
 */
public class Evaporation extends SavedData {

    private static final String NAME = "scp109_evaporation";

    /**
     * One entry per position: scheduling the same spot again keeps only the latest time.
     */
    private final Long2LongOpenHashMap pending = new Long2LongOpenHashMap(); // packed pos -> fireAt

    public static Evaporation get(ServerLevel level) {
        // Returns the instance stored under NAME, built by load from saved data or by the
        // constructor, so every caller for one level shares one queue.
        return level.m_8895_().m_164861_(Evaporation::load, Evaporation::new, NAME);
    }

    private static Evaporation load(CompoundTag tag) {
        Evaporation data = new Evaporation();
        long[] pos = tag.m_128467_("Pos");
        long[] at  = tag.m_128467_("At");
        // Pairs Pos[i] with At[i]; if the arrays differ in length the extras are dropped, e.g. 5
        // positions and 4 times load 4 entries.
        for (int i = 0; i < Math.min(pos.length, at.length); i++) data.pending.put(pos[i], at[i]);
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        LongArrayList pos = new LongArrayList();
        LongArrayList at  = new LongArrayList();
        for (var e : pending.long2LongEntrySet()) {
            pos.add(e.getLongKey());
            at.add(e.getLongValue());
        }
        tag.m_128388_("Pos", pos.toLongArray());
        tag.m_128388_("At", at.toLongArray());
        return tag;
    }

    /** Queue a dry-out at {@code pos} for game time {@code when}, replacing any earlier entry. */
    public void schedule(BlockPos pos, long when) {
        pending.put(pos.m_121878_(), when);
        m_77762_();
    }

    /** Dries out every due position that is loaded. */
    public void tick(ServerLevel level) {
        if (pending.isEmpty()) return;
        long now = level.m_46467_();
        // Keys are gathered here and removed after the loop rather than while iterating the entry
        // set.
        LongArrayList done = new LongArrayList();

        for (var entry : pending.long2LongEntrySet()) {
            if (entry.getLongValue() > now) continue;
            BlockPos pos = BlockPos.m_122022_(entry.getLongKey());
            if (!level.m_46749_(pos)) continue; // unloaded: leave it for next time around
            // Added before the state check, so an entry whose block is no longer water is dropped
            // rather than retried.
            done.add(entry.getLongKey());

            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(Blocks.f_49990_)) {
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            } else if (state.m_61138_(BlockStateProperties.f_61362_)
                    && state.m_61143_(BlockStateProperties.f_61362_)) {
                level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, false), 3);
            } else {
                continue; // something else replaced the water since scheduling
            }
            // Reached only when a block was actually changed; the effects are centred on the
            // block.
            level.m_8767_(ParticleTypes.f_123755_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                    8, 0.3, 0.2, 0.3, 0.01);
            level.m_8767_(ParticleTypes.f_123796_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.7,
                    pos.m_123343_() + 0.5, 6, 0.3, 0.1, 0.3, 0.02);
            level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS,
                    0.6F, 2.6F);
        }
        // Marks dirty only when something was removed, so a tick that finds nothing due, or only
        // unloaded spots, doesn't force a save.
        if (!done.isEmpty()) {
            for (int i = 0; i < done.size(); i++) pending.remove(done.getLong(i));
            m_77762_();
        }
    }
}
