/*
 * Wraps a native audio resampler. The static block loads the native library before any native
 * call, the constructor keeps the native instance's handle in addr, resample converts the file at
 * srcPath to the destination settings, and release frees the instance.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class AudioResample  extends Progresser{

    static{
        NativeLibraryLoader.load();
    }



    public long addr = 0;
    public AudioResample() {
        addr = nativeCreate();
    }

    @Override
    public void release() {
        super.release();
        release(addr);
        // After the instance is freed, the handle becomes -1, which any later resample call would
        // pass to the native code.
        addr = -1;
    }

    public int resample(String srcPath, String dstPath,int srcSampleRate,int srcChannels,int srcSampleFmt,int dstSampleRate,int dstChannels,int dstSampleFmt){
        return resample(addr, srcPath, dstPath,srcSampleRate, srcChannels, srcSampleFmt,dstSampleRate, dstChannels,dstSampleFmt);
    }

    private native long nativeCreate();

    private native int release(long addr);

    private native int resample(long addr,String srcPath, String dstPath,int srcSampleRate,int srcChannels,int srcSampleFmt,int dstSampleRate,int dstChannels,int dstSampleFmt);
}
