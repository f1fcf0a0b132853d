/*
 * Wraps a native demux and decode object referenced by addr. The constructor creates it, and
 * demuxDecode passes a source path and a PCM output path to it. The getters read channels, sample
 * format and sample rate from the same object. release runs the base class's release, then frees
 * the native object.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class AudioDemuxDecode extends Progresser {

    /**
     * Native pointer set once in the constructor and passed to every native call.
     */
    public long addr;

    static {
        NativeLibraryLoader.load();
    }

    public AudioDemuxDecode() {
        addr = nativeCreate();
    }

    public int demuxDecode(String videoPath, String decodePcmPath) {
        // Passes -1 as startMs when the caller gives no start time.
        return demuxDecode(addr, videoPath, decodePcmPath, -1);
    }

    public int demuxDecode(String videoPath, String decodePcmPath, long startMs) {
        return demuxDecode(addr, videoPath, decodePcmPath, startMs);
    }

    public int getChannels() {
        return getChannels(addr);
    }

    public int getSampleFmt() {
        return getSampleFmt(addr);
    }

    public int getSampleRate() {
        return getSampleRate(addr);
    }

    @Override
    public void release() {
        super.release();
        release(addr);
    }

    private native int release(long nativePtr);

    private native long nativeCreate();

    private native int demuxDecode(long nativePtr, String videoPath, String decodePcmPath, long startMs);

    private native int getChannels(long nativePtr);

    private native int getSampleFmt(long nativePtr);

    private native int getSampleRate(long nativePtr);
}
