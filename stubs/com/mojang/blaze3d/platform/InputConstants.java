// Stand-in for the host (Minecraft): keyboard constants holder.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {}

    public enum Type { KEYSYM }
}
