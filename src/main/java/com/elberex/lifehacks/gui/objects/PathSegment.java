/*
 * Produces a single line between two waypoints, coloured with a random colour from ColorHelper.
 */
package com.elberex.lifehacks.gui.objects;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.util.ColorHelper;

public class PathSegment extends LineObject
{
    private WayPoint pointOne;
    private WayPoint pointTwo;

    public PathSegment(WayPoint pointOne, WayPoint pointTwo)
    {
        this.pointOne = pointOne;
        this.pointTwo = pointTwo;
    }
    
    @Override
    public void generate()
    {
        // Each call appends one more line with a newly chosen colour, so calling generate twice
        // leaves two lines for draw to add.
        Line lineSegment = new Line(pointOne, pointTwo, ColorHelper.getRandomColor());
        lines.add(lineSegment);
    }
}
