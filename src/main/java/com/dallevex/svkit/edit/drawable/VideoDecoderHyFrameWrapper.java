/*
 * Java handle to one decoded frame held in native memory at addr, with -1 meaning there is no
 * frame or it has been released.
 */
package com.dallevex.svkit.edit.drawable;

import androidx.annotation.Keep;

@Keep
public class VideoDecoderHyFrameWrapper {
    public int status;

    public long addr = -1;

    public int getWidth() {
        // Each getter returns -1 instead of calling native code when there is no frame.
        if (addr != -1) {
            return getWidth(addr);
        }
        return -1;
    }

    public int getHeight() {
        if (addr != -1) {
            return getHeight(addr);
        }
        return -1;
    }

    public int getStatus() {
        return status;
    }

    public long getPts() {
        if (addr != -1) {
            return getPts(addr);
        }
        return -1;
    }

    /**
     * Synchronized on this wrapper, so concurrent texture requests on the same frame run one at a
     * time.
     */
    public synchronized int getYuvTextureId(long sharedContextHandler, int texNeedAllocate) {
        return getYuvTextureId(addr, sharedContextHandler, texNeedAllocate);
    }

    public void release() {
        if (addr != -1) {
            release(addr);
            // Cleared after release so that a second call does nothing.
            addr = -1;
        }
    }

    private native int getWidth(long addr);
    private native int getHeight(long addr);
    private native long getPts(long addr);
    private native int getYuvTextureId(long addr, long sharedContextHandler, int texNeedAllocate);
    private native void release(long addr);
}
