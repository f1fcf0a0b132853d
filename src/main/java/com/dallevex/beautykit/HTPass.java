package com.dallevex.beautykit;

/**
 * Wrapper over one native render pass. It holds only the native address and forwards it to private
 * native methods. No copy of blend, depth, texture or uniform state is kept on the Java side, so
 * every getter reads native state at the moment of the call.
 */
public class HTPass implements HBKObjectInterface{
    protected long ptr = 0;

    /**
     * !! Warnning: this is used by native, do not call this function.
     * @param  ptr native object c++ ptr
     */
    public HTPass(long ptr) {
        super();

        // The address is stored as given, without a zero check.
        this.ptr = ptr;
    }

    /**
     * Get the native object address of this object.
     *
     * @return long object native address of this object.
     */
    @Override
    public long getNativePtr() {
        return ptr;
    }

    /**
     * add the texture
     *
     * @param textureName The name of the texture will be add
     */
    public void addTexture(String textureName) {
        // The name is passed through unchanged. The native call returns nothing, so the caller
        // gets no indication of whether the texture was added.
        addTexture(ptr, textureName);
    }

    /**
     * create the texture add it to the pass
     *
     * @param textureName The name of the texture will be create
     * @return Texture create texture object
     */
    public HTFrameAnimationTexture createTextureFrameAnimation(String textureName) {
        // The address returned for the newly created frame-animation texture is wrapped in a new
        // Java object, so the result is never null.
        return new HTFrameAnimationTexture(createTextureFrameAnimation(ptr, textureName));
    }

    /**
     * Sets whether the texture at the index should be updated.
     *
     * @param index The index of the texture
     * @param enable Whether should update
     */
    public void enableUpdateTexture(int index, boolean enable) {
            // index is not checked against getTexturesNum() on the Java side.
            enableUpdateTexture(ptr, index, enable);
    }

    /**
     * Gets the albedo map animation.
     *
     * @return HTFrameAnimationTexture result
     */
    public HTFrameAnimationTexture getAlbedoMapAnimation() {
            // A new HTFrameAnimationTexture wrapper is made on every call, so == between two
            // results is always false.
            return new HTFrameAnimationTexture(getAlbedoMapAnimation(ptr));
    }

    /**
     * Gets the blend type for the pass.
     *
     * @return int blend type
     */
    public int getBlendType() {
            // Blend type is a raw int with no enum mapping in this class.
            return getBlendType(ptr);
    }

    /**
     * get HCullFaceMode of this pass
     *
     * @return HCullFaceMode cull face mode
     */
    public HBKCommon.HCullFaceMode getCullFaceMode() {
        // The native int indexes HCullFaceMode.values(), so native numbering must follow its
        // declaration order. An out-of-range value throws ArrayIndexOutOfBoundsException.
        return HBKCommon.HCullFaceMode.values()[getCullFaceMode(ptr)];
    }

    /**
     * get blend dst alpha factor for the pass.
     *
     * @return int of dst alpha factor
     */
    public int getDstAlphaFactor() {
        // Blend factors are raw ints, returned and accepted without any translation in Java.
        return getDstAlphaFactor(ptr);
    }

    /**
     * get blend dst color factor for the pass.
     *
     * @return int of dst color factor
     */
    public int getDstColorFactor() {
            return getDstColorFactor(ptr);
    }

    /**
     * Gets whether or not the depth test is enabled for the pass.
     *
     * @return boolean result
     */
    public boolean getEnableDepthTest() {
            // getEnableDepthTest and isEnableDepthTest call different native entry points. Nothing
            // in this class ties their results together, and the same applies to the depth-write
            // and stencil pairs.
            return getEnableDepthTest(ptr);
    }

    /**
     * Gets whether or not the depth depth writing mask is enabled.
     *
     * @return boolean result
     */
    public boolean getEnableDepthWrite() {
            return getEnableDepthWrite(ptr);
    }

    /**
     * Gets whether or not the stencil test is enabled.
     *
     * @return boolean result
     */
    public boolean getEnableStencilTest() {
            return getEnableStencilTest(ptr);
    }

