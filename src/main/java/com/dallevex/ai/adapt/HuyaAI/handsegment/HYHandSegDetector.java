/*
 * Runs hand segmentation on camera frames through a native driver and keeps the latest mask for
 * callers. addSubModelConfig or addSubModelFromAssets creates the driver on first use and
 * initialises it under the driver type held in SEGMENT_TPYE. detect maps the frame format to a
 * driver color code and runs the driver only when the hand-segment bit is enabled, caching the
 * output mask and ROI. buildDetectResult then copies that cached result into the caller's
 * HYDetectInfo. Init, run and uninit all read the same SEGMENT_TPYE value, so setPresetParam must
 * be called before a model is loaded.
 */
package com.dallevex.ai.adapt.HuyaAI.handsegment;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.handsegment.IHYHandSegment;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;

import java.io.File;

import org.json.JSONObject;

public class HYHandSegDetector extends IHYHandSegment {

    /**
     * Null until a model is first added, and again after destroy; while it is null, detect and
     * removeSubModel do nothing.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative = null;

    // driver type of the hand segmentation model
    private int SEGMENT_TPYE = 9;

    /**
     * Result of the last driver run, read by buildDetectResult; a run with empty output clears it,
     * and a frame where hand segmentation is disabled leaves it unchanged.
     */
    private HYSegmentInfo mHandSegment = null;

    @Override
    public void init(Context context) {
        mContext = context;
        hydHuyaDriverNative = null;
        mHandSegment = null;
    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            // The driver is uninitialised only while the hand-segment bit in mDetectConfigIdentity
            // is set; otherwise the reference is simply dropped.
            boolean needRelease = IsEnabled(HYDetectCommonNative.DetectFunction.HAND_SEGMENT_DETECT);
            if (needRelease) {
                hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
            }
            hydHuyaDriverNative = null;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float fParam) {
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float fParam) {
        // Only this preset with a value of exactly 1.0 changes the driver type; other values leave
        // it as it is, and nothing here sets it back to 9.
        if (type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT) {
            if (fParam == 1.0) {
                // switch to the extended hand segmentation driver
                SEGMENT_TPYE = 17;
            }
        }
    }

    @Override
    public void updateDetectConfig() {
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String strInternalPath, JSONObject config, boolean bFromAsset) {
        boolean bRet = false;

        if (bFromAsset) {
            AssetManager assetManager = mContext.getAssets();
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }

            if (hydHuyaDriverNative != null) {
                bRet = true;

                HYDInitParamAsset initParamAsset = new HYDInitParamAsset();
                initParamAsset.objAssetManager = assetManager;

                String strModelName = config.optString("seg_hand");
                initParamAsset.strAssetModelPath = strInternalPath + File.separator + strModelName;
                if (!hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParamAsset)) {
                    bRet = false;
                }
            }
        } else {
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }

            if (hydHuyaDriverNative != null) {
                bRet = true;

               HYDInitParam initParam = new HYDInitParam();
                String strModelName = config.optString("seg_hand");
                initParam.strModelPath = strInternalPath + File.separator + strModelName;
                if (!hydHuyaDriverNative.initDriver(SEGMENT_TPYE, initParam)) {
                    bRet = false;
                }
            }
        }
        return bRet;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String modelPath) {
        boolean bRet = false;
        AssetManager assetManager = mContext.getAssets();
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }

        if (hydHuyaDriverNative != null) {
            bRet = true;

            HYDInitParamAsset initParamAsset = new HYDInitParamAsset();
            initParamAsset.strAssetModelPath = modelPath;
            initParamAsset.objAssetManager = assetManager;

            if (!hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParamAsset)) {
                bRet = false;
            }
        }

        return bRet;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        boolean bRet = false;
        if (hydHuyaDriverNative != null) {
            bRet = hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
        }
        return bRet;
    }

    @Override
    public void detect(byte[] data, int width, int height, int rotateType, HYDetectCommonNative.DataFormatType dataType) {
        if (hydHuyaDriverNative != null) {
            HYDImage imgHuyaCV = new HYDImage();

            imgHuyaCV.bData = data;
            imgHuyaCV.nWidth = width;
            imgHuyaCV.nHeight = height;
            imgHuyaCV.nRotateType = rotateType;
            // driver color codes: 0 gray8, 1 RGB888, 2 RGBA8888, 3 BGR888, 4 BGRA8888, 5 NV21, 6 YUV420P
            imgHuyaCV.nColor = 5;
            // Any format not listed here keeps the NV21 code set just above.
            switch (dataType) {
                case FORMAT_YUV420P:
                    imgHuyaCV.nColor = 6;
                    break;
                case FORMAT_RGB888:
                    imgHuyaCV.nColor = 1;
                    break;
                case FORMAT_RGBA8888:
                    imgHuyaCV.nColor = 2;
                    break;
                case FORMAT_BGR888:
                    imgHuyaCV.nColor = 3;
                    break;
                case FORMAT_BGRA8888:
                    imgHuyaCV.nColor = 4;
                    break;
                case FORMAT_NV21:
                    imgHuyaCV.nColor = 5;
                    break;
                case FORMAT_GRAY8:
                    imgHuyaCV.nColor = 0;
                    break;
                default:
                    break;
            }

            // When hand segmentation is disabled, the driver is not run and the earlier result
            // stays cached.
            boolean needRun = IsEnabled(HYDetectCommonNative.DetectFunction.HAND_SEGMENT_DETECT);
            if (needRun && hydHuyaDriverNative != null) {
                HYDImage image_output = new HYDImage();
                String strOutput = hydHuyaDriverNative.runDriver(SEGMENT_TPYE, imgHuyaCV, image_output);
                // A null or empty string from the driver means no hand was segmented, so the
                // cached result is cleared.
                if (strOutput != null && !strOutput.isEmpty()) {
                    mHandSegment = new HYSegmentInfo();
                    mHandSegment.hWidth = image_output.nWidth;
                    mHandSegment.hHeight = image_output.nHeight;
                    mHandSegment.hPixelFormat = 0;

                    mHandSegment.hImageData = image_output.bData;

                    int x = image_output.x;
                    int y = image_output.y;
                    // The driver reports the ROI as x, y, width and height, while HYRect is built
                    // from corners. For example, x=10 and w=50 give right=60.
                    float right = image_output.x + image_output.w;
                    float bottom = image_output.y + image_output.h;
                    mHandSegment.hROIRect = new HYRect(x, y, right, bottom);
                } else {
                    mHandSegment = null;
                }
            }
        }
    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int rotateType, HYDetectCommonNative.DataFormatType dataType) {
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectResult) {
        if (mHandSegment != null) {
            detectResult.hHandSegImage = new HYSegmentInfo();
            detectResult.hHandSegImage.hImageData = mHandSegment.hImageData;
            detectResult.hHandSegImage.hWidth = mHandSegment.hWidth;
            detectResult.hHandSegImage.hHeight = mHandSegment.hHeight;
            detectResult.hHandSegImage.hStride = mHandSegment.hStride;
            detectResult.hHandSegImage.hPixelFormat = mHandSegment.hPixelFormat;
            detectResult.hHandSegImage.hROIRect = mHandSegment.hROIRect;
        }
    }

}
