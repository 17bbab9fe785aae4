// Stand-in for the host (Minecraft): a statistic; one instance per value.
package net.minecraft.stats;

public class Stat<T> {
    Stat() {}
}
