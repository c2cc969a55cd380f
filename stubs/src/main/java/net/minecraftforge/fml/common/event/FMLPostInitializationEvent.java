// Stand-in for Forge 1.12.2 (host), not its code: the post-init stage of mod loading.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
