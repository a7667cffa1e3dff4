/*
 * Keeps nothing of the bytes passed to its constructor: getData and every other getter return
 * null, each setter discards its argument and isModify returns false, so callers must null-check
 * each value.
 */
package com.renlero.halo.plugin;

public class PakUnknown implements PakObject {

    public PakUnknown(byte[] pData) {
    }

    public byte[] getData() {
    	return null;
    }

    public String getName() {
    	return null;
    }

    public void setName(String pName) {
    }

    public String getDescription() {
    	return null;
    }

    public void setDescription(String pDescription) {
    }

    public Long getLength() {
    	return null;
    }

    public void setLength(Long pLength) {
    }

    public String getType() {
    	return null;
    }

    public void setModify(boolean value) {
    }

    public boolean isModify() {
    	return false;
    }
    
    public void setType(String pType) { }
}
