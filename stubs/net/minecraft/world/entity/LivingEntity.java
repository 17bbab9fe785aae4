// Stand-in for the host (Minecraft): a living entity (health, effects, attributes, hands, item use).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * Keeps health, effects, attribute modifiers, the two hands and item use in fields; maximum health
 * is a fixed 20 rather than Minecraft's max-health attribute, and there is no armour.
 */
public abstract class LivingEntity extends Entity {
    private float health = 20.0F;
    private DamageSource lastDamageSource;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, Map<UUID, AttributeModifier>> modifiers = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    public LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() { return health; }

    public float m_21233_() { return 20.0F; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(20.0F, health)); }

    public void m_5634_(float amount) {
        if (health > 0.0F) setHealth(health + amount);
    }

    /**
     * Takes the full amount with no armour, hurt cooldown, damage events or death, unlike
     * Minecraft; at zero health the entity stays in the level and only m_6084_ turns false.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (isRemoved() || m_20147_() || health <= 0.0F) return false;
        lastDamageSource = source;
        setHealth(health - amount);
        return true;
    }

    @Nullable
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        // Refuses a weaker or no-longer instance and posts no effect events, whereas Minecraft
        // keeps a longer, lower-amplifier instance hidden behind a stronger one.
        if (old != null && (instance.m_19564_() < old.m_19564_()
                || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())) return false;
        if (old != null) removeModifiers(old);
        effects.put(instance.getEffect(), instance);
        instance.getEffect().getAttributeModifiers().forEach((attribute, m) -> modifiers
                .computeIfAbsent(attribute, a -> new LinkedHashMap<>())
                .put(m.getId(), new AttributeModifier(m.getId(), m.getAmount() * (instance.m_19564_() + 1), m.getOperation())));
        return true;
    }

    private void removeModifiers(MobEffectInstance instance) {
        instance.getEffect().getAttributeModifiers().forEach((attribute, m) -> {
            Map<UUID, AttributeModifier> map = modifiers.get(attribute);
            if (map != null) map.remove(m.getId());
        });
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = effects.remove(effect);
        if (old != null) removeModifiers(old);
        return old != null;
    }

    public boolean curePotionEffects(ItemStack curative) {
        boolean cured = false;
        for (MobEffect effect : effects.keySet().toArray(new MobEffect[0])) {
            if (effect.getCurativeItems().stream().anyMatch(s -> s.m_150930_(curative.m_41720_()))) cured |= m_21195_(effect);
        }
        return cured;
    }

    /**
     * Applies only addition and multiply-total, and does not clamp the result as Minecraft's
     * ranged attributes do.
     */
    public double getAttributeValue(Attribute attribute) {
        Collection<AttributeModifier> mods = modifiers.getOrDefault(attribute, Map.of()).values();
        double value = attribute.getDefaultValue();
        for (AttributeModifier m : mods) if (m.getOperation() == AttributeModifier.Operation.ADDITION) value += m.getAmount();
        for (AttributeModifier m : mods) if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + m.getAmount();
        return value;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // Posts no use-start event, unlike Forge.
        if (stack.m_41619_() || m_6117_() || stack.getUseDuration() <= 0) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration();
        usedHand = hand;
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    @Override
    public void tick() {
        super.tick();
        Iterator<MobEffectInstance> it = effects.values().iterator();
        while (it.hasNext()) {
            MobEffectInstance instance = it.next();
            if (!instance.tick()) {
                it.remove();
                removeModifiers(instance);
            }
        }
        if (!m_6117_()) return;
        ItemStack held = m_21120_(usedHand);
        if (held.m_41619_() || held.m_41720_() != useItem.m_41720_()) {
            m_5810_();
            return;
        }
        useItem = held;
        if (--useItemRemaining <= 0 && !level.f_46443_) {
            ItemStack before = useItem.m_41777_();
            ItemStack result = useItem.m_41671_(level, this);
            LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, before, result);
            MinecraftForge.EVENT_BUS.post(event);
            result = event.getResultStack();
            if (result != useItem) m_21008_(usedHand, result);
            m_5810_();
        }
    }
}
