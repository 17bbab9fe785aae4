/*
 * Holds the mod's tuning numbers as static constants; the class only groups them and cannot be
 * instantiated. Durations count game ticks, 20 to a second, and damage and healing count health
 * points, 2 to a heart. The okra growth values are read by the okra crop each time it is watered.
 */
package com.selralor.scp109;

/**
 * Tuning constants for the mod, in one place.
 */
public final class Scp109Config {

    /* Drinking ------------------------------------------------------------- */

    /** Use time of one sip, in ticks. */
    public static final int DRINK_TICKS = 32;

    /** Cooldown after a sip, in ticks. */
    public static final int DRINK_COOLDOWN = 10;

    /** Hunger and saturation a single sip provides. */
    public static final int DRINK_FOOD = 2;

    /**
     * Saturation is a float, unlike the whole-number food value above it.
     */
    public static final float DRINK_SATURATION = 0.5F;

    /** Regeneration granted with a sip, in ticks. */
    public static final int DRINK_REGEN_TICKS = 8 * 20;

    /**
     * Effect amplifiers count from zero, so a 1 here would give level II.
     */
    public static final int DRINK_REGEN_LEVEL = 0; // level I

    /** Sip thresholds of the escalating tiers. */
    public static final int[] TIER_SIPS = {6, 10, 14, 18, 22};

    /** Ticks before a single sip decays away. */
    public static final int DECAY_TICKS = 300;

    /* Penalties ------------------------------------------------------------ */

    /** Movement-speed penalty. */
    public static final double SPEED_PENALTY = 0.07;

    /** Attack-damage penalty. */
    public static final double ATTACK_PENALTY = 0.5;

    public static final int SLOSH_CHANCE = 120;

    public static final int NAUSEA_CHANCE = 500;

    public static final int VOMIT_CHANCE = 600;

    public static final int BLIND_CHANCE = 700;

    public static final int SEIZURE_CHANCE = 400;

    public static final int VOMIT_FOOD = 4;

    public static final int VOMIT_SIPS = 2;

    /**
     * 3 * 20 = 60 ticks, which is three seconds.
     */
    public static final int SEIZURE_TICKS = 3 * 20;

    /**
     * 2.0 points is one heart.
     */
    public static final float SEIZURE_DAMAGE = 2.0F;

    public static final int CRITICAL_INTERVAL = 80;

    public static final float CRITICAL_DAMAGE = 2.0F;

    /**
     * 4.0 points is two hearts, twice the seizure and critical damage.
     */
    public static final float CRITICAL_SIP_DAMAGE = 4.0F;

    public static final int SALTY_SIPS = 3;

    /* Streaks -------------------------------------------------------------- */

    /** Sips needed for a drinking streak. */
    public static final int STREAK_GOAL = 20;

    /** Maximum gap between sips for the streak to continue, in ticks. */
    public static final int STREAK_GAP = 200;

    /* Pouring -------------------------------------------------------------- */

    public static final int POUR_COOLDOWN = 8;

    /** Radius, in blocks, of the patch a pour on plants or farmland waters. */
    public static final int WATER_RADIUS = 1;

    public static final int WATER_TICKS = 4;

    /** Ticks until poured water evaporates. */
    public static final int EVAPORATE_TICKS = 200;

    /**
     * 60 * 20 = 1200 ticks, which is one minute; the cooldown below has the same length.
     */
    public static final int BATH_BUFF_TICKS = 60 * 20;

    public static final int BATH_COOLDOWN = 60 * 20;

    /* Okra ----------------------------------------------------------------- */

    /** Growth stages gained per watering. */
    public static final int OKRA_GROWTH = 1;

    /** Growth stages gained per watering on a Friday. */
    public static final int OKRA_FRIDAY_GROWTH = 2;

    /* Transfusion ---------------------------------------------------------- */

    public static final float TRANSFUSION_HEAL = 12.0F;

    /**
     * 10 * 20 = 200 ticks, which is ten seconds, the same as the evaporation time.
     */
    public static final int TRANSFUSION_REGEN_TICKS = 10 * 20;

    /**
     * 3 * 20 = 60 ticks, which is three seconds.
     */
    public static final int TRANSFUSION_SELF_TICKS = 3 * 20;

    /* Keycard reader ------------------------------------------------------- */

    public static final int READER_PULSE = 60;

    /**
     * Private and empty so that the constants holder is never instantiated.
     */
    private Scp109Config() {
    }
}
