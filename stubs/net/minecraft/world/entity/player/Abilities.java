// Stand-in for the host (Minecraft): a player's abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
    public boolean mayBuild = true;
    public boolean invulnerable;
}
