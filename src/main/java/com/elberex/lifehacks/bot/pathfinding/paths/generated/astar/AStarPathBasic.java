/*
 * A* search whose edges are allowed by the general movement capability set. canTraverse asks
 * Capabilities for the movement capabilities between two nodes and accepts the edge once one of
 * them can traverse it. An empty list rejects the edge.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar;

import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.util.AStarNode;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public class AStarPathBasic extends AStarPath
{

    public AStarPathBasic(WayPoint startPoint, WayPoint endPoint, boolean debugMode)
    {
        super(startPoint, endPoint, debugMode);
    }

    @Override
    public boolean canTraverse(AStarNode pointOne, AStarNode pointTwo)
    {
        ArrayList<MovementCapability> capabilities = Capabilities.getMovementCapabilities(pointOne, pointTwo);
        for(MovementCapability capability : capabilities)
        {
            if(capability.canTraverse())
            {
                return true;
            }
        }

        return false;
    }

}
