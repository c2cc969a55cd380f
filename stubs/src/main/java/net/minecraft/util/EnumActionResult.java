// Stand-in for Minecraft 1.12.2 (host), not its code: the outcome of a click.
package net.minecraft.util;

public enum EnumActionResult
{
    SUCCESS, PASS, FAIL
}
