/*
 * Exposes a native camera component to Java through a long handle, ptr, inherited from
 * HTComponent. Each public method forwards to a private native method of the same name that takes
 * the handle first and the caller's arguments unchanged. No value is cached or checked on the Java
 * side, so every getter asks native code afresh and every setter writes straight through. Java
 * wrapper arguments are turned into native handles, with null sent as 0. Handles coming back are
 * wrapped in new HTCamera or HTSceneNode objects, and command buffer events are sent as the
 * ordinal of the nested HCameraEvent enum.
 */
package com.dallevex.beautykit;

public class HTCamera extends HTComponent {

    /**
     * Static, so it needs neither an instance nor a handle; the value comes straight from the
     * static native getEffectCode.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void destroy() {
        // Hands the inherited handle to the native destroy overload; this method does not change
        // ptr itself, so the wrapper keeps holding the same handle value afterwards.
        destroy(ptr);
    }

    /**
     * Wraps a handle that already exists instead of creating a native object; clone uses it to put
     * a Java face on the handle returned by the native clone.
     */
    public HTCamera(long ptr) {
        super(ptr);
    }

    /**
     * 相机事件
     */
    public enum HCameraEvent {
        /**
         * 不透明物体绘制之前
         */
        HBeforeForwardOpaque,
        /**
         * 不透明物体绘制完毕之后
         */
        HAfterForwardOpaque,
        /**
         * 透明物体绘制之前
         */
        HBeforeForwardAlpha,
        /**
         * 透明物体绘制完毕之后
         */
        HAfterForwardAlpha,
        /**
         * 本事件在相机绘制的最后一个事件
         */
        HAfterEverything
    }


    //////////////////////////////////////////Native API 区域////////////////////////////////////////////////////

    @Override
    protected long newObject() {
        // Gives the base class a fresh native camera handle; nativeNew is one of only two natives
        // without a handle parameter, since no camera exists yet.
        return nativeNew();
    }

    public float getZFar() {
        
        // Java picks the overload by signature, so getZFar(this.ptr) reaches the private native
        // getZFar(long) and not this public method; dropping the argument would make the method
        // call itself forever. The same holds for every wrapper below.
        return getZFar(this.ptr);
    }

    public void setFovy(float fovy) {
        
        // The angle goes to native code without a range check, and no Java copy is kept, so
        // getFovy always asks the native side.
        this.setFovy(this.ptr, fovy);
    }

    public int getNumLayer() {
        
        return this.getNumLayer(this.ptr);
    }

    public float getOrthoWidth() {
        
        return this.getOrthoWidth(this.ptr);
    }

    /**
     * 清理循环引用
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        // Forwards only the handle; whatever references exist are handled by the native call, not
        // by any Java field here.
        this.clearAllScriptRefIfNeeded(this.ptr);
    }

    public int getRenderTargetAntiAliasingType() {
        
        return this.getRenderTargetAntiAliasingType(this.ptr);
    }

    /**
     * 组件是否是脏状态 <br>
     *
     * @return boolean true: 是脏的 , false : 非脏的
     */
    @Override
    public boolean getIsDirty() {
        
        // No Java field holds the flag, so the result always comes from the native call and
        // reflects changes made there by any path, including setIsDirty.
        return this.getIsDirty(this.ptr);
    }

    public void setEnableFrustumCulling(boolean enable) {
        
        this.setEnableFrustumCulling(this.ptr, enable);
    }

