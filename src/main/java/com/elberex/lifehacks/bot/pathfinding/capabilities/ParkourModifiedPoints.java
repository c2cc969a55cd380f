/*
 * Tests a parkour jump between points pulled half a block toward each other, by passing them to
 * Parkour: the start moves toward the end and the end moves back toward the start. When that fails
 * on a diagonal, it retries with the end nudged 0.05 along x and then along z, and keeps the first
 * nudge that passes in modifiedEnd. canTraverse can therefore change the end point that
 * getActionGoal gives to ParkourGoal, so it must run first.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.movement.ParkourGoal;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public class ParkourModifiedPoints extends MovementCapability
{
    // Since the Player Trance needs to move from the center
    // And sometimes that is one entire block out of the way
    // we just gotta find out if the modified points will work
    private WayPoint modifiedStart;
    private WayPoint modifiedEnd;

    public ParkourModifiedPoints(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        super(startPoint, endPoint, canSprint);
        Direction directionDifference = PathFindingUtil.getDirectionDifference(startPoint, endPoint);
        Direction directionDifferenceOpposite = directionDifference.getOppositeDirection();
        modifiedStart = PathFindingUtil.getDirectionalEdgeWayPoint(startPoint, directionDifference, .5); // Moves us towards the edge
        modifiedEnd = PathFindingUtil.getDirectionalEdgeWayPoint(endPoint, directionDifferenceOpposite, .5);// Marks us previous block end
    }

    @Override
    public boolean canTraverse()
    {

        //Point Checks
        if(startPoint.toBlockPos().equals(endPoint.toBlockPos()))
        {
            return false;
        }

        Parkour parkourCapability = new Parkour(modifiedStart, modifiedEnd, canSprint);

        if(!parkourCapability.canTraverse())
        {

            Direction directionDifference = PathFindingUtil.getDirectionDifference(modifiedStart, modifiedEnd);
            // Straight moves get no second try; only diagonal moves are nudged.
            if(!directionDifference.isDiagonal())
            {
                return false;
            }

            //Sometimes the center point is more compliant

            WayPoint modifiedEndPointEdge = null;
            // Each offset takes the sign of the direction's component, so with x 1 and z -1 xEdge
            // moves +0.05 in x and zEdge moves -0.05 in z.
            double xModifier = .05 * directionDifference.x;
            double zModifier = .05 * directionDifference.z;
            WayPoint xEdge = modifiedEnd.addX(xModifier);
            WayPoint zEdge = modifiedEnd.addZ(zModifier);


            Parkour parkourCapabilityXEdge = new Parkour(modifiedStart, xEdge, canSprint);
            Parkour parkourCapabilityZEdge = new Parkour(modifiedStart, zEdge, canSprint);
            // The x nudge wins when both would pass; when neither passes, the jump is rejected.
            if(parkourCapabilityXEdge.canTraverse())
            {
                modifiedEndPointEdge = xEdge;
            }
            else if(parkourCapabilityZEdge.canTraverse())
            {
                modifiedEndPointEdge = zEdge;
            }

            if(modifiedEndPointEdge == null)
            {
                return false;
            }
            // Overwrites the stored end, so later calls to canTraverse and getActionGoal start
            // from the nudged point.
            this.modifiedEnd = modifiedEndPointEdge;
        }


        return true;
    }


    @Override
    public Goal getActionGoal(PassableInstructions listener)
    {
        return new ParkourGoal(listener, modifiedStart, modifiedEnd);
    }

    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
