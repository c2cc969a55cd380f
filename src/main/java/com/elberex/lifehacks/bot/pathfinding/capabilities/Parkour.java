/*
 * Decides whether the bot can jump a gap from startPoint to endPoint, and gives ParkourGoal those
 * same two points to perform the jump. canTraverse runs cheap distance rejections first, then a
 * run-up check, a height check and a tighter range for raised landings. It ends with the
 * CapabilityHelper jump clearance test, and the first check that fails returns false.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.actions.util.MovementHelper;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.movement.ParkourGoal;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public class Parkour extends MovementCapability
{
    public Parkour(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        super(startPoint, endPoint, canSprint);
    }

    @Override
    public boolean canTraverse()
    {
        //Point Checks
        if(startPoint.toBlockPos().equals(endPoint.toBlockPos()))
        {
            return false;
        }

        // Air then Block
        if(!CapabilityHelper.isOneBlockAndSomeAir(endPoint) || !CapabilityHelper.isOneBlockAndSomeAir(startPoint))
        {
            return false;
        }

        double xDifference = startPoint.getX() - endPoint.getX();
        double zDifference = startPoint.getZ() - endPoint.getZ();

        //Difference Check
        if(Math.abs(xDifference) <= 1 && Math.abs(zDifference) <= 1)
        {
            return false;
        }

        //Max Traverse Check
        if(Math.abs(xDifference) > 2.7 && Math.abs(zDifference) > 2.7)
        {
            return false;
        }

        //Max Jump Check
        if(Math.abs(xDifference) >= MovementHelper.getMaxJumpDistance(canSprint) || Math.abs(zDifference) >= MovementHelper.getMaxJumpDistance(canSprint))
        {
            return false;
        }

        //Momentum Check
        Direction directionDifference = PathFindingUtil.getDirectionDifference(startPoint, endPoint);
        WayPoint momentumPoint = PathFindingUtil.getWayPointInDirectionFrom(startPoint, directionDifference.getOppositeDirection(), ParkourGoal.getMomentumBuildAmount());
        if(!momentumPoint.toAlignedCoord().equals(startPoint.toAlignedCoord()))
        {
            return false;
        }

        //player Occipital Block Check
        if(!CapabilityHelper.isPlayerOccipital(momentumPoint))
        {
            return false;
        }

        // If the difference in height is greater than 2 we cant step it
        if(Math.abs(startPoint.getY() -  endPoint.getY()) > 2)
        {
            return false;
        }

        // stepping up parkour
        boolean needToCheckOneUpDistance = endPoint.getY() <= startPoint.getY() + 1 && endPoint.getY() > startPoint.getY();
        if(needToCheckOneUpDistance)
        {
            double maxOneUpDistance = 3.09;

            if(Math.abs(xDifference) > maxOneUpDistance || Math.abs(zDifference) > maxOneUpDistance)
            {
                return false;
            }

            // we dont want to land more than one block to the side when stepping up
            if(!PathFindingUtil.getBlockMiddle(endPoint).equals(endPoint))
            {
                return false;
            }
        }

        // player Jumpable Block(s) Check
        return CapabilityHelper.isPlayerJumpable(startPoint, endPoint);
    }

    @Override
    public Goal getActionGoal(PassableInstructions listener)
    {
        return new ParkourGoal(listener, startPoint, endPoint);
    }


    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
