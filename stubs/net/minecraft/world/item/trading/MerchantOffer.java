// Stand-in for the host (Minecraft): a villager offer.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA, costB, result;

    /**
     * Unlike Minecraft, maxUses, xp and priceMultiplier are dropped.
     */
    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.costB = costB;
        this.result = result;
    }

    public ItemStack getCostA() { return costA; }

    public ItemStack getCostB() { return costB; }

    public ItemStack getResult() { return result; }
}
