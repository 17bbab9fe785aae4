// Stand-in for the host (Minecraft): plain reader of loot tables data/<ns>/loot_tables/<path>.json (items, weights, counts, a few conditions).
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

public final class LootTable {
    private LootTable() {}

    public static boolean exists(ResourceLocation id) {
        return DataFiles.read(id, "loot_tables") != null;
    }

    public static List<ItemStack> roll(ResourceLocation id, @Nullable BlockState state, RandomSource random) {
        List<ItemStack> out = new ArrayList<>();
        JsonObject table = DataFiles.read(id, "loot_tables");
        if (table == null || !table.has("pools")) return out;
        for (JsonElement p : table.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            if (!test(pool, state, random)) continue;
            for (int r = number(pool.get("rolls"), random); r > 0; r--) {
                List<JsonObject> ok = new ArrayList<>();
                int total = 0;
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    JsonObject entry = pick(e.getAsJsonObject(), state, random);
                    if (entry != null) {
                        ok.add(entry);
                        total += weight(entry);
                    }
                }
                if (total <= 0) continue;
                int n = random.m_188503_(total);
                for (JsonObject entry : ok) {
                    if ((n -= weight(entry)) < 0) {
                        add(entry, state, random, out);
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    @Nullable
    private static JsonObject pick(JsonObject entry, @Nullable BlockState state, RandomSource random) {
        if (!test(entry, state, random)) return null;
        if (!entry.get("type").getAsString().endsWith("alternatives")) return entry;
        for (JsonElement c : entry.getAsJsonArray("children")) {
            JsonObject child = pick(c.getAsJsonObject(), state, random);
            if (child != null) return child;
        }
        return null;
    }

    private static void add(JsonObject entry, @Nullable BlockState state, RandomSource random, List<ItemStack> out) {
        String type = entry.get("type").getAsString();
        if (type.endsWith("loot_table")) out.addAll(roll(new ResourceLocation(entry.get("name").getAsString()), state, random));
        if (!type.endsWith(":item")) return;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                JsonObject fn = f.getAsJsonObject();
                if (fn.get("function").getAsString().endsWith("set_count") && test(fn, state, random)) count = number(fn.get("count"), random);
            }
        }
        if (item != null && count > 0) out.add(new ItemStack(item, count));
    }

    private static boolean test(JsonObject holder, @Nullable BlockState state, RandomSource random) {
        if (!holder.has("conditions")) return true;
        for (JsonElement c : holder.getAsJsonArray("conditions")) {
            if (!condition(c.getAsJsonObject(), state, random)) return false;
        }
        return true;
    }

    private static boolean condition(JsonObject c, @Nullable BlockState state, RandomSource random) {
        String name = c.get("condition").getAsString();
        if (name.endsWith("inverted")) return !condition(c.getAsJsonObject("term"), state, random);
        if (name.endsWith("random_chance")) return random.m_188501_() < c.get("chance").getAsFloat();
        if (name.endsWith("match_tool")) return false;
        if (!name.endsWith("block_state_property")) return true;
        if (state == null) return false;
        if (c.has("block") && !c.get("block").getAsString().equals(String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())))) return false;
        if (!c.has("properties")) return true;
        for (Map.Entry<String, JsonElement> want : c.getAsJsonObject("properties").entrySet()) {
            String have = null;
            for (Map.Entry<Property<?>, Comparable<?>> v : state.getValues().entrySet()) {
                if (v.getKey().getName().equals(want.getKey())) have = String.valueOf(v.getValue()).toLowerCase();
            }
            if (have == null || !have.equals(want.getValue().getAsString())) return false;
        }
        return true;
    }

    private static int number(@Nullable JsonElement e, RandomSource random) {
        if (e == null) return 1;
        if (e.isJsonPrimitive()) return (int) e.getAsFloat();
        JsonObject o = e.getAsJsonObject();
        if (o.has("value")) return (int) o.get("value").getAsFloat();
        int min = (int) o.get("min").getAsFloat(), max = (int) o.get("max").getAsFloat();
        return min + random.m_188503_(Math.max(1, max - min + 1));
    }
}
