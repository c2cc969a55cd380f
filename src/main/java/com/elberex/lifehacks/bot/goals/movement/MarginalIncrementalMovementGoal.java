/*
 * Moves toward the end of a DefinedPath in rounds. Each round searches the path from its end for
 * the furthest WayPoint that is loaded and reachable by A* from the player, trims the path there,
 * and runs a GoToRenderAStar to that point. When a round completes, the instructions compare the
 * player's distance to the original final point with toleranceRadius. Within it, the goal
 * finishes; otherwise the goal initialises and starts again. If no point qualifies, initialisation
 * throws, and the instructions report that as ENVIRONMENTCHANGE.
 */
package com.elberex.lifehacks.bot.goals.movement;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPath;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPathBasic;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

public class MarginalIncrementalMovementGoal extends InitializableGoal
{
    private DefinedPath path;
    private WayPoint targetPoint;
    private WayPoint endPoint;
    /**
     * Compared directly with getNoSqRtEuclideanDistance; for example, radius 4 and a value of 3.5
     * finishes the goal, while a value of 4 starts another round.
     */
    private int toleranceRadius;
    private ArrayList<WayPoint> unreachablePoints = new ArrayList<>();
    
    public MarginalIncrementalMovementGoal(PassableInstructions dispatcher, DefinedPath path, int toleranceRadius)
    {
        super(dispatcher);
        this.path = path;
        // Taken from the full path at construction, so the finish test keeps using the original
        // final point even after the path is trimmed.
        endPoint = this.path.getLastWayPoint();
        this.toleranceRadius = toleranceRadius;
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        // Also trims path as a side effect, so each call changes what later rounds search.
        targetPoint = getReachableTargetPoint();
        if (targetPoint == null)
        {
            //We might want to try a different path here or a different over all goal
            throw new GoalInitializationException("No Point on the Given Path is Loaded", this);
        }
        else
        {
            tempSubGoals.add(new GoToRenderAStar(getInstructions(), targetPoint));
        }
        setSubGoals(tempSubGoals);
    }
    
    private WayPoint getReachableTargetPoint()
    {
        // The reversed order makes the first match the point furthest along the path.
        DefinedPath reversedPath = path.getReversed();
        WayPoint targetPoint = null;
        ArrayList<WayPoint> pathPoints = reversedPath.getWayPoints();
        for (int i = 0; i < pathPoints.size(); i++)
        {
            WayPoint currentWayPoint = pathPoints.get(i);
            // The && runs the A* check only for loaded points, so unloaded ones cost no path
            // generation.
            if (WorldHelper.isLoaded(currentWayPoint) && isReachable(currentWayPoint))
            {
                targetPoint = currentWayPoint;
                // For 10 points with a match at i = 2 (original position 8), split is called with
                // 8, and the part at index 1 becomes the path for later rounds.
                path = (DefinedPath) path.split(pathPoints.size() - i).get(1);
                break;
            }
        }
        return targetPoint;
    }
    
    // Checks whether A* finds a path from the player to the given point
    private boolean isReachable(WayPoint wayPointToCheck)
    {
        // Uses the raw player position, unlike GoToRenderAStar, which starts from the block
        // middle.
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        AStarPath pathCheck = new AStarPathBasic(playerPosition, wayPointToCheck, false);
        pathCheck.generate();
        // A point counts as reachable when generation leaves non-null WayPoints; an empty list
        // still counts.
        if (pathCheck.getWayPoints() != null)
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void makeInstructions()
    {
        setInstructions(new PassableInstructions(this)
        {
            @Override
            public void executeInstructions()
            {
                MarginalIncrementalMovementGoal referenceGoal =
                        (MarginalIncrementalMovementGoal) getDispatcherGoal();
                // The final point of the original path, not the intermediate target of this round.
                WayPoint goalPoint = referenceGoal.getEndPoint();
                //  IF player is finished moving now check if close enough
                WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
                double playerPositionDifference =
                        playerPosition.getNoSqRtEuclideanDistance(goalPoint);
                //  IF IS       -> onFinish
                if (playerPositionDifference < referenceGoal.getToleranceRadius())
                {
                    referenceGoal.onFinish();
                }
                //  IF NOT      -> reinitialize sub goal
                else
                {
                    try
                    {
                        // Initialising again runs getReachableTargetPoint from the player's new
                        // position before the next round starts.
                        referenceGoal.initialise();
                        referenceGoal.start();
                    }
                    catch (GoalInitializationException e)
                    {
                        // Any initialisation failure here is reported as ENVIRONMENTCHANGE,
                        // whatever its message.
                        referenceGoal.onFailure(FailureStatus.ENVIRONMENTCHANGE);
                    }
                }
            }
        });
    }
    
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
    
    public WayPoint getTargetPoint()
    {
        return targetPoint;
    }
    
    public int getToleranceRadius()
    {
        return toleranceRadius;
    }
    
    public WayPoint getEndPoint()
    {
        return endPoint;
    }
    
    public DefinedPath getPath()
    {
        return path;
    }
}
