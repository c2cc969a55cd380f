package com.elberex.lifehacks.bot.inventory.exceptions;

/**
 * No container is open besides the player's own inventory.
 */
public class NoContainerOpenException extends Exception
{
    public NoContainerOpenException(String message)
    {
        super(message);
    }
}
