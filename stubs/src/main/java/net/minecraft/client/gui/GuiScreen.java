// Stand-in for Minecraft 1.12.2 (host), not its code: a screen over the game, with buttons.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * mc is set at construction here; the game sets it in setWorldAndResolution.
 */
public class GuiScreen extends Gui
{
    /** mc: the client, set when the screen is made */
    public Minecraft field_146297_k = Minecraft.func_71410_x();

    /** actionPerformed: a button was clicked */
    protected void func_146284_a(GuiButton button) throws IOException
    {
    }
}
