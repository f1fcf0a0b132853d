/*
 * Exposes a native object through a long handle. AutotuneInit stores the handle, setAutotuneParam
 * sends a key with two float values, AutotuneProcess hands over two float sample arrays with their
 * own sample rates plus a type string, and AutotuneFree passes the handle to native Uninit.
 */
package com.dallevex.audiokit;

public class HYAutotune {
    static final String TAG = "AutotuneInterface";

    /**
     * Remains 0 until AutotuneInit assigns the handle from native Init.
     */
    private long mNativeObjectPtr = 0;

    static {
        System.loadLibrary("hyaudiokit"); // 控制修音的接口的jni
    }

    /**
     * 1初始化
     */

    public void AutotuneInit() {
        mNativeObjectPtr = Init();
    }
    /***
     * 2.设置参数*/
    public int setAutotuneParam(int key, float value1, float value2) {
        return SetParam(mNativeObjectPtr, key, value1, value2);
    }
    /***
     * 3.修音处理
     * */
    public int AutotuneProcess(float[] data1, int samplerate, float[] data2, int samplerate2, String type) {
        // Each array travels with its own sample rate, so the two inputs may differ in rate.
        return Process(mNativeObjectPtr, data1, samplerate, data2, samplerate2, type);
    }
    /***
     * 4.释放内存*/
    public void AutotuneFree() {
        Uninit(mNativeObjectPtr);
    }

    /**
     * 初始化句柄
     */
    private native long Init(); // 初始化

    /***
     * 2.设置参数*/
    private native int SetParam(long naivePtr, int key, float val1, float val2); // 设置参数

    /***
     * 3.修音处理
     * */
    private native int Process(long naivePtr, float[] data1, int samplerate, float[] data2, int samplerate2, String type); // 处理
    /***
     * 4.释放内存*/
    private native void Uninit(long naivePtr); // 释放
}
