/*
 * Movement candidate built by Capabilities.getElytraCapabilities. It accepts a pair whose aligned
 * positions match, or whose distance value is at most 2 with two clear blocks at both raw points.
 * Its goal moves toward the end point only.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.actions.movement.ElytraMoveWayPoint;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.GoalActionWrapper;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public class ElytraWalk extends MovementCapability
{
    
    public ElytraWalk(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        super(startPoint, endPoint, canSprint);
    }
    
    @Override
    public boolean canTraverse()
    {
        // Equal aligned points return true before any world lookup. Otherwise the value from
        // getNoSqRtEuclideanDistance must not exceed 2, and then isSomeAir must pass at both raw
        // points. Unlike MoveOneBlock and JumpOneBlock, neither point needs a walkable block below
        // it.
        WayPoint endPointAligned = this.endPoint.toAlignedCoord();
        WayPoint startPointAligned = this.startPoint.toAlignedCoord();
        
        if(startPointAligned.equals(endPointAligned))
        {
            //Already there
            return true;
            
        }
        
        
        //TODO maybe get out the gps nomarlly and then get the euc distance and two directional drill downs.
        if(startPointAligned.getNoSqRtEuclideanDistance(endPointAligned) > 2)
        {
            return false;
        }
        
        
        //TODO make sure they both have enough any above them.
        if(!CapabilityHelper.isSomeAir(startPoint))
        {
            return false;
        }
        
        if(!CapabilityHelper.isSomeAir(endPoint))
        {
            return false;
        }
        
        
        return true;
    }
    
    @Override
    public Goal getActionGoal(PassableInstructions listener)
    {
        // Only endPoint and canSprint reach ElytraMoveWayPoint; the start point plays no part in
        // the goal.
        return new GoalActionWrapper(new ElytraMoveWayPoint(listener, this.canSprint, this.endPoint));
    }
    
    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
