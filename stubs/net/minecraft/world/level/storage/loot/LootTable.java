// Stand-in for the host (Minecraft): plain reader of block loot tables data/<ns>/loot_tables/<path>.json (item and alternatives entries, block state conditions).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.DataFiles;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the host's loot tables, this reader skips functions, weights and bonus rolls: it picks
 * uniformly among entries whose conditions pass, treats every condition except
 * block_state_property as passed, reads rolls only as a plain integer, and gives null for a
 * missing table instead of an empty one.
 */
public final class LootTable {
    private LootTable() {}

    @Nullable
    public static List<ItemStack> roll(ResourceLocation id, BlockState state, RandomSource random) {
        JsonObject table = DataFiles.read(id, "loot_tables");
        if (table == null) return null;
        List<ItemStack> out = new ArrayList<>();
        for (JsonElement p : table.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            if (!test(pool, state)) continue;
            for (int r = pool.get("rolls").getAsInt(); r > 0; r--) {
                List<JsonObject> ok = new ArrayList<>();
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    JsonObject entry = pick(e.getAsJsonObject(), state);
                    if (entry != null) ok.add(entry);
                }
                if (ok.isEmpty()) continue;
                JsonObject entry = ok.get(random.m_188503_(ok.size()));
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                if (item != null) out.add(new ItemStack(item));
            }
        }
        return out;
    }

    @Nullable
    private static JsonObject pick(JsonObject entry, BlockState state) {
        if (!test(entry, state)) return null;
        if (!entry.get("type").getAsString().endsWith("alternatives")) return entry;
        for (JsonElement c : entry.getAsJsonArray("children")) {
            JsonObject child = pick(c.getAsJsonObject(), state);
            if (child != null) return child;
        }
        return null;
    }

    private static boolean test(JsonObject holder, BlockState state) {
        if (!holder.has("conditions")) return true;
        for (JsonElement c : holder.getAsJsonArray("conditions")) {
            JsonObject condition = c.getAsJsonObject();
            if (!condition.get("condition").getAsString().endsWith("block_state_property")) continue;
            for (Map.Entry<String, JsonElement> want : condition.getAsJsonObject("properties").entrySet()) {
                String have = null;
                for (Map.Entry<Property<?>, Comparable<?>> v : state.getValues().entrySet()) {
                    if (v.getKey().getName().equals(want.getKey())) have = String.valueOf(v.getValue()).toLowerCase();
                }
                if (!want.getValue().getAsString().equals(have)) return false;
            }
        }
        return true;
    }
}
