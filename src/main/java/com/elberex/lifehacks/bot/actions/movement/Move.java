/*
 * Common base for movement actions: adds the sprint flag that subclasses read when choosing a
 * speed, plus a generic description.
 */
package com.elberex.lifehacks.bot.actions.movement;

import com.elberex.lifehacks.bot.actions.TimedAction;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public abstract class Move extends TimedAction
{
    protected boolean sprint;

    
    public Move(PassableInstructions listener, boolean sprint)
    {
        super(listener);
        this.sprint = sprint;
    }
    
    @Override
    public String toString()
    {
        return "Moving";
    }
}
