package com.renlero.halo.plugin;

import java.util.Vector;

/**
 * Keeps the objects added to it, in order. The other put, add and set calls discard their arguments
 * and their getters return null, so callers must null-check.
 */
public class Pak {

    private final Vector<Object> objects = new Vector<Object>();
	
    public void putParam(Object key, Object value) {};
    
    public Object getParam(Object key) {
        return null;
    }
    
    public void addBreakPoint(Object breakPoint) {}
    
    public Vector getBreakPoints() {
        return null;
    }
    
    public Object getBreakPoint(int breakPointID) {
        return null;
    }
    
    public void addObject(Object object) {
        objects.add(object);
    }
    
    public Vector getObjects() {
        return objects;
    }
    
    public void setFilename(String fileName) {}
    
    public String getFilename() {
        return null;
    }
}
