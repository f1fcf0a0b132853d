/*
 * Controls one native animated skeleton instance through a stored long handle. Each public method
 * forwards to a same-named private native overload with the handle first, so there is no Java-side
 * state to keep in sync. Animations are queued on numbered tracks with setAnimation or
 * addAnimation and advanced with addTime. Calls that return native handles come back wrapped as
 * new HSGSpineTrackEntry or HSGSpineBone objects.
 */
package com.dallevex.beautykit;

public class HSGSpineSprite implements HBKObjectInterface {
    /**
     * Handle to the native instance. It is set once by the constructor and never cleared here, not
     * even by destroy.
     */
    protected long ptr = 0;

    public HSGSpineSprite(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }
    private native void destroy(long ptr);
    /**
     * Releases the native instance through the handle, but ptr is not zeroed. The wrapper cannot
     * tell it was destroyed, and any later call still passes the old value.
     */
    public void destroy(){
        destroy(ptr);
    }

    /**
     * Each transform call forwards its floats unchanged and stores nothing in Java, so the effect
     * of call order (position, center, scale, rotation, translation, matrix) is decided natively.
     */
    private native void setPosition(long ptr, float x, float y);
    public void setPosition(float x, float y){
        setPosition(ptr, x,y);
    }

    private native void setCenter(long ptr, float cx, float cy);
    public void setCenter(float cx, float cy){
        setCenter(ptr, cx, cy);
    }

    private native void setScale(long ptr, float sx, float sy);
    public void setScale(float sx, float sy){
        setScale(ptr,sx,sy);
    }

    private native void setRotation(long ptr, float rotation);
    public void setRotation(float rotation){
        setRotation(ptr,rotation);
    }

    private native void translate(long ptr, float x, float y);
    public void translate(float x, float y){
        translate(ptr,x, y);
    }

    private native void scale(long ptr, float sx, float sy);
    public void scale(float sx, float sy){
        scale(ptr,sx,sy);
    }

    private native void rotate(long ptr, float angle);
    public void rotate(float angle){
        rotate(ptr,angle);
    }

    private native void setTranslation(long ptr, float x, float y);
    public void setTranslation(float x, float y){
        setTranslation(ptr,x, y);
    }

    private native void setTransform(long ptr, HMatrix mat);
    public void setTransform(HMatrix mat){
        setTransform(ptr, mat);
    }

    private native void setSpriteResourceName(long ptr, String spriteResourceName);
    public void setSpriteResourceName(String spriteResourceName){
        setSpriteResourceName(ptr, spriteResourceName);
    }

    /**
     * This is sprite-level alpha; each HSGSpineTrackEntry also has its own alpha accessor.
     */
    private native void setAlpha(long ptr, float alpha);
    public void setAlpha(float alpha){
        setAlpha(ptr, alpha);
    }

    private native float getAlpha(long ptr);
    public float getAlpha(){
        return getAlpha(ptr);
    }

    private native void setVisible(long ptr, boolean visible);
    public void setVisible(boolean visible){
        setVisible(ptr, visible);
    }

    private native void setRenderGroup(long ptr, int nRenderGroup);
    public void setRenderGroup(int renderGroup){
        setRenderGroup(ptr, renderGroup);
    }

    /**
     * setDefaultMix takes one duration, and setMix takes a duration for a named from/to pair.
     * Names are passed unchanged, so a misspelled animation name is not caught in Java.
     */
    private native void setDefaultMix(long ptr, float defaultMix);
    public void setDefaultMix(float defaultMix){
        setDefaultMix(ptr, defaultMix);
    }

    private native void setMix(long ptr, String fromAnimation, String toAnimation, float duration);
    public void setMix(String fromAnimation, String toAnimation, float duration){
        setMix(ptr, fromAnimation, toAnimation,duration);
    }

    private native void setSkinByName(long ptr, String skinName);
    public void setSkinByName(String skinName){
        setSkinByName(ptr,skinName);
    }

    /**
     * index is not checked against getSkinsCount in Java; loop from 0 to count-1 to list skin
     * names.
     */
    private native String getSkinNameByIndex(long ptr, int nIndex);
    public String getSkinNameByIndex(int index){
        return getSkinNameByIndex(ptr, index);
    }

    private native int getSkinsCount(long ptr);
    public int getSkinsCount(){
        return getSkinsCount(ptr);
    }

    /**
     * delta is a double here, while setAnimation and addAnimation take float values. Nothing
     * clamps negative or very large deltas before the native call.
     */
    private native void addTime(long ptr, double fDelta);
    public void addTime(double delta){
        addTime(ptr,delta );
    }

    private native long setAnimation(long ptr, int nTrack, String animationName, boolean bLoop);
    /**
     * Always returns a new wrapper around the returned handle, never null in Java, so call isNull
     * on the entry to test the handle. The entry is used to set listeners and timing for this
     * animation.
     */
    public HSGSpineTrackEntry setAnimation(int track, String animationName, boolean bLoop){
        return new HSGSpineTrackEntry(setAnimation(ptr, track, animationName, bLoop));
    }

    private native long addAnimation(long ptr, int nTrack, String animationName, boolean bLoop, float fDelay);
    /**
     * Same wrapping as setAnimation, with an extra float delay passed through unchanged.
     */
    public HSGSpineTrackEntry addAnimation(int track, String animationName, boolean bLoop, float delay){
        return new HSGSpineTrackEntry(addAnimation(ptr, track, animationName, bLoop,delay));
    }

    private native void setAutoPlay(long ptr, boolean bAutoPlay);

    public void setAutoPlay(boolean autoPlay){
        setAutoPlay(ptr,autoPlay);
    }
    private native void clearTrack(long ptr, int nTrack);
    /**
     * track is forwarded without a range check.
     */
    public void clearTrack(int track){
        clearTrack(ptr, track);
    }
    private native void cleatAllTracks(long ptr);

    /**
     * Clears every track in one native call; there is no Java-side loop over track indices.
     */
    public void cleatAllTracks(){
        cleatAllTracks(ptr);
    }

    private native long findBone(long ptr, String boneName);
    /**
     * Wraps the returned handle in a new HSGSpineBone even when no bone has that name, so test
     * isNull on the result.
     */
    public HSGSpineBone findBone(String boneName){
        return new HSGSpineBone(findBone(ptr, boneName));
    }

    private native HBoundingBox getBoundingBox(long ptr);
    public HBoundingBox getBoundingBox( ){
        return getBoundingBox(ptr);
    }
    private native HBoundingBox getScaleBoundingBox(long ptr, float scx, float scy);
    /**
     * Both box methods return the HBoundingBox object built by native code. This one adds two
     * scale factors that are passed through unchanged.
     */
    public HBoundingBox getScaleBoundingBox(float scx, float scy){
        return getScaleBoundingBox(ptr, scx, scy);
    }

    private native int getAnimationsCount(long ptr);
    public int getAnimationsCount(){
        return getAnimationsCount(ptr);
    }
    private native String getAnimationNameByIndex(long ptr, int nIndex);
    /**
     * index is unchecked against getAnimationsCount. Pair the two to enumerate names from 0 to
     * count-1.
     */
    public String getAnimationNameByIndex(int index){
        return getAnimationNameByIndex(ptr, index);
    }

    private native float getWidth(long ptr);
    public float getWidth(){
        return getWidth(ptr);
    }

    private native float getHeight(long ptr);
    public float getHeight(){
        return getHeight(ptr);
    }

}
