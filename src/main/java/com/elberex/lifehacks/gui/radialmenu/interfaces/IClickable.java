/*
 * Passes a screen click on to onClick only when isInClickableSpace accepts the mouse location, and
 * drops it otherwise. Implementers supply both the hit test and the click action.
 */
package com.elberex.lifehacks.gui.radialmenu.interfaces;

import com.elberex.lifehacks.util.objects.Point;

public interface IClickable
{
    void onClick(int btn);

    boolean isInClickableSpace(Point mouseLocation);

    default void onScreenClick(Point mouseLocation, int btn)
    {
        if (isInClickableSpace(mouseLocation))
        {
            onClick(btn);
        }
    }
}
