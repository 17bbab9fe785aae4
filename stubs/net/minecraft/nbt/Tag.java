// Stand-in for the host (Minecraft): NBT element.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();

    default String m_7916_() { return toString(); }
}
