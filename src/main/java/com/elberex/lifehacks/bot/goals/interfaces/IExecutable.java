package com.elberex.lifehacks.bot.goals.interfaces;

import com.elberex.lifehacks.bot.util.PassableInstructions;

/**
 * Something that runs and is told by its dispatcher what comes next.
 */
public interface IExecutable
{
    void start();
    
    void stop();
    
    /**
     * Stops without losing the place, so start goes on from it.
     */
    void pause();
    
    PassableInstructions getDispatcher();
    
    /**
     * Hands over to the dispatcher, which starts whatever comes next.
     */
    default void onFinish()
    {
        getDispatcher().executeInstructions();
    }
}
