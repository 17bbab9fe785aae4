// Stand-in for the host (Minecraft): English texts merged from the assets/<modid>/lang/en_us.json of every loaded mod.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import net.minecraft.resources.DataFiles;
import net.minecraftforge.fml.ModList;

public final class Language {
    private static Map<String, String> texts;

    private Language() {}

    /**
     * Gives back a missing key itself, as Minecraft does, but knows English only.
     */
    public static synchronized String getOrDefault(String key) {
        if (texts == null) texts = load();
        return texts.getOrDefault(key, key);
    }

    private static Map<String, String> load() {
        Map<String, String> out = new HashMap<>();
        for (String ns : ModList.get().ids()) {
            for (JsonObject json : DataFiles.readAll("assets/" + ns + "/lang/en_us.json")) {
                json.entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return out;
    }
}
