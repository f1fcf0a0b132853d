/*
 * Wraps a native scene-picking solver that is reached only through the long handle in ptr, and
 * each public method forwards to a private native method of the same name that takes that handle
 * first. The scene, query mask and result limit are set through the setters. A pick runs either
 * with a ray or with a screen rectangle and a camera. The picked points, mesh indices, renderers
 * and scene nodes are then read back by result index.
 */
package com.dallevex.beautykit;

public class HTHitSceneSolver implements HBKObjectInterface {
    /**
     * Native handle for the solver; it stays 0 until the constructor stores the value it is given,
     * and every call below passes it on without checking it.
     */
    protected long ptr = 0;

    public HTHitSceneSolver(long varPtr) {
        ptr = varPtr;
    }

    public long getNativePtr() {
        return ptr;
    }

    /**
     * The result index goes to native code with no range check on the Java side.
     */
    public int getPickedMeshIndex(int index) {
        return getPickedMeshIndex(ptr, index);
    }

    public HVector3 getPickedPoint(int index) {
        return getPickedPoint(ptr, index);
    }

    public HTRenderer getPickedRenderer(int index) {
        // Each call builds a new HTRenderer around the returned handle, so two calls for the same
        // index give two Java objects that share one native handle.
        return new HTRenderer(getPickedRenderer(ptr, index));
    }

    public HTSceneNode getPickedSceneNode(int index) {
        return new HTSceneNode(getPickedSceneNode(ptr, index));
    }

    public int getSceneQueryMask() {
        return getSceneQueryMask(ptr);
    }

    public boolean pickUp(HRay ray) {
        return pickUp(ptr, ray);
    }

    public boolean pickUpSceneNode(HRay ray, HTSceneNode sceneNode) {
        // A null scene node is sent as handle 0 instead of throwing, the same mapping used below
        // for the camera and scene arguments.
        return pickUpSceneNode(ptr, ray, sceneNode == null ? 0 : sceneNode.getNativePtr());
    }

    public boolean pickUpSceneNodeTest(float x, float y, float width, float height, HTCamera camera, HTSceneNode sceneNode) {
        return pickUpSceneNodeTest(ptr, x, y, width, height, camera == null ? 0 : camera.getNativePtr(),
            sceneNode == null ? 0 : sceneNode.getNativePtr());
    }

    public boolean pickUpTest(float x, float y, float width, float height, HTCamera camera) {
        return pickUpTest(ptr, x, y, width, height, camera == null ? 0 : camera.getNativePtr());
    }

    public void reset() {
        reset(ptr);
    }

    public void setMaxQueryResult(int value) {
        setMaxQueryResult(ptr, value);
    }

    public void setScene(HTScene scene) {
        setScene(ptr, scene == null ? 0 : scene.getNativePtr());
    }

    public void setSceneQueryMask(int mask) {
        setSceneQueryMask(ptr, mask);
    }

    private native int getPickedMeshIndex(long nativePtr, int index);

    private native HVector3 getPickedPoint(long nativePtr, int index);

    private native long getPickedRenderer(long nativePtr, int index);

    private native long getPickedSceneNode(long nativePtr, int index);

    private native int getSceneQueryMask(long nativePtr);

    private native boolean pickUp(long nativePtr, HRay ray);

    private native boolean pickUpSceneNode(long nativePtr, HRay ray, long sceneNodePtr);

    private native boolean pickUpSceneNodeTest(long nativePtr, float x, float y, float width, float height, long camera,
                                               long sceneNode);

    private native boolean pickUpTest(long nativePtr, float x, float y, float width, float height, long camera);

    private native void reset(long nativePtr);

    private native void setMaxQueryResult(long nativePtr, int value);

    private native void setScene(long nativePtr, long scene);

    private native void setSceneQueryMask(long nativePtr, int mask);
}
