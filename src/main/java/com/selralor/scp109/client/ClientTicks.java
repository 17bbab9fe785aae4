/*
 * Client ticks on the Forge bus: each click of the belt drink key sends one request to the
 * server.
 */
package com.selralor.scp109.client;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.network.BeltDrinkPacket;
import com.selralor.scp109.network.Network;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Sends the belt drink packet for each consumed key click. */
@Mod.EventBusSubscriber(modid = Scp109Mod.MOD_ID, value = Dist.CLIENT)
public final class ClientTicks {

    private ClientTicks() {}

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        while (Keys.BELT_DRINK.m_90859_()) {
            Network.toServer(new BeltDrinkPacket());
        }
    }
}
