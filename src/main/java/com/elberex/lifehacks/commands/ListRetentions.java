/*
 * Reads FMLInitializer.retentions in list order and joins one status line per retention into a
 * single chat reply.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;

/**
 * Lists every retention, a line each: its identifier, whether it is on, and its info message.
 */
public class ListRetentions extends Command
{
    public ListRetentions(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        StringBuilder lines = new StringBuilder();
        for(Retention retention : FMLInitializer.retentions)
        {
            if(lines.length() > 0)
            {
                lines.append('\n');
            }
            // For an active retention with identifier X, the line is "X: on - " followed by its
            // info message.
            lines.append(retention.getRetentionIdentifier()).append(": ").append(retention.isActive() ? "on" : "off")
                    .append(" - ").append(retention.getInfoMessage());
        }
        // An empty builder means the list had no retentions, so a fixed notice is sent instead of
        // an empty reply.
        return new MessageResponse(lines.length() > 0 ? lines.toString() : "No Retentions Loaded.");
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Lists every retention, whether it is on, and what it does.";
    }
}
