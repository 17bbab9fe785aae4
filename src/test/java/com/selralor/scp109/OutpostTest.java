/*
 * Tests the outpost structure on hand-made terrain. terrain builds a ChunkGenerator with sea level
 * 63, a ground height for each x and z, and one fixed biome, and world wraps it in a new overworld
 * level. generate reads the structure's data file, checks that it names the registered type, and
 * builds the biome tag. It then either generates and places the structure through the level, or
 * only asks the structure for its stub at chunk (0, 0). The tests cover site choice and its
 * penalties, saving and reloading a piece, what the build places, what one chunk's call writes,
 * and the trade that sells a map to the nearest outpost.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.block.CanteenPedestalBlock;
import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModItems;
import com.selralor.scp109.registry.ModStructures;
import com.selralor.scp109.world.OutpostStructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.IntBinaryOperator;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.DataFiles;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import org.junit.jupiter.api.Test;

class OutpostTest extends ModWorld {
    static final int SEA = 63;
    static final ResourceLocation ID = Scp109Mod.id("outpost");
    static final StructurePieceSerializationContext CTX = new StructurePieceSerializationContext();

    ChunkGenerator terrain(IntBinaryOperator ground, String biome) {
        return new ChunkGenerator(SEA, ground, BiomeSource.fixed(new Biome(new ResourceLocation(biome))));
    }

    ServerLevel world(ChunkGenerator gen) {
        return new ServerLevel(server, Level.f_46428_, DimensionType.OVERWORLD, gen);
    }

    /** The structure as the host knows it: its data file names the registered type and the biome tag. */
    Optional<Structure.GenerationStub> generate(ServerLevel level, boolean place) {
        var json = DataFiles.read(ID, "worldgen/structure");
        assertEquals(ModStructures.OUTPOST.getId().toString(), json.get("type").getAsString());
        TagKey<Biome> biomes = TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")),
                new ResourceLocation(json.get("biomes").getAsString().substring(1)));
        OutpostStructure outpost = new OutpostStructure(new Structure.StructureSettings());
        // The structure must report the registered outpost type, and that type must return
        // OutpostStructure.CODEC, so loading from data and direct construction agree.
        assertSame(ModStructures.OUTPOST.get(), outpost.m_213658_());
        assertSame(OutpostStructure.CODEC, outpost.m_213658_().codec());
        // A biome passes only if its id is in the tag; this is how the ocean case below ends with
        // no site.
        Predicate<Holder<Biome>> allowed = h -> biomes.contains(h.m_203334_().id());
        // With place true the level generates and writes the blocks; with place false only the
        // stub is computed.
        return place ? level.generateStructure(ID, outpost, new ChunkPos(0, 0), allowed)
                : outpost.generate(new Structure.GenerationContext(level.getGenerator(), new RandomState(), new ChunkPos(0, 0), level, allowed));
    }

    Optional<BlockPos> site(ChunkGenerator gen) {
        // Empty when no candidate qualifies; otherwise the position the build is anchored on.
        return generate(world(gen), false).map(Structure.GenerationStub::position);
    }

    /** J19: flat dry plains get a piece at the chunk's middle; it saves its origin and reloads as the same build. */
    @Test
    void siteOnFlatDryLandAndPieceRoundTrip() {
        // Flat ground at 70 in plains puts the site at the chunk's middle column (8, 8), at height
        // 70.
        ServerLevel level = world(terrain((x, z) -> 70, "minecraft:plains"));
        Structure.GenerationStub stub = generate(level, true).orElseThrow();
        assertEquals(new BlockPos(8, 70, 8), stub.position());
        StructurePiece piece = stub.pieces().get(0);
        assertSame(ModStructures.OUTPOST_PIECE.get(), piece.getType());
        CompoundTag tag = piece.createTag(CTX);
        // The piece saves its origin as OX, OY and OZ, here 8, 70 and 8.
        assertEquals(List.of(8, 70, 8), List.of(tag.m_128451_("OX"), tag.m_128451_("OY"), tag.m_128451_("OZ")));
        // the reloaded piece, run in one pass with another random, builds the same blocks
        ServerLevel again = world(level.getGenerator());
        StructurePiece back = ModStructures.OUTPOST_PIECE.get().load(CTX, tag);
        // One call with a box over x and z from -14 to 30 and the full height rebuilds the whole
        // outpost in a single pass.
        back.m_213694_(again, new StructureManager(), again.getGenerator(), RandomSource.m_216335_(7),
                new BoundingBox(-14, -64, -14, 30, 319, 30), new ChunkPos(0, 0), new BlockPos(8, 54, 8));
        // The compared region, x and z from -16 to 32, is wider than that box, so a write outside
        // the box would also show as a mismatch.
        for (int x = -16; x <= 32; x++)
            for (int y = 50; y <= 104; y++)
                for (int z = -16; z <= 32; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    assertEquals(level.m_8055_(p), again.m_8055_(p), p::toString);
                }
    }

    /** J20: chunk by chunk, the build lays its chests, pedestal, lecterns, signs, reader and okra plot. */
    @Test
    void buildPlacesTheKeyItems() {
        ServerLevel level = world(terrain((x, z) -> 70, "minecraft:plains"));
        generate(level, true).orElseThrow();
        // These positions hold only for the flat-70 plains site at (8, 70, 8); a change to the
        // site rule or the layout moves them. Several parts sit at y 56 to 59, below the ground.
        ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(new BlockPos(-4, 71, -1));
        assertSame(ModItems.LEVEL3_KEYCARD.get(), chest.getItem(4).m_41720_());
        assertEquals("Standing Orders", chest.getItem(11).getHoverName().getString());
        assertEquals(Scp109Mod.id("chests/barracks"), chest.lootTable);
        BlockState pedestal = level.m_8055_(new BlockPos(16, 57, 23));
        // The pedestal is built already holding a canteen.
        assertTrue(pedestal.m_60713_(ModBlocks.CANTEEN_PEDESTAL.get()) && pedestal.m_61143_(CanteenPedestalBlock.CANTEEN));
        assertEquals("Test Log: Item 109", ((LecternBlockEntity) level.m_7702_(new BlockPos(5, 57, 13))).getBook().getHoverName().getString());
        assertEquals("Addenda to File 109", ((LecternBlockEntity) level.m_7702_(new BlockPos(23, 57, 10))).getBook().getHoverName().getString());
        SignBlockEntity sign = (SignBlockEntity) level.m_7702_(new BlockPos(15, 59, 10));
        assertEquals("UNIT 7", sign.getFrontText().getMessage(0, false).getString());
        assertEquals("Area", sign.getFrontText().getMessage(3, false).getString());
        assertTrue(level.m_8055_(new BlockPos(17, 58, 13)).m_60713_(ModBlocks.KEYCARD_READER.get()));
        BlockState okra = level.m_8055_(new BlockPos(27, 57, 13));
        assertTrue(okra.m_60713_(ModBlocks.OKRA.get()) && ((CropBlock) okra.m_60734_()).m_52307_(okra), "a fully grown okra plot");
        assertTrue(level.m_8055_(new BlockPos(27, 56, 13)).m_60713_(Blocks.f_50093_));
    }

    /** J20: one chunk's call writes nothing outside that chunk's bounds. */
    @Test
    void oneChunkWritesOnlyInsideItsBounds() {
        List<BlockPos> written = new ArrayList<>();
        ServerLevel level = new ServerLevel(server, Level.f_46428_, DimensionType.OVERWORLD, terrain((x, z) -> 70, "minecraft:plains")) {
            // Records each position passed to m_7731_ before the write goes through.
            @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
                written.add(pos);
                return super.m_7731_(pos, state, flags);
            }
        };
        StructurePiece piece = generate(level, false).orElseThrow().pieces().get(0);
        // Chunk (1, 1) spans x and z from 16 to 31; the piece gets only that box, as in a
        // chunk-by-chunk build.
        BoundingBox chunk = new BoundingBox(16, -64, 16, 31, 319, 31);
        piece.m_213694_(level, new StructureManager(), level.getGenerator(), RandomSource.m_216335_(1), chunk, new ChunkPos(1, 1), new BlockPos(8, 54, 8));
        // A nonempty list keeps the bounds check below from passing with nothing to check.
        assertFalse(written.isEmpty());
        for (BlockPos p : written) assertTrue(chunk.m_71051_(p), p::toString);
        // The pedestal at (16, 57, 23) is inside this chunk and is built; the chest at (-4, 71,
        // -1) lies in another chunk and has no block entity.
        assertTrue(level.m_8055_(new BlockPos(16, 57, 23)).m_60713_(ModBlocks.CANTEEN_PEDESTAL.get()));
        assertNull(level.m_7702_(new BlockPos(-4, 71, -1)));
    }

    /** J18: the level-2 cartographer listing maps the nearest outpost; none without one or off the server. */
    @Test
    void cartographerSellsAMapToTheNearestOutpost() {
        // Level 2 of the listings for VillagerProfession.f_35588_ holds exactly one entry, the
        // outpost map.
        List<VillagerTrades.ItemListing> listings = server.trades(VillagerProfession.f_35588_).get(2);
        assertEquals(1, listings.size());
        VillagerTrades.ItemListing trade = listings.get(0);
        Entity trader = new Entity(level) {};
        // With no outpost recorded, the listing yields null and no offer is made.
        assertNull(trade.m_213663_(trader, level.f_46441_));
        level.addStructure(ID, new BlockPos(400, 70, -300));
        level.addStructure(ID, new BlockPos(-200, 70, 100));
        // A structure with another id is ignored even though it is nearer the origin. Of the two
        // outposts, (-200, 100) is about 224 blocks from the origin and (400, -300) is 500, so the
        // map points at the first.
        level.addStructure(new ResourceLocation("minecraft:village_plains"), new BlockPos(10, 70, 10));
        MerchantOffer offer = trade.m_213663_(trader, level.f_46441_);
        // The price is 8 of Items.f_42616_ plus Items.f_42522_.
        assertEquals(8, offer.getCostA().getCount());
        assertSame(Items.f_42616_, offer.getCostA().m_41720_());
        assertSame(Items.f_42522_, offer.getCostB().m_41720_());
        ItemStack map = offer.getResult();
        assertEquals("Map to a Forgotten Outpost", map.getHoverName().getString());
        // The map is centred on the outpost's x and z, and its first decoration is a RED_X at the
        // same x and z.
        CompoundTag tag = map.getTag();
        assertEquals(List.of(-200, 100), List.of(tag.m_128451_("xCenter"), tag.m_128451_("zCenter")));
        CompoundTag x = (CompoundTag) ((ListTag) tag.m_128423_("Decorations")).get(0);
        assertEquals("RED_X", x.m_128461_("type"));
        assertEquals(List.of(-200, 100), List.of(x.m_128451_("x"), x.m_128451_("z")));
        // a trader on a client level offers nothing
        Level client = new Level(true, DimensionType.OVERWORLD, RandomSource.m_216327_()) {};
        // The random still comes from the server level, so only the trader's level decides the
        // refusal.
        assertNull(trade.m_213663_(new Entity(client) {}, level.f_46441_));
    }

    /** J19: the score's penalties and its limit, MAX_SLOPE. */
    @Test
    void sitePenalties() {
        IntBinaryOperator flat = (x, z) -> 70;
        // a biome outside the structure's biome tag
        assertEquals(Optional.empty(), site(terrain(flat, "minecraft:ocean")));
        // ground at sea level counts as low; one block above it is built on
        assertEquals(Optional.empty(), site(terrain((x, z) -> SEA, "minecraft:plains")));
        // The site's y is the ground height itself, here 64.
        assertEquals(Optional.of(new BlockPos(8, 64, 8)), site(terrain((x, z) -> SEA + 1, "minecraft:plains")));
        // a uniform slope: 12 over the 32 blocks the samples span is allowed, 13 is not
        assertEquals(Optional.of(new BlockPos(8, 73, 8)), site(terrain((x, z) -> 70 + Math.floorDiv(3 * x, 8), "minecraft:plains")));
        assertEquals(Optional.empty(), site(terrain((x, z) -> 70 + Math.floorDiv(13 * x, 32), "minecraft:plains")));
        // a pond above sea level under the middle candidate: the next best one is taken
        ChunkGenerator pond = new ChunkGenerator(SEA, flat, BiomeSource.fixed(new Biome(new ResourceLocation("minecraft:plains")))) {
            @Override public BlockState stateAt(int x, int y, int z) {
                // Only (8, 69, 8) is water, just below the middle candidate's height of 70; all
                // other blocks come from the flat terrain.
                return x == 8 && z == 8 && y == 69 ? Blocks.f_49990_.m_49966_() : super.stateAt(x, y, z);
            }
        };
        // The chosen site is 16 blocks west of the middle, at the same z and height.
        assertEquals(Optional.of(new BlockPos(-8, 70, 8)), site(pond));
    }
}
