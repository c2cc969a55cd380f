/*
 * Moves the player to a target WayPoint by planning an A* path from the middle of the player's
 * current block and following it through a single DefaultPathedMovementGoal. On failure, the
 * failure instructions wait for the player to stop falling and restart this goal, which plans
 * again from the new position; if that restart throws, the failure status is passed to the goal
 * that dispatched this one.
 */
package com.elberex.lifehacks.bot.goals.movement;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPathBasic;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

public class GoToRenderAStar extends InitializableGoal
{
    private WayPoint goalPoint;
    
    public GoToRenderAStar(PassableInstructions dispatcher, WayPoint goalPoint)
    {
        super(dispatcher);
        this.goalPoint = goalPoint;
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        // The start is read when sub goals are made, so every restart plans from where the player
        // is at that moment.
        WayPoint playerPosition = PathFindingUtil.getBlockMiddle(PlayerHelper.getPlayerPositionAsWayPoint());
        AStarPathBasic basicPath = new AStarPathBasic(playerPosition, goalPoint, false);
        // The movement goal reports back through this goal's instructions.
        DefaultPathedMovementGoal movementGoal = new DefaultPathedMovementGoal(getInstructions(), basicPath);
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        tempSubGoals.add(movementGoal);
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
    
    @Override
    public void makeFailureInstructions()
    {
        setFailureInstructions(new PassableInstructions(this)
        {
            @Override
            public void executeInstructions()
            {
                InitializableGoal referenceGoal = (InitializableGoal) getDispatcherGoal();
                // The goal that dispatched this one, which receives the failure if restarting
                // cannot initialise.
                Goal parentGoal = getDispatcherGoal().getDispatcherGoal();
                referenceGoal.getCurrentGoal();
                try
                {
                    PlayerHelper.waitForPlayerToStopFalling();
                    // Restarting rebuilds the sub goals and so creates a fresh A* path from the
                    // position where the player landed.
                    referenceGoal.restart();
                }
                catch (GoalInitializationException e)
                {
                    // Passes on the failure status of this goal, not the exception's message.
                    parentGoal.onFailure(referenceGoal.getFailureStatus());
                }
            }
        });
    }
}
