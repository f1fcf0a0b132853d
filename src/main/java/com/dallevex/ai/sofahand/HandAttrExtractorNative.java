package com.dallevex.ai.sofahand;

import android.content.res.AssetManager;

public class HandAttrExtractorNative {

    static {
        // Keep this order: MNN and HYNN are already loaded when sofa_hand loads. A missing library
        // throws UnsatisfiedLinkError while the class initializes.
        System.loadLibrary("MNN");
        System.loadLibrary("HYNN");
        System.loadLibrary("sofa_hand");
    }

    /*内部颜色格式*/
    public static final int SF_COLOR_RGBA = 0;
    public static final int SF_COLOR_RGB = 1;
    public static final int SF_COLOR_BGR = 2;
    public static final int SF_COLOR_GRAY = 3;
    public static final int SF_COLOR_BGRA = 4;
    /**
     * YUV codes start at 11. Values 5 to 10 are not defined here.
     */
    public static final int SF_COLOR_YUV_NV21 = 11;
    public static final int SF_COLOR_YUV_NV12 = 12;
    public static final int SF_COLOR_YUV_YU12 = 13;
    public static final int SF_COLOR_YUV_YV12 = 14;

    /**
     * 图片/视频模式
     **/
    public static final int MODE_IMAGE = 0;
    public static final int MODE_VIDEO = 1;

    /**
     * Starts at 0. No Java code here writes it, so any other value comes from the native methods.
     */
    private long mNativeSofaHandExtractor = 0;  // pointer to c++ class

    /**
     * init function : for android assets folder
     * @param model model path
     * @param mode MODE_IMAGE or MODE_VIDEO
     * @return true on success, false on failure
     */
    public native boolean initHandAttrExtractorAssets(String model, int mode, AssetManager assetManager);

    /**
     * init function
     * @param model model path
     * @param mode MODE_IMAGE or MODE_VIDEO
     * @return true on success, false on failure
     */
    public native boolean initHandAttrExtractor(String model, int mode);

    public native boolean releaseHandAttrExtractor();

    public native HandAttr[] runHandAttrExtractor(byte[] yuvBytes, int width, int height, int code);

    /**
     * 设置检测间隔，每X帧检测一次
     *
     * @param interval
     * @return  true on success, false on failure
     */
    public native boolean setDetInterval(int interval);
    /**
     * 设置手的个数
     */
    public native boolean setMaxDetNum(int max_num);
}
