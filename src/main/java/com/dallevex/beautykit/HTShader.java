/*
 * Wraps a native shader handle held in the inherited field ptr. It forwards lifecycle, identity
 * and serialization calls, plus shader setup: texture units, define keywords, vertex and fragment
 * source paths, variant updates and uniform data. Each public instance method calls a private
 * native namesake with ptr first. It returns the result unchanged, except getUniformInfo and
 * create, which wrap the returned handle in a new Java object.
 */
package com.dallevex.beautykit;

public class HTShader extends HTObject{

    public HTShader(long addr) {
        super(addr);
    }

    /**
     * Static, so no shader instance is needed; the int comes from native code and is not
     * interpreted here.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    private static native int getEffectCode();

    /**
     * nativeNew takes no handle, so the returned handle does not depend on this wrapper's ptr.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }
    private native long nativeNew();

    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void destroy() {
        destroy(ptr);
    }

    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public String getName() { return getName(ptr); }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setGuid(String guid) {
        setGuid(ptr, guid);
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr, isDirty);
    }

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }

    @Override
    public void setIsEnableSerialize(boolean enable) {
        setIsEnableSerialize(ptr, enable);
    }

    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }

    @Override
    public void setLocalID(long localId) {
        setLocalID(ptr, localId);
    }

    /**
     * unitName is an int key, not a string; getTextureUnit takes the same kind of key and returns
     * a String.
     */
    public void addTextureUnit(int unitName, String filePath){
        addTextureUnit(ptr, unitName, filePath);
    }

    public void setDefineKeyWord(String keyWord, boolean enable){
        setDefineKeyWord(ptr, keyWord, enable);
    }

    public String getTextureUnit(int unitName){
        return getTextureUnit(ptr, unitName);
    }

    /**
     * Both paths are forwarded in vertex-then-fragment order, and null strings are not filtered
     * out.
     */
    public void setShaderFilePath(String vertexShaderPath, String fragShaderPath){
        setShaderFilePath(ptr, vertexShaderPath, fragShaderPath);
    }

    public boolean updateShaderVariants(String obsPath){
        return updateShaderVariants(ptr, obsPath);
    }

    /**
     * The array and type code reach native code as given. Java checks neither the array length nor
     * whether type fits it.
     */
    public void updateUniformData(String name, float[] value, int type){
        updateUniformData(ptr, name, value, type);
    }

    public int getUniformsNum(){
        return getUniformsNum(ptr);
    }

    /**
     * index is not range-checked here, and the handle is wrapped even if it is 0; getUniformsNum
     * reports how many uniforms the native side holds.
     */
    public HTUniformInfo getUniformInfo(int index){
        return new HTUniformInfo(getUniformInfo(ptr, index));
    }

    public int getTextureUnitNum(){
        return getTextureUnitNum(ptr);
    }

    /**
     * Sends this shader's handle as originShader and wraps the handle that comes back; this
     * wrapper's ptr is left as it was.
     */
    public HTShader create(){
        return new HTShader(create(ptr));
    }

    private native void activate(long ptr);
    private native void destroy(long ptr);
    private native void deactivate(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native String getClassName(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);

    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native void setGuid(long ptr, String guid);
    private native String getGuid(long ptr);
    private native boolean getIsDirty(long ptr);
    private native void setIsDirty(long ptr, boolean isDirty);
    private native boolean getIsEnableSerialize(long ptr);
    private native void setIsEnableSerialize(long ptr, boolean enable);
    private native long getLocalID(long ptr);
    private native void setLocalID(long ptr, long localId);


    private native void addTextureUnit(long ptr, int unitName, String filePath);
    private native void setDefineKeyWord(long ptr, String keyWord, boolean enable);
    private native String getTextureUnit(long ptr, int unitName);
    private native void setShaderFilePath(long ptr, String vertexShaderPath, String fragShaderPath);
    private native boolean updateShaderVariants(long ptr, String obsPath);
    private native void updateUniformData(long ptr, String name, float[] value, int type);
    private native int getUniformsNum(long ptr);
    private native long getUniformInfo(long ptr, int index);
    private native int getTextureUnitNum(long ptr);
    private native long create(long originShader);
}
