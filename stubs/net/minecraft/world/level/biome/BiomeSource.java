// Stand-in for the host (Minecraft): gives the biome at a quart position.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    public abstract Holder<Biome> m_203407_(int qx, int qy, int qz, Climate.Sampler sampler);

    public static BiomeSource fixed(Biome biome) {
        Holder<Biome> holder = () -> biome;
        return new BiomeSource() {
            @Override public Holder<Biome> m_203407_(int qx, int qy, int qz, Climate.Sampler sampler) { return holder; }
        };
    }
}
