/*
 * Steers the player towards a waypoint on the X/Z plane by setting horizontal motion on each poll,
 * at sprint or walking speed. When the rounded position is within a tolerance of the goal on an
 * axis, the goal coordinate for that axis is passed to the player's func_70107_b, with rounded
 * values for the other axes. Completion compares the exact position with the goal moved to the
 * player's rounded Y, so height is ignored.
 */
package com.elberex.lifehacks.bot.actions.movement;

import com.elberex.lifehacks.bot.actions.util.MovementHelper;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

public class ElytraMoveWayPoint extends Move
{
    private WayPoint goalPoint;
    
    public ElytraMoveWayPoint(PassableInstructions listener, boolean sprint,
                              WayPoint goalPoint)
    {
        super(listener, sprint);
        this.goalPoint = goalPoint;
    }
    
    @Override
    public boolean execute()
    {
        //Snap onto the goal's X/Z when within tolerance, then push motion towards the goal

        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPointROUNDED();
        Direction direction = PathFindingUtil.getDirectionDifference(playerPosition, goalPoint);

        double moveAmount;
        if (sprint)
        {
            moveAmount = MovementHelper.getMaxSprintMotion();
        }
        else
        {
            moveAmount = MovementHelper.getMaxWalkingMotion();
        }
        double xGoalDifference = Math.abs(playerPosition.getX() - goalPoint.getX());
        double zGoalDifference = Math.abs(playerPosition.getZ() - goalPoint.getZ());
        boolean snapToGoal = false;

        // The tolerance is the smaller motion component, but at least 0.15: with motions 0.3 and
        // 0.1 it is 0.1, raised to 0.15, so an axis within 0.15 of the goal is snapped.
        double tolerance = Math.min(PlayerHelper.getMotionX(), PlayerHelper.getMotionZ());

        if (tolerance < 0.15)
        {
            tolerance = 0.15;
        }
        double newX;
        // The second condition compares against the unrounded X, so an axis already exactly on the
        // goal is not snapped again.
        if ((xGoalDifference <= tolerance) && (goalPoint.getX() != PlayerHelper.getX()))
        {
            newX = goalPoint.getX();
            snapToGoal = true;
        }
        else
        {
            newX = playerPosition.getX();
        }
        double newZ;

        if ((zGoalDifference <= tolerance) && (goalPoint.getZ() != PlayerHelper.getZ()))
        {
            newZ = goalPoint.getZ();
            snapToGoal = true;
        }
        else
        {
            newZ = playerPosition.getZ();
        }
        if (sprint)
        {
            if (!PlayerHelper.getPlayer().func_70051_ag())
            {
                PlayerHelper.setSprinting(true);
            }
        }
        if (snapToGoal)
        {
            PlayerHelper.getPlayer().func_70107_b(newX, playerPosition.getY(), newZ);
        }



        // getNewMotion receives the target motion, which is full speed times the direction
        // component, together with the current motion.
        PlayerHelper.setMotionX(MovementHelper.getNewMotion(moveAmount * direction.x,
                PlayerHelper.getMotionX()));
        PlayerHelper.setMotionZ(MovementHelper.getNewMotion(moveAmount * direction.z,
                PlayerHelper.getMotionZ()));
    
    
        // Copied so that setting Y does not alter the stored goal used on later polls.
        WayPoint modifiedEndPoint = goalPoint.copy();
        modifiedEndPoint.setY(playerPosition.getY());
        return PlayerHelper.getPlayerPositionAsWayPoint().equals(modifiedEndPoint);
    }
    
    @Override
    public String toString()
    {
        return "Moving to WayPoint: " + goalPoint.toString();
    }
}
