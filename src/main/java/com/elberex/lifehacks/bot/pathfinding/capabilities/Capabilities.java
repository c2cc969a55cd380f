/*
 * Holds the bot's movement switches as static flags shared by every caller, and turns a pair of
 * waypoints into the list of candidate MovementCapability objects to test between them. Each
 * candidate gets the same two points and the canSprint value current at the time of the call.
 * Which candidates appear depends on canParkour.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public class Capabilities
{
    /**
     * Static booleans start false, so sprinting, breaking, placing and parkour stay off until
     * their setters run; only canElytraFly starts true.
     */
    private static boolean canSprint;
    
    private static boolean canBreakBlocks;
    
    private static boolean canPlaceBlocks;
    
    private static boolean canParkour;
    
    //TODO give this config
    private static boolean canElytraFly = true;
    
    public static boolean canSprint()
    {
        return canSprint;
    }
    
    public static void setCanSprint(boolean canSprint)
    {
        Capabilities.canSprint = canSprint;
    }
    
    public static boolean canBreakBlocks()
    {
        return canBreakBlocks;
    }
    
    public static void setCanBreakBlocks(boolean canBreakBlocks)
    {
        Capabilities.canBreakBlocks = canBreakBlocks;
    }
    
    public static boolean canPlaceBlocks()
    {
        return canPlaceBlocks;
    }
    
    public static void setCanPlaceBlocks(boolean canPlaceBlocks)
    {
        Capabilities.canPlaceBlocks = canPlaceBlocks;
    }
    
    public static boolean canParkour()
    {
        return canParkour;
    }
    
    public static void setCanParkour(boolean canParkour)
    {
        Capabilities.canParkour = canParkour;
    }
    
    /**
     * Returns a one-element list holding an ElytraWalk for the pair, built with canSprint as it
     * stands when called.
     */
    public static ArrayList<MovementCapability> getElytraCapabilities(WayPoint contextPointOne,
                                                                      WayPoint contextPointTwo)
    {
        ArrayList<MovementCapability> capabilities = new ArrayList<>();
        
        capabilities.add(new ElytraWalk(contextPointOne, contextPointTwo, canSprint));
        
        return capabilities;
    }
    
    /**
     * MoveOneBlock and JumpOneBlock always come first. With canParkour set, Parkour and
     * ParkourModifiedPoints follow, giving four entries; otherwise there are two. The flags are
     * read at call time, so a setter call affects only lists built afterwards.
     */
    public static ArrayList<MovementCapability> getMovementCapabilities(WayPoint contextPointOne,
                                                                        WayPoint contextPointTwo)
    {
        ArrayList<MovementCapability> capabilities = new ArrayList<>();
        
        capabilities.add(new MoveOneBlock(contextPointOne, contextPointTwo, canSprint));
        
        capabilities.add(new JumpOneBlock(contextPointOne, contextPointTwo, canSprint));
        
        if(canElytraFly)
        {
        }
        
        if(canParkour)
        {
            capabilities.add(new Parkour(contextPointOne, contextPointTwo, canSprint));
            
            capabilities.add(new ParkourModifiedPoints(contextPointOne, contextPointTwo, canSprint));
        }
        
        return capabilities;
    }
}
