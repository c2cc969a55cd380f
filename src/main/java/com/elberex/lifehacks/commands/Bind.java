package com.elberex.lifehacks.commands;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.util.DataController;
import com.elberex.lifehacks.util.minecraft.LifeHackKeyBinds;

/**
 * Binds a key that toggles the named retention, then saves all retentions. Usage:
 * "bind <retention> <key>", the key by its LWJGL name ("B", "F6", "CAPS").
 */
public class Bind extends CommandWithParameters
{
    public Bind(String command)
    {
        super(command);
    }
    
    @Override
    public MessageResponse getExecutedMessage()
    {
        if(getParameters().size() < 2)
        {
            return new MessageResponse("Usage: " + getCommand() + " <retention> <key>");
        }
        String name = getParameters().get(0).getParameter();
        String key = getParameters().get(1).getParameter();
        Retention retention = findRetention(name);
        if(retention == null)
        {
            return new MessageResponse("No Retention Named " + name + ".");
        }
        if(!(retention instanceof BindableRentention))
        {
            return new MessageResponse(retention.getRetentionIdentifier() + " cannot be bound to a key.");
        }
        int keyCode = LifeHackKeyBinds.mapStringToKeyCode(key);
        if(keyCode == 0)
        {
            return new MessageResponse("No key named " + key + ".");
        }
        ((BindableRentention) retention).bind(keyCode);
        DataController.saveRetentions(FMLInitializer.retentions);
        return new MessageResponse(retention.getRetentionIdentifier() + " is bound to " + key.toUpperCase() + ".");
    }
    
    @Override
    public String getHelpMessage()
    {
        return "Binds a key that toggles a retention: " + getCommand() + " <retention> <key>";
    }
}
