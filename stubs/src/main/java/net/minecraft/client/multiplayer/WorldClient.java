// Stand-in for Minecraft 1.12.2 (host), not its code: the client's world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/**
 * Adds nothing to World here.
 */
public class WorldClient extends World
{
}
