// Stand-in for the host (Minecraft): numeric NBT value (byte/boolean, int, long, float, double).
package net.minecraft.nbt;

public class NumericTag implements Tag {
    private final Number value;

    public NumericTag(Number value) {
        this.value = value;
    }

    public Number getAsNumber() { return value; }

    @Override public Tag m_6426_() { return this; }

    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.value.equals(value); }

    @Override public int hashCode() { return value.hashCode(); }

    @Override public String toString() { return String.valueOf(value); }
}
