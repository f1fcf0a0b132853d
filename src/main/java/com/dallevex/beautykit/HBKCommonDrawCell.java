/*
 * Wraps a native draw cell that is configured from Java with a viewport, blending, a clear colour,
 * a render target, a shader program, vertex attributes, uniforms, input textures and index data.
 * It also carries the same node tree and lifecycle calls as HBKColorLipMakeupItem. Each public
 * method forwards to a private native overload that takes the inherited ptr handle first, so this
 * object keeps no copy of the configuration it sends. Enum arguments travel as ordinal() integers,
 * which binds native code to the declaration order of the five nested enums.
 */
package com.dallevex.beautykit;

/**
 * desc   : draw cell绘制结点
 */

public class HBKCommonDrawCell extends HNode{

    /**
     * Adopts an existing native object: classPtr goes to HNode unchanged, and no native object is
     * created here, unlike in newObject.
     */
    public HBKCommonDrawCell(long classPtr) {
        super(classPtr);
    }

    /**
     * Static, so it can be read with no instance or handle.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * The four integers go to native code in x, y, width, height order; none is validated here, so
     * zero or negative sizes arrive as given.
     */
    public void setRenderViewPort(int x, int y, int width, int height) {
        setRenderViewPort(ptr, x, y, width, height);
    }

    /**
     * Sends three ordinals in source, destination, equation order. For example,
     * HBKBlendFactorSrcAlpha, HBKBlendFactorOneMinusSrcAlpha and HBKBlendEquationFuncAdd arrive as
     * 6, 7 and 0. A null argument throws NullPointerException before any native call.
     */
    public void enableBlend(HBKBlendFactor source, HBKBlendFactor dest, HBKBlendEquation equation) {
        enableBlend(ptr, source.ordinal(), dest.ordinal(), equation.ordinal());
    }

    /**
     * Takes no factors; the blend it sets up is chosen in native code, not here.
     */
    public void enableDefaultBlend() {
        enableDefaultBlend(ptr);
    }

    public void disableBlend() {
        disableBlend(ptr);
    }

    /**
     * The four channels are sent in r, g, b, a order without clamping.
     */
    public void setClearColor(float r, float g, float b, float a) {
        setClearColor(ptr, r, g, b, a);
    }

    /**
     * Width and height are passed unchecked, like the viewport values.
     */
    public void setRenderTargetSize(int width, int height) {
        setRenderTargetSize(ptr, width, height);
    }

    public void setLabel(String label) {
        setLabel(ptr, label);
    }

    /**
     * count is sent apart from data and is not compared with data.length here, so keeping it
     * within the array is up to the caller.
     */
    public void setDrawingIndicesData(int[] data, int count) {
        setDrawingIndicesData(ptr, data, count);
    }

    public void setMainTextureAsRenderTarget() {
        setMainTextureAsRenderTarget(ptr);
    }

    /**
     * The two strings go in name, inputName order; addSyncInputTextureWithName takes the same pair
     * but calls a different native method.
     */
    public void addInputTextureWithName(String name, String inputName) {
        addInputTextureWithName(ptr, name, inputName);
    }

    public void markAsCopyInputDrawCell(String name) {
        markAsCopyInputDrawCell(ptr, name);
    }

    /**
     * Carries only a name and the floats, without the tuple size and data type that
     * addVertexAttribute sends; updateUniformData has the same shape.
     */
    public void updateVertexAttributeData(String name, float[] data) {
        updateVertexAttributeData(ptr, name, data);
    }

    public void updateUniformData(String name, float[] data) {
        updateUniformData(ptr, name, data);
    }

    /**
     * type is sent as its ordinal and normalized as a plain boolean; tupleSize is passed as given,
     * with no check against type or data.length.
     */
    public void addVertexAttribute(String name, float[] data, int tupleSize, HBKDataType type, boolean normalized) {
        addVertexAttribute(ptr, name, data, tupleSize, type.ordinal(), normalized);
    }

    /**
     * name, data, count and type.ordinal() go in that order; addFragmentUniform and
     * addGeometryUniform send the same four values to their own native methods.
     */
    public void addVertexUniform(String name, float[] data, int count, HBKDataType type) {
        addVertexUniform(ptr, name, data, count, type.ordinal());
    }

    public void addFragmentUniform(String name, float[] data, int count, HBKDataType type) {
        addFragmentUniform(ptr, name, data, count, type.ordinal());
    }

    public void addGeometryUniform(String name, float[] data, int count, HBKDataType type) {
        addGeometryUniform(ptr, name, data, count, type.ordinal());
    }

    /**
     * Takes only the texture name, whereas addInputTextureWithName also needs an input name.
     */
    public void addMainTextureAsInputTexture(String name) {
        addMainTextureAsInputTexture(ptr, name);
    }

    public void addSyncInputTextureWithName(String name, String inputName) {
        addSyncInputTextureWithName(ptr, name, inputName);
    }

