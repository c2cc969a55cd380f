// Stand-in for Minecraft 1.12.2 (host), not its code: draws text (recorded in the frame), 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer implements IResourceManagerReloadListener
{
    public FontRenderer(GameSettings settings, ResourceLocation location, TextureManager textureManager, boolean unicode)
    {
    }

    /** drawStringWithShadow; gives the x after the text */
    public int func_175063_a(String text, float x, float y, int color)
    {
        Main.recordText(text);
        return (int) x + func_78256_a(text);
    }

    /** getStringWidth */
    public int func_78256_a(String text)
    {
        // Every character counts 6 here, formatting codes included; the game adds up each glyph's
        // own width and skips § codes.
        return text == null ? 0 : text.length() * 6;
    }

    /** onResourceManagerReload: the glyph widths are fixed here */
    @Override
    public void func_110549_a(IResourceManager resourceManager)
    {
    }
}
