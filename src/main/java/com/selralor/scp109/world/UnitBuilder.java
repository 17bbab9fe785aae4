/*
 * Digs and furnishes a small underground outpost: a rock shell, seven rooms off a corridor, a
 * ladder shaft, doors, signs, loot containers and the mod's own blocks. build() fixes the order:
 * shell() fills solid rock, room() clears each OutpostLayout box inside a ring of wall blocks, and
 * only then do shaft(), doors() and the per-room methods place blocks into those cleared spaces.
 * Furnishing must follow room(), since room() sets every interior cell to air and would wipe
 * anything placed earlier. All y values are relative to oy and measured from FLOOR_Y, so every
 * room shares one floor level and one ceiling height.
 */
package com.selralor.scp109.world;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.block.CanteenPedestalBlock;
import com.selralor.scp109.block.KeycardReaderBlock;
import com.selralor.scp109.block.OkraCropBlock;
import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.story.Books;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Builds the underground unit: its rock shell, its rooms and their furnishings. */
class UnitBuilder extends BuilderBase {

    /**
     * Loot table ids passed to chest() and barrel(); storage() passes null instead for the
     * containers its comments call empty.
     */
    private static final ResourceLocation LOOT_STORAGE    = Scp109Mod.id("chests/storage_unit");
    private static final ResourceLocation LOOT_OFFICE     = Scp109Mod.id("chests/office");
    private static final ResourceLocation LOOT_UTILITY    = Scp109Mod.id("chests/utility");
    private static final ResourceLocation LOOT_MEDICAL    = Scp109Mod.id("chests/medical");

    /**
     * Relative y of every room floor: interiors run from -13 to -10, and the ceiling sits at -9,
     * all inside the shell's -15 to -8 layers.
     */
    private static final int FLOOR_Y = OutpostLayout.FLOOR;

    /**
     * Chooses the blocks wall(), floor() and ceiling() return; each room() call takes one Style.
     */
    private enum Style {
        AGED,
        CLINICAL,
        OFFICE,
        POLISHED
    }

    UnitBuilder(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz, RandomSource rand) {
        super(level, box, ox, oy, oz, rand);
    }

    void build() {
        shell();
        // When two rooms' wall rings overlap, the room built later sets the shared blocks last, so
        // its Style decides that stretch of wall.
        room(OutpostLayout.CORRIDOR, Style.AGED);
        room(OutpostLayout.VESTIBULE, Style.AGED);
        room(OutpostLayout.TEST_ROOM, Style.CLINICAL);
        room(OutpostLayout.OFFICE, Style.OFFICE);
        room(OutpostLayout.STORAGE, Style.AGED);
        room(OutpostLayout.CONTAINMENT, Style.POLISHED);
        room(OutpostLayout.UTILITY, Style.AGED);

        // Runs after all rooms because the shaft cuts through ceilings and the doors replace wall
        // blocks that room() just laid.
        shaft();
        doors();
        vestibule();
        corridor();
        testRoom();
        office();
        storage();
        containment();
        utility();
    }

    /** Solid rock around the unit, layer by layer; layers below world height 0 use the deep variant. */
    private void shell() {
        // Worked case: with oy = 10, y = -15 gives world height -5 and takes the deep variant,
        // while y = -8 gives 2 and takes the ordinary one.
        for (int y = -15; y <= -8; y++) {
            BlockState rock = (oy + y) < 0 ? Blocks.f_152550_.m_49966_()
                    : Blocks.f_50069_.m_49966_();
            // SHELL indices 0 and 2 go in the x positions and 1 and 3 in the z positions, the same
            // reading room() gives its bounds.
            fill(OutpostLayout.SHELL[0], y, OutpostLayout.SHELL[1],
                 OutpostLayout.SHELL[2], y, OutpostLayout.SHELL[3], rock);
        }
    }

    /** Weathered wall block: mostly plain, now and then cracked or mossy. */
    private BlockState aged(int x, int y, int z) {
        // Cut-offs: a roll below 0.12 gives the first variant, 0.12 up to 0.18 the second, and
        // anything else the plain block; a roll of 0.15 therefore yields the second.
        float roll = rnd(x, y, z, 80);
        if (roll < 0.12F) return Blocks.f_50224_.m_49966_();
        if (roll < 0.18F) return Blocks.f_50223_.m_49966_();
        return Blocks.f_50222_.m_49966_();
    }

