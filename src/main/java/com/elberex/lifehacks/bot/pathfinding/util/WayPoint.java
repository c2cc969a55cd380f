package com.elberex.lifehacks.bot.pathfinding.util;

import java.util.ArrayList;

import net.minecraft.util.math.BlockPos;

/**
 * A point in the world. Two way points are equal when their three coordinates are; the add
 * methods and the conversions give new points and leave this one as it is.
 */
public class WayPoint
{
    private double x;
    private double y;
    private double z;
    
    public WayPoint(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    /**
     * The block's corner with the lowest coordinates, not its middle.
     */
    public WayPoint(BlockPos pos)
    {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
    
    public double getX()
    {
        return x;
    }
    
    public double getY()
    {
        return y;
    }
    
    public double getZ()
    {
        return z;
    }
    
    public void setX(double x)
    {
        this.x = x;
    }
    
    public void setY(double y)
    {
        this.y = y;
    }
    
    public void setZ(double z)
    {
        this.z = z;
    }
    
    public WayPoint addX(double amount)
    {
        return new WayPoint(x + amount, y, z);
    }
    
    public WayPoint addY(double amount)
    {
        return new WayPoint(x, y + amount, z);
    }
    
    public WayPoint addZ(double amount)
    {
        return new WayPoint(x, y, z + amount);
    }
    
    /**
     * A plain WayPoint, even when this is a subclass such as a node.
     */
    public WayPoint copy()
    {
        return new WayPoint(x, y, z);
    }
    
    public double getEuclideanDistance(WayPoint other)
    {
        return Math.sqrt(getNoSqRtEuclideanDistance(other));
    }
    
    /**
     * The squared distance; for example (0, 0, 0) and (1, 2, 0) give 5.
     */
    public double getNoSqRtEuclideanDistance(WayPoint other)
    {
        double xDifference = x - other.getX();
        double yDifference = y - other.getY();
        double zDifference = z - other.getZ();
        return xDifference * xDifference + yDifference * yDifference + zDifference * zDifference;
    }
    
    public WayPoint getOneAbove()
    {
        return addY(1);
    }
    
    public WayPoint getOneBelow()
    {
        return addY(-1);
    }
    
    /**
     * The 26 points one step away on each axis, this point itself left out.
     */
    public ArrayList<WayPoint> getNeighbors3D()
    {
        ArrayList<WayPoint> neighbors = new ArrayList<>();
        for(int xOffset = -1; xOffset <= 1; xOffset++)
        {
            for(int yOffset = -1; yOffset <= 1; yOffset++)
            {
                for(int zOffset = -1; zOffset <= 1; zOffset++)
                {
                    if(xOffset != 0 || yOffset != 0 || zOffset != 0)
                    {
                        neighbors.add(new WayPoint(x + xOffset, y + yOffset, z + zOffset));
                    }
                }
            }
        }
        return neighbors;
    }
    
    public boolean isSameBlockPos(WayPoint other)
    {
        return toBlockPos().equals(other.toBlockPos());
    }
    
    /**
     * Each coordinate floored: (-0.5, 64.2, 3.7) gives (-1, 64, 3).
     */
    public WayPoint toAlignedCoord()
    {
        return new WayPoint(Math.floor(x), Math.floor(y), Math.floor(z));
    }
    
    /**
     * The middle of the block's floor: (-0.5, 64.2, 3.7) gives (-0.5, 64, 3.5).
     */
    public WayPoint toMiddleCoord()
    {
        return new WayPoint(Math.floor(x) + 0.5, Math.floor(y), Math.floor(z) + 0.5);
    }
    
    public BlockPos toBlockPos()
    {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    
    /**
     * A key for hash maps that is the same exactly when the points are equal (adding 0.0 turns
     * -0.0 into 0.0, which == counts as the same).
     */
    public String toHashString()
    {
        return (x + 0.0) + ":" + (y + 0.0) + ":" + (z + 0.0);
    }
    
    @Override
    public boolean equals(Object other)
    {
        if(!(other instanceof WayPoint))
        {
            return false;
        }
        WayPoint point = (WayPoint) other;
        return x == point.getX() && y == point.getY() && z == point.getZ();
    }
    
    @Override
    public int hashCode()
    {
        return toHashString().hashCode();
    }
    
    @Override
    public String toString()
    {
        return "WayPoint{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
