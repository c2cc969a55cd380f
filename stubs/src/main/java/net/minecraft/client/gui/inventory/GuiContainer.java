// Stand-in for Minecraft 1.12.2 (host), not its code: the screen of an open container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiContainer extends GuiScreen
{
}
