// Stand-in for Minecraft 1.12.2 (host), not its code: the screen size in GUI pixels (the stand-in's screen is 480 x 270).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
    /**
     * The client is ignored here; the game works out the size from the window and the GUI scale.
     */
    public ScaledResolution(Minecraft mc)
    {
    }

    /** getScaledWidth */
    public int func_78326_a()
    {
        return 480;
    }

    /** getScaledHeight */
    public int func_78328_b()
    {
        return 270;
    }
}
