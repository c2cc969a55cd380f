/*
 * Holds one fixed default button size, 137 by 20, behind static getters so that every caller reads
 * the same value.
 */
package com.elberex.lifehacks.gui.radialmenu.buttons;

public class ButtonUtil
{
    private static final int defaultButtonWidth = 137;
    private static final int defaultButtonHeight = 20;

    public static int getDefaultButtonWidth()
    {
        return defaultButtonWidth;
    }

    public static int getDefaultButtonHeight()
    {
        return defaultButtonHeight;
    }
}
