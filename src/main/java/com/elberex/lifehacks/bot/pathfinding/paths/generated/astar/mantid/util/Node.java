/*
 * Holds a waypoint with a per-neighbor edge cost table, where the A* fillers record
 * Double.POSITIVE_INFINITY for edges they found untraversable.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.HashMap;

public class Node extends WayPoint
{

    /**
     * Keyed by neighbor toHashString, so waypoints with equal strings share one entry.
     */
    private HashMap<String, Double> neighborCost;

    public Node(double x, double y, double z)
    {
        super(x, y, z);
        this.neighborCost = new HashMap<>();
    }


    public Node(WayPoint wayPoint)
    {
          this(wayPoint.getX(), wayPoint.getY(), wayPoint.getZ());
    }

    /**
     * An unset edge gets the getNoSqRtEuclideanDistance value cached before it is returned.
     */
    public double getEdgeCost(WayPoint neighbor)
    {
        if(!neighborCost.containsKey(neighbor.toHashString()))
        {
            neighborCost.put(neighbor.toHashString(), getNoSqRtEuclideanDistance(neighbor));
        }
        return neighborCost.get(neighbor.toHashString());
    }

    /**
     * Either branch leaves the key mapped to newCost.
     */
    public void setEdgeCost(WayPoint neighbor, double newCost)
    {
        if(!neighborCost.containsKey(neighbor.toHashString()))
        {
            neighborCost.put(neighbor.toHashString(), newCost);
        }
        neighborCost.replace(neighbor.toHashString(), newCost);
    }

}
