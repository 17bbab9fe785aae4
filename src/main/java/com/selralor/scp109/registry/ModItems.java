/*
 * Queues the mod's items in a deferred register under scp109. These are four items with their own
 * classes, a plain food item, seeds tied to the okra crop, and block items for the pedestal and
 * the reader. The seeds and block items fetch their blocks from ModBlocks inside their suppliers.
 * Those lookups therefore happen during item registration, which Forge runs after block
 * registration, so the blocks already exist. The creative tab reads these entries in its own
 * order.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.item.InfiniteCanteenItem;
import com.selralor.scp109.item.KeycardItem;
import com.selralor.scp109.item.LoreBlockItem;
import com.selralor.scp109.item.Scp109WaterItem;
import com.selralor.scp109.item.TransfusionBagItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, Scp109Mod.MOD_ID);

    /**
     * The canteen is the only item here that calls m_41486_ and the only one given Rarity.EPIC. It
     * shares the first-call argument of 1 with the keycard.
     */
    public static final RegistryObject<Item> INFINITE_CANTEEN = ITEMS.register("infinite_canteen", () ->
            new InfiniteCanteenItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41486_()
                    .m_41497_(Rarity.EPIC)));

    /**
     * The water shares its argument of 16 and its rarity with the transfusion bag. It also passes
     * a vanilla item through m_41495_, which no other item here does.
     */
    public static final RegistryObject<Item> SCP109_WATER = ITEMS.register("scp109_water", () ->
            new Scp109WaterItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41495_(Items.f_42590_)
                    .m_41497_(Rarity.UNCOMMON)));

    public static final RegistryObject<Item> TRANSFUSION_BAG = ITEMS.register("transfusion_bag", () ->
            new TransfusionBagItem(new Item.Properties()
                    .m_41487_(16)
                    .m_41497_(Rarity.UNCOMMON)));

    /**
     * The keycard uses the same m_41487_ argument as the canteen but keeps the uncommon rarity.
     */
    public static final RegistryObject<Item> LEVEL3_KEYCARD = ITEMS.register("level3_keycard", () ->
            new KeycardItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.UNCOMMON)));

    // Okra food item and the seeds that plant the okra crop block.
    public static final RegistryObject<Item> OKRA = ITEMS.register("okra", () ->
            new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.6f).m_38767_())));
    /**
     * Calling ModBlocks.OKRA.get() inside the supplier delays the lookup until item registration.
     * Calling it while the class loads would read the registry object before the block has been
     * registered.
     */
    public static final RegistryObject<Item> OKRA_SEEDS = ITEMS.register("okra_seeds", () ->
            new ItemNameBlockItem(ModBlocks.OKRA.get(), new Item.Properties()));

    /**
     * Both block items wrap their block in LoreBlockItem with default properties. Each is
     * registered under the same name as its block.
     */
    public static final RegistryObject<Item> CANTEEN_PEDESTAL = ITEMS.register("canteen_pedestal", () ->
            new LoreBlockItem(ModBlocks.CANTEEN_PEDESTAL.get(), new Item.Properties()));

    public static final RegistryObject<Item> KEYCARD_READER = ITEMS.register("keycard_reader", () ->
            new LoreBlockItem(ModBlocks.KEYCARD_READER.get(), new Item.Properties()));
}
