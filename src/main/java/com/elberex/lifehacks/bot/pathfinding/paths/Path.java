/*
 * Holds the waypoint list that every path type shares; the list is kept by reference and is null
 * until setWayPoints is called, so changes to the returned list change the path.
 */
package com.elberex.lifehacks.bot.pathfinding.paths;

import com.elberex.lifehacks.bot.pathfinding.paths.interfaces.IPath;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public abstract class Path implements IPath
{

    private ArrayList<WayPoint> path;

    public Path()
    {

    }

    @Override
    public ArrayList<WayPoint> getWayPoints()
    {
        return path;
    }

    @Override
    public void setWayPoints(ArrayList<WayPoint> path)
    {
        this.path = path;
    }
}
