/*
 * Paths that build their own waypoints, may fail with NoTraversablePathException, and report
 * whether generation is running.
 */
package com.elberex.lifehacks.bot.pathfinding.paths.interfaces;

import com.elberex.lifehacks.bot.exceptions.NoTraversablePathException;

public interface IGeneratePath extends IDrawablePath
{
    void generate() throws NoTraversablePathException;

    boolean isGenerating();
}
