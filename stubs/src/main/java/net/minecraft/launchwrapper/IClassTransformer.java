// Stand-in for LaunchWrapper (host), not its code: a transformer of class bytes as they load.
package net.minecraft.launchwrapper;

public interface IClassTransformer
{
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
