// Stand-in for the host (Minecraft): NBT long array.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayTag implements Tag {
    private final long[] value;

    public LongArrayTag(long[] value) {
        this.value = value;
    }

    public long[] getAsLongArray() { return value; }

    @Override public Tag m_6426_() { return new LongArrayTag(value.clone()); }

    @Override public boolean equals(Object o) { return o instanceof LongArrayTag t && Arrays.equals(t.value, value); }

    @Override public int hashCode() { return Arrays.hashCode(value); }

    /**
     * Prints [1, 2]; Minecraft prints SNBT such as [L;1L,2L].
     */
    @Override public String toString() { return Arrays.toString(value); }
}
