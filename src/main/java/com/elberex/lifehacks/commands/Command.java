/*
 * Stores the word a command answers to; each subclass builds its own reply and the help line that
 * Help lists beside that word.
 */
package com.elberex.lifehacks.commands;

/**
 * A chat command, matched by its word (case ignored); it answers with a message.
 */
public abstract class Command
{
    private String command;
    
    public Command(String command)
    {
        this.command = command;
    }
    
    public String getCommand()
    {
        return command;
    }
    
    public abstract MessageResponse getExecutedMessage();
    
    public abstract String getHelpMessage();
}
