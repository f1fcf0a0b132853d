/*
 * Manages a set of detectors, each stored under a detection-function key. It loads their models,
 * passes parameters to them, runs them on camera frames and gathers their results. Callers run
 * init, store preset parameters, then enable functions with updateDetectConfigure. That call maps
 * several face functions onto the FACE_106_DETECT detector and Disney barehead onto the Disney
 * style detector, creates the detector if needed, and records the function as a bit in
 * mDetectConfigIdentity. processDetect stores the frame and runs every loaded detector. The face
 * detector is registered to report back through onFaceDetectResult, which feeds its faces and the
 * stored frame to the detectors that need a face.
 */
package com.dallevex.ai.adapt.HuyaAI.hyailib;

import android.content.Context;
import android.util.Log;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.bodysegment.HYBodySegDetector;
import com.dallevex.ai.adapt.HuyaAI.cartoon.HYCartoonDetector;
import com.dallevex.ai.adapt.HuyaAI.disney.HYDisneyDetector;
import com.dallevex.ai.adapt.HuyaAI.faceanimation.HYFaceAnimationDetector;
import com.dallevex.ai.adapt.HuyaAI.facedetect.HYFaceDetector;
import com.dallevex.ai.adapt.HuyaAI.facegesture.HYFaceGestureDetector;
import com.dallevex.ai.adapt.HuyaAI.facemap.HYFaceMapDetector;
import com.dallevex.ai.adapt.HuyaAI.facesegment.HYFaceSegDetector;
import com.dallevex.ai.adapt.HuyaAI.gesturedetect.HYGestureDetector;
import com.dallevex.ai.adapt.HuyaAI.hairsegment.HYHairSegDetector;
import com.dallevex.ai.adapt.HuyaAI.hand3d.HYHand3DDetector;
import com.dallevex.ai.adapt.HuyaAI.handsegment.HYHandSegDetector;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetectorManager;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.cartoon.IHYCartoon;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.disney.IHYDisney;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.face.IFaceDetect;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.faceanimation.IHYFaceAnimation;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facegesture.IHYFaceGesture;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facemap.IHYFaceMap;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.facesegment.IHYFaceSegment;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.gesture.IHYGesture;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.speech2face.IHYSpeechFace;
import com.dallevex.ai.adapt.HuyaAI.dorrerix.HYSkinSegDetector;
import com.dallevex.ai.adapt.HuyaAI.speechface.HYSpeechFaceDetector;
import com.dallevex.ai.adapt.utils.FileUtils;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.misc.L;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Implements the face-detect listener so that a face result can drive the detectors that need
 * landmarks. Keeps preset and detect parameters in maps so they can be applied to detectors
 * created later.
 */
public class HYAITracker extends IHYDetectorManager implements IFaceDetect.Listener {

    /**
     * Must run before any other call, because the maps created here are used without null checks
     * everywhere else. A second init replaces every map, so detectors created before it are no
     * longer reachable from this object.
     */
    @Override
    public void init(Context context, DetectProvider detectProvider) {
        // The context is handed to each detector's init when it is added, so it has to be set
        // before updateDetectConfigure.
        mContext = context;
        // Until processDetect stores a frame, onFaceDetectResult passes null image data to the
        // face-dependent detectors.
        mImageData = null;
        mDetectorMap = new HashMap<>();
        mPresetParamMap = new HashMap<>();
        mDetectParamMap = new HashMap<>();
        mPresetParamStrMap = new HashMap<>();
    }

    /**
     * Loads a model from a caller-given path with JSON load parameters, instead of the built-in
     * asset file. On success, the requested function's bit is set in mDetectConfigIdentity: 1 <<
     * ordinal, so ordinal 5 gives 32. The new mask is then copied to every detector. On failure
     * the mask is left unchanged and HY_E_ADD_SUB_MODEL_FAILED is returned.
     */
    @Override
    public HYDetectCommonNative.HYResultCode updateDetectConfigure(HYDetectCommonNative.DetectFunction function,
                                              String modeJsonPath,
                                              JSONObject loadParams, boolean useSDCard) {
        HYDetectCommonNative.HYResultCode result = HYDetectCommonNative.HYResultCode.HY_OK;

        boolean modelAdded = addSubModelConfig(function, modeJsonPath,loadParams,useSDCard);
        if (modelAdded) {
            // The bit is set for the function as requested, not for the key it was aliased to. So
            // TONGUE_STATE_DETECT gets its own bit while it shares the FACE_106_DETECT detector.
            this.mDetectConfigIdentity |= (1 << function.ordinal());
        }
        else {
            result = HYDetectCommonNative.HYResultCode.HY_E_ADD_SUB_MODEL_FAILED;
        }
        if (result == HYDetectCommonNative.HYResultCode.HY_OK) {
            updateHYAIDecteConfig();
        }

        return result;
    }

