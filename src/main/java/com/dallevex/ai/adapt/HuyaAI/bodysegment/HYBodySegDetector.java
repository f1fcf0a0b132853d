/*
 * Wraps a native driver for body segmentation. Either add method creates the driver lazily and
 * initialises it under the current SEGMENT_TPYE. detect runs it on one frame and caches the mask,
 * and buildDetectResult copies that cache into the caller's result. The driver type and backend
 * are read only at setup, so setPresetParam must come before model setup. SEGMENT_TPYE should not
 * change afterwards, because removeSubModel, detect and destroy all address the driver by its
 * current value.
 */
package com.dallevex.ai.adapt.HuyaAI.bodysegment;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.bodysegment.IHYBodySegment;
import com.dallevex.ai.adapt.utils.FileUtils;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;
import com.dallevex.ai.misc.AIValue;

import java.io.File;

import org.json.JSONObject;

public class HYBodySegDetector extends IHYBodySegment {
    /**
     * Created lazily by either add method and dropped by destroy; while it is null, detect returns
     * at once and removeSubModel returns false.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative = null;
    /**
     * Mask from the last enabled detect call; it is replaced on a non-empty driver result, set to
     * null on an empty one, and read by buildDetectResult.
     */
    private HYSegmentInfo mBodySegment = null;
    // driver type: 2 = body segment, 13 = extended body segment
    private int SEGMENT_TPYE = 2;
    // 1 = APU, 2 = NPU, 3 = DSP, anything else = default model
    private int backendType =0;
    /**
     * Given to the driver only when the DSP backend (3) is chosen; set through the string overload
     * of setPresetParam.
     */
    private String mLibraryPath = "";

    @Override
    public void init(Context context) {
        // Clears the driver and the cached mask but keeps SEGMENT_TPYE, backendType and
        // mLibraryPath, so presets set earlier survive a re-init.
        mContext = context;
        hydHuyaDriverNative = null;
        mBodySegment = null;
        AIValue.init(mContext);
    }

