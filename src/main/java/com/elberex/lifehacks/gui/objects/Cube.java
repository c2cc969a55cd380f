/*
 * Builds the twelve edges of a cube of side 1 as coloured Line objects, which LineObject then
 * draws. The cube's minimum corner is the context point, floored to whole coordinates when
 * alignWithGrid is set. lines starts empty, so generate must run before draw has anything to add.
 * setColor recolours only lines that already exist, and later generate calls take the new colour
 * from the field.
 */
package com.elberex.lifehacks.gui.objects;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.awt.Color;
import java.util.ArrayList;

public class Cube extends LineObject
{
    private WayPoint contextPoint;
    private boolean alignWithGrid;
    private Color color;

    public Cube(WayPoint contextPoint, boolean alignWithGrid, Color color)
    {
        this.contextPoint = contextPoint;
        this.alignWithGrid = alignWithGrid;
        this.color = color;
    }
    
    @Override
    public void generate()
    {
        double x;
        double y;
        double z;
        // Flooring puts the corner on the block holding the point. For example, 3.7 becomes 3 and
        // -0.5 becomes -1.
        if ( alignWithGrid )
        {
            x = Math.floor(contextPoint.getX());
            y = Math.floor(contextPoint.getY());
            z = Math.floor(contextPoint.getZ());
        }
        else
        {
            
            x = contextPoint.getX();
            y = contextPoint.getY();
            z = contextPoint.getZ();
        }
        
        // Points 1 to 4 form the bottom face and points 5 to 8 the top face, with point N+4
        // directly above point N. Within each face the points add 1 to x, to z or to both.
        WayPoint point1 = new WayPoint(x, y, z);
        WayPoint point2 = new WayPoint(x + 1d, y, z);
        WayPoint point3 = new WayPoint(x, y, z + 1);
        WayPoint point4 = new WayPoint(x + 1d, y, z + 1);
        
        WayPoint point5 = new WayPoint(x, y + 1d, z);
        WayPoint point6 = new WayPoint(x + 1d, y + 1d, z);
        WayPoint point7 = new WayPoint(x, y + 1d, z + 1);
        WayPoint point8 = new WayPoint(x + 1d, y + 1d, z + 1);
        
        ArrayList<Line> linesToAdd = new ArrayList<>();
        // Three edges leave point1 and three leave point8, the opposite corner. The other six join
        // the remaining corners, giving all twelve edges with none repeated.
        linesToAdd.add(new Line(point1, point2, color));
        linesToAdd.add(new Line(point1, point3, color));
        linesToAdd.add(new Line(point1, point5, color));
        
        linesToAdd.add(new Line(point8, point7, color));
        linesToAdd.add(new Line(point8, point6, color));
        linesToAdd.add(new Line(point8, point4, color));
        
        linesToAdd.add(new Line(point5, point6, color));
        linesToAdd.add(new Line(point5, point7, color));
        
        linesToAdd.add(new Line(point7, point3, color));
        linesToAdd.add(new Line(point6, point2, color));
        
        linesToAdd.add(new Line(point3, point4, color));
        linesToAdd.add(new Line(point2, point4, color));
        // The list is replaced rather than appended to, so calling generate again does not add a
        // second set of edges.
        lines = linesToAdd;
    }
    

    
    public WayPoint getContextPoint()
    {
        return contextPoint;
    }
    
    public void setContextPoint(WayPoint contextPoint)
    {
        this.contextPoint = contextPoint;
    }
    
    public Color getColor()
    {
        return color;
    }
    
    public void setColor(Color color)
    {
        this.color = color;
        // The Line objects already generated are recoloured in place, so the same instances handed
        // to the draw manager carry the new colour.
        for(Line line: lines)
        {
            line.setColor(color);
        }
    }
    
    
    /**
     * This overloads Object.equals rather than overriding it, so it runs only when the argument's
     * static type is Cube; ArrayList.contains and similar calls use Object.equals instead. It
     * compares only the context point and the colour, not alignWithGrid.
     */
    public boolean equals(Cube cube)
    {
        return contextPoint.equals(cube.getContextPoint()) && color.equals(cube.getColor());
    }
}
