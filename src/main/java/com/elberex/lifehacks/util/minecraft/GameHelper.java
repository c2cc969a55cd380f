/*
 * Wraps the static Minecraft client getter so other helpers reach the client and its frame timing
 * through one place.
 */
package com.elberex.lifehacks.util.minecraft;

import net.minecraft.client.Minecraft;

/**
 * Short ways to the Minecraft client.
 */
public class GameHelper
{
    public static Minecraft getInstance()
    {
        return Minecraft.func_71410_x();
    }
    
    /**
     * How far the frame being rendered lies between the last tick and the next, from 0 to 1.
     */
    public static float getPartialTicks()
    {
        return getInstance().func_184121_ak();
    }
}
