/*
 * Holds the mod's settings and stores them as JSON through Gson. setOptions writes a given
 * instance to options.txt at the path DataController.checkForLocalPath builds from minecraftDir,
 * then reads that file back into the shared DataController.options, so the shared copy is whatever
 * was stored on disk. clone makes an independent copy by the same JSON round trip.
 */
package com.elberex.lifehacks.util.objects;

import com.google.gson.Gson;
import com.elberex.lifehacks.util.DataController;

import java.io.File;

public class JumboModOptions
{
    private boolean sendData;
    private boolean saveSigns;
    private String token;
    private int openMenuKey;
    private String username;
    public static final int defaultKey = 12;




    public JumboModOptions(boolean sendData, boolean saveSigns, String token, int openMenuKey,String username)
    {
        this.sendData = sendData;
        this.saveSigns = saveSigns;
        this.token = token;
        this.openMenuKey = openMenuKey;
        this.username = username;
    }


    public static void setOptions(JumboModOptions newOptions)
    {
        File optionsFile = DataController.checkForLocalPath(DataController.minecraftDir, "/Sample Mods/options.txt");
        DataController.writeContents(optionsFile, new Gson().toJson(newOptions), false);
        // Reparsing the file yields a fresh object, so later edits to the caller's newOptions do
        // not change the shared options.
        DataController.options = new Gson().fromJson(DataController.scanFileContents(optionsFile), JumboModOptions.class);
    }

    @Override
    public JumboModOptions clone()
    {
        // Serializing and rebuilding copies every instance field into a new object of the runtime
        // class, so setters on the copy leave this one unchanged.
        return new Gson().fromJson(new Gson().toJson(this), this.getClass());
    }

    public boolean canSendData()
    {
        return sendData;
    }

    public String getToken()
    {
        return token;
    }

    public int getOpenMenuKey()
    {
        return openMenuKey;
    }

    public boolean isSendData()
    {
        return sendData;
    }

    public void setSendData(boolean sendData)
    {
        this.sendData = sendData;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setOpenMenuKey(int openMenuKey)
    {
        this.openMenuKey = openMenuKey;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public static int getDefaultKey()
    {
        return defaultKey;
    }

    public boolean saveSigns()
    {
        return saveSigns;
    }

    public void setSaveSigns(boolean saveSigns)
    {
        this.saveSigns = saveSigns;
    }
}
