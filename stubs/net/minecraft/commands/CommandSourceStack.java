// Stand-in for the host (Minecraft): command sender (a player or the console) with its permission level.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    public final List<Component> messages = new ArrayList<>();
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(ServerPlayer player, int permissionLevel) {
        this(player.f_8924_, player, permissionLevel);
    }

    public CommandSourceStack(MinecraftServer server, int permissionLevel) {
        this(server, null, permissionLevel);
    }

    private CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() { return server; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    /**
     * broadcastToOps is ignored here, while Minecraft also relays the message to operators when it
     * is set.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { send(message.get()); }

    /**
     * Failures keep their style here; Minecraft colours them red.
     */
    public void sendFailure(Component message) { send(message); }

    private void send(Component message) {
        messages.add(message);
        if (player != null) player.m_5661_(message, false);
    }
}
