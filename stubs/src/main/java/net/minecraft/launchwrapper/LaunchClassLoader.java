// Stand-in for LaunchWrapper (host), not its code: a class loader over the game's class path that keeps
// the transformers registered with it and the packages left to its parent.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchClassLoader extends URLClassLoader
{
    private final List<URL> sources;
    private final List<IClassTransformer> transformers = new ArrayList<>();
    // Read by Mixin through reflection, as it does in the game.
    private final Map<String, Class<?>> cachedClasses = new ConcurrentHashMap<>();
    private final Set<String> invalidClasses = new HashSet<>();
    private final Set<String> classLoaderExceptions = new HashSet<>();
    private final Set<String> transformerExceptions = new HashSet<>();

    public LaunchClassLoader(URL[] sources)
    {
        // Starts with no exclusions, whereas LaunchWrapper's loader excludes java., sun., its own
        // package and some libraries by default.
        super(sources, LaunchClassLoader.class.getClassLoader());
        this.sources = new ArrayList<>(Arrays.asList(sources));
    }

    public void registerTransformer(String transformerClassName)
    {
        try
        {
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException
    {
        // Transformers never run and exclusions are never consulted; LaunchWrapper's loader
        // defines non-excluded classes itself from bytes passed through every registered
        // transformer.
        Class<?> cached = cachedClasses.get(name);
        if (cached == null)
        {
            // Every class is defined by the parent, which holds the whole class path here.
            cached = getParent().loadClass(name);
            cachedClasses.put(name, cached);
        }
        return cached;
    }

    public byte[] getClassBytes(String name) throws IOException
    {
        try (InputStream stream = getResourceAsStream(name.replace('.', '/') + ".class"))
        {
            if (stream == null)
            {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read = stream.read(buffer); read != -1; read = stream.read(buffer))
            {
                bytes.write(buffer, 0, read);
            }
            return bytes.toByteArray();
        }
    }

    public List<URL> getSources()
    {
        return sources;
    }

    public List<IClassTransformer> getTransformers()
    {
        return transformers;
    }

    public void addClassLoaderExclusion(String toExclude)
    {
        classLoaderExceptions.add(toExclude);
    }

    public void addTransformerExclusion(String toExclude)
    {
        transformerExceptions.add(toExclude);
    }
}
