/*
 * Builds the /scp109 Brigadier tree with status, sips and reset branches. All the writes go
 * through Hydration.setSips, and the reads go through Hydration.sips and tier. Reset is sips with
 * amount 0. Each branch uses the caller when no player is given. The int returned by each executor
 * becomes the command's result.
 */
package com.selralor.scp109.event;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.selralor.scp109.Scp109Config;
import com.selralor.scp109.water.Hydration;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * /scp109 status [player], /scp109 sips {amount} [player], /scp109 reset [player].
 * Status on another player, sips and reset need op level 2.
 */
public final class Scp109Commands {

    private Scp109Commands() {}

    /**
     * The bare status branch has no permission check, so any player may query themselves. Naming
     * another player requires level 2, and so do sips and reset as whole branches.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("scp109")
                .then(Commands.m_82127_("status")
                        .executes(c -> status(c.getSource(), c.getSource().m_81375_()))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .requires(s -> s.m_6761_(2))
                                .executes(c -> status(c.getSource(),
                                        EntityArgument.m_91474_(c, "player")))))
                .then(Commands.m_82127_("sips")
                        .requires(s -> s.m_6761_(2))
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 64))
                                .executes(c -> sips(c.getSource(), c.getSource().m_81375_(),
                                        IntegerArgumentType.getInteger(c, "amount")))
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .executes(c -> sips(c.getSource(),
                                                EntityArgument.m_91474_(c, "player"),
                                                IntegerArgumentType.getInteger(c, "amount"))))))
                .then(Commands.m_82127_("reset")
                        .requires(s -> s.m_6761_(2))
                        .executes(c -> sips(c.getSource(), c.getSource().m_81375_(), 0))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .executes(c -> sips(c.getSource(),
                                        EntityArgument.m_91474_(c, "player"), 0)))));
    }

    private static int status(CommandSourceStack source, ServerPlayer player) throws CommandSyntaxException {
        int sips = Hydration.sips(player);
        int tier = Hydration.tier(sips);
        // Each sip is counted as 300 ticks at 20 ticks per second, and the division rounds down.
        // For example, 3 sips gives 900 / 20 = 45 seconds.
        int seconds = sips * Scp109Config.DECAY_TICKS / 20;
        source.m_288197_(() -> Component.m_237110_("commands.scp109.status",
                player.m_5446_(), sips, tier, seconds), false);
        // The tier becomes the command's result value, so a tier of 0 makes the command report 0.
        return tier;
    }

    private static int sips(CommandSourceStack source, ServerPlayer player, int amount) {
        Hydration.setSips(player, amount);
        source.m_288197_(() -> Component.m_237110_("commands.scp109.sips",
                player.m_5446_(), amount, Hydration.tier(amount)), true);
        // The result equals the new sip count, which is 0 for reset.
        return amount;
    }
}
