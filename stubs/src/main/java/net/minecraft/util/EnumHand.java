// Stand-in for Minecraft 1.12.2 (host), not its code: the player's two hands.
package net.minecraft.util;

public enum EnumHand
{
    MAIN_HAND, OFF_HAND
}
