/*
 * Holds the mod's static key mapping for drinking from a carried canteen, limited to the in-game
 * conflict context and grouped under the scp109 key category.
 */
package com.selralor.scp109.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

/** Keybindings. */
public final class Keys {

    /** Drink from a carried canteen. Default "V". */
    public static final KeyMapping BELT_DRINK = new KeyMapping(
            "key.scp109.belt_drink",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            86,
            "key.categories.scp109");

    private Keys() {}
}
