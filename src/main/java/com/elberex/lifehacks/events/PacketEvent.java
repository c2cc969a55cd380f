/*
 * Declares Send and Receive as separate Forge event types, so a handler can subscribe to one
 * direction only.
 */
package com.elberex.lifehacks.events;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A packet going to or coming from the server. Nothing posts these yet.
 */
public class PacketEvent extends Event
{
    public static class Send extends PacketEvent
    {
    }
    
    public static class Receive extends PacketEvent
    {
    }
}
