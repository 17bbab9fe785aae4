/*
 * Base for structure builders. Subclasses give coordinates relative to an origin (ox, oy, oz), and
 * pos() turns them into world positions. Every write first checks that the position lies in the
 * bounding box, and reads outside it return air, so nothing beyond the box is touched. Helpers for
 * doors, beds, chests, barrels, lecterns and signs set the block first and then fill its block
 * entity, which exists only after placement. rnd derives repeatable values from position and salt,
 * so a rebuild of the same spot yields the same choices.
 */
package com.selralor.scp109.world;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/**
 * Procedural builder over a bounding box, in coordinates relative to an origin.
 * Touches only blocks inside the box.
 */
abstract class BuilderBase {
    /**
     * The update flags shared by every block write in this class; changing this value changes
     * every placement at once.
     */
    protected static final int FLAGS = 18;

    protected final WorldGenLevel level;
    protected final BoundingBox box;
    /**
     * The origin added to each relative coordinate. Note that rnd uses only ox and oz, not oy.
     */
    protected final int ox, oy, oz;
    /**
     * Used only to seed chest and barrel loot; layout choices use rnd instead.
     */
    protected final RandomSource random;

    protected BuilderBase(WorldGenLevel level, BoundingBox box, int ox, int oy, int oz,
                          RandomSource random) {
        this.level = level;
        this.box = box;
        this.ox = ox;
        this.oy = oy;
        this.oz = oz;
        this.random = random;
    }

    /** Builds this builder's part of the structure, clipped to the box. */
    abstract void build();

    protected BlockPos pos(int x, int y, int z) {
        // Example: origin (100, 64, -20) with relative (2, -1, 3) gives world (102, 63, -17).
        return new BlockPos(ox + x, oy + y, oz + z);
    }

    protected boolean inside(int x, int y, int z) {
        return box.m_71051_(pos(x, y, z));
    }

    /**
     * Positions outside the box are skipped silently, so callers can draw shapes that overhang it.
     */
    protected void set(int x, int y, int z, BlockState state) {
        BlockPos p = pos(x, y, z);
        if (box.m_71051_(p)) {
            level.m_7731_(p, state, FLAGS);
        }
    }

    protected BlockState get(int x, int y, int z) {
        BlockPos p = pos(x, y, z);
        // Outside the box this returns air without reading the level, so a caller cannot tell real
        // air from an out-of-box spot.
        return box.m_71051_(p) ? level.m_8055_(p) : Blocks.f_50016_.m_49966_();
    }

