/*
 * Lays out an outpost in coordinates relative to the origin passed in. Local y 0 is the level of
 * the flattened pad. build() runs fixed stages in order. terrain() reshapes and clears the ground
 * first. The palisade, tower, flagpole, buildings, well, campfire and graves are then placed on
 * the pad, each from a rectangle or point in OutpostLayout. scatter() runs last and fills whatever
 * open ground is left. Every random choice compares rnd on the block's coordinates against a
 * threshold, so a block's outcome depends only on where it is.
 */
package com.selralor.scp109.world;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.story.Books;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

// Builds the outpost: a fenced, crumbling village. Every random choice is
// seeded by block position.
class OutpostBuilder extends BuilderBase {

    /**
     * Loot table id that barracks() passes to each of its chests.
     */
    private static final ResourceLocation LOOT_BARRACKS =
            Scp109Mod.id("chests/barracks");
    /**
     * Loot table id that shack() passes to its barrels; one barrel is given null instead.
     */
    private static final ResourceLocation LOOT_QUARTERMASTER =
            Scp109Mod.id("chests/quartermaster");

    /**
     * How many blocks above the ground terrain() clears to air. In the pad that is up to max(h, 0)
     * + 32; on the slope it is up to h + 32.
     */
    private static final int CLEAR_HEIGHT = 32;

    /**
     * Hands the level, box, origin and random unchanged to BuilderBase; ox, oy and oz are the
     * world offsets that local coordinates are added to.
     */
    OutpostBuilder(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz,
                   RandomSource random) {
        super(level, box, ox, oy, oz, random);
    }

    @Override
    void build() {
        // terrain() must come first, because it sets every non-air block above the pad to air and
        // would erase anything built before it.
        terrain();
        palisade();
        tower();
        flagpole();
        barracks();
        shack();
        well();
        campfire();
        graves();
        // scatter() must come last, because it decides where to decorate by checking that y 1 is
        // still air and by reading the finished ground block at y 0.
        scatter();
    }

    // ---------------------------------------------------------------- terrain

