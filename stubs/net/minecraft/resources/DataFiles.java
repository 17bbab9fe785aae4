// Stand-in for the host (Minecraft): reads data/asset JSON files from the classpath (stand-in only).
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class DataFiles {
    private DataFiles() {}

    public static List<JsonObject> readAll(String path) {
        List<JsonObject> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources(path))) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    out.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
        return out;
    }

    public static JsonObject read(ResourceLocation id, String dir) {
        List<JsonObject> all = readAll("data/" + id.getNamespace() + "/" + dir + "/" + id.getPath() + ".json");
        return all.isEmpty() ? null : all.get(0);
    }
}
