// Stand-in for the host (Minecraft): four lines of one sign side; its codec writes {messages: [json x4]}.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;

public final class SignText {
    public static final Codec<SignText> f_276558_ = Codec.of(SignText::encode);

    private final Component[] messages;

    public SignText() {
        this(new Component[]{Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_("")});
    }

    private SignText(Component[] messages) {
        this.messages = messages;
    }

    public SignText m_276913_(int line, Component text) {
        Component[] copy = Arrays.copyOf(messages, 4);
        copy[line] = text;
        return new SignText(copy);
    }

    public Component getMessage(int line, boolean filtered) {
        // The filtered flag is ignored; Minecraft returns the filtered line when it is true.
        return messages[line];
    }

    /**
     * Minecraft's codec also writes color, glow and filtered lines; this one writes only the four
     * messages.
     */
    private static Object encode(DynamicOps<Object> ops, SignText text) {
        List<Object> lines = new ArrayList<>();
        for (Component c : text.messages) lines.add(ops.createString(Component.Serializer.m_130703_(c)));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("messages", ops.createList(lines));
        return ops.createMap(map);
    }

    static SignText load(CompoundTag tag) {
        SignText text = new SignText();
        if (tag.m_128423_("messages") instanceof ListTag list) {
            for (int i = 0; i < Math.min(4, list.size()); i++) {
                Tag line = list.get(i);
                text = text.m_276913_(i, Component.Serializer.m_130701_(line.m_7916_()));
            }
        }
        return text;
    }
}
