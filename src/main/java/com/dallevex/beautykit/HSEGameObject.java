/*
 * Base wrapper for scene game objects. It stores the native handle and forwards transform lookup,
 * alpha, color, render group and visibility to private natives. Subclasses such as HSE3DObject
 * override these methods to reach their own natives while reading the same protected handle.
 */
package com.dallevex.beautykit;

public class HSEGameObject implements HBKObjectInterface {
    /**
     * Protected so subclasses can pass it to their own natives; it is zero until the constructor
     * assigns it.
     */
    protected long ptr = 0;

    public HSEGameObject(long nativePtr) {
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public HSETransform getTransformComponent() {
        // Returns a new HSETransform on each call; a handle of 0 from native code still yields a
        // wrapper, never null.
        return new HSETransform(getTransformComponent(ptr));
    }

    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    public void setColor(HVector3 color) {
        setColor(ptr, color);
    }

    /**
     * @note 设置场景的渲染组，是否需要对所有的元素都需要加入组？或者默认的元素为HBKRenderGroup_Common对象？
     */
    public void setRenderGroup(int HBKRenderGroup) {
        setRenderGroup(ptr, HBKRenderGroup);
    }

    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }


    @Override
    public long getNativePtr() {
        return ptr;
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native long getTransformComponent(long nativePtr);
    private native void setAlpha(long nativePtr,float alpha);
    private native void setColor(long nativePtr,HVector3 color);
    private native void setRenderGroup(long nativePtr,int HBKRenderGroup);
    private native void setVisible(long nativePtr,boolean visible);

}
