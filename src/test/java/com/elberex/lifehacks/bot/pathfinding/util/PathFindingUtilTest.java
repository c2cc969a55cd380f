/*
 * Tests the direction and way point helpers at coordinates near zero or below it, where flooring
 * sends -0.5 to -1 and truncation would give 0.
 */
package com.elberex.lifehacks.bot.pathfinding.util;

import java.util.HashSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Directions and way point arithmetic, round negative coordinates where flooring and truncating
 * differ.
 */
public class PathFindingUtilTest
{
    @Test
    public void directionsAreTheSignsOfTheStepWithNorthNegativeZ()
    {
        WayPoint origin = new WayPoint(0, 64, 0);
        assertEquals(Direction.EAST, PathFindingUtil.getDirectionDifference(origin, new WayPoint(3, 60, 0)));
        // Both signs count, even for z -0.1: x below 0 is west and z below 0 is north.
        assertEquals(Direction.NORTHWEST, PathFindingUtil.getDirectionDifference(origin, new WayPoint(-1, 64, -0.1)));
        // Only x and z count, so the point straight above gives SAMEPOINT.
        assertEquals(Direction.SAMEPOINT, PathFindingUtil.getDirectionDifference(origin, origin.getOneAbove()));
        assertEquals(-1, Direction.NORTH.z);
        
        for(Direction direction : Direction.values())
        {
            Direction opposite = direction.getOppositeDirection();
            assertEquals(-direction.x, opposite.x);
            assertEquals(-direction.z, opposite.z);
            assertEquals(direction.x != 0 && direction.z != 0, direction.isDiagonal());
        }
    }
    
    @Test
    public void wayPointsFloorIntoTheirBlock()
    {
        WayPoint point = new WayPoint(-0.5, 64.2, 3.7);
        assertEquals(new WayPoint(-1, 64, 3), point.toAlignedCoord());
        assertEquals(new WayPoint(-0.5, 64, 3.5), point.toMiddleCoord());
        assertEquals(new WayPoint(-0.5, 64.2, 3.5), PathFindingUtil.getBlockMiddle(point));
        assertTrue(point.isSameBlockPos(new WayPoint(-0.9, 64.9, 3.1)));
        // The east face of block -1 is at x 0. z moves to the block middle, 3.5, and y stays as it
        // is.
        assertEquals(new WayPoint(0, 64.2, 3.5), PathFindingUtil.getDirectionalEdgeWayPointDefault(point, Direction.EAST));
        // South is positive z, so two steps southwest give x -0.5 - 2 = -2.5 and z 3.7 + 2 = 5.7,
        // with no snapping to the block.
        assertEquals(new WayPoint(-2.5, 64.2, 5.7),
                     PathFindingUtil.getWayPointInDirectionFrom(point, Direction.SOUTHWEST, 2));
    }
    
    @Test
    public void wayPointsAreEqualByCoordinatesAndMeasureSquaredDistance()
    {
        WayPoint origin = new WayPoint(0.0, 64, 0.0);
        WayPoint negativeZero = new WayPoint(-0.0, 64, -0.0);
        // They must be equal and hash alike, although Double.equals tells 0.0 from -0.0.
        assertEquals(origin, negativeZero);
        assertEquals(origin.toHashString(), negativeZero.toHashString());
        assertFalse(origin.equals(origin.addX(0.01)));
        
        // The distance is 1² + 2² + 0² = 5, with no square root taken.
        assertEquals(5, origin.getNoSqRtEuclideanDistance(new WayPoint(1, 66, 0)), 0);
        assertEquals(Math.sqrt(5), origin.getEuclideanDistance(new WayPoint(1, 66, 0)), 1e-12);
        
        HashSet<WayPoint> neighbors = new HashSet<>(origin.getNeighbors3D());
        // 3 × 3 × 3 - 1 = 26 distinct cells round the point, with the point itself left out.
        assertEquals(26, neighbors.size());
        assertFalse(neighbors.contains(origin));
        assertTrue(neighbors.contains(new WayPoint(-1, 65, 1)));
    }
}
