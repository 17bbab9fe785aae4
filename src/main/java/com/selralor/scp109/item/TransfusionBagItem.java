package com.selralor.scp109.item;

import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.event.Awards;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A transfusion bag: heals, grants Regeneration and clears a few harmful effects. Use it on
 * yourself, or right-click another living entity in need to transfuse them.
 */
public class TransfusionBagItem extends Item {

    public TransfusionBagItem(Properties properties) {
        super(properties);
    }

    /**
     * True when m_21223_ is below m_21233_ or any of the three listed effects is present; a target
     * that is not below that value and has none of them is refused, so no bag is spent on it.
     */
    private static boolean needs(LivingEntity target) {
        return target.m_21223_() < target.m_21233_()
                || target.m_21023_(MobEffects.f_19597_)
                || target.m_21023_(MobEffects.f_19613_)
                || target.m_21023_(MobEffects.f_19614_);
    }

    /** One transfusion — shared by using it on yourself and giving it to another. */
    public static void transfuse(LivingEntity target) {
        // Applied in full even when the target lacks little; the new effect lasts 200 with
        // amplifier 1, and the three removals mirror needs, so the two must change together.
        target.m_5634_(Scp109Config.TRANSFUSION_HEAL);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19605_,
                Scp109Config.TRANSFUSION_REGEN_TICKS, 1));
        target.m_21195_(MobEffects.f_19597_);
        target.m_21195_(MobEffects.f_19613_);
        target.m_21195_(MobEffects.f_19614_);
        if (target.m_9236_() instanceof ServerLevel serverLevel) {
            // Five particles appear 0.3 above the top of the target's m_20206_, spread by 0.4 of
            // m_20205_ sideways and 0.2 vertically, then two sounds play; outside a ServerLevel
            // none of this happens.
            serverLevel.m_8767_(ParticleTypes.f_123750_,
                    target.m_20185_(), target.m_20186_() + target.m_20206_() + 0.3, target.m_20189_(),
                    5, target.m_20205_() * 0.4, 0.2, target.m_20205_() * 0.4, 0.0);
            serverLevel.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_11769_, SoundSource.PLAYERS, 1.0F, 0.8F);
            serverLevel.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_144243_, SoundSource.PLAYERS, 0.8F, 1.4F);
        }
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Only living targets that are hurt or affected can be transfused
        if (!target.m_6084_() || !needs(target)) {
            return InteractionResult.PASS;
        }
        if (!player.m_9236_().f_46443_) {
            transfuse(target);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // The award is granted on every transfusion by a ServerPlayer, and a target that is
            // itself a ServerPlayer gets its own message as well as the user's.
            if (player instanceof ServerPlayer sp) {
                Awards.award(sp, "six_weeks_early");
                sp.m_5661_(Component.m_237110_("message.scp109.transfusion", target.m_5446_())
                        .m_130940_(ChatFormatting.GREEN), true);
            }
            if (target instanceof ServerPlayer sp) {
                sp.m_5661_(Component.m_237115_("message.scp109.transfusion.self")
                        .m_130940_(ChatFormatting.GREEN), true);
            }
        }
        return InteractionResult.m_19078_(player.m_9236_().f_46443_);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // A user who needs nothing gets m_19098_ and never starts using the bag, so the 60-long
        // use cannot run for no effect.
        if (!needs(player)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return Scp109Config.TRANSFUSION_SELF_TICKS;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Everything happens only where f_46443_ is false; otherwise the stack comes back
        // unchanged.
        if (!level.f_46443_) {
            transfuse(entity);
            if (entity instanceof ServerPlayer sp) {
                sp.m_5661_(Component.m_237115_("message.scp109.transfusion.self")
                        .m_130940_(ChatFormatting.GREEN), true);
            }
            // Non-player entities always lose one bag, and a Player loses one unless f_35937_ is
            // set; no container is returned, so using the last bag leaves an empty stack.
            if (!(entity instanceof Player player) || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.scp109.transfusion_bag")
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        tooltip.add(Component.m_237115_("tooltip.scp109.transfusion_bag.use")
                .m_130940_(ChatFormatting.GRAY));
    }
}
