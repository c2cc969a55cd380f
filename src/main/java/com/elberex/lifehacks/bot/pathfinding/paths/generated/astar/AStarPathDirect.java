/*
 * A* search that accepts every edge, so the route is limited only by the neighbours each node
 * produces and by the closed set.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar;

import com.elberex.lifehacks.bot.pathfinding.util.AStarNode;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

public class AStarPathDirect extends AStarPath
{
    public AStarPathDirect(WayPoint startPoint, WayPoint endPoint, boolean debugMode)
    {
        super(startPoint, endPoint, debugMode);
    }

    @Override
    public boolean canTraverse(AStarNode pointOne, AStarNode pointTwo)
    {
        return true;
    }
}
