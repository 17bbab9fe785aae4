// Stand-in for the host (Minecraft): map data; target decorations are kept in the map stack's NBT ("Decorations" list).
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class MapItemSavedData {
    public static void m_77925_(ItemStack map, BlockPos pos, String id, MapDecoration.Type type) {
        CompoundTag tag = map.m_41784_();
        ListTag list = tag.m_128423_("Decorations") instanceof ListTag l ? l : new ListTag();
        CompoundTag d = new CompoundTag();
        d.m_128359_("id", id);
        d.m_128359_("type", type.name());
        d.m_128405_("x", pos.m_123341_());
        d.m_128405_("z", pos.m_123343_());
        list.add(d);
        tag.m_128365_("Decorations", list);
    }
}
