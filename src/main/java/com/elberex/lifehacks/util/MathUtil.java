/*
 * Works out which blocks a jump passes through by modelling the jump as a parabola fixed by a
 * maximum height and sampling it in small horizontal steps. Each sampled point is snapped to its
 * block and kept only once, so the list runs from the start block to the end block.
 */
package com.elberex.lifehacks.util;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.exceptions.ImaginaryNumberException;

import java.util.ArrayList;

public class MathUtil
{
    /**
     * The highest a jump lifts the player above where it started, in blocks.
     */
    public static final double MAX_JUMP_HEIGHT = 1.2522033402537236;
    
    /**
     * How far apart along the ground the arc is sampled; much less than a block, so no block the
     * arc crosses is missed.
     */
    private static final double SAMPLE_STEP = 0.05;
    
    /**
     * The blocks a jump's arc passes through, as aligned WayPoints in the order it reaches them,
     * each once. The arc is a parabola over the horizontal distance d from start to end,
     * y(t) = startY + b * t + a * t * t, that tops out MAX_JUMP_HEIGHT above start and comes down
     * at end on its falling side. Putting a = -b * b / (4 * MAX_JUMP_HEIGHT) into y(d) = endY gives
     * a quadratic in b whose discriminant is d * d * (1 - (endY - startY) / MAX_JUMP_HEIGHT), so
     * it has no real root when end is above the top of the jump.
     *
     * @throws ImaginaryNumberException when end is higher than a jump can reach
     */
    public static ArrayList<WayPoint> getBlockPointsQuadratic(WayPoint start, WayPoint end)
            throws ImaginaryNumberException
    {
        double rise = end.getY() - start.getY();
        double xDistance = end.getX() - start.getX();
        double zDistance = end.getZ() - start.getZ();
        double distance = Math.sqrt(xDistance * xDistance + zDistance * zDistance);
        // Equals the discriminant divided by d squared, so its sign alone decides the outcome: a
        // rise of 1 gives about 0.2014, while a rise of 1.3 gives a negative value and the throw.
        double discriminantFactor = 1 - rise / MAX_JUMP_HEIGHT;
        if(discriminantFactor < 0)
        {
            throw new ImaginaryNumberException("A jump cannot rise " + rise + " blocks, at most "
                                                       + MAX_JUMP_HEIGHT);
        }
        ArrayList<WayPoint> blocks = new ArrayList<>();
        // With no horizontal distance the formula for b would divide by zero, so this case is
        // handled separately.
        if(distance == 0)
        {
            // Straight up to the top and down onto end.
            for(double y = start.getY(); y < start.getY() + MAX_JUMP_HEIGHT; y += SAMPLE_STEP)
            {
                addOnce(blocks, new WayPoint(start.getX(), y, start.getZ()).toAlignedCoord());
            }
            addOnce(blocks, end.toAlignedCoord());
            return blocks;
        }
        // The larger root puts the top before end, so the player lands while falling.
        double b = 2 * MAX_JUMP_HEIGHT * (1 + Math.sqrt(discriminantFactor)) / distance;
        double a = -b * b / (4 * MAX_JUMP_HEIGHT);
        // Gives at least one sample for any positive distance; a 2-block jump takes about 40
        // samples, with t running from 0 up to just under d.
        int samples = (int) Math.ceil(distance / SAMPLE_STEP);
        for(int i = 0; i < samples; i++)
        {
            double t = distance * i / samples;
            double y = start.getY() + b * t + a * t * t;
            WayPoint onArc = new WayPoint(start.getX() + xDistance * t / distance, y,
                                          start.getZ() + zDistance * t / distance);
            addOnce(blocks, onArc.toAlignedCoord());
        }
        // End itself rather than y(d), which rounding can leave a hair under end's floor.
        addOnce(blocks, end.toAlignedCoord());
        return blocks;
    }
    
    private static void addOnce(ArrayList<WayPoint> blocks, WayPoint block)
    {
        // Checking the whole list, not just the last entry, keeps a block the arc leaves and
        // re-enters from appearing twice.
        if(!blocks.contains(block))
        {
            blocks.add(block);
        }
    }
}
