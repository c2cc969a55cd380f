/*
 * Common contract for paths as an ordered waypoint list with an identifier; the first and last
 * accessors read the list ends.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.interfaces;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public interface IPath
{
    /**
     * @return the identifier of this path.
     */
    String getIdentifier();


    /**
     * @return List Of WayPoints
     */
    ArrayList<WayPoint> getWayPoints();

    void setWayPoints(ArrayList<WayPoint> wayPoints);

    default WayPoint getFirstWayPoint()
    {
        return (getWayPoints().get(0));
    }

    /**
     * An empty list makes this throw IndexOutOfBoundsException.
     */
    default WayPoint getLastWayPoint()
    {
        return (getWayPoints().get(getWayPoints().size() - 1));
    }

}
