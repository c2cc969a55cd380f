/*
 * Keeps a concurrent set of Line objects that other code adds to and removes from, and turns them
 * into OpenGL line segments on each world-render event. OpenGL state is changed around one
 * glBegin/glEnd batch and restored afterwards.
 */
package com.elberex.lifehacks.gui;

import com.elberex.lifehacks.bot.pathfinding.util.WayPoint;
import com.elberex.lifehacks.gui.objects.Line;
import com.elberex.lifehacks.util.minecraft.PlayerHelper;

import java.awt.Color;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

/**
 * Holds the lines the mod shows in the world and draws them every frame. Lines are added and
 * removed from scan and search threads as well as the game thread.
 */
public class DrawManager
{
    /**
     * A set backed by ConcurrentHashMap lets the render loop iterate while other threads add or
     * remove lines, with no locking and no ConcurrentModificationException.
     */
    private final Set<Line> lines = Collections.newSetFromMap(new ConcurrentHashMap<Line, Boolean>());
    
    public void addLine(Line line)
    {
        lines.add(line);
    }
    
    public void removeLine(Line line)
    {
        lines.remove(line);
    }
    
    /**
     * Draws every line in its own colour, through walls, in one batch. World coordinates are
     * moved by the player's render position, so a cube's edges lie on its block's edges.
     */
    public void onDraw(RenderWorldLastEvent event)
    {
        // Skips all GL work when there is nothing to draw or the player cannot be read yet.
        if(lines.isEmpty() || !PlayerHelper.safeToCheck())
        {
            return;
        }
        WayPoint viewer = PlayerHelper.getPlayerPositionForRenderEvent(event.getPartialTicks());
        
        GL11.glPushMatrix();
        GL11.glLineWidth(2F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // Depth test and depth writes are both off, so lines show through blocks and the depth
        // buffer is left as it was for later drawing.
        GL11.glDepthMask(false);
        GL11.glTranslated(-viewer.getX(), -viewer.getY(), -viewer.getZ());
        GL11.glBegin(GL11.GL_LINES);
        for(Line line : lines)
        {
            Color color = line.getColor();
            GL11.glColor4f(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F,
                    color.getAlpha() / 255F);
            WayPoint from = line.getPointOne();
            WayPoint to = line.getPointTwo();
            GL11.glVertex3d(from.getX(), from.getY(), from.getZ());
            GL11.glVertex3d(to.getX(), to.getY(), to.getZ());
        }
        GL11.glEnd();
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}
