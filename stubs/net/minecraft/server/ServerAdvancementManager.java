// Stand-in for the host (Minecraft): advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft.server;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> loaded = new ConcurrentHashMap<>();

    public Advancement m_136041_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, k -> {
            JsonObject json = DataFiles.read(k, "advancements");
            if (json == null) return Optional.empty();
            JsonObject criteria = json.has("criteria") ? json.getAsJsonObject("criteria") : new JsonObject();
            // Keeps only criterion names; parent, requirements, rewards and display are not read.
            return Optional.of(new Advancement(k, new LinkedHashSet<>(criteria.keySet())));
        }).orElse(null);
    }
}
