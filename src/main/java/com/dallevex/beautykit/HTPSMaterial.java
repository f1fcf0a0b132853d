/*
 * Gives Java access to a native particle material: built-in shader choice, soft particle factor,
 * texture and emission map paths, albedo, tint and emission colours and intensities, depth test
 * and depth write flags, and the alpha source, colour blend and rendering blend modes. Each public
 * getter or setter passes the stored handle to a private native method and returns its result.
 * Strings and HColor4F values cross the boundary as objects, and the enum settings cross as
 * ordinals. The handle is the only field, so every read goes to native code.
 */
package com.dallevex.beautykit;

/**
 * 此类用于处理材质相关的设置
 * 允许修改shader，深度测试等效果
 */
public class HTPSMaterial implements HBKObjectInterface
{

    /**
     * Handle passed to every native call. The constructor stores it without a check.
     */
    protected long ptr = 0;

    public HTPSMaterial(long ptr)
    {
        this.ptr = ptr;
    }

    /**
     * @return the native object pointer
     */
    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    public enum HTRenderCullingType
    {
        HTCULLFACE_FRONT, HTCULLFACE_BACK, HTCULLFACE_NONE
    }

    /**
     * The ordinal is the value sent to native code: HTNoneTextrue is 0, HTDefault 1, and so on up
     * to HTDefaultAlphaDiscard at 9. Inserting or moving a constant remaps every constant after
     * it.
     */
    public enum HTPSInterShaderType
    {
        HTNoneTextrue, HTDefault, HTAdditive, HTAdditiveSoft, HTAlphaBlended,
        HTAlphaBlendedPremultiply, HTMultiply, HTMultiplyDouble, HTStandardUnlit,
        HTDefaultAlphaDiscard,
    }

    /**
     * This boolean is stored apart from the shader type, and setInterShaderType does not touch it
     * in Java.
     */
    public boolean getInterShader()
    {
        return getInterShader(ptr);
    }

    public void setInterShader(boolean interShader)
    {
        setInterShader(ptr, interShader);
    }

    /**
     * 设置shader种类
     */
    public HTPSInterShaderType getInterShaderType()
    {
        // A native value outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        return HTPSInterShaderType.values()[getInterShaderType(ptr)];
    }

    public void setInterShaderType(HTPSInterShaderType interShaderType)
    {
        setInterShaderType(ptr, interShaderType.ordinal());
    }



    /**
     * 软粒子因子
     *
     * @return the soft factor
     */
    public float getSoftParticleFactor()
    {
        return getSoftParticleFactor(ptr);
    }

    public void setSoftParticleFactor(float softParticleFactor)
    {
        setSoftParticleFactor(ptr, softParticleFactor);
    }



    /**
     * Get particle texture of image path
     *
     * @return the path
     */
    public String getParticleTexturePath()
    {
        // Returns the string exactly as the native call gives it, without checks.
        return getParticleTexturePath(ptr);
    }

    public void setParticleTexturePath(String path)
    {
        // The path is not validated, so a null or empty string reaches native code unchanged.
        setParticleTexturePath(ptr, path);
    }

    /**
     * 获取颜色
     */

    public HColor4F getTintColor()
    {
        return getTintColor(ptr);
    }

    public void setTintColor(HColor4F tintColor)
    {
        // The HColor4F object is handed to native code as is, and null is not replaced.
        setTintColor(ptr, tintColor);
    }

    /**
     * 基本颜色强度
     *
     * @return the albedo color intensity
     */
    public float getAlbedoColorIntensity()
    {
        return getAlbedoColorIntensity(ptr);
    }

    public void setAlbedoColorIntensity(float intensity)
    {
        setAlbedoColorIntensity(ptr, intensity);
    }

    public boolean getIsNeedEmission()
    {
        return getIsNeedEmission(ptr);
    }

    public void setIsNeedEmission(boolean isNeedEmission)
    {
        // The emission colour, intensity and map path are set separately from this flag, and their
        // Java setters do not check it.
        setIsNeedEmission(ptr, isNeedEmission);
    }

    public float getEmissionColorIntensity()
    {
        return getEmissionColorIntensity(ptr);
    }

    public void setEmissionColorIntensity(float intensity)
    {
        setEmissionColorIntensity(ptr, intensity);
    }

    public String getEmissionMapPath()
    {
        return getEmissionMapPath(ptr);
    }

    public void setEmissionMapPath(String path)
    {
        setEmissionMapPath(ptr, path);
    }

    public HColor4F getEmssionColor()
    {
        return getEmssionColor(ptr);
    }

    public void setEmssionColor(HColor4F emssionColor)
    {
        setEmssionColor(ptr, emssionColor);
    }

    public boolean getIsDepthTest()
    {
        return getIsDepthTest(ptr);
    }

    public void setIsDepthTest(boolean depthTest)
    {
        // Depth test and depth write are independent flags, and setting one does not change the
        // other in Java.
        setIsDepthTest(ptr, depthTest);
    }

    public boolean getIsDepthWrite()
    {
        return getIsDepthWrite(ptr);
    }

