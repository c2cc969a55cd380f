// Stand-in for Minecraft 1.12.2 (host), not its code: draws textured rectangles (recorded in the frame).
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class Gui
{
    /** drawModalRectWithCustomSizedTexture */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth,
                                     float textureHeight)
    {
        Main.recordRect();
    }
}
