/*
 * Static helpers that read the client's player (position, motion, climbing, ground state) and act
 * for it with a right click, motion changes or sprinting. Every call goes back to
 * Minecraft.func_71410_x() for the player, world or controller, so the class holds no state and
 * each call sees whatever the client holds at that moment. Rounded positions all pass through
 * roundToHundredths, while the render position blends two stored positions by the frame's partial
 * ticks. waitForPlayerToStopFalling polls the player's ground flag on the caller's thread.
 */
package com.elberex.lifehacks.util.minecraft;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * Reads and moves the client's own player. Apart from safeToCheck(), the members expect the
 * player to be there.
 */
public class PlayerHelper
{
    /**
     * Hands back field_71439_g as it is, which can be null, as safeToCheck() tests; every getter
     * below dereferences it without a check.
     */
    public static EntityPlayerSP getPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }
    
    public static PlayerControllerMP getPlayerController()
    {
        return Minecraft.func_71410_x().field_71442_b;
    }
    
    /**
     * True when the client, its player and its world are all there, so the player can be read.
     */
    public static boolean safeToCheck()
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        // The && chain stops at the first false, so the field reads never run on a null client.
        return minecraft != null && minecraft.field_71439_g != null && minecraft.field_71441_e != null;
    }
    
    public static double getX()
    {
        return getPlayer().field_70165_t;
    }
    
    public static double getY()
    {
        return getPlayer().field_70163_u;
    }
    
    public static double getZ()
    {
        return getPlayer().field_70161_v;
    }
    
    /**
     * The player's Y rounded to two decimals.
     */
    public static double getRoundedY()
    {
        return roundToHundredths(getY());
    }
    
    public static WayPoint getPlayerPositionAsWayPoint()
    {
        return new WayPoint(getX(), getY(), getZ());
    }
    
    /**
     * The player's position with each coordinate rounded to two decimals, so tiny float drift
     * does not count as a move.
     */
    public static WayPoint getPlayerPositionAsWayPointROUNDED()
    {
        return new WayPoint(roundToHundredths(getX()), roundToHundredths(getY()), roundToHundredths(getZ()));
    }
    
    private static double roundToHundredths(double value)
    {
        // Scales by 100, rounds half up to a long with Math.round, then scales back: 12.3456 gives
        // 1234.56, then 1235, then 12.35; at a half, negatives go toward zero, so -0.125 gives
        // -12.5, then -12, then -0.12.
        return Math.round(value * 100) / 100d;
    }
    
    public static double getMotionX()
    {
        return getPlayer().field_70159_w;
    }
    
    public static double getMotionY()
    {
        return getPlayer().field_70181_x;
    }
    
    public static double getMotionZ()
    {
        return getPlayer().field_70179_y;
    }
    
    public static void setMotionX(double motionX)
    {
        getPlayer().field_70159_w = motionX;
    }
    
    public static void setMotionZ(double motionZ)
    {
        getPlayer().field_70179_y = motionZ;
    }
    
    public static void setSprinting(boolean sprinting)
    {
        getPlayer().func_70031_b(sprinting);
    }
    
    public static boolean isPlayerClimbing()
    {
        return getPlayer().func_70617_f_();
    }
    
    /**
     * Right-clicks the top face of the block at the way point with the main hand.
     */
    public static void rightClick(WayPoint wayPoint)
    {
        BlockPos blockPos = wayPoint.toBlockPos();
        // Aims the hit at the centre of the block's top face (x and z plus 0.5, y plus 1), so
        // block (4, 62, 4) gives hit (4.5, 63, 4.5).
        Vec3d hitVec = new Vec3d(blockPos.func_177958_n() + 0.5, blockPos.func_177956_o() + 1,
                blockPos.func_177952_p() + 0.5);
        // Passes the current world and EnumFacing.UP, matching hitVec, which lies on the top face.
        getPlayerController().func_187099_a(getPlayer(), Minecraft.func_71410_x().field_71441_e, blockPos,
                EnumFacing.UP, hitVec, EnumHand.MAIN_HAND);
    }
    
    /**
     * Where the player is drawn in this frame: between its position at the last tick and now, by
     * the partial ticks.
     */
    public static WayPoint getPlayerPositionForRenderEvent(float partialTicks)
    {
        EntityPlayerSP player = getPlayer();
        // Linear blend of the two stored positions: partialTicks 0 gives the earlier one and 1 the
        // current one; from 10 to 11 at 0.25 gives 10.25.
        double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
        double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
        double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
        return new WayPoint(x, y, z);
    }
    
    /**
     * Blocks the calling thread until the player stands on the ground, or is gone. Ticks must run
     * on another thread, or this never returns while the player is in the air.
     */
    public static void waitForPlayerToStopFalling()
    {
        // Testing safeToCheck() first ends the wait when the world or player goes away, instead of
        // dereferencing a null getPlayer().
        while(safeToCheck() && !getPlayer().field_70122_E)
        {
            try
            {
                Thread.sleep(10);
            }
            catch(InterruptedException e)
            {
                // Sleep clears the interrupt flag on throwing, so it is set again for the caller
                // to see before the wait stops.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
