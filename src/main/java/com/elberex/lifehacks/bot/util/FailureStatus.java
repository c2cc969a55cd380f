/*
 * Lists the ways a bot action or goal can fail, each with a readable message that getReason
 * returns.
 */
package com.elberex.lifehacks.bot.util;

public enum FailureStatus
{
    POSITIONING("Players Position Has Changed Unexpectedly."),
    ELEVATIONLOW("Player is Too Low"), ELEVATIONHIGH("Player is Too High"),
    BLOCKCLICKDISTANCE("Block Too Far Away"), NOTCLICKABLE("Can't Place a Block There"),
    ENVIRONMENTCHANGE("Action No Longer Completable due To Environment Change"),
    UNCOMPLETABLE("Goal or Action is Not Completable");

    private String reason;

    FailureStatus(String reason)
    {
        this.reason = reason;
    }

    public String getReason()
    {
        return reason;
    }

    /**
     * Enum constants are singletons, so changing a reason here changes it for every user of that
     * constant.
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * Overloads rather than overrides Object.equals and compares the messages; a null argument
     * throws NullPointerException, and collections still compare by identity.
     */
    public boolean equals(FailureStatus failure)
    {
        return this.reason.equals(failure.getReason());
    }
}
