/*
 * Generates a straight line of waypoints from a start point, stepping along a direction's x and z
 * components at a fixed spacing while keeping y constant.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.directional;

import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public class DirectionalPath extends WayPointDifferentialPath
{

    private WayPoint startPoint;
    /**
     * Number of waypoints; the loop compares against a double, so 2.5 yields three points (i = 0,
     * 1, 2).
     */
    private double amount;
    private Direction direction;


    public DirectionalPath(double wayPointDifference, WayPoint startPoint, double amount, Direction direction)
    {
        super(wayPointDifference);
        this.startPoint = startPoint;
        this.amount = amount;
        this.direction = direction;
    }


    @Override
    public void generate()
    {
        ArrayList<WayPoint> wayPoints = new ArrayList<>();
        for(int i = 0; i < amount; i++)
        {
            // Point i is offset by i times spacing: with spacing 2, i = 3 moves 6 times
            // direction.x and direction.z, and i = 0 is the start point.
            double x = startPoint.getX() + i * (direction.x * getWayPointDifference());
            double y = startPoint.getY();
            double z = startPoint.getZ() + i * (direction.z * getWayPointDifference());
            wayPoints.add(new WayPoint(x, y, z));
        }
        setWayPoints(wayPoints);
    }

    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
