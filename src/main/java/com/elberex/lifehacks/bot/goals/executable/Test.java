package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.goals.movement.DefaultPathedMovementGoal;
import com.elberex.lifehacks.bot.pathfinding.paths.generated.directional.CirclePath;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;

/**
 * Walks a square round the player: five points a side, a block apart, north, west, south, then
 * east back to the start.
 */
public class Test extends InitializableGoal
{
    public Test(PassableInstructions dispatcher)
    {
        super(dispatcher);
    }
    
    @Override
    public void makeSubGoals()
    {
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        tempSubGoals.add(new DefaultPathedMovementGoal(getInstructions(), new CirclePath(1, 5)));
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
