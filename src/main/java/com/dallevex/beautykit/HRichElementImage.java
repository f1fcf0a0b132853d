/*
 * Image element of rich text. Each setter forwards the inherited handle and its argument to a
 * private native overload, so sizing, opacity and URL handling are left entirely to native code.
 */
package com.dallevex.beautykit;

public class HRichElementImage extends HRichElement {

    public HRichElementImage(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void setHeight(int height) {
        setHeight(ptr, height);
    }

    public void setOpacity(int opacity) {
        setOpacity(ptr, opacity);
    }

    public void setUrl(String url, HBKCallback1 callback) {
        // The callback object is passed to native code together with the URL; this wrapper keeps
        // no reference to it.
        setUrl(ptr, url, callback);
    }

    public void setWidth(int width) {
        setWidth(ptr, width);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------
    private native void setHeight(long nativepr, int height);
    private native void setOpacity(long nativepr, int opacity);
    private native void setUrl(long nativepr, String url, HBKCallback1 callback);
    private native void setWidth(long nativepr, int width);



}
