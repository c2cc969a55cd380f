/*
 * Hands out random colours from one shared Random.
 */
package com.elberex.lifehacks.gui.util;

import java.awt.Color;
import java.util.Random;

/**
 * Colours for drawn lines.
 */
public class ColorHelper
{
    private static final Random random = new Random();
    
    /**
     * An opaque colour with random red, green and blue.
     */
    public static Color getRandomColor()
    {
        // nextInt(256) gives 0 to 255 for each channel, the full range Color accepts, and alpha
        // stays at 255.
        return new Color(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }
}
