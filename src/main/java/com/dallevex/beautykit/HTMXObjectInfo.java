/*
 * Reads and writes the fields of one native map object through its handle ptr. Every getter and
 * setter passes ptr to a matching private native method, and this class keeps no copy of the
 * values on the Java side, so each read goes to native code.
 */
package com.dallevex.beautykit;

public class HTMXObjectInfo implements HBKObjectInterface {
    /**
     * Zero until the constructor assigns it; getNativePtr returns it unchanged.
     */
    protected long ptr = 0;
    @Override
    public long getNativePtr() {
        return ptr;
    }
    public HTMXObjectInfo(long ptr) {
        this.ptr = ptr;
    }
	/* HTMXObjectInfo : native */

    /*******************************************
     * public native  method
     *******************************************/
    public void setGID(int gid) { setGID(ptr, gid); }
    public int getGID() { return getGID(ptr); }
    public void setId(int id) { setId(ptr, id); }
    public int getId() { return getId(ptr); }
    public void setType(String type) { setType(ptr, type); }
    public String getType() { return getType(ptr); }
    public void setHeight(int height) { setHeight(ptr, height); }
    public int getHeight() { return getHeight(ptr); }
    public void setWidth(int width) { setWidth(ptr, width); }
    public int getWidth() { return getWidth(ptr); }

    /**
     * Position, size, gid and id are ints, and only rotation is a float; values go to native code
     * with no range or sign check.
     */
    public void setX(int x) { setX(ptr, x); }
    public int getX() { return getX(ptr); }
    public void setY(int y) { setY(ptr, y); }
    public int getY() { return getY(ptr); }
    public void setRotation(float rotation) { setRotation(ptr, rotation); }
    public float getRotation() { return getRotation(ptr); }
    /*******************************************
     * HTMXObjectInfo native  method
     *******************************************/

    private native void setGID(long ptr, int gid);
    private native int getGID(long ptr);
    private native void setId(long ptr, int id);
    private native int getId(long ptr);
    private native void setType(long ptr, String type);
    private native String getType(long ptr);
    private native void setHeight(long ptr, int height);
    private native int getHeight(long ptr);
    private native void setWidth(long ptr, int width);
    private native int getWidth(long ptr);

    private native void setX(long ptr, int x);
    private native int getX(long ptr);
    private native void setY(long ptr, int y);
    private native int getY(long ptr);
    private native void setRotation(long ptr, float rotation);
    private native float getRotation(long ptr);
}
