/*
 * Wraps a unit of work for a Goal as a Runnable: run only calls the subclass's
 * executeInstructions, and the shouldTerminate flag is stored alongside it.
 */
package com.elberex.lifehacks.bot.util;

import com.elberex.lifehacks.bot.goals.Goal;

public abstract class PassableInstructions implements Runnable
{
    private Goal dispatcherGoal;
    /**
     * Starts false and changes only through setShouldTerminate; run itself never reads it.
     */
    private boolean shouldTerminate;

    public PassableInstructions(Goal dispatcherGoal)
    {
        this.dispatcherGoal = dispatcherGoal;
    }

    public abstract void executeInstructions();


    @Override
    public void run()
    {
        executeInstructions();
    }

    public Goal getDispatcherGoal()
    {
        return dispatcherGoal;
    }

    public void setDispatcherGoal(Goal dispatcherGoal)
    {
        this.dispatcherGoal = dispatcherGoal;
    }

    public boolean shouldTerminate()
    {
        return shouldTerminate;
    }

    public void setShouldTerminate(boolean shouldTerminate)
    {
        this.shouldTerminate = shouldTerminate;
    }
}
