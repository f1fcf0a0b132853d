/*
 * Wraps a native model-rendering node for Java through JNI. Every instance method except newObject
 * forwards to a private native overload and passes the inherited ptr handle as the first argument.
 * The Java side keeps no state of its own, and nothing here writes ptr. The model calls are
 * grouped as loading, expressions, parameters by id or by index, motion groups, textures and
 * dragging. A long block of overrides then rebinds the inherited node operations (transform,
 * hierarchy, actions, color, events) to natives declared in this class. Returned node handles are
 * wrapped in new Java objects, HAction and HNode arguments are unwrapped to their native pointers
 * with null sent as 0, and enum arguments are sent as ordinal ints.
 */
package com.dallevex.beautykit;

/**
 * Each private native shares its public method's name and differs only by the leading long handle,
 * so Java resolves the two by overloading. Under JNI naming, each native declared here binds to a
 * symbol built from this class's name. A symbol missing from the loaded library shows up as
 * UnsatisfiedLinkError on the first call, not at class load.
 */
public class HLive2dRendererNode extends HNode2D {

    /**
     * The handle p goes straight to the superclass; create relies on this to wrap the handle
     * returned by native create.
     */
    public HLive2dRendererNode(long p) {
        super(p);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Static, so it needs no instance or handle; the int comes straight from the native side.
     */
    public static int effectCode() {
        return getEffectCode();
    }
    private native static int getEffectCode();

    /**
     * Native overload behind the public loadEffectConfig; the path string is passed as given, with
     * no Java-side null or existence check.
     */
    private native void loadEffectConfig(long ptr,String filepath);
    @Override
    public void loadEffectConfig(String filepath) {
        loadEffectConfig(ptr,filepath);
    }

    /**
     * Returns a raw native handle, which the public create wraps.
     */
    private native long create(long ptr,String modelPath,String configPath,HBKSizeF contentSize);
    /**
     * Although it is an instance method, it yields a separate wrapper object: the native create
     * receives this node's ptr plus the paths and size, and the returned long becomes a new
     * HLive2dRendererNode through the constructor.
     */
    public HLive2dRendererNode create(String modelPath, String configPath, HBKSizeF contentSize) {
        return new HLive2dRendererNode(create(ptr,modelPath, configPath, contentSize));
    }

    private native void loadAssets(long ptr,String modelPath,String configPath,HBKSizeF contentSize);
    /**
     * Unlike create, this works on the current handle and returns nothing, so the caller keeps
     * using this same Java object after loading.
     */
    public void loadAssets(String modelPath, String configPath, HBKSizeF contentSize) {
        loadAssets(ptr,modelPath, configPath, contentSize);
    }

    private native void cleanup(long ptr);
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    private native boolean hitTest(long ptr, String paramArtMeshId, float x, float y);
    /**
     * x and y are passed through untouched, so the caller must supply them in whatever space the
     * native side tests against; no conversion such as convertToNodeSpace is applied here.
     */
    public boolean hitTest(String paramArtMeshId, float x, float y) {
        return hitTest(ptr,paramArtMeshId, x, y);
    }

    private native int getExpressionCount(long ptr);
    /**
     * Pair this with getExpressionID to enumerate the ids that setExpression accepts.
     */
    public int getExpressionCount() {
        return getExpressionCount(ptr);
    }

    private native String getExpressionID(long ptr,int index);
    /**
     * The index is not range-checked in Java; any bounds handling happens natively.
     */
    public String getExpressionID(int index) {
        return getExpressionID(ptr,index);
    }

    private native void setExpression(long ptr,String expressionId);
    public void setExpression(String expressionId) {
        setExpression(ptr,expressionId);
    }

    private native int getParameterIndex(long ptr,String parameterId);
    /**
     * Maps an id to the int that the *ByIndex variants below accept, so a caller can look an id up
     * once and reuse the index.
     */
    public int getParameterIndex(String parameterId) {
        return getParameterIndex(ptr,parameterId);
    }

    private native int getParameterCount(long ptr);
    /**
     * Together with getParameterIdByIndex, this lets a caller list parameters without knowing
     * their ids in advance.
     */
    public int getParameterCount() {
        return getParameterCount(ptr);
    }

    private native String getParameterIdByIndex(long ptr,int index);
    public String getParameterIdByIndex(int index) {
        return getParameterIdByIndex(ptr,index);
    }


    private native float getParameterValue(long ptr,String parameterId);
    /**
     * Each parameter query below comes as a pair, one keyed by id string and one by int index, and
     * both forward the key unchanged.
     */
    public float getParameterValue(String parameterId) {
        return getParameterValue(ptr, parameterId);
    }

    private native float getParameterValueByIndex(long ptr,int index);
    public float getParameterValueByIndex(int index) {
        return getParameterValueByIndex(ptr, index);
    }



    private native float getParameterDefaultValue(long ptr,String parameterId);
    /**
     * Same id-keyed lookup shape as getParameterValue, here for the default value.
     */
    public float getParameterDefaultValue(String parameterId) {
        return getParameterDefaultValue(ptr,parameterId);
    }

    private native float getParameterDefaultValueByIndex(long ptr, int index);
    public float getParameterDefaultValueByIndex(int index) {
        return getParameterDefaultValueByIndex(ptr,index);
    }



    private native float getParameterMinValue(long ptr, String parameterId);
    /**
     * The min and max getters are read-only queries; none of the setters below consult them in
     * Java, so any clamping happens natively.
     */
    public float getParameterMinValue(String parameterId) {
        return getParameterMinValue(ptr,parameterId);
    }

    private native float getParameterMinValueByIndex(long ptr, int index);
    public float getParameterMinValueByIndex(int index) {
        return getParameterMinValueByIndex(ptr,index);
    }


    private native float getParameterMaxValue(long ptr, String parameterId);
    public float getParameterMaxValue(String parameterId) {
        return getParameterMaxValue(ptr,parameterId);
    }

    private native float getParameterMaxValueByIndex(long ptr, int index);
    public float getParameterMaxValueByIndex(int index) {
        return getParameterMaxValueByIndex(ptr,index);
    }




    private native void setParameterValue(long ptr, String parameterId, float value);
    /**
     * The float goes to native unmodified; nothing here compares it against the min or max
     * queries.
     */
    public void setParameterValue(String parameterId, float value) {
        setParameterValue(ptr,parameterId, value);
    }

    private native void setParameterValueByIndex(long ptr, int index, float value);
    public void setParameterValueByIndex(int index, float value) {
        setParameterValueByIndex(ptr,index, value);
    }


    /**
     * Forwards the id and value as given, so whatever combining happens is done in native code;
     * the Java side neither reads nor caches the current value.
     */
    private native void addParameterValue(long ptr, String parameterId, float value);
    public void addParameterValue(String parameterId, float value) {
        addParameterValue(ptr,parameterId, value);
    }

    private native void addParameterValueByIndex(long ptr, int index, float value);
    public void addParameterValueByIndex(int index, float value) {
        addParameterValueByIndex(ptr,index, value);
    }

    /**
     * Like addParameterValue, a pure forward of id and value, with nothing computed in Java.
     */
    private native void mulParameterValue(long ptr, String parameterId, float value);
    public void mulParameterValue(String parameterId, float value) {
        mulParameterValue(ptr,parameterId, value);
    }

    private native void mulParameterValueByIndex(long ptr, int index, float value);
    public void mulParameterValueByIndex(int index, float value) {
        mulParameterValueByIndex(ptr,index, value);
    }


    private native int getMotionGroupCount(long ptr);
    /**
     * Group names from getMotionGroupName(0..count) are the strings that getMotionCount and
     * startMotion take as their group argument.
     */
    public int getMotionGroupCount() {
        return getMotionGroupCount(ptr);
    }

    private native String getMotionGroupName(long ptr,int index);
    public String getMotionGroupName(int index) {
        return getMotionGroupName(ptr, index);
    }


    private native int getMotionCount(long ptr,String group);
    /**
     * The group string is sent as is; the count it returns bounds the index a caller would give
     * startMotion for that group.
     */
    public int getMotionCount(String group) {
        return getMotionCount(ptr, group);
    }

    private native void setMotionFinishListener(long ptr,String name, HBKCallback1 callback);
    /**
     * The callback object reference itself is handed to native code, which keeps it for later
     * invocation; name is passed alongside unchanged.
     */
    public void setMotionFinishListener(String name, HBKCallback1 callback) {
        setMotionFinishListener(ptr,name,callback);
    }


    private native void startMotion(long ptr,String groupId,int index,int priority);
    /**
     * The priority is sent as its ordinal, so the native side depends on the declaration order of
     * HMotionPriority; a constant declared third arrives as 2, and reordering the constants
     * changes the meaning without any compile error. A null priority throws NullPointerException
     * before the native call.
     */
    public void startMotion(String groupId, int index, HBKLive2dRenderer.HMotionPriority priority) {
        startMotion(ptr,groupId,index,priority.ordinal());
    }

    private native boolean isMotionsFinished(long ptr);
    /**
     * A plain query with no Java-side polling or waiting; a caller that needs notice on completion
     * would use setMotionFinishListener instead.
     */
    public boolean isMotionsFinished() {
        return isMotionsFinished(ptr);
    }


    private native void setEnableAutoEyeBlink(long ptr,boolean flag);
    public void setEnableAutoEyeBlink(boolean flag) {
        setEnableAutoEyeBlink(ptr,flag);
    }

    private native String getMotionFileName(long ptr, String filepath, int index);
    /**
     * Takes a file path and an index rather than a motion group, unlike the other motion calls.
     */
    public String getMotionFileName(String filepath, int index) {
        return getMotionFileName(ptr,filepath, index);
    }

    private native int getTexturesCount(long ptr);
    public int getTexturesCount() {
        return getTexturesCount(ptr);
    }

    private native String getTextureNameByIndex(long ptr,int index);
    /**
     * Pairs with getTexturesCount for enumeration.
     */
    public String getTextureNameByIndex(int index) {
        return getTextureNameByIndex(ptr, index);
    }

    private native void setTextureNameByIndex(long ptr, String name, int index);
    /**
     * The argument order is (name, index), the reverse of how getTextureNameByIndex takes its
     * index, so swapping them would not compile since the types differ.
     */
    public void setTextureNameByIndex(String name, int index) {
        setTextureNameByIndex(ptr, name, index);
    }

    private native void setDragging(long ptr, float x, float y);
    /**
     * Each call sends a new x, y pair; resetDragging is the separate call for clearing it.
     */
    public void setDragging(float x, float y) {
        setDragging(ptr, x, y);
    }

    private native void resetDragging(long ptr);
    public void resetDragging() {
        resetDragging(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        delayDeattachFromParent(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr,enable);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr,updateBeforeParent);
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr,name);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr,position);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public void setPositionX(float value) {
        setPositionX(ptr,value);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionY(float value) {
        setPositionY(ptr,value);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 pt) {
        setPositionNormalized(ptr,pt);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr,rotation);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public void setRotationSkewX(float rotationSkewX) {
        setRotationSkewX(ptr,rotationSkewX);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewY(float rotationSkewY) {
        setRotationSkewY(ptr,rotationSkewY);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setScale(float value) {
        setScale(ptr,value);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public void setScaleX(float value) {
        setScaleX(ptr,value);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public void setScaleY(float value) {
        setScaleY(ptr,value);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    @Override
    public void setSkewX(float value) {
        setSkewX(ptr,value);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewY(float value) {
        setSkewY(ptr,value);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform) {
        setAdditionalTransform(ptr,additionalTransform);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public void setPosition3D(HVector3 pos) {
        setPosition3D(ptr,pos);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr,z);
    }

    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr,quat);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor) {
        setAnchorPoint(ptr,anchor);
    }

    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size) {
        setContentSize(ptr,size);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr,visible);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr,ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr,path));
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr,layer);
    }

