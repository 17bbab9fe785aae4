/*
 * The start: plays the host's part on the stand-in. It loads the mod, starts a server with one
 * level and one player, drinks from the infinite canteen as a right-click does, runs
 * /scp109 status and prints what the player and the command source were told.
 */
package com.selralor.scp109.example;

import com.selralor.scp109.Scp109Mod;
import com.selralor.scp109.registry.ModItems;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.ModLoader;

public final class Example {

    public static void main(String[] args) {
        ModLoader.load(Scp109Mod.class, false);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server, Level.f_46428_, DimensionType.OVERWORLD);
        server.addLevel(level);
        ServerPlayer player = new ServerPlayer(server, level, "Alex");
        server.addPlayer(player);
        server.start();

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.INFINITE_CANTEEN.get()));
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 32; i++) server.tick();

        CommandSourceStack source = player.createCommandSourceStack();
        server.runCommand(source, "scp109 status");

        System.out.println("Health " + player.m_21223_() + ", food " + player.m_36324_().m_38702_()
                + ", canteen still held: " + player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        for (Component line : player.actionBar) System.out.println("[action bar] " + line.getString());
        for (Component line : player.chat) System.out.println("[chat] " + line.getString());
    }
}
