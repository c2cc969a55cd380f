/*
 * Checked exception that carries a message, an optional cause and the Goal it concerns, which
 * getGoal returns.
 */
package com.elberex.lifehacks.bot.exceptions;

import com.elberex.lifehacks.bot.goals.Goal;

public class GoalInitializationException
        extends Exception
{
    private Goal goal;
    
    public GoalInitializationException(String message, Goal goal)
    {
        super(message);
        this.goal = goal;
    }
    
    
    public GoalInitializationException(String message, Throwable cause, Goal goal)
    {
        super(message, cause);
        this.goal = goal;
    }
    
    public Goal getGoal()
    {
        return goal;
    }
}
