/*
 * Looks up the retention named by the first word, flips its active flag and writes the whole list
 * to disk before replying. Any words after the first are ignored.
 */
package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.util.DataController;

/**
 * Turns the named retention on or off, then saves all retentions. Usage: "toggle <retention>".
 */
public class ToggleRetention extends CommandWithParameters
{
    public ToggleRetention(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        if(getParameters().isEmpty())
        {
            return new MessageResponse("Usage: " + getCommand() + " <retention>");
        }
        String name = getParameters().get(0).getParameter();
        Retention retention = findRetention(name);
        if(retention == null)
        {
            return new MessageResponse("No Retention Named " + name + ".");
        }
        retention.toggleActive();
        // Saved right after the flip so the new state persists; the save writes every retention,
        // not only this one.
        DataController.saveRetentions(FMLInitializer.retentions);
        // The state is read after toggling, so the reply reports the value now stored.
        String state = retention.isActive() ? "on" : "off";
        return new MessageResponse(retention.getRetentionIdentifier() + " is now " + state + ".");
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Turns a retention on or off: " + getCommand() + " <retention>";
    }
}