    /**
     * Get float value.
     *
     * @param keyword The keyword of the float SystemValue will be get
     * @return float result
     */
    public float getFloat(String keyword) {
            // The float is returned as native code gives it. No Java-side lookup or default is
            // applied for the keyword.
            return getFloat(ptr, keyword);
    }

    /**
     * Gets material effect for particle, see HTPSMaterial.HTPSBlendColorMode.
     *
     * @return HTPSBlendColorMode blend color mode
     */
    public HTPSMaterial.HTPSBlendColorMode getPSBlendColorMode() {
            // Same values() rule as getCullFaceMode, against the declaration order of
            // HTPSBlendColorMode.
            return HTPSMaterial.HTPSBlendColorMode.values()[getPSBlendColorMode(ptr)];
    }

    /**
     * Gets blend mode for particle, see HTPSMaterial.HTPSBlendRenderingMode.
     *
     * @return HTPSBlendRenderingMode blend rendering mode
     */
        public HTPSMaterial.HTPSBlendRenderingMode getPSBlendRenderingMode() {
            // Same values() rule, against the declaration order of HTPSBlendRenderingMode.
            return HTPSMaterial.HTPSBlendRenderingMode.values()[getPSBlendRenderingMode(ptr)];
    }

    /**
     * Gets shader type for particle, see HTPSInterShaderType.
     *
     * @return HTPSInterShaderType internal shader type
     */
    public HTPSMaterial.HTPSInterShaderType getPSInterShaderType() {
            // Same values() rule, against the declaration order of HTPSInterShaderType.
            return HTPSMaterial.HTPSInterShaderType.values()[getPSInterShaderType(ptr)];
    }

    /**
     * Gets whether open emission for particle.
     *
     * @return boolean result
     */
    public boolean getPSIsEmission() {
            return getPSIsEmission(ptr);
    }

    /**
     * Gets the shader of the pass.
     *
     * @return HTShader result
     */
    public HTShader getShader() {
            // A new HTShader wrapper is made on every call.
            return new HTShader(getShader(ptr));
    }

    /**
     * Gets src blend alpha factor for the pass.
     *
     * @return int src alpha factor
     */
    public int getSrcAlphaFactor() {
            return getSrcAlphaFactor(ptr);
    }

    /**
     * Gets src blend colour factor for the pass.
     *
     * @return int src color factor
     */
    public int getSrcColorFactor() {
            return getSrcColorFactor(ptr);
    }

    /**
     * Gets the texture by index.
     *
     * @param nIndex Index of the texture to be get
     * @return HTTexture result
     */
    public HTTexture getTexture(int nIndex) {
            // nIndex reaches native code unchecked. Even repeated reads of the same index each
            // yield a new HTTexture.
            return new HTTexture(getTexture(ptr, nIndex));
    }

    /**
     * get the number of of texture
     *
     * @return int result
     */
    public int getTexturesNum() {
            return getTexturesNum(ptr);
    }

    /**
     * get uniform by name
     *
     * @param name name of the uniform in the pass
     * @return HTUniformInfo result
     */
    public HTUniformInfo getUniform(String name) {
            // The returned address is wrapped without a zero check, so this never returns null,
            // even for a name the pass does not have.
            return new HTUniformInfo(getUniform(ptr, name));
    }

    /**
     * Get Vector4 by name
     *
     * @param keyword The name of Vector4 value
     * @return HVector4 result
     */
    public HVector4 getVector4(String keyword) {
            // Native code returns the HVector4 object itself.
            return getVector4(ptr, keyword);
    }

    /**
     * Method to tell if depth testing is enabled for this Pass.
     *
     * @return boolean result
     */
    public boolean isEnableDepthTest() {
            return isEnableDepthTest(ptr);
    }

    /**
     * Method to tell if depth writing is enabled for this Pass.
     *
     * @return boolean result
     */
    public boolean isEnableDepthWrite() {
            return isEnableDepthWrite(ptr);
    }

    /**
     * Method to tell if stencil testing is enabled for this Pass.
     *
     * @return boolean result
     */
    public boolean isEnableStencilTest() {
            return isEnableStencilTest(ptr);
    }

