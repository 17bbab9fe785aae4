// Stand-in for the host (Minecraft): an item type with its properties and overridable behaviour.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final FoodProperties food;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.food = properties.food;
    }

    public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

    @Override
    public Item m_5456_() { return this; }

    public int getMaxStackSize() { return maxStackSize; }

    protected static String descriptionId(String kind, @Nullable ResourceLocation id) {
        return id == null ? kind + ".unregistered" : kind + "." + id.getNamespace() + "." + id.getPath();
    }

    public String getDescriptionId() { return descriptionId("item", ForgeRegistries.ITEMS.getKey(this)); }

    public Component getName(ItemStack stack) { return Component.m_237115_(getDescriptionId()); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food == null) return InteractionResultHolder.m_19098_(stack);
        if (!player.canEat()) return InteractionResultHolder.fail(stack);
        return ItemUtils.m_150959_(level, player, hand);
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food == null) return stack;
        if (entity instanceof Player player) {
            // Unlike Minecraft, eating here plays no sound, awards no stat and applies no food
            // effects.
            player.m_36324_().m_38707_(food.getNutrition(), food.getSaturationModifier());
            if (player.m_150110_().f_35937_) return stack;
        }
        stack.m_41774_(1);
        return stack;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public int m_8105_(ItemStack stack) { return food == null ? 0 : food.isFastFood() ? 16 : 32; }

    public UseAnim m_6164_(ItemStack stack) { return food == null ? UseAnim.NONE : UseAnim.EAT; }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false here because m_41495_ ignores its item, unlike Minecraft, where a crafting
     * remainder makes this true.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack) { return false; }

    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.f_41583_; }

    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // Minecraft returns only the registry path here, while this stub gives namespace and path.
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        FoodProperties food;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /**
         * This setter, m_41497_ and m_41495_ ignore their settings in this stub, whereas Minecraft
         * stores fire resistance, rarity and the remainder item.
         */
        public Properties m_41486_() {
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties m_41495_(Item craftingRemainingItem) {
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
