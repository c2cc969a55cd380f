/*
 * A defined path that starts with an empty waypoint list and holds a list of movement capabilities
 * beside it; getPathDefined hands out the live list for callers to fill.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated;

import com.elberex.lifehacks.bot.pathfinding.capabilities.MovementCapability;
import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

import java.util.ArrayList;

public class CapabilityPath extends DefinedPath
{

    private ArrayList<MovementCapability> pathDefined;

    public CapabilityPath()
    {
        super(new ArrayList<WayPoint>());
        this.pathDefined = new ArrayList<>();
    }

    public ArrayList<MovementCapability> getPathDefined()
    {
        return pathDefined;
    }

    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