    /**
     * Two shader paths, vertex then fragment; setProgramUsingShaderFileFull adds a geometry shader
     * path as a third argument and calls a separate native method.
     */
    public void setProgramUsingShaderFile(String vertexShaderFilePath, String fragmentShaderFilePath) {
        setProgramUsingShaderFile(ptr, vertexShaderFilePath, fragmentShaderFilePath);
    }

    public void setProgramUsingShaderFileFull(String vertexShaderFilePath, String fragmentShaderFilePath, String geometryShaderFilePath) {
        setProgramUsingShaderFileFull(ptr, vertexShaderFilePath, fragmentShaderFilePath, geometryShaderFilePath);
    }

    /**
     * Sends the mode's position in HBKDrawingMode; a null mode throws NullPointerException before
     * the native call.
     */
    public void setDrawingMode(HBKDrawingMode drawingMode) {
        setDrawingMode(ptr, drawingMode.ordinal());
    }

    /**
     * Sends loadAction.ordinal(), which is 0 for Nothing, 1 for Clear and 2 for CopyInput; a null
     * value throws before the native call.
     */
    public void setLoadAction(HBKLoadAction loadAction) {
        setLoadAction(ptr, loadAction.ordinal());
    }

    /**
     * Names the target by string, whereas setMainTextureAsRenderTarget takes no name.
     */
    public void setRenderTarget(String renderTargetName) {
        setRenderTarget(ptr, renderTargetName);
    }

    /**
     * 混合因子类型
     */
    public enum HBKBlendFactor {
        // Multiply the color by `1`
        HBKBlendFactorOne,
        // Multiply the color by `0`
        HBKBlendFactorZero,
        // Multiply the color by the source color
        HBKBlendFactorSrcColor,
        // Multiply the color by one minus the source color
        HBKBlendFactorOneMinusSrcColor,
        // Multiply the color by the destination color
        HBKBlendFactorDstColor,
        // Multiply the color by one minus the destination color
        HBKBlendFactorOneMinusDstColor,
        // Multiply the color by the source alpha
        HBKBlendFactorSrcAlpha,
        // Multiply the color by one minus the source alpha
        HBKBlendFactorOneMinusSrcAlpha,
        // Multiply the color by the destination alpha
        HBKBlendFactorDstAlpha,
        // Multiply the color by one minus the destination alpha
        HBKBlendFactorOneMinusDstAlpha
    }

    /**
     *  混合公式类型
     */
    public enum HBKBlendEquation {
        // Adds the source and destination pixels together, multiplying by their respective blend factors.
        HBKBlendEquationFuncAdd,
        // The subtraction operation computes the result as (src - dst)
        HBKBlendEquationFuncSubtract,
        // The reverse subtraction operation computes the result as (dst - src)
        HBKBlendEquationFuncReverseSubtract
    }

    /**
     *  绘制模式
     *
     */
    public enum HBKDrawingMode {
        // Default Primitive type: triangle strip
        HBKDrawingModeTriangleStrip,
        HBKDrawingModeTRIANGLES,
        HBKDrawingModeElements,
        HBKDrawingModeLINES,
        HBKDrawingModeElementsLINES,
        HBKDrawingModePoints
    }

    /**
     *  渲染前控制符，表明是否需要清空target的部分
     *
     */
    public enum HBKLoadAction{
        // 不加载之前的target即不清空target
        HBKLoadActionNothing,
        // 加载target后进行clear
        HBKLoadActionClear,
        // 渲染target后表明当前是RenderTarget且被拷贝给Texture
        HBKLoadActionCopyInput,
    }

    /**
     * 数据类型
     *
     * desc:
     *  HBKFloat4                             1个点中占4个位置，同样适用于3/2的情况
     *  HBKFloat                              1个顶点占一个位置（1*float/2*float/3*float/4*float）
     *  HBKUnsignedChar4                      1个点中占4个无符号的位置，同样适用于3/2的情况
     */
    public enum HBKDataType {
        /**
         * ordinal() values are HBKFloat4 0, HBKFloat3 1, HBKFloat2 2, HBKFloat 3, the four
         * unsigned char types 4 to 7, and HBKMat4 8; reordering these changes what every caller
         * sends.
         */
        HBKFloat4,
        HBKFloat3,
        HBKFloat2,
        HBKFloat,
        HBKUnsignedChar4,
        HBKUnsignedChar3,
        HBKUnsignedChar2,
        HBKUnsignedChar,
        HBKMat4
    }

