/*
 * Base for every switchable feature. It holds the on/off flag and the type tag that DataController
 * uses to rebuild the right subclass, and it can put itself on the Forge event bus.
 */
package com.elberex.lifehacks.retentions;

import net.minecraftforge.common.MinecraftForge;

/**
 * A feature the player switches on and off. Its non-transient fields are saved with Gson; type
 * names the subclass to make again when the saved list is loaded.
 */
public abstract class Retention
{
    /**
     * Must equal the subclass's simple name for loadRetentions to rebuild it; an entry whose type
     * matches no known class is dropped.
     */
    private String type;
    private boolean active;
    
    public Retention()
    {
    }
    
    public Retention(boolean active)
    {
        this.active = active;
    }
    
    /**
     * Puts this retention on the Forge event bus, so its @SubscribeEvent methods are called.
     */
    public void register()
    {
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public void toggleActive()
    {
        active = !active;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public abstract String getRetentionIdentifier();
    
    public abstract String getInfoMessage();
}
