/*
 * Polls every enrolled action on each tick event, all under one class-wide lock shared with the
 * static add and remove methods. TimedAction.start and stop call those methods, so the static list
 * holds the actions in progress. An action whose execute returns false stays for the next tick.
 * When execute returns true, the action's dispatcher runs on a new thread and the action leaves
 * the list. When execute throws, the action leaves the list and its dispatcher's goal receives the
 * failure status.
 */
package com.elberex.lifehacks.bot.actions;

import com.elberex.lifehacks.bot.exceptions.InCompletableActionException;
import com.elberex.lifehacks.bot.goals.Goal;

import java.util.ArrayList;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ActionTimer
{
    private static ArrayList<Action> currentActions = new ArrayList<>();
    
    public static synchronized ArrayList<Action> getCurrentActions()
    {
        return currentActions;
    }
    
    public static synchronized void setCurrentActions(ArrayList<Action> currentActions)
    {
        ActionTimer.currentActions = currentActions;
    }
    
    public static synchronized void addAction(Action action)
    {
        currentActions.add(action);
    }
    
    public static synchronized void removeAction(Action action)
    {
        currentActions.remove(action);
    }
    
    @SubscribeEvent
    public void onTick(TickEvent event)
    {
        // Locked on the class, as the static add and remove methods are, so an action added
        // from another thread cannot change the list while this loop runs over it.
        synchronized (ActionTimer.class)
        {
            for (int i = 0; i < currentActions.size(); i++)
            {
                Action action = currentActions.get(i);
                try
                {
                    boolean complete = action.execute();
                    if (complete)
                    {
                
                        //Run the action's thread
                        Thread completeThread = new Thread(action.getDispatcher());
                        completeThread.start();
                    
                        //Remove the action from the arraylist
                        currentActions.remove(action);
                        // Steps back so the element that shifted into this index is not skipped:
                        // with [A, B], removing A at i = 0 gives i = -1, the loop raises it to 0,
                        // and B is polled this same tick.
                        i--;
                    }
                }
                catch (InCompletableActionException error)
                {
                    error.printStackTrace();
                    Action failedAction = currentActions.remove(i);
                    i--;
                    Goal dispatcherGoal = failedAction.getDispatcher().getDispatcherGoal();
                    dispatcherGoal.onFailure(error.getStatus());
                }
            }
        }
    }
}
