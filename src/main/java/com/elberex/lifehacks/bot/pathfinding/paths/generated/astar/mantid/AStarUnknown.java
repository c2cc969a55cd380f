package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid;

import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util.Node;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util.NodeMap;
import com.elberex.lifehacks.bot.pathfinding.util.AStarNode;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

/**
 * A* search that treats unloaded edges as passable unless the map already records them as blocked,
 * so it can plan into unexplored ground.
 */
public class AStarUnknown extends AStarPath
{

    private NodeMap map;

    public AStarUnknown(WayPoint startPoint, WayPoint endPoint, NodeMap map)
    {
        super(startPoint, endPoint, false);
        this.map = map;
    }


    @Override
    public boolean canTraverse(AStarNode pointOne, AStarNode pointTwo)
    {
        //If The Points Are Not Loaded Treat Them As UNKNOWN
        if(!WorldHelper.isLoaded(pointOne) || !WorldHelper.isLoaded(pointTwo))
        {

            //If The Map Already Marks This Edge As Not Traversable, Trust It
            if(map.contains(pointOne))
            {
                Node pointOneNode = map.getNode(pointOne);
                // getEdgeCost stores a default cost for a neighbour it has not seen, so this check
                // also writes that entry into the stored node.
                if(pointOneNode.getEdgeCost(pointTwo) >= Double.POSITIVE_INFINITY)
                {
                    return false;
                }
            }


            WayPoint playerPos = PlayerHelper.getPlayerPositionAsWayPoint();

            //Stop Searching Once The Search Reaches Too Far From The Player And Keep The Path Found So Far
            if(pointOne.getEuclideanDistance(playerPos) > 1500)
            {
                setShouldBreak(true);
                setWayPoints(getPath(getNodeToExpand()));
            }
            // Unloaded edges are never written to the map, which is how
            // getConfirmedTraversablePath tells explored waypoints from guessed ones.
            return true;
        }

        Node firstPoint;
        //Check If The First Point Has Already Been Visited
        if(!map.contains(pointOne))
        {
            firstPoint = new Node(pointOne.toMiddleCoord());
        }
        else
        {
            firstPoint = map.getNode(pointOne);
        }

        //If Any Of the Capabilities Can Traverse The Points Then They Are Traversable
        ArrayList<MovementCapability> capabilities = Capabilities.getMovementCapabilities(pointOne, pointTwo);
        for(MovementCapability capability : capabilities)
        {
            if(capability.canTraverse())
            {
                firstPoint.setEdgeCost(pointTwo, pointOne.getNoSqRtEuclideanDistance(pointTwo));
                map.setNode(firstPoint);
                return true;
            }
        }

        firstPoint.setEdgeCost(pointTwo, Double.POSITIVE_INFINITY);
        //If We Can't Traverse We Still Want To Store The Cost In The Map
        map.setNode(firstPoint);
        return false;
    }



    /**
     * Returns the leading waypoints found in the map, stopping at the first one that is absent, or
     * null when there is no path yet.
     */
    public DefinedPath getConfirmedTraversablePath()
    {
        ArrayList<WayPoint> confirmedTraversable = new ArrayList<>();
        if(getWayPoints() == null)
        {
            return null;
        }
        for(WayPoint wayPoint : getWayPoints())
        {
            if(!map.contains(wayPoint))
            {
                break;
            }
            confirmedTraversable.add(wayPoint);
        }
        return new DefinedPath(confirmedTraversable);
    }
}
