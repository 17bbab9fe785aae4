/*
 * Checks what loading the mod leaves in place. Each DeferredRegister holds its expected number of
 * entries, every entry is present, and lookups by id in the Forge registries return the very
 * objects the registers hold. Posting RegisterCommandsEvent on the Forge bus must add /scp109, and
 * the belt drink key must be among the client's key mappings.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModEffects;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.registry.ModStructures;
import com.selralor.scp109.registry.ModTabs;

import com.mojang.brigadier.CommandDispatcher;
import com.selralor.scp109.client.Keys;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** J1: the registers resolve and the annotated subscribers are on their buses; the channel's message is reached by BeltDrinkTest. */
class LoadTest extends ModWorld {
    @Test
    void everyRegisterResolvesAfterTheRegistryEvents() {
        // Expected entry counts per register; Map.of would throw on a repeated register.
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

    @Test
    void annotatedSubscribersAreRegistered() throws Exception {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // execute throws on an unknown command, so a result of 0, the tier of a player with no
        // sips, shows the command was added.
        assertEquals(0, dispatcher.execute("scp109 status", player.createCommandSourceStack()));
        assertTrue(Minecraft.m_91087_().keyMappings.contains(Keys.BELT_DRINK));
    }
}
