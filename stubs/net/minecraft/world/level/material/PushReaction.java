// Stand-in for the host (Minecraft): piston behaviour.
package net.minecraft.world.level.material;

public enum PushReaction { DESTROY, BLOCK }
