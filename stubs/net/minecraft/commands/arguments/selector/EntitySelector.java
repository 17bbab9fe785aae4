// Stand-in for the host (Minecraft): a parsed player argument (a player name).
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
    private final String name;

    public EntitySelector(String name) {
        this.name = name;
    }

    /**
     * Resolves only a player name, not Minecraft's @ selectors.
     */
    public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer p = source.getServer().getPlayerByName(name);
        if (p == null) throw new CommandSyntaxException("No player was found");
        return p;
    }
}