    /**
     * 是否开启生命周期检测
     * @param isEnable 是否开启生命周期检测
     *
     */
    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        // The boolean passes through unchanged; the wrapper records nothing, so repeated calls
        // with the same value all reach native code.
        this.enableLifeCircleCallback(this.ptr, isEnable);
    }

    /**
     * 判断是否开启组件的序列化标识
     * @return boolean true: 开启 , false : 未开启
     */
    @Override
    public boolean getIsEnableSerialize() {
        
        return this.getIsEnableSerialize(this.ptr);
    }



    public boolean getUseFXAA() {
        
        return this.getUseFXAA(this.ptr);
    }

    /**
     * 设置是否是激活状态 <br>
     * @param isActive true:激活,false:未激活<br>
     *
     */
    @Override
    public void setIsActive(boolean isActive) {
        
        this.setIsActive(this.ptr, isActive);
    }


    /**
     * 设置是否是脏。<br>
     * @param isDirty 是否是脏标记<br>
     *
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        
        this.setIsDirty(this.ptr, isDirty);
    }


    /**
     * The mode is a plain int sent as is, so values outside the modes the native side knows still
     * reach it with no Java check.
     */
    public void setTransparencySortMode(int mode) {
        
        this.setTransparencySortMode(this.ptr, mode);
    }

    public void setRenderTargetName(String name) {
        
        this.setRenderTargetName(this.ptr, name);
    }

    /**
     * 设置当前组件是否开启或者关闭
     * @param bActive bool 值表示 true : 激活，false ： 关闭
     *
     */
    @Override
    public void setIsEnabled(boolean bActive) {
        
        this.setIsEnabled(this.ptr, bActive);
    }

    public void setHdrExposure(float hdrExposure) {
        
        this.setHdrExposure(this.ptr, hdrExposure);
    }

    public void setBloomIntensity(float intensity) {
        
        this.setBloomIntensity(this.ptr, intensity);
    }

    public boolean getApplySceneLight() {
        
        return this.getApplySceneLight(this.ptr);
    }

    /**
     * 设置该组件局部id
     * @param localID long 设置组件的局部id
     */
    @Override
    public void setLocalID(long localID) {
        this.setLocalID(this.ptr, localID);
    }

    public void removeRenderLayer(int layer) {
        
        this.removeRenderLayer(this.ptr, layer);
    }

    public void clearRenderLayer() {
        // Unlike removeRenderLayer, this takes no layer and passes only the handle.
        this.clearRenderLayer(this.ptr);
    }

    public void setRenderTargetAntiAliasingType(int type) {
        
        // The type is an unchecked int, read back by getRenderTargetAntiAliasingType from native
        // state.
        this.setRenderTargetAntiAliasingType(this.ptr, type);
    }

    public void setUseTAA(boolean value) {
        
        this.setUseTAA(this.ptr, value);
    }

    /**
     * 获取该组件局部id
     * @return long 组件的局部id
     */
    @Override
    public long getLocalID() {
        
        return this.getLocalID(this.ptr);
    }

    public void setUseHDR(boolean enable) {
        
        this.setUseHDR(this.ptr, enable);
    }

    public void addCommandBuffer(HCameraEvent camEvent, HTCommandBuffer cmdBuf) {
        
        // The event travels as its position in HCameraEvent, so HBeforeForwardOpaque is sent as 0,
        // HBeforeForwardAlpha as 2 and HAfterEverything as 4; reordering or inserting enum
        // constants changes which event native code receives. A null command buffer becomes handle
        // 0, while a null camEvent throws NullPointerException from ordinal() before any native
        // call.
        this.addCommandBuffer(this.ptr, camEvent.ordinal(), cmdBuf == null ? 0 : cmdBuf.getNativePtr());
    }

    public HMatrix getProjM() {
        
        // Returns the HMatrix object built by the native call as it is, with no Java-side copy or
        // wrapping.
        return getProjM(this.ptr);
    }

    public void setProjM(HMatrix projM) {
        
        // The HMatrix object itself is passed, not a handle, and a null matrix is not replaced by
        // anything on the Java side.
        this.setProjM(this.ptr, projM);
    }

    /**
     * 获取该组件名称
     * @return String 组件名称
     */
    @Override
    public String getName() {
        
        return this.getName(this.ptr);
    }

    /**
     * 设置该组件名称
     * @param name String 设置组件名称
     */
    @Override
    public void setName(String name) {
        
        this.setName(this.ptr, name);
    }

    public boolean getUseBLOOM() {
        
        return this.getUseBLOOM(this.ptr);
    }

    public void setUseBLOOM(boolean enable) {
        this.setUseBLOOM(this.ptr, enable);
    }

    public float getOrthoHeight() {
        
        return this.getOrthoHeight(this.ptr);
    }

    public HRay pickRay(float screenX, float screenY, float screenWidth, float screenHeight) {
        
        // The ray is built entirely in native code from the screen point and screen size, which
        // are passed in the order x, y, width, height.
        HRay ret = pickRay(this.ptr, screenX, screenY, screenWidth, screenHeight);
        return ret;
    }

    public void setEnablePostProcess(boolean enable) {
        
        this.setEnablePostProcess(this.ptr, enable);
    }

    /**
     * 设置该组件的唯一 GUID 标识
     * @param guid 字符串 ， 唯一 GUID 标识
     */
    @Override
    public void setGuid(String guid) {
        
        this.setGuid(this.ptr, guid);
    }

    public float getZNear() {
        
        return this.getZNear(this.ptr);
    }

    public float getBloomThreshold() {
        
        return this.getBloomThreshold(this.ptr);
    }

    public void setBloomThreshold(float threshold) {
        
        this.setBloomThreshold(this.ptr, threshold);
    }

    public void showFrustum() {
        
        this.showFrustum(this.ptr);
    }

    public void setApplySceneLight(boolean value) {
        
        this.setApplySceneLight(this.ptr, value);
    }

    /**
     * 获取该组件的唯一 GUID 标识
     * @return String 返回唯一 GUID 标识
     */
    @Override
    public String getGuid() {
        
        return this.getGuid(this.ptr);
    }

    public void hideFrustum() {
        
        this.hideFrustum(this.ptr);
    }

    /**
     * The layer int is forwarded unchecked; addRenderLayer, removeRenderLayer and clearRenderLayer
     * keep no Java list of layers.
     */
    public void addRenderLayer(int layer) {
        
        this.addRenderLayer(this.ptr, layer);
    }

    public void perspective(float fovy, float aspect, float nearPlane, float farPlane) {
        
        // Arguments go to native code as fovy, aspect, nearPlane, farPlane; since all four are
        // floats, swapping nearPlane and farPlane still compiles, so callers must keep the order.
        this.perspective(this.ptr, fovy, aspect, nearPlane, farPlane);
    }

    public void setRenderTargetSize(int width, int height) {
        
        // Width and height are ints passed without checks, so zero or negative sizes reach native
        // code unchanged.
        this.setRenderTargetSize(this.ptr, width, height);
    }

    public void setRenderTargetClearColor(float r, float g, float b, float a) {
        // Channels are sent in r, g, b, a order exactly as given.
        this.setRenderTargetClearColor(this.ptr, r, g, b, a);
    }

    public int getProjType() {
        
        return this.getProjType(this.ptr);
    }

    public HVector3 worldSpaceToScreen(float x, float y, float z, float viewportWidth, float viewportHeight) {
        
        // The world point and the viewport size go through in call order; screenToWorldSpace takes
        // the same parameter list, so both directions can use one viewport size.
        HVector3 ret = worldSpaceToScreen(this.ptr, x, y, z, viewportWidth, viewportHeight);
        return ret;
    }

    public HMatrix getViewM() {
        
        return getViewM(this.ptr);
    }

    public float getFovy() {
        
        return this.getFovy(this.ptr);
    }

    /**
     * 获取当前组件是否开启
     * @return boolean true : 开启 , false : 关闭
     */
    @Override
    public boolean getIsEnabled() {
        
        return this.getIsEnabled(this.ptr);
    }

    public float getFxaaSharpness() {
        
        return this.getFxaaSharpness(this.ptr);
    }

    /**
     * 克隆该相机组件并返回新的组件
     * @return HTComponent 克隆获取新的组件
     */
    @Override
    public HTComponent clone() {
        // The result is an HTCamera around the cloned handle, so casting it to HTCamera reaches
        // the camera methods.
        HTComponent comp = new HTCamera(this.clone(this.ptr));
        return comp;
    }

    public void setViewM(HMatrix viewM) {
        
        this.setViewM(this.ptr, viewM);
    }

    public void setOrthoWidth(float ow) {
        
        this.setOrthoWidth(this.ptr, ow);
    }

    @Override
    public HTSceneNode getSceneNode() {
        
        // Each call wraps the returned handle in a new HTSceneNode, so two calls give distinct
        // Java objects and == between them is false even when their handles match.
        HTSceneNode ret = new HTSceneNode(getSceneNode(this.ptr));
        return ret;
    }

    public void setRenderTargetLoadAction(int loadAction) {
        
        this.setRenderTargetLoadAction(this.ptr, loadAction);
    }

    /**
     * 在目标对象(targetPtr)的能力组件列表中添加当前对象指定的能力组件
     * @param targetComp HTComponent 目标对象的组件指针地址
     *
     */
    @Override
    public void cloneTo(HTComponent targetComp) {
        
        // A null target is sent as handle 0 rather than failing on the Java side, so native
        // cloneTo must cope with a 0 target.
        this.cloneTo(this.ptr, targetComp == null ? 0 : targetComp.getNativePtr());
    }

    public float getAspect() {
        
        return this.getAspect(this.ptr);
    }

    public boolean getUseHDR() {
        
        return this.getUseHDR(this.ptr);
    }

    public void setOrthoHeight(float oh) {
        
        this.setOrthoHeight(this.ptr, oh);
    }

    public void flipFrustum(boolean flip, boolean flopped) {
        
        // The two flags go to native code in the order flip, flopped.
        this.flipFrustum(this.ptr, flip, flopped);
    }

    public HMatrix getViewM2() {
        
        return getViewM2(this.ptr);
    }

    /**
     * 对场景中的组件的生命周期进行控制
     *
     */
    @Override
    public void activate() {
        
        // Forwards only the handle; no Java field records activation, so each call reaches native
        // code.
        this.activate(this.ptr);
    }

    @Override
    public void deactivate() {
        this.deactivate(this.ptr);
    }

    public float getHdrExposure() {
        
        return this.getHdrExposure(this.ptr);
    }

    public HMatrix getProjMPrev() {
        
        return getProjMPrev(this.ptr);
    }

    public void setFxaaSharpness(float value) {
        
        this.setFxaaSharpness(this.ptr, value);
    }

    public int getTransparencySortMode() {
        
        return this.getTransparencySortMode(this.ptr);
    }

    public HMatrix getViewMPrev() {
        
        return getViewMPrev(this.ptr);
    }

    public HVector3 screenToWorldSpace(float x, float y, float z, float viewportWidth, float viewportHeight) {
        
        HVector3 ret = screenToWorldSpace(this.ptr, x, y, z, viewportWidth, viewportHeight);
        return ret;
    }

    public float getBloomIntensity() {
        
        return this.getBloomIntensity(this.ptr);
    }

    public void setUseFXAA(boolean enable) {
        
        this.setUseFXAA(this.ptr, enable);
    }

    /**
     * As with setProjM, the HVector3 object itself is passed, not a handle, unlike the
     * HTCommandBuffer in addCommandBuffer.
     */
    public void setSortAxis(HVector3 axis) {
        
        this.setSortAxis(this.ptr, axis);
    }

    /**
     * 设置是否需要组件的序列化标识
     * @param isEnable true ： 需要组件的序列化标识, false : 不需要组件的序列化标识
     *
     *
     */
    @Override
    public void setIsEnableSerialize(boolean isEnable) {
        
        this.setIsEnableSerialize(this.ptr, isEnable);
    }

    public int getRenderTargetLoadAction() {
        
        return this.getRenderTargetLoadAction(this.ptr);
    }

    public void setRenderTargetEnableDepthTest(boolean value) {
        
        this.setRenderTargetEnableDepthTest(this.ptr, value);
    }

    public int getLayer(int layer) {
        
        // The int argument is forwarded unchecked and the native int result is returned as is.
        return this.getLayer(this.ptr, layer);
    }

    public boolean getUseTAA() {
        
        return this.getUseTAA(this.ptr);
    }

    /**
     * 设置投影是否适配屏幕
     * @param isAdjustScreen true : 适配 , false : 不适配
     */
    public void setProjAdjustScreen(boolean isAdjustScreen) {
        
        // Native code receives the boolean directly, while the matching getter returns an int.
        this.setProjAdjustScreen(this.ptr, isAdjustScreen);
    }

    public int getIsAdjustScreen() {
        // Returns the raw native int, not a boolean, so callers compare it to a value rather than
        // use it as a condition.
        return this.getIsAdjustScreen(this.ptr);
    }

    /**
     * 获取当前组件的类名 <br>
     * @return String 组件的类名 <br>
     *
     */
    @Override
    public String getClassName() {
        
        return this.getClassName(this.ptr);
    }

    public boolean getEnableFrustumCulling() {
        
        return this.getEnableFrustumCulling(this.ptr);
    }

    public boolean getEnablePostProcess() {
        
        return this.getEnablePostProcess(this.ptr);
    }

    public void ortho(float left, float right, float bottom, float top, float nearPlane, float farPlane) {
        
        // Six floats go in order left, right, bottom, top, nearPlane, farPlane; as with
        // perspective, the compiler cannot catch swapped values.
        ortho(this.ptr, left, right, bottom, top, nearPlane, farPlane);
    }

    public String getRenderTargetName() {
        
        return this.getRenderTargetName(this.ptr);
    }

    public HVector3 getSortAxis() {
        
        return getSortAxis(this.ptr);
    }

    /*********************** Native Interface ***********************/
    private static native int getEffectCode();

    /**
     * Every native below with a long ptr parameter takes the camera handle there; getEffectCode
     * and nativeNew are the only ones without it.
     */
    private native void destroy(long ptr);

    private native float getZFar(long ptr);

    private native void setFovy(long ptr, float fovy);

    private native int getNumLayer(long ptr);

    private native float getOrthoWidth(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native int getRenderTargetAntiAliasingType(long ptr);

    private native boolean getIsDirty(long ptr);

    private native void setEnableFrustumCulling(long ptr, boolean b);

    private native HMatrix getViewM2(long ptr);

    private native boolean getUseFXAA(long ptr);

    private native void setIsActive(long ptr, boolean isActive);

    private native void setTransparencySortMode(long ptr, int mode);

    private native int getTransparencySortMode(long ptr);

    private native float getFxaaSharpness(long ptr);

    private native void setRenderTargetName(long ptr, String name);

    private native void setIsEnabled(long ptr, boolean bActive);

    private native void setHdrExposure(long ptr, float exposure);

    private native void setBloomIntensity(long ptr, float intensity);

    private native boolean getApplySceneLight(long ptr);

    private native void setApplySceneLight(long ptr, boolean value);

    private native void removeRenderLayer(long ptr, int layer);

    private native void clearRenderLayer(long ptr);

    private native void setRenderTargetAntiAliasingType(long ptr, int type);

    private native void setUseTAA(long ptr, boolean value);

    private native void setUseHDR(long ptr, boolean b);

    /**
     * camEvent carries the HCameraEvent ordinal and native_cmdBuf a command buffer handle, or 0
     * for none.
     */
    private native void addCommandBuffer(long ptr, int camEvent, long native_cmdBuf);

    private native HMatrix getProjM(long ptr);

    private native void setProjM(long ptr, HMatrix projM);

    private native String getName(long ptr);

    private native void setName(long ptr, String name);

    private native float getOrthoHeight(long ptr);

    private native boolean getUseBLOOM(long ptr);

    private native void setUseBLOOM(long ptr, boolean enable);

    private native HRay pickRay(long ptr, float screenX, float screenY, float screenWidth, float screenHeight);

    private native void setEnablePostProcess(long ptr, boolean b);

    private native float getZNear(long ptr);

    private native float getBloomThreshold(long ptr);

    private native void setBloomThreshold(long ptr, float threshold);

    private native void showFrustum(long ptr);

    /**
     * Instance native with no handle, returning the new camera handle that newObject passes on.
     */
    private native long nativeNew();

    private native String getGuid(long ptr);

    private native void setGuid(long ptr, String guid);

    private native HVector3 worldSpaceToScreen(long ptr, float x, float y, float z, float viewportWidth, float viewportHeight);

    private native void hideFrustum(long ptr);

    private native void addRenderLayer(long ptr, int layer);

    private native void perspective(long ptr, float fovy, float aspect, float nearPlane, float farPlane);

    private native void setRenderTargetSize(long ptr, int width, int height);

    private native void setRenderTargetClearColor(long ptr, float r, float g, float b, float a);

    private native int getProjType(long ptr);

    private native HMatrix getViewM(long ptr);

    private native float getFovy(long ptr);

    /**
     * Returns only a raw handle; the public clone wraps it in a new HTCamera.
     */
    private native long clone(long ptr);

    private native void setViewM(long ptr, HMatrix viewM);

    private native void setOrthoWidth(long ptr, float ow);

    /**
     * Returns a raw handle, which the public getSceneNode wraps in a new HTSceneNode.
     */
    private native long getSceneNode(long ptr);

    private native void setRenderTargetLoadAction(long ptr, int loadAction);

    private native int getRenderTargetLoadAction(long ptr);

    /**
     * targetPtr is 0 when cloneTo was given a null component.
     */
    private native void cloneTo(long ptr, long targetPtr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native float getAspect(long ptr);

    private native boolean getIsEnableSerialize(long ptr);

    private native boolean getUseHDR(long ptr);

    private native int getIsAdjustScreen(long ptr);

    private native void setIsEnableSerialize(long ptr, boolean isEnable);

    private native boolean getIsEnabled(long ptr);

    private native void flipFrustum(long ptr, boolean flip, boolean flopped);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native float getHdrExposure(long ptr);

    private native HMatrix getProjMPrev(long ptr);

    private native void setFxaaSharpness(long ptr, float enable);

    private native float getBloomIntensity(long ptr);

    private native void setIsDirty(long ptr, boolean isDirty);

    private native HMatrix getViewMPrev(long ptr);

    private native HVector3 screenToWorldSpace(long ptr, float x, float y, float z, float viewportWidth, float viewportHeight);

    private native void setProjAdjustScreen(long ptr, boolean isAdjustScreen);

    private native void setOrthoHeight(long ptr, float oh);

    private native void setUseFXAA(long ptr, boolean enable);

    /**
     * Receives the HVector3 object itself rather than a handle.
     */
    private native void setSortAxis(long ptr, HVector3 axis);

    private native void setRenderTargetEnableDepthTest(long ptr, boolean value);

    private native int getLayer(long ptr, int layer);

    private native boolean getUseTAA(long ptr);

    private native void ortho(long ptr, float left, float right, float bottom, float top, float nearPlane, float farPlane);

    private native String getClassName(long ptr);

    private native void setLocalID(long ptr, long localID);

    private native long getLocalID(long ptr);

    private native boolean getEnableFrustumCulling(long ptr);

    private native boolean getEnablePostProcess(long ptr);

    private native String getRenderTargetName(long ptr);

    /**
     * The returned HVector3 is handed back by getSortAxis unchanged.
     */
    private native HVector3 getSortAxis(long ptr);




}
