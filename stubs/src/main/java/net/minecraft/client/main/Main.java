// Stand-in for Minecraft 1.12.2 with Forge (host), not its code: the start; loads the coremod and the mod, runs the world and reads typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;

public class Main
{
    /** What one frame drew, as a player would see it. */
    public static final class Frame
    {
        /** Each GL_LINES line as "x1 y1 z1 x2 y2 z2 rrggbb", camera-relative as drawn, 2 decimals. */
        public final List<String> lines;
        /** Gui rectangles drawn. */
        public final int rects;
        /** Registry names of the items drawn. */
        public final List<String> items;
        /** Texts drawn. */
        public final List<String> texts;

        Frame(List<String> lines, int rects, List<String> items, List<String> texts)
        {
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
            this.rects = rects;
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
            this.texts = Collections.unmodifiableList(new ArrayList<>(texts));
        }

        @Override
        public String toString()
        {
            return lines.size() + " lines, " + rects + " rects, " + items.size() + " items, text " + texts;
        }
    }

    private static final int SEND_RADIUS = 2;
    private static final int KEEP_RADIUS = 3;
    private static final int CHUNKS_PER_TICK = 5;
    private static final int KEY_TICKS = 10;
    private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";

    private static boolean started;
    private static Minecraft mc;
    private static int ticks;
    /** Every chunk made so far, as the server keeps them. */
    private static final Map<Long, Chunk> serverChunks = new HashMap<>();
    /** The blocks placed over the flat world when their chunk is made. */
    private static final Map<BlockPos, Integer> features = new HashMap<>();
    private static final Queue<String> typed = new ConcurrentLinkedQueue<>();
    /** Pressed key codes and the tick they are let go at. */
    private static final Map<Integer, Integer> keyRelease = new HashMap<>();
    private static final List<String> chatLines = Collections.synchronizedList(new ArrayList<String>());
    private static BlockPos lastPlayerBlock;

    private static final Object frameLock = new Object();
    private static final List<String> drawnLines = new ArrayList<>();
    private static final List<String> drawnItems = new ArrayList<>();
    private static final List<String> drawnTexts = new ArrayList<>();
    private static int drawnRects;
    private static volatile Frame lastFrame = new Frame(drawnLines, 0, drawnItems, drawnTexts);
    private static String lastSummary;

