/*
 * Wires the detection backend together and forwards calls to it. Two factories are built as
 * anonymous classes: one yields the tracker used as the detector manager, and the other maps a
 * DetectFunction to a new detector object. Both factories and the Android context go to a single
 * DetectorManager. Each overridden method then passes its arguments to that manager unchanged and
 * returns its result. This class keeps no other state, so any ordering between calls (options,
 * params, execute, reset, destroy) is left to the manager.
 */
package com.dallevex.ai.adapt;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.bodysegment.HYBodySegDetector;
import com.dallevex.ai.adapt.HuyaAI.cartoon.HYCartoonDetector;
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
import com.dallevex.ai.adapt.HuyaAI.hyailib.HYAITracker;
import com.dallevex.ai.adapt.HuyaAI.dorrerix.HYSkinSegDetector;
import com.dallevex.ai.adapt.HuyaAI.speechface.HYSpeechFaceDetector;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DataFormatType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYDetectMode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYMinigameMotion;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYResultCode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYSpeech2FaceModelType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.SDKType;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

public class DetectorProvider extends IDetectTool {
    /**
     * Field initializers run before the constructor body, so this factory already exists when the
     * constructor passes it to DetectorManager below.
     */
    protected IDetectTool.DetectorProvider mDetectProvider = new IDetectTool.DetectorProvider() {

        @Override
        public IHYDetectorManager createHYDetector() {

            // Each call creates a new HYAITracker, so the factory never hands out a shared or
            // cached instance.
            return new HYAITracker() ;
        }
    };
    /**
     * Unlike mDetectProvider, this factory is assigned inside the constructor, so it stays null
     * until then.
     */
    protected IHYDetectorManager.DetectProvider mHYDetectorProvider;

    protected DetectorManager mDetectorManager;

    /**
     * Order matters here: mHYDetectorProvider must be assigned before DetectorManager is
     * constructed, otherwise the manager would receive a null factory.
     */
    public DetectorProvider(Context context) {
        mHYDetectorProvider= new IHYDetectorManager.DetectProvider() {

            @Override
            public IHYDetector createDetector(DetectFunction function) {
                // Switching on an enum value that is null throws NullPointerException, so a null
                // function never reaches the default branch.
                switch (function) {
                    case FACE_106_DETECT:
                        return new HYFaceDetector();
                    case HAND_DETECT:
                        return new HYGestureDetector();
                    case BODY_SEGMENT_DETECT:
                        return new HYBodySegDetector();
                    case HAND_SEGMENT_DETECT:
                        return new HYHandSegDetector();
                    case HAIR_SEGMENT_DETECT:
                        return new HYHairSegDetector();
                    case FACE_SEGMENT_DETECT:
                        return new HYFaceSegDetector();
                    case CARTOON_STYLE_PROCESS:
                        return new HYCartoonDetector();
                    case FACE_ANIMATION_DETECT:
                        return new HYFaceAnimationDetector();
                    case FACE_GESTURE_DETECT:
                        return new HYFaceGestureDetector();
                    case FACEMAP_DETECT:
                        return new HYFaceMapDetector();
                    case SPEECH_TO_FACE:
                        return new HYSpeechFaceDetector();
                    case HAND_3D_SKELETON_DETECT:
                        return new HYHand3DDetector();
                    case SKIN_SEGMENT_DETECT:
                        return new HYSkinSegDetector();
                    // Any DetectFunction not listed above yields null rather than an exception, so
                    // a null result is the only signal that no detector exists for that function.
                    default:
                        return null;
                }
            }
        };
        // This manager is the only object the methods below talk to; it receives the context and
        // both factories in one place.
        mDetectorManager = new DetectorManager(context,mDetectProvider,mHYDetectorProvider);
    }


    /**
     * This and every override below is a one-line pass-through: there are no checks, conversions
     * or defaults at this layer, so argument validation and result codes come from the manager.
     */
    @Override
    public HYResultCode addDetectOption(DetectFunction function, SDKType sdkType) {
        return mDetectorManager.addDetectOption(function,sdkType);
    }

