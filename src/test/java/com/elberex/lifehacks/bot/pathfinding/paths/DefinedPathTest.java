/*
 * Checks two DefinedPath behaviours on straight rows of waypoints along x. One finds the farthest
 * point reached through the reversed path and splits the forward path so the rest starts at that
 * point; the other rebuilds a path's segments and checks that none of the old ones is left.
 */
package com.elberex.lifehacks.bot.pathfinding.paths;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.objects.PathSegment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DefinedPathTest
{
    /**
     * The first count points along x at y 64: (0, 64, 0), (1, 64, 0) and on.
     */
    private static ArrayList<WayPoint> pointsAlongX(int count)
    {
        ArrayList<WayPoint> points = new ArrayList<>();
        for(int i = 0; i < count; i++)
        {
            points.add(new WayPoint(i, 64, 0));
        }
        return points;
    }
    
    /**
     * As MarginalIncrementalMovementGoal does: search the reversed path for the farthest point
     * reached, then keep the path from there on.
     */
    @Test
    public void theRestOfAPathFoundThroughItsReverseRunsOnToTheEnd()
    {
        ArrayList<WayPoint> points = pointsAlongX(10);
        DefinedPath path = new DefinedPath(points);
        
        DefinedPath reversed = path.getReversed();
        int farthestReached = 2;
        assertEquals(new WayPoint(7, 64, 0), reversed.getWayPoints().get(farthestReached));
        // Reversed index 2 of ten points is forward index 10 - 1 - 2 = 7, and split(10 - 2 = 8)
        // gives as its second part points 7 to 9, so the rest starts at the point reached.
        DefinedPath rest = path.split(points.size() - farthestReached).get(1);
        
        assertEquals(Arrays.asList(new WayPoint(7, 64, 0), new WayPoint(8, 64, 0), new WayPoint(9, 64, 0)),
                     rest.getWayPoints());
    }
    
    /**
     * As DefaultPathedMovementGoal.start does with a path made with its lines.
     */
    @Test
    public void generatingAPathsLinesAgainReplacesThem()
    {
        ArrayList<WayPoint> points = pointsAlongX(5);
        DefinedPath path = new DefinedPath(points);
        // Copies the segment list so the old segments stay to compare after generateLines.
        ArrayList<PathSegment> made = new ArrayList<>(path.getPathSegments());
        path.generateLines();
        assertEquals(made.size(), path.getPathSegments().size());
        // Same count and no segment equal to an old one: generateLines replaced the segments
        // rather than adding to them.
        assertTrue(Collections.disjoint(made, path.getPathSegments()));
    }
}
