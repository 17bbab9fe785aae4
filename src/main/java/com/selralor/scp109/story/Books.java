/*
 * Builds the site's lore books as written-book stacks. Each public factory passes a translation
 * key, an author, a page count and a generation to book. That method writes those values and a
 * list of page components derived from the key into the stack's tag. all collects a new stack from
 * every factory, so each call returns separate stacks.
 */
package com.selralor.scp109.story;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The site's records: written book stacks whose NBT is built in code,
 * with translatable titles and pages.
 */
public final class Books {
    private Books() {}

    public static ItemStack testLog() {
        // With this key and 5 pages, book asks for translations book.scp109.test_log.page1 through
        // book.scp109.test_log.page5. The language files need every one of those keys.
        return book("book.scp109.test_log", "Site-19 Research", 5, 0);
    }

    public static ItemStack addenda() {
        return book("book.scp109.addenda", "Site-19 Records", 3, 0);
    }

    public static ItemStack medical() {
        return book("book.scp109.medical", "Site Physician", 3, 0);
    }

    public static ItemStack memo402() {
        return book("book.scp109.memo402", "Site-19 Director", 2, 1);
    }

    public static ItemStack inspection() {
        return book("book.scp109.inspection", "Inspector R. Dale", 3, 1);
    }

    public static ItemStack diary() {
        return book("book.scp109.diary", "Cpl. T. Avery", 5, 3);
    }

    public static ItemStack orders() {
        return book("book.scp109.orders", "1st Lt. H. Calloway", 2, 3);
    }

    /** All lore books, for the creative tab. */
    public static List<ItemStack> all() {
        // List.of returns an unmodifiable list, so callers cannot add to it. Its order is the
        // order the books take in the creative tab.
        return List.of(
                testLog(), addenda(), medical(), memo402(), inspection(), diary(), orders());
    }

    private static StringTag page(Component c) {
        // Each page stores the component serialized to a string by Component.Serializer. The page
        // stays a translation key rather than resolved text.
        return StringTag.m_129297_(Component.Serializer.m_130703_(c));
    }

    private static ItemStack book(String langKey, String author, int pages, int generation) {
        ItemStack stack = new ItemStack(Items.f_42615_);
        CompoundTag tag = stack.m_41784_();
        // Every book carries the same fixed title tag. The name players see comes from the hover
        // name set further down.
        tag.m_128359_("title", "SCP-109");
        tag.m_128359_("author", author);
        tag.m_128405_("generation", generation);
        ListTag list = new ListTag();
        // Page keys run from 1 up to and including pages, so a count of 0 leaves the list empty. A
        // count of 3 gives keys ending .page1, .page2 and .page3.
        for (int i = 1; i <= pages; i++) list.add(page(Component.m_237115_(langKey + ".page" + i)));
        tag.m_128365_("pages", list);
        // Hover name is the translated title, shown without italics.
        stack.m_41714_(Component.m_237115_(langKey)
                .m_130938_(style -> style.m_131155_(false)));
        return stack;
    }
}
