/*
 * Declares a base size, a display size, a maximum size and a grow flag. The default onHover only
 * sets the flag, so any actual resizing is left to implementers.
 */
package com.elberex.lifehacks.gui.radialmenu.interfaces;

public interface IInteractive
{


    boolean shouldGrow();

    int getBaseSize();

    int getDisplaySize();

    int getMaxSize();

    void setMaxSize(int maxSize);

    void setDisplaySize(int displaySize);

    void setBaseSize(int baseSize);

    void setShouldGrow(boolean shouldGrow);

    default void onHover()
    {
        setShouldGrow(true);
    }


}
