package com.renlero.halo.plugin;

import java.util.Vector;

/**
 * Holds no state: put, add and set calls discard their arguments and every getter returns null, so
 * callers must null-check.
 */
public class Pak {
	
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
    
    public void addObject(Object object) {}
    
    public Vector getObjects() {
        return null;
    }
    
    public void setFilename(String fileName) {}
    
    public String getFilename() {
        return null;
    }
}
