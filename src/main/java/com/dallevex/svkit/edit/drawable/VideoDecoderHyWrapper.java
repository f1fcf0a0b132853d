/*
 * Java handle to a native video decoder created from a file path, with mAddr -1 meaning there is
 * no decoder. Callers prepare it, seek to key frames and pull decoded frames one at a time as
 * VideoDecoderHyFrameWrapper objects. Media information is read into a fresh MediaInfo on each
 * call.
 */
package com.dallevex.svkit.edit.drawable;

import androidx.annotation.Keep;

import com.dallevex.svkit.middle.MediaInfo;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class VideoDecoderHyWrapper {
    static {
        NativeLibraryLoader.load();
    }

    public long mAddr = -1;
    public static String TAG = "VideoDecoderHyWrapper";

    public VideoDecoderHyWrapper(String filePath) {
        // The native result is stored without a check; if it is -1, every guarded method takes its
        // fallback.
        this.mAddr = nativeCreate(filePath);
    }

    public int prepare() {
        if (mAddr != -1) {
            return prepare(this.mAddr);
        }
        return -1;
    }

    /**
     * Each call allocates a new frame wrapper and passes it to native code; with no decoder the
     * result is null, so callers have to check it.
     */
    public VideoDecoderHyFrameWrapper getNextFrame() {
        VideoDecoderHyFrameWrapper nativeFrame = null;
        if (mAddr != -1) {
            nativeFrame = new VideoDecoderHyFrameWrapper();
            getNextFrame(mAddr, nativeFrame);
        }
        return nativeFrame;
    }

    public void  seekToIFrame(long pts) {
        if (mAddr != -1) {
            seekToIFrame(mAddr, pts);
        }
    }

    public long getGopStart(long pts) {
        if (mAddr != -1) {
            return getGopStart(mAddr, pts);
        }
        // Fallback returned when there is no decoder.
        return 4611686018427387903L;
    }

    public MediaInfo getMediaInfo() {
        if (mAddr != -1) {
            MediaInfo mediaInfo = new MediaInfo();
            getMediaInfo(mAddr, mediaInfo);
            return mediaInfo;
        }
        return null;
    }

    public void release() {
        if (mAddr != -1) {
            release(mAddr);
        }
    }

    public void destroy() {
        if (mAddr != -1) {
            destroy(mAddr);
        }
    }

    private native long nativeCreate(String filePath);
    private native int prepare(long addr);
    private native void seekTo(long addr, long pts);
    private native void getMediaInfo(long addr, MediaInfo mediaInfo);
    private native void seekToIFrame(long addr, long pts);
    private native long getGopStart(long addr, long pts);
    private native void getNextFrame(long addr, VideoDecoderHyFrameWrapper nativeFrame);
    private native void release(long addr);
    private native void destroy(long addr);

}
