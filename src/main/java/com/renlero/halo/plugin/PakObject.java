// Stands in for the host program's plug-in API: an object held in a Pak.
package com.renlero.halo.plugin;

public interface PakObject {
}
