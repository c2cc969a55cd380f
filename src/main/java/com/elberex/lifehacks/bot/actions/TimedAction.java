/*
 * Enrols the action with ActionTimer on start and withdraws it on stop, so subclasses only
 * implement execute for per-tick polling.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.util.PassableInstructions;

public abstract class TimedAction extends Action
{
    public TimedAction(PassableInstructions listener)
    {
        super(listener);
    }
    
    @Override
    public void start()
    {
        ActionTimer.addAction(this);
    }
    
    @Override
    public void stop()
    {
        ActionTimer.removeAction(this);
    }
}
