package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid;

import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util.Node;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util.NodeMap;
import com.elberex.lifehacks.bot.pathfinding.util.AStarNode;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

/**
 * A* search that records every loaded edge it tests into the shared NodeMap, so a later search can
 * reuse those results.
 */
public class AStarMapFiller extends AStarPath
{
    private NodeMap map;


    public AStarMapFiller(WayPoint startPoint, WayPoint endPoint, boolean debugMode, NodeMap map)
    {
        super(startPoint, endPoint, debugMode);
        this.map = map;
    }

    @Override
    public boolean canTraverse(AStarNode pointOne, AStarNode pointTwo)
    {

        //If The Points Are Not Loaded Treat Them As Not Traversable
        if(!WorldHelper.isLoaded(pointOne) || !WorldHelper.isLoaded(pointTwo))
        {
            // Unloaded edges return false without writing anything to the map.
            return false;
        }

        Node firstPoint;
        //Check If The First Point Has Already Been Visited
        if(map.contains(pointOne))
        {
            firstPoint = map.getNode(pointOne);
        }
        else
        {
            // A new node only enters the map once an edge cost has been set on it below.
            firstPoint = new Node(pointOne.toMiddleCoord());

        }

        //If Any Of the Capabilities Can Traverse The Points Then They Are Traversable
        ArrayList<MovementCapability> capabilities = Capabilities.getMovementCapabilities(pointOne, pointTwo);
        for(MovementCapability capability : capabilities)
        {
            if(capability.canTraverse())
            {
                // The first capability that allows the move decides; later capabilities are not
                // checked.
                firstPoint.setEdgeCost(pointTwo, pointOne.getNoSqRtEuclideanDistance(pointTwo));
                map.setNode(firstPoint);
                return true;
            }
        }

        // An infinite cost marks this edge as blocked; AStarUnknown reads any cost at or above
        // infinity as a known obstacle.
        firstPoint.setEdgeCost(pointTwo, Double.POSITIVE_INFINITY);
        //If We Can't Traverse We Still Want To Store The Cost In The Map
        map.setNode(firstPoint);
        return false;
    }


    public NodeMap getMap()
    {
        return map;
    }
}
