/*
 * Adapts a native hand and gesture detector to the IHYGesture interface: it creates the detector
 * lazily when sub-models are added, runs it on raw frames and turns the last frame's output into
 * HYDetectInfo. The expected order is init, then addSubModelConfig or addSubModelFromAssets to
 * create the native instance and load the hand and gesture models, then updateDetectConfig, then
 * detect followed by buildDetectResult for each frame. State shared across calls is the detector
 * handle, the HYHandInited flag, the per-frame detect bitmask and the last result in
 * mDetectAction. Detection does nothing until creation succeeds, and the bitmask setters ignore
 * calls made before the detector object exists.
 */
package com.dallevex.ai.adapt.HuyaAI.gesturedetect;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.HYHandDetect;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHand3DInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHandInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.gesture.IHYGesture;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.model.HYAIHandInfo;

import java.io.File;

import org.json.JSONObject;

public class HYGestureDetectorV2 extends IHYGesture {


    /**
     * Native detector handle; null until a sub-model call creates it, and null again after
     * destroy.
     */
    private HYHandDetect mHYHumanDetect;
    /**
     * Flags passed to createInstance; the sub-model calls OR in 0x20000 for image and video modes,
     * and since OR is idempotent, repeated calls leave the value unchanged; nothing here clears
     * that bit again.
     */
    private int mHumanActionCreateConfig = 3;
    /**
     * Per-frame option bitmask sent with every detect call; it starts at 0 and gets bits 1 and 2
     * from updateDetectConfig.
     */
    private long mHumanActionDetectConfig = 0;

    /**
     * True only after createInstance succeeds; it gates detection, model loading and parameter
     * changes.
     */
    protected boolean HYHandInited = false;
    /**
     * Result of the latest detect call, read by buildDetectResult; destroy leaves it in place and
     * only init clears it.
     */
    private HYAIHandInfo mDetectAction;
    private String TAG = "HYGestureDetectorV2";
    /**
     * Count of reported gestures, pre-incremented so the first emitted gesture gets 1; frames
     * without a mapped gesture do not advance it.
     */
    private int mGestureDetectCount = 0;

    /**
     * Clears the given bits, e.g. mask 3 with config 1 becomes 2; does nothing while the detector
     * object is null, so call order matters.
     */
    private void setDisableConfig(long config) {
        if (null != mHYHumanDetect) {
            mHumanActionDetectConfig = mHumanActionDetectConfig & (~config);
        }
    }

    /**
     * Sets the given bits, e.g. mask 0 with config 2 becomes 2; like setDisableConfig, it is
     * ignored before the detector object exists.
     */
    private void setEnableConfig(long config) {
        if (null != mHYHumanDetect) {
            mHumanActionDetectConfig = mHumanActionDetectConfig | config;
        }
    }

    @Override
    public void destroy() {
        // Releases the native instance and drops the init flag so a later sub-model call creates a
        // fresh one.
        if (mHYHumanDetect != null) {
            mHYHumanDetect.destroyInstance();
            mHYHumanDetect = null;
            HYHandInited = false;
        }
    }

    @Override
    public void init(Context context) {
        // The context is stored first so later createInstance and asset lookups use it; any
        // earlier native instance is released and the stale result dropped.
        mContext = context;
        destroy();
        mHYHumanDetect = null;
        HYHandInited = false;
        mDetectAction = null;
    }

    @Override
    public void detect(byte[] inputData, int width, int height, int stride, int orientation, HYDetectCommonNative.DataFormatType formatType) {
        if (inputData == null) {
            return;
        }
        if (HYHandInited && mHYHumanDetect != null) {
            int format;
            // Maps the frame format to the native format code, with any other format falling back
            // to code 2; the caller's stride is passed through unchanged.
            switch (formatType) {
                case FORMAT_BGR888:
                    format = 7;
                    break;
                case FORMAT_BGRA8888:
                    format = 1;
                    break;
                case FORMAT_RGB888:
                    format = 5;
                    break;
                case FORMAT_RGBA8888:
                    format = 0;
                    break;
                case FORMAT_YUV420P:
                    format = 8;
                    break;
                case FORMAT_GRAY8:
                    format = 9;
                    break;
                default:
                    format = 2;
                    break;
            }
            // Replaces the previous result; a frame skipped above keeps the old one for
            // buildDetectResult.
            mDetectAction = mHYHumanDetect.detect(inputData, format, mHumanActionDetectConfig, orientation, width, height, stride);
        }

    }