    /**
     * The row y == -13 is FLOOR_Y + 1, so CLINICAL and OFFICE walls get a different bottom row.
     * room() also calls this for edge cells at FLOOR_Y, so the wall ring continues through the
     * floor layer.
     */
    private BlockState wall(Style style, int x, int y, int z) {
        return switch (style) {
            case AGED -> aged(x, y, z);
            case CLINICAL -> y == -13 ? Blocks.f_50498_.m_49966_()
                    : Blocks.f_50542_.m_49966_();
            case OFFICE -> y == -13 ? Blocks.f_50741_.m_49966_() : aged(x, y, z);
            case POLISHED -> Blocks.f_50387_.m_49966_();
        };
    }

    /**
     * Used only for interior floor cells; the floor layer under the wall ring comes from wall().
     */
    private static BlockState floor(Style style) {
        return switch (style) {
            case AGED -> Blocks.f_50470_.m_49966_();
            case CLINICAL -> Blocks.f_50472_.m_49966_();
            case OFFICE -> Blocks.f_50741_.m_49966_();
            case POLISHED -> Blocks.f_50387_.m_49966_();
        };
    }

    /**
     * Covers the whole ceiling layer, including the cells above the wall ring.
     */
    private static BlockState ceiling(Style style) {
        return style == Style.CLINICAL ? Blocks.f_50542_.m_49966_()
                : Blocks.f_50470_.m_49966_();
    }

