/*
 * Tests MathUtil.getBlockPointsQuadratic, which lists, in order, the blocks that a jump arc
 * between two points passes through.
 */
package com.elberex.lifehacks.util;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.exceptions.ImaginaryNumberException;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MathUtilTest
{
    @Test
    public void aFlatJumpArcsThroughTheBlocksAboveAndLandsOnTheEnd() throws Exception
    {
        // The arc tops out 1.25 above the start, over 65 from x 1.33 to 2.67.
        assertEquals(Arrays.asList(new WayPoint(0, 64, 0), new WayPoint(1, 64, 0), new WayPoint(1, 65, 0),
                                   new WayPoint(2, 65, 0), new WayPoint(2, 64, 0), new WayPoint(3, 64, 0)),
                     MathUtil.getBlockPointsQuadratic(new WayPoint(0.5, 64, 0.5), new WayPoint(3.5, 64, 0.5)));
    }
    
    @Test(expected = ImaginaryNumberException.class)
    public void anEndAboveTheTopOfAJumpHasNoArc() throws Exception
    {
        // This end is 1.3 above the start, higher than the 1.25 top that the flat jump reaches.
        MathUtil.getBlockPointsQuadratic(new WayPoint(0.5, 64, 0.5), new WayPoint(2.5, 65.3, 0.5));
    }
}
