/*
 * Wraps a native Live2D-style model renderer behind a long handle. Each public method forwards the
 * inherited ptr plus its arguments to a same-named private native overload. A caller loads a model
 * with loadAssets, then reads its motion groups, expressions, textures and parameters by index or
 * by id, and drives them with startMotion, setExpression and the parameter setters. Motion
 * priorities cross as enum ordinals. The HNode overrides here omit the geometry, anchor, margin
 * and layout methods that HBKImageView forwards, and the transform methods this class declares are
 * its own.
 */
package com.dallevex.beautykit;

public class HBKLive2dRenderer extends HNode {

    /**
     * Adopts an existing native object by passing its pointer to the superclass. Nothing native is
     * allocated here.
     */
    public HBKLive2dRenderer(long nativePtr) {
        super(nativePtr);
    }

    /**
     * Static native with no instance pointer, so effectCode can be called before any renderer
     * exists.
     */
    private static native int getEffectCode();    
    public static int effectCode() { return getEffectCode(); }

    /**
     * Instance-level native constructor, reachable only through the newObject override.
     */
    private native long nativeNew();
    /**
     * Returns the pointer from this class's nativeNew instead of the result of the superclass's
     * newObject.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Only ordinal() is sent to native code, so constant order is the wire format. For example,
     * HMotionPriorityNormal arrives as 2 and HMotionPriorityForce as 3.
     */
    public enum HMotionPriority {
        HMotionPriorityNone,
        HMotionPriorityIdle,
        HMotionPriorityNormal,
        HMotionPriorityForce,
    };

    /**
     * Both paths are forwarded unchanged. The query methods below read model data, so most of them
     * depend on a model having been loaded first.
     */
    private native void  loadAssets(long ptr, String modelPath, String assetsPath);
    public void loadAssets(String modelPath, String assetsPath){ loadAssets(ptr, modelPath, assetsPath); }
    
    /**
     * Canvas width and height come from native code as floats, with no caching in Java.
     */
    private native float getCanvasWidth(long ptr);
    public float getCanvasWidth(){ return getCanvasWidth(ptr); }
    
    private native float getCanvasHeight(long ptr);
    public float getCanvasHeight(){ return getCanvasHeight(ptr); }
    
    private native void  setTranslation(long ptr, float x, float y);
    public void setTranslation(float x, float y){ setTranslation(ptr, x, y); }
    
    /**
     * setScaleX, setScaleY and setScale each reach their own native function. setScale does not
     * call the per-axis setters from Java.
     */
    private native void  setScaleX(long ptr, float scale);
    public void setScaleX(float scale){ setScaleX(ptr, scale); }
    
    private native void  setScaleY(long ptr, float scale);
    public void setScaleY(float scale){ setScaleY(ptr, scale); }
    
    private native void  setScale(long ptr, float scale);
    public void setScale(float scale){ setScale(ptr, scale); }
    
    /**
     * The argument is passed unchanged, so its unit is whatever the native function expects.
     */
    private native void  setRotation(long ptr, float propRad);
    public void setRotation(float propRad){ setRotation(ptr, propRad); }
    
    private native void  translate(long ptr, float x, float y);
    public void translate(float x, float y){ translate(ptr, x, y); }
    
    private native void  scale(long ptr, float scale);
    public void scale(float scale){ scale(ptr, scale); }
    
    /**
     * The Relative variants hit native functions separate from setTranslation and translate, with
     * the same two floats.
     */
    private native void  setTranslationRelative(long ptr, float x, float y);
    public void setTranslationRelative(float x, float y){ setTranslationRelative(ptr, x, y); }
    
    private native void  translateRelative(long ptr, float x, float y);
    public void translateRelative(float x, float y){ translateRelative(ptr, x, y); }
    
    /**
     * Unlike a node hit test, this takes a drawable id along with the point. The id string and
     * coordinates are forwarded unchanged.
     */
    private native boolean hitTest(long ptr, String drawableId, float tx, float ty);
    public boolean hitTest(String drawableId, float tx, float ty){ return hitTest(ptr, drawableId, tx, ty); }
    
    /**
     * setDragging forwards a point, and resetDragging forwards only ptr. setAutoDrag toggles a
     * separate native flag.
     */
    private native void    setDragging(long ptr, float x, float y);
    public void setDragging(float x, float y){ setDragging(ptr, x, y); }
    
