/*
 * Turns one typed line into a command word and a list of Parameter objects, the same list type
 * that setParameters takes.
 */
package com.elberex.lifehacks.commands;

import java.util.ArrayList;

/**
 * Splits a chat line on whitespace: the first word is the command, the rest its parameters. An
 * empty line gives "" and no parameters.
 */
public class CommandParser
{
    private String command = "";
    private ArrayList<Parameter> parameters = new ArrayList<>();
    
    public CommandParser(String message)
    {
        // A null line is read as empty, so both getters still return non-null values.
        String trimmed = message == null ? "" : message.trim();
        if(!trimmed.isEmpty())
        {
            // Splitting on runs of whitespace keeps doubled spaces from giving empty words, and
            // trimming first stops a leading empty entry: "  set  a b" gives set, a, b.
            String[] words = trimmed.split("\\s+");
            command = words[0];
            for(int i = 1; i < words.length; i++)
            {
                parameters.add(new Parameter(words[i]));
            }
        }
    }
    
    public String getCommand()
    {
        return command;
    }
    
    public ArrayList<Parameter> getParameters()
    {
        return parameters;
    }
}
