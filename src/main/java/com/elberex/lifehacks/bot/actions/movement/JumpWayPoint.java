/*
 * Jumps from a start waypoint towards a goal waypoint while steering horizontal motion on each
 * poll. The first poll makes the player call func_70664_aZ once. Later polls watch for the
 * player's Y to leave the start Y, and end the action once that has happened and the player's
 * field_70122_E flag is set. A goal Y that is MAX_JUMP_HEIGHT or more above the player fails the
 * action with ELEVATIONLOW.
 */
package com.elberex.lifehacks.bot.actions.movement;

import com.elberex.lifehacks.bot.actions.util.MovementHelper;
import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;
import com.elberex.lifehacks.util.MathUtil;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

public class JumpWayPoint extends Move
{
    private WayPoint startPoint;
    private WayPoint goalPoint;
    /**
     * hasJumped keeps the jump call to one per action. yHasChanged latches on the first poll whose
     * exact Y differs from the start, so completion needs the player to have left that height at
     * least once.
     */
    private boolean hasJumped;
    private boolean yHasChanged;
    
    public JumpWayPoint(PassableInstructions listener, boolean sprint, WayPoint startPoint, WayPoint goalPoint)
    {
        super(listener, sprint);
        this.startPoint = startPoint;
        this.goalPoint = goalPoint;
        hasJumped = false;
        yHasChanged = false;
    }

    @Override
    public boolean execute() throws InCompletableActionException
    {
        //Check if we should even be running this, i.e we are not near our max jump height
        double goalAndPlayerYDifference = (goalPoint.getY()) - PlayerHelper.getY();
        // Rechecked on every poll against the player's current Y, not the start Y, so the margin
        // shrinks as the player rises.
        if(goalAndPlayerYDifference >= MathUtil.MAX_JUMP_HEIGHT)
        {
            throw new InCompletableActionException(FailureStatus.ELEVATIONLOW);
        }

        if (sprint)
        {
            if (!PlayerHelper.getPlayer().func_70051_ag())
            {
                PlayerHelper.setSprinting(true);
            }
        }
        if (!hasJumped)
        {
            PlayerHelper.getPlayer().func_70664_aZ();
            hasJumped = true;
        }
        if (!yHasChanged)
        {
            if (PlayerHelper.getY() != startPoint.getY())
            {
                yHasChanged = true;
            }
        }
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPointROUNDED();
        Direction direction = PathFindingUtil.getDirectionDifference(playerPosition, goalPoint);
        double xGoalDifference = Math.abs(playerPosition.getX() - goalPoint.getX());
        double zGoalDifference = Math.abs(playerPosition.getZ() - goalPoint.getZ());
    
        // Per axis, motion is capped at getMaxJumpMotion for the current sprint setting. If the
        // value derived from the remaining distance exceeds the cap, the axis gets the cap times
        // the direction component. Otherwise that derived value goes through getNewMotion with the
        // current motion.
        if(MovementHelper.getMotionDifference(xGoalDifference) > MovementHelper.getMaxJumpMotion(sprint))
        {
            PlayerHelper.setMotionX(MovementHelper.getMaxJumpMotion(sprint) * direction.x);
        }
        else
        {
            PlayerHelper.setMotionX(MovementHelper.getNewMotion(MovementHelper.getMotionDifference(xGoalDifference)
                                                                * direction.x,
                                                        PlayerHelper.getMotionX()));
        }
        if(MovementHelper.getMotionDifference(zGoalDifference) > MovementHelper.getMaxJumpMotion(sprint))
        {
            PlayerHelper.setMotionZ(MovementHelper.getMaxJumpMotion(sprint) * direction.z);
        }
        else
        {
            PlayerHelper.setMotionZ(MovementHelper.getNewMotion(MovementHelper.getMotionDifference(zGoalDifference) * direction.z,
                            PlayerHelper.getMotionZ()));
        }
        
        return PlayerHelper.getPlayer().field_70122_E && yHasChanged && hasJumped;
    }
    
    @Override
    public String toString()
    {
        return "Jump: Start Point: " + startPoint.toString() + " End Point: " + goalPoint
                .toString();
    }
}
