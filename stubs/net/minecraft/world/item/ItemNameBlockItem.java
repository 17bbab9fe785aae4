// Stand-in for the host (Minecraft): a block item named as an item (seeds).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public String getDescriptionId() { return descriptionId("item", ForgeRegistries.ITEMS.getKey(this)); }
}
