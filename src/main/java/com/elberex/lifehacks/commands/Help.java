/*
 * Builds one reply by walking FMLInitializer.commands in list order.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;

/**
 * Lists every command, a line each: its word and its help message.
 */
public class Help extends Command
{
    public Help(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        StringBuilder lines = new StringBuilder();
        for(Command command : FMLInitializer.commands)
        {
            // A newline goes before every entry except the first, so the text has no trailing
            // break; with no commands the reply is an empty string.
            if(lines.length() > 0)
            {
                lines.append('\n');
            }
            lines.append(command.getCommand()).append(": ").append(command.getHelpMessage());
        }
        return new MessageResponse(lines.toString());
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Lists every command and what it does.";
    }
}
