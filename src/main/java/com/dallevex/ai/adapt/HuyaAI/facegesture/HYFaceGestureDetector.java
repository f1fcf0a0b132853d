/*
 * Runs the native mini-game driver on one face per frame. The face's first 106 landmark points and
 * the frame go to runDriver, and only the returned string is kept, reduced to a boolean that
 * buildDetectResult copies into HYDetectInfo. The driver object is created lazily by either
 * model-loading call and dropped by destroy. Until a model call has run, detect finds no driver
 * and clears the result. Only the face-based detect overload updates the result.
 */
package com.dallevex.ai.adapt.HuyaAI.facegesture;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facegesture.IHYFaceGesture;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;
import com.dallevex.ai.huyadriver.HYDType;

import java.io.File;

import org.json.JSONObject;

/**
 * Face gesture (mini game motion) detection through the native driver: the 106 face points go in,
 * and a non-empty result other than "0" means the motion was seen (HYDetectInfo.hFaceGestureResult).
 */
public class HYFaceGestureDetector extends IHYFaceGesture {
    /**
     * Null until the first model load and again after destroy; every call into the driver goes
     * through it.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * Fixed to the mini-game driver; load, run and uninit all use this type.
     */
    private int mDriverType = HYDType.HYD_DRIVER_MINIGAME;
    /**
     * Last frame's verdict; false after init, reset, destroy or any rejected frame.
     */
    private boolean mFaceGestureResult = false;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mFaceGestureResult = false;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        // One driver object is reused across repeated model loads.
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        HYDInitParamAsset initParam = new HYDInitParamAsset();
        initParam.objAssetManager = mContext.getAssets();
        initParam.strAssetModelPath = strAssetModelPath;
        // The model path is used as given; unlike addSubModelConfig, this call leaves the tracker
        // path field untouched.
        return hydHuyaDriverNative.initDriverAsset(mDriverType, initParam);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        // An absent key gives "" and a path ending in the separator.
        String strModel = jsModelConfig.optString("minigame");
        // bFromAssets picks the AssetManager-based load or a plain file-system path; both join the
        // folder with the file name from the "minigame" key.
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
            // Returns the driver's own status, or false when no model was ever loaded. The driver
            // object stays, so a later load reuses it.
            return hydHuyaDriverNative.uninitDriver(mDriverType);
        }
        return false;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {
        mFaceGestureResult = false;
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Always writes, so a false from the last frame overwrites an earlier true in the target.
        detectInfo.hFaceGestureResult = mFaceGestureResult;
    }

    @Override
    public void detect(HYFaceInfo faceInfo, byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType, HYDetectCommonNative.HYMinigameMotion motion) {
        // Any failed precondition clears the previous result.
        if (hydHuyaDriverNative == null || faceInfo == null || faceInfo.getFace106Info() == null || data == null || width <= 0 || height <= 0) {
        mFaceGestureResult = false;
            return;
        }
        HYPoint2f[] faceLandmarkPoints = faceInfo.getFace106Info().hFacePoints;
        // Caps the copy at 106 points. hFacePoints must be non-null, and a shorter array leaves
        // the trailing pairs at 0: 100 points fill indices 0-199 and leave 200-211 at 0.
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
        // The string is trimmed before the compare: " 0 " gives false, "1" or "2" give true, and
        // null or "" give false.
        mFaceGestureResult = strRe != null && !strRe.isEmpty() && !"0".equals(strRe.trim());
    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            // Uninit runs before the reference is dropped, since afterwards nothing here could
            // reach the driver to do it.
            hydHuyaDriverNative.uninitDriver(mDriverType);
            hydHuyaDriverNative = null;
        }
        mFaceGestureResult = false;
    }

    /**
     * Maps the frame format to the driver's colour code; any format without a case falls to
     * HYD_COLOR_NV21, and a null type throws from the switch.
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
