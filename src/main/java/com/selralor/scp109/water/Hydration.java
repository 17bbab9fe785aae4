/*
 * Tracks a drinking counter in each player's persistent data and turns it into symptom tiers.
 * drink, beltDrink, ateSalty, vomit and setSips change the count. tick, run per player, counts a
 * decay timer that removes one sip every 300 calls, rolls random symptoms for the current tier and
 * advances any running seizure. Changes end in refresh, which stores the tier, announces rises and
 * recovery, and keeps the intoxication effect's level and duration in step with the count. bathe
 * and refreshBody are a separate cleansing path that keeps its cooldown in the same data tag.
 */
package com.selralor.scp109.water;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.compat.CuriosCompat;
import com.selralor.scp109.event.Awards;
import com.selralor.scp109.registry.ModDamage;
import com.selralor.scp109.registry.ModEffects;
import com.selralor.scp109.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

/**
 * Water intoxication. Each drink increments a sip counter in the player's persistent
 * data; sips wear off over time and map to symptom tiers via the TIER_SIPS thresholds.
 */
public final class Hydration {

    /**
     * Keys into the player's persistent data; this class holds no state of its own, so every value
     * lives with the player.
     */
    private static final String SIPS      = "scp109.sips";
    private static final String DECAY     = "scp109.decay";
    private static final String STREAK    = "scp109.streak";
    private static final String LAST_SIP  = "scp109.lastSip";
    private static final String TIER      = "scp109.tier";
    private static final String SEIZURE   = "scp109.seizure";
    private static final String NEXT_BATH = "scp109.nextBath";
    private static final String NEXT_BELT = "scp109.nextBelt";

    private Hydration() {}

    public static int sips(Player player) {
        return player.getPersistentData().m_128451_(SIPS);
    }

    /** The tier that {@code sips} falls into, specified by TIER_SIPS thresholds. */
    public static int tier(int sips) {
        // Each threshold the count reaches sets the tier to that index plus one, so the last one
        // met wins. If the thresholds were 10, 20 and 30, then 25 sips give 2 and 0 sips give 0.
        int tier = 0;
        for (int i = 0; i < Scp109Config.TIER_SIPS.length; i++) {
            if (sips >= Scp109Config.TIER_SIPS[i]) tier = i + 1;
        }
        return tier;
    }

    // ------------------------------------------------------------------------ //
    // Drinking
    // ------------------------------------------------------------------------ //

