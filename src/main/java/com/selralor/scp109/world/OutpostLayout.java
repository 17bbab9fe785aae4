/*
 * Holds only constants for the outpost: surface buildings and features, underground rooms at floor
 * -14, and the outer bounds. Rectangles are {x0, z0, x1, z1} and points are {x, z}, all relative
 * to the zone centre. Underground footprints sit inside SHELL, which spans x -5 to 21 and z 0 to
 * 19, and everything lies within ±22 horizontally and y -16 to 16.
 */
package com.selralor.scp109.world;

/**
 * Geometry of the outpost in zone-local coordinates (1 zone unit = 1 block).
 * Footprints are given as {x0, z0, x1, z1}, positions as {x, z}.
 */
public final class OutpostLayout {
    public static final int PAD = 18;
    public static final int BLEND = 4;
    public static final int WALL = 15;
    public static final int GATE = 2;

    /**
     * Private so the class is never created; it only holds constants.
     */
    private OutpostLayout() {}

    // ---- Surface ---------------------------------------------------------------
    /** Watchtower footprint (x0,z0,x1,z1). */
    public static final int[] TOWER = {+10, -13, +13, -10};
    public static final int TOWER_FLOOR = 6;
    /** Flagpole (x, z). */
    public static final int[] FLAGPOLE = {0, -7};
    /** Barracks footprint; BARRACKS_SPLIT is the z of its cross wall. */
    public static final int[] BARRACKS = {-13, -10, -5, 2};
    /**
     * -6 lies inside the barracks span of z -10 to 2.
     */
    public static final int BARRACKS_SPLIT = -6;
    /** Shack footprint. */
    public static final int[] SHACK = {4, -2, 12, 6};
    /**
     * The hatch at (8, 2) lies inside the shack footprint, which spans x 4 to 12 and z -2 to 6.
     */
    public static final int HATCH_X = 8, HATCH_Z = 2;
    /** Well (x, z); WELL_DEPTH is how deep it goes. */
    public static final int[] WELL = {0, +5};
    public static final int WELL_DEPTH = 6;
    /** Campfire (x, z). */
    public static final int[] CAMPFIRE = {-4, +9};
    /** Grave positions (x, z). */
    public static final int[][] GRAVES = {
            {-12, +8}, {-10, +8}, {-12, +11}, {-10, +11}
    };

    // ---- Underground -----------------------------------------------------------
    /** Underground floor level. */
    public static final int FLOOR = -14;
    /** Outer shell footprint of the underground rooms. */
    public static final int[] SHELL = {-5, 0, +21, +19};
    /** Vestibule footprint. */
    public static final int[] VESTIBULE = {6, 2, 10, 5};
    /** Corridor footprint. */
    public static final int[] CORRIDOR = {-3, +7, +19, +9};
    /** Test room footprint. */
    public static final int[] TEST_ROOM = {-3, +2, +3, +5};
    /** Office footprint. */
    public static final int[] OFFICE = {13, 2, 19, 5};
    /** Storage room footprint. */
    public static final int[] STORAGE = {-3, +11, +3, +17};
    /** Containment chamber footprint. */
    public static final int[] CONTAINMENT = {+5, +11, +11, +17};
    /** Utility room footprint. */
    public static final int[] UTILITY = {+13, +11, +19, +17};
    /** Pedestal (x, z). */
    public static final int[] PEDESTAL = {8, +15};
    /** Security door (x, z). */
    public static final int[] SECURITY_DOOR = {8, 6};
    /** Card reader beside the security door (x, z). */
    public static final int[] READER = {9, +5};
    /** Okra planter (x, z). */
    public static final int[] OKRA = {19, +5};

    // ---- Bounds ----------------------------------------------------------------
    public static final int MIN_X = -22, MAX_X = +22;
    /**
     * SHELL reaches x 21, one block within MAX_X 22, and TOWER reaches z -13, inside MIN_Z -22.
     */
    public static final int MIN_Z = -22, MAX_Z = +22;
    /**
     * Derived from FLOOR, so it is -16, two blocks below the floor; moving FLOOR moves this bound
     * with it.
     */
    public static final int MIN_Y = FLOOR - 2;
    public static final int MAX_Y = 16;
}
