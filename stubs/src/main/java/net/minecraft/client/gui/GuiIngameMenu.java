// Stand-in for Minecraft 1.12.2 (host), not its code: the pause menu; its button 1 leaves the world.
package net.minecraft.client.gui;

import java.io.IOException;

public class GuiIngameMenu extends GuiScreen
{
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        // Other ids do nothing here, and leaving sets no screen where the game opens a menu.
        if (button.field_146127_k == 1)
        {
            field_146297_k.func_71403_a(null);
            field_146297_k.func_147108_a(null);
        }
    }
}