    @Override
    public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }

    @Override
    public void setBlendMethod(HBlendMethod blendMethod) {
        setBlendMethod(ptr,blendMethod.ordinal());
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint) {
        return convertToNodeSpace(ptr,worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint) {
        return convertToWorldSpace(ptr,nodePoint);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr,order);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr,mask);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr,mask);
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr,renderGroup);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action) {
        stopAction(ptr,action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr,tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        stopActionsByFlags(ptr,flags);
    }

    @Override
    public HAction getActionByTag(int tag) {
        return new HAction(getActionByTag(ptr,tag));
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr,tag);
    }

    @Override
    public void runAction(HAction action) {
        runAction(ptr,action == null ? 0L : action.getNativePtr());
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr,tag);
    }

    @Override
    public boolean addChild(HNode child) {
        return addChild(ptr,child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String group) {
        clearChildrenInGroup(ptr,group);
    }

    @Override
    public void destroyChild(HNode child) {
        destroyChild(ptr,child == null ? 0L : child.getNativePtr());
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        return new HNode(getChildByIndex(ptr,index));
    }

    @Override
    public HNode addChildrenWithConfigPackage(String fileName) {
        return new HNode(addChildrenWithConfigPackage(ptr,fileName));
    }

    @Override
    public boolean appendChildToGroup(HNode node, String group) {
        return appendChildToGroup(ptr,node == null ? 0L : node.getNativePtr(),group);
    }

    @Override
    public boolean removeChild(HNode child) {
        return removeChild(ptr,child == null ? 0L : child.getNativePtr());
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColor) {
        setCascadeColorEnabled(ptr,cascadeColor);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacity) {
        setCascadeOpacityEnabled(ptr,cascadeOpacity);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr,color);
    }

    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }

    @Override
    public void setOpacity(int opacity) {
        setOpacity(ptr,opacity);
    }

    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void reset() {
        reset(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        return new HCamera(getAttachedCamera(ptr));
    }







    /**
     * Every native below takes the handle first and mirrors one public override above; the ones
     * returning long hand back native handles that their public counterparts wrap.
     */
    private native long nativeNew();
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native void enableLifeCircleCallback(long ptr,boolean enable);
    private native void setUpdateBeforeParent(long ptr,boolean updateBeforeParent);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native long  getParent(long ptr);
    private native void setPosition(long ptr,HVector2 position);
    private native HVector2 getPosition(long ptr);
    private native void setPositionX(long ptr,float value);
    private native float getPositionX(long ptr);
    private native void setPositionY(long ptr,float value);
    private native float getPositionY(long ptr);
    private native void setPositionNormalized(long ptr,HVector2 pt);
    private native HVector2 getPositionNormalized(long ptr);
    private native void setRotation(long ptr,float rotation);
    private native  float getRotation(long ptr);
    private native void setRotationSkewX(long ptr, float rotationSkewX);
    private native float getRotationSkewX(long ptr);
    private native void setRotationSkewY(long ptr, float rotationSkewY);
    private native float getRotationSkewY(long ptr);
    private native void setScale(long ptr,float value);
    private native float getScale(long ptr);
    private native void setScaleX(long ptr,float value);
    private native float getScaleX(long ptr);
    private native void setScaleY(long ptr,float value);
    private native float getScaleY(long ptr);
    private native void setSkewX(long ptr,float value);
    private native float getSkewX(long ptr);
    private native void setSkewY(long ptr,float value);
    private native float getSkewY(long ptr);
    private native  void setAdditionalTransform(long ptr,HMatrix additionalTransform);
    private native HVector3 getPosition3D(long ptr);
    private native void setPosition3D(long ptr, HVector3 pos);
    private native float getPositionZ(long ptr);
    private native void setPositionZ(long ptr,float z);
    private native void setRotationQuat(long ptr,HQuaternion quat);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setAnchorPoint(long ptr,HVector2 anchor);
    private native HVector2 getAnchorPoint(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native void setContentSize(long ptr,HBKSizeF size);
    private native HBKSizeF getContentSize(long ptr);
    private native void setVisible(long ptr,boolean visible);
    private native boolean isVisible(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr,boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native void delayDestroy(long ptr);
    private native void destroy(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native long findNodeByPath(long ptr,String path);
    private native void setAutoBatchLayer(long ptr,int layer);
    private native int getAutoBatchLayer(long ptr);
    private native void setBlendMethod(long ptr,int blendMethod);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native HVector2 convertToNodeSpace(long ptr,HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long ptr,HVector2 nodePoint);
    private native void setOrder(long ptr,int order);
    private native int getOrder(long ptr);
    private native void setCameraMask(long ptr,int mask);
    private native int getCameraMask(long ptr);
    private native void setLight2DShadowCasterMask(long ptr,int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native void setRenderGroup(long ptr,int renderGroup);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native String getClassName(long ptr);
    private native void stopAllActions(long ptr);
    /**
     * The action arrives as a raw long, already unwrapped by the public method.
     */
    private native void stopAction(long ptr,long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native long getActionByTag(long ptr, int tag);
    private native int getNumberOfRunningActions(long ptr);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native void runAction(long ptr,long action);
    private native void stopAllActionsByTag(long ptr, int tag);
    /**
     * The child arrives as a raw long, with 0 standing for a null HNode from the public side.
     */
    private native boolean addChild(long ptr,long child);
    private native void clearAllChildren(long ptr);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void destroyChild(long ptr,long child);
    private native int getChildrenCount(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native long  addChildrenWithConfigPackage(long ptr,String fileName);
    private native boolean  appendChildToGroup(long ptr,long node, String group);
    private native boolean removeChild(long ptr, long child);
    private native  void setCascadeColorEnabled(long ptr,boolean cascadeColor);
    private native  void setCascadeOpacityEnabled(long ptr,boolean cascadeOpacity);
    private native  boolean isCascadeColorEnabled(long ptr);
    private native  boolean isCascadeOpacityEnabled(long ptr);
    private native void setColor(long ptr, HColor3B color);
    private native HColor3B getColor(long ptr);
    private native void setOpacity(long ptr, int opacity);
    private native int getOpacity(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native  void removeMouseWheelEventsListener(long ptr);
    private native  void removeTouchEventsListener(long ptr);
    private native  void reset(long ptr);
    private native long getAttachedCamera(long ptr);
}
