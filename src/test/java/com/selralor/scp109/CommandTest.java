/*
 * Runs /scp109 through the server's command runner from a console source and from the player's own
 * source. The return value is the new count for "sips", the tier for "status" and 0 for "reset"
 * and for every refusal. A source keeps its messages in order, so message counts show how many
 * replies refused commands gave, and sips() shows whether anything changed.
 */
package com.selralor.scp109;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.registry.ModEffects;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class CommandTest extends SipWorld {
    /**
     * Newest message of that source; needs at least one.
     */
    String last(CommandSourceStack source) { return source.messages.get(source.messages.size() - 1).getString(); }

    @Test
    void statusSipsAndResetSetAndReportTheCount() {
        CommandSourceStack console = server.createCommandSourceStack(), self = player.createCommandSourceStack();
        // 12 sips is tier 2, which "status" returns and reports along with about 180 seconds until
        // clear.
        assertEquals(12, server.runCommand(console, "scp109 sips 12 Alex"));
        assertEquals("Set Alex to 12 sips (tier 2)", last(console));
        assertEquals(2, server.runCommand(self, "scp109 status"));
        assertEquals("Alex has 12 sips in their system (tier 2), about 180 seconds until clear", last(self));
        assertEquals(0, server.runCommand(console, "scp109 reset Alex"));
        assertEquals(0, sips());
        player.permissionLevel = 2;
        // A fresh source is taken after the level is raised; with level 2 the player may set their
        // own count without naming a target.
        assertEquals(64, server.runCommand(self = player.createCommandSourceStack(), "scp109 sips 64"));
        assertEquals(64, sips());
        server.runCommand(self, "scp109 reset");
        assertEquals(0, sips());
    }

    @Test
    void refusesMissingPermissionNumbersOutOfBoundsAndUnknownPlayers() {
        CommandSourceStack console = server.createCommandSourceStack(), self = player.createCommandSourceStack();
        server.runCommand(console, "scp109 sips 7 Alex");
        // Without permission the player cannot set, reset or query another player; each refusal
        // returns 0 and leaves one message, giving 3 in all.
        for (String command : new String[] {"scp109 sips 5", "scp109 reset", "scp109 status Alex"}) {
            assertEquals(0, server.runCommand(self, command), command);
        }
        // 65 and -1 fall outside the accepted 0 to 64, Bob is unknown, x is no number, drink is no
        // subcommand, and the console has no player for a bare status. The 7 console messages are
        // these 6 refusals plus the reply to the set on the line above.
        for (String command : new String[] {"scp109 sips 65 Alex", "scp109 sips -1 Alex", "scp109 status Bob",
                "scp109 sips x Alex", "scp109 drink", "scp109 status"}) {
            assertEquals(0, server.runCommand(console, command), command);
        }
        assertEquals(7, sips());
        assertEquals(3, self.messages.size());
        assertEquals(7, console.messages.size());
    }

    @Test
    void theTierFollowsTheThresholdsAndSetsTheEffectLevel() {
        CommandSourceStack console = server.createCommandSourceStack();
        // Tested thresholds: tier 1 from 6 sips, 2 at 10, 3 from 14, 4 from 18 and 5 from 22 up to
        // 64.
        int[][] sipsToTier = {{5, 0}, {6, 1}, {9, 1}, {10, 2}, {14, 3}, {17, 3}, {18, 4}, {21, 4}, {22, 5}, {64, 5}, {0, 0}};
        for (int[] row : sipsToTier) {
            server.runCommand(console, "scp109 sips " + row[0] + " Alex");
            assertEquals(row[1], server.runCommand(console, "scp109 status Alex"), "sips " + row[0]);
            MobEffectInstance effect = player.m_21124_(ModEffects.WATER_INTOXICATION.get());
            // The effect's amplifier is the tier minus one; tier 0 has no effect, written here as
            // -1.
            assertEquals(row[1] - 1, effect == null ? -1 : effect.m_19564_(), "sips " + row[0]);
        }
    }
}
