package com.dallevex.ai.huyadriver;

/**
 * Java side of the device's native HuyaDriver library (loaded by AIValue), which runs the AI
 * models. Each driver is addressed by its HYDType.HYD_DRIVER_* id; runDriver returns the
 * driver's result string, null or empty when it produced nothing.
 */
public class HYDHuyaDriverNative {

    public native boolean initDriver(int driverType, HYDInitParam param);

    public native boolean initDriverAsset(int driverType, HYDInitParamAsset param);

    public native boolean uninitDriver(int driverType);

    public native String runDriver(int driverType, HYDImage imageIn);

    public native String runDriver(int driverType, HYDImage imageIn, HYDImage imageOut);

    public native String runDriver(int driverType, HYDImage imageIn, float[] facePoints, HYDImage imageOut, float[] outRect);

    public native String runDriver(int driverType, byte[] pcmData, boolean isEnd, int sampleRate, int channel, String modelName);
}
