package com.elberex.lifehacks.bot.goals.interfaces;

import com.elberex.lifehacks.bot.util.FailureStatus;
import com.elberex.lifehacks.bot.util.PassableInstructions;

/**
 * Something that can fail, keeping why and what to run then.
 */
public interface IFailable
{
    void setSuccess(boolean success);
    
    boolean hasSucceeded();
    
    FailureStatus getFailureStatus();
    
    void setFailureStatus(FailureStatus reason);
    
    void setFailureInstructions(PassableInstructions failureInstructions);
    
    /**
     * Builds the failure instructions and sets them.
     */
    void makeFailureInstructions();
    
    PassableInstructions getFailureInstructions();
    
    void onFailure(FailureStatus reasonForFailure);
}
