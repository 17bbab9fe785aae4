// Stand-in for the host (Minecraft): in-process server holding levels, players, commands and advancements.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new HashMap<>();

    public MinecraftServer() {}

    public void start() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        // Fires the trades event for one profession only; Forge fires it for every registered
        // profession.
        for (VillagerProfession p : List.of(VillagerProfession.f_35588_)) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            for (int i = 1; i <= 5; i++) levels.put(i, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, p));
            trades.put(p, levels);
        }
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) { return trades.get(profession); }

    public void addLevel(ServerLevel level) {
        if (!levels.contains(level)) levels.add(level);
    }

    public void addPlayer(ServerPlayer player) {
        if (!players.contains(player)) players.add(player);
    }

    public ServerPlayer getPlayerByName(String name) {
        // Compares exact text; Minecraft's player list matches names ignoring case.
        for (ServerPlayer p : players) if (p.m_5446_().getString().equals(name)) return p;
        return null;
    }

    /**
     * Posts no server tick event, unlike Minecraft with Forge, which posts one before and after
     * each server tick.
     */
    public void tick() {
        for (ServerLevel level : new ArrayList<>(levels)) level.tick();
        for (ServerPlayer p : new ArrayList<>(players)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            p.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, 4); }

    public int runCommand(CommandSourceStack source, String command) {
        try {
            return commands.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }

    public ServerAdvancementManager m_129889_() { return advancements; }
}
