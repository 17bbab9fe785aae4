/*
 * A block item that adds one lore line to its tooltip, keyed by its registry name, in the gray
 * italic of the other items' lore lines.
 */
package com.selralor.scp109.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Block item with a lore tooltip line, tooltip.scp109.&lt;name&gt;.
 */
public class LoreBlockItem extends BlockItem {

    public LoreBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.scp109." + ForgeRegistries.ITEMS.getKey(this).m_135815_())
                .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
