/*
 * Exposes a native face-blending effect node to Java by forwarding every public call, together
 * with the native handle held in the inherited ptr field, to a private native method of the same
 * name. The face-specific setters (image bytes, points, corner position, mask paths, blend type
 * and the sharpness options) pass their arguments through unchanged. The overridden node methods
 * give HNode's tree operations but route them through this class's own native entry points. Child
 * nodes cross the boundary as raw long handles, and handles coming back are wrapped in new HNode
 * objects; the class declares no fields of its own.
 */
package com.dallevex.beautykit;

public class HBKFaceBlendingEffect extends HNode {
        /**
         * Wraps an object that already exists on the native side by handing its handle to HNode's
         * constructor; every instance method below passes the inherited ptr field to native code,
         * so they all act on whatever handle that field holds.
         */
        public HBKFaceBlendingEffect(long nativePtr) {
            super(nativePtr);
        }

        /**
         * Static, so the code can be read without creating a node; the value comes straight from
         * native getEffectCode and is not interpreted in Java.
         */
        public static int effectCode() {
            return getEffectCode();
        }

        /**
         * Width, height and format reach native code exactly as given, with no check in Java, so
         * keeping the array length consistent with them is the caller's job.
         */
        public void setFacelImageData(byte[] imageData, int width, int height, int format) {
            setFacelImageData(ptr, imageData, width, height, format);
        }

        /**
         * The array is passed as is; the Java side imposes no length or layout on the points.
         */
        public void setFacePoints(float[] points) {
            setFacePoints(ptr, points);
        }

        /**
         * The HBKCorners object itself, not a handle, is passed to native code.
         */
        public void setFacePosition(HBKCorners corners) {
            setFacePosition(ptr, corners);
        }

        /**
         * Each sharpness call is an independent native call, and this class enforces no order
         * among enableAnimeSharpness, the two strength setters and setAnimeSharpnessSize.
         */
        public void enableAnimeSharpness(boolean enable) {
            enableAnimeSharpness(ptr, enable);
        }

        public void setSharpnessStrengthColor(float strength) {
            setSharpnessStrengthColor(ptr, strength);
        }

        public void setSharpnessStrengthGradient(float strength) {
            setSharpnessStrengthGradient(ptr, strength);
        }

        public void setAnimeSharpnessSize(float width, float height) {
            setAnimeSharpnessSize(ptr, width, height);
        }

        /**
         * All paths travel as one String argument, with no splitting or validation in Java.
         */
        public void setFaceMaskPathes(String maskPaths) {
            setFaceMaskPathes(ptr, maskPaths);
        }

        /**
         * No range check is made here, so which blendType values are accepted is decided entirely
         * by native code.
         */
        public void setBlendType(int blendType) {
            setBlendType(ptr, blendType);
        }

        @Override
        public void activate()
        {
            activate(ptr);
        }

        /**
         * A null node is sent as handle 0 instead of throwing a NullPointerException, leaving
         * native code to decide the outcome; the boolean result is returned unchanged.
         */
        @Override
        public boolean addChild(HNode node)
        {
            return addChild(ptr, null == node?0L:node.getNativePtr());
        }

        /**
         * The returned handle is wrapped in a plain HNode, not in one of the effect subclasses, so
         * the face-specific setters are not reachable through the result.
         */
        @Override
        public HNode addChildrenWithConfigPackage(String configPackage)
        {
            return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
        }

        @Override
        public boolean appendChildToGroup(HNode node, String groupName)
        {
            // Same null-to-0 conversion as addChild; groupName is passed unchecked.
            return appendChildToGroup(ptr, null == node?0L:node.getNativePtr(), groupName);
        }

        @Override
        public void clearAllChildren()
        {
            clearAllChildren(ptr);
        }

        @Override
        public void clearAllScriptRefIfNeeded()
        {
            clearAllScriptRefIfNeeded(ptr);
        }

        @Override
        public void clearChildrenInGroup(String groupName)
        {
            clearChildrenInGroup(ptr, groupName);
        }

        @Override
        public void deactivate()
        {
            deactivate(ptr);
        }

        /**
         * A new HNode wrapper is built on each call, so two results compared with == are never
         * equal even when they hold the same handle.
         */
        @Override
        public HNode deattachFromParent()
        {
            return new HNode(deattachFromParent(ptr));
        }

        @Override
        public void delayDeattachFromParent()
        {
            delayDeattachFromParent(ptr);
        }

        @Override
        public void delayDestroy()
        {
            delayDestroy(ptr);
        }

        /**
         * Only the native call is made; this method itself changes neither ptr nor any other Java
         * state.
         */
        @Override
        public void destroy()
        {
            destroy(ptr);
        }

        @Override
        public void destroyChild(HNode node)
        {
            // A null node becomes handle 0 here too, so no exception is raised in Java.
            destroyChild(ptr, null == node?0L:node.getNativePtr());
        }

        @Override
        public void enableLifeCircleCallback(boolean enable)
        {
            enableLifeCircleCallback(ptr, enable);
        }

        @Override
        public HNode findNodeByPath(String path)
        {
            // The result is always a non-null HNode, because a wrapper is built around whatever
            // long native code returns, so callers cannot test for a missing node with null.
            return new HNode(findNodeByPath(ptr, path));
        }

