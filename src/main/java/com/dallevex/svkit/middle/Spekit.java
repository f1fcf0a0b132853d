/*
 * Wraps a native media reader handle created from a URL, an analyze duration and an audio flag.
 * init, seekTo, fastSeekTo, release and getGopStart skip native calls once release has set addr to
 * -1, while getNextFrame and getMediaInfo pass addr through unchecked. Each getNextFrame wraps the
 * returned handle in a new SpeFrame, and getMediaInfoStatic probes a URL without a handle, filling
 * a MediaInfo in place.
 */
package com.dallevex.svkit.middle;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class Spekit {

    public long addr;

    static {
        NativeLibraryLoader.load();
    }

    public static MediaInfo getMediaInfoStatic(String url){
        MediaInfo info = new MediaInfo();
        // Always passes 1 for both analyze_duration and decode.
        getMediaInfoStatic(url, 1, 1, info);
        return info;
    }

    public static native void getMediaInfoStatic(String url,
                                                 int analyze_duration,
                                                 int decode,
                                                 MediaInfo info);

    public Spekit(String url, int analyze_duration, int audio) {
        addr = nativeCreate(url, analyze_duration, audio);
    }

    private native long nativeCreate(String url, int analyze_duration, int audio);
    private native long getNextFrame(long addr);
    private native int init(long addr);
    private native void release(long addr);
    private native void seekTo(long addr, long  pts, int flag);
    private native void fastSeekTo(long addr, long  pts, int flag);
    private native void getMediaInfo(long addr, MediaInfo info);
    private native long getGopStart(long addr, long pts);

    public void release() {
        if (addr == -1) {
            return;
        }
        release(addr);
        addr = -1;
    }
    public int init() {
        // Returns -1 after release instead of calling native code.
        return addr == -1 ? -1 : init(addr);
    }

    public SpeFrame getNextFrame() {
        long addr2 = getNextFrame(addr);
        return new SpeFrame(addr2);
    }

    public void seekTo(long pts, int flags) {
        if (addr == -1) {
            return;
        }
        seekTo(addr, pts, flags);
    }

    public void fastSeekTo(long pts, int flags) {
        if (addr == -1) {
            return;
        }
        fastSeekTo(addr, pts, flags);
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        getMediaInfo(addr, info);
        return info;
    }

    public long getGopStart(long time) {
        // After release a fixed constant comes back in place of a native lookup.
        return addr == -1 ? 4611686018427387903L : getGopStart(addr, time);
    }
}