    /**
     * Gets whether the texture at the index needs to be updated.
     *
     * @param index The texture index.
     * @return Whether the texture needs to be updated.
     */
    public boolean needUpdateTexture(int index) {
        return needUpdateTexture(ptr, index);
    }

    /**
     * set albedo map
     *
     * @param path The path of the albedo map
     */
    public void setAlbedoMap(String path) {
            setAlbedoMap(ptr, path);
    }

    /**
     * Set the animation to Diffuse texture.
     *
     * @param anim Animation to be be set
     */
    public void setAnimAlbedoMap(HTFrameAnimationTexture anim) {
        // A null animation is sent as address 0 rather than throwing.
        setAnimAlbedoMap(ptr, (anim==null) ? 0 : anim.getNativePtr());
    }

    /**
     * Sets the blend type for the pass.
     *
     * @param nType Blend type
     */
    public void setBlendType(int nType) {
            setBlendType(ptr, nType);
    }

    /**
     * set HCullFaceMode of this pass
     *
     * @param mode HCullFaceMode cull face mode
     */
    public void setCullFaceMode(HBKCommon.HCullFaceMode mode) {
        // ordinal() mirrors the values() lookup in getCullFaceMode, so reordering HCullFaceMode
        // changes both directions. A null mode throws NullPointerException before the native call.
        setCullFaceMode(ptr, mode.ordinal());
    }

    /**
     * Set the array value of the shader feature, the uniform quantity must be a float
     *
     * @param  shaderName    Name of the uniform to set
     * @param  paramArray    SystemValue need to set
     * @param  paramCount    Count need to set
     * @param  startPosition Uniform start position
     */
    public void setDataArray(String shaderName, float[] paramArray, int paramCount, int startPosition) {
            // The whole array is passed together with paramCount and startPosition, and neither is
            // compared with paramArray.length here. For a 4-element array, paramCount 6 reaches
            // native code unchanged.
            setDataArray(ptr, shaderName, paramArray, paramCount, startPosition);
    }

    /**
     * Add macro definition
     *
     * @param keyword  macro information
     * @param isDefine  if true, enable macro ; else disable macro.
     */
        public void setDefineKeyWord(String keyword, boolean isDefine) {
            setDefineKeyWord(ptr, keyword, isDefine);
    }

    /**
     * to set the pass dirty
     *
     * @param bDirty The flag of dirty
     */
    public void setDirty(boolean bDirty) {
        setDirty(ptr, bDirty);
    }

    /**
     * Set the draw mode of the pass
     *
     * @param drawMode draw mode
     */
    public void setDrawMode(int drawMode) {
            setDrawMode(ptr, drawMode);
    }

    /**
     * set blend dst alpha factor for the pass.
     *
     * @param factor of dst alpha factor
     */
    public void setDstAlphaFactor(int factor) {
        // The factor is not validated in Java. Any int reaches native code.
        setDstAlphaFactor(ptr, factor);
    }

    /**
     * set blend dst color factor for the pass.
     *
     * @param factor of dst color factor
     */
    public void setDstColorFactor(int factor) {
        setDstColorFactor(ptr, factor);
    }

    /**
     * Sets whether or not to enable the depth test for this pass (true - enabled or false - disabled).
     *
     * @param enable If true, the depth test will be enabled and vice versa.
     */
    public void setEnableDepthTest(boolean enable) {
        setEnableDepthTest(ptr, enable);
    }

    /**
     * Sets whether or not to enable the depth writing mask for this pass (true - enabled or false - disabled).
     *
     * @param enable If true, the depth writing will be enabled and vice versa.
     */
    public void setEnableDepthWrite(boolean enable) {
        setEnableDepthWrite(ptr, enable);
    }

    /**
     * Set whether to enable the stencil test.
     *
     * @param enable If true, set the stencil test to enable, if false, set the stencil test to disable
     */
    public void setEnableStencilTest(boolean enable) {
        setEnableStencilTest(ptr, enable);
    }

    /**
     * Set float value
     *
     * @param  shaderName The shader name
     * @param data The data by float
     */
    public void setFloat(String shaderName, float data) {
            setFloat(ptr, shaderName, data);
    }

