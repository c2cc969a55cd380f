package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.actions.Mine;
import com.elberex.lifehacks.bot.actions.Place;
import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.GoalActionWrapper;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Harvests the wheat within reach and sows it again: for each crop, Mine it, then Place wheat
 * seeds on the farmland under it.
 */
public class FarmGoal extends InitializableGoal
{
    private static final int WHEAT_BLOCK_ID = 59;
    private static final int WHEAT_SEEDS_ITEM_ID = 295;
    
    /**
     * The distance Mine and Place allow between the player and the block's corner.
     */
    private static final double REACH = 5.0;
    
    public FarmGoal(PassableInstructions dispatcher)
    {
        super(dispatcher);
    }
    
    @Override
    public void makeSubGoals() throws GoalInitializationException
    {
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        WayPoint playerBlock = playerPosition.toAlignedCoord();
        Item seeds = Item.func_150899_d(WHEAT_SEEDS_ITEM_ID);
        int range = (int) Math.ceil(REACH);
        ArrayList<Goal> tempSubGoals = new ArrayList<>();
        for(int x = -range; x <= range; x++)
        {
            for(int y = -range; y <= range; y++)
            {
                for(int z = -range; z <= range; z++)
                {
                    WayPoint block = new WayPoint(playerBlock.getX() + x, playerBlock.getY() + y,
                                                  playerBlock.getZ() + z);
                    WayPoint soil = block.getOneBelow();
                    // The soil has to be within reach too, or Place would fail after Mine.
                    if(playerPosition.getEuclideanDistance(block) <= REACH
                            && playerPosition.getEuclideanDistance(soil) <= REACH
                            && Block.func_149682_b(WorldHelper.getBlockAt(block.toBlockPos())) == WHEAT_BLOCK_ID)
                    {
                        tempSubGoals.add(new GoalActionWrapper(new Mine(getInstructions(), block)));
                        tempSubGoals.add(new GoalActionWrapper(new Place(getInstructions(), seeds, soil)));
                    }
                }
            }
        }
        if(tempSubGoals.isEmpty())
        {
            throw new GoalInitializationException("No Wheat Within Reach", this);
        }
        setSubGoals(tempSubGoals);
    }
    
    @Override
    public String getIdentifier()
    {
        return getClass().getSimpleName();
    }
}
