// Stand-in for the host (Minecraft): a server-side player, with the game's part of a player's clicks.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * A server player that also does the game's item, block and entity click handling, which Minecraft
 * keeps in a separate game-mode object; unlike Forge, useItem and useItemOn post no right-click
 * events, and creative mode is a plain flag set through setCreative.
 */
public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private boolean creative;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
        // Unlike Minecraft, where other code adds a joining player to the level, this constructor
        // adds the player to the level itself.
        level.m_7967_(this);
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public boolean m_7500_() { return creative; }

    public void setCreative(boolean creative) {
        this.creative = creative;
        m_150110_().f_35937_ = creative;
        m_150110_().invulnerable = creative;
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, permissionLevel); }

    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResultHolder<ItemStack> holder = stack.m_41682_(m_9236_(), this, hand);
        ItemStack result = holder.getObject();
        if (result != stack) m_21008_(hand, result);
        else if (creative) result.setCount(count);
        if (result.m_41619_()) m_21008_(hand, ItemStack.f_41583_);
        return holder.getResult();
    }

    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.m_82425_();
        BlockState state = m_9236_().m_8055_(pos);
        ItemStack stack = m_21120_(hand);
        boolean holding = !m_21205_().m_41619_() || !m_21206_().m_41619_();
        if (!(m_36341_() && holding)) {
            InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        int count = stack.getCount();
        InteractionResult result = stack.m_41661_(new UseOnContext(this, hand, hit));
        if (creative) stack.setCount(count);
        return result;
    }

    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        InteractionResult own = target.interact(this, hand);
        if (own.m_19077_()) return own;
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || !(target instanceof LivingEntity living)) return InteractionResult.PASS;
        ItemStack used = creative ? stack.m_41777_() : stack;
        InteractionResult result = used.m_41647_(this, living, hand);
        if (!result.m_19077_()) return InteractionResult.PASS;
        if (used.m_41619_() && !creative) m_21008_(hand, ItemStack.f_41583_);
        return result;
    }
}