    /**
     * Creates a new native object through nativeNew and returns its handle, whereas the
     * constructor adopts an existing one.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void destroy() {
        // Only forwards the handle; ptr is not cleared, so later calls on this object still pass
        // the same handle to native code.
        destroy(ptr);
    }

    @Override
    public void delayDestroy() {
        delayDestroy(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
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
    public void reset() {
        reset(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void setRenderGroup(int group) {
        setRenderGroup(ptr, group);
    }

    /**
     * Wraps the returned handle in a new base HNode on every call. Repeated calls give distinct
     * Java objects, none typed as this subclass, and a wrapper comes back even for handle 0.
     * deattachFromParent, getChildByIndex, findNodeByPath and addChildrenWithConfigPackage follow
     * the same pattern.
     */
    @Override
    public HNode getParent() {
        return new HNode(getParent(ptr));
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
    public boolean addChild(HNode childBase) {
        // A null child is sent as handle 0, so native code decides what the boolean result is for
        // it; appendChildToGroup, removeChild and destroyChild convert null the same way.
        return addChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
    }

    @Override
    public boolean appendChildToGroup(HNode childBase, String groupName) {
        return appendChildToGroup(ptr, childBase == null ? 0 : childBase.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode childBase) {
        return removeChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
    }

    @Override
    public void destroyChild(HNode childBase) {
        destroyChild(ptr, childBase == null ? 0 : childBase.getNativePtr());
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // index is not bounds-checked in Java, even at or past getChildrenCount().
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode findNodeByPath(String path) {
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackagePath) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackagePath));
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void loadEffectConfig(String path) {
        loadEffectConfig(ptr, path);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void setUpdateBeforeParent(boolean updateBeforeParent) {
        setUpdateBeforeParent(ptr, updateBeforeParent);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Native counterparts of the public methods; each instance method takes the handle first. They
     * are bound to native code by class, name and signature, so renaming one, changing its
     * parameters or moving the class breaks the link.
     */
    private native long addChildrenWithConfigPackage(long ptr, String configPackagePath);

    private native long findNodeByPath(long ptr, String path);

    private native long getChildByIndex(long ptr, int index);

    private native int getChildrenCount(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native void clearAllChildren(long ptr);

    private native void destroyChild(long ptr, long childBase);

    private native boolean removeChild(long ptr, long childBase);

    private native boolean appendChildToGroup(long ptr, long childBase, String groupName);

    private native boolean addChild(long ptr, long childBase);

    private native void delayDeattachFromParent(long ptr);

    private native long deattachFromParent(long ptr);

    private native long getParent(long ptr);

    private native void setRenderGroup(long ptr, int group);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void reset(long ptr);

    private native boolean isActivated(long ptr);

    private native void deactivate(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void delayDestroy(long ptr);

    private native void destroy(long ptr);

    private native void activate(long ptr);

    private native long nativeNew();

    /**
     * Static, so it receives no handle; effectCode() is its only caller here.
     */
    private static native int getEffectCode();

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native void setOrder(long ptr, int order);

    private native int getOrder(long ptr);

    private native void setUpdateBeforeParent(long ptr, boolean updateBeforeParent);

    private native void loadEffectConfig(long ptr, String path);

    private native void removeTouchEventsListener (long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native String getClassName(long ptr);

    private native int getAutoBatchLayer(long ptr);

    private native void setAutoBatchLayer(long ptr, int layer);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native void setRenderViewPort(long ptr, int x, int y, int width, int height);

    /**
     * Receives the three ordinals in the same order that enableBlend passes them.
     */
    private native void enableBlend(long ptr, int sfactor, int dfactor, int eq);

    private native void disableBlend(long ptr);

    private native void enableDefaultBlend(long ptr);

    private native void setClearColor(long ptr, float r, float g, float b, float a);

    private native void setRenderTargetSize (long ptr, int width, int height);

    private native void setLabel(long ptr, String label);

    /**
     * count arrives as its own int, apart from the array.
     */
    private native void setDrawingIndicesData(long ptr, int[] data, int count);

    private native void setMainTextureAsRenderTarget(long ptr);

    private native void addInputTextureWithName(long ptr, String name, String inputName);

    private native void markAsCopyInputDrawCell(long ptr, String name);

    private native void updateVertexAttributeData(long ptr, String name, float[] data);

    private native void updateUniformData(long ptr, String name, float[] data);

    /**
     * tupleSize, the type ordinal and normalized follow the data in this order.
     */
    private native void addVertexAttribute(long ptr, String name, float[] data, int tupleSize, int type, boolean normalized);

    private native void addVertexUniform(long ptr, String name, float[] data, int count, int type);

    private native void addFragmentUniform(long ptr, String name, float[] data, int count, int type);

    private native void addGeometryUniform(long ptr, String name, float[] data, int count, int type);

    private native void addMainTextureAsInputTexture(long ptr, String name);

    private native void addSyncInputTextureWithName(long ptr, String name, String inputName);

    private native void setProgramUsingShaderFile(long ptr, String vertexShaderFilePath, String fragmentShaderFilePath);

    /**
     * Takes the geometry shader path after the vertex and fragment paths.
     */
    private native void setProgramUsingShaderFileFull(long ptr, String vertexShaderFilePath, String fragmentShaderFilePath, String geometryShaderFilePath);

    private native void setDrawingMode(long ptr, int drawingMode);

    private native void setLoadAction(long ptr, int loadAction);

    private native void setRenderTarget(long ptr, String renderTargetName);
}
