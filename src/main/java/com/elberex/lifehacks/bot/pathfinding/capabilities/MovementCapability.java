/*
 * Shared base for movement candidates: it stores the start point, end point and sprint flag that
 * subclasses read in canTraverse and getActionGoal. The setters replace a point without rerunning
 * any check, so canTraverse must be called again after a point changes.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;

public abstract class MovementCapability extends Capability
{
    protected WayPoint startPoint;
    protected WayPoint endPoint;
    protected boolean canSprint;
    
    public MovementCapability(WayPoint startPoint, WayPoint endPoint, boolean canSprint)
    {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.canSprint = canSprint;
    }
    
    public abstract boolean canTraverse();
    
    
    public WayPoint getStartPoint()
    {
        return this.startPoint;
    }
    
    public void setStartPoint(WayPoint startPoint)
    {
        this.startPoint = startPoint;
    }
    
    public WayPoint getEndPoint()
    {
        return this.endPoint;
    }
    
    public void setEndPoint(WayPoint endPoint)
    {
        this.endPoint = endPoint;
    }
}
