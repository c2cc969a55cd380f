/*
 * Models a node in an A*-style search over block positions: each node copies a WayPoint's
 * coordinates and records its cost from the start (gCost), a heuristic toward the shared end point
 * (hCost) and the node it was reached from. getNeighbors expands a node into nearby step, step-up
 * and step-down nodes, plus filtered jump nodes when parkour is enabled. Each child gets its
 * parent's gCost plus one and a link back, so following getParentNode from any node traces the
 * route it came by.
 */
package com.elberex.lifehacks.bot.pathfinding.util;

import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.CapabilityHelper;

import java.util.ArrayList;

public class AStarNode extends WayPoint
{
    /**
     * Passed unchanged to every neighbor, so the whole search scores against one goal.
     */
    private WayPoint endPoint;
    private AStarNode parentNode;
    private double gCost;
    private double hCost;

    public AStarNode(WayPoint wayPoint, double gCost, WayPoint endPoint, AStarNode parentNode)
    {
        super(wayPoint.getX(), wayPoint.getY(), wayPoint.getZ());
        this.gCost = gCost;
        // The heuristic is computed once, at construction, from getNoSqRtEuclideanDistance to
        // endPoint; it stays the same if the node is later given a new parent.
        this.hCost = this.getNoSqRtEuclideanDistance(endPoint);
        this.endPoint = endPoint;
        this.parentNode = parentNode;
    }

    public ArrayList<AStarNode> getNeighbors()
    {

        ArrayList<AStarNode> neighbors = new ArrayList<>();
        for(Direction direction:Direction.values())
        {
            // SAMEPOINT is skipped so a node never lists its own position.
            if(!direction.equals(Direction.SAMEPOINT))
            {
                // Shifts x and z by the direction's components at this node's height; the points
                // below and above are then taken from this middle point.
                WayPoint middlePoint = new WayPoint(this.getX() + direction.x, this.getY(), this.getZ() + direction.z);
                WayPoint oneBelow = middlePoint.getOneBelow();
                WayPoint oneAbove = middlePoint.getOneAbove();


                // Every move costs one whatever its height change, so stepping up or down scores
                // the same as a level step.
                neighbors.add(new AStarNode(middlePoint, this.gCost + 1, this.endPoint, this));
                neighbors.add(new AStarNode(oneBelow, this.gCost + 1, this.endPoint, this));
                neighbors.add(new AStarNode(oneAbove, this.gCost + 1, this.endPoint, this));
            }
        }

        // Jump candidates are added only when Capabilities.canParkour() is true; the adjacent
        // candidates above are added without any validity check here.
        if(Capabilities.canParkour())
        {
            neighbors.addAll(getJumpNeighbors());
        }


        return neighbors;
    }

    public ArrayList<AStarNode> getJumpNeighbors()
    {
        ArrayList<AStarNode> neighbors = new ArrayList<>();
        for(Direction direction:Direction.values())
        {
            if(!direction.equals(Direction.SAMEPOINT))
            {
                // Tries distances 2 through 5 at four heights relative to this node (level, one
                // above, one below, two below), so each direction gives 16 candidates before
                // filtering.
                for(int i = 2; i <= 5; i++)
                {
                    WayPoint middlePoint = PathFindingUtil.getWayPointInDirectionFrom(this, direction, i);
                    WayPoint oneAbove = PathFindingUtil.getWayPointInDirectionFrom(this.getOneAbove(), direction, i);
                    WayPoint oneBelow = PathFindingUtil.getWayPointInDirectionFrom(this.getOneBelow(), direction, i);
                    WayPoint twoBelow = PathFindingUtil.getWayPointInDirectionFrom(this.getOneBelow().getOneBelow(), direction, i);

                    // A jump of any length still adds only one to gCost.
                    neighbors.add(new AStarNode(middlePoint, this.gCost + 1, this.endPoint, this));
                    neighbors.add(new AStarNode(oneBelow, this.gCost + 1, this.endPoint, this));
                    neighbors.add(new AStarNode(oneAbove, this.gCost + 1, this.endPoint, this));
                    neighbors.add(new AStarNode(twoBelow, this.gCost + 1, this.endPoint, this));
                }
            }
        }

        //Remove all invalid nodes
        for(int i = 0; i < neighbors.size(); i++)
        {
            AStarNode node = neighbors.get(i);
            // Drops every candidate that fails CapabilityHelper.isOneBlockAndSomeAir.
            if(!CapabilityHelper.isOneBlockAndSomeAir(node))
            {
                neighbors.remove(i);
                // Moving i back after a removal keeps it on the element that shifted into slot i,
                // so no candidate is skipped.
                i -= 1;
            }

        }

        return neighbors;
    }

    public AStarNode getParentNode()
    {
        return parentNode;
    }

    public void setParentNode(AStarNode parentNode)
    {
        this.parentNode = parentNode;
    }

    public double getGCost()
    {
        return gCost;
    }

    public void setGCost(double gCost)
    {
        this.gCost = gCost;
    }

    public double getHCost()
    {
        return hCost;
    }

    /**
     * Total score is g plus h; for example, gCost 3 and hCost 4 give 7.
     */
    public double getFCost()
    {
        return this.getGCost() + this.getHCost();
    }

}
