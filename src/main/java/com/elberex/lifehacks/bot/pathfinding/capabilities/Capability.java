/*
 * Base for anything that can be turned into a Goal, paired with a string identifier naming it.
 */
package com.elberex.lifehacks.bot.pathfinding.capabilities;

import com.elberex.lifehacks.bot.goals.Goal;
import com.elberex.lifehacks.bot.util.PassableInstructions;

public abstract class Capability
{
    public abstract Goal getActionGoal(PassableInstructions listener);
    
    public abstract String getIdentifier();
    
}
