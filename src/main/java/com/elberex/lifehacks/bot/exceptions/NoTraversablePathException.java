/*
 * Checked exception that carries only a message and no other state.
 */
package com.elberex.lifehacks.bot.exceptions;

public class NoTraversablePathException
        extends Exception
{
    public NoTraversablePathException(String message)
    {
        super(message);
    }
}
