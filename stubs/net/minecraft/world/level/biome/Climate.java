// Stand-in for the host (Minecraft): climate parameters (only the sampler type).
package net.minecraft.world.level.biome;

public class Climate {
    public record Sampler() {}
}
