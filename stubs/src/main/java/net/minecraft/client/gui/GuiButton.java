// Stand-in for Minecraft 1.12.2 (host), not its code: a button of a screen.
package net.minecraft.client.gui;

public class GuiButton
{
    /** id */
    public int field_146127_k;

    public GuiButton(int id, int x, int y, String text)
    {
        // Position and text are dropped here; the game's button keeps them.
        field_146127_k = id;
    }
}
