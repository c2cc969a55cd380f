/*
 * Holds a block position and a link to the point it was reached from, with no cost values.
 * getNeighbors builds the nearby level, one-up and one-down points, each pointing back to this
 * node, so parent links can be followed to recover a route.
 */
package com.elberex.lifehacks.bot.pathfinding.util;

import java.util.ArrayList;

import net.minecraft.util.math.BlockPos;

public class NodePoint extends WayPoint
{
    private NodePoint parentNode;

    /**
     * Leaves parentNode null, which marks the start of a chain.
     */
    public NodePoint(BlockPos pos)
    {
        super(pos);
    }

    public NodePoint(double x, double y, double z, NodePoint parentNode)
    {
        super(x, y, z);
        this.parentNode = parentNode;
    }

    public NodePoint(BlockPos pos, NodePoint parentNode)
    {
        super(pos);
        this.parentNode = parentNode;
    }

    public NodePoint(WayPoint wayPoint, NodePoint parentNode)
    {
        super(wayPoint.getX(), wayPoint.getY(), wayPoint.getZ());
        this.parentNode = parentNode;
    }

    public ArrayList<NodePoint> getNeighbors()
    {
        ArrayList<NodePoint> neighbors = new ArrayList<>();
        for(Direction direction:Direction.values())
        {
            if(!direction.equals(Direction.SAMEPOINT))
            {
                // Each direction other than SAMEPOINT adds three points (level, one up, one down),
                // with no validity filtering.
                neighbors.add(new NodePoint(this.getX() + direction.x, this.getY(), this.getZ() + direction.z, this));
                neighbors.add(new NodePoint(this.getX() + direction.x, this.getY() + 1, this.getZ() + direction.z, this));
                neighbors.add(new NodePoint(this.getX() + direction.x, this.getY() - 1, this.getZ() + direction.z, this));
            }
        }

        return neighbors;
    }

    public NodePoint getParentNode()
    {
        return parentNode;
    }

    public void setParentNode(NodePoint parentNode)
    {
        this.parentNode = parentNode;
    }
}
