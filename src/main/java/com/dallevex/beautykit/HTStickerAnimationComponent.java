/*
 * Bridges a native sticker animation component to Java. Frame-animation textures are registered as
 * clips and then played, paused or stopped. Each public instance method forwards to a same-named
 * private native method with the inherited handle ptr first, and textures cross as getNativePtr
 * handles with null sent as 0. Clips go in through addAnimation and can be counted and fetched
 * back by index or name as new HTFrameAnimationTexture wrappers. Playback is driven by play,
 * playByIndex, playByName, pause, stop and setCircleTimes, and because the class declares no
 * fields, all playback state lives natively.
 */
package com.dallevex.beautykit;

public class HTStickerAnimationComponent extends HTComponent {

    private native void activate(long ptr);
    private native boolean addAnimation(long ptr, long nativeHolder);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long clone(long ptr);
    private native void cloneTo(long ptr, long nativeHolder);
    private native void deactivate(long ptr);
    private native void destroy(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native long getAnimationClipByIndex(long ptr, int index);
    private native long getAnimationClipByName(long ptr, String name);
    private native String getClassName(long ptr);
    /**
     * Static native with no handle argument, exposed below as effectCode.
     */
    private static native int getEffectCode();
    private native String getGuid(long ptr);
    private native boolean getIsDirty(long ptr);
    private native boolean getIsEnableSerialize(long ptr);
    private native boolean getIsEnabled(long ptr);
    private native long getLocalID(long ptr);
    private native String getName(long ptr);
    private native int getNumAnimationClip(long ptr);
    private native long getSceneNode(long ptr);
    private native long nativeNew();
    private native void pause(long ptr);
    private native void play(long ptr);
    private native void playByIndex(long ptr, int index);
    private native void playByName(long ptr, String name);
    private native void setCircleTimes(long ptr, int times);
    private native void setGuid(long ptr, String guid);
    private native void setIsActive(long ptr, boolean active);
    private native void setIsDirty(long ptr, boolean isDirty);
    private native void setIsEnableSerialize(long ptr, boolean enable);
    private native void setIsEnabled(long ptr, boolean enabled);
    private native void setLocalID(long ptr, long localID);
    private native void setName(long ptr, String name);
    private native void stop(long ptr);

    /**
     * Wraps the given handle as is; no 0 check happens here.
     */
    public HTStickerAnimationComponent(long ptr){
        super(ptr);
    }

    /**
     * Returns a raw handle from nativeNew; the caller does any wrapping.
     */
    protected long newObject(){
        return nativeNew();
    }

    /**
     * The result is an HTStickerAnimationComponent, so it can be cast to
     * HTStickerAnimationComponent.
     */
    public HTComponent clone(){
        return new HTStickerAnimationComponent(clone(ptr));
    }

    public void activate(){
        activate(ptr);
    }

    public boolean addAnimation(HTFrameAnimationTexture texture){
        // The native boolean is returned unchanged, so only the caller sees a false result; a null
        // texture is sent as 0.
        return addAnimation(ptr, texture == null ? 0 : texture.getNativePtr());
    }

    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    public void cloneTo(HTComponent component){
        cloneTo(ptr, component == null ? 0 : component.getNativePtr());
    }

    public void deactivate(){
        deactivate(ptr);
    }

    public void destroy(){
        destroy(ptr);
    }

    public void enableLifeCircleCallback(boolean enabled){ enableLifeCircleCallback(ptr, enabled); }

    public HTFrameAnimationTexture getAnimationClipByIndex(int index){
        // A new wrapper is built on each call around whatever handle returns, 0 included, so a bad
        // index never shows up as null in Java.
        return new HTFrameAnimationTexture(getAnimationClipByIndex(ptr, index));
    }

    public HTFrameAnimationTexture getAnimationClipByName(String name){
        // The name is forwarded as given, null included, and the result is wrapped without a
        // check, just as for lookup by index.
        return new HTFrameAnimationTexture(getAnimationClipByName(ptr, name));
    }

    public String getClassName(){
        return getClassName(ptr);
    }

    /**
     * Static, so it can be read without any component instance.
     */
    public static int effectCode(){
        return getEffectCode();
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
    public boolean getIsEnabled(){
        return getIsEnabled(ptr);
    }
    public long getLocalID(){
        return getLocalID(ptr);
    }
    public String getName(){
        return getName(ptr);
    }
    public int getNumAnimationClip(){
        return getNumAnimationClip(ptr);
    }
    public HTSceneNode getSceneNode(){
        return new HTSceneNode(getSceneNode(ptr));
    }
    public void pause(){
        pause(ptr);
    }
    public void play(){
        play(ptr);
    }
    public void playByIndex(int index){
        // The index goes to the native side unchecked; getNumAnimationClip reports how many clips
        // were registered.
        playByIndex(ptr, index);
    }
    public void playByName(String name){
        playByName(ptr, name);
    }

    /**
     * The count is an int forwarded with no range check, so the native side decides what 0 or a
     * negative value does.
     */
    public void setCircleTimes(int times){
        setCircleTimes(ptr, times);
    }
    public void setGuid(String guid){
        setGuid(ptr, guid);
    }
    public void setIsActive(boolean active){
        setIsActive(ptr, active);
    }
    public void setIsDirty(boolean isDirty){
        setIsDirty(ptr, isDirty);
    }
    public void setIsEnableSerialize(boolean enable){
        setIsEnableSerialize(ptr, enable);
    }
    public void setIsEnabled(boolean enabled){
        setIsEnabled(ptr, enabled);
    }
    public void setLocalID(long localID){
        setLocalID(ptr, localID);
    }
    public void setName(String name){
        setName(ptr, name);
    }
    public void stop(){
        stop(ptr);
    }
}
