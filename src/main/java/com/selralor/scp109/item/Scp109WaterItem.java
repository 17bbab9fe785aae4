package com.selralor.scp109.item;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.block.OkraCropBlock;
import com.selralor.scp109.water.Hydration;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * A bottle of SCP-109 water. Drinkable, and usable to water okra crops; either use leaves an
 * empty bottle.
 */
public class Scp109WaterItem extends Item {

    public Scp109WaterItem(Properties properties) {
        super(properties);
    }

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
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Using the water on an okra crop waters it and hands back an empty bottle.
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        Player player = context.m_43723_();
        // Any block other than an OkraCropBlock gets PASS, so no water is spent on ordinary
        // ground.
        if (!(state.m_60734_() instanceof OkraCropBlock)) {
            return InteractionResult.PASS;
        }
        // OkraCropBlock.water is evaluated before the player checks, so a crop can be watered with
        // a null player or one with f_35937_ set, but then no water is taken and no bottle is
        // given.
        if (!level.f_46443_ && OkraCropBlock.water((ServerLevel) level, pos, state, player)
                && player != null && !player.m_150110_().f_35937_) {
            ItemStack stack = context.m_43722_();
            stack.m_41774_(1);
            ItemStack bottle = new ItemStack(Items.f_42590_);
            // Shrinking a single bottle empties the stack, so the empty bottle takes its place in
            // the used hand; from a stack of 3, two remain and the bottle goes to the inventory,
            // or is dropped when m_36054_ returns false.
            if (stack.m_41619_()) {
                player.m_21008_(context.m_43724_(), bottle);
            } else if (!player.m_150109_().m_36054_(bottle)) {
                player.m_36176_(bottle, false);
            }
        }
        // Reached for every okra crop whether or not watering succeeded, so the result depends
        // only on f_46443_.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        Player player = entity instanceof Player p ? p : null;
        if (entity instanceof ServerPlayer serverPlayer) {
            Hydration.drink(serverPlayer);
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
        }
        entity.m_146850_(GameEvent.f_223704_);
        // Only players count the stat, and a player with f_35937_ set returns here with the stack
        // whole and no bottle.
        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (player.m_150110_().f_35937_) {
                return stack;
            }
        }
        stack.m_41774_(1);
        // Drinking the last bottle turns the stack into an empty bottle; a stack of 4 instead
        // becomes 3, and the bottle is added to the inventory or dropped.
        if (stack.m_41619_()) {
            return new ItemStack(Items.f_42590_);
        }
        // A non-player drinker with bottles left over receives no empty bottle at all.
        if (player != null && !player.m_150109_().m_36054_(new ItemStack(Items.f_42590_))) {
            player.m_36176_(new ItemStack(Items.f_42590_), false);
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.scp109.scp109_water")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