    /** The highest solid ground block at (x, z) — walked down past foliage. */
    private int ground(int x, int z) {
        // Queries the WORLD_SURFACE_WG heightmap in world coordinates, then subtracts 1 + oy to
        // get a local y; a result of 70 with oy 64 starts the walk at 5.
        int top = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, ox + x, oz + z) - 1 - oy;
        // Walks down at most 48 blocks. If every block on the way is skippable, it returns the
        // level 48 below the start, which need not be solid.
        for (int i = 0; i < 48; i++) {
            BlockState s = get(x, top, z);
            // Air, the listed tags and blocks, and states for which m_247087_ holds are all
            // stepped over, so they never count as ground.
            boolean skip = s.m_60795_()
                    || s.m_204336_(BlockTags.f_13035_)
                    || s.m_204336_(BlockTags.f_13106_)
                    || s.m_247087_()
                    || s.m_60713_(Blocks.f_50125_) || s.m_60713_(Blocks.f_50191_)
                    || s.m_204336_(BlockTags.f_13041_)
                    || s.m_60713_(Blocks.f_50128_) || s.m_60713_(Blocks.f_50130_)
                    || s.m_60713_(Blocks.f_50571_)
                    || s.m_60713_(Blocks.f_50180_) || s.m_60713_(Blocks.f_50181_)
                    || s.m_60713_(Blocks.f_50182_) || s.m_60713_(Blocks.f_50717_);
            if (!skip) {
                return top;
            }
            top--;
        }
        return top;
    }

    /**
     * Chooses the new top block from the old one, the column and d, the ring distance from the
     * centre. Halving x and z makes each 2x2 group of columns share one patch value: x 4 and 5
     * both give 2, and x -1 and -2 both give -1.
     */
    private BlockState surface(BlockState original, int x, int z, int d) {
        float patch = rnd(x >> 1, 0, z >> 1, 7);
        // Inside d 15, ground in tag f_13029_ becomes f_50546_ 20% of the time. Otherwise it keeps
        // f_49993_ if it already was one, and becomes f_49992_ if not.
        if (original.m_204336_(BlockTags.f_13029_)) {
            if (d <= 15 && patch < 0.2F) {
                return Blocks.f_50546_.m_49966_();
            }
            return original.m_60713_(Blocks.f_49993_)
                    ? Blocks.f_49993_.m_49966_()
                    : Blocks.f_49992_.m_49966_();
        }
        // Ground in tag f_198156_ never keeps its block: it becomes f_50546_ below 0.45 and
        // f_49993_ otherwise.
        if (original.m_204336_(BlockTags.f_198156_)) {
            return patch < 0.45F ? Blocks.f_50546_.m_49966_()
                    : Blocks.f_49993_.m_49966_();
        }
        // f_50599_ is returned unchanged. Because this test comes before isPath, a path crossing
        // it keeps the original block.
        if (original.m_60713_(Blocks.f_50599_)) {
            return original;
        }
        // The path is reached only when the original matched none of the cases above, so path
        // cells over tagged ground are not turned into f_152481_.
        if (isPath(x, z)) {
            return Blocks.f_152481_.m_49966_();
        }
        // The same patch value changes result with distance: 0.3 gives f_50546_ at d 10 but
        // f_50440_ at d 20.
        float limit = d <= 15 ? 0.42F : 0.15F;
        return patch < limit ? Blocks.f_50546_.m_49966_()
                : Blocks.f_50440_.m_49966_();
    }

    private void terrain() {
        for (int x = OutpostLayout.MIN_X; x <= OutpostLayout.MAX_X; x++) {
            for (int z = OutpostLayout.MIN_Z; z <= OutpostLayout.MAX_Z; z++) {
                // Columns where inside() is false are skipped entirely: they are neither cleared
                // nor filled.
                if (!inside(x, 0, z)) {
                    continue;
                }
                // Chebyshev distance, so the rings are squares; (-20, 3) has d 20.
                int d = Math.max(Math.abs(x), Math.abs(z));
                int h = ground(x, z);
                BlockState top = surface(get(x, h, z), x, z, d);
                // The block used for fill and support is f_50062_ under f_49992_ or f_49993_ tops,
                // and f_50493_ under anything else.
                BlockState under = top.m_60713_(Blocks.f_49992_) || top.m_60713_(Blocks.f_49993_)
                        ? Blocks.f_50062_.m_49966_()
                        : Blocks.f_50493_.m_49966_();

                int target;
                // Using max(h, 0) means a column whose ground is below the pad still clears 32
                // blocks above y 0.
                if (d <= OutpostLayout.PAD) { // a flat, cleared pad for the village centre
                    target = 0;
                    for (int y = 1; y <= Math.max(h, 0) + CLEAR_HEIGHT; y++) {
                        if (!get(x, y, z).m_60795_()) {
                            set(x, y, z, air());
                        }
                    }
                } else { // ground that rolls down toward the surrounding terrain
                    // The target is scaled toward the original ground height. With h 10, d 20
                    // gives t 0.4 and target 4, and d 22 gives target 8. The loop stops at 22, so
                    // the outer ring sits at 0.8h rather than meeting h.
                    double t = (d - OutpostLayout.PAD) / 5.0; // 0 at d=18, 1 at d=23
                    target = (int) Math.round(h * t);
                    // Clearing only happens when the ground is above the target. For negative h
                    // the target comes out above h (h -5 at d 20 gives -2), and the fill loop
                    // raises it instead.
                    if (h > target) {
                        for (int y = target + 1; y <= h + CLEAR_HEIGHT; y++) {
                            if (!get(x, y, z).m_60795_()) {
                                set(x, y, z, air());
                            }
                        }
                    }
                }
                // Raises low columns: for h -3 and target 0, y -2 and -1 get the under block
                // before the top goes in at 0.
                for (int y = h + 1; y < target; y++) { // top up any dips
                    set(x, y, z, under);
                }
                set(x, target, z, top);
                // Hands the three levels below the new surface to support with the under block.
                for (int y = target - 1; y >= target - 3; y--) {
                    support(x, y, z, under);
                }
            }
        }
    }

    /**
     * Inclusive rectangles in local coordinates. The z 8 row joins the two side strips to the
     * road, and (2, 5) lies on the east strip.
     */
    private static boolean isPath(int x, int z) {
        return (x >= -1 && x <= 1 && z >= 9 && z <= 16)   // main road, south gate
                || (x >= 2 && x <= 3 && z >= 2 && z <= 9)
                || (x >= -3 && x <= -2 && z >= -3 && z <= 7)
                || (x >= -3 && x <= 3 && z == 8)
                || (x == -4 && z == -3);
    }

    /** True where a building or feature owns the ground. */
    private static boolean occupied(int x, int z) {
        // Each building is padded by one block through in(). The well, flagpole, campfire and the
        // block from x -13 to -9, z 7 to 14 are given as fixed spans instead. scatter() and the
        // fallen rails both stay off these cells.
        return in(OutpostLayout.BARRACKS, x, z, 1) || in(OutpostLayout.SHACK, x, z, 1)
                || in(OutpostLayout.TOWER, x, z, 1) || isPath(x, z)
                || (Math.abs(x - OutpostLayout.WELL[0]) <= 2 && Math.abs(z - OutpostLayout.WELL[1]) <= 2)
                || (Math.abs(x - OutpostLayout.FLAGPOLE[0]) <= 1 && Math.abs(z - OutpostLayout.FLAGPOLE[1]) <= 2)
                || (Math.abs(x - OutpostLayout.CAMPFIRE[0]) <= 3 && Math.abs(z - OutpostLayout.CAMPFIRE[1]) <= 1)
                || (x >= -13 && x <= -9 && z >= 7 && z <= 14);
    }

    /**
     * r is {x0, z0, x1, z1} with inclusive bounds, widened by margin on every side; {2, 2, 5, 6}
     * with margin 1 covers x 1 to 6 and z 1 to 7.
     */
    private static boolean in(int[] r, int x, int z, int margin) {
        return x >= r[0] - margin && x <= r[2] + margin
                && z >= r[1] - margin && z <= r[3] + margin;
    }

    // --------------------------------------------------------------- palisade

    private void palisade() {
        // Walks all four sides of the square at ±15, passing the inward direction as nx and nz.
        // The corners are visited twice, and since post() decides from coordinates alone, both
        // visits give the same height and wood.
        for (int i = -OutpostLayout.WALL; i <= OutpostLayout.WALL; i++) {
            post(i, -OutpostLayout.WALL, 0, 1);
            post(i, OutpostLayout.WALL, 0, -1);
            post(-OutpostLayout.WALL, i, 1, 0);
            post(OutpostLayout.WALL, i, -1, 0);
        }
    }

    private void post(int x, int z, int nx, int nz) {
        // Corners always get full guard height and never shed a fallen rail.
        boolean corner = Math.abs(x) == OutpostLayout.WALL && Math.abs(z) == OutpostLayout.WALL;
        // Leaves x -2 to 2 on the south side open, a gap five blocks wide.
        if (z == OutpostLayout.WALL && Math.abs(x) <= OutpostLayout.GATE) {
            return; // the south gate
        }
        int height;
        // The corners and the posts at x ±3 beside the gate are always 5 high.
        if (corner || (z == OutpostLayout.WALL && Math.abs(x) == OutpostLayout.GATE + 1)) {
            height = 5; // guard posts
        } else {
            float r = rnd(x, 0, z, 11);
            // Heights come out as 0 for 16%, 1 for 12%, 3 for 34% and 4 for 38%; a height of 2 is
            // never chosen.
            height = r < 0.16F ? 0 : r < 0.28F ? 1 : r < 0.62F ? 3 : 4;
        }
        // About 20% of posts use f_50005_ instead of f_50000_.
        Block wood = rnd(x, 1, z, 13) < 0.2F ? Blocks.f_50005_ : Blocks.f_50000_;
        for (int y = 1; y <= height; y++) {
            set(x, y, z, log(wood, Direction.Axis.Y));
        }
        // Only posts of height 0 or 1 can shed a rail, at a 55% chance. The rail's log axis
        // follows the inward direction.
        if (height <= 1 && !corner && rnd(x, 2, z, 12) < 0.55F) {
            // A fallen rail lying inward from a low or missing post.
            Direction.Axis axis = nx != 0 ? Direction.Axis.X : Direction.Axis.Z;
            // The rail is 2 or 3 logs long.
            int len = 2 + (rnd(x, 3, z, 12) < 0.5F ? 1 : 0);
            for (int k = 1; k <= len; k++) {
                // Steps inward from the post: the post at (4, -15) with nz 1 lays its rail at (4,
                // -14) and (4, -13).
                int fx = x + nx * k;
                int fz = z + nz * k;
                // Returns from the whole method at the first occupied cell, so the logs already
                // laid stay and the rest of the rail is dropped.
                if (occupied(fx, fz)) {
                    return;
                }
                set(fx, 1, fz, log(Blocks.f_50000_, axis));
            }
        }
    }

    // ----------------------------------------------------------------- tower

    private void tower() {
        // TOWER holds {x0, z0, x1, z1}, the inclusive footprint.
        int x0 = OutpostLayout.TOWER[0];
        int z0 = OutpostLayout.TOWER[1];
        int x1 = OutpostLayout.TOWER[2];
        int z1 = OutpostLayout.TOWER[3];
        // The deck sits at y 6, the railing at 7 and the canopy at 10.
        int deck = OutpostLayout.TOWER_FLOOR;
        int ladderX = x0 + 1;   // the ladder climbs the south face

        // The standing legs rise to deck + 3 = 9, just under the canopy. The (x1, z0) leg stops at
        // 3 and never reaches the deck.
        int[][] legs = {{x0, z0}, {x1, z1}, {x0, z1}, {x1, z0}};
        for (int[] leg : legs) { // four legs
            boolean broken = leg[0] == x1 && leg[1] == z0; // the broken leg
            int top = broken ? 3 : deck + 3;
            for (int y = 1; y <= top; y++) {
                set(leg[0], y, leg[1], log(Blocks.f_50000_, Direction.Axis.Y));
            }
        }
        // A log column under the deck cell the ladder leads to; the ladder blocks are set one
        // block further out, at z1 + 1.
        for (int y = 1; y < deck; y++) {
            set(ladderX, y, z1, log(Blocks.f_50000_, Direction.Axis.Y));
        }
        for (int y = 1; y <= deck; y++) {
            set(ladderX, y, z1 + 1, ladder(Direction.SOUTH));
        }

        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                boolean leg = (x == x0 || x == x1) && (z == z0 || z == z1);
                // The 2x2 corner from x1-1 and z0 gets no deck, canopy or railing. Only some
                // rubble slabs at y 1 are placed there.
                boolean collapsed = x >= x1 - 1 && z <= z0 + 1;
                if (collapsed) {
                    // The collapsed north-east corner: rubble at the foot.
                    if (!leg && rnd(x, 0, z, 31) < 0.6F) {
                        set(x, 1, z, slab(Blocks.f_50399_, SlabType.BOTTOM));
                    }
                    continue;
                }
                boolean entry = x == ladderX && z == z1;
                // The deck cell at the top of the ladder is always planked. Other cells are
                // planked 86% of the time, which leaves holes.
                if (!leg && (entry || rnd(x, deck, z, 32) > 0.14F)) { // planks, holes
                    set(x, deck, z, Blocks.f_50741_.m_49966_());
                }
                // About 55% of the non-leg cells get a canopy slab, and the collapsed corner never
                // does.
                if (!leg && rnd(x, deck + 4, z, 33) < 0.55F) { // half a canopy
                    set(x, deck + 4, z, slab(Blocks.f_50399_, SlabType.BOTTOM));
                }
            }
        }
        // The railing is a separate pass after the deck so that fence() can look at neighbours
        // decided by the same rules.
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                if (railing(x, z)) {
                    set(x, deck + 1, z, fence(x, z));
                }
            }
        }
    }

    /**
     * Recomputes rnd with fixed arguments, so calling it again for a neighbour from connects()
     * gives the same answer as when the railing was placed.
     */
    private boolean railing(int x, int z) {
        int x0 = OutpostLayout.TOWER[0];
        int z0 = OutpostLayout.TOWER[1];
        int x1 = OutpostLayout.TOWER[2];
        int z1 = OutpostLayout.TOWER[3];
        boolean edge = x == x0 || x == x1 || z == z0 || z == z1;
        boolean leg = (x == x0 || x == x1) && (z == z0 || z == z1);
        boolean collapsed = x >= x1 - 1 && z <= z0 + 1;
        // This must agree with ladderX in tower(), or the deck entry would be fenced off.
        boolean entry = x == x0 + 1 && z == z1; // keep the ladder reachable
        return edge && !leg && !collapsed && !entry && rnd(x, 7, z, 34) > 0.25F;
    }

    private BlockState fence(int x, int z) {
        BlockState s = Blocks.f_50479_.m_49966_();
        // Each side property is set from whether the cell next to it on that side holds a railing
        // or a standing leg, one step along z or x.
        return s.m_61124_(CrossCollisionBlock.f_52309_, connects(x, z - 1))
                .m_61124_(CrossCollisionBlock.f_52311_, connects(x, z + 1))
                .m_61124_(CrossCollisionBlock.f_52312_, connects(x - 1, z))
                .m_61124_(CrossCollisionBlock.f_52310_, connects(x + 1, z));
    }

    /** Whether a deck fence at (x, z) should reach the neighbour over there. */
    private boolean connects(int x, int z) {
        // Standing legs reach y 9 and so stand beside the railing. The broken leg ends at 3 and
        // leaves nothing at y 7 to link to.
        int x0 = OutpostLayout.TOWER[0];
        int z0 = OutpostLayout.TOWER[1];
        int x1 = OutpostLayout.TOWER[2];
        int z1 = OutpostLayout.TOWER[3];
        boolean leg = (x == x0 || x == x1) && (z == z0 || z == z1)
                && !(x == x1 && z == z0); // the broken leg stands alone
        return leg || railing(x, z);
    }

    // -------------------------------------------------------------- flagpole

    private void flagpole() {
        int x = OutpostLayout.FLAGPOLE[0];
        int z = OutpostLayout.FLAGPOLE[1];
        set(x, 1, z, Blocks.f_50652_.m_49966_());
        // The pole runs from y 2 to 10 over a base block at y 1. The flag hangs one block south at
        // y 9, and a sign stands two blocks south.
        for (int y = 2; y <= 10; y++) {
            set(x, y, z, Blocks.f_50132_.m_49966_());
        }
        set(x, 9, z + 1, Blocks.f_50184_.m_49966_()); // the flag
        standingSign(x, 1, z + 2, Blocks.f_50149_, 0, "flagpole");
    }

    // -------------------------------------------------------------- barracks

    private void barracks() {
        int x0 = OutpostLayout.BARRACKS[0];
        int z0 = OutpostLayout.BARRACKS[1];
        int x1 = OutpostLayout.BARRACKS[2];
        int z1 = OutpostLayout.BARRACKS[3];
        // Integer division truncates toward zero: x0 -13 and x1 -4 give -17 / 2 = -8.
        int ridge = (x0 + x1) / 2;
        // A fixed local z, opened in the east wall at x1.
        int doorZ = -3; // the entrance, in the east wall

        // Wall cells get f_50652_. Interior cells get f_50741_, or f_50546_ 10% of the time.
        for (int x = x0; x <= x1; x++) { // floor
            for (int z = z0; z <= z1; z++) {
                boolean wall = x == x0 || x == x1 || z == z0 || z == z1;
                set(x, 0, z, wall ? Blocks.f_50652_.m_49966_()
                        : rnd(x, 0, z, 40) < 0.1F
                                ? Blocks.f_50546_.m_49966_()
                                : Blocks.f_50741_.m_49966_());
            }
        }

        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                boolean wall = x == x0 || x == x1 || z == z0 || z == z1;
                boolean corner = (x == x0 || x == x1) && (z == z0 || z == z1);
                if (!wall) {
                    continue;
                }
                // Corners are always 4 high. Other wall cells are cut to 2 high 16% of the time,
                // which leaves gaps.
                int height = corner ? 4 : rnd(x, 1, z, 41) < 0.16F ? 2 : 4;
                // The offset along the wall, used for window spacing; cells at along 1, 4 and 7 on
                // the east and west walls are open at y 2 and 3.
                int along = (x == x0 || x == x1) ? z - z0 : x - x0;
                for (int y = 1; y <= height; y++) {
                    BlockState s = corner ? log(Blocks.f_50000_, Direction.Axis.Y)
                            : Blocks.f_50741_.m_49966_();
                    boolean window = !corner && (y == 2 || y == 3)
                            && along % 3 == 1 && (x == x0 || x == x1); // east/west walls
                    // The door opening is two high, at x1 and doorZ.
                    if (window || (x == x1 && z == doorZ && y <= 2)) {
                        s = air();
                    }
                    set(x, y, z, s);
                }
            }
        }

        // A partition wall with a doorway at the ridge line.
        for (int x = x0 + 1; x < x1; x++) {
            // A cross wall at the fixed z -6, with a two-high opening where x equals ridge.
            for (int y = 1; y <= 4; y++) {
                set(x, y, OutpostLayout.BARRACKS_SPLIT, (x == ridge && y <= 2) ? air()
                        : Blocks.f_50741_.m_49966_());
            }
        }
        // The roof height grows with the distance to the nearer side wall: with x0 -12 and x1 -4,
        // the eaves are at 5 and the ridge at -8 is at 9.
        for (int x = x0; x <= x1; x++) {
            int rise = Math.min(x - x0, x1 - x);
            int y = 5 + rise;
            for (int z = z0; z <= z1; z++) {
                if (x == ridge) {
                    // The ridge beam is missing 15% of the time, and the slopes get a stair only
                    // 33% of the time, so the roof is mostly open.
                    if (rnd(x, y, z, 42) > 0.15F) { // the ridge beam
                        set(x, y, z, log(Blocks.f_50000_, Direction.Axis.Z));
                    }
                } else if (rnd(x, y, z, 43) < 0.33F) {
                    set(x, y, z, stair(Blocks.f_50269_,
                            x < ridge ? Direction.EAST : Direction.WEST, Half.BOTTOM));
                }
                // On the end walls, everything from y 5 up to the roof line is filled at a 60%
                // chance per block.
                if ((z == z0 || z == z1) && rise > 0) {
                    for (int yy = 5; yy < y; yy++) {
                        if (rnd(x, yy, z, 44) < 0.6F) { // gable ends, with gaps
                            set(x, yy, z, Blocks.f_50741_.m_49966_());
                        }
                    }
                }
            }
        }
        for (int x = x0 + 1; x < x1; x++) { // a worn-out floor
            for (int z = z0 + 1; z < z1; z++) {
                // Skips the z -6 row so the partition's doorway is not blocked.
                if (z != OutpostLayout.BARRACKS_SPLIT && rnd(x, 1, z, 45) < 0.07F) {
                    set(x, 1, z, slab(Blocks.f_50399_, SlabType.BOTTOM));
                }
            }
        }

        // Interior props.
        set(x1 + 1, 1, doorZ, trapdoor(Blocks.f_50217_, Direction.EAST, Half.BOTTOM, false));
        // Interior props are placed after the floor and the slab pass, so they overwrite any worn
        // slab beneath them.
        bed(x1 - 2, 1, z0 + 2, Blocks.f_50026_, Direction.EAST);
        set(x0 + 2, 1, z0 + 1, Blocks.f_50621_.m_49966_());
        set(x0 + 2, 2, z0 + 1, Blocks.f_152482_.m_49966_());
        // Besides the loot id, this chest is given extra stacks: a LEVEL3_KEYCARD and
        // Books.orders().
        chest(x0 + 1, 1, z0 + 1, Direction.EAST, LOOT_BARRACKS,
                new ItemStack(ModItems.LEVEL3_KEYCARD.get()), Books.orders());
        set(x0 + 1, 1, z0 + 3, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.UP));
        // Three beds along the west side and two along the east side, at fixed local z rows.
        for (int z : new int[] {-5, -3, -1}) { // the sleeping gallery
            bed(x0 + 2, 1, z, Blocks.f_50021_, Direction.WEST);
        }
        for (int z : new int[] {-5, 0}) {
            bed(x1 - 2, 1, z, Blocks.f_50021_, Direction.EAST);
        }
        // Three more chests sit beside the beds. Only the one at z -1 carries an extra stack,
        // Books.diary().
        chest(x0 + 3, 1, -5, Direction.EAST, LOOT_BARRACKS);
        chest(x0 + 3, 1, -1, Direction.EAST, LOOT_BARRACKS, Books.diary());
        chest(x1 - 3, 1, -5, Direction.WEST, LOOT_BARRACKS);
        // The mess table.
        set(ridge, 1, -2, Blocks.f_50479_.m_49966_());
        set(ridge, 2, -2, Blocks.f_50168_.m_49966_());
        set(ridge - 1, 1, -2, stair(Blocks.f_50269_, Direction.WEST, Half.BOTTOM));
        set(ridge + 1, 1, -2, stair(Blocks.f_50269_, Direction.EAST, Half.BOTTOM));
        // The stove.
        set(ridge, 1, z1 - 1, Blocks.f_50094_.m_49966_()
                .m_61124_(FurnaceBlock.f_48683_, Direction.NORTH));
        // A column from just above the stove up to y 10, high enough to pass the roof at ridge,
        // which sits at 5 + rise.
        for (int y = 2; y <= 10; y++) { // chimney
            set(ridge, y, z1 - 1, Blocks.f_50274_.m_49966_());
        }
        // Odd blocks up along the walls, under the roof.
        for (int x = x0 + 1; x < x1; x++) {
            for (int z = z0 + 1; z < z1; z++) {
                boolean nearWall = (x == x0 + 1 || x == x1 - 1 || z == z0 + 1 || z == z1 - 1);
                // Fills only cells that are still air at y 4 in the ring just inside the walls,
                // 12% of the time, so walls and props are left alone.
                if (nearWall && rnd(x, 4, z, 46) < 0.12F && get(x, 4, z).m_60795_()) {
                    set(x, 4, z, Blocks.f_50033_.m_49966_());
                }
            }
        }
    }

    // ----------------------------------------------------------------- shack

    private void shack() {
        // SHACK holds {x0, z0, x1, z1}. Its roof ridge runs along x at the middle z.
        int x0 = OutpostLayout.SHACK[0];
        int z0 = OutpostLayout.SHACK[1];
        int x1 = OutpostLayout.SHACK[2];
        int z1 = OutpostLayout.SHACK[3];
        int ridge = (z0 + z1) / 2;
        // The door is on the west wall (x0), at the ridge row.
        int doorZ = ridge; // the door, on the west wall

        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                boolean wall = x == x0 || x == x1 || z == z0 || z == z1;
                boolean corner = (x == x0 || x == x1) && (z == z0 || z == z1);
                set(x, 0, z, wall ? Blocks.f_50652_.m_49966_()
                        : Blocks.f_50741_.m_49966_());
                if (!wall) {
                    // Sets the inside of the shack to air from y 1 to 4 before anything else is
                    // placed there.
                    for (int y = 1; y <= 4; y++) { // clear the interior
                        set(x, y, z, air());
                    }
                    continue;
                }
                for (int y = 1; y <= 4; y++) {
                    BlockState s = corner ? log(Blocks.f_50000_, Direction.Axis.Y)
                            : Blocks.f_50741_.m_49966_();
                    boolean sideWall = x == x0 || x == x1;
                    int along = sideWall ? z - z0 : x - x0;
                    // Windows sit at y 2: at along 2 and 6 on the east and west walls, and at
                    // along 4 on the north and south walls. 30% of them are left open as air. The
                    // rest get f_50185_ with its connection properties set along the wall's
                    // direction.
                    if (!corner && y == 2 && (sideWall ? (along == 2 || along == 6) : along == 4)) {
                        boolean broken = rnd(x, y, z, 50) < 0.3F;
                        s = broken ? air()
                                : Blocks.f_50185_.m_49966_()
                                        .m_61124_(CrossCollisionBlock.f_52309_, sideWall)
                                        .m_61124_(CrossCollisionBlock.f_52311_, sideWall)
                                        .m_61124_(CrossCollisionBlock.f_52310_, !sideWall)
                                        .m_61124_(CrossCollisionBlock.f_52312_, !sideWall);
                    }
                    set(x, y, z, s);
                }
            }
        }
        // The door goes in after the walls, replacing the wall block at (x0, doorZ).
        door(x0, 1, doorZ, Blocks.f_50484_, Direction.EAST, false, DoorHingeSide.LEFT);

        // Gable roof, ridge running east-west.
        for (int z = z0; z <= z1; z++) {
            // Roof height grows with the distance from the nearer of the north and south walls.
            // The ridge row gets a slab over a solid block, and each slope cell gets a stair 92%
            // of the time.
            int rise = Math.min(z - z0, z1 - z);
            int y = 5 + rise;
            for (int x = x0; x <= x1; x++) {
                if (z == ridge) {
                    set(x, y, z, slab(Blocks.f_50399_, SlabType.BOTTOM));
                    set(x, y - 1, z, Blocks.f_50741_.m_49966_());
                } else if (rnd(x, y, z, 51) > 0.08F) {
                    set(x, y, z, stair(Blocks.f_50269_,
                            z < ridge ? Direction.SOUTH : Direction.NORTH, Half.BOTTOM));
                }
                // Unlike the barracks, the shack's gable ends are filled solid.
                if ((x == x0 || x == x1) && rise > 0) { // gable ends
                    for (int yy = 5; yy < y; yy++) {
                        set(x, yy, z, Blocks.f_50741_.m_49966_());
                    }
                }
            }
        }

        // Interior: a cellar hatch in the floor, and the quartermaster's store.
        set(OutpostLayout.HATCH_X, 0, OutpostLayout.HATCH_Z,
                trapdoor(Blocks.f_50217_, Direction.SOUTH, Half.TOP, false));
        // A 3x3 of f_50348_ centred on the hatch.
        for (int x = OutpostLayout.HATCH_X - 1; x <= OutpostLayout.HATCH_X + 1; x++) {
            for (int z = OutpostLayout.HATCH_Z - 1; z <= OutpostLayout.HATCH_Z + 1; z++) {
                set(x, 1, z, Blocks.f_50348_.m_49966_());
            }
        }
        // Three loot barrels stand along the east wall at y 1, with two more on top at y 2.
        for (int z = z0 + 1; z <= z0 + 3; z++) {
            barrel(x1 - 1, 1, z, Direction.WEST, LOOT_QUARTERMASTER);
        }
        for (int z = z0 + 1; z <= z0 + 2; z++) {
            barrel(x1 - 1, 2, z, Direction.WEST, LOOT_QUARTERMASTER);
        }
        set(x1 - 1, 3, z0 + 1, lantern(false));
        barrel(x0 + 1, 1, z0 + 1, Direction.UP, LOOT_QUARTERMASTER);
        // This barrel is given null in place of a loot id.
        barrel(x0 + 2, 1, z0 + 1, Direction.UP, null);
        set(x0 + 1, 2, z0 + 1, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.UP));
        // Besides the loot id, this barrel is given Books.inspection().
        barrel(x1 - 2, 1, z1 - 1, Direction.NORTH, LOOT_QUARTERMASTER, Books.inspection());
        set(x0 + 1, 1, z1 - 1, stair(Blocks.f_50269_, Direction.SOUTH, Half.BOTTOM));
        set(x0 + 2, 1, z1 - 1, slab(Blocks.f_50399_, SlabType.TOP));
        set(x0 + 3, 1, z1 - 1, slab(Blocks.f_50399_, SlabType.TOP));
        set(x0 + 1, 4, z0 + 1, Blocks.f_50033_.m_49966_());
        set(x1 - 1, 4, z1 - 1, Blocks.f_50033_.m_49966_());
    }

    // ------------------------------------------------------------------ well

    private void well() {
        int cx = OutpostLayout.WELL[0];
        int cz = OutpostLayout.WELL[1];
        // A 3x3 shaft runs from y -5 to 1. Its rim uses f_50079_ 30% of the time and f_50652_
        // otherwise, and its centre is cleared. Below it sits a floor at -6, and above it a slab
        // roof at 4.
        for (int x = cx - 1; x <= cx + 1; x++) {
            for (int z = cz - 1; z <= cz + 1; z++) {
                boolean center = x == cx && z == cz;
                for (int y = 1 - OutpostLayout.WELL_DEPTH; y <= 1; y++) {
                    BlockState stone = rnd(x, y, z, 60) < 0.3F
                            ? Blocks.f_50079_.m_49966_()
                            : Blocks.f_50652_.m_49966_();
                    set(x, y, z, center ? air() : stone);
                }
                set(x, -OutpostLayout.WELL_DEPTH, z, Blocks.f_50546_.m_49966_()); // the bottom
                set(x, 4, z, slab(Blocks.f_50399_, SlabType.BOTTOM)); // the roof
            }
        }
        // Two posts at y 2 and 3 hold f_50184_ over the centre. Later, f_50036_ replaces the
        // cleared air at the bottom of the shaft, at y -5.
        for (int y = 2; y <= 3; y++) { // the posts
            set(cx - 1, y, cz, Blocks.f_50132_.m_49966_());
            set(cx + 1, y, cz, Blocks.f_50132_.m_49966_());
        }
        set(cx, 3, cz, Blocks.f_50184_.m_49966_());
        set(cx, 1 - OutpostLayout.WELL_DEPTH, cz, Blocks.f_50036_.m_49966_());
    }

    // -------------------------------------------------------------- campfire

    private void campfire() {
        int x = OutpostLayout.CAMPFIRE[0];
        int z = OutpostLayout.CAMPFIRE[1];
        set(x, 1, z, Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, false));
        set(x - 2, 1, z, log(Blocks.f_50000_, Direction.Axis.Z));
        set(x + 2, 1, z, log(Blocks.f_50000_, Direction.Axis.Z));
    }

    // ---------------------------------------------------------------- graves

    private void graves() {
        // Each grave is a sign at (x, 1, z) with f_50546_ mounds at z + 1 and z + 2. The sign key
        // is 1-based, so index 0 becomes "grave1".
        for (int i = 0; i < OutpostLayout.GRAVES.length; i++) {
            int x = OutpostLayout.GRAVES[i][0];
            int z = OutpostLayout.GRAVES[i][1];
            set(x, 0, z + 1, Blocks.f_50546_.m_49966_()); // a mound
            set(x, 0, z + 2, Blocks.f_50546_.m_49966_());
            standingSign(x, 1, z, Blocks.f_50149_, 0, "grave" + (i + 1));
            // Odd indices, the second grave and the fourth, also get f_50036_ on the far mound.
            if (i % 2 == 1) {
                set(x, 1, z + 2, Blocks.f_50036_.m_49966_());
            }
        }
        // A fixed sign at z 16, one block outside the south wall and just east of the gate.
        standingSign(4, 1, 16, Blocks.f_50149_, 0, "camp");
    }

    // --------------------------------------------------------------- scatter

    /** Small decorations scattered over the open ground inside the palisade. */
    private void scatter() {
        // Covers -14 to 14, just inside the posts at ±15.
        for (int x = 1 - OutpostLayout.WALL; x < OutpostLayout.WALL; x++) {
            for (int z = 1 - OutpostLayout.WALL; z < OutpostLayout.WALL; z++) {
                // Skips cells outside the box, on occupied ground, or where something already
                // stands at y 1.
                if (!inside(x, 1, z) || occupied(x, z) || !get(x, 1, z).m_60795_()) {
                    continue;
                }
                float r = rnd(x, 1, z, 70);
                BlockState ground = get(x, 0, z);
                // The first branch also depends on the ground block, so on f_50440_ a low roll
                // falls through to the second branch: r 0.02 there places f_50034_.
                if (r < 0.035F && (ground.m_204336_(BlockTags.f_13029_) || ground.m_60713_(Blocks.f_50546_))) {
                    set(x, 1, z, Blocks.f_50036_.m_49966_());
                } else if (r < 0.09F && ground.m_60713_(Blocks.f_50440_)) {
                    set(x, 1, z, Blocks.f_50034_.m_49966_());
                }
            }
        }
    }
}
