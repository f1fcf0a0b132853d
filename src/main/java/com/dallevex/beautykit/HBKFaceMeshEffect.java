/*
 * Exposes a native face-mesh effect node to Java, adding no setters of its own beyond a static
 * effect code. Every overridden node method takes the handle in the inherited ptr field and
 * forwards it, with its arguments, to a private native method of the same name. Child nodes are
 * passed down as long handles, with a null node sent as 0. Handles that come back are wrapped in
 * new plain HNode objects.
 */
package com.dallevex.beautykit;

public class HBKFaceMeshEffect extends HNode{

        /**
         * Hands an existing native handle to HNode's constructor; the methods below read it back
         * through the inherited ptr field on every call.
         */
        public HBKFaceMeshEffect(long nativePtr) {
            super(nativePtr);
        }

        /**
         * Static and instance-free; the value is returned exactly as native getEffectCode produces
         * it.
         */
        public static int effectCode() {
            return getEffectCode();
        }

        @Override
        public void activate() {
            activate(ptr);
        }

        /**
         * A null node is converted to handle 0 rather than dereferenced, so no
         * NullPointerException arises in Java; native code decides the boolean result.
         */
        @Override
        public boolean addChild(HNode node)
        {
            return addChild(ptr, null == node?0L:node.getNativePtr());
        }

        /**
         * The handle from native code is wrapped in a plain HNode, not an HBKFaceMeshEffect, even
         * if the created node is one.
         */
        @Override
        public HNode addChildrenWithConfigPackage(String configPackage)
        {
            return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
        }

        /**
         * Null handling matches addChild; groupName goes through without any check.
         */
        @Override
        public boolean appendChildToGroup(HNode node, String groupName)
        {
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
         * Each call builds a new HNode, so wrapper identity cannot be used to tell whether two
         * calls returned the same native node.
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

        @Override
        public void destroy()
        {
            destroy(ptr);
        }

        /**
         * A null node reaches native code as handle 0.
         */
        @Override
        public void destroyChild(HNode node)
        {
            destroyChild(ptr, null == node?0L:node.getNativePtr());
        }

        @Override
        public void enableLifeCircleCallback(boolean enable)
        {
            enableLifeCircleCallback(ptr, enable);
        }

        /**
         * Never returns null: a wrapper is built around any long that native code returns,
         * including one meaning no match.
         */
        @Override
        public HNode findNodeByPath(String path)
        {
            return new HNode(findNodeByPath(ptr, path));
        }

        @Override
        public int getAutoBatchLayer()
        {
            return getAutoBatchLayer(ptr);
        }

        /**
         * index is passed unchecked against getChildrenCount, so bounds handling is native.
         */
        @Override
        public HNode getChildByIndex(int index)
        {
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

        /**
         * A wrapper is always created, so the result is non-null even for a node with no parent.
         */
        @Override
        public HNode getParent()
        {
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

        /**
         * Null becomes 0, consistent with the other child operations in this class.
         */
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
         * Supplies HNode with the handle returned by nativeNew, the only use of that native method
         * in this class.
         */
        @Override
        protected long newObject()
        {
            return nativeNew();
        }

        /**
         * The instance natives below overload the public wrappers by adding a leading long handle;
         * altering a name or parameter type changes which native function the JVM binds.
         */
        private static native int getEffectCode();

        private native void activate(long ptr);

        /**
         * childPtr is 0 when the caller passed a null node.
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

        /**
         * Called only from newObject.
         */
        private native long nativeNew();

}
