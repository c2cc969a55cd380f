/*
 * Lets any class appear as a menu entry by supplying an icon, a label and a toggle action.
 */
package com.elberex.lifehacks.gui.radialmenu.interfaces;

import net.minecraft.util.ResourceLocation;

/**
 * Something the radial menu shows as an entry: an icon and a label, toggled when chosen.
 */
public interface IDisplayable
{
    ResourceLocation getIcon();
    
    String getLabel();
    
    void toggle();
}
