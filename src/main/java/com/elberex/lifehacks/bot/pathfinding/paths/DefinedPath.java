/*
 * Wraps a list of waypoints as a drawable path and keeps the PathSegment list used to draw it. The
 * list constructor stores the points and then calls generateLines to build the segments. The empty
 * constructor leaves the waypoints unset for subclasses to fill. split, getReversed and the
 * addPath overloads build new paths from the stored points or add to them.
 */
package com.elberex.lifehacks.bot.pathfinding.paths;

import com.elberex.lifehacks.bot.pathfinding.paths.interfaces.IDrawablePath;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.objects.PathSegment;

import java.util.ArrayList;
import java.util.Collections;

public class DefinedPath extends Path implements IDrawablePath
{
    private ArrayList<PathSegment> pathSegments;

    public DefinedPath(ArrayList<WayPoint> path)
    {
        pathSegments = new ArrayList<>();
        setWayPoints(path);
        generateLines();
    }

    public DefinedPath()
    {
        pathSegments = new ArrayList<>();
    }

    /**
     * Index 0 returns this path unchanged. Otherwise the first part holds points 0 to
     * splitIndex-1, and the second part starts again at splitIndex-1, so the joint point appears
     * in both: five points split at 2 give [0,1] and [1,2,3,4]. A splitIndex above the size gives
     * the whole path and an empty second part.
     */
    public ArrayList<DefinedPath> split(int splitIndex)
    {
        ArrayList<DefinedPath> paths = new ArrayList<DefinedPath>();
        if(splitIndex == 0)
        {
            paths.add(this);
            return paths;
        }

        ArrayList<WayPoint> subPath = new ArrayList<WayPoint>();
        for(int i = 0; i < splitIndex; i++)
        {
            if(i >= getWayPoints().size())
            {
                break;
            }
            WayPoint subPoint = getWayPoints().get(i);
            subPath.add(subPoint);
        }
        paths.add(new DefinedPath(subPath));
        subPath = new ArrayList<WayPoint>();

        for(int i = splitIndex - 1; i < getWayPoints().size(); i++)
        {

            WayPoint subPoint = getWayPoints().get(i);
            subPath.add(subPoint);
        }
        paths.add(new DefinedPath(subPath));

        return paths;
    }

    public DefinedPath copy()
    {
        return new DefinedPath(this.getWayPoints());
    }

    public void addPath(DefinedPath path)
    {
        this.getWayPoints().addAll(path.getWayPoints());
    }

    public void addPath(ArrayList<WayPoint> path)
    {
        this.getWayPoints().addAll(path);
    }

    public DefinedPath getReversed()
    {
        // Reverses a copy so the order of this path's own list is left as it was.
        ArrayList<WayPoint> reversedPoints = new ArrayList<>(getWayPoints());
        Collections.reverse(reversedPoints);
        return new DefinedPath(reversedPoints);
    }

    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }

    @Override
    public ArrayList<PathSegment> getPathSegments()
    {
        return pathSegments;
    }

    @Override
    public void setPathSegments(ArrayList<PathSegment> segments)
    {
        this.pathSegments = segments;
    }

}
