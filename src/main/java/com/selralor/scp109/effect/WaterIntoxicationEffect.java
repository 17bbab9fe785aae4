/*
 * A harmful mob effect that lowers movement speed by a fixed percentage and attack damage by a
 * flat amount, using attribute modifiers with fixed UUIDs. No curative item removes it.
 */
package com.selralor.scp109.effect;

import com.selralor.scp109.Scp109Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/** The drink-too-much punishment. Slower movement and weaker attacks via attribute modifiers. */
public class WaterIntoxicationEffect extends MobEffect {

    public WaterIntoxicationEffect() {
        super(MobEffectCategory.HARMFUL, 0x6F95A8);
        // Fixed UUIDs so removing the effect removes its modifiers.
        m_19472_(Attributes.f_22279_, "6c0e5a3e-1d4b-4f6a-9a51-109000000001",
                -Scp109Config.SPEED_PENALTY, AttributeModifier.Operation.MULTIPLY_TOTAL);
        // ADDITION applies a flat change, so an attack damage of 1.0 becomes 0.5. The speed
        // modifier instead scales the final total.
        m_19472_(Attributes.f_22281_, "6c0e5a3e-1d4b-4f6a-9a51-109000000002",
                -Scp109Config.ATTACK_PENALTY, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // A fresh empty list is returned on each call, so no item is registered as a cure.
        return new ArrayList<>(); // self-clearing only; not cured by milk
    }
}