    /**
     * Sets the float array of the shader function, the uniform must be a float.
     *
     * @param  floatArr      Uniform SystemValue need to set
     * @param  paramCount    Uniform Count need to set
     * @param  shaderName The shader name need to set
     */
    public void setFloatArray(String shaderName, float[] floatArr, int paramCount) {
            // Same as setDataArray: floatArr and paramCount are passed without comparing the count
            // to floatArr.length.
            setFloatArray(ptr, shaderName, floatArr, paramCount);
    }

    /**
     * Sets the Matrix for the pass.
     *
     * @param  szName      Name of the uniform to set
     * @param  mat        Uniform SystemValue
     */
    public void setMatrix(String szName, HMatrix mat) {
        // The HMatrix object is passed directly to native code, and a null matrix is not mapped to
        // anything here.
        setMatrix(ptr, szName, mat);
    }

    /**
     * Sets material effect for particle, see HTPSMaterial.HTPSBlendColorMode.
     *
     * @param blendColorMode HTPSBlendColorMode blend color mode
     */
    public void setPSBlendColorMode(HTPSMaterial.HTPSBlendColorMode blendColorMode) {
            // A null mode throws NullPointerException from ordinal() before native code is
            // reached. Reordering HTPSBlendColorMode changes what both this setter and the getter
            // mean.
            setPSBlendColorMode(ptr, blendColorMode.ordinal());
    }

    /**
     * Sets blend mode for particle.
     *
     * @param blendRenderingMode blend rendering mode
     */
        public void setPSBlendRenderingMode(HTPSMaterial.HTPSBlendRenderingMode blendRenderingMode) {
            // Same ordinal rule as setPSBlendColorMode, for HTPSBlendRenderingMode.
            setPSBlendRenderingMode(ptr, blendRenderingMode.ordinal());
    }

    /**
     * Sets shader type for particle.
     *
     * @param interShaderType sets shader type
     */
    public void setPSInterShaderType(HTPSMaterial.HTPSInterShaderType interShaderType) {
            // Same ordinal rule, for HTPSInterShaderType.
            setPSInterShaderType(ptr, interShaderType.ordinal());
    }

    /**
     * Sets  whether open emission for particle.
     *
     * @param isEmission false/true
     */
    public void setPSIsEmission(boolean isEmission) {
            setPSIsEmission(ptr, isEmission);
    }

    /**
     * use new shader to cover the previous one.
     *
     * @param shader The new shader used
     */
    public void setShader(HTShader shader) {
            // A null shader is sent as address 0 rather than throwing.
            setShader(ptr, (shader==null) ? 0 : shader.getNativePtr());
    }

    /**
     * Sets the assigned texture units of the shader.
     *
     * @param shaderName The shader will be set
     * @param texture The texture will be set
     */
    public void setShaderTexture(String shaderName, HTTexture texture) {
            // this.ptr is the same field used as ptr elsewhere. A null texture is sent as address
            // 0.
            setShaderTexture(this.ptr, shaderName, (texture==null) ? 0 : texture.getNativePtr());
    }

    /**
     * Set the uniform value through the array.
     *
     * @param shaderName The shader will be set
     * @param value The array should be set in
     * @param count The count will be set
     */
    public void setShaderUniformValue(String shaderName, float[] value, int count) {
            // value and count are passed without comparing count to value.length.
            setShaderUniformValue(ptr, shaderName, value, count);
    }

    /**
     * Sets blend src alpha factor for the pass.
     *
     * @param factor Factor need to set
     */
    public void setSrcAlphaFactor(int factor) {
        setSrcAlphaFactor(ptr, factor);
    }

    /**
     * Sets blend src color factor for the pass.
     *
     * @param factor Factor need to set
     */
        public void setSrcColorFactor(int factor) {
            setSrcColorFactor(ptr, factor);
    }

    /**
     * Sets the texture by index.
     *
     * @param  nIndex   Index of the texture in the shader
     * @param  byteList The path of the texture
     */
    public void setTexture(int nIndex, String byteList) {
            // The string goes through unchanged as the source for texture slot nIndex, and the
            // index is not checked here.
            setTexture(ptr, nIndex, byteList);
    }

