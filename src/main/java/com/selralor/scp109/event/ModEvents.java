/*
 * Forge listeners that route server events into the mod's water logic. Every server player tick
 * calls Hydration.tick. Every tenth game tick, Evaporation runs in each flagged server level.
 * Finishing a salty food reports to Hydration. Bag or sneaking-canteen right-clicks on living
 * entities go to the item's entity interaction. Non-death clones keep the "scp109."-prefixed
 * persistent data. The handlers also register the /scp109 command and add a cartographer trade.
 */
package com.selralor.scp109.event;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.item.InfiniteCanteenItem;
import com.selralor.scp109.item.TransfusionBagItem;
import com.selralor.scp109.water.Evaporation;
import com.selralor.scp109.water.Hydration;
import com.selralor.scp109.world.OutpostMapTrade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gameplay event listeners, registered on the Forge bus.
 */
@Mod.EventBusSubscriber(modid = Scp109Mod.MOD_ID)
public class ModEvents {

    /**
     * Items in this tag count as salty in onFinishUsing.
     */
    public static final TagKey<Item> SALTY = ItemTags.create(Scp109Mod.id("salty_foods"));

    /** Hydration tick for every server player, every tick (END). */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Checking for END makes this run once per player tick, since each tick posts both phases.
        if (event.phase != TickEvent.Phase.END) return;
        // Client-side players fail the ServerPlayer check, so hydration only changes on the
        // server.
        if (event.player instanceof ServerPlayer sp) {
            Hydration.tick(sp);
        }
    }

    /** Evaporation every 10 ticks, only in server levels whose dimension type has the checked flag. */
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        // Both conditions must hold: with the level's game time at 25 the remainder is 5, so
        // nothing runs, while at 30 evaporation runs.
        if (!level.m_6042_().f_63857_() || (level.m_46467_() % 10L) != 0L) return;
        Evaporation.get(level).tick(level);
    }

    /** Eating a salty food is reported to the hydration logic. */
    @SubscribeEvent
    public static void onFinishUsing(LivingEntityUseItemEvent.Finish event) {
        if (event.getEntity() instanceof ServerPlayer sp && event.getItem().m_204117_(SALTY)) {
            Hydration.ateSalty(sp);
        }
    }

    /** Route transfusion-bag / sneaking canteen right-click onto LivingEntity targets. */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getTarget() instanceof LivingEntity)) return;
        ItemStack held = event.getItemStack();
        Item item = held.m_41720_();
        boolean isBag = item instanceof TransfusionBagItem;
        // A canteen counts only while the player is sneaking, which is checked with m_36341_. A
        // bag counts at any time.
        boolean isBath = item instanceof InfiniteCanteenItem && event.getEntity().m_36341_();
        if (!isBag && !isBath) return;

        // Calling the stack's entity interaction here lets the item act on any living target, not
        // just on what the default handling would pass it.
        InteractionResult result = held.m_41647_(event.getEntity(),
                (LivingEntity) event.getTarget(), event.getHand());
        // The event is cancelled and the result returned only when m_19077_ holds; otherwise the
        // normal interaction continues.
        if (result.m_19077_()) {
            event.setCanceled(true);
            event.setCancellationResult(result);
        }
    }

    /** Carry persistent scp109 state across non-death clones. */
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone event) {
        if (event.isWasDeath()) return; // after death the state starts fresh
        CompoundTag from = event.getOriginal().getPersistentData();
        CompoundTag to = event.getEntity().getPersistentData();
        // Only keys starting with "scp109." are copied, and they overwrite the same keys on the
        // new player. Other mods' data is left alone.
        for (String key : from.m_128431_()) {
            if (key.startsWith("scp109.")) {
                to.m_128365_(key, from.m_128423_(key).m_6426_());
            }
        }
    }

    /** Registers /scp109. */
    @SubscribeEvent
    public static void onCommands(RegisterCommandsEvent event) {
        Scp109Commands.register(event.getDispatcher());
    }

    /** Level 2 cartographer trade: outpost map. */
    @SubscribeEvent
    public static void onTrades(VillagerTradesEvent event) {
        if (event.getType() == VillagerProfession.f_35588_) {
            // Index 2 of the trade map holds the level-2 trade list, so the map trade is added to
            // that tier only.
            event.getTrades().get(2).add(new OutpostMapTrade());
        }
    }
}
