package com.elberex.lifehacks.bot.goals.interfaces;

import com.elberex.lifehacks.commands.Parameter;

import java.util.ArrayList;

/**
 * A goal that takes parameters before it is queued.
 */
public interface IRestrictive
{
    /**
     * @return false when the parameters are refused; the goal is then left as it was
     */
    boolean setParameters(ArrayList<Parameter> parameters);
}
