// Stand-in for the host (Minecraft): the filled map; its id, centre and flags are kept in the stack's tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MapItem extends Item {
    private static int nextId;

    public MapItem(Properties properties) {
        super(properties);
    }

    public static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack stack = new ItemStack(Items.FILLED_MAP);
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("map", nextId++);
        tag.m_128405_("xCenter", x);
        tag.m_128405_("zCenter", z);
        tag.m_128405_("scale", scale);
        tag.m_128379_("trackingPosition", trackingPosition);
        tag.m_128379_("unlimitedTracking", unlimitedTracking);
        return stack;
    }

    public static void m_42850_(ServerLevel level, ItemStack stack) {
    }
}
