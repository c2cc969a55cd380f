// Stand-in for Minecraft 1.12.2 (host), not its code: the game's options, here its key bindings.
package net.minecraft.client.settings;

/**
 * Only jump is bound here; Minecraft's settings hold every control.
 */
public class GameSettings
{
    /** keyBindJump: SPACE */
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    /** keyBindings: every binding in the controls list */
    public KeyBinding[] field_74324_K = {field_74314_A};
}
