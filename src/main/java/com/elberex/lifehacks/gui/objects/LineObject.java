/*
 * Holds the lines a shape produces. Subclasses fill lines in generate, draw adds each line to
 * FMLInitializer's draw manager, and erase asks the manager to remove whatever the list holds at
 * the moment erase runs.
 */
package com.elberex.lifehacks.gui.objects;

import com.elberex.lifehacks.FMLInitializer;

import java.util.ArrayList;

public abstract class LineObject
{
    protected ArrayList<Line> lines = new ArrayList<>();
    
    public abstract void generate();
    
    public void draw()
    {
        for(Line line: lines)
        {
            FMLInitializer.getDrawManager().addLine(line);
        }
    }
    
    public void erase()
    {
        for(Line line: lines)
        {
            FMLInitializer.getDrawManager().removeLine(line);
        }
    }
    
    
}
