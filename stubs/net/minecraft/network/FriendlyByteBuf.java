// Stand-in for the host (Minecraft): in-memory packet buffer; values read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf() {}

    public FriendlyByteBuf writeInt(int v) { values.add(v); return this; }

    public int readInt() { return (Integer) values.remove(); }

    public FriendlyByteBuf writeBoolean(boolean v) { values.add(v); return this; }

    public boolean readBoolean() { return (Boolean) values.remove(); }

    public FriendlyByteBuf m_130070_(String v) { values.add(v); return this; }

    public String m_130277_() { return (String) values.remove(); }
}
