// Stand-in for the host (Minecraft): NBT list.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public ListTag() {}

    @Override public Tag get(int i) { return list.get(i); }

    @Override public Tag set(int i, Tag t) { return list.set(i, t); }

    /**
     * Accepts mixed tag types; Minecraft's ListTag throws when an element's type differs from the
     * list's.
     */
    @Override public void add(int i, Tag t) { list.add(i, t); }

    @Override public int size() { return list.size(); }

    @Override public Tag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }
}
