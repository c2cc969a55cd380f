/*
 * Clicks a block within reach, then repeats an InventoryTask on a background thread against the
 * open container until the task succeeds. The first execute call opens the container or
 * right-clicks the block and starts that thread. Later calls only recheck the block and the
 * distance, and return the finished flag that the thread sets. stop withdraws the action from
 * ActionTimer and halts the thread if one was started.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.inventory.InventoryManager;
import com.elberex.lifehacks.bot.inventory.exceptions.NoContainerOpenException;
import com.elberex.lifehacks.bot.inventory.tasks.InventoryTask;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockContainer;

public class InventoryAction extends TimedAction
{
    private WayPoint blockToClickOn;
    private InventoryTask task;
    /**
     * Set on the first poll that reaches the click, so the click and the thread start happen once
     * per action object.
     */
    private boolean hasClicked;
    private boolean finished;
    private Thread clickThread;
    
    public InventoryAction(PassableInstructions listener, WayPoint blockToClickOn, InventoryTask task)
    {
        super(listener);
        this.blockToClickOn = blockToClickOn;
        this.task = task;
        hasClicked = false;
        finished = false;
    }
    
    @Override
    public boolean execute() throws InCompletableActionException
    {
        //Check if the block is air
        if(WorldHelper.getBlockAt(blockToClickOn.toBlockPos()) instanceof BlockAir)
        {
            throw new InCompletableActionException(FailureStatus.NOTCLICKABLE);
        }
    
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        // Reach limit: a player 5.2 blocks away fails with BLOCKCLICKDISTANCE, while one at
        // exactly 5.0 passes. The check runs on every poll, so walking out of range while the task
        // thread is still working also fails the action.
        double maxPlaceDistance = 5.0;
        
        //Check for distance to place
        if(playerPosition.getEuclideanDistance(blockToClickOn) > maxPlaceDistance)
        {
            //Throw an incompletable action exception since if we wanted to continue this
            // operation we would have
            // to pathfind there again
            throw new InCompletableActionException(FailureStatus.BLOCKCLICKDISTANCE);
        }
    
        //We want to either click the block or open up the block
        if (!hasClicked)
        {
            // Container blocks go through InventoryManager.openContainer; any other block gets a
            // plain right-click.
            if(WorldHelper.getBlockAt(blockToClickOn.toBlockPos()) instanceof BlockContainer)
            {
                InventoryManager.openContainer(blockToClickOn);
            }
            else
            {
                PlayerHelper.rightClick(blockToClickOn);
            }
            hasClicked = true;
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        //Gives a grace period for the block to open
                        Thread.sleep(500);
                    }
                    catch (Exception error)
                    {
    
                    }
                    boolean hasCompletedTask = false;
                    // Polls the task until it reports success; a NoContainerOpenException just
                    // counts as not yet done, and the loop tries again.
                    while (!hasCompletedTask)
                    {
                        {
                            try
                            {
                                hasCompletedTask = task.execute(InventoryManager.getCurrentlyOpenContainer());
                            }
                            catch (NoContainerOpenException error)
                            {
    
                            }
                        }
                    }
                    // Read by later execute calls on the tick thread, which return it so
                    // ActionTimer can complete the action.
                    finished = true;
                }
            };
            
            clickThread = new Thread(runnable);
            clickThread.start();
        }
        
        return finished;
    }
    
    @Override
    public void stop()
    {
        super.stop();
        if(clickThread != null)
        {
            clickThread.stop();
        }
    }
}
