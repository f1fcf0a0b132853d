/*
 * Rich element subclass for a custom node whose only operation forwards an integer opacity to
 * native code, along with the inherited handle.
 */
package com.dallevex.beautykit;

public class HRichElementCustomNode extends HRichElement {

    public HRichElementCustomNode(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void setOpacity(int value) {
        // No range check happens in Java; whatever int is given reaches the native side as is.
        setOpacity(ptr, value);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------
    private native void setOpacity(long nativepr, int value);
}
