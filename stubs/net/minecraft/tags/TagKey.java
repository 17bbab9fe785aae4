// Stand-in for the host (Minecraft): tag key; membership read once from data/<ns>/tags/<dir>/<path>.json.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        return new TagKey<>(registry, id);
    }

    public boolean contains(ResourceLocation id) {
        String path = registry.location().getPath();
        String dir = path.equals("block") || path.equals("item") ? path + "s" : path;
        return members(dir, location, new HashSet<>()).contains(id);
    }

    private static Set<ResourceLocation> members(String dir, ResourceLocation tag, Set<ResourceLocation> seen) {
        String cacheKey = dir + "|" + tag;
        Set<ResourceLocation> cached = MEMBERS.get(cacheKey);
        if (cached != null) return cached;
        Set<ResourceLocation> out = new HashSet<>();
        if (seen.add(tag)) {
            for (JsonObject json : DataFiles.readAll("data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json")) {
                if (!json.has("values")) continue;
                for (JsonElement e : json.getAsJsonArray("values")) {
                    String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                    if (v.startsWith("#")) out.addAll(members(dir, new ResourceLocation(v.substring(1)), seen));
                    else out.add(new ResourceLocation(v));
                }
            }
        }
        MEMBERS.put(cacheKey, out);
        return out;
    }
}
