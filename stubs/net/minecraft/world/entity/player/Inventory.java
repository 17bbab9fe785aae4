// Stand-in for the host (Minecraft): a player's 36 slots plus the off hand (slot 40).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int OFFHAND_SLOT = 40;
    public final Player player;
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack getSelected() { return items[selected]; }

    /**
     * Slots 36 to 39 throw here, because this stub has no armour slots, unlike Minecraft;
     * countItem likewise counts no armour.
     */
    public ItemStack getItem(int slot) { return slot == OFFHAND_SLOT ? offhand : items[slot]; }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot == OFFHAND_SLOT) offhand = stack;
        else items[slot] = stack;
    }

    public int countItem(net.minecraft.world.item.Item item) {
        int n = offhand.m_150930_(item) ? offhand.getCount() : 0;
        for (ItemStack s : items) if (s.m_150930_(item)) n += s.getCount();
        return n;
    }

    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.getCount();
        int[] order = new int[38];
        order[0] = selected;
        order[1] = OFFHAND_SLOT;
        for (int i = 0; i < 36; i++) order[i + 2] = i;
        for (int slot : order) {
            ItemStack s = getItem(slot);
            if (s.m_41619_() || !s.m_150930_(stack.m_41720_()) || !Objects.equals(s.getTag(), stack.getTag())
                    || !Objects.equals(s.getCustomName(), stack.getCustomName())) continue;
            int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
            if (n <= 0) continue;
            s.grow(n);
            stack.m_41774_(n);
            if (stack.m_41619_()) return true;
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (!items[i].m_41619_()) continue;
            ItemStack put = stack.m_41777_();
            put.setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
            items[i] = put;
            stack.m_41774_(put.getCount());
        }
        if (stack.getCount() == before && player.m_150110_().f_35937_) {
            stack.setCount(0);
            return true;
        }
        return stack.getCount() < before;
    }
}
