// Stand-in for Forge 1.12.2 (host), not its code: the side of the game an event comes from.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