    /**
     * Sets the values of the Vector4 shader function.
     *
     * @param  shaderName        The shader will be set
     * @param  vec4 Vector value will be add
     */
    public void setVector4(String shaderName, HVector4 vec4) {
            // The HVector4 is passed as an object, and null is not mapped to anything here.
            setVector4(ptr, shaderName, vec4);
    }

    private native void addTexture(long ptr, String fileName);

    private native long createTextureFrameAnimation(long ptr, String frameSequencePath);

    private native void enableUpdateTexture(long ptr, int index, boolean isEnable);

    private native long getAlbedoMapAnimation(long ptr);

    private native int getBlendType(long ptr);

    private native float getFloat(long ptr, String name);

    private native long getShader(long ptr);

    private native long getTexture(long ptr, int index);

    private native int getTexturesNum(long ptr);

    private native long getUniform(long ptr, String name);

    private native HVector4 getVector4(long ptr, String name);

    private native boolean isEnableDepthTest(long ptr);

    private native boolean isEnableDepthWrite(long ptr);

    private native boolean isEnableStencilTest(long ptr);

    private native boolean needUpdateTexture(long ptr, int index);

    private native void setAlbedoMap(long ptr, String fileName);

    private native void setAnimAlbedoMap(long ptr, long anim);

    private native void setBlendType(long ptr, int blendType);

    private native void setDataArray(long ptr, String shaderName, float[] paramArray, int paramCount, int startPosition);

    private native void setDefineKeyWord(long ptr, String defineKeyWord, boolean isEnable);

    private native void setDirty(long ptr, boolean isDirty);

    private native void setDrawMode(long ptr, int drawMode);

    private native void setEnableDepthTest(long ptr, boolean isEnable);

    private native void setEnableDepthWrite(long ptr, boolean isEnable);

    private native void setEnableStencilTest(long ptr, boolean isEnable);

    private native void setFloat(long ptr, String shaderName, float data);

    private native void setFloatArray(long ptr, String shaderName, float[] floatArr, int paramCount);

    private native void setMatrix(long ptr, String szName, HMatrix mat);

    private native void setPSBlendColorMode(long ptr, int mode);

    private native void setPSBlendRenderingMode(long ptr, int renderingMode);

    private native void setPSInterShaderType(long ptr, int innerShaderTye);

    private native void setPSIsEmission(long ptr, boolean isEmission);

    private native void setShader(long ptr, long shader);

    private native void setShaderTexture(long ptr, String shaderName, long texture);

    private native void setShaderUniformValue(long ptr, String shaderName, float[] value, int count);

    private native void setTexture(long ptr, int nIndex, String byteList);

    private native void setVector4(long ptr, String shaderName, HVector4 vec4);

    /**
     * These getters return the int indices that the public methods map through each enum's
     * values().
     */
    private native int getCullFaceMode(long ptr);

    private native int getDstAlphaFactor(long ptr);

    private native int getDstColorFactor(long ptr);

    private native boolean getEnableDepthTest(long ptr);

    private native boolean getEnableDepthWrite(long ptr);

    private native boolean getEnableStencilTest(long ptr);

    private native int getPSBlendColorMode(long ptr);

    private native int getPSBlendRenderingMode(long ptr);

    private native int getPSInterShaderType(long ptr);

    private native boolean getPSIsEmission(long ptr);

    private native int getSrcAlphaFactor(long ptr);

    private native int getSrcColorFactor(long ptr);

    /**
     * These setters receive either enum ordinals or raw blend-factor ints exactly as the public
     * methods send them.
     */
    private native void setCullFaceMode(long ptr, int mode);

    private native void setDstAlphaFactor(long ptr, int blendDstAlphaFactor);

    private native void setDstColorFactor(long ptr, int blendDstColorFactor);

    private native void setSrcAlphaFactor(long ptr, int blendSrcAlphaFactor);

    private native void setSrcColorFactor(long ptr, int blendSrcColorFactor);

    /**
     * HPassType
     *
     */
    public enum HPassType{
        /**
         * Ordinals follow declaration order: HBase is 0 and HMotionVector is 4. Inserting a
         * constant shifts every later ordinal.
         */
        HBase,
        HDepth,
        HShadowDepth,
        HGBuffer,
        HMotionVector
    }
}
