// Stand-in for the host (Minecraft): a level's saved-data store; saveAll/loadAll stand in for the files.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Keeps tags in memory rather than in files, and saveAll writes every cached entry whether dirty
 * or not, whereas the host saves only dirty data.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final Map<String, CompoundTag> stored = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            CompoundTag tag = stored.remove(name);
            data = tag != null ? load.apply(tag) : create.get();
            cache.put(name, data);
        }
        return (T) data;
    }

    public CompoundTag saveAll() {
        CompoundTag all = new CompoundTag();
        stored.forEach((name, tag) -> all.m_128365_(name, tag.m_6426_()));
        cache.forEach((name, data) -> all.m_128365_(name, data.m_7176_(new CompoundTag())));
        return all;
    }

    public void loadAll(CompoundTag all) {
        cache.clear();
        stored.clear();
        for (String name : all.m_128431_()) {
            if (all.m_128423_(name) instanceof CompoundTag tag) stored.put(name, tag.m_6426_());
        }
    }
}
