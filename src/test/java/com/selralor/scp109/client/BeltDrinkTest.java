/*
 * Tests the belt-drink key. press triggers Keys.BELT_DRINK and runs one client tick, with the
 * client's player set to the server player, and sips are read through Hydration.sips. It checks
 * the message when no canteen is worn, drinking from a canteen in any Curios slot, the 32-tick
 * cooldown, and that a press does nothing once Curios is no longer loaded.
 */
package com.selralor.scp109.client;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.ModWorld;
import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.water.Hydration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** J21: a key press on the client makes the server player drink from a worn canteen. */
class BeltDrinkTest extends ModWorld {

    private void press() {
        Keys.BELT_DRINK.press();
        Minecraft.m_91087_().tick();
    }

    @Test
    void pressDrinksFromWornCanteenWithCooldown() {
        Minecraft mc = Minecraft.m_91087_();
        assertTrue(mc.keyMappings.contains(Keys.BELT_DRINK));
        mc.f_91074_ = player;

        CuriosApi.setCurio(player, "belt", 0, ItemStack.f_41583_);
        press();
        // An empty belt slot gives no sip and the message.scp109.belt.none key.
        assertEquals(0, Hydration.sips(player));
        assertEquals("message.scp109.belt.none", ((MutableComponent) player.actionBar.get(0)).getKey());

        // A missing canteen starts no cooldown: wearing one in any slot drinks at once.
        CuriosApi.setCurio(player, "charm", 2, new ItemStack(ModItems.INFINITE_CANTEEN.get()));
        press();
        assertEquals(1, Hydration.sips(player));
        // The press right after a sip is ignored, and so is one after 31 ticks; one tick later, at
        // 32, the press drinks.
        press();
        tick(31);
        press();
        assertEquals(1, Hydration.sips(player));
        tick(1);
        press();
        assertEquals(2, Hydration.sips(player));

        // The 32 ticks clear the cooldown first, so the unchanged sip and message counts come from
        // Curios being unloaded, not from the cooldown.
        tick(32);
        ModList.setLoaded(Scp109Mod.CURIOS, false);
        int messages = player.actionBar.size();
        press();
        assertEquals(2, Hydration.sips(player));
        assertEquals(messages, player.actionBar.size());
    }
}
