/*
 * Drives speech-to-face animation from audio through native driver slot 4, keeping the last
 * non-empty native result as a string. The model loading methods create the driver on first use
 * and initialize slot 4. detect picks an engine name from the requested model type and runs the
 * driver on the audio buffer when SPEECH_TO_FACE is enabled. buildDetectResult then publishes the
 * stored string into HYDetectInfo. init must come before loading because asset loading reads
 * mContext, and the image detect overloads are empty.
 */
package com.dallevex.ai.adapt.HuyaAI.speechface;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.speech2face.IHYSpeechFace;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.adapt.utils.LogUtils;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;

import java.io.File;

import org.json.JSONObject;

public class HYSpeechFaceDetector extends IHYSpeechFace {

    private HYDHuyaDriverNative hydHuyaDriverNative;
    /**
     * Most recent non-empty animation result. A null or empty native reply keeps the previous
     * value, so only init clears it.
     */
    private String mSpeech2FaceResult;

    @Override
    public void init(Context Context)
    {
        mContext = Context;

        hydHuyaDriverNative = null;

        mSpeech2FaceResult = null;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction detectFunction, String path, JSONObject modelsConfig, boolean isFromAsset)
    {
        boolean bRes = false;

        // The model name comes from the "speech2face" key and is joined to path. The file branch
        // passes that same joined path as both model and config path; the asset branch sets only
        // the model path.
        if(isFromAsset){
            AssetManager assetMgr = mContext.getAssets();
            if( null == hydHuyaDriverNative ) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (null != hydHuyaDriverNative) {
                HYDInitParamAsset param = new HYDInitParamAsset();
                param.objAssetManager = assetMgr;
                String model_name = modelsConfig.optString("speech2face");
                param.strAssetModelPath = path + File.separator + model_name;
                bRes = hydHuyaDriverNative.initDriverAsset(4, param);
            }
        }else{
            if( null == hydHuyaDriverNative ) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (null != hydHuyaDriverNative) {
                HYDInitParam param = new HYDInitParam();
                String model_name = modelsConfig.optString("speech2face");
                param.strModelPath = path + File.separator + model_name;
                param.strConfigPath = path + File.separator + model_name;
                bRes = hydHuyaDriverNative.initDriver(4, param);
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
            // Returns false when no driver exists yet; the driver object stays for reuse.
            bRes = hydHuyaDriverNative.uninitDriver(4);
        }

        return bRes;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction detectFunction, String modelPath){
        AssetManager assetMgr = mContext.getAssets();

        if (null == hydHuyaDriverNative) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        boolean bRes = false;
        if (null != hydHuyaDriverNative) {
            HYDInitParamAsset param = new HYDInitParamAsset();
            param.objAssetManager = assetMgr;
            // modelPath is the complete asset path and is used as is.
            param.strAssetModelPath = modelPath;
            bRes = hydHuyaDriverNative.initDriverAsset(4, param);
        }
        return bRes;
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo)
    {
        // Assigns even when the stored result is null, so callers see null until the first
        // successful detect.
        detectInfo.hSpeech2FaceAnimation =mSpeech2FaceResult;
    }

    @Override
    public void destroy()
    {
        if(null != hydHuyaDriverNative ){
            // Slot 4 is uninitialized only while SPEECH_TO_FACE is enabled; the reference is
            // cleared regardless.
            if(IsEnabled(HYDetectCommonNative.DetectFunction.SPEECH_TO_FACE)){
                hydHuyaDriverNative.uninitDriver(4);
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
    public void detect(byte[] byRestoreData, boolean isRestored, int iSampleRate, int iVID, HYDetectCommonNative.HYSpeech2FaceModelType eModelID)
    {

        // Engine name mapping: ID0 selects the base name and ID1 the td0 variant. Every other
        // model type falls to the td1 variant, which is also the starting value.
        String modelName = "engine_huya_s52_fps50_ct4_h128_td1";

        switch(eModelID){
            case HY_SPEECH2FACE_MODEL_ID0:
                modelName = "engine_huya_s52_fps50_ct4_h128";
                break;
            case HY_SPEECH2FACE_MODEL_ID1:
                modelName = "engine_huya_s52_fps50_ct4_h128_td0";
                break;
            default:
                modelName = "engine_huya_s52_fps50_ct4_h128_td1";
        }

        // Only if the specific sub model is included, its related processing can be executed
        if (IsEnabled(HYDetectCommonNative.DetectFunction.SPEECH_TO_FACE)){
            // Null audio skips the run and leaves the stored result unchanged.
            if(byRestoreData == null) {
                return;
            }
            // The audio, its restored flag, sample rate and iVID go straight to the native call
            // along with the chosen engine name.
            String res = hydHuyaDriverNative.runDriver(4,byRestoreData,isRestored,iSampleRate,iVID,modelName);

            if (res!=null && !res.isEmpty()) {
                mSpeech2FaceResult =res;
            }
            LogUtils.d("executeSpeechDrivenFaceAnimation" + res);
        }
    }

    /**
     * The image frame overloads do nothing for this audio-driven detector.
     */
    @Override
    public void detect(byte[] nv21DataRotate,
                       int mViewWidth, int mViewHeight , int rotate, HYDetectCommonNative.DataFormatType inputDataFormatType) {
    }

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