    public void setIsDepthWrite(boolean depthWrite)
    {
        setIsDepthWrite(ptr, depthWrite);
    }

    /**
     * 设置基本的颜色
     */
    public HColor4F getAlbedoColor()
    {
        return getAlbedoColor(ptr);
    }

    public void setAlbedoColor(HColor4F albedoColor)
    {
        setAlbedoColor(ptr, albedoColor);
    }

    /**
     * 设置alpha源
     */
    public enum HTPSAlphaSource
    {
        /**
         * Ordinal order: HTALPHA_NONE is 0, HTALPHA_INPUTTEXTUREALPHA 1 and HTALPHA_FORMGRAYSCALE
         * 2.
         */
        HTALPHA_NONE, HTALPHA_INPUTTEXTUREALPHA, HTALPHA_FORMGRAYSCALE,
    }

    public HTPSAlphaSource getTPSAlphaSource()
    {
        return HTPSAlphaSource.values()[getTPSAlphaSource(ptr)];
    }

    public void setTPSAlphaSource(HTPSAlphaSource source)
    {
        setTPSAlphaSource(ptr, source.ordinal());
    }

    /**
     * 设置颜色模式
     */
    public enum HTPSBlendColorMode
    {
        /**
         * Sent by ordinal, so HTCOLORMODE_MULTIPLY is 0 and HTCOLORMODE_DIFFERENCE is 5. The order
         * of these six names fixes the native mapping.
         */
        HTCOLORMODE_MULTIPLY, HTCOLORMODE_ADDITIVE, HTCLOORMODE_SUBTRACTIVE,
        HTCOLORMODE_OVERLAY, HTCOLORMODE_COLOR, HTCOLORMODE_DIFFERENCE,
    }

    public HTPSBlendColorMode getTPSBlendColorMode()
    {
        return HTPSBlendColorMode.values()[getTPSBlendColorMode(ptr)];
    }

    public void setTPSBlendColorMode(HTPSBlendColorMode mode)
    {
        setTPSBlendColorMode(ptr, mode.ordinal());
    }

    public enum HTPSBlendRenderingMode
    {
        /**
         * Seven modes, from HTBLEND_OPAQUE at 0 to HTBLEND_MODULATE at 6. In the getter below, a
         * native value outside that range throws ArrayIndexOutOfBoundsException.
         */
        HTBLEND_OPAQUE, HTBLEND_CUTOUT, HTBLEND_TRANSPARENT,
        HTBLEND_FADE, HTBLEND_ADDITIVE, HTBLEND_SUBTRACTIVE,
        HTBLEND_MODULATE,
    }

    public HTPSBlendRenderingMode getTPSBlendRenderingMode()
    {
        return HTPSBlendRenderingMode.values()[getTPSBlendRenderingMode(ptr)];
    }

    public void setTPSBlendRenderingMode(HTPSBlendRenderingMode mode)
    {
        setTPSBlendRenderingMode(ptr, mode.ordinal());
    }

    /**
     * These natives take the handle first. Their names must stay matched to the native functions
     * because JNI binds by class and method name.
     */
    private native boolean getIsDepthWrite(long ptr);

    private native void setIsDepthWrite(long ptr, boolean depthWrite);

    private native boolean getIsDepthTest(long ptr);

    private native void setIsDepthTest(long ptr, boolean depthTest);

    private native void setEmssionColor(long ptr, HColor4F emssionColor);

    private native HColor4F getEmssionColor(long ptr);

    private native boolean getIsNeedEmission(long ptr);

    private native void setIsNeedEmission(long ptr, boolean isNeedEmission);

    private native String getEmissionMapPath(long ptr);

    private native void setEmissionMapPath(long ptr, String path);

    private native float getEmissionColorIntensity(long ptr);

    private native void setEmissionColorIntensity(long ptr, float intensity);

    private native HColor4F getAlbedoColor(long ptr);

    private native void setAlbedoColor(long ptr, HColor4F albedoColor);

    private native float getAlbedoColorIntensity(long ptr);

    private native void setAlbedoColorIntensity(long ptr, float intensity);

    private native boolean getInterShader(long ptr);

    private native void setInterShader(long ptr, boolean interShader);

    private native int getInterShaderType(long ptr);

    private native void setInterShaderType(long ptr, int shaderType);

    private native float getSoftParticleFactor(long ptr);

    private native void setSoftParticleFactor(long ptr, float softParticleFactor);

    private native String getParticleTexturePath(long ptr);

    private native void setParticleTexturePath(long ptr, String path);

    private native HColor4F getTintColor(long ptr);

    private native void setTintColor(long ptr, HColor4F tintColor);

    private native int getTPSAlphaSource(long ptr);

    private native void setTPSAlphaSource(long ptr, int alphaSource);

    private native int getTPSBlendColorMode(long ptr);

    private native void setTPSBlendColorMode(long ptr, int mode);

    private native int getTPSBlendRenderingMode(long ptr);

    private native void setTPSBlendRenderingMode(long ptr, int mode);

}
