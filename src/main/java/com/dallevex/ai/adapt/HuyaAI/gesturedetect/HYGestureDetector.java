/*
 * Routes every gesture-detection call to one of two engines, a V1 and a V2 detector, chosen by the
 * shared gestureVersion field. Each engine is created on demand. The version is set by the model
 * config given to addSubModelConfig or by the HY_GESTURE_VERSION preset. Every later call goes to
 * the engine that version selects, including detect, buildDetectResult and destroy. init must run
 * first, because each engine is created with the context it stores. Most calls are skipped or
 * return false when the selected engine was never created, but detect and buildDetectResult call
 * it directly.
 */
package com.dallevex.ai.adapt.HuyaAI.gesturedetect;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.gesture.IHYGesture;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

import org.json.JSONObject;

public class HYGestureDetector extends IHYGesture {
    /**
     * Each engine is built on the first sub-model load for its version and kept until destroy.
     * Both can exist at once if the version is switched between loads.
     */
    private HYGestureDetectorV1 gestureDetectorV1 = null;
    private HYGestureDetectorV2 gestureDetectorV2 = null;
    /**
     * 1 selects V1 and 2 selects V2; in detect and buildDetectResult any value other than 1 also
     * selects V2. It starts at 2, so an asset load before any config or preset goes to V2.
     */
    private int gestureVersion = 2;
    private String TAG = "HYGestureDetector";

    @Override
    public void init(Context context)
    {
        // Only stored here. The engines receive this context when they are created, so this call
        // must come before any sub-model load.
        mContext = context;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction functionType, String modelFolder, JSONObject modelConfig, boolean fromAssets) {
        // The config alone decides the version. A missing "version" key, or a value other than
        // "v1" or "v2", falls back to 1. Example: {"version":"v2"} gives 2, while {"version":"v3"}
        // gives 1.
        gestureVersion = 1;
        if (modelConfig.has("version")) {
            String strVersion = modelConfig.optString("version");
            if (strVersion.equals("v1")) {
                gestureVersion = 1;
            } else if (strVersion.equals("v2")) {
                gestureVersion = 2;
            }
        }

        if (2 == gestureVersion) {
            if (gestureDetectorV2 == null) {
                gestureDetectorV2 = new HYGestureDetectorV2();
                gestureDetectorV2.init(mContext);
            }
            if (gestureDetectorV2 != null) {
                return gestureDetectorV2.addSubModelConfig(functionType, modelFolder, modelConfig, fromAssets);
            }
        } else if (1 == gestureVersion) {
            if (gestureDetectorV1 == null) {
                gestureDetectorV1 = new HYGestureDetectorV1();
                gestureDetectorV1.init(mContext);
            }
            if (gestureDetectorV1 != null) {
                return gestureDetectorV1.addSubModelConfig(functionType, modelFolder, modelConfig, fromAssets);
            }
        }

        return false;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction functionType, String assetsFolder) {
        // Unlike addSubModelConfig, this does not reset the version. The value left by an earlier
        // preset or config decides which engine loads the assets.
        if (2 == gestureVersion) {
            if (gestureDetectorV2 == null) {
                gestureDetectorV2 = new HYGestureDetectorV2();
                gestureDetectorV2.init(mContext);
            }
            if (gestureDetectorV2 != null) {
                return gestureDetectorV2.addSubModelFromAssets(functionType, assetsFolder);
            }
        } else if (1 == gestureVersion) {
            if (gestureDetectorV1 == null) {
                gestureDetectorV1 = new HYGestureDetectorV1();
                gestureDetectorV1.init(mContext);
            }
            if (gestureDetectorV1 != null) {
                return gestureDetectorV1.addSubModelFromAssets(functionType, assetsFolder);
            }
        }

        return false;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction functionType) {
        // Returns false when the engine for the current version has not been created. The other
        // engine is never touched.
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                return gestureDetectorV2.removeSubModel(functionType);
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                return gestureDetectorV1.removeSubModel(functionType);
            }
        }

        return false;
    }

    @Override
    public void setDetectParam(HYDetectParamType paramType, float value) {
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                gestureDetectorV2.setDetectParam(paramType, value);
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                gestureDetectorV1.setDetectParam(paramType, value);
            }
        }
    }

    @Override
    public void setPresetParam(HYPresetParamType paramType, float value) {
        // Only the values 1 and 2 change the version. The float is truncated first, so 1.9 counts
        // as 1, and 3 leaves the version as it was.
        if (paramType == HYPresetParamType.HY_GESTURE_VERSION) {
            int nVersion = (int)value;
            if (nVersion == 1) {
                gestureVersion = 1;
            } else if (nVersion == 2) {
                gestureVersion = 2;
            }
        }

        // The parameter, including the version preset itself, is forwarded only if the selected
        // engine already exists. A preset sent before any load only switches the version.
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                gestureDetectorV2.setPresetParam(paramType, value);
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                gestureDetectorV1.setPresetParam(paramType, value);
            }
        }
    }

    @Override
    public void detect(byte[] argbData, int imageWidth, int imageHeight, int imageRotateAngle, HYDetectCommonNative.DataFormatType dataType) {
        // V1 keeps its own config identity, so the facade's mDetectConfigIdentity is copied into
        // it before each frame. V2 receives no such update here.
        if (gestureVersion == 1) {
            gestureDetectorV1.setDetectConfig(mDetectConfigIdentity);
            gestureDetectorV1.detect(argbData, imageWidth, imageHeight, imageRotateAngle, dataType);
        } else {
            gestureDetectorV2.detect(argbData, imageWidth, imageHeight, imageRotateAngle, dataType);
        }
    }

    @Override
    public void detect(byte[] argbData, int imageWidth, int imageHeight, int imageRotateAngle, int pixelsStride, HYDetectCommonNative.DataFormatType dataType) {
        if (gestureVersion == 1) {
            gestureDetectorV1.setDetectConfig(mDetectConfigIdentity);
            gestureDetectorV1.detect(argbData, imageWidth, imageHeight, imageRotateAngle, pixelsStride, dataType);
        } else {
            gestureDetectorV2.detect(argbData, imageWidth, imageHeight, imageRotateAngle, pixelsStride, dataType);
        }
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // Reads the result left by the last detect call on the same engine.
        if (gestureVersion == 1) {
            gestureDetectorV1.buildDetectResult(detectInfo);
        } else {
            gestureDetectorV2.buildDetectResult(detectInfo);
        }
    }

    @Override
    public void destroy() {
        // Only the engine of the current version is destroyed and set to null.
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                gestureDetectorV2.destroy();
                gestureDetectorV2 = null;
                return;
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                // As in detect, V1 receives the config identity before its destroy checks whether
                // HAND_DETECT is enabled.
                gestureDetectorV1.setDetectConfig(mDetectConfigIdentity);
                gestureDetectorV1.destroy();
                gestureDetectorV1 = null;
                return;
            }
        }
    }

    @Override
    public void updateDetectConfig() {
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                gestureDetectorV2.updateDetectConfig();
                return;
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                gestureDetectorV1.updateDetectConfig();
                return;
            }
        }
    }

    @Override
    public void reset() {
        // Forwarded to the current engine only. V1's reset and updateDetectConfig have empty
        // bodies.
        if (2 == gestureVersion) {
            if (gestureDetectorV2 != null) {
                gestureDetectorV2.reset();
                return;
            }
        }
        if (1 == gestureVersion) {
            if (gestureDetectorV1 != null) {
                gestureDetectorV1.reset();
                return;
            }
        }
    }
}
