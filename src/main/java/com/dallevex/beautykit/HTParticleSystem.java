package com.dallevex.beautykit;

/**
 * Particle system component. The native address lives in the ptr inherited from HTComponent, and
 * every method here forwards it to a private native method of this class instead of using
 * base-class behaviour.
 */
public class HTParticleSystem extends HTComponent{

    /**
     * !! Warnning: this is used by native, do not call this function.
     * @param  ptr native object c++ ptr
     */
    public HTParticleSystem(long ptr ) {
        // The address goes to the HTComponent constructor unchanged. This class adds no fields of
        // its own.
        super(ptr);
    }

    /**
     * Get effectCode from native.
     *
     * @return int result
     */
    public static int effectCode() {
        // This is static, so it can be read without any particle system instance, and no object
        // address is sent.
        return getEffectCode();
    }

    /**
     * Create a new native particle system object.
     *
     * @return long native address of the new object.
     */
    @SuppressWarnings("JniMissingFunction")
    @Override
    protected long newObject() {
        // Each call returns the address of a newly created native particle system. This override
        // is the only place in the class that reaches nativeNew.
        return nativeNew();
    }

    /**
     * Activates a deactivated HTComponent.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * clear all script refs release them
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Clones this HTComponent to a destination HTComponent.
     *
     * @param  targetComponent Targets that need to be assigned
     */
    @Override
    public void cloneTo(HTComponent targetComponent) {
        // A null target is sent as address 0 rather than throwing.
        cloneTo(ptr, (targetComponent==null) ? 0 : targetComponent.getNativePtr());
    }

    /**
     * create a new HTPSInstance instance and set its particle system
     *
     * @return HTPSInstance particle system instance
     */
    public HTPSInstance createParticle() {
        // The returned address is wrapped in a new HTPSInstance, so repeated calls always produce
        // separate Java objects.
        return new HTPSInstance(createParticle(ptr));
    }

    /**
     * Deactivate this HTComponent.
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }

    /**
     * destroy the particle system
     */
    @Override
    public void destroy() {
        destroy(ptr);
    }

    /**
     * enable or disable LifeCircleCallback
     *
     * @param isEnable true/false
     */
    @Override
    public void enableLifeCircleCallback(boolean isEnable) {
        enableLifeCircleCallback(ptr, isEnable);
    }

