/*
 * Wraps one playback entry on a numbered animation track, as returned by
 * HSGSpineSprite.setAnimation and addAnimation. The object holds a native handle, and each public
 * method forwards to a private native overload with that handle first. Timing values (delay, track
 * time, animation start, end and last, time scale, mix time and duration, thresholds, track end)
 * are read and written straight through, with no Java-side state. Two nested enums stand for
 * native integer codes by ordinal, so their constant order is part of the native contract.
 */
package com.dallevex.beautykit;

public class HSGSpineTrackEntry implements HBKObjectInterface {
    /**
     * Native ints map to these constants by position: 0 is HSGSpineMixBlendSetup and 3 is
     * HSGSpineMixBlendAdd. Inserting or reordering constants changes what setMixBlend sends and
     * what getMixBlend decodes.
     */
    public enum HSGSpineMixBlend {
        HSGSpineMixBlendSetup, HSGSpineMixBlendFirst, HSGSpineMixBlendReplace, HSGSpineMixBlendAdd
    }

    /**
     * Decoded by getLastEventType through values()[code]. The seven constants cover codes 0 to 6;
     * for example, code 3 gives HSGSpineTrackEventTypeEnd.
     */
    public enum HSGSpineTrackEventType {
        HSGSpineTrackEventTypeNone, HSGSpineTrackEventTypeStart, HSGSpineTrackEventTypeInterrupt, HSGSpineTrackEventTypeEnd, HSGSpineTrackEventTypeComplete,
        HSGSpineTrackEventTypeDispose, HSGSpineTrackEventTypeCustom
    }
    /**
     * Native handle for the entry, fixed by the constructor and never changed in this class.
     */
    protected long ptr = 0;

    public HSGSpineTrackEntry(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }

    /**
     * Entries from HSGSpineSprite are wrapped even when the returned handle is empty, so this
     * native test is the one to run before using them.
     */
    public boolean isNull(){
        return isNull(ptr);
    }

    public int getTrackIndex(){
        return getTrackIndex(ptr);
    }

    /**
     * Both the name and the callback are handed to native code. This class keeps no reference to
     * callback, so only the caller or native code keeps it reachable.
     */
    public void setListener(String name, HBKCallback2 callback){
        setListener(ptr, name, callback);
    }

    public boolean getLoop(){
        return getLoop(ptr);
    }

    public void setLoop(boolean loop){
        setLoop(ptr, loop);
    }

    public float getDelay(){
        return getDelay(ptr);
    }

    public void setDelay(float delay){
        setDelay(ptr, delay);
    }

    public float getTrackTime(){
        return getTrackTime(ptr);
    }

    public void setTrackTime(float time){
        setTrackTime(ptr, time);
    }

    public float getAnimationStart(){
        return getAnimationStart(ptr);
    }

    public void setAnimationStart(float start){
        setAnimationStart(ptr, start);
    }

    public float getAnimationEnd(){
        return getAnimationEnd(ptr);
    }

    public void setAnimationEnd(float end){
        setAnimationEnd(ptr, end);
    }

    public float getAnimationLast(){
        return getAnimationLast(ptr);
    }

    public void setAnimationLast(float last){
        setAnimationLast(ptr, last);
    }

    /**
     * getAnimationTime has no setter and is read-only from Java, unlike getTrackTime, which pairs
     * with setTrackTime.
     */
    public float getAnimationTime(){
        return getAnimationTime(ptr);
    }

    public float getTimeScale(){
        return getTimeScale(ptr);
    }

    public void setTimeScale(float timeScale){
        setTimeScale(ptr, timeScale);
    }

    public float getAlpha(){
        return getAlpha(ptr);
    }

    public void setAlpha(float aplha){
        setAlpha(ptr, aplha);
    }

    public float getEventThreshold(){
        return getEventThreshold(ptr);
    }

    public void setEventThreshold(float eventThreshold){
        setEventThreshold(ptr, eventThreshold);
    }

    public float getMixTime(){
        return getMixTime(ptr);
    }

    public void setMixTime(float mixTime){
        setMixTime(ptr, mixTime);
    }

