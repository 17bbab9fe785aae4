// Stand-in for the host (Minecraft): DynamicOps building NBT.
package net.minecraft.nbt;

import java.util.List;
import java.util.Map;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();

    @Override public Tag createString(String value) { return StringTag.m_129297_(value); }

    /**
     * The library's DynamicOps takes a Stream here, not a List.
     */
    @Override public Tag createList(List<Tag> values) {
        ListTag list = new ListTag();
        list.addAll(values);
        return list;
    }

    @Override public Tag createMap(Map<String, Tag> values) {
        CompoundTag tag = new CompoundTag();
        values.forEach(tag::m_128365_);
        return tag;
    }
}
