// Stand-in for the host (Minecraft): chat text; getString() resolves translations through Language.
package net.minecraft.network.chat;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0], Style.EMPTY);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0], Style.EMPTY);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args, Style.EMPTY);
    }

    class Serializer {
        private static final String[] FLAGS = {"bold", "italic", "underlined", "strikethrough", "obfuscated"};

        public static String m_130703_(Component c) {
            return toTree(c).toString();
        }

        public static MutableComponent m_130701_(String json) {
            return fromTree(JsonParser.parseString(json));
        }

        private static JsonObject toTree(Component c) {
            JsonObject o = new JsonObject();
            MutableComponent m = (MutableComponent) c;
            if (m.getKey() == null) {
                o.addProperty("text", m.getText());
            } else {
                o.addProperty("translate", m.getKey());
                if (m.getArgs().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : m.getArgs()) {
                        if (a instanceof Component ac) with.add(toTree(ac));
                        else with.add(String.valueOf(a));
                    }
                    o.add("with", with);
                }
            }
            Style s = m.getStyle();
            if (s.color != null) o.addProperty("color", s.color.name().toLowerCase(Locale.ROOT));
            Boolean[] flags = {s.bold, s.italic, s.underlined, s.strikethrough, s.obfuscated};
            for (int i = 0; i < FLAGS.length; i++) if (flags[i] != null) o.addProperty(FLAGS[i], flags[i]);
            return o;
        }

        private static MutableComponent fromTree(JsonElement e) {
            if (!e.isJsonObject()) return m_237113_(e.getAsString());
            JsonObject o = e.getAsJsonObject();
            MutableComponent m;
            if (o.has("translate")) {
                JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
                Object[] args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    JsonElement a = with.get(i);
                    args[i] = a.isJsonObject() ? fromTree(a) : a.getAsString();
                }
                m = m_237110_(o.get("translate").getAsString(), args);
            } else {
                m = m_237113_(o.has("text") ? o.get("text").getAsString() : "");
            }
            ChatFormatting color = o.has("color") ? ChatFormatting.valueOf(o.get("color").getAsString().toUpperCase(Locale.ROOT)) : null;
            Boolean[] f = new Boolean[FLAGS.length];
            for (int i = 0; i < FLAGS.length; i++) if (o.has(FLAGS[i])) f[i] = o.get(FLAGS[i]).getAsBoolean();
            return m.m_130938_(x -> new Style(color, f[0], f[1], f[2], f[3], f[4]));
        }
    }
}
