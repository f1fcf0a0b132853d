/*
 * Abstract contract for a manager that sits between callers and the individual detectors. It holds
 * shared state: the context, a DetectProvider, image size, the maximum face count, the detect mode
 * and the config bitmask. It also declares the lifecycle, parameter, configuration and per-frame
 * processing calls. Beyond the general processDetect and getDetectInfo pair, it declares one-shot
 * entry points for face segment, gesture, animation, cartoon, split-screen segmentation, face map
 * and speech-driven animation, each returning its own result object.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

import org.json.JSONObject;

public abstract class IHYDetectorManager {

    protected Context mContext;

    /**
     * Subclasses set this flag; it starts false.
     */
    protected boolean isInited = false;

    protected int mImageWidth;
    protected int mImageHeight;

    /**
     * Defaults to 5 faces.
     */
    protected int mMaxFaceNum = 5;

    protected DetectProvider mDetectProvider;

    protected HYDetectCommonNative.HYDetectMode mDetectMode = HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO;

    /**
     * Public, unlike the other fields, so code outside the hierarchy can read or set the bitmask
     * directly.
     */
    public long mDetectConfigIdentity;

    public abstract void init(Context context, DetectProvider detectProvider);

    public abstract void releaseDetect();

    public abstract void resetDetect();

    public abstract void setEnableLogs(boolean enableFlag);

    public abstract void setPresetParam(HYPresetParamType type, float fData);

    /**
     * No-op by default; subclasses override it only if they accept string presets.
     */
    public void setPresetParam(HYPresetParamType type, String value){

    }

    public abstract void setDetectParam(HYDetectParamType type, float fData);

    public abstract void getDetectInfo(HYDetectInfo detectResult);

    public abstract HYDetectCommonNative.HYResultCode updateDetectConfigure(HYDetectCommonNative.DetectFunction function);

    public abstract HYDetectCommonNative.HYResultCode updateDetectConfigure(HYDetectCommonNative.DetectFunction function, String strModelDir, JSONObject modelPathJObject, boolean isFromAssets);

    public abstract HYDetectCommonNative.HYResultCode removeSubModelAndConfigFunc(HYDetectCommonNative.DetectFunction function);

    public abstract void setDetectMode(HYDetectCommonNative.HYDetectMode mode);

    public abstract void processDetect(byte[] imageData, int imageWidth, int imageHeight, int TocalFullWidth, int rotateType, HYDetectCommonNative.DataFormatType dataType);

    public abstract HYDetectInfo executeFaceSegment(HYFaceInfo detectUserParam, byte[] imageData, int imageWidth, int imageHeight, int rotateType, HYDetectCommonNative.DataFormatType dataType);

    public abstract HYDetectInfo executeFaceGesture(HYFaceInfo detectUserParam, byte[] data, int width, int height, int rotate, HYDetectCommonNative.DataFormatType formatType, HYDetectCommonNative.HYMinigameMotion hyMinigameMotion);

    public abstract HYDetectInfo executeFaceAnimation(HYFaceInfo detectUserParam, byte[] data, int width, int height, int rotate, HYDetectCommonNative.DataFormatType formatType);

    public abstract HYDetectInfo executeCartoonProcess(HYFaceInfo detectUserParam, byte[] data, int width, int height, int rotate, HYDetectCommonNative.DataFormatType formatType);

    public abstract HYSegmentInfo executeSegmentForSplitScreen(byte[] data, int width, int height, int rotate, HYDetectCommonNative.DataFormatType formatType, boolean isStaticImage);

    public abstract HYDetectInfo executeFaceMapDetectWithFaceData(HYFaceInfo[] pDetectResult, int nImageWidth, int imageHeight);

    public abstract HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] speechDatas, boolean isInit, int frameRate, int audioSampleRate, HYDetectCommonNative.HYSpeech2FaceModelType modelType);

    /**
     * Factory handed to init and kept in mDetectProvider. It returns a detector for a given
     * DetectFunction, so the manager works only against IHYDetector.
     */
    public interface DetectProvider {
        IHYDetector createDetector(HYDetectCommonNative.DetectFunction function);
    }
}
