/*
 * Makes a running jump from startPoint to endPoint in three ordered sub goals. The player first
 * walks to a momentum point behind startPoint, on the side opposite the jump, then runs from there
 * to startPoint, and finally jumps to endPoint. The distance of the run-up is a static shared by
 * every instance.
 */
package com.elberex.lifehacks.bot.goals.movement;

import com.elberex.lifehacks.bot.actions.movement.JumpWayPoint;
import com.elberex.lifehacks.bot.actions.movement.MoveWayPoint;
import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.GoalActionWrapper;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

public class ParkourGoal extends InitializableGoal
{
    private WayPoint startPoint;
    private WayPoint endPoint;
    /**
     * Static, so every ParkourGoal uses the same run-up length, read through
     * getMomentumBuildAmount.
     */
    private static double momentumBuildAmount = 0.5D;
    public ParkourGoal(PassableInstructions onCompletion, WayPoint startPoint,  WayPoint endPoint)
    {
        super(onCompletion); //This method take in a completion action
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
    
    public static double getMomentumBuildAmount()
    {
        return momentumBuildAmount;
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        Direction directionDifference = PathFindingUtil.getDirectionDifference(startPoint, endPoint);
        // The direction is reversed so that the momentum point lies 0.5 behind startPoint, on the
        // side away from endPoint, giving room to speed up toward the jump.
        WayPoint momentumPoint = PathFindingUtil.getWayPointInDirectionFrom(startPoint, directionDifference.getOppositeDirection(), getMomentumBuildAmount());
        // The player position is read once, when sub goals are made, as the first move's origin.
        // The run-up starts where the first move ends, at the momentum point.
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        tempSubGoals.add(new GoalActionWrapper(new MoveWayPoint(getInstructions(), true, playerPosition, momentumPoint)));
        // Runs from the momentum point to startPoint, so the player is already moving toward
        // endPoint when the jump begins.
        tempSubGoals.add(new GoalActionWrapper(new MoveWayPoint(getInstructions(), true, momentumPoint, startPoint)));
        // The jump runs from startPoint to endPoint, the edge the run-up ended on.
        tempSubGoals.add(new GoalActionWrapper(new JumpWayPoint(getInstructions(), true, startPoint, endPoint)));
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
    
    /**
     * Returns null for every call, whatever failure instructions the base class may hold.
     */
    @Override
    public PassableInstructions getFailureInstructions()
    {
        return null;
    }
}
