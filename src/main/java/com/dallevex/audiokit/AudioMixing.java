/*
 * Drives a native mixer for several audio inputs through one long handle. MultiAudioMixerInit
 * creates the handle, then sets the input count and mix mode in the same call. Callers then set
 * volume and data for each input, run MultiAudioMixerProcess, query the size and copy the mixed
 * bytes out with getMultiAudioMixerAudioData. Flush, restart, clear, master volume and channel
 * shutdown forward to native the same way, and MultiAudioMixeUninit hands the handle to native
 * Uninit.
 */
package com.dallevex.audiokit;

/***
 * 1.混音
 * */
public class AudioMixing {
    /**
     * Handle shared by every wrapper; it is 0 until MultiAudioMixerInit runs.
     */
    private long mNativeObjectPtr = 0;

    static {
        System.loadLibrary("hyaudiokit");
    }

    static final String TAG = "MultiAudioMixer";

    public int MultiAudioMixerInit(int numAudios, int mixMode) {
        // Init must come first so that the configuration call below receives the new handle rather
        // than 0; that call's int result is what this method returns.
        mNativeObjectPtr = Init();
        return MultiAudioMixerInit(mNativeObjectPtr, numAudios, mixMode);
    }

    public int setMultiAudioMixerMode(int mode) {
        return setMultiAudioMixerMode(mNativeObjectPtr, mode);
    }

    public int getMultiAudioMixerMode() {
        return getMultiAudioMixerMode(mNativeObjectPtr);
    }

    public int setMultiAudioMixerAudioVolume(int audioId, float volume) {
        return setMultiAudioMixerAudioVolume(mNativeObjectPtr, audioId, volume);
    }

    /**
     * offset and srcSize pass through unchanged; they are not compared with buffer.length here.
     */
    public int setMultiAudioMixerAudioData(int audioId, int offset, byte[] buffer, int srcSize) {
        return setMultiAudioMixerAudioData(mNativeObjectPtr, audioId, offset, buffer, srcSize);
    }

    public int MultiAudioMixerProcess() {
        return MultiAudioMixerProcess(mNativeObjectPtr);
    }

    public int getMultiAudioMixerSize( ) {
        return getMultiAudioMixerSize( mNativeObjectPtr );
    }

    /**
     * dstBufferSize is forwarded as given, so the caller has to keep it consistent with the length
     * of buffer.
     */
    public int getMultiAudioMixerAudioData(byte[] buffer, int dstBufferSize) {
        return getMultiAudioMixerAudioData(mNativeObjectPtr, buffer, dstBufferSize);
    }

    public int MultiAudioMixerProcessFlush() {
        return MultiAudioMixerProcessFlush(mNativeObjectPtr);
    }

    public int MultiAudioMixerRestart() {
        return MultiAudioMixerRestart(mNativeObjectPtr);
    }

    public int setMultiAudioMixerVolume(float volume) {
        return setMultiAudioMixerVolume(mNativeObjectPtr, volume);
    }

    public float getMultiAudioMixerVolume() {
        return getMultiAudioMixerVolume(mNativeObjectPtr);
    }

    public void MultiAudioMixerClear() {
        MultiAudioMixerClear(mNativeObjectPtr);
    }

    public void MultiAudioMixeUninit() {
        Uninit(mNativeObjectPtr);
    }

    /**
     * numAudios reaches the native numChannels parameter unchanged.
     */
    public int shutDownMultiAudioMixerNumChannels(int numAudios) {
        return shutDownMultiAudioMixerNumChannels(mNativeObjectPtr, numAudios);
    }

    private native long Init();

    private native int MultiAudioMixerInit(long naivePtr, int numAudios, int mixMode);

    private native int setMultiAudioMixerMode(long naivePtr, int mode);

    private native int getMultiAudioMixerMode(long naivePtr);

    private native int setMultiAudioMixerAudioVolume(long naivePtr, int audioId, float volume);

    private native int setMultiAudioMixerAudioData(long naivePtr, int audioId, int offset, byte[] buffer, int srcSize);

    private native int MultiAudioMixerProcess(long naivePtr);

    private native int getMultiAudioMixerSize(long naivePtr );

    private native int getMultiAudioMixerAudioData(long naivePtr, byte[] buffer, int dstBufferSize);

    private native int MultiAudioMixerProcessFlush(long naivePtr);

    private native int MultiAudioMixerRestart(long naivePtr);

    private native int setMultiAudioMixerVolume(long naivePtr, float volume);

    private native float getMultiAudioMixerVolume(long naivePtr);

    private native int shutDownMultiAudioMixerNumChannels(long naivePtr, int numChannels);

    private native void MultiAudioMixerClear(long naivePtr);

    private native void Uninit(long naivePtr);

}
