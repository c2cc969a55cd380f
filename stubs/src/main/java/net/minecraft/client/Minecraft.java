// Stand-in for Minecraft 1.12.2 (host), not its code: the client, holding its settings, world, player and renderers.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft
{
    private static Minecraft instance;

    /** player */
    public EntityPlayerSP field_71439_g;
    /** world */
    public WorldClient field_71441_e;
    /** playerController */
    public PlayerControllerMP field_71442_b;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** fontRenderer */
    public FontRenderer field_71466_p;
    /** gameSettings */
    public GameSettings field_71474_y;
    /** objectMouseOver */
    public RayTraceResult field_71476_x;
    /** gameDir */
    public final File field_71412_D;

    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final IReloadableResourceManager resourceManager = new IReloadableResourceManager()
    {
        @Override
        public void func_110542_a(IResourceManagerReloadListener listener)
        {
            listener.func_110549_a(this);
        }
    };

    /** The client of this game folder; it becomes the instance. */
    public Minecraft(File gameDir)
    {
        instance = this;
        field_71412_D = gameDir;
        field_71474_y = new GameSettings();
        field_71466_p = new FontRenderer(field_71474_y, new ResourceLocation("textures/font/ascii.png"),
                                         textureManager, false);
        field_71442_b = new PlayerControllerMP(this);
    }

    /** getMinecraft */
    public static Minecraft func_71410_x()
    {
        return instance;
    }

    /** getResourceManager */
    public IReloadableResourceManager func_110442_L()
    {
        return resourceManager;
    }

    /** getTextureManager */
    public TextureManager func_110434_K()
    {
        return textureManager;
    }

    /** getRenderItem */
    public RenderItem func_175599_af()
    {
        return renderItem;
    }

    /** getRenderPartialTicks: frames are drawn at the end of a tick */
    public float func_184121_ak()
    {
        // This is always 1.0 here; in the game it is the fraction of the tick that has passed when
        // the frame is drawn, from 0 to 1.
        return 1.0F;
    }

    /** loadWorld; null leaves the world (no world, player or aim) */
    public void func_71403_a(WorldClient world)
    {
        field_71441_e = world;
        if (world == null)
        {
            field_71439_g = null;
            field_71476_x = null;
        }
    }

    /** displayGuiScreen */
    public void func_147108_a(GuiScreen screen)
    {
        // Here it only stores the screen; the game also calls onGuiClosed on the old screen and
        // sets up the new one.
        field_71462_r = screen;
    }
}
