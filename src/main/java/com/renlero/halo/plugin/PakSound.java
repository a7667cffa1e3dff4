/*
 * Keeps nothing it is given: both constructors and every setter discard their arguments, getData
 * and the other getters return null, and isModify returns false, so callers must null-check what
 * they read.
 */
package com.renlero.halo.plugin;

public class PakSound implements PakObject {

    public PakSound(byte[] pSoundData) {
    }

    public PakSound(byte[] pSoundData, String pFormat) {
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

    public void setType(String pType) {
    }

    public void setModify(boolean value) {
    }

    public boolean isModify() {
    	return false;
    }
}
