package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.capabilities.Capabilities;
import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarElytra;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

/**
 * Flies onto the block the player looks at, by an A* path over elytra steps (ElytraWalk, which
 * needs only headroom), each step an ElytraMoveWayPoint.
 */
public class ElytraFollowBlock extends InitializableGoal
{
    public ElytraFollowBlock(PassableInstructions dispatcher)
    {
        super(dispatcher);
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        WayPoint playerPosition = PathFindingUtil.getBlockMiddle(PlayerHelper.getPlayerPositionAsWayPoint());
        WayPoint target = AStarTest.getLookedAtBlock(this).getOneAbove();
        AStarElytra path = new AStarElytra(playerPosition, target, false);
        path.generate();
        if(path.getWayPoints() == null)
        {
            throw new GoalInitializationException("No Elytra Path to " + target, this);
        }
        ArrayList<WayPoint> points = path.getWayPoints();
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        // One step between each two points; a path of one point (already there) is one step onto
        // itself.
        for(int i = 0; i < Math.max(1, points.size() - 1); i++)
        {
            WayPoint point = points.get(i);
            WayPoint nextPoint = points.get(Math.min(i + 1, points.size() - 1));
            Goal step = null;
            for(MovementCapability capability : Capabilities.getElytraCapabilities(point, nextPoint))
            {
                if(capability.canTraverse())
                {
                    step = capability.getActionGoal(getInstructions());
                    break;
                }
            }
            if(step == null)
            {
                throw new GoalInitializationException("Elytra Path Was Not Traversable", this);
            }
            tempSubGoals.add(step);
        }
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
