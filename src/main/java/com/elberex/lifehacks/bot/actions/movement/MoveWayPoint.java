/*
 * Drives the player one step from a start waypoint toward a goal waypoint, one execute call at a
 * time, after start has seeded the last known position. Each call first rechecks that the step is
 * still traversable, that the player got no farther from the goal, and that the goal is not too
 * high. It then pushes motion toward the goal, snaps x and z onto it when close, and reports
 * whether the player has arrived. Each failed check throws InCompletableActionException with its
 * FailureStatus.
 */
package com.elberex.lifehacks.bot.actions.movement;

import com.elberex.lifehacks.bot.actions.util.MovementHelper;
import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MoveOneBlock;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

public class MoveWayPoint
        extends Move
{
    /**
     * Target of this step; its x and z drive the direction and the snapping, and its y is checked
     * against the player's height.
     */
    private WayPoint goalPoint;
    /**
     * Used only together with goalPoint, to rebuild the MoveOneBlock traversal check on each call.
     */
    private WayPoint startPoint;
    /**
     * Player position at the previous execute call, or at start, so that each call can compare its
     * distance to the goal with the last one.
     */
    private WayPoint lastPosition;
    
    /**
     * lastPosition stays null until start runs, so calling execute before start fails on the
     * distance check.
     */
    public MoveWayPoint(PassableInstructions listener, boolean sprint, WayPoint startPoint, WayPoint goalPoint)
    {
        super(listener, sprint);
        this.startPoint = startPoint;
        this.goalPoint = goalPoint;
    }
    
    @Override
    public void start()
    {
        // Seeded when the step starts, so the first execute call measures progress from where the
        // player stands then, not from where it stood when the path's steps were all built.
        lastPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        super.start();
    }
    
    
    @Override
    public boolean execute() throws InCompletableActionException
    {
        /*
            //Validates the environment is still Traversable
        */
        MoveOneBlock currentSituation = new MoveOneBlock(startPoint, goalPoint, Capabilities.canSprint());
        // Rebuilt on every call so that a block change since planning is caught; sprint capability
        // comes fresh from Capabilities, not from the sprint field.
        if(!currentSituation.canTraverse())
        {
            throw new InCompletableActionException(FailureStatus.ENVIRONMENTCHANGE);
        }
        
        /*
            // Validates the Positioning throughout the action.
        */
        
        double oldPositionDifference = lastPosition.getEuclideanDistance(goalPoint);
        double newPositionDifference = PlayerHelper.getPlayerPositionAsWayPoint().getEuclideanDistance(goalPoint);
        
        // A call that leaves the player farther from the goal than the last call fails the step,
        // except while climbing; for example, 1.2 away before and 1.4 now gives POSITIONING.
        if(newPositionDifference > oldPositionDifference && !PlayerHelper.isPlayerClimbing())
        {
            throw new InCompletableActionException(FailureStatus.POSITIONING);
        }
        
        // Updated only once the check has passed, so the next call compares against this frame.
        lastPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        
        /*
            // Validates the Elevation Gain In the next step
        */
        double maxWalkableYDifference = .5;
        // A goal more than half a block above the player's raw y cannot be walked up; for example,
        // goal y 65 and player y 64.4 differ by 0.6, which gives ELEVATIONLOW.
        if(goalPoint.getY() - PlayerHelper.getY() > maxWalkableYDifference)
        {
            throw new InCompletableActionException(FailureStatus.ELEVATIONLOW);
        }
        
        
        // The rounded position feeds the direction and the x and z gaps below, while the snap test
        // compares the goal with the raw coordinates.
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPointROUNDED();
        Direction direction = PathFindingUtil.getDirectionDifference(playerPosition, goalPoint);
        
        /*
            //Picks the maximum motion for sprinting or walking
        */
        double moveAmount;
        if(sprint)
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
        /*
            //The tolerance is set to either the amount the player will be moving in the next frame
            //or the minimum to correct the position of the player to the end waypoint
        */
        
        double tolerance = Math.min(PlayerHelper.getMotionX(), PlayerHelper.getMotionZ());
        // Tolerance is the smaller of the two current motion components, floored at 0.15; for
        // example, motions 0.3 and 0.1 give 0.1, which is raised to 0.15, and a negative component
        // is also raised to 0.15.
        if(tolerance < 0.15)
        {
            tolerance = 0.15;
        }
        
        double newX;
        // An axis snaps onto the goal when its rounded gap is within tolerance and the raw
        // coordinate does not already equal the goal's; otherwise it keeps the rounded player
        // coordinate.
        if(xGoalDifference <= tolerance && goalPoint.getX() != PlayerHelper.getX())
        {
            newX = goalPoint.getX();
            snapToGoal = true;
        }
        else
        {
            newX = playerPosition.getX();
        }
        
        double newZ;
        if(zGoalDifference <= tolerance && goalPoint.getZ() != PlayerHelper.getZ())
        {
            newZ = goalPoint.getZ();
            snapToGoal = true;
        }
        else
        {
            newZ = playerPosition.getZ();
        }
        
        // Whenever sprint is requested, sprinting is set again on each call where func_70051_ag
        // returns false.
        if(sprint && !PlayerHelper.getPlayer().func_70051_ag())
        {
            PlayerHelper.setSprinting(true);
        }
        
        if(snapToGoal)
        {
            // Called only when at least one axis snapped, and it uses the rounded y in place of
            // the raw one.
            PlayerHelper.getPlayer().func_70107_b(newX, playerPosition.getY(), newZ);
        }
        
        // The target motion per axis is the walk or sprint maximum scaled by the direction
        // component, combined with the current motion through getNewMotion.
        PlayerHelper.setMotionX(MovementHelper.getNewMotion(moveAmount * direction.x, PlayerHelper.getMotionX()));
        PlayerHelper.setMotionZ(MovementHelper.getNewMotion(moveAmount * direction.z, PlayerHelper.getMotionZ()));
        
        // A copy of the goal with y replaced by the rounded player y, so that arrival can be
        // tested on x and z alone.
        WayPoint modifiedEndPoint = goalPoint.copy();
        
        modifiedEndPoint.setY(playerPosition.getY());
        
        double yToleranceLevel = 0.5;
        boolean isAtModifiedWayPoint = PlayerHelper.getPlayerPositionAsWayPoint().equals(modifiedEndPoint);
        double yDifference = playerPosition.getY() - goalPoint.getY();
        // Within tolerance means the rounded y is level with the goal or up to half a block above
        // it; for example, goal y 64 and rounded y 64.5 give 0.5.
        boolean isWithinTolerance = yDifference >= 0 && yDifference <= yToleranceLevel;
        // Reaching the goal's x and z outside that band with no vertical motion throws
        // ELEVATIONHIGH; for example, rounded y 65 over a goal at y 64 with motionY 0.
        if(isAtModifiedWayPoint && !isWithinTolerance && PlayerHelper.getMotionY() == 0)
        {
            throw new InCompletableActionException(FailureStatus.ELEVATIONHIGH);
        }
        // Inside the band, arrival ignores height; outside it, the raw position must equal the
        // full goal point, y included.
        if(isWithinTolerance)
        {
            return isAtModifiedWayPoint;
        }
        return PlayerHelper.getPlayerPositionAsWayPoint().equals(goalPoint);
    }
    
    @Override
    public String toString()
    {
        return "Moving to WayPoint: " + goalPoint.toString();
    }
}
