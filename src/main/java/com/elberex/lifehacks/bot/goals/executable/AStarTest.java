package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.goals.movement.DefaultPathedMovementGoal;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.astar.AStarPathBasic;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.RayTraceResult;

/**
 * Walks onto the block the player looks at, by an A* path whose search is drawn as it goes.
 */
public class AStarTest extends InitializableGoal
{
    public AStarTest(PassableInstructions dispatcher)
    {
        super(dispatcher);
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        WayPoint playerPosition = PathFindingUtil.getBlockMiddle(PlayerHelper.getPlayerPositionAsWayPoint());
        AStarPathBasic path = new AStarPathBasic(playerPosition, getLookedAtBlock(this).getOneAbove(), true);
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        tempSubGoals.add(new DefaultPathedMovementGoal(getInstructions(), path));
        setSubGoals(tempSubGoals);
    }
    
    /**
     * The block the player looks at (Minecraft's objectMouseOver).
     *
     * @throws GoalInitializationException when the player looks at no block
     */
    static WayPoint getLookedAtBlock(Goal goal) throws GoalInitializationException
    {
        RayTraceResult lookedAt = Minecraft.func_71410_x().field_71476_x;
        if(lookedAt == null || lookedAt.field_72313_a != RayTraceResult.Type.BLOCK)
        {
            throw new GoalInitializationException("Look at a block for " + goal.getIdentifier() + " to go to.",
                                                  goal);
        }
        return new WayPoint(lookedAt.func_178782_a());
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
