// Stand-in for LaunchWrapper (host), not its code: maps class names between two namings.
package net.minecraft.launchwrapper;

public interface IClassNameTransformer
{
    String unmapClassName(String name);

    String remapClassName(String name);
}
