/*
 * Names the water intoxication damage type by registry key and turns that key into a DamageSource
 * whenever one is needed.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

/** Damage-type key (data-driven) and matching source for water intoxication. */
public final class ModDamage {
    public static final ResourceKey<DamageType> WATER_INTOXICATION =
            ResourceKey.m_135785_(Registries.f_268580_, Scp109Mod.id("water_intoxication"));

    private ModDamage() {}

    /** Builds a damage source of the water intoxication type from the level's registry. */
    public static DamageSource intoxication(Level level) {
        // The holder is looked up in the level's registry access on every call, so a damage type
        // with this key must be present in the loaded data. The source gets no causing entity or
        // position.
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(WATER_INTOXICATION));
    }
}
