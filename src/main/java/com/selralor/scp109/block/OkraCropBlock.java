/*
 * Implements an okra crop that grows only through the static water method, which takes the level,
 * the position and the current state. A watering raises the age and sets the watered flag. While
 * the flag is set, the plant takes random ticks that can clear it, and only after that can it be
 * watered again. Bone meal is refused, and survival depends only on the block below.
 */
package com.selralor.scp109.block;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.event.Awards;
import com.selralor.scp109.registry.ModItems;

import java.time.DayOfWeek;
import java.time.LocalDate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * An okra crop that grows only when watered: each watering adds growth stages
 * (more on a Friday) and leaves the plant watered until a random tick dries it
 * out again. Bone meal does not work on it.
 */
public class OkraCropBlock extends CropBlock {

    /** True while the plant is watered; a watered plant cannot be watered again. */
    public static final BooleanProperty WATERED = BooleanProperty.m_61465_("watered");

    public OkraCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52244_, 0).m_61124_(WATERED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_, WATERED);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.OKRA_SEEDS.get();
    }

    /** Only a watered plant ticks, so it can dry out. */
    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(WATERED);
    }

    /** A watered plant dries out on half of its random ticks; it never grows on its own. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(WATERED) && random.m_188503_(2) == 0) {
            // Flag 2 sends the change to clients without notifying neighbours; the age is left
            // unchanged.
            level.m_7731_(pos, state.m_61124_(WATERED, false), 2);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean client) {
        return false;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only the block below is checked; no light level is needed to survive.
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    public static boolean isFriday() {
        // Uses the real calendar date in the system's default time zone, not the in-game day.
        return LocalDate.now().getDayOfWeek() == DayOfWeek.FRIDAY;
    }

    /** Waters the crop and grows it; returns whether the watering took. */
    public static boolean water(ServerLevel level, BlockPos pos, BlockState state, @Nullable Player player) {
        // Non-okra states are rejected before any particles or sounds play.
        if (!(state.m_60734_() instanceof OkraCropBlock crop)) return false;
        // Splash particles and the sound play on every okra watering, even one that is refused
        // because the plant is already wet.
        level.m_8767_(ParticleTypes.f_123769_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                12, 0.25D, 0.2D, 0.25D, 0.1D);
        level.m_5594_(null, pos, SoundEvents.f_11917_, SoundSource.BLOCKS, 0.5F, 1.5F);
        if (state.m_61143_(WATERED)) {
            message(player, "message.scp109.okra.soaked", ChatFormatting.GRAY);
            return false;
        }
        // Granted on every watering that takes, whatever the weekday.
        if (player instanceof ServerPlayer sp) Awards.award(sp, "every_friday");
        // A fully grown plant is still marked watered and the call reports success, but its age
        // does not change.
        if (crop.m_52307_(state)) {
            level.m_7731_(pos, state.m_61124_(WATERED, true), 2);
            message(player, "message.scp109.okra.ripe", ChatFormatting.GREEN);
            return true;
        }
        // Read only once, so the growth gain and the message always agree.
        boolean friday = isFriday();
        int gain = friday ? Scp109Config.OKRA_FRIDAY_GROWTH : Scp109Config.OKRA_GROWTH;
        // Capped at the maximum age. With a maximum of 7, age 6 plus the Friday gain of 2 gives 7,
        // and age 3 on another day gives 4.
        int age = Math.min(crop.m_7419_(), state.m_61143_(CropBlock.f_52244_) + gain);
        level.m_7731_(pos, state.m_61124_(CropBlock.f_52244_, age).m_61124_(WATERED, true), 2);
        level.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                6, 0.3D, 0.3D, 0.3D, 0.0D);
        message(player, friday ? "message.scp109.okra.friday" : "message.scp109.okra.grow",
                friday ? ChatFormatting.GOLD : ChatFormatting.GREEN);
        return true;
    }

    private static void message(@Nullable Player player, String key, ChatFormatting color) {
        // Watering without a player sends no message.
        if (player != null) player.m_5661_(Component.m_237115_(key).m_130940_(color), true);
    }
}
