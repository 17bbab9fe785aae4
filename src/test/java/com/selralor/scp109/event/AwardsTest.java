/*
 * Finds every Awards.award call in the main sources with a regex and requires the found ids to be
 * exactly the five listed. For each id it checks that the advancement scp109/<id> is loaded,
 * starts undone on its "done" criterion, and is done after awarding.
 */
package com.selralor.scp109.event;

import static org.junit.jupiter.api.Assertions.*;

import com.selralor.scp109.ModWorld;
import com.selralor.scp109.Scp109Mod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

/** J24: every advancement the code awards exists, and awarding it marks its criterion done. */
class AwardsTest extends ModWorld {

    @Test
    void everyAwardedIdResolvesAndIsGranted() throws IOException {
        Set<String> ids = new TreeSet<>();
        // Only calls whose first argument is one word and whose id is a string literal are seen,
        // so an id passed in a variable escapes the scan.
        Pattern call = Pattern.compile("Awards\\.award\\(\\w+,\\s*\"(\\w+)\"\\)");
        // The path is relative, so the test must run from the project root.
        try (Stream<Path> files = Files.walk(Path.of("src/main/java"))) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).toList()) {
                Matcher m = call.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        assertEquals(Set.of("authorized", "bottoms_up", "every_friday", "room_temperature", "six_weeks_early"), ids);
        for (String id : ids) {
            ResourceLocation rl = Scp109Mod.id("scp109/" + id);
            assertNotNull(server.m_129889_().m_136041_(rl), id);
            assertFalse(player.m_8960_().isDone(rl, "done"));
            Awards.award(player, id);
            assertTrue(player.m_8960_().isDone(rl, "done"), id);
        }
        Awards.award(player, "no_such_award"); // unknown names are skipped
        assertFalse(player.m_8960_().isDone(Scp109Mod.id("scp109/no_such_award"), "done"));
    }
}
