/*
 * Lets a path turn its waypoints into PathSegment objects and draw or erase them as a group;
 * generateLines rebuilds the segment list from the current waypoints, after which draw and erase
 * act on every segment in it.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.interfaces;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.objects.PathSegment;

import java.util.ArrayList;

public interface IDrawablePath extends IPath
{

    ArrayList<PathSegment> getPathSegments();

    void setPathSegments(ArrayList<PathSegment> pathSegments);

    default void draw()
    {
        ArrayList<PathSegment> segments = getPathSegments();
        for(int i = 0; i < segments.size(); i++)
        {
            PathSegment segment = segments.get(i);
            segment.draw();
        }
    }

    default void erase()
    {
        ArrayList<PathSegment> segments = getPathSegments();
        for(int i = 0; i < segments.size(); i++)
        {
            PathSegment segment = segments.get(i);
            segment.erase();
        }
    }

    /**
     * With fewer than two waypoints nothing changes and old segments stay; a null waypoint list
     * only prints a message.
     */
    default void generateLines()
    {
        if(getWayPoints() != null)
        {
            if(getWayPoints().size() > 1)
            {
                // Old segments are erased before the list is replaced so they do not stay drawn; a
                // null list is not created here, so the adds below need a list set beforehand.
                if(getPathSegments() != null)
                {
                    erase();
                    setPathSegments(new ArrayList<>());
                }
                // The loop stops before the last pair, which is added after it.
                for(int i = 0; i + 2 < getWayPoints().size(); i++)
                {
                    WayPoint currentPoint = getWayPoints().get(i);
                    WayPoint nextPoint = getWayPoints().get(i + 1);
                    // A pair with a null end is skipped, leaving a gap; for 4 waypoints the loop
                    // makes (0,1) and (1,2) and the tail adds (2,3).
                    if(currentPoint == null || nextPoint == null)
                    {
                        continue;
                    }
                    PathSegment currentSegment = new PathSegment(currentPoint, nextPoint);
                    currentSegment.generate();
                    getPathSegments().add(currentSegment);
                }
                //Add A Segment Between The Last Two Points
                WayPoint secondToLastPoint = getWayPoints().get(getWayPoints().size() - 2);
                WayPoint lastPoint = this.getLastWayPoint();
                if(secondToLastPoint == null || lastPoint == null)
                {
                    return;
                }
                PathSegment currentSegment = new PathSegment(secondToLastPoint, lastPoint);
                currentSegment.generate();
                getPathSegments().add(currentSegment);
            }
        }
        else
        {
            System.out.println("Path Was Null");
        }
    }
}
