/*
 * Holds no state: each constructor, setter and createImage call discards its arguments, every
 * getter returns null and isModify returns false, so callers must null-check the image, bytes,
 * name, description, length and type they read back.
 */
package com.renlero.halo.plugin;

import java.awt.Image;

public class PakImage implements PakObject {
    
    /**
     * Type codes are plain ints given as imageType; NORMAL is 0, the codes below run 1 to 13 and
     * MIDP20_TYPE_INT_ARGB takes 14, so a new code must use an unused value.
     */
    public final static int NORMAL = 0;
    
    public final static int NOKIA_TYPE_BYTE_1_GRAY = 1;         // 2 level grayscale
    public final static int NOKIA_TTYPE_BYTE_1_GRAY_VERTICAL = 2;
    public final static int NOKIA_TTYPE_BYTE_2_GRAY = 3;
    public final static int NOKIA_TTYPE_BYTE_332_RGB = 4;
    public final static int NOKIA_TTYPE_BYTE_4_GRAY = 5;
    public final static int NOKIA_TTYPE_BYTE_8_GRAY = 6;
    public final static int NOKIA_TTYPE_INT_888_RGB = 7;
    public final static int NOKIA_TTYPE_INT_8888_ARGB = 8;
    public final static int NOKIA_TTYPE_USHORT_1555_ARGB = 9;
    public final static int NOKIA_TTYPE_USHORT_444_RGB = 10;
    public final static int NOKIA_TTYPE_USHORT_4444_ARGB = 11;
    public final static int NOKIA_TTYPE_USHORT_555_RGB = 12;
    public final static int NOKIA_TTYPE_USHORT_565_RGB = 13;
    
    public PakImage(short[] imageData, int imageType) {}

    public PakImage(byte[] imageData, int imageType) {}

    public PakImage(int[] imageData, int imageType) {}
    
    public Object getImage() {
    	return null;
    }
    
    public byte[] getImageAsByte() {
    	return null;
    }
    
    public void setInternalImage(byte[] image) {

    }
    
    public Image getInternalImage() {
    	return null;
    }
    
    /**
     * Takes the next code after 13, though it is declared apart from the rest of the sequence.
     */
    public final static int MIDP20_TYPE_INT_ARGB = 14;
    
    public void createImage(short[] imageData) {
    }
    
    public void createImage(int[] imageData) {
    }
    
    public void createImage(byte[] imageData) {
    }

    public Long getLength() {
    	return null;
    }

    public String getType() {
    	return null;
    }

    public String getName() {
    	return null;
    }

    public String getDescription() {
    	return null;
    }

    public void setName(String pName) {
    }

    public void setDescription(String pDescription) {
    }

    public void setLength(Long pLength) {
    }

    public void setType(String pType) {
    }

    public void setModify(boolean value) {
    }

    /**
     * Returns false even after setModify(true), since the setter keeps nothing.
     */
    public boolean isModify() {
    	return false;
    }
}
