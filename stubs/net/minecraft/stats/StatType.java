// Stand-in for the host (Minecraft): stat family; no job reads stats, so m_12902_ gives a fresh Stat.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) {
        return new Stat<>();
    }
}
