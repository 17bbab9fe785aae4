// Stand-in for the host (Minecraft): the vanilla items the mod and its jobs use, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = reg("air", new Item(new Item.Properties()));
    public static final Item f_42590_ = reg("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42615_ = reg("written_book", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42616_ = reg("emerald", new Item(new Item.Properties()));
    public static final Item f_42522_ = reg("compass", new Item(new Item.Properties()));
    public static final Item FILLED_MAP = reg("filled_map", new MapItem(new Item.Properties()));
    public static final Item BONE_MEAL = reg("bone_meal", new Item(new Item.Properties()) {
        @Override
        public InteractionResult m_6225_(UseOnContext c) {
            Level level = c.m_43725_();
            BlockState s = level.m_8055_(c.m_8083_());
            // Unlike Minecraft, this only checks the target and consumes one item, also on the
            // client, and never grows the block.
            if (!(s.m_60734_() instanceof BonemealableBlock b) || !b.m_7370_(level, c.m_8083_(), s, level.f_46443_)) return InteractionResult.PASS;
            c.m_43722_().m_41774_(1);
            return InteractionResult.m_19078_(level.f_46443_);
        }
    });
    public static final Item BUCKET = reg("bucket", new Item(new Item.Properties().m_41487_(16)));
    /**
     * Unlike Minecraft, its use animation is inherited as NONE rather than DRINK.
     */
    public static final Item MILK_BUCKET = reg("milk_bucket", new Item(new Item.Properties().m_41495_(BUCKET).m_41487_(1)) {
        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            return ItemUtils.m_150959_(level, player, hand);
        }

        @Override
        public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
            if (!level.f_46443_) entity.curePotionEffects(stack);
            if (entity instanceof Player player && player.m_150110_().f_35937_) return stack;
            // Unlike Minecraft, drinkers that are not players also use up the milk here.
            stack.m_41774_(1);
            return stack.m_41619_() ? new ItemStack(BUCKET) : stack;
        }

        @Override
        public int m_8105_(ItemStack stack) { return 32; }
    });
    public static final Item APPLE = food("apple", 4, 0.3F);
    public static final Item BREAD = food("bread", 5, 0.6F);
    public static final Item COD = food("cod", 2, 0.1F);
    public static final Item DRIED_KELP = reg("dried_kelp", new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38766_().m_38767_())));

    private static Item food(String name, int nutrition, float saturation) {
        return reg(name, new Item(new Item.Properties()
                .m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_())));
    }

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
