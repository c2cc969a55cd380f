package com.elberex.lifehacks.bot.actions.util;

/**
 * Minecraft's own movement figures, per tick. The game moves the player by its motion once a tick
 * and then slows it by friction, so a motion set every tick is the distance covered each tick.
 * An instance goes on the event bus with the bot's other parts; it handles no event.
 */
public class MovementHelper
{
    private static final double TICKS_PER_SECOND = 20.0D;
    
    /**
     * Metres (blocks) a second: walking, sprinting and sprint-jumping.
     */
    private static final double WALKING_SPEED = 4.317D;
    private static final double SPRINTING_SPEED = 5.612D;
    private static final double SPRINT_JUMPING_SPEED = 7.127D;
    
    /**
     * Ticks a jump from flat ground keeps the player in the air: 0.42 up, less 0.08 gravity and 2%
     * drag each tick.
     */
    private static final int JUMP_TICKS = 12;
    
    /**
     * 4.317 / 20 = 0.21585 blocks a tick.
     */
    public static double getMaxWalkingMotion()
    {
        return WALKING_SPEED / TICKS_PER_SECOND;
    }
    
    /**
     * 5.612 / 20 = 0.2806 blocks a tick.
     */
    public static double getMaxSprintMotion()
    {
        return SPRINTING_SPEED / TICKS_PER_SECOND;
    }
    
    /**
     * The horizontal motion in a jump: 7.127 / 20 = 0.35635 sprint-jumping, else walking's.
     */
    public static double getMaxJumpMotion(boolean sprint)
    {
        if(sprint)
        {
            return SPRINT_JUMPING_SPEED / TICKS_PER_SECOND;
        }
        return getMaxWalkingMotion();
    }
    
    /**
     * How far one jump carries the player over flat ground: about 4.28 blocks sprinting, 2.59
     * walking.
     */
    public static double getMaxJumpDistance(boolean sprint)
    {
        return getMaxJumpMotion(sprint) * JUMP_TICKS;
    }
    
    /**
     * The motion that covers the distance in the next tick.
     */
    public static double getMotionDifference(double distance)
    {
        return distance;
    }
    
    /**
     * The motion to set for the player to move by wanted in the next tick. The current motion is
     * what the game's friction (0.546 on the ground, 0.91 in the air) left of the last one; the
     * wanted motion replaces it, as the game's move uses the motion as it is when the tick comes.
     */
    public static double getNewMotion(double wanted, double current)
    {
        return wanted;
    }
}
