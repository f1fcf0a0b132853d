/*
 * Wraps one native hand detector. init builds the wrapper object, and the first model add creates
 * the native instance, with an extra flag when the detect mode is video. Each detect call stores
 * the native result, and buildDetectResult copies it into the shared HYDetectInfo. mInited and
 * mDetectAction are the state these calls share. destroy, also reached through removeSubModel,
 * clears both, so the next model add starts a new instance.
 */
package com.dallevex.ai.adapt.HuyaAI.hand3d;

import android.content.Context;

import com.dallevex.ai.HYHandDetect;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHand3DInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.model.HYAIHandInfo;

import java.io.File;

import org.json.JSONObject;

/**
 * Hand skeleton detection through the native hand detector (HYHandDetect), like the V2 gesture
 * detector. Each hand's key points, score and box go to HYDetectInfo.hHands3D.
 */
public class HYHand3DDetector extends IHYDetector {
    private HYHandDetect mHandDetect = null;
    private boolean mInited = false;
    /**
     * Creation flags for the native createInstance. createInstance ors the video-mode bit into
     * this field itself, so later instances keep that bit.
     */
    private int mCreateConfig = 3;
    private long mDetectConfig = 1;
    /**
     * Last native result read by buildDetectResult; null before the first detect and after
     * destroy.
     */
    private HYAIHandInfo mDetectAction = null;

    @Override
    public void init(Context context) {
        mContext = context;
        mHandDetect = new HYHandDetect();
        mInited = false;
        mDetectAction = null;
    }

    /**
     * Creates the native instance at most once and reports whether it exists. A failed creation
     * leaves mInited false, so the next call tries again. mDetectMode must be set before the first
     * call, since the flags are fixed at creation.
     */
    private boolean createInstance() {
        if (!mInited && mHandDetect != null) {
            if (mDetectMode == HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO) {
                mCreateConfig |= 0x20000;
            }
            mInited = mHandDetect.createInstance(mContext, mCreateConfig);
        }
        return mInited;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String strAssetModelPath) {
        if (!createInstance()) {
            return false;
        }
        // Only a native return of 0 counts as success.
        return mHandDetect.addSubModelFromAssetFile(strAssetModelPath, mContext.getAssets()) == 0;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String pathModel, JSONObject jsModelConfig, boolean bFromAssets) {
        if (!createInstance()) {
            return false;
        }
        // The model file is the config's "hand3d" entry under pathModel; the function argument
        // plays no part in choosing it.
        String path = pathModel + File.separator + jsModelConfig.optString("hand3d");
        if (bFromAssets) {
            return mHandDetect.addSubModelFromAssetFile(path, mContext.getAssets()) == 0;
        }
        return mHandDetect.addSubModel(path) == 0;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        // The function argument is ignored: the whole native instance is destroyed, and a later
        // model add creates a fresh one.
        destroy();
        return true;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {
        if (mHandDetect != null && mInited) {
            mHandDetect.reset();
        }
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float value) {

    }

    @Override
    public void setDetectParam(HYDetectParamType type, float value) {

    }

    @Override
    public void detect(byte[] data, int width, int height, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // Bytes per row. For example, width 720 in RGBA8888 gives 2880. Gray, NV21 and YUV420P
        // fall to the default of one byte per pixel of the first plane.
        int stride;
        switch (dataType) {
            case FORMAT_BGR888:
            case FORMAT_RGB888:
                stride = width * 3;
                break;
            case FORMAT_BGRA8888:
            case FORMAT_RGBA8888:
                stride = width * 4;
                break;
            default:
                stride = width;
                break;
        }
        detect(data, width, height, stride, nRotateType, dataType);
    }

    @Override
    public void detect(byte[] data, int width, int height, int stride, int nRotateType, HYDetectCommonNative.DataFormatType dataType) {
        // The frame is skipped unless a model add has created the native instance and the hand 3D
        // skeleton function is enabled.
        if (data == null || !mInited || mHandDetect == null
                || !IsEnabled(HYDetectCommonNative.DetectFunction.HAND_3D_SKELETON_DETECT)) {
            return;
        }
        // The same format codes as the V2 gesture detector.
        int format;
        switch (dataType) {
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
                // NV21 is the one format type not listed above, so it gets this default code.
                format = 2;
                break;
        }
        mDetectAction = mHandDetect.detect(data, format, mDetectConfig, nRotateType, width, height, stride);
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // With no hands, detectInfo is left untouched, so hHands3D keeps whatever it already held.
        if (mDetectAction == null || mDetectAction.handCount <= 0) {
            return;
        }
        int handCount = mDetectAction.handCount;
        // Relies on hands holding at least handCount entries.
        detectInfo.hHands3D = new HYHand3DInfo[handCount];
        for (int i = 0; i < handCount; i++) {
            HYAIHandInfo.HYHand hand = mDetectAction.hands[i];
            HYHand3DInfo info = new HYHand3DInfo();
            // A hand without points gets an empty key point array rather than null.
            int size = hand.getPoints() == null ? 0 : hand.getPoints().length;
            info.hKeyPoints2D = new HYPoint2f[size];
            for (int index = 0; index < size; index++) {
                info.hKeyPoints2D[index] = new HYPoint2f(hand.getPoints()[index].getX(), hand.getPoints()[index].getY());
            }
            info.hScore = hand.getScore();
            // Without a box, hRect stays as HYHand3DInfo's constructor leaves it.
            if (hand.getBbox() != null) {
                android.graphics.RectF rect = hand.getBbox().convertToRect();
                info.hRect = new HYRect(rect.left, rect.top, rect.right, rect.bottom);
            }
            detectInfo.hHands3D[i] = info;
        }
    }

    @Override
    public void destroy() {
        // The native teardown runs only when an instance exists, but the flag and result are
        // cleared in every case. mHandDetect is kept so createInstance can build again.
        if (mHandDetect != null && mInited) {
            mHandDetect.destroyInstance();
        }
        mInited = false;
        mDetectAction = null;
    }
}
