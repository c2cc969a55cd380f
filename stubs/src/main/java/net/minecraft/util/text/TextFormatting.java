// Stand-in for Minecraft 1.12.2 (host), not its code: the chat colours.
package net.minecraft.util.text;

public enum TextFormatting
{
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
    LIGHT_PURPLE, YELLOW, WHITE, RESET
}
