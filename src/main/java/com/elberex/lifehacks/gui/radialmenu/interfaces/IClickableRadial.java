/*
 * Extends the click contract with a center point that can be read and replaced.
 */
package com.elberex.lifehacks.gui.radialmenu.interfaces;

import com.elberex.lifehacks.util.objects.Point;

public interface IClickableRadial extends IClickable
{
    void setCenterPoint(Point centerPoint);
    Point getCenterPoint();
}