    public float getMixDuration(){
        return getMixDuration(ptr);
    }

    public void setMixDuration(float mixDuration){
        setMixDuration(ptr, mixDuration);
    }

    /**
     * Decodes by indexing values() with the native int. For example, 1 gives
     * HSGSpineMixBlendFirst, and any code outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public HSGSpineMixBlend getMixBlend(){
        return HSGSpineMixBlend.values()[getMixBlend(ptr)];
    }

    /**
     * Sends blend.ordinal(); HSGSpineMixBlendAdd sends 3. A null blend throws NullPointerException
     * before the native call.
     */
    public void setMixBlend(HSGSpineMixBlend blend){
        setMixBlend(ptr,blend.ordinal());
    }

    public boolean getHoldPrevious(){
        return getHoldPrevious(ptr);
    }

    public void setHoldPrevious(boolean holdPrevious){
        setHoldPrevious(ptr, holdPrevious);
    }

    public float getAttachmentThreshold(){
        return getAttachmentThreshold(ptr);
    }

    public void setAttachmentThreshold(float attachmentThreshold){
        setAttachmentThreshold(ptr, attachmentThreshold);
    }

    public float getDrawOrderThreshold(){
        return getDrawOrderThreshold(ptr);
    }

    public void setDrawOrderThreshold(float drawOrderThreshold){
        setDrawOrderThreshold(ptr,drawOrderThreshold);
    }

    public float getTrackEnd(){
        return getTrackEnd(ptr);
    }

    public void setTrackEnd(float trackEnd){
        setTrackEnd(ptr,trackEnd);
    }

    /**
     * Read-only from Java; no setter exists for the completion state.
     */
    public boolean isComplete(){
        return isComplete(ptr);
    }

    /**
     * Uses the same ordinal decoding as getMixBlend: a native 0 yields HSGSpineTrackEventTypeNone,
     * and anything outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    public HSGSpineTrackEventType getLastEventType(){
        return HSGSpineTrackEventType.values()[getLastEventType(ptr)];
    }


    private native float getAlpha(long ptr);
    private native void setAlpha(long ptr, float aplha);
    private native boolean isNull(long ptr);
    private native int getTrackIndex(long ptr);
    private native void setListener(long ptr, String name, HBKCallback2 callback);
    private native boolean getLoop(long ptr);
    private native void setLoop(long ptr, boolean loop);
    private native float getDelay(long ptr);
    private native void setDelay(long ptr, float delay);
    private native float getTrackTime(long ptr);
    private native void setTrackTime(long ptr, float trackTime);
    private native float getAnimationStart(long ptr);
    private native void setAnimationStart(long ptr, float animationStart);
    private native float getAnimationEnd(long ptr);
    private native void setAnimationEnd(long ptr, float animationEnd);
    private native float getAnimationLast(long ptr);
    private native void setAnimationLast(long ptr, float animationLast);
    private native float getAnimationTime(long ptr);
    private native float getTimeScale(long ptr);
    private native void setTimeScale(long ptr, float timeScale);
    private native float getEventThreshold(long ptr);
    private native void setEventThreshold(long ptr, float eventThreshold);
    private native float getMixTime(long ptr);
    private native void setMixTime(long ptr, float mixTime);
    private native float getMixDuration(long ptr);
    private native void setMixDuration(long ptr, float mixDuration);
    private native int getMixBlend(long ptr);
    private native void setMixBlend(long ptr, int mixBlend);
    private native boolean getHoldPrevious(long ptr);
    private native void setHoldPrevious(long ptr, boolean holdPrevious);
    private native float getAttachmentThreshold(long ptr);
    private native void setAttachmentThreshold(long ptr, float attach);
    private native float getDrawOrderThreshold(long ptr);
    private native void setDrawOrderThreshold(long ptr, float drawOrderThreshold);
    private native float getTrackEnd(long ptr);
    private native void setTrackEnd(long ptr, float trackEnd);
    private native boolean isComplete(long ptr);
    private native int getLastEventType(long ptr);
}