        @Override
        public int getAutoBatchLayer()
        {
            return getAutoBatchLayer(ptr);
        }

        @Override
        public HNode getChildByIndex(int index)
        {
            // The index is not compared with getChildrenCount here; out-of-range handling is left
            // to native code.
            return new HNode(getChildByIndex(ptr, index));
        }

        @Override
        public int getChildrenCount()
        {
            return getChildrenCount(ptr);
        }

        @Override
        public String getClassName()
        {
            return getClassName(ptr);
        }

        @Override
        public String getName()
        {
            return getName(ptr);
        }

        @Override
        public int getOrder()
        {
            return getOrder(ptr);
        }

        @Override
        public HNode getParent()
        {
            // As with findNodeByPath, a wrapper is always created, so a node without a parent
            // still yields a non-null HNode.
            return new HNode(getParent(ptr));
        }

        @Override
        public boolean isActivated()
        {
            return isActivated(ptr);
        }

        @Override
        public boolean isMarkDestroyed()
        {
            return isMarkDestroyed(ptr);
        }

        @Override
        public void loadEffectConfig(String config)
        {
            loadEffectConfig(ptr, config);
        }

        @Override
        public boolean removeChild(HNode node)
        {
            return removeChild(ptr, null == node?0L:node.getNativePtr());
        }

        @Override
        public void removeKeyEventsListener()
        {
            removeKeyEventsListener(ptr);
        }

        @Override
        public void removeMouseWheelEventsListener()
        {
            removeMouseWheelEventsListener(ptr);
        }

        @Override
        public void removeTouchEventsListener()
        {
            removeTouchEventsListener(ptr);
        }

        @Override
        public void reset()
        {
            reset(ptr);
        }

        @Override
        public void setAutoBatchLayer(int layer)
        {
            setAutoBatchLayer(ptr, layer);
        }

        @Override
        public void setName(String name)
        {
            setName(ptr, name);
        }

        @Override
        public void setOrder(int order)
        {
            setOrder(ptr, order);
        }

        @Override
        public void setRenderGroup(int renderGroup)
        {
            setRenderGroup(ptr, renderGroup);
        }

        @Override
        public void setUpdateBeforeParent(boolean updateBeforeParent)
        {
            setUpdateBeforeParent(ptr, updateBeforeParent);
        }

        /**
         * Returns whatever handle nativeNew produces for HNode's use; it is the only caller of
         * nativeNew in this class.
         */
        @Override
        protected long newObject()
        {
            return nativeNew();
        }

        /**
         * Each native instance method shares its name with a public wrapper and differs by the
         * leading long handle; changing a name or parameter type changes which native function the
         * JVM looks for.
         */
        private static native int getEffectCode();

        /**
         * i, j and k receive width, height and format, in that order, from setFacelImageData.
         */
        private native void setFacelImageData(long ptr, byte[] b, int i, int j, int k);

        private native void setFacePoints(long ptr, float[] floatarray);

        private native void setFacePosition(long ptr, HBKCorners hbkcorners);

        private native void enableAnimeSharpness(long ptr, boolean z);

        private native void setSharpnessStrengthColor(long ptr, float f);

        private native void setSharpnessStrengthGradient(long ptr, float f);

        private native void setAnimeSharpnessSize(long ptr, float f, float f1);

        private native void setFaceMaskPathes(long ptr, String s);

        private native void setBlendType(long ptr, int i);

        private native void activate(long ptr);

        /**
         * childPtr is 0 whenever the wrapper was given a null node; the same holds for
         * appendChildToGroup, destroyChild and removeChild.
         */
        private native boolean addChild(long ptr, long childPtr);

        private native long addChildrenWithConfigPackage(long ptr, String s);

        private native boolean appendChildToGroup(long ptr, long childPtr, String s);

        private native void clearAllChildren(long ptr);

        private native void clearAllScriptRefIfNeeded(long ptr);

        private native void clearChildrenInGroup(long ptr, String s);

        private native void deactivate(long ptr);

        private native long deattachFromParent(long ptr);

        private native void delayDeattachFromParent(long ptr);

        private native void delayDestroy(long ptr);

        private native void destroy(long ptr);

        private native void destroyChild(long ptr, long childPtr);

        private native void enableLifeCircleCallback(long ptr, boolean z);

        private native long findNodeByPath(long ptr, String s);

        private native int getAutoBatchLayer(long ptr);

        private native long getChildByIndex(long ptr, int i);

        private native int getChildrenCount(long ptr);

        private native String getClassName(long ptr);

        private native String getName(long ptr);

        private native int getOrder(long ptr);

        private native long getParent(long ptr);

        private native boolean isActivated(long ptr);

        private native boolean isMarkDestroyed(long ptr);

        private native void loadEffectConfig(long ptr, String s);

        private native boolean removeChild(long ptr, long childPtr);

        private native void removeKeyEventsListener(long ptr);

        private native void removeMouseWheelEventsListener(long ptr);

        private native void removeTouchEventsListener(long ptr);

        private native void reset(long ptr);

        private native void setAutoBatchLayer(long ptr, int i);

        private native void setName(long ptr, String s);

        private native void setOrder(long ptr, int i);

        private native void setRenderGroup(long ptr, int i);

        private native void setUpdateBeforeParent(long ptr, boolean z);

        private native long nativeNew();
}
