// Stand-in for LaunchWrapper (host), not its code: the launcher's shared class loader and blackboard.
package net.minecraft.launchwrapper;

import java.util.Map;

public class Launch
{
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;
}
