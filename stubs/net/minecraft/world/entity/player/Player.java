// Stand-in for the host (Minecraft): a player (inventory, food, cooldowns, abilities, messages).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();
    public int permissionLevel;
    public boolean sneaking;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    public boolean m_36341_() { return sneaking; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public Abilities m_150110_() { return abilities; }

    public Inventory m_150109_() { return inventory; }

    public FoodData m_36324_() { return foodData; }

    public boolean canEat() { return abilities.invulnerable || foodData.needsFood(); }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand;
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND_SLOT, stack);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, invulnerability blocks every damage source here, even those that
        // bypass it.
        return !abilities.invulnerable && super.m_6469_(source, amount);
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // Unlike Minecraft, pitch, randomness, pickup delay and thrower are skipped, and
        // includeThrowerName is ignored.
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        double yaw = Math.toRadians(-getYRot());
        entity.m_20334_(Math.sin(yaw) * 0.3, 0.1, Math.cos(yaw) * 0.3);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Unlike Minecraft, pos, face and stack are ignored, so adventure-mode place rules never
     * apply.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }

    public void m_36246_(Stat<?> stat) {}

    public void m_5661_(Component message, boolean actionBar) {
        (actionBar ? this.actionBar : chat).add(message);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }
}
