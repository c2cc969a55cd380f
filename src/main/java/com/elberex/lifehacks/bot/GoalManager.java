/*
 * Keeps a first-in-first-out queue of bot goals and runs them one at a time. A single dispatcher,
 * handed to each goal from getAvailableGoals, stops the current goal, logs its sub-goal chain,
 * then takes the next queued goal and starts it on a fresh thread, where initialisable goals
 * initialise first. add triggers the dispatcher only when nothing is current, skip triggers it
 * directly, and a failed initialisation triggers it again so the queue keeps moving.
 */
package com.elberex.lifehacks.bot;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.bot.actions.ActionTimer;
import com.elberex.lifehacks.bot.exceptions.GoalInitializationException;
import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.goals.InitializableGoal;
import com.elberex.lifehacks.bot.goals.executable.AStarTest;
import com.elberex.lifehacks.bot.goals.executable.ElytraFollowBlock;
import com.elberex.lifehacks.bot.goals.executable.FarmGoal;
import com.elberex.lifehacks.bot.goals.executable.GoTo;
import com.elberex.lifehacks.bot.goals.executable.Test;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.bot.util.PassableInstructions;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class GoalManager
{
    /**
     * Pending goals in arrival order; clear swaps in a new list rather than emptying this one.
     */
    private static ArrayList<Goal> goals = new ArrayList<>();
    
    private static Goal currentGoal;
    
    /**
     * One timer shared by all goals; post-init registers it on the Forge event bus.
     */
    private static ActionTimer timer = new ActionTimer();
    
    
    
    public static void add(Goal goal)
    {
        // Held on the dispatcher, so a goal added while the dispatcher runs is neither lost nor
        // stopped as soon as it starts.
        synchronized(dispatcher)
        {
            goals.add(goal);
            if(currentGoal == null)
            {
                dispatcher.executeInstructions();
            }
        }
    }
    
    
    /**
     * Built with null instructions and run by add, skip, a failed start and the goals given it;
     * each run ends the current goal and moves to the next.
     */
    private static PassableInstructions dispatcher = new PassableInstructions(null)
    {
        @Override
        public synchronized void executeInstructions()
        {
            System.out.println("Goal Has Finished");
            ReentrantLock reentrantLock = new ReentrantLock();
            reentrantLock.lock();
            if(getCurrentGoal() != null)
            {
                System.out.println("There is a Current Goal");
                //Finding Goal and its sub goals
                System.out.println("Current Goal: " + currentGoal);
                // Only the current goal is stopped; the walk below merely prints each nested
                // sub-goal.
                getCurrentGoal().stop();
                
                if(getCurrentGoal() instanceof InitializableGoal)
                {
                    System.out.println("Current Goal Is Initializable");
                    if(((InitializableGoal) getCurrentGoal()).hasCurrentGoal())
                    {
                        System.out.println("Current Goal Has a Sub Goal");
                        Goal subGoal = ((InitializableGoal) getCurrentGoal()).getCurrentGoal();
                        // Descends until a goal is not initialisable or has no current sub-goal.
                        while(subGoal != null)
                        {
                            System.out.println(subGoal.getIdentifier());
                            System.out.println(subGoal.toString());
                            if(subGoal instanceof InitializableGoal)
                            {
                                if(((InitializableGoal) subGoal).hasCurrentGoal())
                                {
                                    subGoal = ((InitializableGoal) subGoal).getCurrentGoal();
                                }
                                else
                                {
                                    subGoal = null;
                                }
                            }
                            else
                            {
                                subGoal = null;
                            }
                        }
                    }
                    else
                    {
                        System.out.println("Current Main Goal Has No Sub Goal");
                    }
                    
                    
                }
                
                setCurrentGoal(null);
            }
            // With an empty queue the current goal stays null, so a later add starts its goal at
            // once.
            if(goals.size() <= 0)
            {
                System.out.println("There are No More Goals All Done");
                return;
            }
            // The oldest goal goes first: added A then B, A runs before B.
            setCurrentGoal(goals.remove(0));
            System.out.println("Starting Next Goal");
            startCurrent();
            reentrantLock.unlock();
        }
    };
    
    
    /**
     * With an empty queue this only stops and clears the current goal.
     */
    public static void skip()
    {
        dispatcher.executeInstructions();
    }
    
    public static void startCurrent()
    {
        // Starting runs on a new thread so initialise() does not block the caller. Every call,
        // including restart, spawns another thread. The thread works on the goal current now; one
        // skipped while it initialises is neither started nor handed on when it fails.
        final Goal goal = getCurrentGoal();
        Thread startThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if(goal instanceof InitializableGoal)
                {
                    try
                    {
                        ((InitializableGoal) goal).initialise();
                        // A goal skipped or replaced while initialise ran is dropped here without
                        // starting.
                        if(getCurrentGoal() != goal)
                        {
                            return;
                        }
                        FMLInitializer.sendLocalMessage("Starting " + goal.getIdentifier());
                        goal.start();
                        
                    }
                    catch(GoalInitializationException error)
                    {
                        // Only a still-current goal is cleared, directly, so the dispatcher does
                        // not call stop on it; the error reaches chat either way.
                        if(getCurrentGoal() == goal)
                        {
                            currentGoal = null;
                            getDispatcher().executeInstructions();
                        }
                        FMLInitializer.sendLocalMessage(error.getMessage());
                        error.printStackTrace();
                    }
                }
                else
                {
                    FMLInitializer.sendLocalMessage("Starting " + goal.getIdentifier());
                    goal.start();
                }
            }
        });
        startThread.start();
        
    }
    
    public static void pause()
    {
        if(currentGoal != null)
        {
            currentGoal.pause();
        }
    }
    
    public static void resume()
    {
        if(currentGoal != null)
        {
            currentGoal.start();
        }
    }
    
    /**
     * Repeats the whole start path, including initialise, on another thread.
     */
    public static void restart()
    {
        if(currentGoal != null)
        {
            startCurrent();
        }
    }
    
    /**
     * The paused goal stays current, so goals added afterwards wait until the dispatcher next
     * runs, for example through skip.
     */
    public static void clear()
    {
        if(currentGoal != null)
        {
            currentGoal.pause();
        }
        goals = new ArrayList<>();
    }
    
    /**
     * Builds fresh instances on every call, each given the shared dispatcher; the GoTo entry
     * always targets (-1000.0, 60.0, 1800.0).
     */
    public static ArrayList<Goal> getAvailableGoals()
    {
        ArrayList<Goal> availableGoals = new ArrayList<>();
        
        availableGoals.add(new AStarTest(dispatcher));
        availableGoals.add(new FarmGoal(dispatcher));
        availableGoals.add(new Test(dispatcher));
        availableGoals.add(new GoTo(dispatcher, new WayPoint(-1000.0, 60.0, 1800.0)));
        
        availableGoals.add(new ElytraFollowBlock(dispatcher));
        
        return availableGoals;
    }
    
    
    public static PassableInstructions getDispatcher()
    {
        return dispatcher;
    }
    
    /**
     * Locks on GoalManager.class, a different monitor from the one add and the dispatcher hold;
     * pause, resume, restart and clear read the field directly.
     */
    public static synchronized Goal getCurrentGoal()
    {
        return currentGoal;
    }
    
    public static synchronized void setCurrentGoal(Goal currentGoal)
    {
        GoalManager.currentGoal = currentGoal;
    }
    
    public static ActionTimer getTimer()
    {
        return timer;
    }
}
