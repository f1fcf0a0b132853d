/*
 * Wraps one native audio-feature object behind a long handle, with onset detection as its only
 * named module. AudioFeatureWrapperInit stores the handle returned by native Init. Every other
 * public method forwards that handle and its own arguments to the matching native call, and
 * returns the native result unchanged. Calls made before init pass a handle of 0.
 */
package com.dallevex.audiokit;

/**
 * 音频特征相关JNI接口
 */
public class AudioFeature {

    /**
     * The value 1, with only the lowest bit set, given as the code to enable or disable to select
     * onset detection.
     */
    public static final int ONSET_MASK = 0x00000001;    //起音检测模块使能

    /**
     * Native handle that each wrapper passes as the first argument; it stays 0 until
     * AudioFeatureWrapperInit assigns it.
     */
    private long mNativeObjectPtr = 0;

    static {
        // Runs once when the class is initialized; if the library cannot be found, loadLibrary
        // throws UnsatisfiedLinkError and no native method here can be reached.
        System.loadLibrary("hyaudiokit");
    }

    static final String TAG = "AudioFeatureModule";

    /**
     * 初始化
     */
    public void AudioFeatureWrapperInit() {
        mNativeObjectPtr = Init();
    }

    /**
     * 配置一些静态参数
     *
     * @param key   参数键
     * @param value 参数值
     */
    public int setAudioFeatureWrapperParam(int key, int value) {
        return SetParam(mNativeObjectPtr, key, value);
    }

    /**
     * 启动模块
     *
     * @param code 特征模块类型
     */
    public int enable(int code) {
        return Enable(mNativeObjectPtr, code);
    }

    /**
     * 关闭模块
     *
     * @param code 特征模块类型
     */
    public int disable(int code) {
        return Disable(mNativeObjectPtr, code);
    }

    /**
     * 处理音频数据
     *
     * @param buffer    音频数据
     * @param numFrames 帧的数量
     * @param numChans  声道数量
     */
    public int AudioFeatureWrapperProcess(byte[] buffer, int numFrames, int numChans) {
        // numFrames and numChans are passed as given; nothing on the Java side checks them against
        // buffer.length.
        return Process(mNativeObjectPtr, buffer, numFrames, numChans);
    }

    /**
     * 起音检测设置 threshold 起音阈值
     */
    public int AudioFeatureWrapperopensetOnsetDetectionParm(float threshold, int neighbour) {
        // threshold and neighbour go to native unchanged alongside the handle.
        return setOnsetDetectionParm(mNativeObjectPtr, threshold, neighbour);
    }

    /**
     * 表示起音事件检测结果
     *
     * @return 起音事件检测结果
     */
    public int AudioFeatureWrappergetOnsetEvent() {
        return getOnsetEvent(mNativeObjectPtr);
    }

    /**
     * 起音时差
     */
    public float AudioFeatureWrappergetOnsetTimeDelay() {
        return getOnsetTimeDelay(mNativeObjectPtr);
    }

    /**
     * 起音强度
     */
    public float AudioFeatureWrappergetOnsetIntensity() {
        return getOnsetIntensity(mNativeObjectPtr);
    }

    /**
     * 释放对象
     */
    public void AudioFeatureWrapperFree() {
        Uninit(mNativeObjectPtr);
    }

    private native long Init();

    private native int SetParam(long nativePtr, int key, int value);

    private native int Enable(long nativePtr, int code);

    private native int Disable(long nativePtr, int code);

    private native int Process(long nativePtr, byte[] buffer, int numFrames, int numCnhs);

    private native void Uninit(long nativePtr);

    private native int setOnsetDetectionParm(long nativePtr, float param_threshold, int param_neighbour);

    private native int getOnsetEvent(long nativePtr);

    private native float getOnsetTimeDelay(long nativePtr);

    private native float getOnsetIntensity(long nativePtr);

}
