/*
 * Checks the mod's creative tab: its id, its translated title and its canteen icon. Its 15 entries
 * must be the eight mod items in a set order, followed by seven books. Each book needs a title, an
 * author, a generation of at most 3, and non-empty pages whose translation keys follow the title's
 * key.
 */
package com.selralor.scp109.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.ModWorld;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** J2: the creative tab lists the eight items in order, then the seven lore books. */
class CreativeTabTest extends ModWorld {

    @Test
    void tabListsItemsThenBooks() {
        assertEquals("scp109:scp109", ModTabs.MAIN.getId().toString());
        CreativeModeTab tab = ModTabs.MAIN.get();
        assertEquals("itemGroup.scp109", ((MutableComponent) tab.getDisplayName()).getKey());
        assertNotEquals("itemGroup.scp109", tab.getDisplayName().getString());
        assertSame(ModItems.INFINITE_CANTEEN.get(), tab.getIconItem().m_41720_());

        List<ItemStack> contents = tab.buildContents();
        List<Item> items = List.of(ModItems.INFINITE_CANTEEN.get(), ModItems.SCP109_WATER.get(),
                ModItems.TRANSFUSION_BAG.get(), ModItems.LEVEL3_KEYCARD.get(), ModItems.CANTEEN_PEDESTAL.get(),
                ModItems.KEYCARD_READER.get(), ModItems.OKRA_SEEDS.get(), ModItems.OKRA.get());
        // 15 is the eight items plus the seven books.
        assertEquals(15, contents.size());
        assertEquals(items, contents.subList(0, 8).stream().map(ItemStack::m_41720_).toList());

        // Each of these must be the single item Items.f_42615_, with its text held in the stack's
        // tag.
        for (ItemStack book : contents.subList(8, 15)) {
            assertSame(Items.f_42615_, book.m_41720_());
            CompoundTag tag = book.m_41784_();
            assertFalse(tag.m_128461_("title").isEmpty());
            assertFalse(tag.m_128461_("author").isEmpty());
            assertTrue(tag.m_128441_("generation") && tag.m_128451_("generation") <= 3);
            String key = ((MutableComponent) book.getHoverName()).getKey();
            assertNotEquals(key, book.getHoverName().getString(), "untranslated title");
            ListTag pages = (ListTag) tag.m_128423_("pages");
            assertFalse(pages.isEmpty(), key);
            for (int i = 0; i < pages.size(); i++) {
                // Each page is stored as a JSON text string. A book whose title key is k must have
                // page keys k.page1, k.page2 and so on, counting from one.
                MutableComponent page = Component.Serializer.m_130701_(pages.get(i).m_7916_());
                assertEquals(key + ".page" + (i + 1), page.getKey());
                assertNotEquals(page.getKey(), page.getString(), "untranslated page");
            }
        }
    }
}
