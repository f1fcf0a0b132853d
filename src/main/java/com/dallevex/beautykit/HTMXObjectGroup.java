/*
 * Wraps one native object group by its handle ptr, which the constructor sets. Each public method
 * passes ptr to a matching private native method, and the objects in the group are read one by one
 * by index.
 */
package com.dallevex.beautykit;

public class HTMXObjectGroup implements HBKObjectInterface {
    protected long ptr = 0;
    @Override
    public long getNativePtr() {
        return ptr;
    }
    public HTMXObjectGroup(long ptr) {
        this.ptr = ptr;
    }
	/* HTMXObjectGroup : native */

    /*******************************************
     * public native  method
     *******************************************/
    public String getGroupName() { return getGroupName(ptr); }
    public void setGroupName(String group_name) { setGroupName(ptr, group_name); }
    public int getObjectInfoNum() { return getObjectInfoNum(ptr); }
    /**
     * Each call wraps the returned handle in a new HTMXObjectInfo, and the index is not checked in
     * Java.
     */
    public HTMXObjectInfo getObjectInfoByIndex(int index) { return new HTMXObjectInfo(getObjectInfoByIndex(ptr, index)); }
    /*******************************************
     * HTMXObjectGroup native  method
     *******************************************/

    private native String getGroupName(long ptr);
    private native void setGroupName(long ptr, String group_name);
    private native int getObjectInfoNum(long ptr);
    private native long getObjectInfoByIndex(long ptr, int index);
}
