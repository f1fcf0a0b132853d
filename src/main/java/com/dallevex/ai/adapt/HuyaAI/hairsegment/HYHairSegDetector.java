/*
 * Runs the native hair-segmentation driver on whole frames, with no face input, and keeps the
 * returned mask as a HYSegmentInfo for buildDetectResult. The driver object is created on the
 * first model load. Its type comes from SEGMENT_TPYE, which setPresetParam may switch to the EX
 * variant and which every load, run and uninit reads, so the preset belongs before the first load.
 * detect also needs HAIR_SEGMENT_DETECT enabled through the inherited IsEnabled check, and both
 * detect overloads end in the same code.
 */
package com.dallevex.ai.adapt.HuyaAI.hairsegment;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;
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
 * Hair segmentation through the native driver (HYD_DRIVER_HAIRSEGMENT, or the EX type after the
 * HY_PRESET_PARAM_SEGMENT_EX_DETECT preset). The latest mask goes to HYDetectInfo.hHairSegImage.
 */
public class HYHairSegDetector extends IHYDetector {
    /**
     * Null until the first model load and again after destroy; detect skips frames while it is
     * null.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * Last mask from a run that returned a non-empty string. Frames skipped because the driver is
     * missing, the data is null or the function is disabled keep the previous mask.
     */
    private HYSegmentInfo mHairSegment = null;
    /**
     * Driver type for load, run and uninit; once it is switched to HYD_DRIVER_HAIRSEGMENTEX,
     * nothing here sets it back.
     */
    private int SEGMENT_TPYE = HYDType.HYD_DRIVER_HAIRSEGMENT;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mHairSegment = null;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        AssetManager mgr = mContext.getAssets();
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        HYDInitParamAsset initParam = new HYDInitParamAsset();
        initParam.objAssetManager = mgr;
        initParam.strAssetModelPath = strAssetModelPath;
        return hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParam);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        // An absent "seg_hair" key gives "" and a path ending in the separator, e.g. "models/".
        String strSegHair = jsModelConfig.optString("seg_hair");
        if (bFromAssets) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mContext.getAssets();
            initParam.strAssetModelPath = pathModel + File.separator + strSegHair;
            initParam.strAssetTrackerPath = null;
            return hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParam);
        }
        HYDInitParam initParam = new HYDInitParam();
        initParam.strModelPath = pathModel + File.separator + strSegHair;
        initParam.strTrackerPath = null;
        return hydHuyaDriverNative.initDriver(SEGMENT_TPYE, initParam);
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        if (hydHuyaDriverNative != null) {
            // Returns the driver's own status for the current type, or false if nothing was ever
            // loaded.
            return hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
        }
        return false;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        // value must equal 1.0 exactly; the switch affects later loads and runs, not a model that
        // is already loaded.
        if (type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT && value == 1.0) {
            SEGMENT_TPYE = HYDType.HYD_DRIVER_HAIRSEGMENTEX;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        if (mHairSegment != null) {
            // A null mask leaves hHairSegImage in the target as it was.
            detectInfo.hHairSegImage = mHairSegment;
        }
    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        if (hydHuyaDriverNative == null || data == null) {
            return;
        }
        // Checked on every frame, so disabling the function pauses segmentation without unloading
        // the model, and the last mask stays.
        if (!IsEnabled(HYDetectCommonNative.DetectFunction.HAIR_SEGMENT_DETECT)) {
            return;
        }
        HYDImage hImageIn = new HYDImage();
        hImageIn.bData = data;
        hImageIn.nWidth = width;
        hImageIn.nHeight = height;
        hImageIn.nRotateType = nRotateType;
        hImageIn.nColor = colorCode(dataType);
        HYDImage hImageOut = new HYDImage();
        // This runDriver form takes no face points and no output rect, unlike the face-guided
        // detectors.
        String strRe = hydHuyaDriverNative.runDriver(SEGMENT_TPYE, hImageIn, hImageOut);
        // A null or empty string clears the mask; otherwise the mask is read from hImageOut.
        if (strRe != null && !strRe.isEmpty()) {
            mHairSegment = new HYSegmentInfo();
            mHairSegment.hWidth = hImageOut.nWidth;
            mHairSegment.hHeight = hImageOut.nHeight;
            mHairSegment.hPixelFormat = 0;
            mHairSegment.hImageData = hImageOut.bData;
            // x, y, w, h become left, top, right, bottom: x 0 and w 128 give right 128.
            mHairSegment.hROIRect = new HYRect(hImageOut.x, hImageOut.y, hImageOut.x + hImageOut.w, hImageOut.y + hImageOut.h);
        } else {
            mHairSegment = null;
        }
    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // The stride is dropped; the frame goes on with only width, height, rotation and format,
        // as in the five-argument overload.
        detect(data, width, height, nRotateType, dataType);
    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
            hydHuyaDriverNative = null;
        }
        mHairSegment = null;
    }

    /**
     * Package-private, unlike the private copies in the face detectors; formats without a case map
     * to HYD_COLOR_NV21.
     */
    static int colorCode(HYDetectCommonNative.DataFormatType dataType) {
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
