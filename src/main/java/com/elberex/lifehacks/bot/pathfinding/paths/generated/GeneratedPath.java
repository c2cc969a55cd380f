/*
 * Base for paths built by a generate step; it leaves waypoints unset, subclasses raise
 * isGenerating while they run, and isGenerating() reports it.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.generated;

import com.elberex.lifehacks.bot.pathfinding.paths.DefinedPath;
import com.elberex.lifehacks.bot.pathfinding.paths.interfaces.IGeneratePath;

public abstract class GeneratedPath extends DefinedPath implements IGeneratePath
{
    protected boolean isGenerating;

    public GeneratedPath()
    {
        super();
    }

    @Override
    public boolean isGenerating()
    {
        return isGenerating;
    }
}
