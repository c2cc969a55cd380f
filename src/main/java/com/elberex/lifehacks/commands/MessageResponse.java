/*
 * Wraps a single reply string; commands return it and callers read it back with getMessage.
 */
package com.elberex.lifehacks.commands;

/**
 * The text a command answers with in local chat.
 */
public class MessageResponse
{
    private String message;
    
    public MessageResponse(String message)
    {
        this.message = message;
    }
    
    public String getMessage()
    {
        return message;
    }
}
