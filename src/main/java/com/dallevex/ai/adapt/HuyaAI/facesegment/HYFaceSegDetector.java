/*
 * Runs the native face-segmentation driver on one face per frame and keeps the mask image the
 * driver returns as a HYSegmentInfo. setPresetParam chooses the driver type, and every later load,
 * run and uninit uses it, so the preset must come before the first model load. A rejected input,
 * or a run that returns a null or empty string, clears the stored mask. buildDetectResult copies
 * the mask into HYDetectInfo only when one is present.
 */
package com.dallevex.ai.adapt.HuyaAI.facesegment;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facesegment.IHYFaceSegment;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;
import com.dallevex.ai.huyadriver.HYDType;
import com.dallevex.ai.adapt.DetectInfo.HYRect;

import java.io.File;

import org.json.JSONObject;

/**
 * Face segmentation through the native driver, guided by the 106 face points. The latest mask goes
 * to HYDetectInfo.hFaceSegImage.
 */
public class HYFaceSegDetector extends IHYFaceSegment {
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * Starts as the plain face-segment driver; HY_PRESET_PARAM_SEGMENT_EX_DETECT with value 1.0
     * switches it to the EX type, and nothing here switches it back.
     */
    private int mDriverType = HYDType.HYD_DRIVER_FACESEGMENT;
    /**
     * Last frame's mask, or null after init, reset, destroy, a rejected input or an empty driver
     * result.
     */
    private HYSegmentInfo mFaceSegment = null;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mFaceSegment = null;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        HYDInitParamAsset initParam = new HYDInitParamAsset();
        initParam.objAssetManager = mContext.getAssets();
        initParam.strAssetModelPath = strAssetModelPath;
        return hydHuyaDriverNative.initDriverAsset(mDriverType, initParam);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        // An absent key gives "" and a path ending in the separator.
        String strModel = jsModelConfig.optString("seg_face");
        if (bFromAssets) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mContext.getAssets();
            initParam.strAssetModelPath = pathModel + File.separator + strModel;
            initParam.strAssetTrackerPath = null;
            return hydHuyaDriverNative.initDriverAsset(mDriverType, initParam);
        }
        HYDInitParam initParam = new HYDInitParam();
        initParam.strModelPath = pathModel + File.separator + strModel;
        initParam.strTrackerPath = null;
        return hydHuyaDriverNative.initDriver(mDriverType, initParam);
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        if (hydHuyaDriverNative != null) {
            // Uninitialises whichever type mDriverType holds at this moment, and returns false if
            // no model was ever loaded.
            return hydHuyaDriverNative.uninitDriver(mDriverType);
        }
        return false;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {
        mFaceSegment = null;
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        // Only an exact 1.0 counts, so 0.99 or 2.0 leave the type as it is. The new type applies
        // to the next load and run.
        if (type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT && value == 1.0) {
            mDriverType = HYDType.HYD_DRIVER_FACESEGMENTEX;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // A null mask leaves hFaceSegImage untouched, so an earlier value in the target survives.
        if (mFaceSegment != null) {
            detectInfo.hFaceSegImage = mFaceSegment;
        }
    }

    @Override
    public void detect(HYFaceInfo faceInfo, byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // Any failed precondition clears the previous result.
        if (hydHuyaDriverNative == null || faceInfo == null || faceInfo.getFace106Info() == null || data == null || width <= 0 || height <= 0) {
        mFaceSegment = null;
            return;
        }
        HYPoint2f[] faceLandmarkPoints = faceInfo.getFace106Info().hFacePoints;
        // hFacePoints must be non-null; points past 106 are cut off, and fewer than 106 leave the
        // trailing pairs at 0.
        int count = Math.min(106, faceLandmarkPoints.length);
        // Interleaved x,y pairs.
        float[] arrayFacePoints = new float[106 * 2];
        for (int num = 0; num < count; num++) {
            arrayFacePoints[num * 2] = faceLandmarkPoints[num].getX();
            arrayFacePoints[num * 2 + 1] = faceLandmarkPoints[num].getY();
        }
        HYDImage hImageIn = new HYDImage();
        hImageIn.bData = data;
        hImageIn.nWidth = width;
        hImageIn.nHeight = height;
        hImageIn.nRotateType = nRotateType;
        hImageIn.nColor = colorCode(dataType);
        HYDImage hImageOut = new HYDImage();
        float[] outRect = new float[8];
        String strRe = hydHuyaDriverNative.runDriver(mDriverType, hImageIn, arrayFacePoints, hImageOut, outRect);
        // Any non-empty string counts as success; the mask itself comes from hImageOut, not from
        // the string.
        if (strRe != null && !strRe.isEmpty()) {
            mFaceSegment = new HYSegmentInfo();
            mFaceSegment.hWidth = hImageOut.nWidth;
            mFaceSegment.hHeight = hImageOut.nHeight;
            mFaceSegment.hPixelFormat = 0;
            mFaceSegment.hImageData = hImageOut.bData;
            // Converts the driver's x, y, w, h into left, top, right, bottom: x 10 and w 50 give
            // left 10 and right 60.
            mFaceSegment.hROIRect = new HYRect(hImageOut.x, hImageOut.y, hImageOut.x + hImageOut.w, hImageOut.y + hImageOut.h);
        } else {
            mFaceSegment = null;
        }
    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        // Uninit runs before the reference is dropped; the next model load creates a new driver
        // object.
        if (hydHuyaDriverNative != null) {
            hydHuyaDriverNative.uninitDriver(mDriverType);
            hydHuyaDriverNative = null;
        }
        mFaceSegment = null;
    }

    /**
     * Uses the same mapping as the gesture and hair detectors; formats without a case fall to
     * HYD_COLOR_NV21.
     */
    private static int colorCode(HYDetectCommonNative.DataFormatType dataType) {
        switch (dataType) {
            case FORMAT_GRAY8:
                return HYDType.HYD_COLOR_GRAY;
            case FORMAT_RGB888:
                return HYDType.HYD_COLOR_RGB;
            case FORMAT_RGBA8888:
                return HYDType.HYD_COLOR_RGBA;
            case FORMAT_BGR888:
                return HYDType.HYD_COLOR_BGR;
            case FORMAT_BGRA8888:
                return HYDType.HYD_COLOR_BGRA;
            case FORMAT_YUV420P:
                return HYDType.HYD_COLOR_YU12;
            default:
                return HYDType.HYD_COLOR_NV21;
        }
    }
}