    @Override
    public void detect(byte[] inputData, int width, int height, int orientation, HYDetectCommonNative.DataFormatType formatType) {
        if (inputData == null) {
            return;
        }
        if (HYHandInited && mHYHumanDetect != null) {
            int format;
            // row stride in bytes, derived from the width and the pixel size
            int stride;
            // Assumes tightly packed rows, e.g. RGBA at width 640 gives 2560 bytes and BGR at 640
            // gives 1920; YUV420P, gray and the fallback use the width, which is the luma row size
            // for planar data.
            switch (formatType) {
                case FORMAT_BGR888:
                    stride = width * 3;
                    format = 7;
                    break;
                case FORMAT_BGRA8888:
                    stride = width * 4;
                    format = 1;
                    break;
                case FORMAT_RGB888:
                    stride = width * 3;
                    format = 5;
                    break;
                case FORMAT_RGBA8888:
                    stride = width * 4;
                    format = 0;
                    break;
                case FORMAT_YUV420P:
                    stride = width;
                    format = 8;
                    break;
                case FORMAT_GRAY8:
                    stride = width;
                    format = 9;
                    break;
                default:
                    stride = width;
                    format = 2;
                    break;
            }
            mDetectAction = mHYHumanDetect.detect(inputData, format, mHumanActionDetectConfig, orientation, width, height, stride);
        }

    }

    @Override
    public void reset() {
        // Guarded only by the null check, so it is forwarded even when HYHandInited is false.
        if (mHYHumanDetect != null) {
            mHYHumanDetect.reset();
        }
    }

