/*
 * Queues the mod's three blocks in a deferred register under the scp109 namespace. Each supplier
 * runs only when Forge fires block registration, so BLOCKS has to be attached to the mod event bus
 * before then. The pedestal and the reader each build a fresh property chain, while the okra crop
 * takes an existing block's properties as they are.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.block.CanteenPedestalBlock;
import com.selralor.scp109.block.KeycardReaderBlock;
import com.selralor.scp109.block.OkraCropBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, Scp109Mod.MOD_ID);

    /**
     * The pedestal chain differs from the reader's in its map colour, its sound and the two float
     * arguments: 2.5 and 1200 here, against 3.0 and 6.0 there. PushReaction.BLOCK keeps pistons
     * from moving it.
     */
    public static final RegistryObject<Block> CANTEEN_PEDESTAL = BLOCKS.register("canteen_pedestal", () ->
            new CanteenPedestalBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(2.5F, 1200F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56742_)
                    .m_60955_()
                    .m_278166_(PushReaction.BLOCK)));

    /**
     * Compared with the pedestal, this chain adds one more call, m_60910_. It uses
     * PushReaction.DESTROY, so a piston push breaks the reader instead of moving it.
     */
    public static final RegistryObject<Block> KEYCARD_READER = BLOCKS.register("keycard_reader", () ->
            new KeycardReaderBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(3.0F, 6.0F)
                    .m_60999_()
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60910_()
                    .m_278166_(PushReaction.DESTROY)));

    /** Okra crop block, copying the properties of a vanilla block. */
    public static final RegistryObject<Block> OKRA = BLOCKS.register("okra", () ->
            new OkraCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));
}
