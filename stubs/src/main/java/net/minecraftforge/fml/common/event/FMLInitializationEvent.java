// Stand-in for Forge 1.12.2 (host), not its code: the init stage of mod loading.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
