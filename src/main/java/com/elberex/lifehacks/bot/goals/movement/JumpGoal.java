package com.elberex.lifehacks.bot.goals.movement;

import com.elberex.lifehacks.bot.actions.movement.Jump;
import com.elberex.lifehacks.bot.actions.movement.MoveWayPoint;
import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.GoalActionWrapper;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;

/**
 * Three steps run in order: move to the start block's middle, jump, then move to the end point.
 */
public class JumpGoal extends InitializableGoal
{
    private WayPoint startPoint;
    private WayPoint endPoint;
    
    /**
     * Moves to the middle of the start block, jumps by the height difference between
     * the two points and then moves on to the end point.
     * @param onCompletion the common dispatcher for concurrent operations
     * @param startPoint The WayPoint which represents the origin of the jump
     * @param endPoint The WayPoint which represents the destination of the jump
     */
    public JumpGoal(PassableInstructions onCompletion, WayPoint startPoint,  WayPoint endPoint)
    {
        super(onCompletion); //This method take in a completion action
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        Direction directionDifference = PathFindingUtil.getDirectionDifference(startPoint, endPoint);
        WayPoint startPointToMiddle = PathFindingUtil.getBlockMiddle(startPoint);
        PathFindingUtil.getDirectionalEdgeWayPointDefault(startPoint, directionDifference);
        // The first move runs from startPoint to the middle of its own block, so the jump starts
        // from the same spot each time.
        tempSubGoals.add(new GoalActionWrapper(new MoveWayPoint(getInstructions(), true, startPoint, startPointToMiddle)));
        //When going down it is the distance between the two points
        double yDifferenceBetweenStartAndEnd = Math.abs(startPoint.getY()-endPoint.getY());
        tempSubGoals.add(new GoalActionWrapper(new Jump(getInstructions(), startPoint.getY(), yDifferenceBetweenStartAndEnd)));
        // The last move starts at the block middle raised by the height difference (for example
        // 64 + 1 = 65) and ends at endPoint.
        tempSubGoals.add(new GoalActionWrapper(new MoveWayPoint(getInstructions(), true, startPointToMiddle.addY(yDifferenceBetweenStartAndEnd), endPoint)));
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
