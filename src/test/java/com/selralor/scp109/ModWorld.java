/*
 * Gives the mod's tests a shared setup: the static block marks Curios as loaded and loads the mod
 * once, when the class is first initialized. Before each test, startServer builds a new server
 * with one overworld level and one player named Alex, then starts it. Subclasses move time forward
 * with tick.
 */
package com.selralor.scp109;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once as the host does (client side, Curios present) and gives each test a fresh server, level and player. */
public abstract class ModWorld {
    static {
        ModList.setLoaded(Scp109Mod.CURIOS, true);
        ModLoader.load(Scp109Mod.class, true);
    }

    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void startServer() {
        // The flag is set again before every test, so a test that clears it, as BeltDrinkTest
        // does, does not leave it cleared for the next test.
        ModList.setLoaded(Scp109Mod.CURIOS, true);
        server = new MinecraftServer();
        level = new ServerLevel(server, Level.f_46428_, DimensionType.OVERWORLD);
        server.addLevel(level);
        player = new ServerPlayer(server, level, "Alex");
        server.addPlayer(player);
        server.start();
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }
}
