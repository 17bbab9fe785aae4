// Stand-in for the host (Minecraft): one player's awarded advancement criteria.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, Set<String>> done = new HashMap<>();

    public PlayerAdvancements() {}

    /**
     * Only records the criterion; Minecraft also grants rewards and may announce completion.
     */
    public boolean m_135988_(Advancement adv, String criterion) {
        if (!adv.getCriteria().contains(criterion)) return false;
        return done.computeIfAbsent(adv.getId(), k -> new HashSet<>()).add(criterion);
    }

    public boolean isDone(ResourceLocation id, String criterion) {
        return done.getOrDefault(id, Set.of()).contains(criterion);
    }
}
