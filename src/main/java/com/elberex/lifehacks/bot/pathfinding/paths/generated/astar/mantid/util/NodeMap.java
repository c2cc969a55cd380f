/*
 * Registry of visited Nodes keyed by toHashString, read and updated by the A* fillers as they test
 * edges.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;
import java.util.HashMap;

public class NodeMap
{
    private HashMap<String, Node> map;

    public NodeMap()
    {
        this.map = new HashMap<>();
    }


    public boolean contains(WayPoint wayPoint)
    {
        return map.containsKey(wayPoint.toHashString());
    }


    /**
     * Returns null when nothing is stored under the key.
     */
    public Node getNode(WayPoint wayPoint)
    {
        return map.get(wayPoint.toHashString());
    }


    /**
     * Replaces any node under the same key, so the latest Node object passed in wins.
     */
    public void setNode(Node node)
    {
        if(contains(node))
        {
            map.replace(node.toHashString(), node);
            return;
        }
        map.put(node.toHashString(), node);
    }


    /**
     * Only neighbors already stored are returned; absent ones are skipped, so a point with no
     * stored neighbors yields an empty list.
     */
    public ArrayList<Node> getNeighbors(WayPoint wayPoint)
    {
        ArrayList<Node> neighbors = new ArrayList<>();
        for(WayPoint neighbor: wayPoint.getNeighbors3D())
        {
            if(contains(neighbor))
            {
                neighbors.add(getNode(neighbor));
            }
        }
        return neighbors;
    }

    @Override
    public String toString()
    {
        return "NodeMap{" +
                "map=" + map +
                '}';
    }
}
