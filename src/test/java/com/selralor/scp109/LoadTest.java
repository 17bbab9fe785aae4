package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModEffects;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.registry.ModStructures;
import com.selralor.scp109.registry.ModTabs;

import java.util.Map;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** J1: the registers; the subscribers and the channel's message are reached by the other tests. */
class LoadTest extends ModWorld {
    @Test
    void everyRegisterResolvesAfterTheRegistryEvents() {
        Map<DeferredRegister<?>, Integer> sizes = Map.of(ModBlocks.BLOCKS, 3, ModItems.ITEMS, 8, ModEffects.EFFECTS, 1,
                ModStructures.STRUCTURE_TYPES, 1, ModStructures.STRUCTURE_PIECES, 1, ModTabs.TABS, 1);
        sizes.forEach((register, size) -> {
            assertEquals(size, register.getEntries().size());
            register.getEntries().forEach(entry -> assertTrue(entry.isPresent(), entry.getId().toString()));
        });
        assertSame(ModItems.KEYCARD_READER.get(), ForgeRegistries.ITEMS.getValue(Scp109Mod.id("keycard_reader")));
        assertSame(ModBlocks.KEYCARD_READER.get(), ForgeRegistries.BLOCKS.getValue(Scp109Mod.id("keycard_reader")));
        assertSame(ModEffects.WATER_INTOXICATION.get(), ForgeRegistries.MOB_EFFECTS.getValue(Scp109Mod.id("water_intoxication")));
    }
}
