/*
 * Finds a worn canteen by searching every Curios slot of an entity and returns the stack found, or
 * the empty stack when there is none.
 */
package com.selralor.scp109.compat;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Curios lookups.
 *
 * <p>A canteen occupying ANY Curios slot counts as the equipped belt.
 */
public final class CuriosCompat {

    private CuriosCompat() {}

    /**
     * Returns the first occupied curio slot stack matching {@code item}, else EMPTY.
     */
    public static ItemStack findBelt(LivingEntity living, Item item) {
        // The chained map calls return EMPTY, never null, both when the entity has no Curios
        // inventory and when no slot holds the item.
        return CuriosApi.getCuriosInventory(living)
                .map(handler -> handler.findFirstCurio(item).map(SlotResult::stack).orElse(ItemStack.f_41583_))
                .orElse(ItemStack.f_41583_);
    }
}
