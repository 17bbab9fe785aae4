// Stand-in for the host (Forge): packet direction.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
