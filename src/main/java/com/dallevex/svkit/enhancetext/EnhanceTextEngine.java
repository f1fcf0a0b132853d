package com.dallevex.svkit.enhancetext;

/**
 * 花字渲染引擎的 native 句柄；每个 PlayerContext 一个，由 EnhanceTextJni 共用
 */
public class EnhanceTextEngine {
    public long handle;

    public EnhanceTextEngine() {
        handle = nativeCreate();
    }

    public long getHandle() {
        return handle;
    }

    public synchronized void release() {
        if (handle != 0) {
            nativeRelease(handle);
            handle = 0;
        }
    }

    public static native long nativeCreate();

    public static native void nativeRelease(long handle);
}
