/*
 * Holds the deferred register for the mod's one mob effect. WaterIntoxicationEffect's no-argument
 * constructor creates it when Forge runs effect registration, and WATER_INTOXICATION.get() is
 * usable only after that.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.effect.WaterIntoxicationEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, Scp109Mod.MOD_ID);

    public static final RegistryObject<MobEffect> WATER_INTOXICATION =
            EFFECTS.register("water_intoxication", WaterIntoxicationEffect::new);
}
