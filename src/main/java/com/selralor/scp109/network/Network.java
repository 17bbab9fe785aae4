/*
 * Sets up one versioned Forge channel and registers a single client-to-server message type on it.
 * Callers send a BeltDrinkPacket through toServer, which works only after register has run. The
 * server decodes the packet and runs its handler on the main thread.
 */
package com.selralor.scp109.network;

import com.selralor.scp109.Scp109Mod;

import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's network channel; carries the belt drink request from client to server. */
public final class Network {
    /**
     * Both accept checks are equality tests against this string, so a peer that reports any other
     * version is refused.
     */
    private static final String PROTOCOL = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            Scp109Mod.id("main"), () -> PROTOCOL,
            PROTOCOL::equals, PROTOCOL::equals);

    private Network() {}

    public static void register() {
        // Discriminator 0 tags this message on the wire, so any further message type needs its own
        // index.
        CHANNEL.messageBuilder(BeltDrinkPacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(BeltDrinkPacket::encode).decoder(BeltDrinkPacket::decode)
                .consumerMainThread(BeltDrinkPacket::handle).add();
    }

    public static void toServer(Object msg) {
        CHANNEL.send(PacketDistributor.SERVER.noArg(), msg);
    }
}