    /** --gameDir DIR (default "run"); then 20 ticks a second on typed lines until 2 s after stdin ends. */
    public static void main(String[] args) throws InterruptedException
    {
        // Only --gameDir is read, with run as the default, and a --gameDir with nothing after it
        // is ignored. The game's Main takes many launcher options and runs its window loop until
        // the window closes. This one instead ticks on lines from stdin and ends the JVM 40 ticks
        // after stdin closes and the queue is empty.
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++)
        {
            if ("--gameDir".equals(args[i]))
            {
                gameDir = new File(args[++i]);
            }
        }
        start(gameDir);
        AtomicBoolean ended = new AtomicBoolean();
        Thread reader = new Thread(() ->
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try
            {
                for (String line = in.readLine(); line != null; line = in.readLine())
                {
                    typed.add(line);
                }
            }
            catch (IOException e)
            {
                System.out.println("[host] stdin: " + e);
            }
            ended.set(true);
        }, "stdin reader");
        reader.setDaemon(true);
        reader.start();

        // After the last line is handled, 40 more ticks (2 s).
        long next = System.nanoTime();
        int ticksLeft = -1;
        while (ticksLeft != 0)
        {
            if (ticksLeft < 0 && ended.get() && typed.isEmpty())
            {
                ticksLeft = 40;
            }
            tick();
            ticksLeft -= ticksLeft > 0 ? 1 : 0;
            next += 50000000L;
            Thread.sleep(Math.max(0L, (next - System.nanoTime()) / 1000000L));
        }
        System.out.println("[host] input ended, stopping");
        System.exit(0);
    }

    /**
     * The host's part of a start, once per JVM: LaunchWrapper's class loader, the coremod, the
     * client with its world and player, then the @Mod class's init and postInit, then the chunks
     * round the player (later ones arrive 5 a tick as the player moves).
     */
    public static synchronized void start(File gameDir)
    {
        // Later calls return at once and ignore their folder, so all test classes in one JVM share
        // the first start's folder, world and mod instance. The game starts once, from main.
        if (started)
        {
            return;
        }
        started = true;
        try
        {
            gameDir.mkdirs();
            List<File> classPath = classPath();
            List<URL> urls = new ArrayList<>();
            for (File entry : classPath)
            {
                urls.add(entry.toURI().toURL());
            }
            Launch.classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
            Launch.blackboard = new HashMap<>();
            constructCoreMods();
            makeClient(gameDir);
            loadMod(classPath);
            listSaved(new File(gameDir, "Sample Mods"));
            // As the game's "Downloading terrain" screen: play starts once the chunks round the
            // player have come.
            int side = 2 * SEND_RADIUS + 1;
            // Each call sends at most 5 chunks, so the 25 chunks round chunk 0, 0 take five calls
            // before play starts.
            while (mc.field_71441_e.getLoadedChunks().size() < side * side)
            {
                sendChunks(mc.field_71441_e, mc.field_71439_g);
            }
        }
        catch (IOException | ReflectiveOperationException e)
        {
            throw new IllegalStateException("The start failed", e);
        }
    }

    /** The class path entries (under Surefire, its test class path). */
    private static List<File> classPath()
    {
        String path = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<File> entries = new ArrayList<>();
        for (String entry : path.split(File.pathSeparator))
        {
            if (!entry.isEmpty())
            {
                entries.add(new File(entry));
            }
        }
        return entries;
    }

    /** As Forge: each class a manifest names in FMLCorePlugin is constructed. */
    private static void constructCoreMods() throws IOException, ReflectiveOperationException
    {
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> manifests = Main.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements())
        {
            try (InputStream in = manifests.nextElement().openStream())
            {
                String name = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
                if (name != null)
                {
                    names.add(name.trim());
                }
            }
        }
        for (String name : names)
        {
            // Here each plugin is only constructed, through Class.forName from Main's own class
            // loader, and a name listed in two manifests is constructed once. Forge also hands
            // each coremod its data and registers the class transformers it names.
            Class.forName(name).newInstance();
            System.out.println("[host] coremod " + name + " constructed");
        }
        for (Config config : Mixins.getConfigs())
        {
            System.out.println("[host] Mixin config registered: " + config.getName());
        }
    }

    /** The client, its flat world, the player and the things lying about. */
    private static void makeClient(File gameDir)
    {
        mc = new Minecraft(gameDir);
        WorldClient world = new WorldClient();
        mc.func_71403_a(world);
        EntityPlayerSP player = new EntityPlayerSP(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        player.field_70142_S = player.field_70165_t;
        player.field_70137_T = player.field_70163_u;
        player.field_70136_U = player.field_70161_v;
        player.field_70122_E = true;
        player.field_71071_by.field_70461_c = 0;
        mc.field_71439_g = player;
        mc.field_71476_x = player.func_174822_a(mc.field_71442_b.func_78757_d(), 1.0F);
        world.func_72838_d(player);

        NonNullList<ItemStack> held = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        held.set(0, stack(4, 64));
        held.set(1, stack(56, 2));
        player.field_71071_by.field_70462_a.set(9, shulkerBox(229, held));
        player.field_71071_by.field_70462_a.set(10, stack(295, 16));

        NonNullList<ItemStack> same = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        same.set(0, stack(295, 3));
        same.set(4, stack(1, 64));
        NonNullList<ItemStack> other = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        other.set(0, stack(14, 5));
        other.set(13, stack(3, 12));
        world.func_72838_d(new EntityItem(world, 3.5D, 64.0D, -2.5D, shulkerBox(229, same)));
        world.func_72838_d(new EntityItem(world, 4.5D, 64.0D, -2.5D, shulkerBox(229, same)));
        world.func_72838_d(new EntityItem(world, 5.5D, 64.0D, -2.5D, shulkerBox(219, other)));
        world.func_72838_d(new EntityBoat(world, -1.5D, 64.0D, 2.5D));

        features.put(new BlockPos(4, 62, 4), 56);
        features.put(new BlockPos(4, 62, 5), 56);
        features.put(new BlockPos(-6, 60, 3), 56);
        features.put(new BlockPos(6, 61, -3), 14);
        features.put(new BlockPos(6, 61, -4), 14);
        features.put(new BlockPos(-2, 64, -2), 54);
        features.put(new BlockPos(2, 63, 0), 60);
        features.put(new BlockPos(2, 64, 0), 59);
    }

    private static ItemStack stack(int itemId, int count)
    {
        return new ItemStack(Item.func_150899_d(itemId), count);
    }

    /** A shulker box item whose tag holds its contents: {BlockEntityTag: {Items: [...]}}. */
    private static ItemStack shulkerBox(int itemId, NonNullList<ItemStack> contents)
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("BlockEntityTag", ItemStackHelper.func_191282_a(new NBTTagCompound(), contents));
        ItemStack box = stack(itemId, 1);
        box.func_77982_d(tag);
        return box;
    }

    /** Finds the @Mod class in the class path entries holding mcmod.info, then runs init and postInit. */
    private static void loadMod(List<File> classPath) throws IOException, ReflectiveOperationException
    {
        // Only the first @Mod class found is loaded, from a folder or jar that holds mcmod.info,
        // and folders are read in sorted name order. Forge loads every mod it finds and also posts
        // construction, pre-init and load-complete events, which this host never sends.
        String modClass = null;
        for (File entry : classPath)
        {
            if (modClass == null && entry.isDirectory() && new File(entry, "mcmod.info").isFile())
            {
                modClass = scanDirectory(entry);
            }
            else if (modClass == null && entry.getName().endsWith(".jar") && entry.isFile())
            {
                try (JarFile jar = new JarFile(entry))
                {
                    for (JarEntry file : Collections.list(jar.entries()))
                    {
                        if (modClass == null && jar.getEntry("mcmod.info") != null && file.getName().endsWith(".class"))
                        {
                            modClass = modClassName(jar.getInputStream(file));
                        }
                    }
                }
            }
        }
        if (modClass == null)
        {
            System.out.println("[host] no @Mod class found on the class path");
            return;
        }
        Object mod = Class.forName(modClass).newInstance();
        runHandlers(mod, new FMLInitializationEvent());
        runHandlers(mod, new FMLPostInitializationEvent());
    }

    private static String scanDirectory(File directory) throws IOException
    {
        File[] files = directory.listFiles();
        Arrays.sort(files);
        String found = null;
        for (int i = 0; i < files.length && found == null; i++)
        {
            if (files[i].isDirectory())
            {
                found = scanDirectory(files[i]);
            }
            else if (files[i].getName().endsWith(".class"))
            {
                found = modClassName(new FileInputStream(files[i]));
            }
        }
        return found;
    }

    /** The class's name when it carries @Mod, else null; closes the stream. */
    private static String modClassName(InputStream in) throws IOException
    {
        ClassReader reader;
        try (InputStream closed = in)
        {
            reader = new ClassReader(closed);
        }
        final boolean[] annotated = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9)
        {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible)
            {
                annotated[0] |= MOD_ANNOTATION.equals(descriptor);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        return annotated[0] ? reader.getClassName().replace('/', '.') : null;
    }

    /** Calls the mod's @Mod.EventHandler methods taking this event's type. */
    private static void runHandlers(Object mod, Object event) throws IllegalAccessException
    {
        for (Method method : mod.getClass().getDeclaredMethods())
        {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isAnnotationPresent(Mod.EventHandler.class) && parameters.length == 1
                    && parameters[0] == event.getClass())
            {
                method.setAccessible(true);
                try
                {
                    method.invoke(mod, event);
                }
                catch (InvocationTargetException e)
                {
                    throw new IllegalStateException("Caught exception from " + mod.getClass().getName() + "."
                            + method.getName(), e.getCause());
                }
                System.out.println("[host] " + mod.getClass().getSimpleName() + "." + method.getName() + " done");
            }
        }
    }

    private static void listSaved(File directory)
    {
        File[] files = directory.listFiles();
        if (files != null)
        {
            Arrays.sort(files);
            for (File file : files)
            {
                System.out.println("[host] Sample Mods/" + file.getName() + " (" + file.length() + " bytes)");
            }
        }
    }

    /**
     * One game tick: typed lines, ClientTickEvent START, chunks sent and dropped, entities moved,
     * ClientTickEvent END, then a frame (RenderTickEvent START, RenderWorldLastEvent, END).
     */
    public static synchronized void tick()
    {
        String line;
        while ((line = typed.poll()) != null)
        {
            handleInput(line);
        }
        releaseKeys();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        WorldClient world = mc.field_71441_e;
        EntityPlayerSP player = mc.field_71439_g;
        if (world != null && player != null)
        {
            sendChunks(world, player);
            moveEntities(world);
            mc.field_71476_x = player.func_174822_a(mc.field_71442_b.func_78757_d(), 1.0F);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // One frame is drawn after every tick, always with partial ticks 1.0. The game draws as
        // many frames as it can between ticks, each with its own fraction of a tick.
        renderFrame();
        reportPlayer();
        ticks++;
    }

    public static void runTicks(int n)
    {
        for (int i = 0; i < n; i++)
        {
            tick();
        }
    }

    private static void releaseKeys()
    {
        for (Iterator<Map.Entry<Integer, Integer>> it = keyRelease.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry<Integer, Integer> entry = it.next();
            if (ticks >= entry.getValue())
            {
                KeyBinding.func_74510_a(entry.getKey(), false);
                it.remove();
                System.out.println("[key] " + Keyboard.getKeyName(entry.getKey()) + " released");
            }
        }
    }

    private static long chunkKey(int x, int z)
    {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    /** Drops chunks beyond 3 of the player's, then sends up to 5 missing ones within 2, nearest first. */
    private static void sendChunks(World world, Entity player)
    {
        // The radii are fixed. Chunks more than 3 from the player's chunk are dropped, with
        // ChunkEvent.Unload posted before the world forgets them. Missing chunks within 2 arrive
        // nearest first, 5 per tick. In the game, the server's view distance sets this radius. For
        // example, a player at x -0.5 is in chunk -1, because the floor is -1 and -1 >> 4 is -1.
        int centerX = (int) Math.floor(player.field_70165_t) >> 4;
        int centerZ = (int) Math.floor(player.field_70161_v) >> 4;
        for (Chunk chunk : new ArrayList<>(world.getLoadedChunks()))
        {
            if (Math.abs(chunk.field_76635_g - centerX) > KEEP_RADIUS
                    || Math.abs(chunk.field_76647_h - centerZ) > KEEP_RADIUS)
            {
                MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(chunk));
                world.unloadChunk(chunk);
            }
        }
        List<int[]> missing = new ArrayList<>();
        for (int dx = -SEND_RADIUS; dx <= SEND_RADIUS; dx++)
        {
            for (int dz = -SEND_RADIUS; dz <= SEND_RADIUS; dz++)
            {
                if (world.getLoadedChunk(centerX + dx, centerZ + dz) == null)
                {
                    missing.add(new int[] {dx * dx + dz * dz, centerX + dx, centerZ + dz});
                }
            }
        }
        Collections.sort(missing, (a, b) -> Integer.compare(a[0], b[0]));
        for (int i = 0; i < missing.size() && i < CHUNKS_PER_TICK; i++)
        {
            Chunk chunk = serverChunk(world, missing.get(i)[1], missing.get(i)[2]);
            world.loadChunk(chunk);
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        }
    }

    /** The chunk as the server has it, made on first asking: grass at y 63, dirt below, and the features. */
    private static Chunk serverChunk(World world, int chunkX, int chunkZ)
    {
        Chunk chunk = serverChunks.get(chunkKey(chunkX, chunkZ));
        if (chunk == null)
        {
            chunk = new Chunk(world, chunkX, chunkZ);
            for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
            {
                for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++)
                {
                    for (int y = 0; y < 64; y++)
                    {
                        chunk.func_177436_a(new BlockPos(x, y, z), Block.func_149729_e(y == 63 ? 2 : 3).func_176223_P());
                    }
                }
            }
            for (Map.Entry<BlockPos, Integer> feature : features.entrySet())
            {
                BlockPos pos = feature.getKey();
                if (pos.func_177958_n() >> 4 == chunkX && pos.func_177952_p() >> 4 == chunkZ)
                {
                    chunk.func_177436_a(pos, Block.func_149729_e(feature.getValue()).func_176223_P());
                }
            }
            serverChunks.put(chunkKey(chunkX, chunkZ), chunk);
        }
        return chunk;
    }

    /** Entities in loaded chunks move; riders then follow their mounts. */
    private static void moveEntities(World world)
    {
        List<Entity> entities = new ArrayList<>(world.func_72910_y());
        for (Entity entity : entities)
        {
            if (entity.func_184187_bx() == null
                    && world.func_175667_e(new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)))
            {
                entity.func_70071_h_();
            }
        }
        for (Entity entity : entities)
        {
            if (entity.func_184187_bx() != null)
            {
                entity.func_70098_U();
            }
        }
    }

    private static void renderFrame()
    {
        synchronized (frameLock)
        {
            drawnLines.clear();
            drawnItems.clear();
            drawnTexts.clear();
            drawnRects = 0;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
        if (mc.field_71441_e != null && mc.field_71439_g != null)
        {
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
        Frame frame;
        synchronized (frameLock)
        {
            frame = new Frame(drawnLines, drawnRects, drawnItems, drawnTexts);
        }
        lastFrame = frame;
        String summary = frame.toString();
        if (!summary.equals(lastSummary))
        {
            lastSummary = summary;
            System.out.println("[render] " + summary);
        }
    }

    private static void reportPlayer()
    {
        EntityPlayerSP player = mc.field_71439_g;
        BlockPos block = player == null ? null
                : new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        if (block != null && !block.equals(lastPlayerBlock))
        {
            System.out.println("[player] block " + block.func_177958_n() + " " + block.func_177956_o() + " "
                    + block.func_177952_p());
        }
        lastPlayerBlock = block;
    }

    /**
     * A typed line, handled at once on the calling thread: "/key NAME" holds a key for 10
     * ticks, "/ride" gets into or out of the nearest boat, "/look x y z" aims at a block
     * ("/look" alone at nothing); any other line is the player's chat.
     */
    public static synchronized void handleInput(String line)
    {
        String text = line.trim();
        if (text.isEmpty())
        {
            return;
        }
        String[] words = text.split("\\s+");
        if (words[0].equals("/key"))
        {
            if (words.length == 2)
            {
                pressKey(words[1]);
            }
            else
            {
                System.out.println("[host] usage: /key NAME (e.g. /key B)");
            }
        }
        else if (words[0].equals("/ride"))
        {
            ride();
        }
        else if (words[0].equals("/look"))
        {
            look(words);
        }
        else
        {
            chat(text);
        }
    }

    private static void pressKey(String name)
    {
        int code = Keyboard.getKeyIndex(name.toUpperCase(Locale.ROOT));
        if (code == Keyboard.KEY_NONE)
        {
            System.out.println("[host] unknown key " + name);
            return;
        }
        KeyBinding.func_74510_a(code, true);
        keyRelease.put(code, ticks + KEY_TICKS);
        System.out.println("[key] " + Keyboard.getKeyName(code) + " pressed");
        // KeyInputEvent is posted only once, at the press. releaseKeys later unpresses the binding
        // without posting it, whereas the game posts it for every keyboard event, the release
        // included.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    private static void ride()
    {
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null)
        {
            System.out.println("[host] not in a world");
        }
        else if (player.func_184187_bx() != null)
        {
            player.func_184210_p();
            System.out.println("[host] left the boat");
        }
        else
        {
            Entity nearest = null;
            double best = Double.MAX_VALUE;
            // This takes the nearest boat anywhere in the world, with no reach limit; in the game
            // a player mounts a boat by using it within reach.
            for (Entity entity : mc.field_71441_e.func_72910_y())
            {
                double dx = entity.field_70165_t - player.field_70165_t;
                double dy = entity.field_70163_u - player.field_70163_u;
                double dz = entity.field_70161_v - player.field_70161_v;
                if (entity instanceof EntityBoat && dx * dx + dy * dy + dz * dz < best)
                {
                    nearest = entity;
                    best = dx * dx + dy * dy + dz * dz;
                }
            }
            if (nearest == null)
            {
                System.out.println("[host] no boat in the world");
                return;
            }
            player.func_184220_m(nearest);
            System.out.println(String.format(Locale.ROOT, "[host] riding the boat at %.2f %.2f %.2f",
                    nearest.field_70165_t, nearest.field_70163_u, nearest.field_70161_v));
        }
    }

    private static void look(String[] words)
    {
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null)
        {
            System.out.println("[host] not in a world");
            return;
        }
        if (words.length == 1)
        {
            player.setLookTarget(null);
            mc.field_71476_x = player.func_174822_a(mc.field_71442_b.func_78757_d(), 1.0F);
            System.out.println("[host] looking at nothing");
            return;
        }
        try
        {
            if (words.length != 4)
            {
                throw new NumberFormatException();
            }
            BlockPos target = new BlockPos(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                                           Double.parseDouble(words[3]));
            player.setLookTarget(target);
            mc.field_71476_x = player.func_174822_a(mc.field_71442_b.func_78757_d(), 1.0F);
            System.out.println("[host] looking at " + target.func_177958_n() + " " + target.func_177956_o() + " "
                    + target.func_177952_p() + ": " + mc.field_71441_e.getBlock(target).func_149732_F());
        }
        catch (NumberFormatException e)
        {
            System.out.println("[host] usage: /look x y z (or /look to look at nothing)");
        }
    }

    /** ClientChatEvent; unless a handler cancels it, the server echoes it as the player's chat. */
    private static void chat(String text)
    {
        if (mc.field_71439_g == null)
        {
            System.out.println("[host] not in a world; not sent: " + text);
            return;
        }
        // Here the typed text is echoed unchanged as Player's whenever no handler cancels it. In
        // the game a handler may rewrite the message through ClientChatEvent, and the server shows
        // the sender's own name.
        if (!MinecraftForge.EVENT_BUS.post(new ClientChatEvent(text)))
        {
            printChat("<Player> " + text);
        }
    }

    /** Shows a chat line: printed as "[CHAT] text" and kept for chat(). */
    public static void printChat(String text)
    {
        System.out.println("[CHAT] " + text);
        chatLines.add(text);
    }

    /** Every chat line shown so far, without the "[CHAT] " prefix. */
    public static List<String> chat()
    {
        synchronized (chatLines)
        {
            return new ArrayList<>(chatLines);
        }
    }

    /** What the last frame drew. */
    public static Frame lastFrame()
    {
        return lastFrame;
    }

    /** GL11: a line drawn in the current frame. */
    public static void recordLine(String line)
    {
        synchronized (frameLock)
        {
            drawnLines.add(line);
        }
    }

    /** Gui: a rectangle drawn in the current frame. */
    public static void recordRect()
    {
        synchronized (frameLock)
        {
            drawnRects++;
        }
    }

    /** RenderItem: an item drawn in the current frame. */
    public static void recordItem(String name)
    {
        synchronized (frameLock)
        {
            drawnItems.add(name);
        }
    }

    /** FontRenderer: a text drawn in the current frame. */
    public static void recordText(String text)
    {
        synchronized (frameLock)
        {
            drawnTexts.add(text);
        }
    }
}
