/*
 * Wraps a native encoder that turns a raw PCM file into an AAC or MP4 file. The constructor
 * creates the native object and keeps its address in addr, each conversion passes that address
 * down, and release frees it. Progress listeners register through the inherited Progresser
 * methods.
 */
package com.dallevex.svkit.audioMix;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class PcmEncoder extends Progresser {

    public final String TAG = "AacEncode";

    public long addr;

    static {
        NativeLibraryLoader.load();
    }

    public PcmEncoder() {
        this.addr = nativeCreate();
    }

    public int convertPcmToAac(String pcmPath, int sampleRate, int channels, int sampleFmt, String outputPath) {
        return convertPcmToAac(this.addr, pcmPath, sampleRate, channels, sampleFmt, outputPath);
    }

    public int convertPcmToMp4(String pcmPath, int sampleRate, int channels, int sampleFmt, String outputPath) {
        return convertPcmToMp4(this.addr, pcmPath, sampleRate, channels, sampleFmt, outputPath);
    }

    /**
     * Clears the listener first, then frees the native object and sets addr to -1, so this belongs
     * after the last conversion.
     */
    @Override
    public void release() {
        super.release();
        release(this.addr);
        this.addr = -1;
    }

    private native int convertPcmToAac(long addr, String pcmPath, int sampleRate, int channels, int sampleFmt, String outputPath);

    private native long nativeCreate();

    private native int convertPcmToMp4(long addr, String pcmPath, int sampleRate, int channels, int sampleFmt, String outputPath);

    private native int release(long addr);
}
