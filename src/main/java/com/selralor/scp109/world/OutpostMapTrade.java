/*
 * Builds a villager trade that sells a filled map pointing at the nearest outpost. The trader's
 * server level is searched for the outpost structure tag around the trader's position. A map is
 * then centred on the found X and Z, given a red X marker and a translated name, and priced. With
 * no server level or no outpost found, the listing returns null and no offer is made.
 */
package com.selralor.scp109.world;

import com.selralor.scp109.registry.ModStructures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/**
 * Sells a map of the Outpost nearest the trader, marked with a red X.
 */
public class OutpostMapTrade implements VillagerTrades.ItemListing {

    @Nullable
    @Override
    public MerchantOffer m_213663_(Entity trader, RandomSource random) {
        if (!(trader.m_9236_() instanceof ServerLevel level)) return null;
        BlockPos pos = level.m_215011_(ModStructures.OUTPOST_TAG, trader.m_20183_(), 100, true);
        if (pos == null) return null;

        ItemStack map = MapItem.m_42886_(level, pos.m_123341_(), pos.m_123343_(),
                (byte) 2, true, true);
        MapItem.m_42850_(level, map);
        MapItemSavedData.m_77925_(map, pos, "+", MapDecoration.Type.RED_X);
        map.m_41714_(Component.m_237115_("filled_map.scp109.outpost"));

        // Costs eight of the first item plus one of the second, can be used six times, gives 5
        // experience and uses a 0.2 price multiplier.
        return new MerchantOffer(
                new ItemStack(Items.f_42616_, 8),
                new ItemStack(Items.f_42522_), map, 6, 5, 0.2f);
    }
}
