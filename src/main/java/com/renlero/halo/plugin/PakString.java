package com.renlero.halo.plugin;

/**
 * Holds no text: setText and setInternalDestText discard their argument, so getText,
 * getInternalOriginalText and getInternalDestText all return null.
 */
public class PakString implements PakObject {

    public PakString(String pText) {
    }

    public void setText(String pText) {
    }

    public String getText() {
    	return null;
    }
    
    public String getInternalOriginalText() {
    	return null;
    }
    
    public String getInternalDestText() {
    	return null;
    }
    
    public void setInternalDestText(String pText) {
    	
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

    /**
     * Returns a null Long, which throws NullPointerException if unboxed.
     */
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
