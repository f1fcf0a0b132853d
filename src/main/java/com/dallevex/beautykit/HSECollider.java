/*
 * Collider wrapper holding a native handle set once in the constructor; center and size are sent
 * as HVector3 objects to private natives together with that handle.
 */
package com.dallevex.beautykit;

public class HSECollider implements HBKObjectInterface {
    /**
     * Starts at 0 and is overwritten by the constructor; nothing in this class changes it
     * afterwards.
     */
    protected long ptr = 0;

    public HSECollider(long nativePtr) {
        ptr = nativePtr;
    }


    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void setCenter(HVector3 center) {
        setCenter(ptr, center);
    }

    public void setSize(HVector3 size) {
        setSize(ptr, size);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------
    private native void setCenter(long ptr, HVector3 center);
    private native void setSize(long ptr, HVector3 size);

}
