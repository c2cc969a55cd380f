package com.elberex.lifehacks.bot.goals.interfaces;

import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;

/**
 * A goal made of sub goals, run one at a time. The instructions are the sub goals' dispatcher:
 * each sub goal runs them when it is done.
 */
public interface IInitializable extends IExecutable
{
    /**
     * Builds the sub goals' dispatcher and sets it.
     */
    void makeInstructions();
    
    void setInstructions(PassableInstructions listener);
    
    PassableInstructions getInstructions();
    
    /**
     * Builds the sub goals and sets them; they are handed getInstructions().
     */
    void makeSubGoals() throws GoalInitializationException;
    
    int getCurrentGoalIndex();
    
    void setCurrentGoalIndex(int index);
    
    ArrayList<Goal> getSubGoals();
    
    void setSubGoals(ArrayList<Goal> subGoals);
    
    void startNextGoal();
    
    boolean hasNextGoal();
    
    boolean hasPreviousGoal();
    
    Goal getCurrentGoal();
    
    Goal getPreviousGoal();
    
    Goal getNextGoal();
    
    /**
     * Makes the instructions, then the sub goals, and goes back to the first. Sub goals that are
     * themselves initializable are initialised here too, as nothing else does it.
     */
    default void initialise() throws GoalInitializationException
    {
        makeInstructions();
        makeSubGoals();
        setCurrentGoalIndex(0);
        for(Goal subGoal : getSubGoals())
        {
            if(subGoal instanceof IInitializable)
            {
                ((IInitializable) subGoal).initialise();
            }
        }
    }
    
    /**
     * Stops, builds everything anew from where things stand now, and starts again.
     */
    default void restart() throws GoalInitializationException
    {
        stop();
        initialise();
        start();
    }
}
