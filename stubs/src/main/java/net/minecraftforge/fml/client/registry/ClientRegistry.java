// Stand-in for Forge 1.12.2 (host), not its code: adds a key binding to the game settings' list.
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
    public static void registerKeyBinding(KeyBinding key)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // With no game instance nothing is added here, while Forge's method throws then.
        if (mc != null)
        {
            GameSettings settings = mc.field_71474_y;
            KeyBinding[] bindings = Arrays.copyOf(settings.field_74324_K, settings.field_74324_K.length + 1);
            bindings[bindings.length - 1] = key;
            settings.field_74324_K = bindings;
        }
    }
}
