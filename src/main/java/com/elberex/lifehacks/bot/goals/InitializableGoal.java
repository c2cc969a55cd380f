/*
 * A goal that runs an ordered list of sub-goals one at a time, keeping an index to the current
 * one. The instructions made by makeInstructions stop the current sub-goal, then start the next
 * one or call onFinish once the list is used up. They are meant to run each time a sub-goal ends.
 * start, stop and pause act only on the current sub-goal and do nothing while hasCurrentGoal is
 * false.
 */
package com.elberex.lifehacks.bot.goals;

import com.elberex.lifehacks.bot.goals.interfaces.IInitializable;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;

public abstract class InitializableGoal
        extends Goal
        implements IInitializable
{
    private PassableInstructions subGoalDispatcher;
    /**
     * Null until setSubGoals is called; every accessor except hasCurrentGoal dereferences it
     * without a check.
     */
    private ArrayList<Goal> subGoals;
    /**
     * Starts at 0, the first sub-goal; only startNextGoal and setCurrentGoalIndex move it.
     */
    private int currentGoalIndex;
    
    
    public InitializableGoal(PassableInstructions dispatcher)
    {
        super(dispatcher);
    }
    
    @Override
    public void makeInstructions()
    {
        setInstructions(new PassableInstructions(this)
        {
            @Override
            public void executeInstructions()
            {
                // The instructions reach the composite through their dispatcher goal, which must
                // be an InitializableGoal or the cast fails.
                InitializableGoal referenceGoal = ((InitializableGoal) getDispatcherGoal());
                referenceGoal.getCurrentGoal().stop();
                // For example, with three sub-goals at index 2, hasNextGoal checks 3 < 3, which is
                // false, so onFinish runs.
                if(referenceGoal.hasNextGoal())
                {
                    referenceGoal.startNextGoal();
                }
                else
                {
                    referenceGoal.onFinish();
                }
            }
        });
    }
    
    @Override
    public void setInstructions(PassableInstructions listener)
    {
        subGoalDispatcher = listener;
    }
    
    @Override
    public PassableInstructions getInstructions()
    {
        return subGoalDispatcher;
    }
    
    @Override
    public int getCurrentGoalIndex()
    {
        return currentGoalIndex;
    }
    
    @Override
    public void setCurrentGoalIndex(int index)
    {
        currentGoalIndex = index;
    }
    
    @Override
    public ArrayList<Goal> getSubGoals()
    {
        return subGoals;
    }
    
    @Override
    public void setSubGoals(ArrayList<Goal> subGoals)
    {
        this.subGoals = subGoals;
    }
    
    
    @Override
    public void startNextGoal()
    {
        getCurrentGoal().stop();
        getNextGoal().start();
        // The index moves only after the next goal starts, because getNextGoal reads index + 1
        // from the old value.
        setCurrentGoalIndex(getCurrentGoalIndex() + 1);
    }
    
    @Override
    public boolean hasNextGoal()
    {
        return getCurrentGoalIndex() + 1 < getSubGoals().size();
    }
    
    @Override
    public boolean hasPreviousGoal()
    {
        // True from index 1 upward; at index 0, getPreviousGoal would ask the ArrayList for index
        // -1, which throws.
        return getCurrentGoalIndex() - 1 > -1;
    }
    
    @Override
    public Goal getCurrentGoal()
    {
        return getSubGoals().get(getCurrentGoalIndex());
    }
    
    
    public boolean hasCurrentGoal()
    {
        // Guards against a missing list, an index past the end and a null entry, so start, stop
        // and pause can run before any sub-goals are set.
        return getSubGoals() != null && getCurrentGoalIndex() < getSubGoals().size()
                && getSubGoals().get(getCurrentGoalIndex()) != null;
    }
    
    @Override
    public Goal getPreviousGoal()
    {
        return getSubGoals().get(getCurrentGoalIndex() - 1);
    }
    
    @Override
    public Goal getNextGoal()
    {
        return getSubGoals().get(getCurrentGoalIndex() + 1);
    }
    
    /*
     * Starts running the current goal, if there is one
     */
    @Override
    public void start()
    {
        if(hasCurrentGoal())
        {
            getCurrentGoal().start();
        }
    }
    
    /*
     * Stops the current goal, if there is one
     */
    @Override
    public void stop()
    {
        if(hasCurrentGoal())
        {
            getCurrentGoal().stop();
        }
    }
    
    /*
     * Stops the current goal without changing the goal index
     */
    @Override
    public void pause()
    {
        if(hasCurrentGoal())
        {
            getCurrentGoal().stop();
        }
    }
}
