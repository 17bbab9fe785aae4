// Stand-in for the host (Minecraft): the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Blocks here carry only the flags chained onto p(), and many are a plain Block where Minecraft
 * uses a dedicated class with its own behaviour, such as a wall, vine, cauldron, composter or
 * pressure plate.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(p().air().m_60910_().replaceable()));
    /**
     * A plain Block with no fluid, while Minecraft's water is a liquid block backed by a flowing
     * fluid.
     */
    public static final Block f_49990_ = register("water", new Block(p().liquid().m_60910_().replaceable()));
    public static final Block f_50069_ = register("stone", new Block(p()));
    public static final Block f_50652_ = register("cobblestone", new Block(p()));
    public static final Block f_50079_ = register("mossy_cobblestone", new Block(p()));
    public static final Block f_50387_ = register("polished_andesite", new Block(p()));
    /**
     * No random ticks here, while Minecraft's grass block ticks randomly to spread onto dirt and
     * decay.
     */
    public static final Block f_50440_ = register("grass_block", new Block(p()));
    public static final Block f_50493_ = register("dirt", new Block(p()));
    public static final Block f_50546_ = register("coarse_dirt", new Block(p()));
    public static final Block f_50599_ = register("podzol", new Block(p()));
    public static final Block f_49992_ = register("sand", new Block(p()));
    public static final Block f_49993_ = register("red_sand", new Block(p()));
    public static final Block f_50062_ = register("sandstone", new Block(p()));
    public static final Block f_152481_ = register("dirt_path", new Block(p()));
    public static final Block f_152550_ = register("deepslate", new RotatedPillarBlock(p()));
    public static final Block f_50741_ = register("spruce_planks", new Block(p()));
    public static final Block f_50000_ = register("spruce_log", new RotatedPillarBlock(p()));
    public static final Block f_50005_ = register("stripped_spruce_log", new RotatedPillarBlock(p()));
    public static final Block f_50222_ = register("stone_bricks", new Block(p()));
    public static final Block f_50223_ = register("mossy_stone_bricks", new Block(p()));
    public static final Block f_50224_ = register("cracked_stone_bricks", new Block(p()));
    public static final Block f_50470_ = register("smooth_stone", new Block(p()));
    public static final Block f_50472_ = register("smooth_quartz", new Block(p()));
    public static final Block f_50542_ = register("white_concrete", new Block(p()));
    public static final Block f_50498_ = register("light_gray_concrete", new Block(p()));
    public static final Block f_50494_ = register("yellow_concrete", new Block(p()));
    public static final Block f_50505_ = register("black_concrete", new Block(p()));
    public static final Block f_50078_ = register("bookshelf", new Block(p()));
    public static final Block f_50386_ = register("sea_lantern", new Block(p()));
    public static final Block f_50330_ = register("redstone_block", new Block(p()));
    public static final Block f_50348_ = register("brown_carpet", new Block(p()));
    public static final Block f_50033_ = register("cobweb", new Block(p().m_60910_()));
    public static final Block f_50034_ = register("grass", new Block(p().m_60910_().replaceable()));
    public static final Block f_50036_ = register("dead_bush", new Block(p().m_60910_().replaceable()));
    public static final Block f_50125_ = register("snow", new Block(p().m_60910_().replaceable()));
    /**
     * A plain Block here, without Minecraft's cactus growth, placement check or contact damage.
     */
    public static final Block f_50128_ = register("cactus", new Block(p().randomTicks()));
    public static final Block f_50130_ = register("sugar_cane", new Block(p().m_60910_().randomTicks()));
    public static final Block f_50570_ = register("bamboo_sapling", new Block(p().m_60910_().randomTicks()));
    public static final Block f_50571_ = register("bamboo", new Block(p().randomTicks()));
    public static final Block f_50191_ = register("vine", new Block(p().m_60910_().replaceable()));
    public static final Block f_50180_ = register("brown_mushroom_block", new Block(p()));
    public static final Block f_50181_ = register("red_mushroom_block", new Block(p()));
    public static final Block f_50182_ = register("mushroom_stem", new Block(p()));
    public static final Block f_50717_ = register("bee_nest", new Block(p()));
    public static final Block f_50092_ = register("wheat", new CropBlock(p().m_60910_().randomTicks()));
    public static final Block f_50093_ = register("farmland", new FarmBlock(p()));
    public static final Block f_50087_ = register("chest", new ChestBlock(p()));
    public static final Block f_50618_ = register("barrel", new BarrelBlock(p()));
    public static final Block f_50624_ = register("lectern", new LecternBlock(p()));
    public static final Block f_50155_ = register("ladder", new LadderBlock(p()));
    public static final Block f_50681_ = register("lantern", new LanternBlock(p()));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(p()));
    public static final Block f_50094_ = register("furnace", new FurnaceBlock(p()));
    /**
     * An anonymous subclass of the furnace base, not Minecraft's blast furnace class.
     */
    public static final Block f_50620_ = register("blast_furnace", new AbstractFurnaceBlock(p()){});
    public static final Block f_50261_ = register("redstone_lamp", new RedstoneLampBlock(p()));
    public static final Block f_50266_ = register("tripwire_hook", new TripWireHookBlock(p().m_60910_()));
    public static final Block f_50124_ = register("stone_button", new ButtonBlock(p().m_60910_()));
    public static final Block f_50164_ = register("lever", new LeverBlock(p().m_60910_()));
    public static final Block f_50166_ = register("iron_door", new DoorBlock(p()));
    public static final Block f_50154_ = register("oak_door", new DoorBlock(p()));
    public static final Block f_50484_ = register("spruce_door", new DoorBlock(p()));
    public static final Block f_50485_ = register("birch_door", new DoorBlock(p()));
    public static final Block f_50021_ = register("gray_bed", new BedBlock(p()));
    public static final Block f_50026_ = register("brown_bed", new BedBlock(p()));
    public static final Block f_50066_ = register("white_bed", new BedBlock(p()));
    public static final Block f_50149_ = register("spruce_sign", new StandingSignBlock(p().m_60910_()));
    public static final Block f_50159_ = register("spruce_wall_sign", new WallSignBlock(p().m_60910_()));
    public static final Block f_50160_ = register("birch_wall_sign", new WallSignBlock(p().m_60910_()));
    public static final Block f_50269_ = register("spruce_stairs", new StairBlock(p()));
    public static final Block f_50399_ = register("spruce_slab", new SlabBlock(p()));
    public static final Block f_50403_ = register("dark_oak_slab", new SlabBlock(p()));
    public static final Block f_50217_ = register("spruce_trapdoor", new TrapDoorBlock(p()));
    public static final Block f_50376_ = register("iron_trapdoor", new TrapDoorBlock(p()));
    public static final Block f_50479_ = register("spruce_fence", new CrossCollisionBlock(p()){});
    public static final Block f_50132_ = register("oak_fence", new CrossCollisionBlock(p()){});
    public static final Block f_50185_ = register("glass_pane", new CrossCollisionBlock(p()){});
    public static final Block f_50184_ = register("chain", new Block(p()));
    /**
     * A plain Block, without the side and post properties Minecraft's wall has.
     */
    public static final Block f_50274_ = register("cobblestone_wall", new Block(p()));
    public static final Block f_50168_ = register("spruce_pressure_plate", new Block(p().m_60910_()));
    public static final Block f_50231_ = register("potted_fern", new Block(p()));
    public static final Block f_50247_ = register("potted_dead_bush", new Block(p()));
    public static final Block f_50255_ = register("brewing_stand", new Block(p()));
    public static final Block f_50256_ = register("cauldron", new Block(p()));
    public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(p()));
    public static final Block f_50621_ = register("cartography_table", new Block(p()));
    public static final Block f_50715_ = register("composter", new Block(p()));
    /**
     * Has only lit, without Minecraft's candle count and waterlogged properties.
     */
    public static final Block f_152482_ = register("candle", new AbstractCandleBlock(p()){});
    public static final Block f_152587_ = register("lightning_rod", new Block(p()));
    public static final Block f_220859_ = register("ochre_froglight", new RotatedPillarBlock(p()));
    /**
     * An anonymous fire base, without Minecraft's age and side properties or its spreading.
     */
    public static final Block f_50083_ = register("fire", new BaseFireBlock(p().m_60910_().replaceable()){});

    private static BlockBehaviour.Properties p() {
        return BlockBehaviour.Properties.m_284310_();
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
