/*
 * Base class for goals, tracking success, a FailureStatus and a dispatcher, the
 * PassableInstructions through which a goal reaches the goal above it. A goal starts out as
 * succeeded; onFailure marks it failed, records the status and runs its failure instructions on a
 * new thread. Those instructions report the failure locally and call onFailure on the parent goal.
 * A failure therefore climbs the dispatcher chain, one thread per level, until a goal with no
 * parent reports it as uncaught.
 */
package com.elberex.lifehacks.bot.goals;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.bot.goals.interfaces.IExecutable;
import com.elberex.lifehacks.bot.goals.interfaces.IFailable;
import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public abstract class Goal
        implements IExecutable, IFailable
{
    private String type;
    private PassableInstructions dispatcher;
    private PassableInstructions failureInstructions;
    private FailureStatus reasonForFailure;
    private boolean hasSucceeded;
    
    /**
     * The failure instructions are built here, once; a subclass that wants different ones must
     * replace them through setFailureInstructions.
     */
    public Goal(PassableInstructions dispatcher)
    {
        this.dispatcher = dispatcher;
        makeFailureInstructions();
        hasSucceeded = true;
    }
    
    /**
     * Returns the goal that owns this goal's dispatcher, which is the parent goal; it needs a
     * dispatcher to be set.
     */
    public Goal getDispatcherGoal()
    {
        return getDispatcher().getDispatcherGoal();
    }
    
    public abstract String getIdentifier();
    
    public void setDispatcher(PassableInstructions dispatcher)
    {
        this.dispatcher = dispatcher;
    }
    
    @Override
    public PassableInstructions getDispatcher()
    {
        return dispatcher;
    }
    
    @Override
    public void setSuccess(boolean success)
    {
        hasSucceeded = success;
    }
    
    @Override
    public boolean hasSucceeded()
    {
        return hasSucceeded;
    }
    
    
    @Override
    public FailureStatus getFailureStatus()
    {
        return reasonForFailure;
    }
    
    @Override
    public void setFailureStatus(FailureStatus reason)
    {
        reasonForFailure = reason;
    }
    
    @Override
    public void setFailureInstructions(PassableInstructions failureInstructions)
    {
        this.failureInstructions = failureInstructions;
    }
    
    @Override
    public void makeFailureInstructions()
    {
        setFailureInstructions(new PassableInstructions(this)
        {
            @Override
            public void executeInstructions()
            {
                
                // The parent is found through this goal's dispatcher, while the unqualified
                // getDispatcherGoal calls below resolve to the instructions' own method, not to
                // Goal's.
                Goal parentGoal = Goal.this.getDispatcher().getDispatcherGoal();
                String failureReason = getDispatcherGoal().getFailureStatus().getReason();
                FMLInitializer.sendLocalMessage(getDispatcherGoal().getIdentifier() + " Failed" +
                        "\nReason: " + failureReason);
                if(parentGoal != null)
                {
                    parentGoal.onFailure(getDispatcherGoal().getFailureStatus());
                }
                else
                {
                    FMLInitializer.sendLocalMessage("Uncaught Error: " + Goal.this.getFailureStatus());
                }
            }
        });
    }
    
    
    @Override
    public PassableInstructions getFailureInstructions()
    {
        return failureInstructions;
    }
    
    @Override
    public void onFailure(FailureStatus reasonForFailure)
    {
        setSuccess(false);
        setFailureStatus(reasonForFailure);
        // Failure handling runs on a separate thread, so onFailure returns before the message is
        // sent or the parent is told.
        new Thread(getFailureInstructions()).start();
    }
}
