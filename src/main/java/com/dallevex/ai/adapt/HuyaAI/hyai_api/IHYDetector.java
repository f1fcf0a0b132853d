/*
 * Abstract base that each per-function detector extends. It declares lifecycle calls, parameter
 * setters, model add and remove, two detect overloads and buildDetectResult for copying results
 * out. Which functions are enabled is held as a bitmask in mDetectConfigIdentity, one bit per
 * DetectFunction ordinal.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

import org.json.JSONObject;

public abstract class IHYDetector {

    protected Context mContext;
    public long mDetectConfigIdentity;

    public HYDetectCommonNative.HYDetectMode mDetectMode = HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO;

    /**
     * Shifts the mask right by the function's ordinal and tests the lowest bit. For example,
     * ordinal 3 with a mask of 0b1000 gives true. Java masks a long shift to six bits, so ordinal
     * 64 would test bit 0.
     */
    public boolean IsEnabled(HYDetectCommonNative.DetectFunction function){
        long configValue = mDetectConfigIdentity >> function.ordinal();
        if((configValue & 0x01) == 1){
            return true;
        }else{
            return false;
        }
    }

    public abstract void init(Context context);

    public abstract void destroy();

    public abstract void reset();

    public abstract void setDetectParam(HYDetectParamType type, float fParam);

    public abstract void setPresetParam(HYPresetParamType type, float fParam);

    public abstract void updateDetectConfig();

    public abstract boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String strModelDir, JSONObject modelPathJObject, boolean isFromAssets);

    public abstract boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String modelPath);

    public abstract boolean removeSubModel(HYDetectCommonNative.DetectFunction function);

    public abstract void detect(byte[] imageData, int imageWidth, int imageHeight, int rotateType, HYDetectCommonNative.DataFormatType formatType);

    public abstract void detect(byte[] imageData, int imageWidth, int imageHeight, int widthStep, int rotateType, HYDetectCommonNative.DataFormatType dataType);

    public abstract void buildDetectResult(HYDetectInfo detectResult);

    /**
     * No-op by default; subclasses override it only if they accept string presets.
     */
    public void setPresetParam(HYPresetParamType type, String value){

    }

}
