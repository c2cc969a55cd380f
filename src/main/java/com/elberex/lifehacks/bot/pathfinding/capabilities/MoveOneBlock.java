/*
 * Movement candidate for a step to a horizontally adjacent block, either at the same level or down
 * by one or more blocks. canTraverse succeeds at once when both points align to the same
 * coordinate. Otherwise the end must be standable, and any level change must be a drop with clear
 * space beside the start. The end must also be one step from the start in X and Z, and a diagonal
 * step needs both side blocks standable. getActionGoal wraps a MoveWayPoint built from both points
 * and canSprint.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.actions.movement.MoveWayPoint;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.GoalActionWrapper;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public class MoveOneBlock extends MovementCapability
{
    
    public MoveOneBlock(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        super(startPoint, endPoint, canSprint);
    }
    
    @Override
    public boolean canTraverse()
    {
        
        WayPoint endPointAligned = this.endPoint.toAlignedCoord();
        WayPoint startPointAligned = this.startPoint.toAlignedCoord();
        // Matching aligned points succeed before any world lookup. After this, only the end point
        // is checked for floor and clear space; the start point never is.
        if(startPointAligned.equals(endPointAligned))
        {
            return true;
        }
        
        //Check our points are viable
        //TODO make sure that they can walk
        if(!CapabilityHelper.isOneBlockAndSomeAir(this.endPoint))
        {
            return false;
        }
        
        
        Direction directionDifference = PathFindingUtil.getDirectionDifference(this.startPoint, this.endPoint);
        
        
        //TODO make him building up and down but it might just be perfect the way it is as it will always be doing MoveOneBlock then JumpOneBlock verification
        if(this.startPoint.getY() != this.endPoint.getY())
        {
            
            
            //No building UP and no stepping down less than a full block
            if(endPointAligned.getY() > startPointAligned.getY())
            {
                return false;
            }
            
            // Together with the check above, this allows only drops of a full block or more. With
            // an aligned start Y of 64, an end aligning to 63 or lower passes, while raw Ys that
            // differ but both align to 64 are rejected.
            if(!(startPointAligned.getY() - 1 >= endPointAligned.getY()))
            {
                return false;
            }
            
            
            // Looks one step from startPoint toward endPoint and one block up, which is the
            // neighbouring column at the start's Y plus one. If that block fails isWayPointAir,
            // the drop is refused.
            WayPoint specialPoint = PathFindingUtil.getWayPointInDirectionFrom(this.startPoint,
                                                                               directionDifference,
                                                                               1).getOneAbove();
            
            
            boolean isSpecialPointClear = CapabilityHelper.isWayPointAir(specialPoint);
            
            
            if(!isSpecialPointClear)
            {
                //No walking off corners
                return false;
            }
        }
        
        
        // Same X/Z adjacency test as in JumpOneBlock: an end point further than one step from the
        // start fails even if it is standable.
        WayPoint oneBesideAligned = PathFindingUtil.getWayPointInDirectionFrom(this.startPoint,
                                                                               directionDifference,
                                                                               1).toAlignedCoord();
        //Check that we are the block next to it
        if(oneBesideAligned.getX() != endPointAligned.getX() || oneBesideAligned.getZ() != endPointAligned.getZ())
        {
            return false;
            
        }
        
        
        //Check for any blocks in our way when moving diagonal
        boolean needsToMoveDiagonal = directionDifference.isDiagonal();
        
        
        if(needsToMoveDiagonal)
        {
            
            // Unlike JumpOneBlock, the side points keep the start's Y, so on a drop they are
            // tested at the upper level. Each needs a walkable floor and two clear blocks.
            WayPoint diagonalPointOne = this.startPoint.copy();
            WayPoint diagonalPointTwo = this.startPoint.copy();
            
            
            diagonalPointOne.setX(diagonalPointOne.getX() + directionDifference.x);
            
            
            // As in JumpOneBlock, diagonalPointOne's Z is still the start Z, so this gives the
            // start Z plus directionDifference.z.
            diagonalPointTwo.setZ(diagonalPointOne.getZ() + directionDifference.z);
            
            
            boolean isLeftClear = CapabilityHelper.isOneBlockAndSomeAir(diagonalPointOne);
            boolean isRightClear = CapabilityHelper.isOneBlockAndSomeAir(diagonalPointTwo);
            
            
            if(!isLeftClear || !isRightClear)
            {
                return false;
            }
            
        }
        return true;
    }
    
    @Override
    public Goal getActionGoal(PassableInstructions listener)
    {
        // canSprint is passed through, so the same pair is walked or sprinted depending on the
        // flag captured when this object was built.
        return new GoalActionWrapper(new MoveWayPoint(listener, this.canSprint, this.startPoint, this.endPoint));
    }
    
    
    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
