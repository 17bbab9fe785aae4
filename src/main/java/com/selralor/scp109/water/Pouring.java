/*
 * Handles a flask poured onto a block, plus turning an empty bottle into a bottle of SCP-109
 * water. pourOnBlock checks permissions and sets the cooldown on both sides, then does its work on
 * the server only. It tries, in a fixed order: the okra crop's own handler, topping up a cauldron,
 * dousing fire in a 3x3x3 around the face, and then either waterPlants or placeWater. Only the
 * first that applies runs. Water placed in a dimension whose type sets the flag tested in
 * placeWater is handed to Evaporation with a due tick 200 ticks ahead. The player also gets an
 * award and a message.
 */
package com.selralor.scp109.water;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.block.OkraCropBlock;
import com.selralor.scp109.event.Awards;
import com.selralor.scp109.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;

/** Pouring from the flask onto blocks, and filling bottles. */
public final class Pouring {

    /**
     * Private so the class is only a holder of static methods and is never created.
     */
    private Pouring() {}

    /** Cooldown in ticks put on the flask after each pour. */
    public static final int COOLDOWN = Scp109Config.POUR_COOLDOWN;

    /** Pour onto a block face: fill a cauldron, douse fire, water plants, or place water. */
    public static InteractionResult pourOnBlock(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        Direction face = context.m_43719_();
        ItemStack flask = context.m_43722_();
        // PASS, unlike the FAIL results below, leaves the use unclaimed when the context carries
        // no player.
        if (player == null) return InteractionResult.PASS;

        // The player must be allowed to act on the block and to use the item at its face.
        if (level.m_7966_(player, pos)
                && player.m_36204_(pos.m_121945_(face), face, flask)) {
            // The cooldown is set before the client check and before any outcome is known, so both
            // sides agree. It holds even when the pour ends in FAIL.
            player.m_36335_().m_41524_(flask.m_41720_(), COOLDOWN);
            // The client claims success without touching the world; the server below decides what
            // really happens.
            if (level.f_46443_) return InteractionResult.SUCCESS;
            // Past the client check the level is a server level, which every helper below needs.
            ServerLevel server = (ServerLevel) level;
            BlockState state = level.m_8055_(pos);

            // The okra crop is checked first, and its handler's answer is final. Fire around an
            // okra crop is therefore not doused by clicking the crop.
            if (state.m_60734_() instanceof OkraCropBlock) {
                return OkraCropBlock.water(server, pos, state, player)
                        ? InteractionResult.CONSUME : InteractionResult.FAIL;
            }
            // An empty or partly filled cauldron is filled to the top.
            if (state.m_60713_(Blocks.f_50256_)
                    || (state.m_60713_(Blocks.f_152476_)
                        && state.m_61143_(LayeredCauldronBlock.f_153514_) < 3)) {
                // The new state is always the layered cauldron at level 3, so a level 1 or 2
                // cauldron jumps straight to 3 and an empty one becomes full. A cauldron already
                // at 3 fails the test above and falls through to dousing or placement.
                server.m_46597_(pos, Blocks.f_152476_.m_49966_()
                        .m_61124_(LayeredCauldronBlock.f_153514_, 3));
                server.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1f, 1f);
                server.m_142346_(player, GameEvent.f_157769_, pos);
                return InteractionResult.CONSUME;
            }
            // `||` binds tighter than `?:`, so the ternary's condition is "plant or farmland".
            // Dousing short-circuits: if any fire, campfire or candle was put out, no watering or
            // placement happens on that use.
            boolean used = dowse(server, player, pos, face)
                    || (isPlant(state) || state.m_60734_() instanceof FarmBlock
                            ? waterPlants(server, pos)
                            : placeWater(server, player, pos, face, state));
            return used ? InteractionResult.CONSUME
                    : InteractionResult.FAIL;
        }
        // Reached only when a permission check fails; no cooldown is set then.
        return InteractionResult.FAIL;
    }

    /** Blocks that are grown by watering; the okra crop is not one of them. */
    public static boolean isPlant(BlockState state) {
        Block block = state.m_60734_();
        // The okra crop is watered through its own handler.
        if (block instanceof OkraCropBlock) return false;
        // Matches two block tags, four block classes and four specific blocks. Because okra
        // returns false above, waterPlants never ticks it.
        return state.m_204336_(BlockTags.f_13073_) || state.m_204336_(BlockTags.f_13104_)
                || block instanceof StemBlock || block instanceof SweetBerryBushBlock
                || block instanceof CocoaBlock || block instanceof NetherWartBlock
                || state.m_60713_(Blocks.f_50130_) || state.m_60713_(Blocks.f_50128_)
                || state.m_60713_(Blocks.f_50570_) || state.m_60713_(Blocks.f_50571_);
    }

    /** Moisten farmland and grow plants in a small patch, with particles and sound. */
    private static boolean waterPlants(ServerLevel level, BlockPos center) {
        // With radius 1 and a fixed ±1 in y, the loop covers 27 blocks centred on the clicked
        // block itself, not on the block at its face as dowse does.
        int radius = Scp109Config.WATER_RADIUS;
        boolean worked = false;
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -1, -radius),
                center.m_7918_(radius, 1, radius))) {
            // The iterator hands out one reused mutable position, so a fixed copy is taken before
            // the position is used for reads and writes.
            BlockPos at = pos.m_7949_();
            BlockState state = level.m_8055_(at);
            // Farmland counts as work even when already at 7, so pouring on soaked farmland still
            // returns true and consumes the use.
            if (state.m_60734_() instanceof FarmBlock) {
                // Farmland is soaked to full moisture.
                if (state.m_61143_(FarmBlock.f_53243_) < 7) {
                    level.m_7731_(at, state.m_61124_(FarmBlock.f_53243_, 7), 2);
                }
                worked = true;
                continue;
            }
            if (!isPlant(state)) continue;
            // The state is re-read before every tick because growth can replace the block. The
            // loop stops as soon as the block is no longer in the isPlant set.
            for (int i = 0; i < Scp109Config.WATER_TICKS; i++) {        // a few growth ticks
                BlockState now = level.m_8055_(at);
                if (!isPlant(now)) break;         // no longer a plant
                // Each pass runs the block's random tick with the level's own random source, so
                // growth is a chance each time and not a fixed four stages.
                now.m_222972_(level, at, level.f_46441_);
            }
            level.m_8767_(ParticleTypes.f_123769_,
                    at.m_123341_() + 0.5, at.m_123342_() + 0.6, at.m_123343_() + 0.5,
                    6, 0.25, 0.1, 0.25, 0.1);
            worked = true;
        }
        // The splash and sound play once at the centre, and only if some block in the patch was
        // farmland or a plant.
        if (worked) {
            level.m_8767_(ParticleTypes.f_123804_,
                    center.m_123341_() + 0.5, center.m_123342_() + 1.4, center.m_123343_() + 0.5,
                    14, 0.7, 0.1, 0.7, 0.0);
            level.m_5594_(null, center, SoundEvents.f_11917_,
                    SoundSource.BLOCKS, 0.5f, 1.4f);
        }
        return worked;
    }

    /** Remove fire, put out campfires and candles in the 3x3x3 around the poured face. */
    private static boolean dowse(ServerLevel level, Player player, BlockPos pos, Direction face) {
        // The block in front of the clicked face is the centre, so fire sitting on top of the
        // clicked block lies inside the cube.
        BlockPos center = pos.m_121945_(face);
        boolean worked = false;
        for (BlockPos at : BlockPos.m_121940_(center.m_7918_(-1, -1, -1),
                center.m_7918_(1, 1, 1))) {
            BlockPos target = at.m_7949_();
            BlockState state = level.m_8055_(target);
            boolean hit = false;
            if (state.m_60734_() instanceof BaseFireBlock) {
                // Fire blocks are removed outright, whether or not anything else was hit.
                level.m_7471_(target, false);
                hit = true;
            } else if (state.m_60734_() instanceof CampfireBlock
                    && state.m_61143_(CampfireBlock.f_51227_)) {
                // Only lit campfires reach here. The helper runs the campfire's own put-out
                // handling, then the state is rewritten with the lit property off.
                CampfireBlock.m_152749_(player, level, target, state);
                level.m_7731_(target, state.m_61124_(CampfireBlock.f_51227_, false), 11);
                hit = true;
            } else if (state.m_60734_() instanceof AbstractCandleBlock
                    && state.m_61143_(AbstractCandleBlock.f_151895_)) {
                // Only lit candles reach here; the candle class's static helper does the put-out.
                AbstractCandleBlock.m_151899_(player, state, level, target);
                hit = true;
            }
            if (hit) {
                worked = true;
                // Each hit block gets its own small particle puff.
                level.m_8767_(ParticleTypes.f_123755_,
                        target.m_123341_() + 0.5, target.m_123342_() + 0.5, target.m_123343_() + 0.5,
                        3, 0.2, 0.2, 0.2, 0.01);
            }
        }
        // One sound for the whole cube, however many blocks were hit.
        if (worked) level.m_5594_(null, center, SoundEvents.f_11937_,
                SoundSource.BLOCKS, 0.8f, 1.0f);
        return worked;
    }

    /**
     * Places water at the clicked block when it can take water, otherwise at the block in front of
     * the face. It returns false, with no sound or event, when neither spot accepts it.
     */
    private static boolean placeWater(ServerLevel level, Player player,
                                      BlockPos pos, Direction face, BlockState state) {
        BlockPos target;
        // A container that accepts water at the clicked position, or a block that water can
        // replace, keeps the target on the clicked block. Anything else moves it one step along
        // the face.
        if (state.m_60734_() instanceof LiquidBlockContainer container
                && container.m_6044_(level, pos, state, Fluids.f_76193_)) {
            target = pos;
        } else {
            target = state.m_60722_(Fluids.f_76193_) ? pos : pos.m_121945_(face);
        }
        // The target is read again because it may now be the neighbour, and the container test
        // must be made against that block.
        BlockState at = level.m_8055_(target);
        if (at.m_60734_() instanceof LiquidBlockContainer container
                && container.m_6044_(level, target, at, Fluids.f_76193_)) {
            // Containers get a still source fluid through their own handler instead of having
            // their block replaced.
            container.m_7361_(level, target, at, Fluids.f_76193_.m_76068_(false));
        } else if (at.m_60795_() || at.m_60722_(Fluids.f_76193_)) {
            // Replaceable blocks that are not liquid are broken first, dropping their items.
            if (!at.m_60795_() && !at.m_278721_()) level.m_46961_(target, true);
            // Air or a now-broken replaceable block becomes a plain water block.
            level.m_7731_(target, Blocks.f_49990_.m_49966_(), 11);
        } else {
            return false;
        }
        level.m_5594_(null, target, SoundEvents.f_11778_, SoundSource.BLOCKS, 1f, 1f);
        level.m_142346_(player, GameEvent.f_157769_, target);
        // In a dimension whose type sets this flag, the water is scheduled for removal. Placed at
        // game time 1000, it is due at 1200.
        if (level.m_6042_().f_63857_()) {
            Evaporation.get(level).schedule(target,
                    level.m_46467_() + Scp109Config.EVAPORATE_TICKS);
            level.m_8767_(ParticleTypes.f_123796_,
                    target.m_123341_() + 0.5, target.m_123342_() + 0.9, target.m_123343_() + 0.5,
                    6, 0.3, 0.1, 0.3, 0.01);
            // Only server players get the award and the message; the true argument sends the
            // message to the action bar and not to chat.
            if (player instanceof ServerPlayer serverPlayer) {
                Awards.award(serverPlayer, "room_temperature");
                serverPlayer.m_5661_(
                        Component.m_237115_("message.scp109.nether")
                                .m_130940_(ChatFormatting.AQUA), true);
            }
        }
        return true;
    }

    /** Use up an empty bottle and give the player a bottle of SCP-109 water. */
    public static void fillBottle(ServerPlayer player, ItemStack bottle) {
        // The bottle shrinks by one only when this abilities flag is false; otherwise it is kept.
        if (!player.m_150110_().f_35937_) bottle.m_41774_(1);
        ItemStack water = new ItemStack(ModItems.SCP109_WATER.get());
        // If the inventory cannot take the new bottle, it is dropped at the player instead of
        // lost.
        if (!player.m_150109_().m_36054_(water)) {
            player.m_36176_(water, false);
        }
        // The sound is played at the player's position, not at any block.
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11770_, SoundSource.PLAYERS, 1f, 1f);
        player.m_5661_(Component.m_237115_("message.scp109.bottle")
                .m_130940_(ChatFormatting.GRAY), true);
    }

    /**
     * True only for stacks of the one vanilla item checked; count and other data are ignored.
     */
    public static boolean isBottle(ItemStack stack) {
        return stack.m_150930_(Items.f_42590_);
    }
}
