/*
 * Holds a private ip string and a private port, with no constructor or accessors.
 */
package com.elberex.lifehacks.retentions.object;

public class ServerInfo
{
    private String ip;
    private int port;


}