    /**
     * Get ClassName
     *
     * @return String className
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    /**
     * Get Guid from native.
     *
     * @return String
     */
    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    /**
     * Get IsDirty from native.
     *
     * @return boolean
     */
    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    /**
     * Get Serialize enable status.
     *
     * @return boolean
     */
    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }

    /**
     * Get IsEnabled from native.
     *
     * @return boolean isEnabled
     */
    @Override
    public boolean getIsEnabled() {
        return getIsEnabled(ptr);
    }

    /**
     * checks if the particle system is paused running
     *
     * @return boolean true or false
     */
    public boolean getIsPaused() {
        // The paused, play and stop queries are three separate native calls. Reading them one
        // after another is not a single snapshot of the state.
        return getIsPaused(ptr);
    }

    /**
     * checks if the particle system is play running
     *
     * @return boolean true or false
     */
    public boolean getIsPlay() {
        return getIsPlay(ptr);
    }

    /**
     * checks if the particle system is stop running
     *
     * @return boolean true or false
     */
    public boolean getIsStop() {
        return getIsStop(ptr);
    }

    /**
     * Get local ID
     *
     * @return long id
     */
    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }

    /**
     * Get name
     *
     * @return  String name
     */
    @Override
    public String getName() {
        return getName(ptr);
    }

    /**
     * Get the params manager of the particle system.
     *
     * @return HTPSParamsManager params manager
     */
    public HTPSParamsManager getParamsManager() {
        // Each call creates a new HTPSParamsManager wrapper, so == between two results is always
        // false.
        return new HTPSParamsManager(getParamsManager(ptr));
    }

    /**
     * Gets particle count
     *
     * @return  int particle count
     */
    public int getParticleCount() {
        return getParticleCount(ptr);
    }

    /**
     * Get playback speed
     *
     * @return  float speed factor
     */
    public float getPlaybackSpeed() {
        return getPlaybackSpeed(ptr);
    }

    /**
     * Get playback time
     *
     * @return  float  playback time
     */
    public float getPlaybackTime() {
        return getPlaybackTime(ptr);
    }

    /**
     * Get the random seed used by particle systems
     *
     * @return  int random seed
     */
    public int getRandomSeed() {
        return getRandomSeed(ptr);
    }

    /**
     * Get SceneNode from native
     *
     * @return HTSceneNode
     */
    @Override
    public HTSceneNode getSceneNode() {
        // A new HTSceneNode wrapper is made on every call, never reused.
        return new HTSceneNode(getSceneNode(ptr));
    }

    /**
     * Get the speed range of the particle system.
     *
     * @return HVector2 speed range
     */
    public HVector2 getSpeedRange() {
        // Native code builds and returns the HVector2 object itself, unlike the getters that
        // return an address to wrap.
        return getSpeedRange(ptr);
    }

    /**
     * load config from a file path
     *
     * @param filePath  config file path
     */
    public void loadConfigWithPath(String filePath) {
        // The path string is passed through unchanged. The native call returns nothing, so no load
        // failure is reported to the caller here.
        loadConfigWithPath(ptr, filePath);
    }

    /**
     * load unity config from a file path
     *
     * @param filePath  config file path
     */
    public void loadUnityConfigWithPath(String filePath) {
        // Same contract as loadConfigWithPath, but it goes to a separate native loader.
        loadUnityConfigWithPath(ptr, filePath);
    }

    /**
     * Pauses the particle system
     */
    public void pause() {
        pause(ptr);
    }

    /**
     * plays the particle system
     */
    public void play() {
        play(ptr);
    }

    /**
     * Restart particle system.
     */
    public void restart() {
        restart(ptr);
    }

    /**
     * serializes the particle param config to a string
     *
     * @return  config string value
     */
    public String serializeParamConfig() {
        return serializeParamConfig(ptr);
    }

    /**
     * Set Guid.
     */
    @Override
    public void setGuid(String guid) {
        setGuid(ptr,guid);
    }

    /**
     * Set IsActive.
     */
    @Override
    public void setIsActive(boolean isActive) {
        setIsActive(ptr,isActive);
    }

    /**
     * Set IsDirty.
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        setIsDirty(ptr,isDirty);
    }

    /**
     * Set Serialize enable.
     */
    @Override
    public void setIsEnableSerialize(boolean isEnableSerialize) {
        setIsEnableSerialize(ptr,isEnableSerialize);
    }

    /**
     * Set IsEnabled.
     */
    @Override
    public void setIsEnabled(boolean isEnabled) {
        setIsEnabled(ptr,isEnabled);
    }

    /**
     * Set LocalID.
     */
    @Override
    public void setLocalID(long localID) {
        setLocalID(ptr,localID);
    }

    /**
     * Set Name.
     */
    @Override
    public void setName(String name) {
        setName(ptr,name);
    }

    /**
     * sets the random seed used by particle systems
     *
     * @param  randomSeed of the particle system
     */
    public void setRandomSeed(int randomSeed) {
        // Any int, including negative values and zero, is passed through unchanged.
        setRandomSeed(ptr, randomSeed);
    }

    /**
     * Stop particle system.
     */
    public void stop() {
        stop(ptr);
    }


    /**
     * Clones this HTComponent.
     *
     * @return HTComponent the cloned component
     */
    @Override
    public HTComponent clone() {
        // The result is an HTParticleSystem wrapping the cloned address, so it can be cast to
        // HTParticleSystem.
        return new HTParticleSystem(clone(ptr));
    }

    private native long nativeNew();
    
    /**
     * A static native method is bound to the class and receives no ptr.
     */
    private static native int getEffectCode();
    
    private native long createParticle(long ptr);
    
    private native void play(long ptr);
    
    private native void pause(long ptr);
    
    private native void stop(long ptr);
    
    private native void restart(long ptr);
    
    private native void loadConfigWithPath(long ptr, String peParamPath);
    
    private native void loadUnityConfigWithPath(long ptr, String peParamPath);
    
    private native String serializeParamConfig(long ptr);
    
    private native long getParamsManager(long ptr);
    
    private native void enableLifeCircleCallback(long ptr, boolean isEnable);

    private native boolean getIsPlay(long ptr);

    private native boolean getIsPaused(long ptr);

    private native boolean getIsStop(long ptr);

    private native void setRandomSeed(long ptr, int seed);

    private native int getRandomSeed(long ptr);

    private native int getParticleCount(long ptr);
    
    private native float getPlaybackSpeed(long ptr);
    
    private native float getPlaybackTime(long ptr);

    /**
     * This returns a Java object rather than an address, so no wrapper is built around it.
     */
    private native HVector2 getSpeedRange(long ptr);

    private native void setIsActive(long ptr, boolean isActive);

    private native void activate(long ptr);

    private native void deactivate(long ptr);
    
    private native long getSceneNode(long ptr);
    
    private native String getGuid(long ptr);

    private native void setGuid(long ptr, String value);

    private native String getName(long ptr);

    private native void setName(long ptr, String value);

    private native long getLocalID(long ptr);

    private native void setLocalID(long ptr, long value);

    private native boolean getIsEnableSerialize(long ptr);

    private native void setIsEnableSerialize(long ptr, boolean isEnableSerialize);

    private native boolean getIsEnabled(long ptr);

    private native void setIsEnabled(long ptr, boolean isEnabled);

    private native boolean getIsDirty(long ptr);

    private native void setIsDirty(long ptr, boolean isDirty);

    private native String getClassName(long ptr);
    
    private native void cloneTo(long ptr, long targetComponentPtr);

    private native void destroy(long ptr);
    
    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long clone(long ptr);
}
