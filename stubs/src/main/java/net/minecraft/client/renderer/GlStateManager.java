// Stand-in for Minecraft 1.12.2 (host), not its code: GL state calls, which change nothing recorded here.
package net.minecraft.client.renderer;

/**
 * Every method here has an empty body, where Minecraft's change OpenGL state.
 */
public class GlStateManager
{
    /** pushMatrix */
    public static void func_179094_E()
    {
    }

    /** popMatrix */
    public static void func_179121_F()
    {
    }

    /** enableRescaleNormal */
    public static void func_179091_B()
    {
    }

    /** disableRescaleNormal */
    public static void func_179101_C()
    {
    }

    /** color */
    public static void func_179124_c(float red, float green, float blue)
    {
    }

    /** translate */
    public static void func_179109_b(float x, float y, float z)
    {
    }

    /** enableDepth */
    public static void func_179126_j()
    {
    }

    /** disableDepth */
    public static void func_179097_i()
    {
    }
}
