/*
 * Holds one word that CommandParser split from a typed line, returned unchanged by getParameter.
 */
package com.elberex.lifehacks.commands;

/**
 * One word typed after a command.
 */
public class Parameter
{
    private String parameter;
    
    public Parameter(String parameter)
    {
        this.parameter = parameter;
    }
    
    public String getParameter()
    {
        return parameter;
    }
}
