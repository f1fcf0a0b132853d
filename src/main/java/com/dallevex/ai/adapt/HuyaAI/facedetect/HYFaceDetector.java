/*
 * Wraps a native 106-point face tracker. A native instance is created lazily on the first model
 * load, and each frame is passed to it with the inherited detect config. The native face records
 * it returns are converted into HYFaceInfo objects and kept as the last frame's faces. That array
 * is pushed to the listener in a fresh HYDetectInfo after each frame and written into any
 * HYDetectInfo given to buildDetectResult. mInited gates every native call except createInstance,
 * so detect, reset, setDetectParam and removeSubModel act only after a model has been added, and
 * destroy clears the flag so the next model load creates a new instance.
 */
package com.dallevex.ai.adapt.HuyaAI.facedetect;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFace106;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.face.IFaceDetect;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.misc.AIValue;
import com.dallevex.ai.model.HYMobileFaceInfo;
import com.dallevex.ai.model.HYPoint;

import java.io.File;

import org.json.JSONObject;

/**
 * The 106-point face detector. The native methods are the Java side of the device's native face
 * library (like HYHandDetect for hands); this class keeps the instance, the detect config
 * (mDetectConfigIdentity) and the last frame's faces, which it hands to the listener after each
 * frame and copies into HYDetectInfo.hFaces in buildDetectResult.
 */
public class HYFaceDetector extends IFaceDetect {
    private long mNativeHandle = 0;
    /**
     * True only between a successful createInstance and destroy; every native call below except
     * createInstance checks it first.
     */
    private boolean mInited = false;
    /**
     * Last frame's converted faces, or null when no faces were found, after init, reset or
     * destroy, or before the first frame; buildDetectResult hands out this array itself, not a
     * copy.
     */
    private HYFaceInfo[] mFaces = null;
    /**
     * Reported as hFace106ModelType; stays 1 until setPresetParam picks otherwise.
     */
    private int mFace106ModelType = 1;

    private native boolean createInstance(Context context, int config);

    private native int addSubModel(String modelPath);

    private native int addSubModelFromAssetFile(String modelPath, AssetManager assetManager);

    private native int removeSubModelByConfig(long config);

    /**
     * Returns the native face records for one frame; detectConfig selects the sub-models, and
     * stride is the row length in bytes as computed by the caller.
     */
    private native HYMobileFaceInfo[] detect(byte[] data, int format, long detectConfig, int orientation, int width, int height, int stride);

    private native void setParam(int type, float value);

    private native void resetNative();

    private native void destroyInstance();

    @Override
    public void init(Context context) {
        mContext = context;
        // Only clears the cached faces; the native instance is not created here but on the first
        // model load.
        mFaces = null;
        AIValue.init(mContext);
    }

    /**
     * Creates the native instance once. mDetectMode is read only at that moment, so the mode must
     * be set before the first addSubModel* call, and a later mode change has no effect until
     * destroy. A false from createInstance leaves mInited false, so the next model load tries
     * again.
     */
    private boolean createIfNeeded() {
        if (!mInited) {
            // Video mode tracks faces between frames; image mode detects on each picture alone.
            int config = mDetectMode == HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_IMAGE ? 0x10000 : 0x20000;
            mInited = createInstance(mContext, config);
        }
        return mInited;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction function, String modelPath) {
        if (!createIfNeeded()) {
            return false;
        }
        // Native status 0 means the model loaded; any other code becomes false.
        return addSubModelFromAssetFile(modelPath, mContext.getAssets()) == 0;
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction function, String strModelDir, JSONObject modelPathJObject, boolean isFromAssets) {
        if (!createIfNeeded()) {
            return false;
        }
        // optString yields "" when the key is missing, so the path ends in the separator, e.g.
        // "models" + "/" + "" gives "models/".
        String path = strModelDir + File.separator + modelPathJObject.optString("model");
        if (isFromAssets) {
            return addSubModelFromAssetFile(path, mContext.getAssets()) == 0;
        }
        return addSubModel(path) == 0;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction function) {
        if (!mInited) {
            return false;
        }
        // The native side removes models by bit mask: a function with ordinal 3 gives 1L << 3 = 8.
        // Without a native instance this returns false.
        return removeSubModelByConfig(1L << function.ordinal()) == 0;
    }

    @Override
    public void updateDetectConfig() {

    }

    @Override
    public void reset() {
        // The native reset runs only when an instance exists; the cached faces are dropped either
        // way.
        if (mInited) {
            resetNative();
        }
        mFaces = null;
    }

    @Override
    public void setDetectParam(HYDetectParamType type, float fParam) {
        if (mInited) {
            // The enum ordinal is the native parameter id, so reordering HYDetectParamType changes
            // which parameter is set; calls made before the instance exists are dropped, not
            // queued.
            setParam(type.ordinal(), fParam);
        }
    }

    @Override
    public void setPresetParam(HYPresetParamType type, float fParam) {
        if (type == HYPresetParamType.HY_PRESET_PARAM_FACE106_MODEL) {
            // Below 0.5 the tracker loads the old face model.
            mFace106ModelType = fParam < 0.5f ? 0 : 1;
        }
    }

