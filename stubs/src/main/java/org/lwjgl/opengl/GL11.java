// Stand-in for LWJGL 2 (host), not its code: OpenGL 1.1 calls; each GL_LINES pair is recorded in the frame with its colour and translation.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import net.minecraft.client.main.Main;

/**
 * Nothing is drawn here: each GL_LINES vertex pair goes to Main.recordLine instead. Only
 * translation is tracked, alpha is ignored, and the enable, disable, depth-mask and line-width
 * calls do nothing.
 */
public final class GL11
{
    public static final int GL_LINES = 0x1;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;

    /** The translation of the current matrix, and the pushed ones. */
    private static double[] translation = new double[3];
    private static final Deque<double[]> stack = new ArrayDeque<>();
    private static float red = 1.0F;
    private static float green = 1.0F;
    private static float blue = 1.0F;
    private static int mode = -1;
    private static double[] firstVertex;

    private GL11()
    {
    }

    public static synchronized void glPushMatrix()
    {
        stack.push(translation.clone());
    }

    public static synchronized void glPopMatrix()
    {
        // An empty stack resets the translation to zero here, where OpenGL leaves the matrix
        // unchanged and raises a stack underflow error.
        translation = stack.isEmpty() ? new double[3] : stack.pop();
    }

    public static void glLineWidth(float width)
    {
    }

    public static void glDisable(int cap)
    {
    }

    public static void glEnable(int cap)
    {
    }

    public static void glDepthMask(boolean flag)
    {
    }

    public static synchronized void glColor4f(float r, float g, float b, float a)
    {
        red = r;
        green = g;
        blue = b;
    }

    public static synchronized void glTranslated(double x, double y, double z)
    {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public static synchronized void glBegin(int drawMode)
    {
        mode = drawMode;
        firstVertex = null;
    }

    public static synchronized void glEnd()
    {
        mode = -1;
        firstVertex = null;
    }

    public static synchronized void glVertex3d(double x, double y, double z)
    {
        if (mode != GL_LINES)
        {
            return;
        }
        double[] vertex = {x + translation[0], y + translation[1], z + translation[2]};
        if (firstVertex == null)
        {
            firstVertex = vertex;
            return;
        }
        int rgb = channel(red) << 16 | channel(green) << 8 | channel(blue);
        Main.recordLine(String.format(Locale.ROOT, "%.2f %.2f %.2f %.2f %.2f %.2f %06x", firstVertex[0], firstVertex[1],
                firstVertex[2], vertex[0], vertex[1], vertex[2], rgb));
        firstVertex = null;
    }

    private static int channel(float value)
    {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }
}
