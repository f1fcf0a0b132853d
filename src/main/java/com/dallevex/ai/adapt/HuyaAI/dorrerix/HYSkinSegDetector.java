/*
 * Runs skin segmentation on camera frames through a native driver and caches the result for the
 * shared detect-info object. addSubModelConfig or addSubModelFromAssets loads a model into driver
 * slot SEGMENT_TPYE and creates the driver on first use. detect feeds a frame into that slot and
 * replaces mDorreRix with the output, or with null when the run fails. buildDetectResult then
 * copies mDorreRix into HYDetectInfo. init must run first because it sets mContext, which asset
 * loading reads. destroy or removeSubModel release the slot.
 */
package com.dallevex.ai.adapt.HuyaAI.dorrerix;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.dorrerix.IHYDorreRix;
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

/**
 * Skin segmentation through one native driver slot, SEGMENT_TPYE. The last successful output is
 * cached in mDorreRix and copied out by buildDetectResult.
 */
public class HYSkinSegDetector extends IHYDorreRix {

    /*
     * 皮肤segment需要的成员
     */
    private HYDHuyaDriverNative hydHuyaDriverNative;
    /**
     * Last segmentation output from detect. It is null before any run, after init, or when the
     * latest run returned a null or empty string; in that case buildDetectResult leaves the detect
     * info untouched.
     */
    private HYSegmentInfo mDorreRix;
    /**
     * Driver slot id used for every init, run and uninit call on this detector. All of these calls
     * must use the same id, or detect runs a slot that was never loaded.
     */
    private int SEGMENT_TPYE = 22;
    /**
     * Backend and inference framework codes, passed unchanged into both init parameter types.
     */
    private int backendType = 0;
    private int inferenceFrameworkType = 4;
    private String mLibraryPath = "";

    @Override
    public void init(Context Context)
    {
        // init must be called before any model loading, because the asset paths get their
        // AssetManager from mContext.
        mContext = Context;

        hydHuyaDriverNative = null;

        mDorreRix = null;

        AIValue.init(Context);
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction detectFunction, String path, JSONObject modelsConfig, boolean isFromAsset)
    {
        boolean bRes = false;

        // Asset and file loading differ only in parameter type. The model name comes from the
        // "seg_skin" key and is joined to path, so path "models" with "skin.bin" gives
        // "models/skin.bin". The tracker path is left null.
        if(isFromAsset){
            AssetManager assetMgr = mContext.getAssets();
            if( null == hydHuyaDriverNative ) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (null != hydHuyaDriverNative) {
                HYDInitParamAsset param = new HYDInitParamAsset();
                param.objAssetManager = assetMgr;
                String model_name = modelsConfig.optString("seg_skin");
                param.strAssetModelPath = path + File.separator + model_name;
                param.strAssetTrackerPath = null;
                param.intInferenceType = inferenceFrameworkType;
                param.intBackendType = backendType;
                // Returns the native init result. The detectFunction argument is never read, so
                // every function loads this same slot.
                bRes = hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, param);
            }
        }else{
            if( null == hydHuyaDriverNative ) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (null != hydHuyaDriverNative) {
                HYDInitParam param = new HYDInitParam();
                String model_name = modelsConfig.optString("seg_skin");
                param.strModelPath = path + File.separator + model_name;
                param.strTrackerPath = null;
                param.intInferenceType = inferenceFrameworkType;
                param.intBackendType = backendType;
                bRes = hydHuyaDriverNative.initDriver(SEGMENT_TPYE, param);
            }
        }

