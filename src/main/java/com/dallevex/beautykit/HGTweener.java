package com.dallevex.beautykit;

/**
 * @brief Tweener handle
 * 
 */
public class HGTweener implements HBKObjectInterface{
	
	/**
	 * Handle of the native tween. It is 0 until the constructor stores one, which it does without
	 * checks.
	 */
	protected long ptr = 0;
	
	public HGTweener(long nativePtr){
		ptr = nativePtr;
	}
	
	/** @brief tween value
	 *  @return float value
	 */
	public float getNumberValue(){
		return getNumberValue(ptr);
	}
	
	/** @brief tween value
	 *  @return 2D vector value
	 */
	public HVector2 getVector2Value(){
		return getVector2Value(ptr);
	}
	
	/** @brief tween value
	 *  @return 3D vector value
	 */
	public HVector3 getVector3Value(){
		return getVector3Value(ptr);
	}
	
	/** @brief tween value
	 *  @return 4D vector value
	 */
	public HVector4 getVector4Value(){
		return getVector4Value(ptr);
	}
	
	/** @brief tween value
	 *  @return color value
	 */
	public HColor4B getColor4BValue(){
		return getColor4BValue(ptr);
	}
	
	/** @brief tween delay
	 *  @return time
	 */
	public float getDelay(){
		return getDelay(ptr);
	}
	
	/**
	 * @brief tween duration
	 * @return time
	 */
	public float getDuration(){
		return getDuration(ptr);
	}
	
	/**
	 * @brief tween repeat count
	 * @return repeat count
	 */
	public int getRepeat(){
		return getRepeat(ptr);
	}
	
	/**
	 * @brief Current normalized tween time
	 * @return tween time
	 */
	public float getNormalizedTime(){
		return getNormalizedTime(ptr);
	}
	
	/**
	 * @brief Whether all tweens are completed or not
	 * @return is completed
	 */
	public boolean allCompleted(){
		return allCompleted(ptr);
	}
	
	/**
	 * @brief Whether current tween is completed or not
	 * @return is completed
	 */
	public boolean isCompleted(){
		return isCompleted(ptr);
	}
	
	/**
	 * @brief Set tween delay
	 * @param delay time
	 */
	public void setDelay(float delay){
		setDelay(ptr,delay);
	}
	
	/**
	 * @brief Set tween duration
	 * @param duration time
	 */
	public void setDuration(float duration){
		setDuration(ptr,duration);
	}
	
	/**
	 * @brief Set ease type
	 * @param easeType  ease type
	 */
	public void setEase(HFUIEaseType easeType){
		// The ease type crosses as its ordinal, so the order of HFUIEaseType is part of the native
		// contract. A null easeType throws NullPointerException before the native call.
		setEase(ptr,easeType.ordinal());
	}
	
	/**
	 * @brief Set overshoot or amplitude
	 * @param easeOvershootOrAmplitude  free param
	 */
	public void setEaseOvershootOrAmplitude(float easeOvershootOrAmplitude){
		setEaseOvershootOrAmplitude(ptr,easeOvershootOrAmplitude);
	}
	
	/**
	 * @brief Set period
	 * @param easePeriod  free param
	 */
	public void setEasePeriod(float easePeriod){
		setEasePeriod(ptr,easePeriod);
	}
	
	/**
	 * @brief Set tween repeat
	 * @param repeat          repeat count
	 * @param yoyo            is yoyo
	 */
	public void setRepeat(int repeat, boolean yoyo){
		// repeat and yoyo are always set together, in one native call.
		setRepeat(ptr,repeat,yoyo);
	}
	
	/**
	 * @brief Pause current tween
	 * @param paused            is paused
	 */
	public void setPaused(boolean paused){
		setPaused(ptr,paused);
	}
	
	/**
	 * @brief Set tween target
	 * @param target            tween target
	 * @param propType          tween prop type
	 */
	public void setTarget(HAutoMemoryObject target, HTweenManager.HFUITweenPropType propType){
		// A null target is sent as handle 0. propType crosses by ordinal, and a null propType
		// throws NullPointerException.
		setTarget(ptr, target == null ? 0 : target.getNativePtr(), propType.ordinal());
	}
	
	/**
	 * @brief Set tween ending callback
	 * @param callback          ending callback
	 */
	public void onComplete(HBKCallback0 callback){
		// The callback object itself is handed to native code. This class keeps no reference to
		// it.
		onComplete(ptr,callback);
	}
	
	/**
	 * @brief Kill current tween
	 * @param complete is complete tween or not
	 */
	public void kill(boolean complete){
		// Passes the complete flag straight through; this wrapper neither clears ptr nor changes
		// its own state.
		kill(ptr,complete);
	}
	
