// Stand-in for Minecraft 1.12.2 (host), not its code: resources that tell listeners when they (re)load.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager
{
    /** registerReloadListener: registers it and calls it once */
    void func_110542_a(IResourceManagerReloadListener listener);
}
