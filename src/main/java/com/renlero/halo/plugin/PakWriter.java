// Stands in for the host program's plug-in API: a plug-in that writes a Pak to a file or stream.
package com.renlero.halo.plugin;

import java.io.OutputStream;

public interface PakWriter {

    public void writePak(Pak pak, OutputStream os) throws Exception;

    public void writePak(Pak pak, String filename) throws Exception;

    public String getName();

    public String getDescription();
}
