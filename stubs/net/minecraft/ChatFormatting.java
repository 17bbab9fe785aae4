// Stand-in for the host (Minecraft): text colours and formats.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GRAY, DARK_GRAY, GREEN, AQUA, RED, YELLOW, BOLD, ITALIC
}