    /**
     * Passes strAssetModelPath to the driver unchanged and sets no backend fields, so backendType
     * and mLibraryPath have no effect on this path.
     */
    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        boolean bRet = false;
        AssetManager mgr = mContext.getAssets();
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        if (hydHuyaDriverNative != null) {
            HYDInitParamAsset initParam = new HYDInitParamAsset();
            initParam.objAssetManager = mgr;
            initParam.strAssetModelPath = strAssetModelPath;
            bRet = hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParam);
        }
        return bRet;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        // Picks one model file name from the JSON by backendType, joins it to pathModel and
        // initialises the driver from assets or from the file system; it returns false early when
        // a chosen accelerator file is missing.
        boolean bRet = false;
        if (bFromAssets) {
            AssetManager mgr = mContext.getAssets();
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParamAsset initParam = new HYDInitParamAsset();
                initParam.objAssetManager = mgr;
                // optString gives an empty string for a missing key, so an absent accelerator
                // entry is caught by the isEmpty test below.
                String strSegBodyApu = jsModelConfig.optString("seg_body_apu");
                String strSegBody    = jsModelConfig.optString("seg_body");
                String strSegBodyDsp = jsModelConfig.optString("seg_body_dsp");
                String strSegBodyNpu = jsModelConfig.optString("seg_body_npu");
                // APU branch: the joined path must exist and the name must be non-empty, e.g.
                // pathModel "/m" with seg_body_apu "a.bin" checks "/m/a.bin"; otherwise false is
                // returned without touching the driver.
                if (backendType == 1 && strSegBodyApu != null) {
                    if (!FileUtils.isFileExists(pathModel + File.separator + strSegBodyApu) || TextUtils.isEmpty(strSegBodyApu)) {
                        return false;
                    }
                    initParam.strAssetModelPath = pathModel + File.separator + strSegBodyApu;
                    initParam.strAssetTrackerPath = null;
                } else if (backendType == 3 && strSegBodyDsp != null) {
                    if (!FileUtils.isFileExists(pathModel + File.separator + strSegBodyDsp) || TextUtils.isEmpty(strSegBodyDsp)) {
                        return false;
                    }
                    initParam.strAssetModelPath = pathModel + File.separator + strSegBodyDsp;
                    initParam.strAssetTrackerPath = null;
                    initParam.strLibraryPath = mLibraryPath;
                    initParam.intBackendType = 3;
                } else if (backendType == 2 && strSegBodyNpu != null ) {
                    String path = pathModel + File.separator + strSegBodyNpu;
                    boolean re = FileUtils.isFileExists(path);
                    if (!re || TextUtils.isEmpty(strSegBodyNpu)) {
                        Log.e("bodySeg", "file not exists:" + path);
                        return false;
                    }
                    initParam.strAssetModelPath = pathModel + File.separator + strSegBodyNpu;
                    initParam.strAssetTrackerPath = null;
                    initParam.intBackendType = 2;
                    initParam.intInferenceType = 4;

                } else {
                    // Fallback for backendType 0 or any other value: uses seg_body with no
                    // existence check, so a bad name shows up only as a false return from the
                    // driver.
                    initParam.strAssetModelPath = pathModel + File.separator + strSegBody;
                    initParam.strAssetTrackerPath = null;
                }
                // Result of the asset-based init becomes the return value.
                bRet = hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, initParam);
            }
        } else {
            // File-system variant with the same branch rules, filling HYDInitParam and calling
            // initDriver instead of initDriverAsset.
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParam initParam = new HYDInitParam();
                String strSegBodyApu = jsModelConfig.optString("seg_body_apu");
                String strSegBody    = jsModelConfig.optString("seg_body");
                String strSegBodyDsp = jsModelConfig.optString("seg_body_dsp");
                String strSegBodyNpu = jsModelConfig.optString("seg_body_npu");
                if (backendType == 1 && strSegBodyApu != null) {
                    if (!FileUtils.isFileExists(pathModel + File.separator + strSegBodyApu) || TextUtils.isEmpty(strSegBodyApu)) {
                        return false;
                    }
                    initParam.strModelPath = pathModel + File.separator + strSegBodyApu;
                    initParam.strTrackerPath = null;
                } else if (backendType == 3 && strSegBodyDsp != null) {
                    if (!FileUtils.isFileExists(pathModel + File.separator + strSegBodyDsp) || TextUtils.isEmpty(strSegBodyDsp)) {
                        return false;
                    }
                    initParam.strModelPath = pathModel + File.separator + strSegBodyDsp;
                    initParam.strTrackerPath = null;
                    initParam.strLibraryPath = mLibraryPath;
                    initParam.intBackendType = 3;
                } else if (backendType == 2 && strSegBodyNpu != null ) {
                    String path = pathModel + File.separator + strSegBodyNpu;
                    boolean re = FileUtils.isFileExists(path);
                    if (!re || TextUtils.isEmpty(strSegBodyNpu)) {
                        Log.e("bodySeg", "file not exists:" + path);
                        return false;
                    }
                    initParam.strModelPath = pathModel + File.separator + strSegBodyNpu;
                    initParam.strTrackerPath = null;
                    initParam.intBackendType = 2;
                    initParam.intInferenceType = 4;

                } else {
                    initParam.strModelPath = pathModel + File.separator + strSegBody;
                    initParam.strTrackerPath = null;
                }
                bRet = hydHuyaDriverNative.initDriver(SEGMENT_TPYE, initParam);
            }
        }
        return bRet;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        boolean bRet = false;

        // Uninitialises only the current SEGMENT_TPYE; the function argument is not consulted.
        if (hydHuyaDriverNative != null) {
            bRet = hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
        }
        return bRet;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        // Only a value of exactly 1.0 switches to type 13; any other value leaves the current type
        // as it is.
        if (type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT) {
            if (value == 1.0) {
                SEGMENT_TPYE = 13;
            }
        }
        if(type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_IS_APU){
            // The float is cast to int, which truncates it, so 2.0 or 2.7 both select NPU (2).
            this.backendType = (int) value;
        }
    }

    @Override
    public void setPresetParam(HYPresetParamType type, String path) {
        if(type == HYPresetParamType.HY_PRESET_PARAM_SEGMENT_DSP_LIBRARY){
            this.mLibraryPath = path;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Builds a new HYSegmentInfo from the cache, but the image byte array and ROI rect are the
        // same objects as in the cache. When nothing is cached, detectInfo.hBodySegImage is left
        // untouched.
        if (mBodySegment != null) {
            HYSegmentInfo bodySegment = new HYSegmentInfo();
            detectInfo.hBodySegImage  = bodySegment;
            bodySegment.hImageData = mBodySegment.hImageData;
            bodySegment.hWidth = mBodySegment.hWidth;
            bodySegment.hHeight = mBodySegment.hHeight;
            bodySegment.hStride = mBodySegment.hStride;
            bodySegment.hPixelFormat = mBodySegment.hPixelFormat;
            bodySegment.hROIRect = mBodySegment.hROIRect;
        }
    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        if (hydHuyaDriverNative == null) {
            return ;
        }
        // Wraps the caller's frame for the driver; the byte array is assigned, not copied.
        HYDImage hImageIn = new HYDImage();
        hImageIn.bData = data;
        hImageIn.nWidth = width;
        hImageIn.nHeight = height;
        hImageIn.nRotateType = nRotateType;
        hImageIn.nColor = 5;// default: nv21
        // Maps the format enum to the driver's colour code; formats not listed keep the NV21
        // default of 5.
        switch (dataType){
            case FORMAT_GRAY8:
                hImageIn.nColor = 0;// gray
                break;
            case FORMAT_RGB888:
                hImageIn.nColor = 1;// rgb
                break;
            case FORMAT_RGBA8888:
                hImageIn.nColor = 2;// rgba
                break;
            case FORMAT_BGR888:
                hImageIn.nColor = 3;// bgr
                break;
            case FORMAT_BGRA8888:
                hImageIn.nColor = 4;// bgra
                break;
            case FORMAT_NV21:
                hImageIn.nColor = 5;// nv21
                break;
            case FORMAT_YUV420P:
                hImageIn.nColor = 6;// yuv420p
                break;
        }

        // The driver runs only when body segmentation is enabled; otherwise mBodySegment keeps its
        // last value.
        if (IsEnabled(HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT)) {
            if (hydHuyaDriverNative == null) {
                return ;
            }
            HYDImage hImageOut = new HYDImage();
            long start = System.currentTimeMillis();
            String strRe = hydHuyaDriverNative.runDriver(SEGMENT_TPYE, hImageIn, hImageOut);
            long end = System.currentTimeMillis();
            // A non-empty return string counts as success; null or empty clears the cached mask.
            if(strRe != null && !strRe.isEmpty()) {
                mBodySegment = new HYSegmentInfo();
                mBodySegment.hWidth = hImageOut.nWidth;
                mBodySegment.hHeight = hImageOut.nHeight;
                // The mask is always recorded with pixel format 0, whatever the input format was.
                mBodySegment.hPixelFormat = 0;
                mBodySegment.hImageData = hImageOut.bData;
                // Turns the driver's x, y, w, h into corner coordinates, e.g. x=10, y=20, w=100,
                // h=50 gives corners (10,20) and (110,70).
                mBodySegment.hROIRect = new HYRect(hImageOut.x, hImageOut.y, hImageOut.x + hImageOut.w, hImageOut.y + hImageOut.h);
            } else {
                mBodySegment = null;
            }
        }

    }

    /**
     * The stride overload is a no-op; only the overload without stride runs segmentation.
     */
    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {

    }

    @Override
    public void destroy() {
        // Uninitialises the current type only if the function is enabled, then drops the driver
        // reference in either case.
        if (hydHuyaDriverNative != null) {
            if (IsEnabled(HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT)) {
                hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
            }
            hydHuyaDriverNative = null;
        }
    }
}
