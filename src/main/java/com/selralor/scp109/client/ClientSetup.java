/*
 * Client start-up on the mod bus: registers the belt drink key and, with Curios loaded, the worn
 * canteen's renderer.
 */
package com.selralor.scp109.client;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.compat.CuriosClientCompat;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Client registration listeners, on the mod bus. */
@Mod.EventBusSubscriber(modid = Scp109Mod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientSetup {

    private ClientSetup() {}

    @SubscribeEvent
    public static void onKeys(RegisterKeyMappingsEvent event) {
        event.register(Keys.BELT_DRINK);
    }

    @SubscribeEvent
    public static void onSetup(FMLClientSetupEvent event) {
        if (Scp109Mod.curios()) {
            event.enqueueWork(CuriosClientCompat::register);
        }
    }
}