    /**
     * Picks the built-in model file for the function, then loads it through
     * addSubModelAndConfigFuncFromAssets. A function with no case here returns HY_E_FUNC_NOT_EXIST
     * and changes no state.
     */
    @Override
    public HYDetectCommonNative.HYResultCode updateDetectConfigure(HYDetectCommonNative.DetectFunction function) {
        HYDetectCommonNative.HYResultCode result ;
        String modeFilePath = "";
        boolean modelAdded =true;

        switch (function) {
            case FACE_106_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_106_FACE_MODEL_PATH;
                break;
            case FACE_EXTRA_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_EXTRA_FACE_MODEL_PATH;
                break;
            case HAND_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_GESTURE_MODEL_PATH;
                break;
            case PUPIL_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_PUPIL_MODEL_MODEL_PATH;
                break;
            case FORHEAD_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FORHEAD_MODEL_PATH;
                break;
            case BODY_SEGMENT_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_BODY_SEGMENT_MODEL_PATH;
                break;
            case SKIN_SEGMENT_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_SKIN_SEGMENT_MODEL_PATH;
                break;
            case FACEMAP_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FACE_MAP_MODEL_PATH;
                break;
            case HAIR_SEGMENT_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_HAIR_SEGMENT_MODEL_PATH;
                break;
            case HAND_SEGMENT_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_HAND_SEGMENT_MODEL_PATH;
                break;
            case FACE_SEGMENT_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FACE_SEGMENT_MODEL_PATH;
                break;
            // Face actions load no model. Only the bit is set and the mask copied to the
            // detectors, so this case cannot fail.
            case FACE_ACTION_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                this.mDetectConfigIdentity |= (1 << function.ordinal());
                updateHYAIDecteConfig();
                return result;
            case FACE_GESTURE_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FACE_GESTURE_MODEL_PATH;
                break;
            case TONGUE_STATE_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_TONGUE_STATE_MODEL_PATH;
                break;
            case FACE_3D_MESH_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                // The 3D mesh model file is named directly here rather than through FileUtils.
                // After aliasing, it loads into the face detector.
                modeFilePath = "hyai_sdk_face3d_v2.0.0.model";
                break;
            case FACE_ANIMATION_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FACE_ANIMATION_MODEL_PATH;
                break;
            case SPEECH_TO_FACE:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_SPEECH_DRIVER_FACE_MODEL_PATH;
                break;
            case HAND_3D_SKELETON_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_HAND_3D_SKELETON_MODEL_PATH;
                break;
            case BODY_KEYPOINTS_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_BODY_KEYPOINTS_MODEL_PATH;
                break;
            case FACE_GAZE_DETECT:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_FACE_GAZE_MODEL_PATH;
                break;
            case CARTOON_STYLE_PROCESS:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = FileUtils.HY_CARTOON_STYLE_MODEL_PATH;
                break;
            // Both Disney modes load the same model file and, after aliasing, share one detector
            // stored under DISNEY_STYLE_PROCESS.
            case DISNEY_BAREHEAD_PROCESS:
            case DISNEY_STYLE_PROCESS:
                result = HYDetectCommonNative.HYResultCode.HY_OK;
                modeFilePath = "disney_cartoon_256x192.mnn";
                break;
            default:
                result = HYDetectCommonNative.HYResultCode.HY_E_FUNC_NOT_EXIST;
                break;
        }

        // A successful load sets the bit and copies the mask to the detectors. A failed load
        // leaves the mask as it was and returns the failure code.
        if (result == HYDetectCommonNative.HYResultCode.HY_OK) {
            modelAdded = addSubModelAndConfigFuncFromAssets(function, modeFilePath);
            if (modelAdded) {
                this.mDetectConfigIdentity |= (1 << function.ordinal());
            }
            else {
                result = HYDetectCommonNative.HYResultCode.HY_E_ADD_SUB_MODEL_FAILED;
            }

            if (result == HYDetectCommonNative.HYResultCode.HY_OK) {
                updateHYAIDecteConfig();
            }

        }
        return result;
    }

