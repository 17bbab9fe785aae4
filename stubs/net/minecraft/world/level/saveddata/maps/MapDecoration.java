// Stand-in for the host (Minecraft): a map icon (only its type is used).
package net.minecraft.world.level.saveddata.maps;

public class MapDecoration {
    public enum Type { RED_X }
}
