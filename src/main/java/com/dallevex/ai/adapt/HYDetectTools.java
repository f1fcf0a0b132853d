/*
 * Public entry point for the detection features. Each instance constructs its own DetectorProvider
 * from the given Context and sends nearly every call to it. Two methods do more than forward: the
 * static report-info setter goes to HatStatusReportUtil, and setEnableLogs also flips the static
 * LogUtils flag. The class enforces no call order and holds no state beyond its provider.
 */
package com.dallevex.ai.adapt;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DataFormatType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYDetectMode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYMinigameMotion;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYResultCode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYSpeech2FaceModelType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.ReportInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.SDKType;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.adapt.utils.LogUtils;

public class HYDetectTools {
    /**
     * Protected rather than private, so subclasses in this package or elsewhere can reach the
     * provider directly.
     */
    protected DetectorProvider mDetectorProvider;

    /**
     * Building the provider here also builds its DetectorManager, so all of that setup happens
     * when this object is created.
     */
    public HYDetectTools(Context context) {
        mDetectorProvider =  new DetectorProvider(context);
    }

    /**
     * 设置App信息, 用于状态上报
     *
     * @param info App信息
     */
    public static void setReportAppInfo(ReportInfo info) {
        HatStatusReportUtil.setReportAppInfo(info);
    }


    /**
     * Adds a single detection type, tied to the given SDKType, and returns the status code
     * produced further down.
     */
    public HYResultCode addDetectOption(DetectFunction detectType, SDKType sdkType){
        return mDetectorProvider.addDetectOption(detectType,sdkType);
    }

    /**
     * 新增一项检测类型配置, 通过配置文件设置
     *
     * @param jsonFilePath json配置路径
     * @param merge 是否与原有配置文件合并
     * @return SDK 状态码
     */
    public HYResultCode addDetectOptionFromConfig(String jsonFilePath, boolean merge){
        return mDetectorProvider.addDetectOptionFromConfig(jsonFilePath,merge);
    }

    /**
     * Forwards the teardown; this object still holds its provider reference afterwards, and no
     * re-creation happens here.
     */
    public  void destroyDetectTools(){
        mDetectorProvider.destroyDetectTools();
    }

    public HYDetectInfo executeCartoonProcess(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat){
        return mDetectorProvider.executeCartoonProcess(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }

    /**
     * The roi value is an int passed unchanged to the provider; no range check is made at this
     * level.
     */
    public  HYDetectInfo executeDetectOnPixelData(byte[] pixelArr, int imageWidth, int imageHeight, int orientation, int roi, DataFormatType dataFormat){
        return mDetectorProvider.executeDetectOnPixelData(pixelArr,imageWidth,imageHeight,orientation,roi,dataFormat);
    }


    public  HYDetectInfo executeFaceAnimation(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat){
        return mDetectorProvider.executeFaceAnimation(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }

    public  HYDetectInfo executeFaceGesture(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat, HYMinigameMotion minigameMotion){
        return mDetectorProvider.executeFaceGesture(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat,minigameMotion);
    }

    public  HYDetectInfo executeFaceMapWithFaceData(HYFaceInfo[] faceDataArr, int width, int height){
        return mDetectorProvider.executeFaceMapWithFaceData(faceDataArr,width,height);
    }

    public  HYDetectInfo executeFaceSegment(HYFaceInfo faceInfo, byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat){
        return mDetectorProvider.executeFaceSegment(faceInfo,pixelArr,imageWidth,imageHeight,orientation,dataFormat);
    }


    /**
     * The only execute call here that returns HYSegmentInfo instead of HYDetectInfo.
     */
    public  HYSegmentInfo executeSegmentForSplitScreen(byte[] pixelArr, int imageWidth, int imageHeight, int orientation, DataFormatType dataFormat, boolean isNeedBackGround){
        return mDetectorProvider.executeSegmentForSplitScreen(pixelArr,imageWidth,imageHeight,orientation,dataFormat,isNeedBackGround);
    }

    /**
     * Streams audio: pcm, pcmSR, pcmChan and isFinal are forwarded exactly as given, and modelType
     * picks the model on the manager side.
     */
    public  HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] pcm, boolean isFinal, int pcmSR, int pcmChan,HYSpeech2FaceModelType modelType){
        return mDetectorProvider.executeSpeechDrivenFaceAnimation(pcm,isFinal,pcmSR,pcmChan,modelType);
    }
    /**
     * 减少一项检测类型配置
     *
     * @return SDK 状态码
     */
    public HYResultCode removeDetectOption(DetectFunction detectType){
        return mDetectorProvider.removeDetectOption(detectType);
    }


    /**
     * 重置所有检测tool
     */
    public void resetDetectTools(){
        mDetectorProvider.resetDetectTools();
    }

    /**
     * Mode, detect params and preset params below are set by forwarding only; nothing is cached
     * here, so values cannot be read back from this class.
     */
    public void setDetectMode(HYDetectMode mode){
        mDetectorProvider.setDetectMode(mode);
    }

    public  void setDetectParam(HYDetectParamType paramKey, float paramValue){
        mDetectorProvider.setDetectParam(paramKey,paramValue);
    }

    /**
     * Two separate switches get the same value.
     */
    public void setEnableLogs(boolean enableLogs){
        // LogUtils is called statically, so this flag is not tied to this instance, while the next
        // line reaches only this instance's manager.
        LogUtils.setIsLoggable(enableLogs);
        mDetectorProvider.setEnableLogs(enableLogs);
    }

    /**
     * The parameter is named skdType but is the SDKType that is forwarded as sdkType.
     */
    public void setLicensePath(SDKType skdType, String licensePath, boolean isData){
        mDetectorProvider.setLicensePath(skdType,licensePath,isData);
    }

    public void setPresetParam(HYPresetParamType type, float value){
        mDetectorProvider.setPresetParam(type,value);
    }

    /**
     * String overload of setPresetParam; it forwards to the matching String overload in the
     * provider.
     */
    public void setPresetParam(HYPresetParamType type, String value){
        mDetectorProvider.setPresetParam(type,value);
    }

}
