/*
 * Controls a native transition through the handle kept by HAutoMemoryObject, and each public
 * method passes this.ptr and its arguments to a private native method. The base class hooks
 * (newObject, activate, deactivate and the rest) are overridden to reach native code the same way.
 * The play variants take an HBKCallback0, which is handed over as an object reference. They differ
 * only in how many of times, delay, startTime and endTime they pass.
 */
package com.dallevex.beautykit;

public class HTransition extends HAutoMemoryObject{
    public HTransition (long ptr) {
        super(ptr);
    }

    /**
     * This is static, so it needs no instance or handle and returns the native effect code as is.
     */
    static public int effectCode(){
        return getEffectCode();
    }
    @Override
    protected long newObject() {
        return this.nativeNew();
    }
    private native long nativeNew();

    @Override
    public void activate(){
        this.activate(this.ptr);
    }
    @Override
    public void clearAllScriptRefIfNeeded(){
        this.clearAllScriptRefIfNeeded(this.ptr);
    }
    @Override
    public void deactivate(){
        this.deactivate(this.ptr);
    }
    @Override
    public void enableLifeCircleCallback(boolean enabled){
        this.enableLifeCircleCallback(this.ptr, enabled);
    }
    @Override
    public String getClassName() {
        return this.getClassName(this.ptr);
    }

    public HGComponent getOwner() {
        // Each call builds a new HGComponent around the owner handle, so == between two results is
        // false even for the same owner.
        return new HGComponent(this.getOwner(this.ptr));
    }

    public float getTimeScale() {
        return this.getTimeScale(this.ptr);
    }

    public boolean isPlaying() {
        return this.isPlaying(this.ptr);
    }

    /**
     * The callback reference is passed straight through, and null is not checked here.
     */
    public void play(HBKCallback0 callback) {
        this.play(this.ptr, callback);
    }

    public void play2(int times, float delay, HBKCallback0 callback) {
        this.play2(this.ptr, times, delay, callback);
    }

    /**
     * Adds a startTime and endTime window on top of play2's times and delay, and all four values
     * reach native code unchecked.
     */
    public void play3(int times, float delay, float startTime, float endTime, HBKCallback0 callback) {
        this.play3(this.ptr, times, delay, startTime, endTime, callback);
    }

    public void playReverse(HBKCallback0 callback) {
        this.playReverse(this.ptr, callback);
    }

    public void playReverse2(int times, float delay, HBKCallback0 callback) {
        this.playReverse2(this.ptr, times, delay, callback);
    }

    public void setAutoPlay(boolean autoPlay, int times, float delay) {
        this.setAutoPlay(this.ptr, autoPlay, times, delay);
    }

    public void setPaused(boolean paused) {
        this.setPaused(this.ptr, paused);
    }

    public void setTimeScale(float timeScale) {
        this.setTimeScale(this.ptr, timeScale);
    }

    public void stop() {
        this.stop(this.ptr);
    }

    /**
     * Both flags go to native code unchanged, while stop() passes no flags at all.
     */
    public void stop2(boolean setToComplete, boolean processCallback) {
        this.stop2(this.ptr, setToComplete, processCallback);
    }

    public void clearHooks(){
        this.clearHooks(this.ptr);
    }

    public void changePlayTimes(int times){
        this.changePlayTimes(this.ptr, times);
    }

    private static native int getEffectCode();
    private native void activate(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void deactivate(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enabled);
    private native String getClassName(long ptr);
    private native long  getOwner(long ptr);
    private native float getTimeScale(long ptr);
    private native boolean isPlaying(long ptr);
    private native void play(long ptr, HBKCallback0 callback);
    private native void play2(long ptr, int times, float delay, HBKCallback0 callback);
    private native void play3(long ptr, int times, float delay, float startTime, float endTime, HBKCallback0 callback);
    private native void playReverse(long ptr, HBKCallback0 callback);
    private native void playReverse2(long ptr, int times, float delay, HBKCallback0 callback);
    private native void setAutoPlay(long ptr, boolean autoPlay, int times, float delay);
    private native void setPaused(long ptr, boolean paused);
    private native void setTimeScale(long ptr, float timeScale);
    private native void stop(long ptr);
    private native void stop2(long ptr, boolean setToComplete, boolean processCallback);
    private native void clearHooks(long ptr);
    private native void changePlayTimes(long ptr, int time);
}