    /** Register a sip: feeds, clears some effects, raises the sip count and tracks the drinking streak. */
    public static void drink(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();

        player.m_36324_().m_38707_(Scp109Config.DRINK_FOOD, Scp109Config.DRINK_SATURATION);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, Scp109Config.DRINK_REGEN_TICKS,
                Scp109Config.DRINK_REGEN_LEVEL));

        player.m_21195_(MobEffects.f_19614_);
        player.m_21195_(MobEffects.f_19612_);
        player.m_20095_();

        // The count before this sip is kept for the drowning check below.
        int before = data.m_128451_(SIPS);
        int sips = before + 1;
        data.m_128405_(SIPS, sips);
        data.m_128405_(DECAY, 0); // a sip restarts the decay timer

        // Drinking streak
        long now = player.m_9236_().m_46467_();
        // A sip within 200 ticks of the previous one extends the streak; otherwise it restarts at
        // 1.
        int streak = (now - data.m_128454_(LAST_SIP) <= Scp109Config.STREAK_GAP)
                ? data.m_128451_(STREAK) + 1 : 1;
        data.m_128405_(STREAK, streak);
        data.m_128356_(LAST_SIP, now);
        // Equality means the award fires once per streak, exactly at 20; sips 21 and on don't
        // repeat it.
        if (streak == Scp109Config.STREAK_GOAL) {
            Awards.award(player, "bottoms_up");
            player.m_5661_(Component.m_237115_("message.scp109.bottomless")
                    .m_130944_(ChatFormatting.AQUA, ChatFormatting.ITALIC), false);
        }
        // Drowning tier
        if (tier(before) >= 5) {
            player.m_6469_(ModDamage.intoxication(player.m_9236_()),
                    Scp109Config.CRITICAL_SIP_DAMAGE);
        }
        // Called last so the stored tier and effect reflect the new count.
        refresh(player);
    }

    // ------------------------------------------------------------------------ //
    // Canteen belt (Curios)
    // ------------------------------------------------------------------------ //

    /**
     * Drinks from an infinite canteen worn in a Curios belt slot, with a 32-tick cooldown.
     */
    public static void beltDrink(ServerPlayer player) {
        // Returns quietly when Curios isn't present or any player check fails, before the cooldown
        // is read.
        if (!Scp109Mod.curios() || player.m_5833_() || !player.m_6084_()
                || player.m_6117_()) return;
        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        // NEXT_BELT holds an absolute game time; until it is reached a press does nothing and
        // shows no message.
        if (now < data.m_128454_(NEXT_BELT)) return;

        ItemStack canteen = CuriosCompat.findBelt(player, ModItems.INFINITE_CANTEEN.get());
        // A missing canteen doesn't start the cooldown, so the player may retry at once.
        if (canteen.m_41619_()) {
            player.m_5661_(Component.m_237115_("message.scp109.belt.none")
                    .m_130940_(ChatFormatting.GRAY), true);
            return;
        }
        // The cooldown is set before drinking, 32 ticks from now.
        data.m_128356_(NEXT_BELT, now + Scp109Config.DRINK_TICKS);
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11911_, SoundSource.PLAYERS, 0.5F,
                0.9F + player.m_217043_().m_188501_() * 0.1F);
        player.m_146850_(GameEvent.f_223704_);
        drink(player);
    }

    // ------------------------------------------------------------------------ //
    // Salty food
    // ------------------------------------------------------------------------ //

    public static void ateSalty(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        int sips = data.m_128451_(SIPS);
        if (sips <= 0) return;
        // Three sips come off, never below zero, e.g. 2 sips become 0.
        data.m_128405_(SIPS, Math.max(0, sips - Scp109Config.SALTY_SIPS));

        // Tested on the count before the reduction, so the message shows even when the salt brings
        // the player down to tier 0.
        if (tier(sips) > 0) {
            player.m_5661_(Component.m_237115_("message.scp109.salt")
                    .m_130940_(ChatFormatting.GRAY), true);
        }
        refresh(player);
    }

    // ------------------------------------------------------------------------ //
    // Setting sips directly
    // ------------------------------------------------------------------------ //

    public static void setSips(ServerPlayer player, int sips) {
        CompoundTag data = player.getPersistentData();
        // Negative input is clamped to 0, and the decay timer and any seizure are reset so the new
        // count starts fresh.
        data.m_128405_(SIPS, Math.max(0, sips));
        data.m_128405_(DECAY, 0);
        data.m_128405_(SEIZURE, 0);
        refresh(player);
    }

    // ------------------------------------------------------------------------ //
    // Upkeep
    // ------------------------------------------------------------------------ //

    /** Handles decay, the tier symptoms, and the seizure. */
    public static void tick(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        MobEffect effect = ModEffects.WATER_INTOXICATION.get();

        // The seizure advances before the sip checks, so it keeps counting down even after the
        // sips reach zero.
        int seizure = data.m_128451_(SEIZURE);
        if (seizure > 0) {
            data.m_128405_(SEIZURE, seizure - 1);
            seizureTick(player, seizure);
        }

        int sips = data.m_128451_(SIPS);
        if (sips <= 0) {
            // With no sips, refresh runs only when a stale tier or effect remains, not on every
            // call.
            if (data.m_128451_(TIER) != 0 || player.m_21023_(effect)) refresh(player);
            return;
        }

        // One sip wears off every 300 calls.
        int decay = data.m_128451_(DECAY) + 1;
        if (decay >= Scp109Config.DECAY_TICKS) {
            decay = 0;
            sips--;
            data.m_128405_(SIPS, sips);
        }
        data.m_128405_(DECAY, decay);
        // refresh runs when a sip just wore off, or when f_19797_ is a multiple of 20, keeping the
        // effect's time in step without syncing on every call.
        if (decay == 0 || player.f_19797_ % 20 == 0) refresh(player);

        // Decay above has already run for players who fail these checks; only the symptoms are
        // skipped.
        if (player.m_7500_() || player.m_5833_() || !player.m_6084_()) return;

        // Tiers stack: a tier-4 player also rolls every tier 1 to 3 symptom.
        int tier = tier(sips);
        RandomSource random = player.m_217043_();
        ServerLevel level = player.m_284548_();

        // 1: the body notices
        if (tier >= 1 && random.m_188503_(Scp109Config.SLOSH_CHANCE) == 0) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    SoundEvents.f_11918_, SoundSource.PLAYERS, 0.35F,
                    0.45F + random.m_188501_() * 0.15F);
        }
        // 2: headaches
        if (tier >= 2 && random.m_188503_(Scp109Config.NAUSEA_CHANCE) == 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0, false, false, true));
            player.m_5661_(Component.m_237115_("message.scp109.headache")
                    .m_130940_(ChatFormatting.GRAY), true);
        }
        // 3: impairment, vomiting, flickering vision
        if (tier >= 3) {
            // Applied every 40 ticks for 60 ticks, so the effect overlaps itself and doesn't lapse
            // while tier 3 holds.
            if (player.f_19797_ % 40 == 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 0, true, false, true));
            }
            if (random.m_188503_(Scp109Config.VOMIT_CHANCE) == 0) vomit(player);
            if (random.m_188503_(Scp109Config.BLIND_CHANCE) == 0) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 50, 0, false, false, false));
                player.m_5661_(Component.m_237115_("message.scp109.vision")
                        .m_130940_(ChatFormatting.GRAY), true);
            }
        }
        // 4: full seizure
        if (tier >= 4 && data.m_128451_(SEIZURE) == 0
                && random.m_188503_(Scp109Config.SEIZURE_CHANCE) == 0) {
            startSeizure(player);
        }
        // 5: death crawl
        if (tier >= 5 && player.f_19797_ % Scp109Config.CRITICAL_INTERVAL == 0) {
            player.m_6469_(ModDamage.intoxication(level), Scp109Config.CRITICAL_DAMAGE);
        }
    }

    /**
     * Syncs the stored tier and the intoxication effect with the current sip count,
     * announcing tier changes.
     */
    public static void refresh(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        MobEffect effect = ModEffects.WATER_INTOXICATION.get();
        int sips = data.m_128451_(SIPS);
        int tier = tier(sips);
        int old = data.m_128451_(TIER);

        // Rises are announced in colour by severity (4 and up red, 2 to 3 gold, 1 yellow); drops
        // say something only when they reach 0.
        if (tier != old) {
            data.m_128405_(TIER, tier);
            if (tier > old) {
                ChatFormatting color = tier >= 4 ? ChatFormatting.RED
                        : tier >= 2 ? ChatFormatting.GOLD : ChatFormatting.YELLOW;
                player.m_5661_(Component.m_237115_("message.scp109.tier." + tier)
                        .m_130940_(color), false);
            } else if (tier == 0) {
                player.m_5661_(Component.m_237115_("message.scp109.recovered")
                        .m_130940_(ChatFormatting.GREEN), true);
            }
        }

        // At tier 0 the effect is removed and no duration is computed.
        if (tier == 0) {
            if (player.m_21023_(effect)) player.m_21195_(effect);
            return;
        }
        // The effect lasts until the sips above the first threshold wear off; it is only
        // reapplied when the level changes or the duration drifts by more than 40 ticks.
        int duration = Math.max(20, (sips - Scp109Config.TIER_SIPS[0] + 1)
                * Scp109Config.DECAY_TICKS - data.m_128451_(DECAY));
        MobEffectInstance current = player.m_21124_(effect);
        // Amplifier is tier - 1, so tier 1 is level 0. The old instance is removed first so the
        // new one replaces it outright.
        if (current == null || current.m_19564_() != tier - 1
                || Math.abs(current.m_19557_() - duration) > 40) {
            player.m_21195_(effect);
            player.m_7292_(new MobEffectInstance(effect, duration, tier - 1, false, false, true));
        }
    }

    /** Throws up: loses two sips and some food, with brief nausea. */
    private static void vomit(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        // Two sips come off, clamped at zero; refresh at the end applies the lower count.
        data.m_128405_(SIPS, Math.max(0, data.m_128451_(SIPS) - Scp109Config.VOMIT_SIPS));
        // The value read is lowered by 4, floored at 0, and written back.
        player.m_36324_().m_38705_(
                Math.max(0, player.m_36324_().m_38702_() - Scp109Config.VOMIT_FOOD));
        player.m_36324_().m_38717_(0.0F);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false, true));

        ServerLevel level = player.m_284548_();
        Vec3 look = player.m_20154_();
        // The splash sits half a block ahead along the look direction's x and z, a little below
        // the y read here.
        double x = player.m_20185_() + look.f_82479_ * 0.5;
        double y = player.m_20188_() - 0.25;
        double z = player.m_20189_() + look.f_82481_ * 0.5;
        level.m_8767_(ParticleTypes.f_123769_, x, y, z, 30, 0.15, 0.1, 0.15, 0.25);
        level.m_8767_(ParticleTypes.f_123804_, x, y, z, 12, 0.1, 0.05, 0.1, 0);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12321_, SoundSource.PLAYERS, 1.0F, 0.5F);
        level.m_6263_(null, x, y, z, SoundEvents.f_11917_, SoundSource.PLAYERS, 0.6F, 1.3F);
        player.m_5661_(Component.m_237115_("message.scp109.vomit")
                .m_130940_(ChatFormatting.GOLD), true);
        refresh(player);
    }

    // ------------------------------------------------------------------------ //
    // Drowning seizure
    // ------------------------------------------------------------------------ //

    private static void startSeizure(ServerPlayer player) {
        // SEIZURE then drops by one per tick call, and seizureTick gets the value before each
        // decrement, 60 down to 1.
        player.getPersistentData().m_128405_(SEIZURE, Scp109Config.SEIZURE_TICKS);
        player.m_5810_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Scp109Config.SEIZURE_TICKS, 6,
                false, false, false));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 160, 0, false, false, false));
        player.m_6469_(ModDamage.intoxication(player.m_9236_()), Scp109Config.SEIZURE_DAMAGE);
        player.m_5661_(Component.m_237115_("message.scp109.seizure")
                .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD), true);
    }

    private static void seizureTick(ServerPlayer player, int remaining) {
        if (!player.m_6084_()) return;
        if (player.m_6117_()) player.m_5810_();
        if (remaining % 6 == 0) { // a shiver every sixth step of the seizure
            RandomSource random = player.m_217043_();
            // With remaining running from 60 to 1, pushes land on 60, 54, … 6: ten per seizure.
            // The sideways part is random and scaled by 0.07; the upward part applies only when
            // the check holds.
            player.m_20334_(
                    random.m_188583_() * 0.07,
                    player.m_20096_() ? 0.08 : 0.0,
                    random.m_188583_() * 0.07);
            player.f_19864_ = true;
            player.m_284548_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11918_, SoundSource.PLAYERS, 0.25F, 0.4F);
        }
    }

    // ------------------------------------------------------------------------ //
    // Bathing
    // ------------------------------------------------------------------------ //

    /**
     * Cleanses the body and grants two effects, on a 1200-tick cooldown. Returns false
     * while the cooldown is still running.
     */
    public static boolean bathe(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        long now = player.m_9236_().m_46467_();
        // A refused bath leaves NEXT_BATH unchanged, so retrying doesn't extend the wait.
        if (now < data.m_128454_(NEXT_BATH)) {
            player.m_5661_(Component.m_237115_("message.scp109.bath.wet")
                    .m_130940_(ChatFormatting.GRAY), true);
            return false;
        }
        // Set before the cleansing, 1200 ticks ahead, matching the two effects' durations.
        data.m_128356_(NEXT_BATH, now + Scp109Config.BATH_COOLDOWN);

        refreshBody(player);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, Scp109Config.BATH_BUFF_TICKS, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, Scp109Config.BATH_BUFF_TICKS, 0));
        player.m_5661_(Component.m_237115_("message.scp109.bath")
                .m_130940_(ChatFormatting.AQUA), true);
        return true;
    }

    /** Clears fire and some effects, with water particles and sounds on the server. */
    public static void refreshBody(LivingEntity entity) {
        entity.m_20095_();
        entity.m_21195_(MobEffects.f_19597_);
        entity.m_21195_(MobEffects.f_19599_);
        entity.m_21195_(MobEffects.f_19613_);
        // Effect removal runs on either side; particles and sounds need a ServerLevel, so other
        // levels stop here.
        if (!(entity.m_9236_() instanceof ServerLevel level)) return;
        // Spread scales with the entity's width and height, so larger entities get a wider splash.
        level.m_8767_(ParticleTypes.f_123769_,
                entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.9, entity.m_20189_(),
                50, entity.m_20205_() * 0.4, entity.m_20206_() * 0.3, entity.m_20205_() * 0.4, 0.3);
        level.m_8767_(ParticleTypes.f_123804_,
                entity.m_20185_(), entity.m_20186_() + entity.m_20206_(), entity.m_20189_(),
                20, entity.m_20205_() * 0.4, 0.1, entity.m_20205_() * 0.4, 0);
        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                SoundEvents.f_11917_, SoundSource.PLAYERS, 0.8F, 1.1F);
        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                SoundEvents.f_11778_, SoundSource.PLAYERS, 0.7F, 1.0F);
    }
}
