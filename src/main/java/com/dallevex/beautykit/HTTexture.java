/*
 * Gives Java control over a native texture object. This covers its name, guid and local ID,
 * integer settings for filter type, format, mipmap level and shader binding type, a file path, and
 * six cube-face paths that each have their own getter and setter. Each public instance method
 * forwards to the same-named private native method with the inherited handle ptr first, and create
 * wraps its returned handle in a new HTTexture. Strings and ints cross unchanged, so any
 * validation is native. Unlike the renderer and animation component, it has no clone, scene-node
 * access or enabled flag.
 */
package com.dallevex.beautykit;

public class HTTexture extends HTObject {

    private native void activate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long create(long ptr);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native int getBindingShaderType(long ptr);
    private native String getClassName(long ptr);
    private native String getCubeTextureNX(long ptr);
    private native String getCubeTextureNY(long ptr);
    private native String getCubeTextureNZ(long ptr);
    private native String getCubeTexturePX(long ptr);
    private native String getCubeTexturePY(long ptr);
    private native String getCubeTexturePZ(long ptr);
    private static native int getEffectCode();
    private native int getFilterType(long ptr);
    private native int getFormat(long ptr);
    private native String getGuid(long ptr);
    private native boolean getIsDirty(long ptr);
    private native boolean getIsEnableSerialize(long ptr);
    private native long getLocalID(long ptr);
    private native int getMipmapLevel(long ptr);
    private native String getName(long ptr);
    private native boolean hasCubemap(long ptr);
    private native long nativeNew();
    private native void setBindingShaderType(long ptr, int bindingShaderType);
    private native void setCubeTextureNX(long ptr, String path);
    private native void setCubeTextureNY(long ptr, String path);
    private native void setCubeTextureNZ(long ptr, String path);
    private native void setCubeTexturePX(long ptr, String path);
    private native void setCubeTexturePY(long ptr, String path);
    private native void setCubeTexturePZ(long ptr, String path);
    private native void setFilterType(long ptr, int filterType);
    private native void setFormat(long ptr, int format);
    private native void setGuid(long ptr, String guid);
    private native void setIsDirty(long ptr, boolean isDirty);
    private native void setIsEnableSerialize(long ptr, boolean enable);
    private native void setLocalID(long ptr, long localID);
    private native void setMipmapLevel(long ptr, int level);
    private native void setName(long ptr, String name);
    private native void setPath(long ptr, String path);

    /**
     * Wraps the given handle without checking it for 0.
     */
    public HTTexture(long ptr){
        super(ptr);
    }
    /**
     * Returns a raw handle from nativeNew for the caller to wrap.
     */
    protected long newObject(){
        return nativeNew();
    }

    public void activate(){
        activate(ptr);
    }

    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    public HTTexture create(){
        // The native create receives this texture's handle, and whatever handle it returns is
        // wrapped in a new HTTexture without a 0 check.
        return new HTTexture(create(ptr));
    }

    public void deactivate(){
        deactivate(ptr);
    }

    public void destroy(){
        // Only the native object is affected; ptr still holds the same value afterwards.
        destroy(ptr);
    }

    public void enableLifeCircleCallback(boolean enabled){ enableLifeCircleCallback(ptr, enabled); }

    public int getBindingShaderType(){
        return getBindingShaderType(ptr);
    }

    public String getClassName(){
        return getClassName(ptr);
    }

    public String getCubeTextureNX(){
        // Each of the six faces has its own stored path; hasCubemap reports the cube-map state
        // from the native side.
        return getCubeTextureNX(ptr);
    }

    public String getCubeTextureNY(){
        return getCubeTextureNY(ptr);
    }

    public String getCubeTextureNZ(){
        return getCubeTextureNZ(ptr);
    }

    public String getCubeTexturePX(){
        return getCubeTexturePX(ptr);
    }

    public String getCubeTexturePY(){
        return getCubeTexturePY(ptr);
    }

    public String getCubeTexturePZ(){
        return getCubeTexturePZ(ptr);
    }

    public static int effectCode(){
        return getEffectCode();
    }

    public int getFilterType(){
        return getFilterType(ptr);
    }

    public int getFormat(){
        return getFormat(ptr);
    }

    public String getGuid(){
        return getGuid(ptr);
    }

    public boolean getIsDirty(){
        return getIsDirty(ptr);
    }
    public boolean getIsEnableSerialize(){
        return getIsEnableSerialize(ptr);
    }
    public long getLocalID(){
        return getLocalID(ptr);
    }
    public int getMipmapLevel(){
        return getMipmapLevel(ptr);
    }
    public String getName(){
        return getName(ptr);
    }
    public boolean hasCubemap(){
        // Answered natively; nothing in Java derives it from the six face paths.
        return hasCubemap(ptr);
    }
    public void setBindingShaderType(int bindingShaderType){
        setBindingShaderType(ptr, bindingShaderType);
    }

    public void setCubeTextureNX(String path){
        // The path is forwarded as given, null included; setting one face does nothing to the
        // others in Java.
        setCubeTextureNX(ptr, path);
    }

    public void setCubeTextureNY(String path){
        setCubeTextureNY(ptr, path);
    }

    public void setCubeTextureNZ(String path){
        setCubeTextureNZ(ptr, path);
    }

    public void setCubeTexturePX(String path){
        setCubeTexturePX(ptr, path);
    }

    public void setCubeTexturePY(String path){
        setCubeTexturePY(ptr, path);
    }

    public void setCubeTexturePZ(String path){
        setCubeTexturePZ(ptr, path);
    }

    public void setFilterType(int filterType){
        // The filter type is a raw int passed through unchanged, as are format and binding shader
        // type.
        setFilterType(ptr, filterType);
    }

    public void setFormat(int format){
        setFormat(ptr, format);
    }

    public void setGuid(String guid){
        setGuid(ptr, guid);
    }
    public void setIsDirty(boolean isDirty){
        setIsDirty(ptr, isDirty);
    }
    public void setIsEnableSerialize(boolean enable){
        setIsEnableSerialize(ptr, enable);
    }
    public void setLocalID(long localID){
        setLocalID(ptr, localID);
    }
    public void setMipmapLevel(int mipmapLevel){
        // The public parameter mipmapLevel becomes the native level argument, with no range check
        // in Java.
        setMipmapLevel(ptr, mipmapLevel);
    }

    public void setName(String name){
        setName(ptr, name);
    }
    public void setPath(String path){
        // The only path setter here without a matching getter, so the stored path cannot be read
        // back through this class.
        setPath(ptr, path);
    }
}
