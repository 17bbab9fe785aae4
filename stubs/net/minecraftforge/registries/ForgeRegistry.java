// Stand-in for the host (Forge): registry keeping id <-> value both ways; vanilla entries come from their holder class.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private String vanillaHolder;

    ForgeRegistry(String vanillaHolder) {
        this.vanillaHolder = vanillaHolder;
    }

    private void loadVanilla() {
        String holder = vanillaHolder;
        if (holder == null) return;
        vanillaHolder = null;
        try {
            Class.forName(holder, true, ForgeRegistry.class.getClassLoader());
        } catch (ClassNotFoundException ignored) {
        }
    }

    @Override
    public void register(ResourceLocation key, V value) {
        V old = byId.get(key);
        if (old != null && old != value) throw new IllegalStateException("duplicate registry id " + key);
        byId.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        loadVanilla();
        return byId.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        loadVanilla();
        return byValue.get(value);
    }
}
