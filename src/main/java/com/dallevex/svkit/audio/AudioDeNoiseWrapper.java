/*
 * Java handle to a native audio denoiser. init creates the native object, process10ms and setArg
 * pass its pointer on each call, and destroy frees it.
 */
package com.dallevex.svkit.audio;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class AudioDeNoiseWrapper {
    /**
     * -1 means no native object exists.
     */
    public long mNativePtr = -1;

    static {
        // Loads the native library during class initialization, before any native method can run.
        NativeLibraryLoader.load();
    }

    public void destroy() {
        // Skips the native call when nothing exists, so destroy can be called more than once.
        if (mNativePtr != -1) {
            nativeDestroy(mNativePtr);
        }
        mNativePtr = -1;
    }

    public void init() {
        mNativePtr = nativeInit();
    }

    public int process10ms(int sampleRate, byte[] mRecordData, byte[] mResultData) {
        return process10ms(mNativePtr, sampleRate, mRecordData, mResultData);
    }

    public void setArg(int msg) {
        setArg(mNativePtr, msg);
    }

    private native void nativeDestroy(long nativePtr);

    private native int process10ms(long nativePtr, int sampleRate, byte[] mRecordData, byte[] mResultData);

    private native long nativeInit();

    private native void setArg(long mNativePtr, int msg);
}
