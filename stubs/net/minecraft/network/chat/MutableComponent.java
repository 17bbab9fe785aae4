// Stand-in for the host (Minecraft): literal or translatable text; styles are accepted and dropped.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /**
     * Only %s and %n$s are replaced; Minecraft also turns %% into %.
     */
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s");
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public String getText() { return text; }

    public String getKey() { return key; }

    public MutableComponent m_130940_(ChatFormatting f) { return this; }

    public MutableComponent m_130944_(ChatFormatting... fs) { return this; }

    public MutableComponent m_130938_(UnaryOperator<Style> op) { return this; }

    @Override public String getString() {
        if (key == null) return text;
        Matcher m = ARG.matcher(Language.getOrDefault(key));
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // A missing argument gives empty text; Minecraft shows the raw translation instead.
            Object a = i < args.length ? args[i] : "";
            m.appendReplacement(sb, Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    @Override public String toString() { return getString(); }
}
