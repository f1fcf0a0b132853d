package com.dallevex.ai;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.model.HYAIHandInfo;

/**
 * Java side of the device's native hand and gesture detector. createInstance takes the create
 * flags, the addSubModel calls return 0 on success, and detect returns the frame's hands and
 * gestures (null when nothing was detected).
 */
public class HYHandDetect {
    private long mNativeHandle = 0;

    public native boolean createInstance(Context context, int config);

    public native int addSubModel(String modelPath);

    public native int addSubModelFromAssetFile(String modelPath, AssetManager assetManager);

    public native HYAIHandInfo detect(byte[] data, int format, long detectConfig, int orientation, int width, int height, int stride);

    public native void setParam(int type, int value);

    public native void reset();

    public native void destroyInstance();
}
