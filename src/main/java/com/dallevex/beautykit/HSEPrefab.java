/*
 * Prefab wrapper that forwards its handle to natives for adding 3D objects by id, reading and
 * assigning child transforms by index, reading world positions and toggling visibility. Transforms
 * cross the boundary as raw handles: outgoing ones through getNativePtr, incoming ones wrapped in
 * new HSETransform objects.
 */
package com.dallevex.beautykit;

public class HSEPrefab implements HBKObjectInterface {
    protected long ptr = 0;

    public HSEPrefab(long nativePtr) {
        ptr = nativePtr;
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    public void add3DObject(int prefabId) {
        add3DObject(ptr , prefabId);
    }

    public void childTransformComponentByIndex(int index, HSETransform transform) {
        // A null transform is sent as handle 0 instead of causing a NullPointerException.
        childTransformComponentByIndex(ptr , index, transform == null ? 0 : transform.getNativePtr());
    }

    public HSETransform getChildTransformComponentByIndex(int index) {
        // The index reaches native code unchecked, and the result is always a new wrapper, even if
        // the returned handle is 0.
        return new HSETransform(getChildTransformComponentByIndex(ptr , index));
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public HSETransform getTransformComponent() {
        return new HSETransform(getTransformComponent(ptr));
    }

    public HVector3 getWorldPosition(int index) {
        // Unlike the transform getters, this native returns an HVector3 object directly, so no
        // wrapping happens here.
        return getWorldPosition(ptr , index);
    }

    public void setVisible(boolean visible) {
        setVisible(ptr , visible);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native void add3DObject(long nativePtr, int prefabId);
    private native void childTransformComponentByIndex(long nativePtr, int index, long transform);
    private native long getChildTransformComponentByIndex(long nativePtr, int index);
    private native long getTransformComponent(long nativePtr);
    private native HVector3 getWorldPosition(long nativePtr,int index);
    private native void setVisible(long nativePtr, boolean visible);

}
