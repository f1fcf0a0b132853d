/*
 * Runs single-hand gesture recognition through a native driver and turns the driver's JSON reply
 * into one HYHandInfo per frame. Loading a sub-model creates the driver if needed and initialises
 * it with a detection model and a tracking model, from the app's assets or from a filesystem
 * folder. detect wraps the frame in an HYDImage, runs the driver and parses the reply into
 * mDetectHandInfo, which buildDetectResult later copies into the caller's HYDetectInfo. Values
 * given to setDetectParam are stored in a map and read only while a model loads, so they must be
 * set before addSubModelConfig or addSubModelFromAssets.
 */
package com.dallevex.ai.adapt.HuyaAI.gesturedetect;

import android.content.Context;
import android.content.res.AssetManager;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYHandInfo;
import com.dallevex.ai.adapt.DetectInfo.HYPoint2f;
import com.dallevex.ai.adapt.DetectInfo.HYRect;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.gesture.IHYGesture;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.adapt.utils.LogUtils;
import com.dallevex.ai.huyadriver.HYDHuyaDriverNative;
import com.dallevex.ai.huyadriver.HYDImage;
import com.dallevex.ai.huyadriver.HYDInitParam;
import com.dallevex.ai.huyadriver.HYDInitParamAsset;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手势识别V1
 */
public class HYGestureDetectorV1 extends IHYGesture {
    private String TAG = "HYGestureDetectorV1";

    /**
     * Created on the first model load and set to null in destroy. While it is null, detect does
     * nothing.
     */
    private HYDHuyaDriverNative hydHuyaDriverNative;
    /**
     * Result of the last frame that ran the driver. It is null after an empty reply or a parse
     * error, and it is left unchanged by frames that skip the driver.
     */
    private HYHandInfo mDetectHandInfo;
    /**
     * Detect parameters by type. Only HY_DETECT_GESTURE_HYNN is read, and only when a model is
     * loaded.
     */
    private HashMap<HYDetectParamType, Float> mDetectorParam;

    @Override
    public void init(Context context)
    {
        // Must run before any load or setDetectParam call, because those use mContext and this
        // map.
        mContext = context;
        /*
         *  算法驱动初始化
         */
        hydHuyaDriverNative = null;
        mDetectorParam = new HashMap<>();
    }

    @Override
    public boolean addSubModelConfig(HYDetectCommonNative.DetectFunction functionType, String modelFolder, JSONObject modelConfig, boolean fromAssets) {
        boolean bRet = false;
        // The asset branch fills HYDInitParamAsset with the AssetManager and asset-relative paths,
        // then calls initDriverAsset. The other branch fills HYDInitParam with plain file paths
        // and calls initDriver.
        if (fromAssets == true) {
            AssetManager objAssetManager = mContext.getAssets();
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParamAsset objHYDInitParam = new HYDInitParamAsset();
                objHYDInitParam.objAssetManager = objAssetManager;

                // optString yields an empty string for a missing key, which leaves the path as
                // just the folder plus a separator. Example: folder "models" with
                // "gesture":"g.mnn" gives "models/g.mnn" on Android.
                String strDetectModelFile = modelConfig.optString("gesture");
                String strTrackModelFile = modelConfig.optString("track");

                objHYDInitParam.strAssetModelPath = modelFolder + File.separator + strDetectModelFile;
                objHYDInitParam.strAssetTrackerPath = modelFolder + File.separator + strTrackModelFile;
                // The inference type is 4 unless HY_DETECT_GESTURE_HYNN was stored as exactly 0,
                // which selects 0. Any other stored value keeps 4.
                objHYDInitParam.intInferenceType = 4;
                if (mDetectorParam.containsKey(HYDetectParamType.HY_DETECT_GESTURE_HYNN) == true) {
                    float fCpuMode = mDetectorParam.get(HYDetectParamType.HY_DETECT_GESTURE_HYNN);
                    if (fCpuMode == 0) {
                        objHYDInitParam.intInferenceType = 0;
                    }
                }

                // The first argument, 1, is the same value later passed to runDriver and
                // uninitDriver. The native result is returned as-is, and functionType is not used.
                bRet = hydHuyaDriverNative.initDriverAsset(1, objHYDInitParam);
            }
        } else {
            if (hydHuyaDriverNative == null) {
                hydHuyaDriverNative = new HYDHuyaDriverNative();
            }
            if (hydHuyaDriverNative != null) {
                HYDInitParam objHYDInitParam = new HYDInitParam();

                String strDetectModelFile = modelConfig.optString("gesture");
                String strTrackModelFile = modelConfig.optString("track");

                objHYDInitParam.strModelPath = modelFolder + File.separator + strDetectModelFile;
                objHYDInitParam.strTrackerPath = modelFolder + File.separator + strTrackModelFile;
                objHYDInitParam.intInferenceType = 4;
                if (mDetectorParam.containsKey(HYDetectParamType.HY_DETECT_GESTURE_HYNN) == true) {
                    float fCpuMode = mDetectorParam.get(HYDetectParamType.HY_DETECT_GESTURE_HYNN);
                    if (fCpuMode == 0) {
                        objHYDInitParam.intInferenceType = 0;
                    }
                }

                bRet = hydHuyaDriverNative.initDriver(1, objHYDInitParam);
            }
        }

