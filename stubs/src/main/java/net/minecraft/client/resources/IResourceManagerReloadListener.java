// Stand-in for Minecraft 1.12.2 (host), not its code: told when resources (re)load.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener
{
    /** onResourceManagerReload */
    void func_110549_a(IResourceManager resourceManager);
}
