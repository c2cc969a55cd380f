/*
 * A checked exception that only passes a message, and optionally a cause, to `Exception`.
 */
package com.elberex.lifehacks.util.exceptions;

public class ImaginaryNumberException extends Exception
{
    public ImaginaryNumberException(String message)
    {
        super(message);
    }
    
    public ImaginaryNumberException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
