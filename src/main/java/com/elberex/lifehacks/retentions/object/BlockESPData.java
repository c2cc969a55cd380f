/*
 * Pairs a block name with a colour; callers pass and receive a java.awt.Color, but only an int is
 * stored.
 */
package com.elberex.lifehacks.retentions.object;

import java.awt.Color;

/**
 * A block type BlockEsp highlights, by unlocalized name, and the colour of its cubes. The colour
 * is kept as an ARGB int so Gson can save it.
 */
public class BlockESPData
{
    private String blockName;
    private int color;
    
    public BlockESPData(String blockName, Color color)
    {
        this.blockName = blockName;
        setColor(color);
    }
    
    public String getBlockName()
    {
        return blockName;
    }
    
    public Color getColor()
    {
        // The true flag keeps the stored alpha instead of forcing the colour opaque, and each call
        // returns a new Color.
        return new Color(color, true);
    }
    
    public void setColor(Color color)
    {
        this.color = color.getRGB();
    }
}
