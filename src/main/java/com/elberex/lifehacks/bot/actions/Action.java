/*
 * Base for bot steps that are polled until they are done. execute reports completion, or throws
 * when the step cannot finish, and start and stop enrol or withdraw the step. The held
 * PassableInstructions is run, or asked for its goal, once the step ends.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public abstract class Action
{
    //This is the class responsible for triggering the appropriate goal from the ruleset on
    // failure/completion
    private PassableInstructions dispatcher;
    
    public Action(PassableInstructions dispatcher)
    {
        this.dispatcher = dispatcher;
    }
    
    public PassableInstructions getDispatcher()
    {
        return dispatcher;
    }
    
    public void setDispatcher(PassableInstructions dispatcher)
    {
        this.dispatcher = dispatcher;
    }
    
    /**
     * Returns true once the step is done; throwing InCompletableActionException marks a step that
     * cannot finish from here.
     */
    public abstract boolean execute() throws InCompletableActionException;
    
    public void onCompletion()
    {
        dispatcher.executeInstructions();
    }
    
    public abstract void start();
    
    public abstract void stop();
}
