/*
 * Wraps a native render texture behind the handle ptr inherited through HTTexture. Most instance
 * methods forward to a private native overload of the same name that takes ptr first. Beyond
 * component identity and the dirty and serialize flags, it exposes texture settings: path, mipmap
 * level, filter type, format, the six cube-map face paths, a shader binding type and a size. The
 * render texture format crosses the native boundary as an int that is converted to and from
 * HRenderTextureFormat by ordinal, so the enum's constant order is part of the contract with
 * native code.
 */
package com.dallevex.beautykit;

/**
 * @brief 渲染纹理相关接口
 *
 */
public class HTRenderTexture extends HTTexture {

    public HTRenderTexture(long ptr) {
        super(ptr);
    }

    /**
     * 渲染纹理格式
     */
    public static enum HRenderTextureFormat{
        /**
         * Declaration order fixes each ordinal, and the ordinal is the int exchanged with native
         * code. BGRA is 0, Float is 1 and Float32 is 2. The six Cubemap faces are 3 to 8, the six
         * CubemapFloat faces are 9 to 14, and Depth24Stencil8 is 15. Inserting or reordering a
         * constant shifts every later value.
         */
        HRenderTextureFormatBGRA,
        HRenderTextureFormatFloat,
        HRenderTextureFormatFloat32,
        HRenderTextureFormatCubemapPX,
        HRenderTextureFormatCubemapNX,
        HRenderTextureFormatCubemapPY,
        HRenderTextureFormatCubemapNY,
        HRenderTextureFormatCubemapPZ,
        HRenderTextureFormatCubemapNZ,
        HRenderTextureFormatCubemapPXFloat,
        HRenderTextureFormatCubemapNXFloat,
        HRenderTextureFormatCubemapPYFloat,
        HRenderTextureFormatCubemapNYFloat,
        HRenderTextureFormatCubemapPZFloat,
        HRenderTextureFormatCubemapNZFloat,
        HRenderTextureFormatDepth24Stencil8;
    }

    /**
     * Takes this wrapper's ptr and returns a handle, which the public create wraps.
     */
    private native long create(long ptr);

    @Override
    public HTRenderTexture create() {
        // Narrows the overridden create to return HTRenderTexture, so callers need no cast; a new
        // wrapper is built on every call.
        return new HTRenderTexture(create(ptr));
    }

    @Override
    protected long newObject() {
        // Returns the nativeNew handle and reads no field, unlike create, which passes ptr.
        return nativeNew();
    }

    private native long nativeNew();

    /**
     * @brief 获取组件的类名。
     * @return 组件的类名。
     */
    public String getClassName()
    {
        return getClassName(ptr);
    }

    private native String getClassName(long ptr);

    /**
     * @brief 获取组件的名称。
     * @return 组件的名称。
     */
    public String getName()
    {
        return getName(ptr);
    }

    private native String getName(long ptr);

    /**
     * @brief 设置组件的名称。
     */
    public void setName(String name)
    {
        // The name is forwarded unchecked, so null reaches native code unchanged.
        setName(ptr, name);
    }

    private native void setName(long ptr, String name);

    /**
     * @brief 获取组件的本地ID。
     * @return 组件的本地ID。
     */
    public long getLocalID()
    {
        return getLocalID(ptr);
    }

    private native long getLocalID(long ptr);

    /**
     * @brief 设置组件的本地ID。
     */
    public void setLocalID(long localID)
    {
        setLocalID(ptr, localID);
    }

    private native void setLocalID(long ptr, long localID);

    /**
     * @brief 获取组件的全局唯一ID。
     * @return 组件的全局唯一ID。
     */
    public String getGuid()
    {
        return getGuid(ptr);
    }

    private native String getGuid(long ptr);

    /**
     * @brief 设置组件的全局唯一ID。
     */
    public void setGuid(String guid)
    {
        setGuid(ptr, guid);
    }

    private native void setGuid(long ptr, String guid);

    /**
     * @brief 获取组件的脏状态。
     * @return 
     */
    public boolean getIsDirty()
    {
        return getIsDirty(ptr);
    }

    private native boolean getIsDirty(long ptr);

    /**
     * @brief 设置组件的脏状态。
     * 
     */
    public void setIsDirty(boolean isDirty)
    {
        setIsDirty(ptr, isDirty);
    }

    private native void setIsDirty(long ptr, boolean isDirty);

	/**
	 * @brief 获取组件是否启用序列化的标志。
	 * @return 
	 */
	public boolean getIsEnableSerialize()
	{
		return getIsEnableSerialize(ptr);
	}

	private native boolean getIsEnableSerialize(long ptr);