    @Override
    public HYResultCode addDetectOptionFromConfig(String jsonFilePath, boolean merge) {
        return mDetectorManager.addDetectOptionFromConfig(jsonFilePath,merge);
    }

    @Override
    public void destroyDetectTools() {
        mDetectorManager.destroyDetectTools();
    }

    @Override
    public HYDetectInfo executeCartoonProcess(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat) {
        return mDetectorManager.executeCartoonProcess(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }

    @Override
    public HYDetectInfo executeDetectOnPixelData(byte[] pixelArr, int imageWidth, int imageHeight, int orientation, int roi, DataFormatType dataFormat) {
        return mDetectorManager.executeDetectOnPixelData(pixelArr,imageWidth,imageHeight,orientation,roi,dataFormat);
    }

    @Override
    public HYDetectInfo executeFaceAnimation(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat) {
        return mDetectorManager.executeFaceAnimation(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }

    @Override
    public HYDetectInfo executeFaceGesture(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat, HYMinigameMotion minigameMotion) {
        return mDetectorManager.executeFaceGesture(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat,minigameMotion);
    }

    /**
     * Unlike the other execute calls, this one takes no pixel buffer, only an array of face data
     * plus the frame width and height.
     */
    @Override
    public HYDetectInfo executeFaceMapWithFaceData(HYFaceInfo[] faceDataArr, int width, int height) {
        return mDetectorManager.executeFaceMapWithFaceData(faceDataArr,width,height);
    }

    @Override
    public HYDetectInfo executeFaceSegment(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat) {
        return mDetectorManager.executeFaceSegment(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }

    /**
     * Returns HYSegmentInfo rather than HYDetectInfo; the isNeedBackGround flag is passed on as
     * given.
     */
    @Override
    public HYSegmentInfo executeSegmentForSplitScreen(byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat, boolean isNeedBackGround) {
        return mDetectorManager.executeSegmentForSplitScreen(pixelArr,imageWidth,imageHeight,orientation,dataFormat,isNeedBackGround);
    }

    /**
     * The PCM bytes, sample rate, channel count and final-chunk flag are forwarded as received,
     * with no buffering or resampling here.
     */
    @Override
    public HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] pcm, boolean isFinal, int pcmSR, int pcmChan, HYSpeech2FaceModelType modelType) {
        return mDetectorManager.executeSpeechDrivenFaceAnimation(pcm,isFinal,pcmSR,pcmChan,modelType);
    }

    @Override
    public HYResultCode removeDetectOption(DetectFunction type) {
        return mDetectorManager.removeDetectOption(type);
    }

    @Override
    public void resetDetectTools() {
        mDetectorManager.resetDetectTools();
    }

    @Override
    public void setDetectMode(HYDetectMode mode) {
        mDetectorManager.setDetectMode(mode);
    }

    @Override
    public void setDetectParam(HYDetectParamType paramKey, float paramValue) {
        mDetectorManager.setDetectParam(paramKey,paramValue);
    }

    @Override
    public void setEnableLogs(boolean enableLogs) {
        mDetectorManager.setEnableLogs(enableLogs);
    }

    /**
     * The isData flag travels with the path unchanged, so this layer does not decide how
     * licensePath is interpreted.
     */
    @Override
    public void setLicensePath(SDKType sdkType, String licensePath, boolean isData) {
        mDetectorManager.setLicensePath(sdkType,licensePath,isData);
    }

    /**
     * One of two setPresetParam overloads; Java selects float or String at compile time from the
     * argument's static type.
     */
    @Override
    public void setPresetParam(HYPresetParamType type, float value) {
        mDetectorManager.setPresetParam(type,value);
    }

    @Override
    public void setPresetParam(HYPresetParamType type, String value) {
        mDetectorManager.setPresetParam(type,value);
    }
}
