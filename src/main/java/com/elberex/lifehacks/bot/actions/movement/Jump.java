package com.elberex.lifehacks.bot.actions.movement;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.MathUtil;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

/**
 * Jumps straight up and completes once the rounded Y reaches contextY + completionDifference
 * (default 1).
 */
public class Jump extends Move
{
    private double contextY;
    private double completionDifference;
    
    public Jump(PassableInstructions listener, double contextY)
    {
        super(listener, false);
        this.contextY = contextY;
        completionDifference = 1;
    }
    
    public Jump(PassableInstructions listener, double contextY, double completionDifference)
    {
        super(listener, false);
        this.contextY = contextY;
        this.completionDifference = completionDifference;
    }
    
    @Override
    public boolean execute() throws InCompletableActionException
    {
        //Check if we should even be running this, i.e we are not near our max jump height
        double goalAndPlayerYDifference = (contextY + completionDifference) - PlayerHelper.getY();
        // Uses the raw Y. For example, contextY 64, difference 1 and player at 63.5 gives 1.5,
        // which throws ELEVATIONLOW.
        if(goalAndPlayerYDifference >= MathUtil.MAX_JUMP_HEIGHT)
        {
            throw new InCompletableActionException(FailureStatus.ELEVATIONLOW);
        }

        // While field_70122_E holds, each tick triggers the jump again and returns false.
        // Completion is checked only on ticks where it is false.
        if (PlayerHelper.getPlayer().field_70122_E)
        {
            //Setting Motions to zero is to ensure that you will land on the block
            //i.e if you are running at the edge of a little half slab (Not a whole slab) YOU
            // WILL NOT hit the block if you have any motions running
            PlayerHelper.getPlayer().field_70159_w = 0.0D;
            PlayerHelper.getPlayer().field_70179_y = 0.0D;
            
            PlayerHelper.getPlayer().func_70664_aZ();
            //There has to be some motion for the client to realize the player is in the air and
            // thus add 0.2F to motion Y
            final double modifier = 0.01D;
            //Also have to be not zero or on the edge of a block if you jump straight up you will
            // waste the jump (jump with no motions will do this)
            PlayerHelper.getPlayer().field_70159_w = modifier;
            PlayerHelper.getPlayer().field_70179_y = modifier;
            // Never completes on the tick the jump is triggered.
            return false;
        }
        //We know when a jump is done when the players encoded y value is larger than the
        // level they started jumping from and the distance it wanted to go
        if(PlayerHelper.getRoundedY() >= contextY + completionDifference)
        {
            return true;
        }
        return false;
    }
    
    @Override
    public String toString()
    {
        return "Jump: Context Y: " + contextY + " Completion Difference: " + completionDifference;
    }
}
