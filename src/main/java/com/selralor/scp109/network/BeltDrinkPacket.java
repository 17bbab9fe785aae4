/*
 * The belt drink request: an empty client-to-server message. The server drinks from the canteen
 * the sending player wears.
 */
package com.selralor.scp109.network;

import com.selralor.scp109.water.Hydration;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Sent when the belt drink key is pressed; carries no data. */
public class BeltDrinkPacket {

    public void encode(FriendlyByteBuf buf) {
    }

    public static BeltDrinkPacket decode(FriendlyByteBuf buf) {
        return new BeltDrinkPacket();
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        ServerPlayer sender = context.get().getSender();
        if (sender != null) {
            Hydration.beltDrink(sender);
        }
    }
}