    @Override
    public void detect(byte[] rgba, int width, int height, int rotate, HYDetectCommonNative.DataFormatType inputDataFormatType) {
        // Assumes tightly packed rows: RGBA at width 640 gives a stride of 640 * 4 = 2560 bytes.
        // Formats other than the four packed ones count as 1 byte per pixel.
        detect(rgba, width, height, width * bytesPerPixel(inputDataFormatType), rotate, inputDataFormatType);
    }

    @Override
    public void detect(byte[] rgba, int width, int height, int stride, int rotate, HYDetectCommonNative.DataFormatType inputDataFormatType) {
        // A null buffer, or a frame before the first model load, leaves the previous mFaces in
        // place and skips the listener.
        if (rgba == null || !mInited) {
            return;
        }
        HYMobileFaceInfo[] faces = detect(rgba, formatCode(inputDataFormatType), mDetectConfigIdentity, rotate, width, height, stride);
        // Replaces the cached faces every frame; a frame with no faces gives null, which
        // buildDetectResult reports as a count of 0.
        mFaces = convert(faces);
        if (mListener != null) {
            HYDetectInfo info = new HYDetectInfo();
            // The listener gets a fresh HYDetectInfo whose hFaces is the same array object as
            // mFaces.
            buildDetectResult(info);
            mListener.onFaceDetectResult(info);
        }
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectResult) {
        detectResult.hFaces = mFaces;
        detectResult.hFaceCount = mFaces == null ? 0 : mFaces.length;
        detectResult.hFace106ModelType = mFace106ModelType;
    }

    @Override
    public void destroy() {
        if (mInited) {
            destroyInstance();
            // Clearing the flag lets a later addSubModel* call create a new instance.
            mInited = false;
        }
        mFaces = null;
    }

    /**
     * Copies each native record into a HYFaceInfo; a record without face106 keeps only the action,
     * smile, occlusion, gaze, tongue, forehead and extra-point fields. A null or empty input
     * becomes null rather than an empty array.
     */
    private static HYFaceInfo[] convert(HYMobileFaceInfo[] faces) {
        if (faces == null || faces.length == 0) {
            return null;
        }
        HYFaceInfo[] result = new HYFaceInfo[faces.length];
        for (int i = 0; i < faces.length; i++) {
            HYMobileFaceInfo src = faces[i];
            HYFaceInfo face = new HYFaceInfo();
            if (src.face106 != null) {
                HYFace106 face106 = new HYFace106();
                face106.hFacePoints = toPoints(src.face106.points);
                if (src.face106.rect != null) {
                    // The native rect is turned into a RectF first, and its left, top, right and
                    // bottom then build the HYRect.
                    RectF rect = src.face106.rect.convertToRect();
                    face106.hFaceRect = new HYRect(rect.left, rect.top, rect.right, rect.bottom);
                }
                face106.hScore = src.face106.score;
                face106.hYaw = src.face106.yaw;
                face106.hPitch = src.face106.pitch;
                face106.hRoll = src.face106.roll;
                face106.hFaceID = src.face106.id;
                face.setFace106Info(face106);
            }
            face.hFaceAction = src.faceAction;
            face.smileLevel = src.smileLevel;
            face.occlusionRatio = src.occlusionRatio;
            face.leftGazeScore = src.leftGazeScore;
            face.rightGazeScore = src.rightGazeScore;
            face.leftGazeDirection = src.leftGazeDirection;
            face.rightGazeDirection = src.rightGazeDirection;
            face.hTongueState = src.tongueState;
            face.forheadPoints = toPoints(src.forheadPoints);
            face.forheadPointsCount = src.forheadPointsCount;
            face.hFaceExtraFacePoints = toPoints(src.extraFacePoints);
            result[i] = face;
        }
        return result;
    }

    /**
     * Converts point by point; a null array stays null, and every element must be non-null or getX
     * throws.
     */
    private static HYPoint2f[] toPoints(HYPoint[] points) {
        if (points == null) {
            return null;
        }
        HYPoint2f[] result = new HYPoint2f[points.length];
        for (int i = 0; i < points.length; i++) {
            result[i] = new HYPoint2f(points[i].getX(), points[i].getY());
        }
        return result;
    }

    /**
     * Counts bytes per pixel for the packed formats; any other format counts as 1, so its computed
     * stride equals the width.
     */
    private static int bytesPerPixel(HYDetectCommonNative.DataFormatType type) {
        switch (type) {
            case FORMAT_BGR888:
            case FORMAT_RGB888:
                return 3;
            case FORMAT_BGRA8888:
            case FORMAT_RGBA8888:
                return 4;
            default:
                return 1;
        }
    }

    // The same format codes as the native hand detector.
    private static int formatCode(HYDetectCommonNative.DataFormatType type) {
        // Any format without a case maps to 2; a null type throws NullPointerException from the
        // switch.
        switch (type) {
            case FORMAT_BGR888:
                return 7;
            case FORMAT_BGRA8888:
                return 1;
            case FORMAT_RGB888:
                return 5;
            case FORMAT_RGBA8888:
                return 0;
            case FORMAT_YUV420P:
                return 8;
            case FORMAT_GRAY8:
                return 9;
            default:
                return 2;
        }
    }
}