    private native void    resetDragging(long ptr);
    public void resetDragging(){ resetDragging(ptr); }
    
    private native void    setAutoDrag(long ptr, boolean enable);
    public void setAutoDrag(boolean enable){ setAutoDrag(ptr, enable); }
    
    /**
     * The breath and eye-blink switches are independent booleans, each with its own native setter.
     */
    private native void    setEnableAutoBreath(long ptr, boolean enable);
    public void setEnableAutoBreath(boolean enable){ setEnableAutoBreath(ptr, enable); }
    
    private native void  setEnableAutoEyeBlink(long ptr, boolean enable);
    public void setEnableAutoEyeBlink(boolean enable){ setEnableAutoEyeBlink(ptr, enable); }
    
    /**
     * The callback object itself is handed to native code along with the group name. Java keeps no
     * reference to it in this class.
     */
    private native void    setMotionFinishListener(long ptr, String groupName, HBKCallback1 callBack);
    public void setMotionFinishListener(String groupName, HBKCallback1 callBack){ setMotionFinishListener(ptr, groupName, callBack); }
    
    private native void  startMotion(long ptr, String groupName, int index, int motionPriority);
    /**
     * A null motionPriority throws NullPointerException at ordinal() before native code runs. The
     * group name and index are not validated in Java.
     */
    public void startMotion(String groupName, int index, HMotionPriority motionPriority){ startMotion(ptr, groupName, index, motionPriority.ordinal()); }
    
    private native boolean isMotionsFinished(long ptr);
    /**
     * Reports native motion state. Java does no polling or waiting here.
     */
    public boolean isMotionsFinished(){ return isMotionsFinished(ptr); }
    
    /**
     * Texture names are addressed by index. getTexturesCount gives the count, and Java checks no
     * index against it.
     */
    private native int    getTexturesCount(long ptr);
    public int getTexturesCount(){ return getTexturesCount(ptr); }
          
    private native String getTextureNameByIndex(long ptr, int index);
    public String getTextureNameByIndex(int index){ return getTextureNameByIndex(ptr, index); }
            
    /**
     * Argument order differs from the getter: the name comes first, then the index.
     */
    private native void    setTextureNameByIndex(long ptr, String textureName, int index);
    public void setTextureNameByIndex(String textureName, int index){ setTextureNameByIndex(ptr, textureName, index); }
    
    /**
     * Expressions are enumerated with getExpressionCount and getExpressionID, and applied by that
     * id string through setExpression.
     */
    private native int    getExpressionCount(long ptr);
    public int getExpressionCount(){ return getExpressionCount(ptr); }
    
    private native String getExpressionID(long ptr, int index);
    public String getExpressionID(int index){ return getExpressionID(ptr, index); }
    
    private native  void setExpression(long ptr, String expressionID);
    public void setExpression(String expressionID){ setExpression(ptr, expressionID); }
    
    /**
     * Together with getMotionCount and getMotionFileName, these let a caller walk motions: for
     * groups 0 to count minus 1, get the name, then the per-group count, then pass the name and
     * index to startMotion.
     */
    private native int     getMotionGroupCount(long ptr);
    public int getMotionGroupCount(){ return getMotionGroupCount(ptr); }
    
    private native String  getMotionGroupName(long ptr, int index);
    public String getMotionGroupName(int index){ return getMotionGroupName(ptr, index); }
    
    /**
     * A motion group is addressed by name here, not by its group index.
     */
    private native  int    getMotionCount(long ptr, String groupName);
    public int getMotionCount(String groupName){ return getMotionCount(ptr, groupName); }
    
    private native String  getMotionFileName(long ptr, String groupName, int index);
    public String getMotionFileName(String groupName, int index){ return getMotionFileName(ptr, groupName, index); }
    
    /**
     * Parameters exist in two forms, by index and by id. getParameterIndex and
     * getParameterIdByIndex translate between them, and each pair of methods below reaches
     * separate native functions.
     */
    private native int     getParameterCount(long ptr);
    public int getParameterCount(){ return getParameterCount(ptr); }
    
    private native int     getParameterIndex(long ptr, String parameterId);
    public int getParameterIndex(String parameterId){ return getParameterIndex(ptr, parameterId); }
    
    private native  String getParameterIdByIndex(long ptr, int index);
    public String getParameterIdByIndex(int index){ return getParameterIdByIndex(ptr, index); }
    
