/*
 * Checks the okra crop on a fresh world from ModWorld. Seeds are used on the block below `at`, and
 * SCP109_WATER bottles used on the crop add age and set WATERED. Random ticks dry the crop, and
 * breaking it drops items. The first test also eats an okra and checks food once eating finishes.
 * The helpers read the crop state at `at`, the newest action-bar text, and how many item entities
 * of one item lie in the level.
 */
package com.selralor.scp109;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.block.OkraCropBlock;
import com.selralor.scp109.registry.ModBlocks;
import com.selralor.scp109.registry.ModItems;
import java.time.DayOfWeek;
import java.time.LocalDate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** J12 and J8's use on blocks. */
class OkraTest extends ModWorld {
    final BlockPos at = new BlockPos(0, 64, 0);

    /**
     * Replaces whatever the main hand held with a new stack of count items, so each use starts
     * from a known stack, then uses it on the top face of pos.
     */
    InteractionResult use(Item item, int count, BlockPos pos) {
        player.m_21008_(MAIN_HAND, new ItemStack(item, count));
        return player.useItemOn(MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    BlockState crop() { return level.m_8055_(at); }

    int age() { return crop().m_61143_(CropBlock.f_52244_); }

    boolean wet() { return crop().m_61143_(OkraCropBlock.WATERED); }

    /**
     * Reads the newest action-bar message; it throws if no message has been shown yet.
     */
    String said() { return player.actionBar.get(player.actionBar.size() - 1).getString(); }

    long dropped(Item item) {
        // Counts item entities, not items: one entity holding several items counts once.
        return level.entities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_150930_(item)).count();
    }

    @Test
    void seedsPlantOnFarmlandAndWaterGrowsUntilDry() {
        // With Blocks.f_50069_ under `at` the seeds give FAIL; after it is swapped for
        // Blocks.f_50093_ they plant and the one seed leaves the hand empty.
        level.m_46597_(at.m_7495_(), Blocks.f_50069_.m_49966_());
        assertEquals(FAIL, use(ModItems.OKRA_SEEDS.get(), 1, at.m_7495_()));
        level.m_46597_(at.m_7495_(), Blocks.f_50093_.m_49966_());
        use(ModItems.OKRA_SEEDS.get(), 1, at.m_7495_());
        assertTrue(crop().m_60713_(ModBlocks.OKRA.get()) && player.m_21205_().m_41619_());
        // On a Friday by the host clock, one bottle adds two ages instead of one, so the expected
        // age and message follow the day and the test holds on any day.
        int grown = LocalDate.now().getDayOfWeek() == DayOfWeek.FRIDAY ? 2 : 1;
        assertEquals(CONSUME, use(ModItems.SCP109_WATER.get(), 1, at));
        assertEquals(grown, age());
        // A used bottle leaves Items.f_42590_ in the hand.
        assertTrue(wet() && player.m_21205_().m_150930_(Items.f_42590_));
        assertEquals(grown == 2 ? "It's Friday! The okra shoots up." : "The okra drinks it in and grows.", said());
        assertTrue(player.m_8960_().isDone(Scp109Mod.id("scp109/every_friday"), "done"));
        // A second bottle on a WATERED crop is refused with a message and stays in the hand.
        use(ModItems.SCP109_WATER.get(), 1, at);
        assertEquals("This okra is already soaked.", said());
        assertTrue(player.m_21205_().m_150930_(ModItems.SCP109_WATER.get()));
        // Raising randomTicks gives the crop many random ticks per tick; the loop stops once it
        // dries, or after 200 ticks, and drying must not change the age.
        level.randomTicks = 4096;
        for (int i = 0; i < 200 && wet(); i++) tick(1);
        assertFalse(wet());
        assertEquals(grown, age());
        // Bone meal gets PASS and the one bone meal stays, so it does not grow okra.
        assertEquals(PASS, use(Items.BONE_MEAL, 1, at));
        assertEquals(1, player.m_21205_().getCount());
        // An unripe crop drops exactly one seed entity and no okra.
        level.m_46961_(at, true);
        assertEquals(1, dropped(ModItems.OKRA_SEEDS.get()));
        assertEquals(0, dropped(ModItems.OKRA.get()));
        // Food starts at 10. Eating takes 32 ticks: after 31 ticks food is still 10, and after the
        // 32nd it is 13, a gain of 3, with saturation 8.6.
        player.m_36324_().m_38705_(10);
        player.m_21008_(MAIN_HAND, new ItemStack(ModItems.OKRA.get()));
        player.useItem(MAIN_HAND);
        tick(31);
        assertEquals(10, player.m_36324_().m_38702_());
        tick(1);
        assertEquals(13, player.m_36324_().m_38702_());
        assertEquals(8.6F, player.m_36324_().getSaturationLevel(), 1e-4);
    }

    @Test
    void ageCapsAtSevenBottlesComeBackAndRipeCropDropsOkra() {
        level.m_46597_(at.m_7495_(), Blocks.f_50093_.m_49966_());
        // Starting at age 6 with three bottles, one bottle reaches 7, the cap, leaving two bottles
        // and one returned Items.f_42590_ in the inventory.
        level.m_46597_(at, ModBlocks.OKRA.get().m_49966_().m_61124_(CropBlock.f_52244_, 6));
        use(ModItems.SCP109_WATER.get(), 3, at);
        assertEquals(7, age());
        assertEquals(2, player.m_21205_().getCount());
        assertEquals(1, player.m_150109_().countItem(Items.f_42590_));
        // WATERED is cleared by hand so the next bottle is accepted while age stays 7.
        level.m_46597_(at, crop().m_61124_(OkraCropBlock.WATERED, false));
        // Slots 1 to 35 are overwritten, including the bottle returned earlier. Slot 0 still holds
        // water, so the next returned Items.f_42590_ has no room and is dropped as one entity.
        for (int i = 1; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(Items.f_42616_));
        use(ModItems.SCP109_WATER.get(), 2, at);
        assertTrue(wet());
        assertEquals("The okra is ripe and ready to pick.", said());
        assertEquals(1, dropped(Items.f_42590_));
        level.m_46597_(at, crop().m_61124_(OkraCropBlock.WATERED, false));
        // In creative the bottle stays and no further Items.f_42590_ is dropped.
        player.setCreative(true);
        use(ModItems.SCP109_WATER.get(), 1, at);
        assertTrue(wet() && player.m_21205_().m_150930_(ModItems.SCP109_WATER.get()));
        assertEquals(1, dropped(Items.f_42590_));
        // Using water on the block under the crop gets PASS.
        assertEquals(PASS, use(ModItems.SCP109_WATER.get(), 1, at.m_7495_()));
        // A ripe crop drops one okra entity and at least one seed entity; the seed count is not
        // fixed.
        level.m_46961_(at, true);
        assertEquals(1, dropped(ModItems.OKRA.get()));
        assertTrue(dropped(ModItems.OKRA_SEEDS.get()) >= 1);
    }
}