    /** Floor, ceiling and a one-block wall ring around the room; the interior is cleared to air. */
    private void room(int[] b, Style style) {
        // The bounds are read as {minX, minZ, maxX, maxZ} and the loops reach one past them on
        // every side. Example: {2, 3, 4, 5} visits x 1..5 and z 2..6, leaving a 3 by 3 interior.
        for (int x = b[0] - 1; x <= b[2] + 1; x++) {
            for (int z = b[1] - 1; z <= b[3] + 1; z++) {
                boolean edge = x < b[0] || x > b[2] || z < b[1] || z > b[3];
                set(x, FLOOR_Y, z, edge ? wall(style, x, FLOOR_Y, z) : floor(style));
                set(x, FLOOR_Y + 5, z, ceiling(style));
                // Four open layers, -13 to -10, between the floor and the ceiling at FLOOR_Y + 5.
                for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 4; y++) {
                    set(x, y, z, edge ? wall(style, x, y, z) : air());
                }
            }
        }
    }

    private void shaft() {
        // from the ceiling up the shaft is solid, with the ladder cut through its centre
        for (int y = FLOOR_Y + 1; y <= -1; y++) {
            // From the ceiling layer (-9) up to -1 a 3 by 3 column is filled. Below that, only the
            // ladder is set, so it hangs in the open room.
            if (y >= FLOOR_Y + 5) {
                // The ladder set after this fill replaces the column's centre block (8, 2) at each
                // level, leaving a one-block climbing hole.
                for (int x = OutpostLayout.HATCH_X - 1; x <= OutpostLayout.HATCH_X + 1; x++) {
                    for (int z = OutpostLayout.HATCH_Z - 1; z <= OutpostLayout.HATCH_Z + 1; z++) {
                        set(x, y, z, Blocks.f_50222_.m_49966_());
                    }
                }
            }
            set(OutpostLayout.HATCH_X, y, OutpostLayout.HATCH_Z, ladder(Direction.SOUTH));
        }
    }

    /**
     * Each door stands on the wall row just outside a room's box. TEST_ROOM[3] + 1 and OFFICE[3] +
     * 1 are the rows south of those rooms, and STORAGE[1] - 1 and UTILITY[1] - 1 are the rows
     * north of theirs. The x values 0 and 16 must match the sign columns in corridor().
     */
    private void doors() {
        int sx = OutpostLayout.SECURITY_DOOR[0];
        int sz = OutpostLayout.SECURITY_DOOR[1];
        door(sx, FLOOR_Y + 1, sz, Blocks.f_50166_, Direction.SOUTH, false, DoorHingeSide.LEFT);
        door(0, FLOOR_Y + 1, OutpostLayout.TEST_ROOM[3] + 1, Blocks.f_50485_, Direction.NORTH,
                false, DoorHingeSide.LEFT);
        door(16, FLOOR_Y + 1, OutpostLayout.OFFICE[3] + 1, Blocks.f_50484_, Direction.NORTH,
                false, DoorHingeSide.RIGHT);
        door(0, FLOOR_Y + 1, OutpostLayout.STORAGE[1] - 1, Blocks.f_50154_, Direction.SOUTH,
                false, DoorHingeSide.LEFT);
        door(16, FLOOR_Y + 1, OutpostLayout.UTILITY[1] - 1, Blocks.f_50484_, Direction.SOUTH,
                false, DoorHingeSide.RIGHT);
        // a doorless three-wide opening into the containment room
        for (int x = OutpostLayout.PEDESTAL[0] - 1; x <= OutpostLayout.PEDESTAL[0] + 1; x++) {
            // y from -13 to -11 makes the gap three blocks high. x spans the pedestal's column and
            // one block either side, so the opening lines up with the pedestal.
            for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 3; y++) {
                set(x, y, OutpostLayout.CONTAINMENT[1] - 1, air());
            }
        }
    }

    private void vestibule() {
        int sx = OutpostLayout.SECURITY_DOOR[0];
        int sz = OutpostLayout.SECURITY_DOOR[1];
        // Both signs go on the vestibule's northernmost interior row, VESTIBULE[1], and face south
        // into the room.
        wallSign(7, FLOOR_Y + 3, OutpostLayout.VESTIBULE[1], Blocks.f_50160_,
                Direction.SOUTH, "unit7");
        wallSign(9, FLOOR_Y + 3, OutpostLayout.VESTIBULE[1], Blocks.f_50160_,
                Direction.SOUTH, "clearance");
        set(OutpostLayout.VESTIBULE[0], FLOOR_Y + 1, OutpostLayout.VESTIBULE[3] - 1,
                stair(Blocks.f_50269_, Direction.WEST, Half.BOTTOM));
        set(OutpostLayout.VESTIBULE[0], FLOOR_Y + 1, OutpostLayout.VESTIBULE[3],
                stair(Blocks.f_50269_, Direction.WEST, Half.BOTTOM));
        set(OutpostLayout.VESTIBULE[2], FLOOR_Y + 1, OutpostLayout.VESTIBULE[1], Blocks.f_50715_.m_49966_());
        set(8, FLOOR_Y + 4, OutpostLayout.VESTIBULE[3] - 1, lantern(true));
        set(OutpostLayout.READER[0], FLOOR_Y + 2, OutpostLayout.READER[1],
                ModBlocks.KEYCARD_READER.get().m_49966_()
                        .m_61124_(KeycardReaderBlock.f_54117_, Direction.NORTH)
                        .m_61124_(KeycardReaderBlock.POWERED, false));
        set(sx + 1, FLOOR_Y + 2, sz + 1,
                Blocks.f_50124_.m_49966_()
                        .m_61124_(ButtonBlock.f_53179_, AttachFace.WALL)
                        .m_61124_(ButtonBlock.f_54117_, Direction.SOUTH));
    }

    private void corridor() {
        // The corridor's middle row, rounded down by integer division: z bounds 4 and 7 give 5.
        int z = (OutpostLayout.CORRIDOR[1] + OutpostLayout.CORRIDOR[3]) / 2;
        // These x columns are fixed, not derived from CORRIDOR. If the corridor's x range changes,
        // they must be checked so they stay inside it; 8 is also the shaft's column.
        for (int x : new int[]{-1, 8, 17}) {
            set(x, FLOOR_Y + 4, z, lantern(true));
        }
        // The signs sit on the corridor rows next to the doors from doors(), at the same columns 0
        // and 16.
        wallSign(0, FLOOR_Y + 3, OutpostLayout.CORRIDOR[1], Blocks.f_50160_, Direction.SOUTH,
                "door_test");
        wallSign(16, FLOOR_Y + 3, OutpostLayout.CORRIDOR[1], Blocks.f_50160_, Direction.SOUTH,
                "door_office");
        wallSign(0, FLOOR_Y + 3, OutpostLayout.CORRIDOR[3], Blocks.f_50160_, Direction.NORTH,
                "door_storage");
        // Set at FLOOR_Y + 4, one above the three-high opening that doors() cuts (which ends at
        // FLOOR_Y + 3), so it does not block the gap.
        wallSign(OutpostLayout.PEDESTAL[0], FLOOR_Y + 4, OutpostLayout.CORRIDOR[3],
                Blocks.f_50160_, Direction.NORTH, "door_containment");
        wallSign(16, FLOOR_Y + 3, OutpostLayout.CORRIDOR[3], Blocks.f_50160_, Direction.NORTH,
                "door_utility");
        // the cooler at the west end of the corridor, with its sign above it
        set(OutpostLayout.CORRIDOR[0], FLOOR_Y + 1, z, Blocks.f_50256_.m_49966_());
        // Same column and row as the block just placed, but one higher and facing east into the
        // corridor.
        wallSign(OutpostLayout.CORRIDOR[0], FLOOR_Y + 2, z, Blocks.f_50160_, Direction.EAST,
                "cooler");
        set(OutpostLayout.CORRIDOR[2], FLOOR_Y + 1, z, Blocks.f_50247_.m_49966_());
    }

    private void testRoom() {
        int[] b = OutpostLayout.TEST_ROOM;
        // two blocks of water set into the floor along the north wall
        set(b[0] + 1, FLOOR_Y, b[1], Blocks.f_49990_.m_49966_());
        set(b[0] + 2, FLOOR_Y, b[1], Blocks.f_49990_.m_49966_());
        set(b[0] + 1, FLOOR_Y + 2, b[1], Blocks.f_50266_.m_49966_()
                .m_61124_(TripWireHookBlock.f_57667_, Direction.SOUTH));
        // The sign shares the second water block's column, above the hook, on the north row.
        wallSign(b[0] + 2, FLOOR_Y + 3, b[1], Blocks.f_50160_, Direction.SOUTH, "bath");
        set(b[0] + 2, FLOOR_Y, b[1] + 2, trapdoor(Blocks.f_50376_, Direction.NORTH,
                Half.TOP, false));
        set(0, FLOOR_Y + 1, b[1], Blocks.f_50255_.m_49966_());
        set(1, FLOOR_Y + 1, b[1], Blocks.f_152476_.m_49966_()
                .m_61124_(LayeredCauldronBlock.f_153514_, 2));
        // Placed one row in from the north wall, by the east edge.
        bed(b[2] - 1, FLOOR_Y + 1, b[1] + 1, Blocks.f_50066_, Direction.NORTH);
        set(b[2], FLOOR_Y + 1, b[1], Blocks.f_152587_.m_49966_());
        // The chest gets both the medical loot table and the fixed stacks listed after it; where
        // the fixed items end up is decided inside chest().
        chest(b[2], FLOOR_Y + 1, b[3], Direction.WEST, LOOT_MEDICAL,
                new ItemStack(ModItems.TRANSFUSION_BAG.get(), 2),
                new ItemStack(ModItems.SCP109_WATER.get()),
                Books.medical());
        // Takes the south-west interior corner, facing east.
        lectern(b[0], FLOOR_Y + 1, b[3], Direction.EAST, Books.testLog());
        set(0, FLOOR_Y + 4, (b[1] + b[3]) / 2, lantern(true));
    }

    private void office() {
        int[] b = OutpostLayout.OFFICE;
        lectern(15, FLOOR_Y + 1, b[1], Direction.SOUTH, Books.addenda());
        // a desk of two upper slabs with a chair in front of it
        set(16, FLOOR_Y + 1, b[1], slab(Blocks.f_50403_, SlabType.TOP));
        set(17, FLOOR_Y + 1, b[1], slab(Blocks.f_50403_, SlabType.TOP));
        set(17, FLOOR_Y + 2, b[1], Blocks.f_50231_.m_49966_());
        set(16, FLOOR_Y + 1, b[1] + 1, stair(Blocks.f_50269_, Direction.SOUTH, Half.BOTTOM));
        // Fills a 2 by 2 stack of office-loot barrels against the west wall: z from b[1] to b[1] +
        // 1, y -13 and -12.
        for (int z = b[1]; z <= b[1] + 1; z++) {
            for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 2; y++) {
                barrel(b[0], y, z, Direction.EAST, LOOT_OFFICE);
            }
        }
        // A solid block two wide and three high on the south row, starting at the west wall.
        for (int x = b[0]; x <= b[0] + 1; x++) {
            for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 3; y++) {
                set(x, y, b[3], Blocks.f_50078_.m_49966_());
            }
        }
        // Stands just east of the solid block, on the same south row.
        chest(b[0] + 2, FLOOR_Y + 1, b[3], Direction.NORTH, LOOT_OFFICE,
                new ItemStack(ModItems.OKRA_SEEDS.get(), 3), Books.memo402());
        wallSign(18, FLOOR_Y + 3, b[1], Blocks.f_50159_, Direction.SOUTH,
                "calendar");
        set(16, FLOOR_Y + 4, b[3] - 1, lantern(true));

        // the okra plot: a fully grown, unwatered crop on moist farmland under a light
        int kx = OutpostLayout.OKRA[0];
        // The farmland replaces the floor block. The light at FLOOR_Y + 5 replaces the ceiling
        // block directly above the crop.
        int kz = OutpostLayout.OKRA[1];
        set(kx, FLOOR_Y, kz, Blocks.f_50093_.m_49966_()
                .m_61124_(FarmBlock.f_53243_, 7));
        set(kx, FLOOR_Y + 1, kz, ModBlocks.OKRA.get().m_49966_()
                .m_61124_(OkraCropBlock.f_52244_, 7)
                .m_61124_(OkraCropBlock.WATERED, false));
        set(kx, FLOOR_Y + 5, kz, Blocks.f_220859_.m_49966_());
        // Set one row north of the crop, at FLOOR_Y + 2, facing west.
        wallSign(kx, FLOOR_Y + 2, kz - 1, Blocks.f_50159_, Direction.WEST, "okra");
    }

    private void storage() {
        int[] b = OutpostLayout.STORAGE;
        // barrel wall, west side: every other barrel holds loot
        for (int z = b[1]; z <= b[3]; z++) {
            for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 2; y++) {
                // A checkerboard over the two layers. Java's % keeps the sign, so an odd sum gives
                // -1 or 1 and only an even sum gets loot. Example: z = 5, y = -13 gives -8, so it
                // gets loot; z = 4, y = -13 gives -9, so it stays empty.
                barrel(b[0], y, z, Direction.EAST, ((z + y) % 2 == 0) ? LOOT_STORAGE : null);
            }
        }
        // east side: chests and empty barrels in turn
        for (int z = b[1] + 1; z <= b[3] - 1; z++) {
            // Skips the first and last rows; for negative z an odd value gives -1, so it still
            // falls to the barrel branch.
            if (z % 2 == 0) {
                chest(b[2], FLOOR_Y + 1, z, Direction.WEST, LOOT_STORAGE);
            } else {
                barrel(b[2], FLOOR_Y + 1, z, Direction.WEST, null);
            }
        }
        // a row of upright barrels, the middle one with loot and another barrel on top
        for (int z = b[1] + 2; z <= b[1] + 4; z++) {
            // The barrel stacked on the middle one is set directly as a block state, so it carries
            // no loot table.
            barrel(0, FLOOR_Y + 1, z, Direction.UP, z == b[1] + 3 ? LOOT_STORAGE : null);
        }
        set(0, FLOOR_Y + 2, b[1] + 3, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.UP));
        // The two signs hang on opposite walls, facing into the room.
        wallSign(b[0], FLOOR_Y + 3, b[1] + 1, Blocks.f_50160_, Direction.EAST, "crate1");
        wallSign(b[2], FLOOR_Y + 3, b[1] + 4, Blocks.f_50160_, Direction.WEST, "crate2");
        set(0, FLOOR_Y + 4, b[1] + 1, lantern(true));
        set(0, FLOOR_Y + 4, b[3] - 1, lantern(true));
    }

    private void containment() {
        int[] b = OutpostLayout.CONTAINMENT;
        int px = OutpostLayout.PEDESTAL[0];
        int pz = OutpostLayout.PEDESTAL[1];
        // checkered floor ring around the pedestal, clipped to the room
        for (int x = px - 2; x <= px + 2; x++) {
            for (int z = pz - 2; z <= pz + 2; z++) {
                // Keeps only the 16 cells on the outer border of the 5 by 5 square around the
                // pedestal; the inner 3 by 3 keeps its floor.
                if (Math.abs(x - px) == 2 || Math.abs(z - pz) == 2) {
                    // Only the south side is clipped, so border rows past the room's last row are
                    // skipped and the wall layer there is left alone.
                    if (z <= b[3]) {
                        set(x, FLOOR_Y, z, ((x + z) % 2 == 0) ? Blocks.f_50494_.m_49966_()
                                : Blocks.f_50505_.m_49966_());
                    }
                }
            }
        }
        set(px, FLOOR_Y + 1, pz, ModBlocks.CANTEEN_PEDESTAL.get().m_49966_()
                .m_61124_(CanteenPedestalBlock.f_54117_, Direction.NORTH)
                .m_61124_(CanteenPedestalBlock.CANTEEN, true));
        set(px, FLOOR_Y + 5, pz, Blocks.f_50386_.m_49966_());
        set(b[0] + 1, FLOOR_Y + 4, b[1] + 1, lantern(true));
        set(b[2] - 1, FLOOR_Y + 4, b[1] + 1, lantern(true));
        // All three signs hang on the south interior row, facing north. The outer two share
        // columns with the ring's east and west edges.
        wallSign(px, FLOOR_Y + 3, b[3], Blocks.f_50160_, Direction.NORTH, "placard");
        wallSign(px - 2, FLOOR_Y + 2, b[3], Blocks.f_50160_, Direction.NORTH, "klein");
        wallSign(px + 2, FLOOR_Y + 2, b[3], Blocks.f_50160_, Direction.NORTH, "upright");
    }

    private void utility() {
        int[] b = OutpostLayout.UTILITY;
        set(b[2], FLOOR_Y + 1, b[1] + 1, Blocks.f_50620_.m_49966_()
                .m_61124_(AbstractFurnaceBlock.f_48683_, Direction.WEST));
        set(b[2], FLOOR_Y + 2, b[1] + 1, Blocks.f_50620_.m_49966_()
                .m_61124_(AbstractFurnaceBlock.f_48683_, Direction.WEST));
        set(b[2], FLOOR_Y + 1, b[1] + 2, Blocks.f_50094_.m_49966_()
                .m_61124_(AbstractFurnaceBlock.f_48683_, Direction.WEST));
        // full cauldrons along the west wall
        for (int z = b[3] - 2; z <= b[3]; z++) {
            set(b[0], FLOOR_Y + 1, z, Blocks.f_152476_.m_49966_()
                    .m_61124_(LayeredCauldronBlock.f_153514_, 3));
        }
        wallSign(b[0], FLOOR_Y + 3, b[3] - 1, Blocks.f_50160_, Direction.EAST, "reserve");
        // Two levers on the east wall at FLOOR_Y + 2, opposite the first two of the three
        // cauldrons.
        for (int z = b[3] - 2; z <= b[3] - 1; z++) {
            set(b[2], FLOOR_Y + 2, z, Blocks.f_50164_.m_49966_()
                    .m_61124_(LeverBlock.f_53179_, AttachFace.WALL)
                    .m_61124_(LeverBlock.f_54117_, Direction.WEST));
        }
        // Sits one row in from the north wall, facing east into the room.
        chest(b[0], FLOOR_Y + 1, b[1] + 1, Direction.EAST, LOOT_UTILITY);
        // a lit lamp in the ceiling, with its power source above it
        int cx = (b[0] + b[2]) / 2;
        // The block above the lamp lands at FLOOR_Y + 6 = -8, the shell's top layer, replacing
        // rock there. Example: b = {18, 10, 22, 14} gives a centre of (20, 12).
        int cz = (b[1] + b[3]) / 2;
        set(cx, FLOOR_Y + 5, cz, Blocks.f_50261_.m_49966_()
                .m_61124_(RedstoneLampBlock.f_55654_, true));
        set(cx, FLOOR_Y + 6, cz, Blocks.f_50330_.m_49966_());
        set(cx, FLOOR_Y, b[3] - 1,
                trapdoor(Blocks.f_50376_, Direction.NORTH, Half.TOP, false));
    }
}
