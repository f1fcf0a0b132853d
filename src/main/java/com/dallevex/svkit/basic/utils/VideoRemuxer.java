/*
 * Wraps a native remuxer: the constructor stores a native handle in addr, and remux and release
 * pass that handle, with the paths and speed, to native code and return its int result.
 */
package com.dallevex.svkit.basic.utils;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class VideoRemuxer {
    public static final String TAG = "VideoRemuxer";
    public long addr;
    public float speed = 1;

    private native int remux(long addr, String inputPath, String outputPath, float speed);
    private native int release(long addr);
    private native long nativeCreate();

    static {
        NativeLibraryLoader.load();
    }

    public int remux(String inputPath,String outputPath) {
        return remux(addr,inputPath,outputPath,speed);
    }

    public int release() {
        return release(addr);
    }

    public VideoRemuxer(){
        addr = nativeCreate();
    }

    public VideoRemuxer(float speed){
        this();
        // Set after nativeCreate, and read only when remux runs.
        this.speed = speed;
    }
}