        return bRet;
    }

    @Override
    public boolean addSubModelFromAssets(HYDetectCommonNative.DetectFunction functionType, String assetsFolder) {
        boolean bRet = false;
        AssetManager objAssetManager = mContext.getAssets();
        if (hydHuyaDriverNative == null) {
            hydHuyaDriverNative = new HYDHuyaDriverNative();
        }
        if (hydHuyaDriverNative != null) {
            HYDInitParamAsset objHYDInitParam = new HYDInitParamAsset();
            // These file names are fixed, unlike addSubModelConfig, which takes them from the
            // config's "gesture" and "track" keys.
            objHYDInitParam.strAssetModelPath = assetsFolder + File.separator + "gesture.mnn"; // 手势识别模型
            objHYDInitParam.strAssetTrackerPath = assetsFolder + File.separator + "HandDetect.mnn"; // 手部追踪模型
            objHYDInitParam.objAssetManager = objAssetManager;
            objHYDInitParam.intInferenceType = 4;
            if (mDetectorParam.containsKey(HYDetectParamType.HY_DETECT_GESTURE_HYNN) == true) {
                float fCpuMode = mDetectorParam.get(HYDetectParamType.HY_DETECT_GESTURE_HYNN);
                if (fCpuMode == 0) {
                    objHYDInitParam.intInferenceType = 0;
                }
            }

            bRet = hydHuyaDriverNative.initDriverAsset(1, objHYDInitParam);
        }

        return bRet;
    }

    @Override
    public boolean removeSubModel(HYDetectCommonNative.DetectFunction functionType) {
        if (hydHuyaDriverNative != null) {
            // Uninitialises the driver but keeps the driver object, so a later load reuses it.
            return hydHuyaDriverNative.uninitDriver(1);
        }

        return false;
    }

    /**
     * Preset parameters have no effect in this class, including the version preset the facade
     * forwards.
     */
    @Override
    public void setPresetParam(HYPresetParamType paramType, float value) {

    }

    @Override
    public void setDetectParam(HYDetectParamType paramType, float value) {
        // A repeated type overwrites the earlier value. A change only takes effect at the next
        // model load.
        mDetectorParam.put(paramType, value);
    }

    /**
     * Called by the facade before detect and before destroy, to copy in the facade's config
     * identity.
     */
    public void setDetectConfig(long detectConfigIdentity) {
        mDetectConfigIdentity = detectConfigIdentity;
    }

    @Override
    public void detect(byte[] argbData, int imageWidth, int imageHeight, int imageRotateAngle, HYDetectCommonNative.DataFormatType dataType) {
        if (hydHuyaDriverNative != null) {
            /*
             * 算法运行
             */
            HYDImage argbImage = new HYDImage();
            argbImage.bData = argbData;
            argbImage.nWidth = imageWidth;
            argbImage.nHeight = imageHeight;
            argbImage.nRotateType = imageRotateAngle;
            // Defaults to 5, the NV21 code, so any format not listed below reaches the driver as
            // NV21.
            argbImage.nColor = 5;
            switch (dataType) {
                case FORMAT_GRAY8: {
                    argbImage.nColor = 0;
                } break;
                case FORMAT_RGB888: {
                    argbImage.nColor = 1;
                } break;
                case FORMAT_RGBA8888: {
                    argbImage.nColor = 2;
                } break;
                case FORMAT_BGR888: {
                    argbImage.nColor = 3;
                } break;
                case FORMAT_BGRA8888: {
                    argbImage.nColor = 4;
                } break;
                case FORMAT_NV21: {
                    argbImage.nColor = 5;
                } break;
                case FORMAT_YUV420P: {
                    argbImage.nColor = 6;
                } break;
                default:
                    break;
            }

            // With HAND_DETECT disabled the driver is not run, and the previous result stays in
            // place.
            if (IsEnabled(HYDetectCommonNative.DetectFunction.HAND_DETECT)) {
                if (hydHuyaDriverNative != null) {
                    String result = hydHuyaDriverNative.runDriver(1, argbImage);
                    // A null or empty reply clears the stored result, so no hand is reported.
                    if (result != null && result.isEmpty() == false) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            String className = jsonObject.optString("ClassName");

                            mDetectHandInfo = new HYHandInfo();
                            // 爱心手势沿用此初值
                            int actionType = 5;
                            if (className.equals("victory")){
                                //剪刀手
                                actionType = 1;
                                LogUtils.d("HYDetectHand " + "剪刀手", new Object());
                            }else if (className.equals("hold fist")){
                                //恭贺  抱拳
                                actionType = 2;
                                LogUtils.d("HYDetectHand " + "恭贺（抱拳）", new Object());
                            }else if (className.equals("heart")){
                                //单手比爱心
                                actionType = 4;
                                LogUtils.d("HYDetectHand " + "单手比爱心", new Object());
                            }else if (className.equals("heart shape")){
                                //爱心手势
                                LogUtils.d("HYDetectHand " + "爱心手势", new Object());
                            }else if (className.equals("palm up")){
                                //托手手势
                                actionType = 3;
                                LogUtils.d("HYDetectHand " + "托手手势", new Object());
                            }else if (className.equals("five")){
                                //五指张开
                                actionType = 8;
                                LogUtils.d("HYDetectHand " + "五指张开", new Object());
                            }else if (className.equals("six")) {
                                //666
                                actionType = 9;
                                LogUtils.d("HYDetectHand " + "666", new Object());
                            }else if (className.equals("pray")) {
                                //双手合十
                                actionType = 10;
                                LogUtils.d("HYDetectHand " + "双手合十", new Object());
                            }else if (className.equals("ok")){
                                //OK手势
                                actionType = 7;
                                LogUtils.d("HYDetectHand " + "OK手势", new Object());
                            }else if (className.equals("thumb up")){
                                //good手势
                                actionType = 6;
                                LogUtils.d("HYDetectHand " + "good手势", new Object());
                            } else {
                                //无手势，非上述几种
                                actionType = 0;
                                LogUtils.d("HYDetectHand " + "无手势", new Object());
                            }

                            // optDouble returns NaN for a missing key, so absent box or key-point
                            // values become NaN floats. The int cast of a missing HandUploadType
                            // turns NaN into 0.
                            float left = (float)jsonObject.optDouble("left");
                            float top = (float)jsonObject.optDouble("top");
                            float right = (float)jsonObject.optDouble("right");
                            float bottom = (float)jsonObject.optDouble("bottom");

                            int handUploadType = (int)jsonObject.optDouble("HandUploadType");

                            float keypoint_x = (float)jsonObject.optDouble("keypoint_x");
                            float keypoint_y = (float)jsonObject.optDouble("keypoint_y");

                            mDetectHandInfo.handDetectTime = jsonObject.optDouble("handDetectTime");
                            mDetectHandInfo.gestureDetectTime = jsonObject.optDouble("gestureTime");

                            // optInt gives 0 when the count is missing.
                            mDetectHandInfo.gestureDetectCount = (int)jsonObject.optInt("gestureDetectCount");
                            mDetectHandInfo.handUploadType = handUploadType;
                            mDetectHandInfo.isNewVersion = 0;

                            // The reply carries one key point, stored as a one-element array.
                            HYPoint2f[] KeyPoints = new HYPoint2f[1];
                            HYPoint2f KeyPoint = new HYPoint2f();
                            KeyPoint.setX(keypoint_x);
                            KeyPoint.setY(keypoint_y);
                            KeyPoints[0] = KeyPoint;

                            float facePoint[] = {left, top, right, bottom};
                            // The box is built from the reply's left, top, right and bottom
                            // values, in that order.
                            HYRect facerectinfo = new HYRect(facePoint[0], facePoint[1], facePoint[2], facePoint[3]);

                            mDetectHandInfo.hHandAction = actionType;
                            mDetectHandInfo.hHandRect = facerectinfo;
                            mDetectHandInfo.hKeyPoints = KeyPoints;
                        } catch (JSONException e) {
                            // A malformed reply clears the result, so buildDetectResult adds no
                            // hand for this frame.
                            mDetectHandInfo = null;
                            e.printStackTrace();
                        }
                    } else {
                        mDetectHandInfo = null;
                    }
                }
            }
        }
    }

    /**
     * Frames given with a pixel stride run nothing here, so mDetectHandInfo keeps whatever the
     * last frame without a stride left.
     */
    @Override
    public void detect(byte[] argbData, int imageWidth, int imageHeight, int imageRotateAngle, int pixelsStride, HYDetectCommonNative.DataFormatType dataType) {
    }

    @Override
    public void buildDetectResult(HYDetectInfo detectInfo) {
        // A result with action 0, meaning no recognised gesture, leaves detectInfo.hHands
        // untouched. Any other action replaces hHands with a one-element array.
        if (mDetectHandInfo != null && mDetectHandInfo.hHandAction != 0) {
            detectInfo.hHands = new HYHandInfo[1];
            detectInfo.hHands[0] = new HYHandInfo();
            detectInfo.hHands[0].hHandAction = mDetectHandInfo.hHandAction;
            // The rect and key-point array are shared by reference. handUploadType and
            // isNewVersion are not carried over.
            detectInfo.hHands[0].hHandRect = mDetectHandInfo.hHandRect;
            detectInfo.hHands[0].hKeyPoints = mDetectHandInfo.hKeyPoints;
            detectInfo.hHands[0].hExtra2DKeyPoints = mDetectHandInfo.hExtra2DKeyPoints;
            detectInfo.hHands[0].gestureDetectTime = mDetectHandInfo.gestureDetectTime;
            detectInfo.hHands[0].handDetectTime = mDetectHandInfo.handDetectTime;
            detectInfo.hHands[0].gestureDetectCount = mDetectHandInfo.gestureDetectCount;
        }
    }

    @Override
    public void destroy() {
        if (hydHuyaDriverNative != null) {
            // The driver is uninitialised only when HAND_DETECT is enabled, but the reference is
            // dropped in both cases. The next load therefore builds a new driver.
            if (IsEnabled(HYDetectCommonNative.DetectFunction.HAND_DETECT)) {
                hydHuyaDriverNative.uninitDriver(1);
            }
            hydHuyaDriverNative = null;
        }
    }

    /**
     * There is no state to clear here. The stored result stays until the next detect.
     */
    @Override
    public void reset() {
    }

    @Override
    public void updateDetectConfig() {
    }
}
