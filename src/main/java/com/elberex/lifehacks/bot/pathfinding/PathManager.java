/*
 * Keeps one static list of Path objects and an index into it, so every caller shares a single
 * current path. The next and previous lookups read the slot on either side of that index.
 */
package com.elberex.lifehacks.bot.pathfinding;

import com.elberex.lifehacks.bot.pathfinding.paths.Path;

import java.util.ArrayList;

public class PathManager
{
    private static ArrayList<Path> paths = new ArrayList<Path>();
    private static int currentPath = 0;

    public static Path getCurrentPath()
    {
        return paths.get(currentPath);
    }

    public boolean hasNextPath()
    {
        return currentPath + 1 < paths.size();
    }

    public boolean hasPreviousPath()
    {
        return currentPath - 1 > -1;
    }

    /**
     * Callers check hasNextPath first, because ArrayList.get on currentPath + 1 throws when no
     * such entry exists.
     */
    public static Path getNextPath()
    {
        return paths.get(currentPath + 1);
    }

    public static Path getPreviousPath()
    {
        return paths.get(currentPath - 1);
    }

    public static void startNextPath()
    {
        currentPath++;
    }
    
    public static void reset()
    {
        
    }

}
