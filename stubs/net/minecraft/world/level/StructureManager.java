// Stand-in for the host (Minecraft): structure lookup during world generation (parameter only).
package net.minecraft.world.level;

public class StructureManager {
}
