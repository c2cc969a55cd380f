package com.elberex.lifehacks.bot.goals;

import com.elberex.lifehacks.bot.actions.Action;

/**
 * Lets an action stand among goals. The action's dispatcher is the goal's own, so the action
 * finishing finishes the goal.
 */
public class GoalActionWrapper extends Goal
{
    private Action action;
    
    public GoalActionWrapper(Action action)
    {
        super(action.getDispatcher());
        this.action = action;
    }
    
    @Override
    public void start()
    {
        action.start();
    }
    
    @Override
    public void stop()
    {
        action.stop();
    }
    
    /**
     * An action keeps no place to go back to, so pausing stops it.
     */
    @Override
    public void pause()
    {
        action.stop();
    }
    
    @Override
    public String getIdentifier()
    {
        return action.getClass().getSimpleName();
    }
    
    @Override
    public String toString()
    {
        return getIdentifier() + ": " + action;
    }
}
