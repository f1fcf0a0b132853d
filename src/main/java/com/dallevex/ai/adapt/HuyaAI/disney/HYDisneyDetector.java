/*
 * Runs one native cartoon driver on a face. A load method creates the driver object if needed and
 * loads a model for the current driver type. detect passes a frame plus the face's landmark points
 * and keeps the returned image and corners, and buildDetectResult publishes them. Presets change
 * only which type later loads and runs use; the type of the last load is kept apart so that
 * removeSubModel and destroy unload that one. The asset loads read mContext, so init has to run
 * before them.
 */
package com.dallevex.ai.adapt.HuyaAI.disney;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYCartoonImageInfo;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.disney.IHYDisney;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;
import com.dallevex.ai.huyadriver.HYDType;
import com.dallevex.ai.adapt.DetectInfo.HYImage;

import java.io.File;

import org.json.JSONObject;

/**
 * Disney-style cartoon through the native driver. The bare-head and beauty presets pick the driver
 * type (HYD_DRIVER_DISNEYCARTOON, DISNEYBAREHEADED or DISNEYBEAUTY); the image goes to
 * HYDetectInfo.hCartoonStyleInfo. A null face clears the result.
 */
public class HYDisneyDetector extends IHYDisney {
    /**
     * Created on the first load and set back to null by destroy; while it is null, detect clears
     * its result and removeSubModel returns false.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    private int mDriverType = HYDType.HYD_DRIVER_DISNEYCARTOON;
    /**
     * Type captured at the last load; it stays put when a later preset moves mDriverType.
     */
    private int mInitDriverType = HYDType.HYD_DRIVER_DISNEYCARTOON;
    /**
     * Latest output, or null after a skipped or failed run, reset or destroy.
     */
    private HYCartoonImageInfo mCartoonResult = null;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mCartoonResult = null;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        HYDInitParamAsset initParam = new HYDInitParamAsset();
        initParam.objAssetManager = mContext.getAssets();
        initParam.strAssetModelPath = strAssetModelPath;
        // Captured before loading, so even a failed load changes the type that removeSubModel and
        // destroy unload.
        mInitDriverType = mDriverType;
        return hydHuyaDriverNative.initDriverAsset(mDriverType, initParam);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        // An absent key gives "" and a path ending in the separator.
        String strModel = jsModelConfig.optString("disney");
        mInitDriverType = mDriverType;
        if (bFromAssets) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mContext.getAssets();
            // For example, pathModel "models" with a "disney" value of "cartoon" gives
            // "models/cartoon" where the separator is '/'.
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
            // Unloads by the type captured at load time, not by the current preset.
            return hydHuyaDriverNative.uninitDriver(mInitDriverType);
        }
        return false;
    }

    @Override
    public void updateDetectConfig() {

    }

    /**
     * Clears the result only; the loaded model stays in place.
     */
    @Override
    public void reset() {
        mCartoonResult = null;
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        switch (type) {
            case HY_PRESET_PARAM_DISNEY_IS_BAREHEAD:
                // Only exactly 1.0 selects bare-head, and anything else selects the plain cartoon;
                // either way an active beauty type is replaced.
                mDriverType = value == 1.0 ? HYDType.HYD_DRIVER_DISNEYBAREHEADED : HYDType.HYD_DRIVER_DISNEYCARTOON;
                break;
            case HY_PRESET_PARAM_DISNEY_IS_BEAUTY:
                // Beauty on wins over bare-head, while beauty off only undoes beauty, so setting
                // bare-head and then beauty 0 keeps bare-head.
                if (value == 1.0) {
                    mDriverType = HYDType.HYD_DRIVER_DISNEYBEAUTY;
                } else if (mDriverType == HYDType.HYD_DRIVER_DISNEYBEAUTY) {
                    mDriverType = HYDType.HYD_DRIVER_DISNEYCARTOON;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Hands over the same object, not a copy.
        detectInfo.hCartoonStyleInfo = mCartoonResult;
    }

    @Override
    public void detect(HYFaceInfo faceInfo, byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // Any failed precondition clears the previous result.
        if (hydHuyaDriverNative == null || faceInfo == null || faceInfo.getFace106Info() == null || data == null || width <= 0 || height <= 0) {
        mCartoonResult = null;
            return;
        }
        HYPoint2f[] faceLandmarkPoints = faceInfo.getFace106Info().hFacePoints;
        // At most 106 points are copied; with 100 points, floats 0 to 199 are filled and 200 to
        // 211 stay 0.
        int count = Math.min(106, faceLandmarkPoints.length);
        // Interleaved x,y pairs.
        float[] arrayFacePoints = new float[106 * 2];
        for (int num = 0; num < count; num++) {
            arrayFacePoints[num * 2] = faceLandmarkPoints[num].getX();
            // Point n lands at floats 2n and 2n+1, so point 5 fills 10 and 11.
            arrayFacePoints[num * 2 + 1] = faceLandmarkPoints[num].getY();
        }
        HYDImage hImageIn = new HYDImage();
        hImageIn.bData = data;
        hImageIn.nWidth = width;
        hImageIn.nHeight = height;
        hImageIn.nRotateType = nRotateType;
        hImageIn.nColor = colorCode(dataType);
        HYDImage hImageOut = new HYDImage();
        // Receives the four output corners, eight floats, which become hCarRect.
        float[] outRect = new float[8];
        String strRe = hydHuyaDriverNative.runDriver(mDriverType, hImageIn, arrayFacePoints, hImageOut, outRect);
        // Any non-null return counts as success, an empty string included; the returned text
        // itself is not kept.
        if (strRe != null) {
            mCartoonResult = new HYCartoonImageInfo();
            mCartoonResult.hCartoonImage = new HYImage();
            // The output buffer and the corner array are kept by reference.
            mCartoonResult.hCartoonImage.hImageData = hImageOut.bData;
            mCartoonResult.hCartoonImage.hWidth = hImageOut.nWidth;
            mCartoonResult.hCartoonImage.hHeight = hImageOut.nHeight;
            mCartoonResult.hCarRect = outRect;
        } else {
            mCartoonResult = null;
        }
    }

    /**
     * The overloads without face points leave the last result as it is.
     */
    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        // Unloads the captured type and drops the driver object; a later load creates a fresh one,
        // since mContext is still set.
        if (hydHuyaDriverNative != null) {
            hydHuyaDriverNative.uninitDriver(mInitDriverType);
            hydHuyaDriverNative = null;
        }
        mCartoonResult = null;
    }

    /**
     * Maps the frame format to the driver's color code; any format not listed here falls back to
     * NV21.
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
