// Stand-in for Minecraft 1.12.2 (host), not its code: lighting switches, which change nothing recorded here.
package net.minecraft.client.renderer;

/**
 * Empty bodies, where Minecraft's switch GL lighting.
 */
public class RenderHelper
{
    /** enableStandardItemLighting */
    public static void func_74519_b()
    {
    }

    /** disableStandardItemLighting */
    public static void func_74518_a()
    {
    }

    /** enableGUIStandardItemLighting */
    public static void func_74520_c()
    {
    }
}
