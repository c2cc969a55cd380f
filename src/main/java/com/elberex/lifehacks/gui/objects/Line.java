/*
 * Holds two WayPoint ends, which have no setters and stay fixed once set, and a colour that
 * DrawManager reads each frame; only the colour can change.
 */
package com.elberex.lifehacks.gui.objects;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.awt.Color;

/**
 * A straight line between two world points, in one colour. Lines are told apart by identity, so
 * two equal edges of neighbouring cubes stay two lines.
 */
public class Line
{
    private WayPoint pointOne;
    private WayPoint pointTwo;
    /**
     * Volatile: recoloured on the game thread or a scan thread while the render thread reads it.
     */
    private volatile Color color;
    
    public Line(WayPoint pointOne, WayPoint pointTwo, Color color)
    {
        this.pointOne = pointOne;
        this.pointTwo = pointTwo;
        this.color = color;
    }
    
    public WayPoint getPointOne()
    {
        return pointOne;
    }
    
    public WayPoint getPointTwo()
    {
        return pointTwo;
    }
    
    public Color getColor()
    {
        return color;
    }
    
    /**
     * A new colour shows on the next frame DrawManager draws, without removing and re-adding the
     * line.
     */
    public void setColor(Color color)
    {
        this.color = color;
    }
}
