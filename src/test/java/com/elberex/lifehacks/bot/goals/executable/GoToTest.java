/*
 * Checks GoTo's parameter parsing on its own: no words, or three numbers (decimals and negatives
 * allowed), are taken, and any other count or a non-number is refused. The goal is built with the
 * dispatcher and a target but never started.
 */
package com.elberex.lifehacks.bot.goals.executable;

import com.elberex.lifehacks.bot.GoalManager;
import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.commands.Parameter;

import java.util.ArrayList;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GoToTest
{
    private static ArrayList<Parameter> parameters(String... words)
    {
        ArrayList<Parameter> parameters = new ArrayList<>();
        for(String word : words)
        {
            // Wraps each word as a Parameter, one per typed word.
            parameters.add(new Parameter(word));
        }
        return parameters;
    }
    
    @Test
    public void takesNoneOrThreeNumbersAndRefusesTheRest()
    {
        GoTo goTo = new GoTo(GoalManager.getDispatcher(), new WayPoint(-1000, 60, 1800));
        assertTrue(goTo.setParameters(parameters()));
        assertTrue(goTo.setParameters(parameters("8", "64", "-8.5")));
        assertFalse(goTo.setParameters(parameters("1", "2")));
        assertFalse(goTo.setParameters(parameters("1", "2", "3", "4")));
        assertFalse(goTo.setParameters(parameters("1", "two", "3")));
    }
}
