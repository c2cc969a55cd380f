/*
 * Mines one block by acting on it once per poll until its position reads as air. An air block at
 * the start counts as already done. A block more than 5.0 blocks from the player fails the action
 * with BLOCKCLICKDISTANCE.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.minecraft.GameHelper;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import net.minecraft.block.BlockAir;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;

public class Mine extends TimedAction
{
    private WayPoint blockToMine;
    
    public Mine(PassableInstructions listener, WayPoint blockToMine)
    {
        super(listener);
        this.blockToMine = blockToMine;
    }
    
    @Override
    public boolean execute() throws InCompletableActionException
    {
        // Checked before the distance test, so a block that is already gone completes even when
        // the player is out of reach.
        if(WorldHelper.getBlockAt(blockToMine.toBlockPos()) instanceof BlockAir)
        {
            return true;
        }
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPoint();
        double maxMineDistance = 5.0;
    
        //Check for distance to mine
        if(playerPosition.getEuclideanDistance(blockToMine) > maxMineDistance)
        {
            //Throw an incompletable action exception since if we wanted to continue this
            // operation we would have
            // to pathfind there again
            throw new InCompletableActionException(FailureStatus.BLOCKCLICKDISTANCE);
        }
    
        float partialTicks = GameHelper.getPartialTicks();
        // The facing comes from the player call given the controller's value and partialTicks. It
        // can be null, and then this poll skips both the controller call and the player call
        // below.
        EnumFacing blockFace = PlayerHelper.getPlayer()
                                           .func_174822_a(PlayerHelper.getPlayerController()
                                                                                         .func_78757_d(),
                                                                   partialTicks).field_178784_b;
    
        if (blockFace != null)
        {
            PlayerHelper.getPlayerController().func_180512_c(blockToMine.toBlockPos(), blockFace);
            PlayerHelper.getPlayer().func_184609_a(EnumHand.MAIN_HAND);
        }
        // Reread after the controller call, so a block that becomes air on this poll completes at
        // once rather than on the next tick.
        return WorldHelper.getBlockAt(blockToMine.toBlockPos()) instanceof BlockAir;
    }
}
