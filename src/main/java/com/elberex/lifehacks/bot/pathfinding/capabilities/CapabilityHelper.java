/*
 * Answers world questions for the movement capabilities: whether a block counts as air, whether it
 * can be stood on, and whether a point, the player's four hitbox corners or a jump arc between two
 * points has clear space. Every check ends in WorldHelper.getBlockAt on a WayPoint's block
 * position. Here "air" means either a BlockAir or one of the ids in the passable table. The hitbox
 * helpers offset a point in X and Z by half the width read from PlayerHelper.getPlayer(). The jump
 * checks walk the points that MathUtil.getBlockPointsQuadratic returns between two points.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.MathUtil;
import com.elberex.lifehacks.util.exceptions.ImaginaryNumberException;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;

public class CapabilityHelper
{
    /**
     * A helper to see if the block below a wayPoint is walkable and the wayPoint and the spot above it are air
     */
    public static boolean isOneBlockAndSomeAir(WayPoint wayPoint)
    {
        // The Y shift is applied to the result of copy(), not to wayPoint itself, so the isSomeAir
        // call below still sees the caller's original Y.
        WayPoint blockBottomWayPoint = wayPoint.copy();
        blockBottomWayPoint.setY(blockBottomWayPoint.getY() - 1);
        Block bottomBlock = WorldHelper.getBlockAt(blockBottomWayPoint.toBlockPos());
        
        // The floor must be in the walkable id table; a block that only passes isBlockAir does not
        // count as floor.
        boolean bottomIsWalkableBlock = isInWalkableBlocks(bottomBlock);
        
        return bottomIsWalkableBlock && isSomeAir(wayPoint);
    }
    
    /**
     * A Method to see if a wayPoint and the point above it in the vertical axis are both air
     */
    
    public static boolean isSomeAir(WayPoint wayPoint)
    {
        // Checks two stacked blocks, the one at wayPoint and the copy one higher. Both must pass
        // isBlockAir, so passable blocks count as open space.
        WayPoint blockTopWayPoint = wayPoint.copy();
        blockTopWayPoint.setY(blockTopWayPoint.getY() + 1);
        
        boolean middleIsAir = isWayPointAir(wayPoint);
        boolean topIsAir = isWayPointAir(blockTopWayPoint);
        
        return topIsAir && middleIsAir;
    }
    
    public static boolean isInPassableBlocks(Block block)
    {
        // Ids are resolved to blocks one at a time through Block.field_149771_c.func_148754_a on
        // every call. Matching compares func_149739_a() strings rather than object identity. The
        // first match returns true, and running through the whole table returns false.
        int[] passableBlockIDs = {6, 27, 28, 31, 32, 37, 38, 39, 40, 50, 59, 63, 66, 68, 69, 75, 76, 77, 83, 104, 105,
                106, 111, 141, 142, 143, 157, 175, 176, 177, 207};
        
        for(int i = 0; i < passableBlockIDs.length; i++)
        {
            Block blockType = Block.field_149771_c.func_148754_a(passableBlockIDs[i]);
            if(block.func_149739_a().equals(blockType.func_149739_a()))
            {
                return true;
            }
            
        }
        return false;
    }
    
    public static boolean isWayPointAir(WayPoint wayPoint)
    {
        return isBlockAir(WorldHelper.getBlockAt(wayPoint.toBlockPos()));
    }
    
    public static boolean isBlockAir(Block block)
    {
        // Air here is wider than real air: anything in the passable table also passes, so every
        // clearance check in this class treats those blocks as open space.
        return block instanceof BlockAir || isInPassableBlocks(block);
    }
    
    ///TODO Split this into canStandOn and canStandIn
    public static boolean isInWalkableBlocks(Block block)
    {
        // Uses the same lookup and string comparison as isInPassableBlocks, over a separate table;
        // a block in neither table is neither floor nor space.
        int[] walkableBlockIDs = {1, 12, 13, 87, 3, 47, 2, 121, 98, 4, 25, 60};
        
        for(int i = 0; i < walkableBlockIDs.length; i++)
        {
            Block blockType = Block.field_149771_c.func_148754_a(walkableBlockIDs[i]);
            if(block.func_149739_a().equals(blockType.func_149739_a()))
            {
                return true;
            }
            
        }
        return false;
        
    }
    
    /**
     * Combines the centre check with the hitbox. The point must have a walkable block under it and
     * two clear blocks. Then each of the four corners from getPlayerHitBoxCorners must be clear at
     * its own level and one above. The first failing block returns false.
     */
    public static boolean isPlayerOccipital(WayPoint contextPoint)
    {
        
        if(!isOneBlockAndSomeAir(contextPoint))
        {
            return false;
        }
        
        // For example, with a width of 0.6 and a context point of (10.5, 64, 10.5), the corners
        // sit at X and Z of 10.2 or 10.8, all at Y 64. A point near a block edge can therefore put
        // corners in the neighbouring block.
        for(WayPoint hitBoxPoint : getPlayerHitBoxCorners(contextPoint))
        {
            if(!isWayPointAir(hitBoxPoint))
            {
                return false;
            }
            if(!isWayPointAir(hitBoxPoint.addY(1)))
            {
                return false;
            }
        }
        return true;
    }
    
    //TODO figure out if its just isJumpable misaligned
    public static boolean isPlayerJumpable(WayPoint startPoint, WayPoint endPoint)
    {
        // Builds the four corners around startPoint and the matching four around endPoint, each
        // pair sharing the same signs of X and Z offset, and asks isJumpable about each pair. All
        // four arcs must be clear; the first failure returns false without checking the rest.
        float playerWidth = PlayerHelper.getPlayer().field_70130_N;
        float playerWidthHalved = playerWidth / 2;
        
        WayPoint negNegCorner = new WayPoint(startPoint.getX() - playerWidthHalved,
                                             startPoint.getY(),
                                             startPoint.getZ() - playerWidthHalved);
        WayPoint negPosCorner = new WayPoint(startPoint.getX() - playerWidthHalved,
                                             startPoint.getY(),
                                             startPoint.getZ() + playerWidthHalved);
        WayPoint posNegCorner = new WayPoint(startPoint.getX() + playerWidthHalved,
                                             startPoint.getY(),
                                             startPoint.getZ() - playerWidthHalved);
        WayPoint posPosCorner = new WayPoint(startPoint.getX() + playerWidthHalved,
                                             startPoint.getY(),
                                             startPoint.getZ() + playerWidthHalved);
        
        WayPoint negNegCorner2 = new WayPoint(endPoint.getX() - playerWidthHalved,
                                              endPoint.getY(),
                                              endPoint.getZ() - playerWidthHalved);
        WayPoint negPosCorner2 = new WayPoint(endPoint.getX() - playerWidthHalved,
                                              endPoint.getY(),
                                              endPoint.getZ() + playerWidthHalved);
        WayPoint posNegCorner2 = new WayPoint(endPoint.getX() + playerWidthHalved,
                                              endPoint.getY(),
                                              endPoint.getZ() - playerWidthHalved);
        WayPoint posPosCorner2 = new WayPoint(endPoint.getX() + playerWidthHalved,
                                              endPoint.getY(),
                                              endPoint.getZ() + playerWidthHalved);
        
        if(!isJumpable(negNegCorner, negNegCorner2))
        { return false; }
        if(!isJumpable(negPosCorner, negPosCorner2))
        { return false; }
        if(!isJumpable(posNegCorner, posNegCorner2))
        { return false; }
        return isJumpable(posPosCorner, posPosCorner2);
        
    }
    
    
    /**
     * For each point MathUtil.getBlockPointsQuadratic returns between the two points, that point
     * and the two blocks stacked above it must all pass isBlockAir, a three-block column. If the
     * helper throws ImaginaryNumberException the pair counts as not jumpable. An empty point list
     * returns true.
     */
    public static boolean isJumpable(WayPoint startPoint, WayPoint endPoint)
    {
        try
        {
            ArrayList<WayPoint> wayPointsToCheck = MathUtil.getBlockPointsQuadratic(startPoint, endPoint);
            for(WayPoint wayPoint : wayPointsToCheck)
            {
                
                WayPoint oneUp = wayPoint.getOneAbove();
                WayPoint twoUp = oneUp.getOneAbove();
                
                boolean isBottomAir = isBlockAir(WorldHelper.getBlockAt(wayPoint.toBlockPos()));
                boolean isOneUpAir = isBlockAir(WorldHelper.getBlockAt(oneUp.toBlockPos()));
                boolean isTwoUpAir = isBlockAir(WorldHelper.getBlockAt(twoUp.toBlockPos()));
                
                //TODO GET OCCIPITAL PLAYER HITBOX WORKING
                if(!(isBottomAir && isOneUpAir && isTwoUpAir))
                {
                    return false;
                }
                
            }
        }
        catch(ImaginaryNumberException imaginaryNumberException)
        {
            //Not Jumpable
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns the corners in the order negNeg, negPos, posNeg, posPos, all at contextPoint's Y;
     * only X and Z move, by half the width to each side.
     */
    public static ArrayList<WayPoint> getPlayerHitBoxCorners(WayPoint contextPoint)
    {
        
        float playerWidth = PlayerHelper.getPlayer().field_70130_N;
        float playerWidthHalved = playerWidth / 2;
        
        WayPoint negNegCorner = new WayPoint(contextPoint.getX() - playerWidthHalved,
                                             contextPoint.getY(),
                                             contextPoint.getZ() - playerWidthHalved);
        WayPoint negPosCorner = new WayPoint(contextPoint.getX() - playerWidthHalved,
                                             contextPoint.getY(),
                                             contextPoint.getZ() + playerWidthHalved);
        WayPoint posNegCorner = new WayPoint(contextPoint.getX() + playerWidthHalved,
                                             contextPoint.getY(),
                                             contextPoint.getZ() - playerWidthHalved);
        WayPoint posPosCorner = new WayPoint(contextPoint.getX() + playerWidthHalved,
                                             contextPoint.getY(),
                                             contextPoint.getZ() + playerWidthHalved);
        ArrayList<WayPoint> hitBoxPoints = new ArrayList<>();
        hitBoxPoints.add(negNegCorner);
        hitBoxPoints.add(negPosCorner);
        hitBoxPoints.add(posNegCorner);
        hitBoxPoints.add(posPosCorner);
        return hitBoxPoints;
    }
    
    /**
     * Builds the same four corner pairs as isPlayerJumpable and collects the point list for each
     * pair, in the same corner order.
     */
    public static ArrayList<ArrayList<WayPoint>> getPlayerHitBoxCornersQuadraticWayPoints(WayPoint pointOne,
                                                                                          WayPoint pointTwo)
    {
        float playerWidth = PlayerHelper.getPlayer().field_70130_N;
        float playerWidthHalved = playerWidth / 2;
        
        WayPoint negNegCorner = new WayPoint(pointOne.getX() - playerWidthHalved,
                                             pointOne.getY(),
                                             pointOne.getZ() - playerWidthHalved);
        WayPoint negPosCorner = new WayPoint(pointOne.getX() - playerWidthHalved,
                                             pointOne.getY(),
                                             pointOne.getZ() + playerWidthHalved);
        WayPoint posNegCorner = new WayPoint(pointOne.getX() + playerWidthHalved,
                                             pointOne.getY(),
                                             pointOne.getZ() - playerWidthHalved);
        WayPoint posPosCorner = new WayPoint(pointOne.getX() + playerWidthHalved,
                                             pointOne.getY(),
                                             pointOne.getZ() + playerWidthHalved);
        
        WayPoint negNegCorner2 = new WayPoint(pointTwo.getX() - playerWidthHalved,
                                              pointTwo.getY(),
                                              pointTwo.getZ() - playerWidthHalved);
        WayPoint negPosCorner2 = new WayPoint(pointTwo.getX() - playerWidthHalved,
                                              pointTwo.getY(),
                                              pointTwo.getZ() + playerWidthHalved);
        WayPoint posNegCorner2 = new WayPoint(pointTwo.getX() + playerWidthHalved,
                                              pointTwo.getY(),
                                              pointTwo.getZ() - playerWidthHalved);
        WayPoint posPosCorner2 = new WayPoint(pointTwo.getX() + playerWidthHalved,
                                              pointTwo.getY(),
                                              pointTwo.getZ() + playerWidthHalved);
        
        ArrayList<ArrayList<WayPoint>> paths = new ArrayList<ArrayList<WayPoint>>();
        // If getBlockPointsQuadratic throws, the stack trace is printed and the lists added before
        // the failure are still returned. The result may therefore hold fewer than four lists,
        // possibly none, so callers should check its size before indexing.
        try
        {
            paths.add(MathUtil.getBlockPointsQuadratic(negNegCorner, negNegCorner2));
            paths.add(MathUtil.getBlockPointsQuadratic(negPosCorner, negPosCorner2));
            paths.add(MathUtil.getBlockPointsQuadratic(posNegCorner, posNegCorner2));
            paths.add(MathUtil.getBlockPointsQuadratic(posPosCorner, posPosCorner2));
        }
        catch(ImaginaryNumberException imaginaryNumberException)
        {
            imaginaryNumberException.printStackTrace();
        }
        return paths;
    }
}
