/*
 * Adds a parameter list and a lookup of loaded retentions by name to Command, both used by
 * ToggleRetention and SetValue. Parameters must be set before getExecutedMessage runs, because
 * those subclasses read them there.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;

import java.util.ArrayList;

/**
 * A command given the words typed after it before it runs.
 */
public abstract class CommandWithParameters extends Command
{
    /**
     * Starts empty, so a command run without setParameters sees no words and answers with its
     * usage line.
     */
    private ArrayList<Parameter> parameters = new ArrayList<>();
    
    public CommandWithParameters(String command)
    {
        super(command);
    }
    
    public ArrayList<Parameter> getParameters()
    {
        return parameters;
    }
    
    public void setParameters(ArrayList<Parameter> parameters)
    {
        this.parameters = parameters;
    }
    
    /**
     * The loaded retention whose identifier matches the name, case ignored; null when none does.
     */
    protected Retention findRetention(String name)
    {
        // Scans in list order, so when two identifiers differ only in case, the first one loaded
        // wins.
        for(Retention retention : FMLInitializer.retentions)
        {
            if(retention.getRetentionIdentifier().equalsIgnoreCase(name))
            {
                return retention;
            }
        }
        return null;
    }
}
