// Stand-in for the host (Minecraft): a dropped item stack in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int age;
    private boolean unlimitedLifetime;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        setPos(x, y, z);
        this.item = stack;
    }

    public ItemStack getItem() { return item; }

    public void m_149678_() { unlimitedLifetime = true; }

    public boolean hasUnlimitedLifetime() { return unlimitedLifetime; }

    @Override
    public void tick() {
        if (item.m_41720_().onEntityItemUpdate(item, this)) return;
        if (item.m_41619_()) {
            discard();
            return;
        }
        super.tick();
        // Unlike Minecraft, there is no pickup delay and no merging with nearby item entities.
        moveByDelta();
        if (m_20186_() < level.m_141937_() - 64 || !unlimitedLifetime && ++age >= 6000) discard();
    }
}