    /** Fill an inclusive box, corners in any order, clipped to the build box. */
    protected void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        // The corners are ordered with min and max, so (3,0,0)-(1,2,0) fills x 1 to 3 and y 0 to
        // 2. That is (|dx|+1)(|dy|+1)(|dz|+1) = 9 blocks, each box-checked by set.
        for (int x = Math.min(x0, x1); x <= Math.max(x0, x1); x++) {
            for (int y = Math.min(y0, y1); y <= Math.max(y0, y1); y++) {
                for (int z = Math.min(z0, z1); z <= Math.max(z0, z1); z++) {
                    set(x, y, z, state);
                }
            }
        }
    }

    /** Set a block only where the spot holds air, a fluid or a replaceable block. */
    protected void support(int x, int y, int z, BlockState state) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        BlockState s = level.m_8055_(p);
        // Writes only into air, a spot holding a non-empty fluid, or a replaceable block, so
        // existing solid terrain is kept.
        if (s.m_60795_() || !s.m_60819_().m_76178_() || s.m_247087_()) {
            level.m_7731_(p, state, FLAGS);
        }
    }

    protected static BlockState air() {
        return Blocks.f_50016_.m_49966_();
    }

    protected static BlockState stair(Block block,
                                      Direction facing, Half half) {
        // Fixes only facing and half; the stair shape and other properties keep the block's
        // defaults.
        return block.m_49966_()
                .m_61124_(StairBlock.f_56841_, facing)
                .m_61124_(StairBlock.f_56842_, half);
    }

    protected static BlockState slab(Block block, SlabType type) {
        return block.m_49966_().m_61124_(SlabBlock.f_56353_, type);
    }

    /** A door is two placed halves; passing one position places the whole door. */
    protected void door(int x, int y, int z, Block block,
                        Direction facing, boolean open, DoorHingeSide hinge) {
        // Both halves share facing, open and hinge; the upper half sits at y+1. Each half is
        // box-checked on its own, so at the top edge of the box only the lower half may be placed.
        BlockState lower = block.m_49966_()
                .m_61124_(DoorBlock.f_52726_, facing)
                .m_61124_(DoorBlock.f_52727_, open)
                .m_61124_(DoorBlock.f_52728_, hinge)
                .m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.LOWER);
        set(x, y, z, lower);
        set(x, y + 1, z, lower.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
    }

    protected void bed(int x, int y, int z, Block block,
                       Direction head) {
        // The foot goes at the given spot and the head one step in the head direction. Head NORTH
        // puts the head at z-1, and head EAST puts it at x+1.
        BlockState foot = block.m_49966_()
                .m_61124_(BedBlock.f_54117_, head)
                .m_61124_(BedBlock.f_49440_, BedPart.FOOT);
        set(x, y, z, foot);
        set(x + head.m_122429_(), y, z + head.m_122431_(),
                foot.m_61124_(BedBlock.f_49440_, BedPart.HEAD));
    }

    /** A lectern holding the given book. */
    protected void lectern(int x, int y, int z, Direction facing,
                           ItemStack book) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        // The has-book property is set true here, and the book is then put into the block entity
        // created by this placement.
        level.m_7731_(p, Blocks.f_50624_.m_49966_()
                .m_61124_(LecternBlock.f_54465_, facing)
                .m_61124_(LecternBlock.f_54467_, true), FLAGS);
        if (level.m_7702_(p)
                instanceof LecternBlockEntity lectern) {
            lectern.m_59536_(book);
        }
    }

    /** A chest laid with the given items (spread over the inventory so each stack reads). */
    protected void chest(int x, int y, int z, Direction facing,
                         @Nullable ResourceLocation loot,
                         ItemStack... items) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, Blocks.f_50087_.m_49966_()
                .m_61124_(ChestBlock.f_51478_, facing), FLAGS);
        if (level.m_7702_(p)
                instanceof ChestBlockEntity chest) {
            for (int i = 0; i < items.length; i++) {
                // Slots follow (i*7+4) mod 27: items 0 to 4 land in slots 4, 11, 18, 25 and 5.
                // Because 7 and 27 share no factor, the first 27 items get distinct slots, and a
                // 28th would overwrite slot 4.
                chest.m_6836_((i * 7 + 4) % 27, items[i]);
            }
            // The loot table is optional; without one only the given items are placed.
            if (loot != null) {
                // The table and a seed drawn from the builder's random are stored alongside the
                // given items.
                chest.m_59626_(loot, random.m_188505_());
            }
        }
    }

    /** A barrel, laid and filled like a chest. */
    protected void barrel(int x, int y, int z, Direction facing,
                          @Nullable ResourceLocation loot,
                          ItemStack... items) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, Blocks.f_50618_.m_49966_()
                .m_61124_(BarrelBlock.f_49042_, facing), FLAGS);
        if (level.m_7702_(p)
                instanceof BarrelBlockEntity barrel) {
            for (int i = 0; i < items.length; i++) {
                // Same spread of slots as the chest above, with the same 27-item limit before
                // slots repeat.
                barrel.m_6836_((i * 7 + 4) % 27, items[i]);
            }
            if (loot != null) barrel.m_59626_(loot, random.m_188505_());
        }
    }

    /** A wall sign with four translatable lines, keyed sign.scp109.&lt;key&gt;.1 to .4. */
    protected void wallSign(int x, int y, int z, Block sign,
                            Direction facing, String key) {
        // The wall sign faces outward from the wall along the given direction.
        writeSign(x, y, z, sign.m_49966_()
                .m_61124_(WallSignBlock.f_58064_, facing), key);
    }

    /** A standing sign with four translatable lines, like {@link #wallSign}. */
    protected void standingSign(int x, int y, int z, Block sign,
                                int rotation, String key) {
        // The rotation is stored as given; standing signs accept 0 to 15.
        writeSign(x, y, z, sign.m_49966_()
                .m_61124_(StandingSignBlock.f_56987_, rotation), key);
    }

    private void writeSign(int x, int y, int z, BlockState state, String key) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        level.m_7731_(p, state, FLAGS);
        if (level.m_7702_(p)
                instanceof SignBlockEntity sign) {
            SignText text =
                    new SignText();
            // Key "gate" yields sign.scp109.gate.1 through sign.scp109.gate.4. Each call returns a
            // new SignText, so the result is reassigned.
            for (int i = 0; i < 4; i++) {
                text = text.m_276913_(i, Component
                        .m_237115_("sign.scp109." + key + "." + (i + 1)));
            }
            // Saved-data form: the front text compound plus a waxed flag.
            CompoundTag tag = new CompoundTag();
            // The text is encoded with the SignText codec into NBT. If encoding fails, the
            // front_text entry is just left out and the sign loads with no lines.
            SignText.f_276558_
                    .encodeStart(NbtOps.f_128958_, text)
                    .result().ifPresent(t -> tag.m_128365_("front_text", t));
            tag.m_128379_("is_waxed", true);
            // Loading the tag into the block entity applies the text and the waxed flag together.
            sign.m_142466_(tag);
        }
    }

    /** Schedule a block tick at a position inside the build box. */
    protected void schedule(int x, int y, int z,
                            Block block, int delay) {
        BlockPos p = pos(x, y, z);
        // Ticks are scheduled only inside the box, matching every other write.
        if (box.m_71051_(p)) level.m_186460_(p, block, delay);
    }

    /** Spawn an entity centred on the given position; nothing spawns outside the build box. */
    protected <T extends Entity> void spawn(int x, int y, int z,
            float yaw, EntityType<T> type,
            Consumer<T> setup) {
        BlockPos p = pos(x, y, z);
        if (!box.m_71051_(p)) return;
        // Creation may return null, in which case nothing spawns.
        T entity = type.m_20615_(level.m_6018_());
        if (entity == null) return;
        // Centred on the block in x and z, standing on its base y, with pitch 0 and the given yaw.
        entity.m_7678_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5, yaw, 0f);
        // The caller's setup runs before the entity is added, so it can adjust the entity freely
        // first.
        setup.accept(entity);
        level.m_7967_(entity);
    }

    /** Deterministic pseudo-random in [0,1) for a position and salt — independent of load order. */
    protected float rnd(int x, int y, int z, int salt) {
        // The hash uses absolute x and z but relative y mixed with salt, then xors in salt times a
        // fixed odd constant. Different salts at one spot thus give unrelated values.
        long h = Mth.m_14130_(ox + x, y * 31 + salt, oz + z) ^ (salt * 0x9E3779B97F4A7C15L);
        // Xor-shift and multiply steps spread every input bit across the whole 64-bit value.
        h ^= (h >>> 33);
        h *= 0xFF51AFD7ED558CCDL;
        h ^= (h >>> 33);
        // The top 24 bits are divided by 2^24, so the result lies in [0, 1). A top value of
        // 8388608 gives 0.5.
        return (h >>> 40) / (float) (1 << 24);
    }

    protected static BlockState log(Block block, Direction.Axis axis) {
        return block.m_49966_().m_61124_(
                RotatedPillarBlock.f_55923_, axis);
    }

    protected static BlockState ladder(Direction facing) {
        return Blocks.f_50155_.m_49966_().m_61124_(
                LadderBlock.f_54337_, facing);
    }

    protected static BlockState trapdoor(Block block,
                                         Direction facing, Half half, boolean open) {
        return block.m_49966_()
                .m_61124_(TrapDoorBlock.f_54117_, facing)
                .m_61124_(TrapDoorBlock.f_57515_, half)
                .m_61124_(TrapDoorBlock.f_57514_, open);
    }

    protected static BlockState lantern(boolean hanging) {
        return Blocks.f_50681_.m_49966_().m_61124_(
                LanternBlock.f_153459_, hanging);
    }

    protected static BlockState facing(Block block,
                                       Direction facing) {
        // Works only for blocks that have the horizontal facing property; any other block makes
        // the property set fail.
        return block.m_49966_().m_61124_(
                HorizontalDirectionalBlock.f_54117_, facing);
    }
}
