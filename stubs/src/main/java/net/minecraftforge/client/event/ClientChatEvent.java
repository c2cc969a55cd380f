// Stand-in for Forge 1.12.2 (host), not its code: a chat line the player is about to send; canceling keeps it from being sent.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ClientChatEvent extends Event
{
    /**
     * The message is final here, while Forge's event lets handlers replace it.
     */
    private final String message;

    public ClientChatEvent(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