    private native  float getParameterValueByIndex(long ptr, int index);
    public float getParameterValueByIndex(int index){ return getParameterValueByIndex(ptr, index); }
    
    private native  float getParameterValue(long ptr, String parameterId);
    public float getParameterValue(String parameterId){ return getParameterValue(ptr, parameterId); }
    
    /**
     * Java does no clamping. Use getParameterMinValue and getParameterMaxValue to keep a value in
     * range before setting it.
     */
    private native  void  setParameterValueByIndex(long ptr, int index, float value);
    public void setParameterValueByIndex(int index, float value){ setParameterValueByIndex(ptr, index, value); }
    
    private native  void  setParameterValue(long ptr, String parameterId, float value);
    public void setParameterValue(String parameterId, float value){ setParameterValue(ptr, parameterId, value); }
    
    /**
     * The add and mul variants forward their float as-is. How it combines with the current value
     * is decided natively.
     */
    private native  void  addParameterValueByIndex(long ptr, int index, float value);
    public void addParameterValueByIndex(int index, float value){ addParameterValueByIndex(ptr, index, value); }
    
    private native  void  addParameterValue(long ptr, String parameterId, float value);
    public void addParameterValue(String parameterId, float value){ addParameterValue(ptr, parameterId, value); }
    
    private native  void  mulParameterValueByIndex(long ptr, int index, float value);
    public void mulParameterValueByIndex(int index, float value){ mulParameterValueByIndex(ptr, index, value); }
    
    private native  void  mulParameterValue(long ptr, String parameterId, float value);
    public void mulParameterValue(String parameterId, float value){ mulParameterValue(ptr, parameterId, value); }
    
    /**
     * Default, min and max each have by-index and by-id getters, all returning native floats
     * directly.
     */
    private native  float getParameterDefaultValueByIndex(long ptr, int index);
    public float getParameterDefaultValueByIndex(int index){ return getParameterDefaultValueByIndex(ptr, index); }
    
    private native  float getParameterDefaultValue(long ptr, String parameterId);
    public float getParameterDefaultValue(String parameterId){ return getParameterDefaultValue(ptr, parameterId); }
    
    private native  float getParameterMinValueByIndex(long ptr, int index);
    public float getParameterMinValueByIndex(int index){ return getParameterMinValueByIndex(ptr, index); }
    
    private native  float getParameterMinValue(long ptr, String parameterId);
    public float getParameterMinValue(String parameterId){ return getParameterMinValue(ptr, parameterId); }
    
    private native  float getParameterMaxValueByIndex(long ptr, int index);
    public float getParameterMaxValueByIndex(int index){ return getParameterMaxValueByIndex(ptr, index); }
    
    private native  float getParameterMaxValue(long ptr, String parameterId);
    public float getParameterMaxValue(String parameterId){ return getParameterMaxValue(ptr, parameterId); }

    // A null node is passed to native code as a 0 pointer.
    private native void    activate(long ptr);
    @Override
    public void activate(){ activate(ptr); }

