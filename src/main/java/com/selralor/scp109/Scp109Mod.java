/*
 * The mod loader constructs this entry point once at startup. It attaches every deferred register
 * to the mod event bus and sets up the network channel. It also offers helpers that build ids in
 * the mod's namespace and check whether Curios is loaded.
 */
package com.selralor.scp109;

import com.selralor.scp109.network.Network;
import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModEffects;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.registry.ModStructures;
import com.selralor.scp109.registry.ModTabs;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: registers the mod's registries and network channel.
 */
@Mod(Scp109Mod.MOD_ID)
public class Scp109Mod {

    public static final String MOD_ID = "scp109";
    public static final String CURIOS = "curios";

    public Scp109Mod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each register must be attached during construction so that its entries are created when
        // the registry events fire; attaching it later would miss them.
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEffects.EFFECTS.register(bus);
        ModStructures.STRUCTURE_TYPES.register(bus);
        ModStructures.STRUCTURE_PIECES.register(bus);
        ModTabs.TABS.register(bus);
        Network.register();
    }

    /**
     * For example, id("okra") gives scp109:okra.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    /** True when Curios API is installed. */
    public static boolean curios() {
        return ModList.get().isLoaded(CURIOS);
    }
}
