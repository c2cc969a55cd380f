package com.elberex.lifehacks.bot.pathfinding.util;

/**
 * Way point arithmetic on the x-z plane; y is kept as given.
 */
public class PathFindingUtil
{
    /**
     * The direction from one point toward another, from the signs of the x and z differences.
     * For example, (0, 64, 0) to (3, 64, -0.5) gives NORTHEAST.
     */
    public static Direction getDirectionDifference(WayPoint from, WayPoint to)
    {
        return Direction.fromSteps((int) Math.signum(to.getX() - from.getX()),
                                   (int) Math.signum(to.getZ() - from.getZ()));
    }
    
    /**
     * The point's x and z moved to the middle of its block: (2.9, 64.5, -0.1) gives
     * (2.5, 64.5, -0.5).
     */
    public static WayPoint getBlockMiddle(WayPoint wayPoint)
    {
        return new WayPoint(Math.floor(wayPoint.getX()) + 0.5, wayPoint.getY(),
                            Math.floor(wayPoint.getZ()) + 0.5);
    }
    
    /**
     * The point the distance away on each axis the direction steps on, so a diagonal moves the
     * distance on both x and z.
     */
    public static WayPoint getWayPointInDirectionFrom(WayPoint wayPoint, Direction direction, double distance)
    {
        return new WayPoint(wayPoint.getX() + direction.x * distance, wayPoint.getY(),
                            wayPoint.getZ() + direction.z * distance);
    }
    
    /**
     * The point the amount away from the block's middle toward the direction; an amount of 0.5
     * reaches the block's edge.
     */
    public static WayPoint getDirectionalEdgeWayPoint(WayPoint wayPoint, Direction direction, double amount)
    {
        return getWayPointInDirectionFrom(getBlockMiddle(wayPoint), direction, amount);
    }
    
    public static WayPoint getDirectionalEdgeWayPointDefault(WayPoint wayPoint, Direction direction)
    {
        return getDirectionalEdgeWayPoint(wayPoint, direction, 0.5);
    }
}
