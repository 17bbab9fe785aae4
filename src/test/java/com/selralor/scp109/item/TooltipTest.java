/*
 * Checks each item's tooltip line count and that no line prints its own translation key.
 */
package com.selralor.scp109.item;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.ModWorld;
import com.selralor.scp109.registry.ModItems;

import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

/** J23: each item's tooltip lines, all of them translated. */
class TooltipTest extends ModWorld {

    @Test
    void tooltipLinesAreCountedAndTranslated() {
        // Map.of gives no fixed order, and the two okra items are not checked here.
        Map<Item, Integer> lines = Map.of(ModItems.INFINITE_CANTEEN.get(), 7, ModItems.SCP109_WATER.get(), 1,
                ModItems.TRANSFUSION_BAG.get(), 2, ModItems.LEVEL3_KEYCARD.get(), 2,
                ModItems.CANTEEN_PEDESTAL.get(), 1, ModItems.KEYCARD_READER.get(), 1);
        lines.forEach((item, count) -> {
            List<Component> tooltip = new ItemStack(item).getTooltipLines(level, TooltipFlag.NORMAL);
            assertEquals(count + 1, tooltip.size(), item.toString()); // the name comes first
            for (Component line : tooltip) {
                // Every line must be a MutableComponent or this cast fails; a line whose text
                // equals its key has no translation.
                String key = ((MutableComponent) line).getKey();
                assertNotEquals(key, line.getString(), "untranslated");
            }
        });
    }
}