    /**
     * Clears the function's bit first, so the mask that removeSubModelByConfig copies to the
     * detectors already excludes it. The function also stays cleared in the mask if removal
     * reports failure.
     */
    @Override
    public HYDetectCommonNative.HYResultCode removeSubModelAndConfigFunc(HYDetectCommonNative.DetectFunction function) {
        HYDetectCommonNative.HYResultCode result = HYDetectCommonNative.HYResultCode.HY_OK;

        this.mDetectConfigIdentity &= ~(1 << function.ordinal());

        boolean bRemoved = removeSubModelByConfig(function);
        if (bRemoved) {
            // The face detector is asked again to re-read its configuration after removal, if one
            // is loaded.
            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_106_DETECT) != null) {
                mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_106_DETECT).updateDetectConfig();
            }
        } else {
            result = HYDetectCommonNative.HYResultCode.HY_E_REMOVE_SUB_MODEL_FAILED;
        }

        return result;
    }

    /**
     * Float presets are only stored here. They reach a detector when it is added through
     * updateDetectConfigure, so a preset must be set before its function is enabled. Storing the
     * same type again replaces the earlier value.
     */
    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        mPresetParamMap.put(type, value);
    }

    /**
     * String presets are read only by addSubModelConfig, for the body segmentation DSP library
     * path. They have no effect on models loaded from assets.
     */
    @Override
    public void setPresetParam(HYPresetParamType type, String strValue){
        mPresetParamStrMap.put(type,strValue);
    }

    /**
     * Unlike presets, a detect parameter is forwarded at once, but only to the face detector. The
     * stored copy is read later only when a hand detector is added, for HY_DETECT_GESTURE_HYNN.
     */
    @Override
    public void setDetectParam(HYDetectParamType type, float value) {
        mDetectParamMap.put(type, value);

        IHYDetector detector = mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_106_DETECT);
        if (detector != null) {// update sub detector
            detector.setDetectParam(type, value);
        }
    }

    /**
     * Detectors copy mDetectMode when they are added. So the mode set here reaches both the
     * detectors already loaded and any added later.
     */
    @Override
    public void setDetectMode(HYDetectCommonNative.HYDetectMode detectMode) {
        mDetectMode = detectMode;
        for (HYDetectCommonNative.DetectFunction functionKey : mDetectorMap.keySet()) {
            if (mDetectorMap.get(functionKey) != null) {
                mDetectorMap.get(functionKey).mDetectMode = mDetectMode;
            }
        }
    }

    /**
     * Passing false returns at once and leaves any logger registered earlier in place. With true,
     * only warn and error messages reach Android's Log, because the verbose, info and debug
     * methods below are empty. Each call with true registers a new logger instance.
     */
    @Override
    public void setEnableLogs(boolean enable) {
        if (!enable)
            return;
        L.setLogLevel(3);
        L.registerLogger(new L.ILog() {
            @Override
            public void verbose(String tag, String msg) {

            }

            @Override
            public void info(String tag, String msg) {

            }

            @Override
            public void debug(String tag, String msg) {

            }

            @Override
            public void warn(String tag, String msg) {
                Log.w(tag, msg);
            }

            @Override
            public void error(String tag, String msg) {
                Log.e(tag, msg);
            }

            @Override
            public void error(String tag, String msg, Throwable e) {
                Log.e(tag, msg, e);
            }
        });
    }

    /**
     * A null frame is ignored and leaves stored state untouched. Otherwise the frame's size, data,
     * orientation and format are kept so that onFaceDetectResult can hand the same frame to
     * face-dependent detectors. Then every loaded detector runs, in HashMap iteration order, which
     * is unspecified.
     */
    @Override
    public void processDetect(byte[] imageData, int imgWidth, int imgHeight, int imgStride,
                              int imgOrientation, HYDetectCommonNative.DataFormatType pixelFormat) {

        if (imageData == null) {
            return;
        }

        // Stored before any detector runs, so a face result reported during the loop below pairs
        // with this frame and not the previous one.
        mImageWidth = imgWidth;
        mImageHeight = imgHeight;
        mImageData = imageData;
        mOrientation = imgOrientation;
        mPixelFormat = pixelFormat;
        for (HYDetectCommonNative.DetectFunction functionKey : mDetectorMap.keySet()) {
            // Only the face detector receives the row stride. The other detectors receive width
            // and height alone.
            if (functionKey == HYDetectCommonNative.DetectFunction.FACE_106_DETECT) {
                mDetectorMap.get(functionKey).detect(imageData, imgWidth, imgHeight, imgStride, imgOrientation, pixelFormat);
            } else {
                mDetectorMap.get(functionKey).detect(imageData, imgWidth, imgHeight, imgOrientation, pixelFormat);
            }
        }
    }

    /**
     * Runs the face map on faces supplied by the caller, not on those from the face detector.
     * Returns a new HYDetectInfo filled only by the face map, or null when no face map detector is
     * loaded.
     */
    @Override
    public HYDetectInfo executeFaceMapDetectWithFaceData(HYFaceInfo[] hFaces, int imgWidth, int imgHeight) {
        HYDetectInfo info = null;
        IHYFaceMap faceMap = (IHYFaceMap) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACEMAP_DETECT);
        if (faceMap != null) {
            faceMap.detect(hFaces, imgWidth, imgHeight);
            info = new HYDetectInfo();
            faceMap.buildDetectResult(info);
        }
        return info;
    }

    @Override
    public HYSegmentInfo executeSegmentForSplitScreen(byte[] imageData, int imgWidth, int imgHeight,
                                                      int imageOrientation, HYDetectCommonNative.DataFormatType pixelDataFormat,
                                                      boolean rebuiltMask) {
        return null;
    }

    /**
     * Takes audio instead of an image. Returns null when no SPEECH_TO_FACE detector is loaded;
     * otherwise returns a new HYDetectInfo holding only that detector's result.
     */
    @Override
    public HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] voiceData, boolean isNeedReload,
                                                         int sampleRate, int channels,
                                                         HYDetectCommonNative.HYSpeech2FaceModelType modelType) {
        HYDetectInfo info = null;
        IHYSpeechFace speechFaceDetector =
                (IHYSpeechFace) mDetectorMap.get(HYDetectCommonNative.DetectFunction.SPEECH_TO_FACE);
        if (speechFaceDetector != null) {
            speechFaceDetector.detect(voiceData, isNeedReload, sampleRate, channels, modelType);
            info = new HYDetectInfo();
            speechFaceDetector.buildDetectResult(info);
        }

        return info;
    }

    /**
     * Works on one face and one frame together with a minigame motion. Returns null without a
     * FACE_GESTURE_DETECT detector; otherwise returns a new result built from that detector alone.
     */
    @Override
    public HYDetectInfo executeFaceGesture(HYFaceInfo faceInfo, byte[] imageData, int imgWidth, int imgHeight,
                                           int imgOrientation, HYDetectCommonNative.DataFormatType pixelFormat, HYDetectCommonNative.HYMinigameMotion motion) {
        HYDetectInfo info = null;
        IHYFaceGesture faceGestureDetector =
                (IHYFaceGesture) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_GESTURE_DETECT);
        if (faceGestureDetector != null) {
            faceGestureDetector.detect(faceInfo, imageData, imgWidth, imgHeight, imgOrientation, pixelFormat, motion);
            info = new HYDetectInfo();
            faceGestureDetector.buildDetectResult(info);
        }
        return info;
    }

    /**
     * Returns null when no detector is stored under FACE_ANIMATION_DETECT. Otherwise it runs that
     * detector on the given face and frame and returns its result alone.
     */
    @Override
    public HYDetectInfo executeFaceAnimation(HYFaceInfo faceInfo, byte[] imageData, int imgWidth, int imgHeight,
                                             int imgOrientation, HYDetectCommonNative.DataFormatType pixelFormat) {
        HYDetectInfo info = null;
        IHYFaceAnimation faceAnimationDetector =
                (IHYFaceAnimation) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT);
        if (faceAnimationDetector != null) {
            faceAnimationDetector.detect(faceInfo, imageData, imgWidth, imgHeight, imgOrientation, pixelFormat);
            info = new HYDetectInfo();
            faceAnimationDetector.buildDetectResult(info);
        }
        return info;
    }

    /**
     * Returns null when no FACE_SEGMENT_DETECT detector is loaded.
     */
    @Override
    public HYDetectInfo executeFaceSegment(HYFaceInfo faceInfo, byte[] imageData, int imgWidth, int imgHeight,
                                           int imgOrientation, HYDetectCommonNative.DataFormatType pixelFormat) {
        HYDetectInfo info = null;
        IHYFaceSegment faceSegmentDetector =
                (IHYFaceSegment) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT);
        if (faceSegmentDetector != null) {
            faceSegmentDetector.detect(faceInfo, imageData, imgWidth, imgHeight, imgOrientation, pixelFormat);
            info = new HYDetectInfo();
            faceSegmentDetector.buildDetectResult(info);
        }
        return info;
    }

    /**
     * Runs the cartoon detector, then the Disney detector, on the same face and frame. Returns
     * null only when neither is loaded; with just one loaded, that detector's own result is
     * returned.
     */
    @Override
    public HYDetectInfo executeCartoonProcess(HYFaceInfo faceInfo, byte[] imageData, int imgWidth, int imgHeight,
                                              int imgOrientation, HYDetectCommonNative.DataFormatType pixelFormat) {
        HYDetectInfo info = null;
        IHYCartoon hyCartoonDetector =
                (IHYCartoon) mDetectorMap.get(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS);

        if (hyCartoonDetector != null) {
            hyCartoonDetector.detect(faceInfo, imageData, imgWidth, imgHeight, imgOrientation, pixelFormat);
            info = new HYDetectInfo();
            hyCartoonDetector.buildDetectResult(info);
        }

        // Disney barehead requests are stored under DISNEY_STYLE_PROCESS, so this one lookup
        // covers both Disney modes.
        IHYDisney hyDisneyDetector =
                (IHYDisney) mDetectorMap.get(HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS);

        if(hyDisneyDetector != null) {
            hyDisneyDetector.detect(faceInfo, imageData, imgWidth, imgHeight, imgOrientation, pixelFormat);
            HYDetectInfo disneyInfo = new HYDetectInfo();
            hyDisneyDetector.buildDetectResult(disneyInfo);
            // Both detectors fill hCartoonStyleInfo; a Disney frame without a result keeps the cartoon one.
            if (info == null) {
                info = disneyInfo;
            } else if (disneyInfo.hCartoonStyleInfo != null) {
                info.hCartoonStyleInfo = disneyInfo.hCartoonStyleInfo;
            }
        }

        return info;
    }

    /**
     * Every loaded detector writes into the one caller-supplied object, in HashMap iteration
     * order. This method clears nothing first.
     */
    @Override
    public void getDetectInfo(HYDetectInfo detectInfo) {
        for (HYDetectCommonNative.DetectFunction functionKey : mDetectorMap.keySet()) {
            if (mDetectorMap.get(functionKey) != null) {
                mDetectorMap.get(functionKey).buildDetectResult(detectInfo);
            }
        }
    }

    /**
     * Calls reset on every loaded detector. The maps, stored parameters and the enabled mask are
     * left as they are.
     */
    @Override
    public void resetDetect() {
        for (HYDetectCommonNative.DetectFunction functionKey : mDetectorMap.keySet()) {
            if (mDetectorMap.get(functionKey) != null) {
                mDetectorMap.get(functionKey).reset();
            }
        }
    }

    /**
     * Destroys every detector and removes it through the iterator, which avoids a
     * ConcurrentModificationException while iterating. Stored parameters and the mask remain. The
     * context is null afterwards, so a later add passes null to the new detector's init unless
     * init runs again.
     */
    @Override
    public void releaseDetect() {
        Iterator<HYDetectCommonNative.DetectFunction> iterator = mDetectorMap.keySet().iterator();
        while (iterator.hasNext()) {
            HYDetectCommonNative.DetectFunction key = iterator.next();
            mDetectorMap.get(key).destroy();
            iterator.remove();
        }

        mContext = null;
    }

    /**
     * Tests one bit of the mask. With mask 22 (binary 10110) and ordinal 4: 22 >> 4 is 1, and 1 &
     * 1 is 1, so the function counts as enabled.
     */
    private boolean IsEnabled(HYDetectCommonNative.DetectFunction function) {
        return ((this.mDetectConfigIdentity >> function.ordinal()) & 1L) == 1L;
    }

    /**
     * Forwards a float preset only when one has been stored. An unset type leaves the detector
     * untouched.
     */
    private void setPresetParamIfSet(IHYDetector detector, HYPresetParamType type) {
        Float value = mPresetParamMap.get(type);
        if (value != null) {
            detector.setPresetParam(type, value);
        }
    }

    /**
     * Loads a built-in model for a function. First nFunction is mapped to the key of the detector
     * that hosts it: six face functions map to FACE_106_DETECT, and Disney barehead maps to
     * DISNEY_STYLE_PROCESS. The detector is then reused or created, given the current detect mode,
     * initialised where allowed, and sent the presets that apply to nFunction. Finally it is asked
     * to load the model under the original nFunction. Returns false when no detector can be
     * created for the key.
     */
    public boolean addSubModelAndConfigFuncFromAssets(HYDetectCommonNative.DetectFunction nFunction, String modeFilePath) {
        HYDetectCommonNative.DetectFunction function = nFunction;
        if (function == HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT) {//Compatible processing, face extra now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT) {//Compatible processing, tongue now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT) {//Compatible processing, face3d now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT) {//Compatible processing, face segment now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) {//Compatible processing, faceAnimation now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT) {//Compatible processing, face body keypoints now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if(function == HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS) {
            function =  HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS;
        }

        IHYDetector detector;

        // Reusing the detector keeps one detector per key. For example, adding TONGUE_STATE_DETECT
        // after FACE_106_DETECT adds a sub-model to the same face detector instead of creating a
        // second one.
        if (mDetectorMap.get(function) != null) {
            detector = mDetectorMap.get(function);
        } else {
            // createDetector returns null for keys without a case, and nothing is stored then, so
            // the map never holds a null value.
            detector = createDetector(function);
            if (detector != null) {
                mDetectorMap.put(function, detector);
            }
        }

        if (detector == null)
            return false;
        // Copied on every add, so a reused detector also picks up a mode set since it was created.
        detector.mDetectMode = this.mDetectMode;

        // The six aliased face functions skip init. Every other add calls init, including one that
        // reuses an existing detector, such as the second Disney mode.
        if (nFunction != HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) {
            detector.init(mContext);
        }

        // The cartoon preset is forwarded only if at least one float preset has been stored.
        if (nFunction == HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS && mPresetParamMap.size() > 0) {
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT,
                    mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT));
        }

        // The face animation landmark type goes to the face detector, since FACE_ANIMATION_DETECT
        // is aliased to it. It is forwarded only when the float preset map is non-empty.
        if (nFunction == HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT && mPresetParamMap.size() > 0) {
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_FACE_ANIMATION_LANDMARK_TYPE,
                    mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_FACE_ANIMATION_LANDMARK_TYPE));
        }

        // The extra-detect flag is forwarded to any of the four segmentation functions, and only
        // when it was stored.
        if ((nFunction == HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.HAIR_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.HAND_SEGMENT_DETECT) && mPresetParamMap.size() > 0) {
            Float segDetect_EX = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT);
            if (null != segDetect_EX) {
                detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT,
                        segDetect_EX);

            }
        }

        // The style mode always sets the barehead flag to 0 on the shared Disney detector. The GPU
        // flag is forwarded only when it was stored.
        if (nFunction ==HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS){
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BAREHEAD, 0);
            if (mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU) != null) {
                float disney_GPU = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU).floatValue();
                detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU,disney_GPU);
            }
        }

        // The barehead flag comes from the beauty preset. A stored 1.0 gives 2.0; a stored 0.0, or
        // no value, gives 1.0; any other stored value, such as 0.5, also leaves 1.0. Both Disney
        // modes share one detector, so the flag reflects whichever mode was added last.
        if(nFunction == HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS){
            Float f = 1.0f;
            if(mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BEAUTY) != null){
                float cur = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BEAUTY).floatValue();
                if(cur == 1.0f){
                    f = 2.0f;
                }else if(cur == 0.0f){
                    f = 1.0f;
                }
            }

            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BAREHEAD,f);

            // Width, height and shift factors are sent one by one, each only if it was stored.
            if(mPresetParamMap.size() > 0){
                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_WIDTH_FACTOR);

                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_HEIGHT_FACTOR);

                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_SHIFT_FACTOR);
            }
        }

        // Hand detection receives the gesture version preset and the stored HYNN detect parameter.
        // The HYNN value is applied here because setDetectParam forwards only to the face
        // detector.
        if (nFunction == HYDetectCommonNative.DetectFunction.HAND_DETECT) {
            if (mPresetParamMap.size() > 0) {
                Float gesture_Preset_Version = mPresetParamMap.get(HYPresetParamType.HY_GESTURE_VERSION);
                if (null != gesture_Preset_Version) {
                    detector.setPresetParam(HYPresetParamType.HY_GESTURE_VERSION,
                            gesture_Preset_Version);

                }
            }

            if (mDetectParamMap.size() > 0) {
                Float gesture_Detect_Hynn = mDetectParamMap.get(HYDetectParamType.HY_DETECT_GESTURE_HYNN);
                if (null != gesture_Detect_Hynn) {
                    detector.setDetectParam(HYDetectParamType.HY_DETECT_GESTURE_HYNN,
                            gesture_Detect_Hynn);

                }
            }
        }

        // A stored FACE106 model preset below 0.5 switches to the older 106 model file. A value of
        // 0.0 loads HY_106_FACE_MODEL_PATH_OLD; 1.0 keeps the path given by the caller. The value
        // itself is also passed to the detector.
        if (nFunction == HYDetectCommonNative.DetectFunction.FACE_106_DETECT) {
            if (mPresetParamMap.size() > 0) {
                Float face106_modelpath = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_FACE106_MODEL);
                if (null != face106_modelpath) {
                    detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_FACE106_MODEL, face106_modelpath);
                    if (face106_modelpath < 0.5f) {
                        modeFilePath = FileUtils.HY_106_FACE_MODEL_PATH_OLD;
                    }
                }
            }
        }

        // Registers this object as the listener, so face results reach onFaceDetectResult and
        // drive the face-dependent detectors. The listener is set only when FACE_106_DETECT itself
        // is added.
        if (nFunction == HYDetectCommonNative.DetectFunction.FACE_106_DETECT) {
            ((IFaceDetect) detector).setListener(this);
        }

        // The original nFunction, not the alias key, tells the detector which sub-model to load.
        return detector.addSubModelFromAssets(nFunction, modeFilePath);
    }

    /**
     * Follows the same steps as addSubModelAndConfigFuncFromAssets. It loads from modelFilePath
     * with the JSON load parameters and passes useSDCard through to the detector. It skips the
     * FACE106 model preset and adds the body segmentation APU flag and DSP library path.
     */
    private boolean addSubModelConfig(HYDetectCommonNative.DetectFunction nFunction,
                                     String modelFilePath,
                                     JSONObject infoObj,
                                     boolean useSDCard) {
        HYDetectCommonNative.DetectFunction function = nFunction;
        if (function == HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT) {//Compatible processing, face extra now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT) {//Compatible processing, tongue now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT) {//Compatible processing, face3d now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT) {//Compatible processing, face segment now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) {//Compatible processing, faceAnimation now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT) {//Compatible processing, face body keypoints now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if(function == HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS) {
            function =  HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS;
        }

        IHYDetector detector;
        if (mDetectorMap.get(function) != null) {
            detector = mDetectorMap.get(function);
        } else {
            detector = createDetector(function);
            if (detector != null) {
                mDetectorMap.put(function, detector);
            }
        }

        if (detector == null)
            return false;
        // Copied on every add, as in the asset path.
        detector.mDetectMode = this.mDetectMode;

        // The six aliased face functions skip init, as in the asset path, because they reuse the
        // face detector.
        if (nFunction != HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT
                && nFunction != HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) {
            detector.init(mContext);
        }

        if (nFunction == HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS && mPresetParamMap.size() > 0) {
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT,
                    mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_CARTOON_PROCESS_WITH_SEGMENT));
        }

        if (nFunction == HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT && mPresetParamMap.size() > 0) {
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_FACE_ANIMATION_LANDMARK_TYPE,
                    mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_FACE_ANIMATION_LANDMARK_TYPE));
        }


        if ((nFunction == HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.HAIR_SEGMENT_DETECT ||
                nFunction == HYDetectCommonNative.DetectFunction.HAND_SEGMENT_DETECT) && mPresetParamMap.size() > 0) {
            Float segDetect_EX = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT);
            if (null != segDetect_EX) {
                detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_EX_DETECT,
                        segDetect_EX);

            }
        }

        // Only body segmentation receives the APU flag from the float presets and the DSP library
        // path from the string presets. Each is sent only when it was stored.
        if (nFunction == HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT  ) {
            //set apu process flag
            if (mPresetParamMap.size() > 0) {
                Float segDetect_APU = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_IS_APU);
                if (null != segDetect_APU) {
                    detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_IS_APU,
                            segDetect_APU);

                }
            }

            //set preset dsp process lib path
            if (mPresetParamStrMap.size() > 0) {
                String full_libDsp_path = mPresetParamStrMap.get(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_DSP_LIBRARY);
                if (null != full_libDsp_path) {
                    detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_SEGMENT_DSP_LIBRARY,
                            full_libDsp_path);

                }
            }
        }

        // The style mode forces the barehead flag to 0 and forwards the GPU flag only when it was
        // stored.
        if (nFunction ==HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS){
            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BAREHEAD, 0);
            if (mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU) != null) {
                float disney_GPU = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU).floatValue();
                detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU,disney_GPU);
            }
        }

        // The beauty preset maps 1.0 to a barehead flag of 2.0. A stored 0.0, no value, or any
        // other value gives 1.0.
        if(nFunction == HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS){
            Float f = 1.0f;
            if(mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BEAUTY) != null){
                float cur = mPresetParamMap.get(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BEAUTY).floatValue();
                if(cur == 1.0f){
                    f = 2.0f;
                }else if(cur == 0.0f){
                    f = 1.0f;
                }
            }

            detector.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BAREHEAD,f);

            if(mPresetParamMap.size() > 0){
                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_WIDTH_FACTOR);

                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_HEIGHT_FACTOR);

                setPresetParamIfSet(detector, HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_SHIFT_FACTOR);
            }
        }

        // The gesture version preset and the HYNN detect parameter are applied here, each only if
        // stored.
        if (nFunction == HYDetectCommonNative.DetectFunction.HAND_DETECT) {
            if (mPresetParamMap.size() > 0) {
                Float gesture_Preset_Version = mPresetParamMap.get(HYPresetParamType.HY_GESTURE_VERSION);
                if (null != gesture_Preset_Version) {
                    detector.setPresetParam(HYPresetParamType.HY_GESTURE_VERSION,
                            gesture_Preset_Version);

                }
            }

            if (mDetectParamMap.size() > 0) {
                Float gesture_Detect_Hynn = mDetectParamMap.get(HYDetectParamType.HY_DETECT_GESTURE_HYNN);
                if (null != gesture_Detect_Hynn) {
                    detector.setDetectParam(HYDetectParamType.HY_DETECT_GESTURE_HYNN,
                            gesture_Detect_Hynn);

                }
            }

        }

        // The listener is set so face results from this detector reach onFaceDetectResult.
        if (nFunction == HYDetectCommonNative.DetectFunction.FACE_106_DETECT) {
            ((IFaceDetect) detector).setListener(this);
        }

        // The detector loads the model under the original nFunction, with the caller's path and
        // load parameters.
        return detector.addSubModelConfig(nFunction, modelFilePath, infoObj, useSDCard);
    }

    /**
     * Maps nFunction to its detector key in the same way as the add methods. For any key other
     * than FACE_106_DETECT, the detector drops the sub-model. Its map entry is removed only when
     * the key equals nFunction. So removing Disney barehead keeps the shared Disney detector
     * loaded, and removing a face sub-function leaves the face detector in place. The method then
     * copies the mask to all detectors and returns true.
     */
    boolean removeSubModelByConfig(HYDetectCommonNative.DetectFunction nFunction) {
        HYDetectCommonNative.DetectFunction function = nFunction;
        if (function == HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT) {//Compatible processing, face extra now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT) {//Compatible processing, tongue now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }
        if (function == HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT) {//Compatible processing, face3d now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT) {//Compatible processing, face segment now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) {//Compatible processing, face animation now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if (function == HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT) {//Compatible processing, face body keypoints now is integrated in the landmark
            function = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        }

        if(function == HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS) {
            function =  HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS;
        }

        // For FACE_106_DETECT and the functions aliased to it, no sub-model is removed. The only
        // change they see here is the mask copied below.
        if (function != HYDetectCommonNative.DetectFunction.FACE_106_DETECT
                && mDetectorMap.get(function) != null) {
            mDetectorMap.get(function).removeSubModel(nFunction);
            if (mDetectorMap.get(nFunction) != null) {
                mDetectorMap.remove(nFunction);
            }
        }

        // Runs even when no detector was touched, so the bit cleared by the caller always reaches
        // the loaded detectors.
        updateHYAIDecteConfig();

        return true;
    }

    /**
     * Copies the current mask to every loaded detector. Then only the face and hand detectors are
     * asked to re-read their configuration; the others just receive the new value. The casts
     * depend on those two keys holding detectors that implement the matching interfaces.
     */
    private void updateHYAIDecteConfig() {
        for (HYDetectCommonNative.DetectFunction functionKey : mDetectorMap.keySet()) {

            // Every detector holds the full mask, including bits for functions served by other
            // detectors.
            mDetectorMap.get(functionKey).mDetectConfigIdentity = mDetectConfigIdentity;
            if (functionKey == HYDetectCommonNative.DetectFunction.FACE_106_DETECT) {
                IFaceDetect detector = (IFaceDetect) mDetectorMap.get(functionKey);
                if (detector != null) {
                    detector.updateDetectConfig();
                }
            } else if (functionKey == HYDetectCommonNative.DetectFunction.HAND_DETECT) {
                IHYGesture detector = (IHYGesture) mDetectorMap.get(functionKey);
                if (detector != null) {
                    detector.updateDetectConfig();
                }
            }
        }
    }

    /**
     * Maps a detector key to a new detector instance. Any key without a case returns null, and the
     * add methods report that as false.
     */
    private IHYDetector createDetector(HYDetectCommonNative.DetectFunction function) {
        IHYDetector detector;
        switch (function) {
            case FACE_106_DETECT:
                detector = new HYFaceDetector();
                break;
            case HAND_DETECT:
                detector = new HYGestureDetector();
                break;
            case BODY_SEGMENT_DETECT:
                detector = new HYBodySegDetector();
                break;
            case FACEMAP_DETECT:
                detector = new HYFaceMapDetector();
                break;
            case HAIR_SEGMENT_DETECT:
                detector = new HYHairSegDetector();
                break;
            case HAND_SEGMENT_DETECT:
                detector = new HYHandSegDetector();
                break;
            case FACE_SEGMENT_DETECT:
                detector = new HYFaceSegDetector();
                break;
            case FACE_ANIMATION_DETECT:
                detector = new HYFaceAnimationDetector();
                break;
            case FACE_GESTURE_DETECT:
                detector = new HYFaceGestureDetector();
                break;
            case SPEECH_TO_FACE:
                detector = new HYSpeechFaceDetector();
                break;
            case HAND_3D_SKELETON_DETECT:
                detector = new HYHand3DDetector();
                break;
            case SKIN_SEGMENT_DETECT:
                detector = new HYSkinSegDetector();
                break;
            case CARTOON_STYLE_PROCESS:
                detector = new HYCartoonDetector();
                break;
            case DISNEY_STYLE_PROCESS:
                detector = new HYDisneyDetector();
                break;
            default:
                detector = null;
                break;
        }
        return detector;
    }

    /**
     * Called by the face detector with its result. With at least one face, the face map receives
     * the whole face array. The animation, segment, cartoon and Disney detectors receive the first
     * face only, together with the frame stored by processDetect. With no result, or an empty face
     * array, each of them receives null in place of faces, so each still sees the current frame.
     */
    @Override
    public void onFaceDetectResult(HYDetectInfo detectInfo) {
        HYFaceInfo[] faces = null;
        if (detectInfo != null) {
            faces = detectInfo.hFaces;
        }

        // Only faces[0] drives the single-face detectors. Any further faces in the same frame
        // reach only the face map.
        if (faces != null && faces.length > 0) {
            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACEMAP_DETECT) != null) {
                ((IHYFaceMap) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACEMAP_DETECT)).detect(faces, mImageWidth, mImageHeight);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) != null) {
                ((IHYFaceAnimation) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT)).detect(faces[0], mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT) != null) {
                ((IHYFaceSegment) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT)).detect(faces[0], mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS) != null) {
                ((IHYCartoon) mDetectorMap.get(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS)).detect(faces[0], mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS) != null) {
                ((IHYDisney) mDetectorMap.get(HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS)).detect(faces[0], mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

        } else {
            // With no faces, each face-dependent detector is still called with null, so it can
            // update for a frame without a face.
            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACEMAP_DETECT) != null) {
                ((IHYFaceMap) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACEMAP_DETECT)).detect(null, mImageWidth, mImageHeight);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT) != null) {
                ((IHYFaceAnimation) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT)).detect(null, mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT) != null) {
                ((IHYFaceSegment) mDetectorMap.get(HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT)).detect(null, mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS) != null) {
                ((IHYCartoon) mDetectorMap.get(HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS)).detect(null, mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }

            if (mDetectorMap.get(HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS) != null) {
                ((IHYDisney) mDetectorMap.get(HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS)).detect(null, mImageData, mImageWidth, mImageHeight, mOrientation, mPixelFormat);
            }
        }
    }

    /**
     * The last frame passed to processDetect, shared with onFaceDetectResult. It holds the
     * caller's array reference, so later changes the caller makes to that buffer are seen by face
     * callbacks.
     */
    private byte mImageData[];

    /**
     * Orientation of the last frame, passed unchanged to the face-dependent detectors.
     */
    private int mOrientation;
    /**
     * Pixel format of the last frame, used alongside mImageData in face callbacks.
     */
    private HYDetectCommonNative.DataFormatType mPixelFormat;
    /**
     * Holds one detector per key after aliasing. It never holds a null value, since only non-null
     * detectors are put.
     */
    private HashMap<HYDetectCommonNative.DetectFunction, IHYDetector> mDetectorMap;
    /**
     * Float presets, applied when detectors are added. The size() > 0 checks in the add methods
     * test this map as a whole, not the specific key.
     */
    private HashMap<HYPresetParamType, Float> mPresetParamMap;
    /**
     * Detect parameters. At add time, only the hand detector's HYNN value is read from here.
     */
    private HashMap<HYDetectParamType, Float> mDetectParamMap;
    /**
     * String presets. Only the body segmentation DSP library path is read from here.
     */
    private HashMap<HYPresetParamType, String> mPresetParamStrMap;

    private DetectProvider mDetectProvider;
}
