/*
 * Places a block by right-clicking a non-air block within 5.0 blocks of the player. On the first
 * poll that passes the air and distance checks, the wanted item is equipped unless the selected
 * hotbar slot already holds it. Every poll then right-clicks and reports done when the clicked
 * position is not air.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.inventory.InventoryManager;
import com.elberex.lifehacks.bot.inventory.exceptions.NoItemException;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.ItemStackHelper;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import net.minecraft.block.BlockAir;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Place extends TimedAction
{
    private Item blockToPlace;
    private WayPoint blockToClickOn;
    /**
     * Keeps the equip step to the first poll that gets this far; later polls only recheck and
     * right-click.
     */
    private boolean hasSwappedItems = false;
    
    public Place(PassableInstructions listener, Item blockToPlace,
                 WayPoint blockToClickOn)
    {
        super(listener);
        this.blockToPlace = blockToPlace;
        this.blockToClickOn = blockToClickOn;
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
        double maxPlaceDistance = 5.0;
        
        //Check for distance to place
        if(playerPosition.getEuclideanDistance(blockToClickOn) > maxPlaceDistance)
        {
            //Throw an incompletable action exception since if we wanted to continue this
            // operation we would have
            // to pathfind there again
            throw new InCompletableActionException(FailureStatus.BLOCKCLICKDISTANCE);
        }
        
        //Hottie swap
        if (!hasSwappedItems)
        {
            // A NoItemException from the lookup or the equip ends the action as complete, not
            // failed, so the dispatcher's next instructions run without a placement.
            try
            {
                ItemStack mainSlotStack =
                        InventoryManager.getItemStackAt(InventoryManager.getSelectedHotBarSlotConverted(),
                                InventoryManager.getPlayerContainer());
                
                // Compares the stack from the item's func_190903_i with the stack in the selected
                // hotbar slot, so equipItem runs only on a mismatch.
                if (!ItemStackHelper.itemStacksSameItem(blockToPlace.func_190903_i(), mainSlotStack))
                {
                    InventoryManager.equipItem(blockToPlace);
                }
            }
            catch (NoItemException error)
            {
                //We are out of that item
                return true;
            }
            hasSwappedItems = true;
        }

        PlayerHelper.rightClick(blockToClickOn);
        // True whenever the clicked block is still present after the click; it was found to be
        // non-air at the top of this poll.
        return !(WorldHelper.getBlockAt(blockToClickOn.toBlockPos()) instanceof BlockAir);
    }
}
