// Stand-in for the host (Forge): which mods are loaded; the host sets them.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Starts with only these ids; Forge lists every discovered mod.
     */
    private final Set<String> loaded = new HashSet<>(Set.of("minecraft", "forge"));

    public static ModList get() {
        return INSTANCE;
    }

    public static void setLoaded(String modId, boolean isLoaded) {
        if (isLoaded) INSTANCE.loaded.add(modId);
        else INSTANCE.loaded.remove(modId);
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    public Set<String> ids() {
        return Set.copyOf(loaded);
    }
}
