package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.goals.interfaces.IRestrictive;
import com.elberex.lifehacks.bot.goals.movement.MarginalIncrementalMovementGoal;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.AStarUnknown;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.mantid.util.NodeMap;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.commands.Parameter;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

/**
 * Goes to a way point however far: plans through unloaded ground as if it were open, then walks
 * the plan in stages as the ground loads.
 */
public class GoTo extends InitializableGoal implements IRestrictive
{
    /**
     * How near the plan's last point counts as there, as a squared distance.
     */
    private static final int TOLERANCE_RADIUS = 2;
    
    private WayPoint wayPoint;
    
    public GoTo(PassableInstructions dispatcher, WayPoint wayPoint)
    {
        super(dispatcher);
        this.wayPoint = wayPoint;
    }
    
    /**
     * None keeps the way point; three numbers x y z replace it; anything else is refused.
     */
    @Override
    public boolean setParameters(ArrayList<Parameter> parameters)
    {
        if(parameters.isEmpty())
        {
            return true;
        }
        if(parameters.size() != 3)
        {
            return false;
        }
        double[] coordinates = new double[3];
        try
        {
            for(int i = 0; i < 3; i++)
            {
                coordinates[i] = Double.parseDouble(parameters.get(i).getParameter());
            }
        }
        catch(NumberFormatException error)
        {
            return false;
        }
        wayPoint = new WayPoint(coordinates[0], coordinates[1], coordinates[2]);
        return true;
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        WayPoint playerPosition = PathFindingUtil.getBlockMiddle(PlayerHelper.getPlayerPositionAsWayPoint());
        AStarUnknown path = new AStarUnknown(playerPosition, wayPoint, new NodeMap());
        path.generate();
        if(path.getWayPoints() == null)
        {
            throw new GoalInitializationException("No Path to " + wayPoint, this);
        }
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        tempSubGoals.add(new MarginalIncrementalMovementGoal(getInstructions(), path, TOLERANCE_RADIUS));
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