    private native boolean addChild(long ptr, long childPtr);
    /**
     * The native boolean result is returned unchanged.
     */
    @Override
    public boolean addChild(HNode node){ return addChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native long    addChildrenWithConfigPackage(long ptr, String configPackage);
    /**
     * The result is wrapped in a new plain HNode, even when native code returns 0.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage){ return new HNode(addChildrenWithConfigPackage(ptr, configPackage)); }

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);
    /**
     * A null node is converted to 0, and the group name is passed unchanged.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName){ return appendChildToGroup(ptr, node == null ? 0L : node.getNativePtr(), groupName); }

    private native void    clearAllChildren(long ptr);
    @Override
    public void clearAllChildren(){ clearAllChildren(ptr); }

    private native void    clearAllScriptRefIfNeeded(long ptr);
    @Override
    public void clearAllScriptRefIfNeeded(){ clearAllScriptRefIfNeeded(ptr); }

    private native void    clearChildrenInGroup(long ptr, String groupName);
    @Override
    public void clearChildrenInGroup(String groupName){ clearChildrenInGroup(ptr, groupName); }

    private native void    deactivate(long ptr);
    @Override
    public void deactivate(){ deactivate(ptr); }

    private native long    deattachFromParent(long ptr);
    /**
     * Every node-returning method here, including getParent, findNodeByPath and getChildByIndex,
     * allocates a fresh HNode, so compare results by getNativePtr.
     */
    @Override
    public HNode deattachFromParent(){ return new HNode(deattachFromParent(ptr)); }

    private native void    delayDeattachFromParent(long ptr);
    @Override
    public void delayDeattachFromParent(){ delayDeattachFromParent(ptr); }

    private native void    delayDestroy(long ptr);
    /**
     * The delayed and immediate destroy paths are separate native calls. Their timing is decided
     * natively.
     */
    @Override
    public void delayDestroy(){ delayDestroy(ptr); }

    private native void    destroy(long ptr);
    @Override
    public void destroy(){ destroy(ptr); }

    private native void    destroyChild(long ptr, long childPtr);
    /**
     * A null child becomes pointer 0, as in addChild.
     */
    @Override
    public void destroyChild(HNode node){ destroyChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native void    enableLifeCircleCallback(long ptr, boolean enable);
    @Override
    public void enableLifeCircleCallback(boolean enable){ enableLifeCircleCallback(ptr, enable); }

    private native long    findNodeByPath(long ptr, String path);
    @Override
    public HNode findNodeByPath(String path){ return new HNode(findNodeByPath(ptr, path)); }

    private native int     getAutoBatchLayer(long ptr);
    @Override
    public int getAutoBatchLayer(){ return getAutoBatchLayer(ptr); }

    private native long    getChildByIndex(long ptr, int index);
    /**
     * The index is unchecked in Java. Pair it with getChildrenCount.
     */
    @Override
    public HNode getChildByIndex(int index){ return new HNode(getChildByIndex(ptr, index)); }

    private native int     getChildrenCount(long ptr);
    @Override
    public int getChildrenCount(){ return getChildrenCount(ptr); }

    private native String  getClassName(long ptr);
    @Override
    public String getClassName(){ return getClassName(ptr); }

    private native String  getName(long ptr);
    @Override
    public String getName(){ return getName(ptr); }

    private native int     getOrder(long ptr);
    @Override
    public int getOrder(){ return getOrder(ptr); }

    private native long    getParent(long ptr);
    @Override
    public HNode getParent(){ return new HNode(getParent(ptr)); }

    private native boolean isActivated(long ptr);
    @Override
    public boolean isActivated(){ return isActivated(ptr); }

    private native boolean isMarkDestroyed(long ptr);
    /**
     * Reads native state only. ptr is left as it is here.
     */
    @Override
    public boolean isMarkDestroyed(){ return isMarkDestroyed(ptr); }

    private native void    loadEffectConfig(long ptr, String config);
    @Override
    public void loadEffectConfig(String config){ loadEffectConfig(ptr, config); }

    private native boolean removeChild(long ptr, long childPtr);
    @Override
    public boolean removeChild(HNode node){ return removeChild(ptr, node == null ? 0L : node.getNativePtr()); }

    private native void    removeKeyEventsListener(long ptr);
    @Override
    public void removeKeyEventsListener(){ removeKeyEventsListener(ptr); }

    private native void    removeMouseWheelEventsListener(long ptr);
    @Override
    public void removeMouseWheelEventsListener(){ removeMouseWheelEventsListener(ptr); }

    private native void    removeTouchEventsListener(long ptr);
    @Override
    public void removeTouchEventsListener(){ removeTouchEventsListener(ptr); }

    private native void    reset(long ptr);
    @Override
    public void reset(){ reset(ptr); }

    private native void    setAutoBatchLayer(long ptr, int layer);
    /**
     * These setters pass ints, strings and booleans straight to native code with no validation.
     */
    @Override
    public void setAutoBatchLayer(int layer){ setAutoBatchLayer(ptr, layer); }

    private native void    setName(long ptr, String name);
    @Override
    public void setName(String name){ setName(ptr, name); }

    private native void    setOrder(long ptr, int order);
    @Override
    public void setOrder(int order){ setOrder(ptr, order); }

    private native void    setRenderGroup(long ptr, int renderGroup);
    @Override
    public void setRenderGroup(int renderGroup){ setRenderGroup(ptr, renderGroup); }

    private native void    setUpdateBeforeParent(long ptr, boolean enable);
    @Override
    public void setUpdateBeforeParent(boolean enable){ setUpdateBeforeParent(ptr, enable); }
}
