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

/**
 * Unlike Minecraft, which binds tag contents on each data reload, membership is read from tag
 * files on the first query and then cached for the life of the process.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) {
        return new TagKey<>(registry, id);
    }

    public boolean contains(ResourceLocation id) {
        return MEMBERS.computeIfAbsent(this, TagKey::read).contains(id);
    }

    private static Set<ResourceLocation> read(TagKey<?> tag) {
        String path = tag.registry.location().getPath();
        String dir = path.equals("block") || path.equals("item") ? path + "s" : path;
        Set<ResourceLocation> out = new HashSet<>();
        for (JsonObject json : DataFiles.readAll("data/" + tag.location.getNamespace() + "/tags/" + dir + "/" + tag.location.getPath() + ".json")) {
            for (JsonElement e : json.getAsJsonArray("values")) out.add(new ResourceLocation(e.getAsString()));
        }
        return out;
    }
}
