/*
 * Passes a throwaway button with id 1 at position 0,0 to an inherited GuiIngameMenu method and
 * ignores any exception that method throws.
 */
package com.elberex.lifehacks.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;

public class DisconnectHook extends GuiIngameMenu
{
    public void disconnect()
    {
        try
        {
            super.func_146284_a( new GuiButton(1, 0, 0, "null"));
    
        }catch ( Exception ignored )
        {
        }
    }
}
