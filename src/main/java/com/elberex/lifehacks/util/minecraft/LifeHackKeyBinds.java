/*
 * Walks the loaded retentions and passes each key binding it finds to Forge's ClientRegistry, and
 * turns typed key names into LWJGL key codes.
 */
package com.elberex.lifehacks.util.minecraft;

import com.elberex.lifehacks.FMLInitializer;
import com.elberex.lifehacks.retentions.BindableRentention;
import com.elberex.lifehacks.retentions.Retention;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * Registers the mod's key bindings with the game and reads key names.
 */
public class LifeHackKeyBinds
{
    /**
     * Registers the binding of every bindable retention that has one.
     */
    public static void register()
    {
        for(Retention retention : FMLInitializer.retentions)
        {
            // Retentions that are not a BindableRentention, or whose getBinding returns null, are
            // skipped, so only real bindings reach the registry.
            if(retention instanceof BindableRentention && ((BindableRentention) retention).getBinding() != null)
            {
                register(((BindableRentention) retention).getBinding());
            }
        }
    }
    
    public static void register(KeyBinding binding)
    {
        ClientRegistry.registerKeyBinding(binding);
    }
    
    /**
     * The LWJGL key code of a key name, case ignored ("B", "F6", "CAPS" for caps lock); 0 when
     * there is no such key.
     */
    public static int mapStringToKeyCode(String name)
    {
        // Handled before the lookup because LWJGL names this key CAPITAL, so "CAPS" would
        // otherwise give 0.
        if(name.equalsIgnoreCase("CAPS"))
        {
            return Keyboard.KEY_CAPITAL;
        }
        return Keyboard.getKeyIndex(name.toUpperCase());
    }
}
