/*
 * Base for generated paths whose waypoints are a fixed distance apart, holding that spacing for
 * subclasses.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.directional;

import com.elberex.lifehacks.bot.pathfinding.paths.generated.GeneratedPath;

public abstract class WayPointDifferentialPath extends GeneratedPath
{
    private double wayPointDifference;


    public WayPointDifferentialPath(double wayPointDifference)
    {
        this.wayPointDifference = wayPointDifference;
    }

    public double getWayPointDifference()
    {
        return wayPointDifference;
    }

    /**
     * Affects only later generate calls, which read the spacing each time.
     */
    public void setWayPointDifference(double wayPointDifference)
    {
        this.wayPointDifference = wayPointDifference;
    }
}
