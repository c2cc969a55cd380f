/*
 * Holds one shared FontRenderer and a helper that right-aligns shadowed text by measuring it
 * first.
 */
package com.elberex.lifehacks.gui;

import com.elberex.lifehacks.util.minecraft.GameHelper;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws text on the screen with the mod's own font renderer, on Minecraft's ascii font.
 */
public class TextDrawer
{
    /**
     * Made when the class loads, so the client must be there by then; FMLInitializer hands it to
     * the resource manager, which loads its glyphs.
     */
    public static FontRenderer customFontRender = new FontRenderer(GameHelper.getInstance().field_71474_y,
            new ResourceLocation("textures/font/ascii.png"), GameHelper.getInstance().func_110434_K(), false);
    
    /**
     * Draws the text with a shadow so that it ends at x. The colour is hex "RRGGBB".
     */
    public static void drawStringXEndPoint(String text, int x, int y, String hexColor)
    {
        // Subtracting the text's width makes x the right edge: a 30-pixel string at x = 100 starts
        // at 70.
        int startX = x - customFontRender.func_78256_a(text);
        // The colour string is parsed as base 16, so "FF0000" gives 16711680; a string that is not
        // hex throws NumberFormatException.
        customFontRender.func_175063_a(text, startX, y, Integer.parseInt(hexColor, 16));
    }
}
