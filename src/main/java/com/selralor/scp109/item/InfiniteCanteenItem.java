/*
 * Defines a drinkable canteen whose stack is never used up. A plain use only passes the hand to
 * m_6672_ and shows the DRINK animation, and m_5922_ then calls Hydration.drink for server
 * players. Sneaking switches each interaction to the Pouring or Hydration helpers instead: in the
 * air it fills a bottle held in the other hand or bathes the user, on a block it pours, and on a
 * creature it bathes, refreshes or heals it. Each path passes its own value to m_41524_ (8, 10 or
 * 40), and the world effects run only where f_46443_ is false. Dropped copies are hardened and
 * moved back to world spawn when they fall far below the world.
 */
package com.selralor.scp109.item;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.water.Hydration;
import com.selralor.scp109.water.Pouring;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * A canteen that never runs dry.
 */
public class InfiniteCanteenItem extends Item {

    public InfiniteCanteenItem(Properties properties) {
        super(properties);
    }

    // Item use basics

    @Override
    public int m_8105_(ItemStack stack) {
        return Scp109Config.DRINK_TICKS;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (player.m_36341_()) {
            // Sneaking: fill a bottle held in the other hand if possible, else take a bath
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                // Picks whichever hand is not the one in use, so a canteen in the off hand checks
                // the main hand.
                InteractionHand other = hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
                ItemStack otherStack = player.m_21120_(other);
                // Only one of the two actions happens per use, and neither runs when f_46443_ is
                // true or the player is not a ServerPlayer.
                if (Pouring.isBottle(otherStack)) {
                    Pouring.fillBottle(serverPlayer, otherStack);
                } else {
                    Hydration.bathe(serverPlayer);
                }
            }
            // This runs on both sides whether or not anything was filled or bathed, so even a
            // sneak-use that did nothing still sets the pour cooldown.
            player.m_36335_().m_41524_(this, Pouring.COOLDOWN);
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }
        // Without sneaking nothing is poured or bathed, and the stack comes back untouched after
        // m_6672_ receives the hand.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        // The check allows for a null player; a null or non-sneaking player gets PASS, so a plain
        // click on a block does nothing here.
        if (player != null && player.m_36341_()) {
            return Pouring.pourOnBlock(context);
        }
        return InteractionResult.PASS;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Hydration, the advancement trigger and the stat all need a ServerPlayer; any other
        // Player only gets the drink cooldown below, and a non-player entity only emits the game
        // event.
        if (entity instanceof ServerPlayer serverPlayer) {
            Hydration.drink(serverPlayer);
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        if (entity instanceof Player player) {
            player.m_36335_().m_41524_(this, Scp109Config.DRINK_COOLDOWN);
        }
        entity.m_146850_(GameEvent.f_223704_);
        // Returning the same stack, never shrunk, is what keeps the canteen from running dry,
        // unlike Scp109WaterItem, which shrinks its stack and hands back a bottle.
        return stack;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Sneak-use on an entity: bathe a player, or refresh and heal any other creature. The host
        // checks no item cooldown before an entity interaction, so the 40 set below is checked here.
        if (!player.m_36341_() || player.m_36335_().m_41519_(this)) {
            return InteractionResult.PASS;
        }
        // The entity effects and the chat message run only when f_46443_ is false, but the value
        // 40 below and the returned result apply on both sides.
        if (!player.m_9236_().f_46443_) {
            // Player targets are only bathed; unlike every other living target they are not healed
            // and have no effect removed.
            boolean rinsed = true;
            if (target instanceof ServerPlayer targetPlayer) {
                rinsed = Hydration.bathe(targetPlayer);
            } else {
                Hydration.refreshBody(target);
                target.m_21195_(MobEffects.f_19614_);
                target.m_5634_(4.0F);
                // m_21824_ must also be true, so an untamed TamableAnimal is still healed but
                // plays no sound.
                if (target instanceof TamableAnimal pet && pet.m_21824_()) {
                    // Tamed pets get a happy sound
                    player.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                            SoundEvents.f_12623_, SoundSource.NEUTRAL, 0.6F, 1.0F);
                }
            }
            // Sent for every target that was rinsed, always with the pet_bath key and the target's
            // m_5446_ as its argument; a player still wet from the last bath is told so instead.
            if (rinsed) player.m_5661_(Component.m_237110_("message.scp109.pet_bath",
                    target.m_5446_()).m_130940_(ChatFormatting.AQUA), true);
        }
        player.m_36335_().m_41524_(this, 40);
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }

    // Never actually consumed

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        // Because every stack reports a remainder, a recipe that uses the canteen leaves behind
        // the value from getCraftingRemainingItem instead of using it up.
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return stack.m_41777_();
    }

    // Indestructible

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        // Dropped canteens are invulnerable, never despawn, and return to world spawn if they
        // fall far below the world.
        if (!entity.m_20147_()) {
            entity.m_20331_(true);
            entity.m_149678_();
        }
        Level level = entity.m_9236_();
        // Fires only on a ServerLevel once the item is more than 32 below m_141937_: if that
        // returns -64, an item at y -97 is moved but one at -95 is not.
        if (level instanceof ServerLevel serverLevel && entity.m_20186_() < level.m_141937_() - 32) {
            BlockPos spawn = serverLevel.m_220360_();
            int surface = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, spawn.m_123341_(), spawn.m_123343_());
            // If the heightmap column at spawn lies above the world bottom, its height is used,
            // else the spawn position's own y; with a surface of 70 the item lands at 71, centred
            // half a block in on x and z.
            int y = surface > level.m_141937_() ? surface : spawn.m_123342_();
            entity.m_20334_(0, 0, 0);
            entity.m_6021_(spawn.m_123341_() + 0.5, y + 1.0, spawn.m_123343_() + 0.5);
        }
        // Returning false leaves the rest of the item entity's update running after the changes
        // above.
        return false;
    }

    // Tooltips

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Seven lines in a fixed order: the number and the class first, then four gray usage
        // lines, then the warning in red italic.
        tooltip.add(Component.m_237115_("tooltip.scp109.item_number")
                .m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp109.object_class").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.scp109.canteen.drink").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp109.canteen.pour").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp109.canteen.bath").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp109.canteen.bottle").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.scp109.canteen.warning")
                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
    }
}
