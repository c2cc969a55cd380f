// Stand-in for Minecraft 1.12.2 (host), not its code: the game's resources (nothing is read through it here).
package net.minecraft.client.resources;

/**
 * Empty here; Minecraft's declares lookups such as getResource.
 */
public interface IResourceManager
{
}
