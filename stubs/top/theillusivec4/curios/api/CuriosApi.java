// Stand-in for the host (Curios): entry point; keeps each entity's curio slots, which the host fills.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<LivingEntity, Map<String, List<ItemStack>>> SLOTS = new WeakHashMap<>();

    private CuriosApi() {}

    /**
     * Curios has no such setter; slots come from the entity's capability there.
     */
    public static void setCurio(LivingEntity entity, String slot, int index, ItemStack stack) {
        List<ItemStack> stacks = SLOTS.computeIfAbsent(entity, e -> new LinkedHashMap<>())
                .computeIfAbsent(slot, s -> new ArrayList<>());
        while (stacks.size() <= index) stacks.add(ItemStack.f_41583_);
        stacks.set(index, stack);
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        Map<String, List<ItemStack>> slots = SLOTS.get(entity);
        if (slots == null) return LazyOptional.empty();
        return LazyOptional.of(() -> filter -> {
            for (Map.Entry<String, List<ItemStack>> e : slots.entrySet()) {
                for (int i = 0; i < e.getValue().size(); i++) {
                    ItemStack stack = e.getValue().get(i);
                    // Visible is always true here; Curios reports the slot's actual render toggle.
                    if (!stack.m_41619_() && filter.test(stack))
                        return Optional.of(new SlotResult(new SlotContext(e.getKey(), entity, i, false, true), stack));
                }
            }
            return Optional.empty();
        });
    }
}