	/**
	 * @brief 设置组件是否启用序列化的标志。
	 * 
	 */
	public void setIsEnableSerialize(boolean isEnableSerialize)
	{
		setIsEnableSerialize(ptr, isEnableSerialize);
	}

	private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);

	/**
	 * @brief 设置文件路径。
	 * @param  path 文件路径。
	 */
	public void setPath(String path)
	{
		// Only forwards the path string; nothing in Java checks that it exists or is non-null.
		setPath(ptr, path);
	}

	private native void setPath(long ptr, String path);

	/**
	 * @brief 设置缩放级别。
	 * @param  level 缩放级别。
	 */
	public void setMipmapLevel(int level)
	{
		// An int forwarded with no bounds check, so negative levels reach native code as given.
		setMipmapLevel(ptr, level);
	}

	private native void setMipmapLevel(long ptr, int level);

	/**
	 * @brief 获取缩放级别。
	 * @return 缩放级别。
	 */
	public int getMipmapLevel()
	{
		return getMipmapLevel(ptr);
	}

	private native int getMipmapLevel(long ptr);

	/**
	 * @brief 获取宽度。
	 * @return 宽度。
	 */
	public int getWidth()
	{
		// Width and height are ints here and are read through two separate native calls; this
		// class sets them only together, through setSize.
		return getWidth(ptr);
	}

	private native int getWidth(long ptr);

	/**
	 * @brief 获取高度。
	 * @return 高度。
	 */
	public int getHeight()
	{
		return getHeight(ptr);
	}

	private native int getHeight(long ptr);

	/**
	 * @brief 获取纹理过滤方式。
	 * @return 枚举类型
	 */
	public int getFilterType()
	{
		// Returned as a raw int; unlike getRenderTextureFormat, no enum conversion or range check
		// happens in Java.
		return getFilterType(ptr);
	}

	private native int getFilterType(long ptr);

	/**
	 * @brief 设置纹理过滤方式。
	 * @param filterType 枚举类型
	 */
	public void setFilterType(int filterType)
	{
		setFilterType(ptr, filterType);
	}

	private native void setFilterType(long ptr, int filterType);

	/**
	 * @brief 获取纹理格式。
	 * @return 枚举类型
	 */
	public int getFormat()
	{
		// getFormat and setFormat pass a raw int through their own native methods, separate from
		// the HRenderTextureFormat accessors further down, which use ordinals.
		return getFormat(ptr);
	}

	private native int getFormat(long ptr);

	/**
	 * @brief 设置纹理格式。
	 * @param format 枚举类型
	 */
	public void setFormat(int format)
	{
		setFormat(ptr, format);
	}

	private native void setFormat(long ptr, int format);

	/**
	 * @brief 检查是否使用立方体贴图。
	 * @return 
	 */
	public boolean hasCubemap()
	{
		// The Java side does not consult this before the face-path getters and setters below; each
		// face is its own native call.
		return hasCubemap(ptr);
	}

	private native boolean hasCubemap(long ptr);

	/**
	 * @brief 获取-X方向的立方体贴图纹理路径。
	 * @return -X方向的立方体贴图纹理路径。
	 */
	public String getCubeTextureNX()
	{
		// Each face has its own getter and setter pair, N for the negative axis and P for the
		// positive one. Each is forwarded separately, with no grouping or validation in Java.
		return getCubeTextureNX(ptr);
	}

	private native String getCubeTextureNX(long ptr);

	/**
	 * @brief 设置-X方向的立方体贴图纹理路径。
	 * @param textureNX -X方向的立方体贴图纹理路径。
	 */
	public void setCubeTextureNX(String textureNX)
	{
		setCubeTextureNX(ptr, textureNX);
	}

	private native void setCubeTextureNX(long ptr, String textureNX);

	/**
	 * @brief 获取-Y方向的立方体贴图纹理路径。
	 * @return -Y方向的立方体贴图纹理路径。
	 */
	public String getCubeTextureNY()
	{
		return getCubeTextureNY(ptr);
	}

	private native String getCubeTextureNY(long ptr);

	/**
	 * @brief 设置-Y方向的立方体贴图纹理路径。
	 * @param textureNY -Y方向的立方体贴图纹理路径。
	 */
	public void setCubeTextureNY(String textureNY)
	{
		setCubeTextureNY(ptr, textureNY);
	}

	private native void setCubeTextureNY(long ptr, String textureNY);

	/**
	 * @brief 获取-Z方向的立方体贴图纹理路径。
	 * @return -Z方向的立方体贴图纹理路径。
	 */
	public String getCubeTextureNZ()
	{
		return getCubeTextureNZ(ptr);
	}

	private native String getCubeTextureNZ(long ptr);

	/**
	 * @brief 设置-Z方向的立方体贴图纹理路径。
	 * @param textureNZ -Z方向的立方体贴图纹理路径。
	 */
	public void setCubeTextureNZ(String textureNZ)
	{
		setCubeTextureNZ(ptr, textureNZ);
	}

	private native void setCubeTextureNZ(long ptr, String textureNZ);

	/**
	 * @brief 获取+X方向的立方体贴图纹理路径。
	 * @return +X方向的立方体贴图纹理路径。
	 */
	public String getCubeTexturePX()
	{
		return getCubeTexturePX(ptr);
	}

	private native String getCubeTexturePX(long ptr);

	/**
	 * @brief 设置+X方向的立方体贴图纹理路径。
	 * @param texturePX +X方向的立方体贴图纹理路径。
	 */
	public void setCubeTexturePX(String texturePX)
	{
		setCubeTexturePX(ptr, texturePX);
	}

	private native void setCubeTexturePX(long ptr, String texturePX);

	/**
	 * @brief 获取+Y方向的立方体贴图纹理路径。
	 * @return +Y方向的立方体贴图纹理路径。
	 */
	public String getCubeTexturePY()
	{
		return getCubeTexturePY(ptr);
	}

	private native String getCubeTexturePY(long ptr);

	/**
	 * @brief 设置+Y方向的立方体贴图纹理路径。
	 * @param texturePY +Y方向的立方体贴图纹理路径。
	 */
	public void setCubeTexturePY(String texturePY)
	{
		setCubeTexturePY(ptr, texturePY);
	}

	private native void setCubeTexturePY(long ptr, String texturePY);

	/**
	 * @brief 获取+Z方向的立方体贴图纹理路径。
	 * @return +Z方向的立方体贴图纹理路径。
	 */
	public String getCubeTexturePZ()
	{
		return getCubeTexturePZ(ptr);
	}

	private native String getCubeTexturePZ(long ptr);

	/**
	 * @brief 设置+Z方向的立方体贴图纹理路径。
	 * @param texturePZ +Z方向的立方体贴图纹理路径。
	 */
	public void setCubeTexturePZ(String texturePZ)
	{
		setCubeTexturePZ(ptr, texturePZ);
	}

	private native void setCubeTexturePZ(long ptr, String texturePZ);

	/**
	 * @brief 获取渲染对象
	 * @return 枚举类型。
	 */
	public int getBindingShaderType()
	{
		// Another raw int passed through unchanged; no enum type is defined for it in this class.
		return getBindingShaderType(ptr);
	}

	private native int getBindingShaderType(long ptr);

	/**
	 * @brief 设置渲染对象
	 * @param shaderType 枚举类型
	 */
	public void setBindingShaderType(int shaderType)
	{
		setBindingShaderType(ptr, shaderType);
	}

	private native void setBindingShaderType(long ptr, int shaderType);

    public void activate()
    {
        activate(ptr);
    }

    private native void activate(long ptr);

    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    private native void clearAllScriptRefIfNeeded(long ptr);

    public void deactivate()
    {
        deactivate(ptr);
    }

    private native void deactivate(long ptr);

    public void destroy()
    {
        destroy(ptr);
    }

    private native void destroy(long ptr);

    public void enableLifeCircleCallback(boolean enable)
    {
        enableLifeCircleCallback(ptr, enable);
    }

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    public static int effectCode(){
        // Static and needs no handle, so it can be called without any instance.
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
	 * @brief 获取渲染纹理格式
	 * @return 枚举类型，渲染纹理格式
	 */
	public HRenderTextureFormat getRenderTextureFormat()
	{
		// Converts the native int by indexing values(), so the int must be an ordinal from 0 to
		// 15. For example, 2 gives HRenderTextureFormatFloat32, and any value outside that range
		// throws ArrayIndexOutOfBoundsException. values() also builds a new array on each call.
		return HRenderTextureFormat.values()[getRenderTextureFormat(ptr)];
	}

	private native int getRenderTextureFormat(long ptr);

	/**
	 * @brief 设置渲染纹理格式。
	 * @param  format 渲染纹理格式。
	 */
	public void setRenderTextureFormat(HRenderTextureFormat format)
	{
		// Sends the ordinal, for example 15 for HRenderTextureFormatDepth24Stencil8. A null format
		// throws NullPointerException here, before any native call.
		setRenderTextureFormat(ptr, format.ordinal());
	}

	private native void setRenderTextureFormat(long ptr, int format);

	/**
	 * @brief 设置纹理尺寸
	 * @param  width 宽。
	 * @param  height  高
	 */
	public void setSize(int width, int height)
	{
		// Width and height go to native code in one call, with no check in Java for zero or
		// negative sizes.
		setSize(ptr, width, height);
	}

	private native void setSize(long ptr, int width, int height);
}
