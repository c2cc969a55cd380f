/*
 * Checked exception thrown when an action cannot finish; its message is the FailureStatus reason,
 * and the status stays readable and replaceable afterwards.
 */
package com.elberex.lifehacks.bot.exceptions;

import com.elberex.lifehacks.bot.util.FailureStatus;

public class InCompletableActionException
        extends Exception
{
    private FailureStatus status;


    /**
     * A null status fails here, because its reason is read for the message.
     */
    public InCompletableActionException(FailureStatus status)
    {
        super(status.getReason());
        this.status = status;
    }

    public InCompletableActionException(FailureStatus status, Throwable cause)
    {
        super(status.getReason(), cause);
        this.status = status;
    }

    public FailureStatus getStatus()
    {
        return status;
    }

    public void setStatus(FailureStatus status)
    {
        this.status = status;
    }
}
