package com.renlero.halo.plugin;

/**
 * Keeps the text it is made with and its name. setText and setInternalDestText discard their
 * argument: getText returns the text it was made with, and getInternalOriginalText and
 * getInternalDestText return null.
 */
public class PakString implements PakObject {

    private final String text;
    private String name;

    public PakString(String pText) {
    	text = pText;
    }

    public void setText(String pText) {
    }

    public String getText() {
    	return text;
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
    	return name;
    }

    public void setName(String pName) {
    	name = pName;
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
