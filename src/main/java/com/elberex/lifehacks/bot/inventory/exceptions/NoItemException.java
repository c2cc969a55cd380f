package com.elberex.lifehacks.bot.inventory.exceptions;

/**
 * The player's inventory holds none of the item asked for.
 */
public class NoItemException extends Exception
{
    public NoItemException(String message)
    {
        super(message);
    }
}
