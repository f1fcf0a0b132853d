/*
 * 3D scene object that overrides the five forwarding methods of HSEGameObject to call this class's
 * own private natives. Calls on an HSE3DObject therefore reach these bindings rather than the
 * parent's, while both read the same protected handle.
 */
package com.dallevex.beautykit;

public class HSE3DObject extends HSEGameObject {

    public HSE3DObject(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    @Override
    public HSETransform getTransformComponent() {
        // Each call makes a new HSETransform around the returned handle, so two calls yield
        // distinct wrapper objects even when the handle is the same.
        return new HSETransform(getTransformComponent(ptr));
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr, alpha);
    }

    @Override
    public void setColor(HVector3 color) {
        // The color is an HVector3 object, passed as is to the native side.
        setColor(ptr, color);
    }

    /**
     * @note 设置场景的渲染组，是否需要对所有的元素都需要加入组？或者默认的元素为HBKRenderGroup_Common对象？
     */
    @Override
    public void setRenderGroup(int HBKRenderGroup) {
        setRenderGroup(ptr, HBKRenderGroup);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native long getTransformComponent(long nativePtr);
    private native void setAlpha(long nativePtr,float alpha);
    private native void setColor(long nativePtr,HVector3 color);
    private native void setRenderGroup(long nativePtr,int HBKRenderGroup);
    private native void setVisible(long nativePtr,boolean visible);

}
