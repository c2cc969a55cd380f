/*
 * Movement candidate for a one-block rise into a horizontally adjacent block, diagonals included.
 * canTraverse runs a chain of checks, and the first failure returns false: both points standable,
 * the end next to the start in X and Z, the end exactly one block higher, the side blocks clear on
 * diagonals, and clear space two above the start. getActionGoal hands both points to a JumpGoal.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.movement.JumpGoal;
import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.PathFindingUtil;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public class JumpOneBlock extends MovementCapability
{
    public JumpOneBlock(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        super(startPoint, endPoint, canSprint);
    }
    
    @Override
    public boolean canTraverse()
    {
        
        //TODO make sure they arnt parkouring to hard
        //TODO consider falling
        WayPoint endPointAligned = this.endPoint.toAlignedCoord();
        WayPoint startPointAligned = this.startPoint.toAlignedCoord();
        
        //Check our points are viable
        if(!CapabilityHelper.isOneBlockAndSomeAir(this.startPoint))
        {
            return false;
        }
        if(!CapabilityHelper.isOneBlockAndSomeAir(this.endPoint))
        {
            return false;
        }
        
        // The neighbour one step from startPoint toward endPoint is aligned and compared with
        // endPoint in X and Z only, so a target further than one step away fails here.
        Direction directionDifference = PathFindingUtil.getDirectionDifference(this.startPoint, this.endPoint);
        WayPoint oneBesideAligned = PathFindingUtil.getWayPointInDirectionFrom(this.startPoint,
                                                                               directionDifference,
                                                                               1).toAlignedCoord();
        //Check that we are the block next too it
        if(oneBesideAligned.getX() != endPointAligned.getX() || oneBesideAligned.getZ() != endPointAligned.getZ())
        {
            return false;
            
        }
        
        //Check that we are infact jumping
        if(startPointAligned.getY() + 1 != endPointAligned.getY())
        {
            return false;
        }
        
        //Check for any blocks in our way when moving diagonal
        boolean needsToMoveDiagonal = directionDifference.isDiagonal();
        
        if(needsToMoveDiagonal)
        {
            //TODO why tf is this a special case
            //When moving diagonal We need 2 up basically
            
            WayPoint diagonalPointOne = this.startPoint.copy();
            WayPoint diagonalPointTwo = this.startPoint.copy();
            
            
            // Both side points are lifted to endPoint's Y, and each gets only one of the two
            // horizontal offsets, so the pair covers the two blocks beside the diagonal. Each must
            // have a walkable floor and two clear blocks, just like the end point.
            diagonalPointOne.setY(this.endPoint.getY());
            diagonalPointOne.setX(diagonalPointOne.getX() + directionDifference.x);
            
            
            diagonalPointTwo.setY(this.endPoint.getY());
            // diagonalPointOne's Z still equals the start Z here, so this yields the start Z plus
            // directionDifference.z.
            diagonalPointTwo.setZ(diagonalPointOne.getZ() + directionDifference.z);
            
            
            boolean isLeftClear = CapabilityHelper.isOneBlockAndSomeAir(diagonalPointOne);
            boolean isRightClear = CapabilityHelper.isOneBlockAndSomeAir(diagonalPointTwo);
            
            
            if(!isLeftClear || !isRightClear)
            {
                return false;
            }
            
        }
        
        
        // For example, a start at Y 64 tests the aligned block at Y 66, directly above the start
        // column. The isSomeAir check on the start point only covers Y 64 and 65.
        WayPoint pointAboveHead = this.startPoint.copy();
        pointAboveHead.setY(this.startPoint.getY() + 2);
        pointAboveHead = pointAboveHead.toAlignedCoord();
        
        if(!CapabilityHelper.isWayPointAir(pointAboveHead))
        {
            return false;
        }
        
        
        return true;
    }
    
    
    @Override
    public Goal getActionGoal(PassableInstructions listener)
    {
        
        return new JumpGoal(listener, this.startPoint, this.endPoint);
    }
    
    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
