/*
 * Maps an item stack to a clearance level by testing it against one item tag per level, and
 * answers whether a stack, or either of a player's hands, meets a required level. The tag list is
 * built once when the class loads. level feeds opens, which feeds holds.
 */
package com.selralor.scp109.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Keycard clearance levels 0 through {@link #MAX}, each granted by an item tag.
 */
public final class Clearance {

    /** The highest clearance level. */
    public static final int MAX = 5;

    /**
     * Index i holds the tag for level i, so the list has MAX + 1 entries, 0 through 5.
     */
    private static final List<TagKey<Item>> TAGS = new ArrayList<>();

    static {
        for (int i = 0; i <= MAX; i++) {
            TAGS.add(ItemTags.create(new ResourceLocation("selralor", "clearance_" + i)));
        }
    }

    private Clearance() {}

    /**
     * The clearance level the stack grants, or -1 if it grants none. The highest
     * matching tag wins.
     */
    public static int level(ItemStack stack) {
        if (stack.m_41619_()) return -1;
        // Scanning from MAX downward returns the first match, so a stack tagged for both 1 and 3
        // yields 3.
        for (int level = MAX; level >= 0; level--) {
            if (stack.m_204117_(TAGS.get(level))) return level;
        }
        return -1;
    }

    /** Does this stack satisfy a door wanting {@code required} clearance? */
    public static boolean opens(ItemStack stack, int required) {
        // A stack granting nothing gives -1, so it passes only when required is negative.
        return level(stack) >= required;
    }

    /** Does either of the player's hands hold a card with at least {@code required} clearance? */
    public static boolean holds(Player player, int required) {
        return opens(player.m_21205_(), required) || opens(player.m_21206_(), required);
    }
}
