/*
 * Wraps a native YUV renderer handle created at construction and forwards addr to each native
 * call.
 */
package com.dallevex.svkit.middle;

import androidx.annotation.Keep;

@Keep
public class SvYuvRenderer {

    public long addr;

    public SvYuvRenderer() {
        // This class loads no native library itself, so NativeLibraryLoader.load must already have
        // run, as the static blocks in SpeFrame and Spekit do.
        addr = nativeCreate();
    }

    private native long nativeCreate();

    private native void initFrameBuffer(long addr, int width, int height);

    private native void setUpTexture(long addr, int texture, int idx);

    private native void release(long addr);

    public long getAddr() {
        return addr;
    }

    public void release() {
        release(addr);
    }

    public void initFrameBuffer(int width, int height) {
        initFrameBuffer(addr, width, height);
    }

    public void setUpTexture(int texture, int idx) {
        setUpTexture(addr, texture, idx);
    }
}
