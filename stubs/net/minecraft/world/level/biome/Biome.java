// Stand-in for the host (Minecraft): a biome, known by its id.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

public record Biome(ResourceLocation id) {
}
