/*
 * Saves the list of retentions as a JSON array under the game folder and rebuilds it at load,
 * using each entry's type field to pick the concrete class from a fixed list. The file helpers
 * below create missing files, read and write whole files as UTF-8, and print I/O errors instead of
 * throwing them. Callers therefore always get back a File, a string or nothing.
 */
package com.elberex.lifehacks.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elberex.lifehacks.retentions.Retention;
import com.elberex.lifehacks.retentions.subclasses.BlockEsp;
import com.elberex.lifehacks.retentions.subclasses.BoatFly;
import com.elberex.lifehacks.retentions.subclasses.PeekTwoBuilders;
import com.elberex.lifehacks.retentions.subclasses.Test;
import com.elberex.lifehacks.util.objects.JumboModOptions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;

/**
 * Reads and writes the mod's files under the game folder, "Sample Mods/...".
 */
public class DataController
{
    /**
     * The game folder the mod's files live under.
     */
    public static String minecraftDir = Minecraft.func_71410_x().field_71412_D.getPath();
    
    public static JumboModOptions options;
    
    /**
     * Joined directly onto minecraftDir, so it must begin with a separator.
     */
    private static final String retentionsPath = "/Sample Mods/retentions.json";
    
    /**
     * The file at dir + localPath, made empty (with any missing folders) when it does not exist.
     */
    public static File checkForLocalPath(String dir, String localPath)
    {
        File file = new File(dir + localPath);
        try
        {
            // A bare file name has no parent; this check keeps mkdirs from being called on null.
            if(file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            // Does nothing when the file already exists, so its contents are kept.
            file.createNewFile();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        return file;
    }
    
    /**
     * Writes the contents as UTF-8, after what the file holds when append is true, else in its
     * place.
     */
    public static void writeContents(File file, String contents, boolean append)
    {
        try
        {
            if(append)
            {
                Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
            }
            else
            {
                // Without options, Files.write creates or truncates the file before writing.
                Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8));
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * The whole file as UTF-8; "" when it cannot be read.
     */
    public static String scanFileContents(File file)
    {
        try
        {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * Saves every retention as one JSON array; each entry keeps its type, which names its class.
     */
    public static synchronized void saveRetentions(ArrayList<Retention> retentions)
    {
        // Synchronized, so two saves cannot interleave their writes to the same file; the file is
        // created first if it is missing.
        File file = checkForLocalPath(minecraftDir, retentionsPath);
        writeContents(file, new Gson().toJson(retentions), false);
    }
    
    /**
     * Reads the saved retentions back, each made as the subclass its type names. An entry that
     * cannot be read is left out. Null while nothing is saved.
     */
    public static ArrayList<Retention> loadRetentions()
    {
        File file = new File(minecraftDir + retentionsPath);
        // A missing file, an empty file and one that does not hold a JSON array all give null,
        // which callers must tell apart from an empty list.
        if(!file.isFile())
        {
            return null;
        }
        String contents = scanFileContents(file).trim();
        if(contents.isEmpty())
        {
            return null;
        }
        
        JsonArray entries;
        try
        {
            // Parse errors, and a top-level value that is not an array, both surface as runtime
            // exceptions and are caught together.
            entries = new JsonParser().parse(contents).getAsJsonArray();
        }
        catch(RuntimeException e)
        {
            System.out.println("Saved retentions could not be read: " + e.getMessage());
            return null;
        }
        
        Gson gson = new Gson();
        ArrayList<Retention> retentions = new ArrayList<>();
        for(JsonElement entry : entries)
        {
            try
            {
                // An entry without a type field makes get return null; the exception that follows
                // is caught below, so only that entry is skipped.
                String type = entry.getAsJsonObject().get("type").getAsString();
                // An unknown type matches nothing in the list and adds no entry, and no message is
                // printed for it.
                for(Class<? extends Retention> classType : getRetentionSubClasses())
                {
                    if(classType.getSimpleName().equals(type))
                    {
                        // Gson fills the fields of the chosen subclass from the same JSON object,
                        // including type and active.
                        retentions.add(gson.fromJson(entry, classType));
                        break;
                    }
                }
            }
            catch(RuntimeException e)
            {
                System.out.println("A saved retention could not be read: " + e.getMessage());
            }
        }
        return retentions;
    }
    
    /**
     * A fixed list: a new Retention subclass must be added here, or its saved entries are silently
     * dropped at load.
     */
    public static ArrayList<Class<? extends Retention>> getRetentionSubClasses()
    {
        ArrayList<Class<? extends Retention>> classes = new ArrayList<>();
        classes.add(BlockEsp.class);
        classes.add(BoatFly.class);
        classes.add(PeekTwoBuilders.class);
        classes.add(Test.class);
        return classes;
    }
}
