package com.elberex.lifehacks.bot.pathfinding.util;

/**
 * The step one block takes on x and z. North is -z and east is +x, as in Minecraft; SAMEPOINT
 * takes no step.
 */
public enum Direction
{
    NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0),
    NORTHEAST(1, -1), SOUTHEAST(1, 1), SOUTHWEST(-1, 1), NORTHWEST(-1, -1),
    SAMEPOINT(0, 0);
    
    public final int x;
    public final int z;
    
    Direction(int x, int z)
    {
        this.x = x;
        this.z = z;
    }
    
    /**
     * The direction with both steps negated; SAMEPOINT is its own opposite.
     */
    public Direction getOppositeDirection()
    {
        return fromSteps(-x, -z);
    }
    
    public boolean isDiagonal()
    {
        return x != 0 && z != 0;
    }
    
    /**
     * The direction taking these steps, each -1, 0 or 1.
     */
    static Direction fromSteps(int x, int z)
    {
        for(Direction direction : values())
        {
            if(direction.x == x && direction.z == z)
            {
                return direction;
            }
        }
        throw new IllegalArgumentException("No direction steps " + x + ", " + z);
    }
}
