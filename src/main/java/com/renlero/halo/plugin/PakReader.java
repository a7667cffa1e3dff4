// Stands in for the host program's plug-in API: a plug-in that reads a file into a Pak.
package com.renlero.halo.plugin;

public interface PakReader {

    public Pak readPak(String filename) throws Exception;

    public String getName();

    public String getDescription();
}
