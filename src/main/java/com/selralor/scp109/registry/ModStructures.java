/*
 * Registers the Outpost structure type and its piece type in two separate deferred registers, and
 * declares a tag key that groups the structures. OutpostStructure supplies the codec for the type,
 * and OutpostPiece's constructor acts as the loader for saved pieces.
 */
package com.selralor.scp109.registry;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.world.OutpostPiece;
import com.selralor.scp109.world.OutpostStructure;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.f_256938_, Scp109Mod.MOD_ID);
    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECES =
            DeferredRegister.create(Registries.f_256786_, Scp109Mod.MOD_ID);

    /**
     * The outer lambda is the registry supplier. The inner lambda is the StructureType itself,
     * whose single method returns OutpostStructure.CODEC.
     */
    public static final RegistryObject<StructureType<OutpostStructure>> OUTPOST =
            STRUCTURE_TYPES.register("outpost", () -> () -> OutpostStructure.CODEC);
    /**
     * The cast makes the method reference implement ContextlessType rather than plain
     * StructurePieceType. The constructor it binds therefore takes only the saved tag, without a
     * serialization context.
     */
    public static final RegistryObject<StructurePieceType> OUTPOST_PIECE =
            STRUCTURE_PIECES.register("outpost", () -> (StructurePieceType.ContextlessType) OutpostPiece::new);

    /** Tag grouping the Outpost worldgen structures. */
    public static final TagKey<Structure> OUTPOST_TAG =
            TagKey.m_203882_(Registries.f_256944_, Scp109Mod.id("outpost"));
}
