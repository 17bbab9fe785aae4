// Stand-in for the host (Minecraft): data-driven registries read from data/<ns>/<registry>/<path>.json; damage types are the only one asked for.
package net.minecraft.core;

import com.google.gson.JsonObject;

import net.minecraft.resources.DataFiles;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public interface RegistryAccess {
    RegistryAccess CLASSPATH = new RegistryAccess() {};

    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
        String dir = registry.location().getPath();
        return key -> {
            JsonObject json = DataFiles.read(key.location(), dir);
            if (json == null) throw new IllegalStateException("Missing key in " + registry.location() + ": " + key.location());
            return new Holder.Reference<>(key, (E) new DamageType());
        };
    }
}
