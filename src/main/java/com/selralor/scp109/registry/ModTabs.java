/*
 * Builds the mod's single creative tab, titled by a translation key and showing the infinite
 * canteen as its icon. The display-items callback adds the registered items in a fixed order and
 * then appends a newly built stack for each lore book. As a result, the books appear after the
 * okra.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.story.Books;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, Scp109Mod.MOD_ID);

    /**
     * The icon and the contents are lambdas, so the ModItems entries are read only when the
     * builder calls them, not while the tab object is being built.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("scp109", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.scp109"))
                    .m_257737_(() -> new ItemStack(ModItems.INFINITE_CANTEEN.get()))
                    .m_257501_((params, out) -> {
                        // Plain items are added by item through m_246326_. The books go through
                        // m_246342_ as whole stacks because their title, author and pages live in
                        // the stack's NBT.
                        out.m_246326_(ModItems.INFINITE_CANTEEN.get());
                        out.m_246326_(ModItems.SCP109_WATER.get());
                        out.m_246326_(ModItems.TRANSFUSION_BAG.get());
                        out.m_246326_(ModItems.LEVEL3_KEYCARD.get());
                        out.m_246326_(ModItems.CANTEEN_PEDESTAL.get());
                        out.m_246326_(ModItems.KEYCARD_READER.get());
                        out.m_246326_(ModItems.OKRA_SEEDS.get());
                        out.m_246326_(ModItems.OKRA.get());
                        // The lore books.
                        for (ItemStack book : Books.all()) out.m_246342_(book);
                    })
                    .m_257652_());
}
