/*
 * Declares a single draw call that is handed a center point.
 */
package com.elberex.lifehacks.gui.radialmenu.interfaces;

import com.elberex.lifehacks.util.objects.Point;

public interface IDrawable
{
    void draw(Point centerPoint);
}
