/*
 * Builds a loop around the player's rounded position by chaining four DirectionalPath legs,
 * heading north, west, south, then east, each started at the previous leg's last waypoint, and
 * concatenating their waypoints.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated.directional;

import com.elberex.lifehacks.bot.pathfinding.util.Direction;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.util.ArrayList;

public class CirclePath extends WayPointDifferentialPath
{
    /**
     * Waypoint count per leg; each leg spans (radius - 1) spacings.
     */
    private int radius;


    public CirclePath(double wayPointDifference, int radius)
    {
        super(wayPointDifference);
        this.radius = radius;
    }

    @Override
    public void generate()
    {
        ArrayList<WayPoint> waypoints = new ArrayList<>();
        WayPoint playerPosition = PlayerHelper.getPlayerPositionAsWayPointROUNDED();
        // Each leg's first waypoint equals its start point, so every corner appears twice; with
        // radius 3 the list holds 12 waypoints, 3 per leg.
        DirectionalPath north = new DirectionalPath(getWayPointDifference(), playerPosition, radius, Direction.NORTH);
        north.generate();
        // Must follow north.generate(), since getLastWayPoint reads the generated list; a radius
        // below 1 leaves it empty and that call fails.
        DirectionalPath west =
                new DirectionalPath(getWayPointDifference(), north.getLastWayPoint(), radius, Direction.WEST);
        west.generate();
        DirectionalPath south =
                new DirectionalPath(getWayPointDifference(), west.getLastWayPoint(), radius, Direction.SOUTH);
        south.generate();
        DirectionalPath east =
                new DirectionalPath(getWayPointDifference(), south.getLastWayPoint(), radius, Direction.EAST);
        east.generate();
        waypoints.addAll(north.getWayPoints());
        waypoints.addAll(west.getWayPoints());
        waypoints.addAll(south.getWayPoints());
        waypoints.addAll(east.getWayPoints());
        setWayPoints(waypoints);
    }

    @Override
    public String getIdentifier()
    {
        return this.getClass().getSimpleName();
    }
}
