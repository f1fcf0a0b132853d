/*
 * Abstract base for AI functions that share IHYDetector's lifecycle, parameter, model and result
 * methods but declare no detect overloads and no detect mode. Enablement uses the same per-ordinal
 * bitmask in mDetectConfigIdentity.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

import org.json.JSONObject;

public abstract class IHyAiFun {

    protected Context mContext;
    public long mDetectConfigIdentity;

    /**
     * Same bit test as IHYDetector: the mask is shifted right by the function's ordinal and its
     * lowest bit is checked. For example, ordinal 0 with a mask of 1 gives true.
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

    public abstract void buildDetectResult(HYDetectInfo detectResult);
}
