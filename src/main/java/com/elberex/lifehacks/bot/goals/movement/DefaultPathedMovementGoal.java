/*
 * Turns a Path into a chain of movement sub goals, one for each pair of neighbouring WayPoints,
 * each taken from the first MovementCapability that can traverse that pair. A path that implements
 * IGeneratePath is generated first, and every failure while building the chain is raised as a
 * GoalInitializationException. The instructions built in makeInstructions are handed to each
 * capability goal; when run, they stop the current sub goal and then either start the next one or
 * finish this goal. A path that implements IDrawablePath has its lines generated and drawn on
 * start, and is erased on pause, stop, failure and finish.
 */
package com.elberex.lifehacks.bot.goals.movement;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.exceptions.NoTraversablePathException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.paths.Path;
import com.elberex.lifehacks.bot.pathfinding.paths.interfaces.IDrawablePath;
import com.elberex.lifehacks.bot.pathfinding.paths.interfaces.IGeneratePath;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;

public class DefaultPathedMovementGoal extends InitializableGoal
{
    /**
     * The path to follow. It may be generated and drawn in place, and setPath can replace it; any
     * change only takes effect the next time makeSubGoals runs.
     */
    private Path path;
    
    // A general movement goal that follows the WayPoints of any given Path
    public DefaultPathedMovementGoal(PassableInstructions dispatcher, Path path)
    {
        super(dispatcher);
        this.path = path;
    }
    
    @Override
    public void makeInstructions()
    {
        // The anonymous instructions are created with this goal as their dispatcher, so
        // getDispatcherGoal() returns this object and the cast below holds.
        setInstructions(new PassableInstructions(this)
        {
            @Override
            public void executeInstructions()
            {
                DefaultPathedMovementGoal referenceGoal =
                        (DefaultPathedMovementGoal) getDispatcherGoal();
                // The running sub goal is stopped first, before the next one starts or this goal
                // finishes.
                referenceGoal.getCurrentGoal().stop();
                if (referenceGoal.hasNextGoal())
                {
                    referenceGoal.startNextGoal();
                }
                else
                {
                    referenceGoal.onFinish();
                }
            }
        });
    }
    
    
    /**
     * Generation comes before the checks below because a generated path may have no WayPoints
     * until generate() runs; a NoTraversablePathException keeps its message when rethrown.
     */
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        //Check if the path has unfinished generation
        if(path instanceof IGeneratePath)
        {
            try
            {
                ((IGeneratePath) path).generate();
            }
            catch (NoTraversablePathException e)
            {
                throw new GoalInitializationException(e.getMessage(), this);
            }
        }
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        if (path == null)
        {
            throw new GoalInitializationException("Path Given Was Null", this);
        }
        else if (path.getWayPoints() == null)
        {
            throw new GoalInitializationException(
                    "Path Given had Null WayPoints",
                    this
            );
        }
        else if (path.getWayPoints().size() == 0)
        {
            throw new GoalInitializationException(
                    "Path Given Had No Points",
                    this
            );
        }
        else if (path.getWayPoints().size() > 2)
        {
            // Pairs index i with i + 1, so n points give n - 1 sub goals; with four points the
            // pairs are 0→1, 1→2 and 2→3, and the first pair that no capability can traverse
            // aborts the whole build.
            for (int i = 0; i + 1 < path.getWayPoints().size(); i++)
            {
                WayPoint point = path.getWayPoints().get(i);
                WayPoint nextPoint = path.getWayPoints().get(i + 1);
                
                Goal movementSubGoal = wayPointsToCapabilityGoal(point, nextPoint);
                if (movementSubGoal == null)
                {
                    // A drawable path is drawn and held on screen for 10000 ms on the calling
                    // thread, then erased before the exception is thrown.
                    if (path instanceof IDrawablePath)
                    {
                        ((IDrawablePath) path).draw();
                        try
                        {
                            Thread.sleep(10000);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        ((IDrawablePath) path).erase();
                    }
                    throw new GoalInitializationException(
                            "Path Given Was Not Traversable",
                            this
                    );
                }
                else
                {
                    tempSubGoals.add(movementSubGoal);
                }
            }
        }
        else
        {
            // Reached for one or two points; both cases give a single sub goal, and with one point
            // the first and last WayPoint are the same point.
            WayPoint firstPoint = path.getFirstWayPoint();
            WayPoint lastPoint = path.getLastWayPoint();
            Goal movementSubGoal = wayPointsToCapabilityGoal(firstPoint, lastPoint);
            if (movementSubGoal == null)
            {
                throw new GoalInitializationException("Path Given Was Not Traversable", this);
            }
            else
            {
                tempSubGoals.add(movementSubGoal);
            }
        }
        // Sub goals are set only once every pair has produced a goal, so a failed build leaves no
        // partial chain behind.
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public void start()
    {
        super.start();
        // Lines are generated before drawing so that the drawing reflects the current WayPoints.
        if(path instanceof IDrawablePath)
        {
            ((IDrawablePath) path).generateLines();
            ((IDrawablePath) path).draw();
        }
    }
    
    @Override
    public void pause()
    {
        super.pause();
        if(path instanceof IDrawablePath)
        {
            ((IDrawablePath) path).erase();
        }
    }
    
    @Override
    public void stop()
    {
        super.stop();
        if(path instanceof IDrawablePath)
        {
            ((IDrawablePath) path).erase();
        }
    }
    
    @Override
    public void onFailure(FailureStatus reasonForFailure)
    {
        super.onFailure(reasonForFailure);
        // Prints the last WayPoint only when a path is present; the erase below runs either way.
        if(path != null)
        {
            System.out.println(path.getLastWayPoint().toString());
        }
        if(path instanceof IDrawablePath)
        {
            ((IDrawablePath) path).erase();
        }
    }
    
    @Override
    public void onFinish()
    {
        super.onFinish();
        if(path != null)
        {
            System.out.println(path.getLastWayPoint().toString());
        }
        if(path instanceof IDrawablePath)
        {
            ((IDrawablePath) path).erase();
        }
    }
    
    public Path getPath()
    {
        return path;
    }
    
    public void setPath(Path path)
    {
        this.path = path;
    }
    
    /**
     * Returns the action goal of the first capability in list order whose canTraverse() is true,
     * or null when the list has none. The goal is given this goal's instructions, which is how
     * finishing it moves the chain forward.
     */
    public Goal wayPointsToCapabilityGoal(WayPoint pointOne, WayPoint pointTwo)
    {
        ArrayList<MovementCapability> capabilities =
                Capabilities.getMovementCapabilities(
                pointOne,
                pointTwo
        );
        
        //This safely just finds the first usable capability
        // to-do If many options are avalible pick the fastest one
        for (MovementCapability capability : capabilities)
        {
            if (capability.canTraverse())
            {
                return capability.getActionGoal(getInstructions());
            }
        }
        return null;
        
    }
    
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
