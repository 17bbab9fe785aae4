// Stand-in for the host (Minecraft): a villager profession.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
    public static final VillagerProfession f_35588_ = new VillagerProfession();
}