        return bRes;
    }
    /**
     * 删除检测功能对应的子模型
     */
    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction detectFunction)
    {
        boolean bRes = false;

        if( null != hydHuyaDriverNative ){
            // Returns false when no driver exists. The driver object itself is kept, so a later
            // add reuses it.
            bRes = hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
        }

        return bRes;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction detectFunction, String modelPath){
        // Unlike addSubModelConfig, modelPath is the full asset path and is used as is, with no
        // tracker path set.
        AssetManager assetMgr = mContext.getAssets();

        if (null == hydHuyaDriverNative) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        boolean bRes = false;
        if (null != hydHuyaDriverNative) {
            HYDInitParamAsset param = new HYDInitParamAsset();
            param.objAssetManager = assetMgr;
            param.strAssetModelPath = modelPath;
            param.intInferenceType = inferenceFrameworkType;
            param.intBackendType = backendType;
            bRes = hydHuyaDriverNative.initDriverAsset(SEGMENT_TPYE, param);
        }
        return bRes;
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo)
    {
        // Copies field by field into a new HYSegmentInfo. The byte array and rectangle are shared
        // by reference with the cached result, not cloned.
        if( mDorreRix != null )
        {
            detectInfo.hSkinSegImage = new HYSegmentInfo();

            detectInfo.hSkinSegImage.hImageData = mDorreRix.hImageData;
            detectInfo.hSkinSegImage.hWidth =mDorreRix.hWidth;
            detectInfo.hSkinSegImage.hHeight =mDorreRix.hHeight;
            detectInfo.hSkinSegImage.hStride =mDorreRix.hStride;
            detectInfo.hSkinSegImage.hPixelFormat =mDorreRix.hPixelFormat;
            detectInfo.hSkinSegImage.hROIRect = mDorreRix.hROIRect;
        }
    }

    @Override
    public void destroy()
    {
        if(null != hydHuyaDriverNative ){
            // The slot is uninitialized only when skin segmentation is enabled. The driver
            // reference is dropped either way, so later detect calls do nothing until a model is
            // added again.
            if(IsEnabled(HYDetectCommonNative.DetectFunction.SKIN_SEGMENT_DETECT)){
                hydHuyaDriverNative.uninitDriver(SEGMENT_TPYE);
            }
            hydHuyaDriverNative = null;
        }
    }

    @Override
    public void setDetectParam(HYDetectParamType paramType, float fValue)
    {

    }

    @Override
    public void setPresetParam(HYPresetParamType paramType, float fValue)
    {

    }
    @Override
    public void setPresetParam(HYPresetParamType paramType, String strValue)
    {

    }

    @Override
    public void detect(byte[] nv21DataRotate,
                       int mViewWidth, int mViewHeight ,
                       int rotate, HYDetectCommonNative.DataFormatType inputDataFormatType) {
        if (null != hydHuyaDriverNative) {
            HYDImage inImage = new HYDImage();
            inImage.bData = nv21DataRotate;
            inImage.nWidth = mViewWidth;
            inImage.nHeight = mViewHeight;
            inImage.nRotateType = rotate;
            // The switch below overrides this code for each listed input format; a format not
            // listed keeps 5. A null format throws NullPointerException at the switch.
            inImage.nColor = 5; //default for nv21

            switch (inputDataFormatType){
                case FORMAT_RGB888:
                    inImage.nColor = 1;
                    break;
                case FORMAT_RGBA8888:
                    inImage.nColor = 2;
                    break;
                case FORMAT_BGR888:
                    inImage.nColor = 3;
                    break;
                case FORMAT_BGRA8888:
                    inImage.nColor = 4;
                    break;
                case FORMAT_NV21:
                    inImage.nColor = 5;
                    break;
                case FORMAT_YUV420P:
                    inImage.nColor = 6;
                    break;
                case FORMAT_GRAY8:
                    inImage.nColor = 0;
                    break;
            }

            // Only if the specific sub model is included, its related processing can be executed
            if (IsEnabled(HYDetectCommonNative.DetectFunction.SKIN_SEGMENT_DETECT)) {
                // The native call fills outImage. res only signals success, by being non-null and
                // non-empty.
                if (null != hydHuyaDriverNative) {
                    HYDImage outImage = new HYDImage();
                    System.currentTimeMillis();
                    String res = hydHuyaDriverNative.runDriver(SEGMENT_TPYE, inImage, outImage);
                    System.currentTimeMillis();
                    if (res != null && !res.isEmpty()){
                        // A fresh object is made per frame, so a result already handed out through
                        // buildDetectResult is not changed by later frames. Pixel format is fixed
                        // at 0 and stride is not set here.
                        mDorreRix = new HYSegmentInfo();
                        mDorreRix.hWidth = outImage.nWidth;
                        mDorreRix.hHeight = outImage.nHeight;
                        mDorreRix.hPixelFormat = 0;
                        mDorreRix.hImageData = outImage.bData;
                        // The ROI is passed as two corners: x=10, y=20, w=100, h=50 yields
                        // HYRect(10, 20, 110, 70).
                        mDorreRix.hROIRect= new HYRect(outImage.x,outImage.y,outImage.x+outImage.w,outImage.y+outImage.h);
                    }
                    else {
                        // Clearing the cache on failure stops buildDetectResult from reporting a
                        // mask from an earlier frame.
                        mDorreRix = null;
                    }
                }
            }
        }
    }

    /**
     * This overload does nothing; only the rotate variant runs segmentation.
     */
    @Override
    public void detect(byte[] nv21DataRotate,
                       int mViewWidth, int mViewHeight ,
                       int originWidth, int originHeight,
                       HYDetectCommonNative.DataFormatType inputDataFormatType) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void updateDetectConfig() {
    }
}