	/**
	 * @brief Seek current tween time
	 * @param time is time
	 */
	public void seek(float time){
		seek(ptr,time);
	}
	
	/**
	 * @brief Set time scale for a tween
	 * @param timeScale time scale
	 */
	public void setTimeScale(float timeScale){
		setTimeScale(ptr,timeScale);
	}
	
	/**
	 * @brief Set break point for a tween
	 * @param breakpoint break point
	 */
	public void setBreakpoint(float breakpoint){
		setBreakpoint(ptr,breakpoint);
	}
	
	/**
	 * @brief Set snapping for a tween
	 * @param snapping snapping
	 */
	public void setSnapping(boolean snapping){
		setSnapping(ptr,snapping);
	}
	
	/**
	 * @brief Set external path for a tween
	 * @param path external path
	 */
	public void setExternalPath(HGPath path){
		// A null path is passed as handle 0.
		setExternalPath(ptr,path == null ? 0 : path.getNativePtr());
	}
	
	
	/**
	 * @brief Easing type.
	 */
	public enum HFUIEaseType{
	    /**
	     * These ordinals are what setEase sends. LINEAR is 0. Each family then takes three slots
	     * in IN, OUT, INOUT order: SINEIN to SINEINOUT are 1 to 3, and BOUNCEIN to BOUNCEINOUT are
	     * 28 to 30. CUSTOM is 31. Adding or moving a constant shifts every later value.
	     */
	    HFUIEASETYPE_LINEAR,

	    HFUIEASETYPE_SINEIN,
	    HFUIEASETYPE_SINEOUT,
	    HFUIEASETYPE_SINEINOUT,

	    HFUIEASETYPE_QUADIN,
	    HFUIEASETYPE_QUADOUT,
	    HFUIEASETYPE_QUADINOUT,

	    HFUIEASETYPE_CUBICIN,
	    HFUIEASETYPE_CUBICOUT,
	    HFUIEASETYPE_CUBICINOUT,

	    HFUIEASETYPE_QUARTIN,
	    HFUIEASETYPE_QUARTOUT,
	    HFUIEASETYPE_QUARTINOUT,

	    HFUIEASETYPE_QUINTIN,
	    HFUIEASETYPE_QUINTOUT,
	    HFUIEASETYPE_QUINTINOUT,

	    HFUIEASETYPE_EXPOIN,
	    HFUIEASETYPE_EXPOOUT,
	    HFUIEASETYPE_EXPOINOUT,

	    HFUIEASETYPE_CIRCIN,
	    HFUIEASETYPE_CIRCOUT,
	    HFUIEASETYPE_CIRCINOUT,

	    HFUIEASETYPE_ELASTICIN,
	    HFUIEASETYPE_ELASTICOUT,
	    HFUIEASETYPE_ELASTICINOUT,

	    HFUIEASETYPE_BACKIN,
	    HFUIEASETYPE_BACKOUT,
	    HFUIEASETYPE_BACKINOUT,

	    HFUIEASETYPE_BOUNCEIN,
	    HFUIEASETYPE_BOUNCEOUT,
	    HFUIEASETYPE_BOUNCEINOUT,

	    HFUIEASETYPE_CUSTOM;
	};
	
	/**
	 * Native binding points. The names and parameter types must keep matching the native library,
	 * or calls fail at run time.
	 */
	private native float getNumberValue(long ptr);
	private native HVector2 getVector2Value(long ptr);
	private native HVector3 getVector3Value(long ptr);
	private native HVector4 getVector4Value(long ptr);
	private native HColor4B getColor4BValue(long ptr);
	private native float getDelay(long ptr);
	private native float getDuration(long ptr);
	private native int getRepeat(long ptr);
	private native float getNormalizedTime(long ptr);
	private native boolean allCompleted(long ptr);
	private native void setDelay(long ptr, float delay);
	private native void setDuration(long ptr, float duration);
	private native void setEase(long ptr, int easeType);
	private native void setEaseOvershootOrAmplitude(long ptr, float easeOvershootOrAmplitude);
	private native void setEasePeriod(long ptr, float easePeriod);
	private native void setRepeat(long ptr, int repeat, boolean yoyo);
	private native void setPaused(long ptr, boolean paused);
	private native void setTarget(long ptr, long target, int propType);
	private native void onComplete(long ptr, HBKCallback0 callback);
	private native void kill(long ptr, boolean complete);
	private native void seek(long ptr, float time);
	private native void setTimeScale(long ptr, float timeScale);
	private native void setBreakpoint(long ptr, float breakPoint);
	private native void setSnapping(long ptr, boolean snapping);
	private native void setExternalPath(long ptr, long externalPath);
	private native boolean isCompleted(long ptr);
	@Override
	public long getNativePtr() {
		return ptr;
	}
}