    @Override
    public void buildDetectResult(HYDetectInfo result) {
        // Boxes, scores and keypoints are copied for each detected hand; with no result or zero
        // hands, result.hHands3D is left as it was rather than cleared.
        if (null != mDetectAction) {
            int handCount = mDetectAction.handCount;
            if (handCount > 0) {
                result.hHands3D = new HYHand3DInfo[handCount];
                for (int i = 0; i < handCount; i++) {
                    result.hHands3D[i] = new HYHand3DInfo();
                    // The keypoint array is sized from the native array, so whatever landmark
                    // count the model returns is kept.
                    int size = mDetectAction.hands[i].getPoints().length;
                    result.hHands3D[i].hKeyPoints2D = new HYPoint2f[size];
                    for (int index = 0; index < size; index++) {
                        result.hHands3D[i].hKeyPoints2D[index] = new HYPoint2f();
                        result.hHands3D[i].hKeyPoints2D[index].x = mDetectAction.hands[i].getPoints()[index].getX();
                        result.hHands3D[i].hKeyPoints2D[index].y = mDetectAction.hands[i].getPoints()[index].getY();
                    }
                    result.hHands3D[i].hScore = mDetectAction.hands[i].getScore();
                    float left = mDetectAction.hands[i].getBbox().convertToRect().left;
                    float top = mDetectAction.hands[i].getBbox().convertToRect().top;
                    float right = mDetectAction.hands[i].getBbox().convertToRect().right;
                    float bottom = mDetectAction.hands[i].getBbox().convertToRect().bottom;
                    result.hHands3D[i].hRect = new HYRect(left, top, right, bottom);
                }
            }
        }

        // Only the first gesture entry is used, with the second as a fallback when the first has
        // an unmapped id.
        if (null != mDetectAction && mDetectAction.gestureCount > 0) {
            int tmpGes = mDetectAction.gestureInfo[0].getGesture();
            float x = mDetectAction.gestureInfo[0].getCenter().getX();
            float y = mDetectAction.gestureInfo[0].getCenter().getY();
            int gesture = 0;
            boolean needCheckMore = false;
            // map the SDK gesture id to the hand action id; 0 means unsupported
            switch (tmpGes) {
                case 1:
                    gesture = 1;
                    break;
                case 21:
                    gesture = 10;
                    break;
                case 33:
                    gesture = 5;
                    break;
                case 4:
                    gesture = 8;
                    break;
                case 5:
                    gesture = 9;
                    break;
                case 7:
                    gesture = 7;
                    break;
                case 8:
                    gesture = 6;
                    break;
                case 16:
                    gesture = 4;
                    break;
                case 17:
                    gesture = 3;
                    break;
                // These ids, like 33, all collapse to action 5, while e.g. SDK id 21 becomes
                // action 10.
                case 25:
                case 26:
                case 28:
                case 29:
                case 30:
                    gesture = 5;
                    break;
                case 27:
                    gesture = 2;
                    break;
                // An unmapped first id leaves gesture at 0 and triggers the fallback to the second
                // entry.
                default:
                    needCheckMore = true;
                    break;
            }
            if (gesture == 0 && needCheckMore) {
                // With only one gesture entry, the method returns with result.hHands untouched.
                if (mDetectAction.gestureCount == 1) return;
                // The fallback also overwrites the center, so the keypoint and box below both come
                // from entry 1; e.g. first id 3 (unmapped) and second id 17 give action 3 located
                // at entry 1.
                tmpGes = mDetectAction.gestureInfo[1].getGesture();
                x = mDetectAction.gestureInfo[1].getCenter().getX();
                y = mDetectAction.gestureInfo[1].getCenter().getY();
                // Same table as above; an unmapped second id leaves gesture at 0.
                switch (tmpGes) {
                    case 1:
                        gesture = 1;
                        break;
                    case 21:
                        gesture = 10;
                        break;
                    case 33:
                        gesture = 5;
                        break;
                    case 4:
                        gesture = 8;
                        break;
                    case 5:
                        gesture = 9;
                        break;
                    case 7:
                        gesture = 7;
                        break;
                    case 8:
                        gesture = 6;
                        break;
                    case 16:
                        gesture = 4;
                        break;
                    case 17:
                        gesture = 3;
                        break;
                    case 25:
                    case 26:
                    case 28:
                    case 29:
                    case 30:
                        gesture = 5;
                        break;
                    case 27:
                        gesture = 2;
                        break;
                    default:
                        break;
                }
            }

            // Nothing is reported when neither entry maps, and the counter is not advanced.
            if (gesture == 0) {
                return;
            }

            // Exactly one HYHandInfo is emitted per frame, with version, upload type and timing
            // fields copied from the native result.
            result.hHands = new HYHandInfo[1];
            result.hHands[0] = new HYHandInfo();
            result.hHands[0].gestureDetectCount = ++mGestureDetectCount;
            result.hHands[0].isNewVersion = mDetectAction.isNewVersion;
            result.hHands[0].handUploadType = mDetectAction.hand_upload_type;
            result.hHands[0].handDetectTime = mDetectAction.handTime;
            result.hHands[0].gestureDetectTime = mDetectAction.gestureTime;
            result.hHands[0].hHandAction = gesture;

            HYPoint2f[] keyPoint = new HYPoint2f[1];
            keyPoint[0] = new HYPoint2f();
            keyPoint[0].setX(x);
            keyPoint[0].setY(y);
            result.hHands[0].hKeyPoints = keyPoint;

            // needCheckMore is true only when the fallback was taken, so this picks the same entry
            // that supplied the gesture id and center.
            int mModelIndex = needCheckMore ? 1 : 0;
            float left = mDetectAction.gestureInfo[mModelIndex].getRect().convertToRect().left;
            float top = mDetectAction.gestureInfo[mModelIndex].getRect().convertToRect().top;
            float right = mDetectAction.gestureInfo[mModelIndex].getRect().convertToRect().right;
            float bottom = mDetectAction.gestureInfo[mModelIndex].getRect().convertToRect().bottom;
            result.hHands[0].hHandRect = new HYRect(left, top, right, bottom);
        }
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction detectFunction, String modelConfigPath, JSONObject modelBaseConfig, boolean fromAssets) {
        // Both branches share the create step and differ only in loading through the asset manager
        // versus a file path.
        boolean ret = false;
        if (fromAssets) {
            if (mHYHumanDetect == null) {
                mHYHumanDetect = new HYHandDetect();
            }
            // The instance is created once; later calls reuse it and only load more models.
            if (!HYHandInited && mHYHumanDetect != null) {
                switch (mDetectMode) {
                    case HY_DETECT_MODE_IMAGE:
                    case HY_DETECT_MODE_VIDEO:
                        mHumanActionCreateConfig |= 0x20000;
                        break;
                    default:
                        break;
                }
                HYHandInited = mHYHumanDetect.createInstance(mContext, mHumanActionCreateConfig);
            }

            // Returns false when creation failed, before any model is loaded.
            if (!HYHandInited) {
                return HYHandInited;
            }
            // The hand model's return code is ignored and success depends only on the gesture
            // model returning 0; paths join the config directory with the names under the handv2
            // and gesturev2 keys.
            mHYHumanDetect.addSubModelFromAssetFile(modelConfigPath + File.separator + modelBaseConfig.optString("handv2"), mContext.getAssets());
            int nRet = mHYHumanDetect.addSubModelFromAssetFile(modelConfigPath + File.separator + modelBaseConfig.optString("gesturev2"), mContext.getAssets());
            if (nRet == 0) {
                ret = true;
            }

        } else {

            if (mHYHumanDetect == null) {
                mHYHumanDetect = new HYHandDetect();
            }


            if (!HYHandInited && mHYHumanDetect != null) {
                switch (mDetectMode) {
                    case HY_DETECT_MODE_IMAGE:
                    case HY_DETECT_MODE_VIDEO:
                        mHumanActionCreateConfig |= 0x20000;
                        break;
                    default:
                        break;
                }
                HYHandInited = mHYHumanDetect.createInstance(mContext, mHumanActionCreateConfig);
            }

            if (!HYHandInited) {
                return HYHandInited;
            }

            // As in the asset branch, only the gesture model's status decides the result.
            mHYHumanDetect.addSubModel(modelConfigPath + File.separator + modelBaseConfig.optString("handv2"));
            int ret1 = mHYHumanDetect.addSubModel(modelConfigPath + File.separator + modelBaseConfig.optString("gesturev2"));
            if (ret1 == 0) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction detectFunction, String testAssertsImageDataPath) {
        // Creates the detector lazily like addSubModelConfig, but loads two fixed model files from
        // the given asset directory.
        if (mHYHumanDetect == null) {
            mHYHumanDetect = new HYHandDetect();
        }
        AssetManager am = mContext.getAssets();
        if (!HYHandInited && mHYHumanDetect != null) {
            // A null mode skips the extra create flag instead of switching on it.
            if (null != mDetectMode) {
                switch (mDetectMode) {
                    case HY_DETECT_MODE_IMAGE:
                    case HY_DETECT_MODE_VIDEO:
                        mHumanActionCreateConfig |= 0x20000;
                        break;
                    default:
                        break;
                }
            }


            HYHandInited = mHYHumanDetect.createInstance(mContext, mHumanActionCreateConfig);

        }

        // The result is true only if creation succeeded and the gesture model load returned 0; the
        // landmark model's load status is not checked.
        boolean ret = HYHandInited;
        if (HYHandInited) {
            mHYHumanDetect.addSubModelFromAssetFile(testAssertsImageDataPath + File.separator + "hyai_mobile_sdk_handlmk2d_v1.2_hynn.model", am);
            int ret1 = mHYHumanDetect.addSubModelFromAssetFile(testAssertsImageDataPath + File.separator + "hyai_mobile_sdk_handgesture2d_v1.2.model", am);
            if (ret1 != 0) {
                ret = false;
            }

        }

        return ret;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction detectFunction) {
        // Clears both per-frame detect bits and returns true; the mask is unchanged when the
        // detector object is null.
        setDisableConfig(1L);
        setDisableConfig(2L);

        return true;
    }


    @Override
    public void updateDetectConfig() {
        // Turns on bits 2 and 1 in the per-frame mask; this must run after a sub-model call has
        // created the detector, or the mask stays 0.
        setEnableConfig(2L);
        setEnableConfig(1L);
    }

    @Override
    public void setDetectParam(HYDetectParamType key, float value) {
        switch (key) {
            case HY_DETECT_GESTURE_SKIP_FRAME:
                if (HYHandInited && mHYHumanDetect != null) {
                    // Only the skip-frame key is forwarded, as native parameter 17 with the float
                    // truncated toward zero, e.g. 2.7 becomes 2; before init, the call is silently
                    // dropped.
                    mHYHumanDetect.setParam(17, (int) value);
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void setPresetParam(HYPresetParamType key, float value) {

    }
}
