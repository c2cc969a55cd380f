// Stand-in for Minecraft 1.12.2 (host), not its code: a "domain:path" name of a resource or registry entry.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation
{
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path)
    {
        this.domain = domain.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    /** "domain:path"; without a colon the domain is "minecraft". */
    public ResourceLocation(String name)
    {
        // With a leading colon, as in ":stone", the domain here is empty, while Minecraft keeps
        // "minecraft".
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')),
             name.substring(name.indexOf(':') + 1));
    }

    /** getResourceDomain */
    public String func_110624_b()
    {
        return domain;
    }

    /** getResourcePath */
    public String func_110623_a()
    {
        return path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return domain + ":" + path;
    }
}
