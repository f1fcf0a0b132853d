/*
 * Label wrapper that stores a native handle and forwards text, font size, color strings, geometry,
 * alignment, clipping and render-group settings to private natives. Getters return value objects
 * (HBoundingBox, HVector3, HVector2) straight from native code without wrapping. Alignment goes
 * through the nested HBKTextAlignment enum and is converted to its ordinal before the call, so the
 * order of the constants fixes the numbers native code sees.
 */
package com.dallevex.beautykit;

public class HSGLabel implements HBKObjectInterface {
    /**
     * Horizontal constants occupy ordinals 0 to 2 and vertical ones 3 to 5. Both alignment setters
     * accept any constant, so HBKTextAlignTop passed to setHorizontalTextAlignment sends 3.
     * Reordering or inserting constants changes every number after the change.
     */
    public enum HBKTextAlignment {
        HBKTextAlignLeft ,
        HBKTextAlignRight ,
        HBKTextAlignHCenter ,

        HBKTextAlignTop ,
        HBKTextAlignBottom,
        HBKTextAlignVCenter,
    }

    /**
     * Set once by the constructor and read by every forwarding method; no method in this class
     * reassigns it.
     */
    protected long ptr = 0;
    public HSGLabel(long nativePtr) {
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void destroy() {
        // ptr keeps its value after this call, so any later call still sends the same handle.
        destroy(ptr);
    }

    public void enableClip(float value) {
        // The native parameter is named width, and this float is passed into that slot unchanged.
        enableClip(ptr , value);
    }

    public HBoundingBox getBoundingBox() {
        // The box comes back as an object built by native code; this wrapper neither caches nor
        // copies it.
        return getBoundingBox(ptr);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public HVector3 getOffset() {
        return getOffset(ptr);
    }

    public HVector2 getPaintedSize() {
        return getPaintedSize(ptr);
    }

    public boolean isEnableClip() {
        return isEnableClip(ptr);
    }

    public void rotate(float rotate) {
        rotate(ptr , rotate);
    }

    public void scale(float x, float y) {
        // The two factors go straight through; there is no check against zero or negative scale.
        scale(ptr , x , y);
    }

    public void setAlpha(float alpha) {
        setAlpha(ptr,alpha);
    }

    public void setAutoResizeForFitContent(boolean autoResize) {
        setAutoResizeForFitContent(ptr,autoResize);
    }

    public void setBorderColor(String color) {
        // Colors are strings here, unlike the HColor4B and HVector3 objects used elsewhere; the
        // text is passed unparsed.
        setBorderColor(ptr,color);
    }

    public void setCenter(float cx ,float cy) {
        setCenter(ptr,cx,cy);
    }

    public void setColor(String color) {
        setColor(ptr,color);
    }

    public void setFontSize(int size) {
        setFontSize(ptr,size);
    }

    public void setHorizontalTextAlignment(HBKTextAlignment alignment) {
        // A null alignment throws NullPointerException from ordinal() before native code is
        // reached.
        setHorizontalTextAlignment(ptr, alignment.ordinal());
    }

    public void setOffset(float x, float y, float z) {
        setOffset(ptr , x , y, z);
    }

    public void setPosition(float x ,float y) {
        setPosition(ptr,x,y);
    }

    /**
     * @note 设置场景的渲染组，是否需要对所有的元素都需要加入组？或者默认的元素为HBKRenderGroup_Common对象？
     */
    public void setRenderGroup(int HBKRenderGroup) {
        setRenderGroup(ptr, HBKRenderGroup);
    }

    public void setSize(float width,float height) {
        setSize(ptr,width,height);
    }

    public void setText(String text) {
        setText(ptr,text);
    }

    public void setVerticalTextAlignment(HBKTextAlignment alignment) {
        // Same ordinal conversion as the horizontal setter; for example, HBKTextAlignVCenter sends
        // 5.
        setVerticalTextAlignment(ptr, alignment.ordinal());
    }

    public void setVisible(boolean visible) {
        // Visibility is only forwarded; the wrapper keeps no flag of its own to read back.
        setVisible(ptr,visible);
    }

    public void translate(float x, float y) {
        translate(ptr , x , y);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native void destroy(long nativePtr);
    private native void enableClip(long nativePrt, float width);
    private native HBoundingBox getBoundingBox(long nativePtr);
    private native HVector3 getOffset(long nativePrt);
    private native HVector2 getPaintedSize(long nativePrt);
    private native boolean isEnableClip(long nativePrt);
    private native void rotate(long nativePtr, float rotate);
    private native void scale(long nativePtr, float x, float y);
    private native void setAlpha(long nativePtr,float alpha);
    private native void setAutoResizeForFitContent(long nativePtr, boolean autoResize);
    private native void setBorderColor(long nativePtr,String color);
    private native void setCenter(long nativePtr,float cx,float cy);
    private native void setColor(long nativePtr, String color);
    private native void setFontSize(long nativePtr,int size);
    private native void setHorizontalTextAlignment(long nativePtr, int value);
    private native void setOffset(long nativePtr, float x, float y, float z);
    private native void setPosition(long nativePtr,float x ,float y);
    private native void setRenderGroup(long nativePtr,int HBKRenderGroup);
    private native void setSize(long nativePtr,float width,float height);
    private native void setText(long nativePtr,String text);
    private native void setVerticalTextAlignment(long nativePtr, int value);
    private native void setVisible(long nativePtr,boolean visible);
    private native void translate(long nativePtr, float x, float y);

}
