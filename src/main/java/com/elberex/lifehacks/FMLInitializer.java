/*
 * Sets up the client mod: on init it hands a custom font renderer to the resource manager, and on
 * post-init it loads the saved retentions, adds a default for any retention subclass not yet
 * saved, saves the list again, builds the chat command table, registers each retention, the helper
 * handlers and the key binds. Once this instance is on the Forge event bus, typed chat is matched
 * against the commands, key input fires bound retentions, and each last world render goes to the
 * shared draw manager.
 */
package com.elberex.lifehacks;

import com.elberex.lifehacks.bot.GoalManager;
import com.elberex.lifehacks.bot.actions.util.MovementHelper;
import com.elberex.lifehacks.bot.inventory.InventoryManager;
import com.elberex.lifehacks.commands.AddGoal;
import com.elberex.lifehacks.commands.Bind;
import com.elberex.lifehacks.commands.BlockESPCommand;
import com.elberex.lifehacks.commands.Command;
import com.elberex.lifehacks.commands.CommandParser;
import com.elberex.lifehacks.commands.CommandWithParameters;
import com.elberex.lifehacks.commands.Help;
import com.elberex.lifehacks.commands.ListRetentions;
import com.elberex.lifehacks.commands.MessageResponse;
import com.elberex.lifehacks.commands.Parameter;
import com.elberex.lifehacks.commands.SetValue;
import com.elberex.lifehacks.commands.SkipGoal;
import com.elberex.lifehacks.commands.ToggleRetention;
import com.elberex.lifehacks.gui.DrawManager;
import com.elberex.lifehacks.gui.TextDrawer;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.util.DataController;
import com.elberex.lifehacks.util.minecraft.LifeHackKeyBinds;
import com.elberex.lifehacks.util.minecraft.WorldHelper;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

@Mod(modid = FMLInitializer.modid, version = FMLInitializer.version, useMetadata = true)
public class FMLInitializer
{
    public static final String modid = "life_hacks";
    public static final String version = "0.0.1";
    
    /**
     * All Retentions active in game
     */
    public static ArrayList<Retention> retentions;
    
    
    /**
     * Filled by initCommands during post-init and walked in order by onChatMessage; aliases such
     * as set and setValue are separate instances.
     */
    public static ArrayList<Command> commands;
    
    /**
     * Shared by the render handler and any caller of getDrawManager; only the getter is
     * synchronized, not use of the returned object.
     */
    private static DrawManager drawManager = new DrawManager();
    
    public static synchronized DrawManager getDrawManager()
    {
        return drawManager;
    }
    
    
    /**
     * Passes TextDrawer.customFontRender to the client's resource manager, which must implement
     * IReloadableResourceManager for the cast to succeed.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(TextDrawer.customFontRender);
    }
    
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        
        // A null result is replaced by an empty list so that checkForMissingRetentions can fill it
        // with defaults.
        retentions = DataController.loadRetentions();
        if(retentions == null)
        {
            retentions = new ArrayList<Retention>();
        }
        checkForMissingRetentions();
        // Saving after the check stores the newly created defaults, so the next load already
        // contains them.
        DataController.saveRetentions(retentions);
        
        // Commands are built before this instance joins the event bus below, so the list exists
        // before onChatMessage can run.
        initCommands();
        for(Retention r : retentions)
        {
            r.register();
        }
        MinecraftForge.EVENT_BUS.register(new WorldHelper());
        MinecraftForge.EVENT_BUS.register(new MovementHelper());
        MinecraftForge.EVENT_BUS.register(new InventoryManager());
        MinecraftForge.EVENT_BUS.register(GoalManager.getTimer());
        MinecraftForge.EVENT_BUS.register(this);
        LifeHackKeyBinds.register();
        
    }
    
    public void initCommands()
    {
        commands = new ArrayList<>();
        commands.add(new ToggleRetention("toggle"));
        commands.add(new Bind("bind"));
        commands.add(new SetValue("set"));
        commands.add(new SetValue("setValue"));
        commands.add(new ListRetentions("list"));
        commands.add(new ListRetentions("listRetentions"));
        commands.add(new AddGoal("addGoal"));
        commands.add(new SkipGoal("skip"));
        commands.add(new BlockESPCommand("blockesp"));
        commands.add(new Help("?"));
        commands.add(new Help("help"));
        
        
    }
    
    /**
     * A subclass counts as present when some saved retention's identifier equals its simple name,
     * so no duplicate is added for it.
     */
    public void checkForMissingRetentions()
    {
        ArrayList<String> capturedClasses = new ArrayList<>();
        for(Retention retention : retentions)
        {
            capturedClasses.add(retention.getRetentionIdentifier());
        }
        
        for(Class classType : DataController.getRetentionSubClasses())
        {
            if(!capturedClasses.contains(classType.getSimpleName()))
            {
                try
                {
                    // Needs an accessible no-argument constructor; any exception from creating or
                    // typing the instance is caught, reported on stdout, and that class is left
                    // out.
                    Retention newRetention = (Retention) classType.newInstance();
                    newRetention.setType(newRetention.getRetentionIdentifier());
                    retentions.add(newRetention);
                }
                catch(Exception e)
                {
                    System.out.println(classType.getSimpleName() + " failed to load.");
                }
                
            }
        }
    }
    
    @SubscribeEvent
    public void onChatMessage(ClientChatEvent event)
    {
        String message = event.getMessage();
        MessageResponse response = null;
        CommandParser parser = new CommandParser(message);
        String command = parser.getCommand();
        ArrayList<Parameter> parameters = parser.getParameters();
        // Every command whose name equals the parsed command, ignoring case, gets its parameters
        // if it takes them and is executed; the loop does not stop at a match, so with two
        // matching entries the last response wins.
        for(Command consoleCommand : commands)
        {
            if(consoleCommand.getCommand().toLowerCase().equals(command.toLowerCase()))
            {
                if(consoleCommand instanceof CommandWithParameters)
                {
                    ((CommandWithParameters) consoleCommand).setParameters(parameters);
                }
                
                response = consoleCommand.getExecutedMessage();
            }
            
            
        }
        // With no match or a null response the chat goes on unchanged; otherwise the reply is
        // shown only locally and cancelling keeps the typed text from being sent.
        if(response != null)
        {
            sendLocalMessage(response.getMessage());
            event.setCanceled(true);
        }
    }
    
    public static void sendLocalMessage(String message)
    {
        // If the Minecraft instance or its field_71439_g is null, the message is dropped without
        // notice.
        if(Minecraft.func_71410_x() != null && Minecraft.func_71410_x().field_71439_g != null)
        {
            TextComponentString messageStyled = new TextComponentString(message);
            messageStyled.func_150255_a(new Style().func_150238_a(TextFormatting.DARK_GREEN));
            Minecraft.func_71410_x().field_71439_g.func_145747_a(messageStyled);
        }
    }
    
    @SubscribeEvent
    public void onKeyPressed(InputEvent.KeyInputEvent event)
    {
        // Every bindable retention with a non-null binding whose func_151470_d returns true gets
        // onPress, so retentions sharing a key all fire.
        for(Retention r : retentions)
        {
            if(r instanceof BindableRentention)
            {
                BindableRentention bindableRentention = (BindableRentention) r;
                if(bindableRentention.getBinding() != null && bindableRentention.getBinding()
                        .func_151470_d())
                {
                    bindableRentention.onPress();
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event)
    {
        getDrawManager().onDraw(event);
    }
    
    
}
