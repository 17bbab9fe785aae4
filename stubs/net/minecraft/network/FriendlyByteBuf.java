// Stand-in for the host (Minecraft): in-memory packet buffer.
package net.minecraft.network;

public class FriendlyByteBuf {
    public FriendlyByteBuf() {}
}
