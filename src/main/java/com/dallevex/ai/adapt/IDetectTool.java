/*
 * Defines the abstract contract callers use to drive detection engines: register engines per
 * function with addDetectOption or from a config file, tune them with preset and detect
 * parameters, run one execute method per frame or audio chunk, then reset or destroy the tools.
 * Only the detection mode and its setter are concrete here; subclasses implement everything else.
 * The execute methods return result objects instead of writing shared state.
 */
package com.dallevex.ai.adapt;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetectorManager;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;

/*
*
* AI模块产品线整合，抽象类作为接口依赖倒置
*
*/
public abstract class IDetectTool {
    /**
     * Factory hook that a subclass or caller can use to obtain an IHYDetectorManager.
     */
    public interface DetectorProvider {
        IHYDetectorManager createHYDetector();
    }
    /**
     * Protected so subclasses can read the mode set through setDetectMode; it stays null until
     * that setter is called.
     */
    protected HYDetectCommonNative.HYDetectMode mDetectMode;
    public void setDetectMode(HYDetectCommonNative.HYDetectMode detectMode){
        mDetectMode = detectMode;
    }
    /* 设置授权证书 */
    public abstract void setLicensePath(HYDetectCommonNative.SDKType detectSDK, String sdkModelPath, boolean loadImmediate);

    /* 设置算法参数 */
    public abstract void setPresetParam(HYPresetParamType param_type, float param_value);
    /**
     * Overload for parameters whose value is text rather than a number.
     */
    public abstract void setPresetParam(HYPresetParamType param_type, String param_value);

    /**
     * Takes the same float form as setPresetParam but keyed by HYDetectParamType, a separate
     * parameter enum.
     */
    public abstract void setDetectParam(HYDetectParamType param_type, float param_value);

    /* 设置日志开关 */
    public abstract void setEnableLogs(boolean enableLogs);

    /* =================================================== *
     * 识别工具操作相关函数
     * =================================================== */

    /* 使用识别工具识别 */
    public abstract HYDetectInfo executeDetectOnPixelData(byte[] imgData, int imgWidth, int imgHeight, int imgStride, final int imgFormat, HYDetectCommonNative.DataFormatType dataType);

    /* 重置识别工具信息，防止因识别目标切换而导致的识别缓存 */
    public abstract void resetDetectTools();

    /* 销毁识别资源 */
    public abstract void destroyDetectTools();

    /* =================================================== *
     * 识别引擎操作相关函数
     * =================================================== */

    /* 根据对应引擎识别功能注册相应的识别引擎，并返回识别引擎状态状态 */
    public abstract HYDetectCommonNative.HYResultCode addDetectOption(final HYDetectCommonNative.DetectFunction detectFunction, final HYDetectCommonNative.SDKType detectSDK);

    /* 反注册对应的识别引擎，释放其资源 */
    public abstract HYDetectCommonNative.HYResultCode removeDetectOption(final HYDetectCommonNative.DetectFunction detectFunction);

    /**
     * Registers engines from a configuration file path instead of one function at a time; the
     * quality flag is passed through to the implementation.
     */
    public abstract HYDetectCommonNative.HYResultCode addDetectOptionFromConfig(String configFilePath, boolean quality);

    /* =================================================== *
     * 数据共享更新操作
     * =================================================== */

    /* 执行数字人识别引擎 */
    public abstract HYDetectInfo executeFaceAnimation(HYFaceInfo detectFaceInfo, byte[] imgData, int imgWidth, int imgHeight, int imgStride, HYDetectCommonNative.DataFormatType dataFormat);

    /**
     * Takes audio bytes with a sample rate instead of an image; isFirst, broadbandType and the
     * model type are left for the implementation to interpret.
     */
    public abstract HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] audioData, boolean isFirst, int broadbandType, int sampleRate, HYDetectCommonNative.HYSpeech2FaceModelType miniGameType);

    /* 执行分屏分割 */
    public abstract HYSegmentInfo executeSegmentForSplitScreen(byte[] imgData, int imgWidth, int imgHeight, int imgStride, HYDetectCommonNative.DataFormatType dataType, boolean isContext);

    /* 执行小游戏识别引擎 */
    public abstract HYDetectInfo executeFaceGesture(HYFaceInfo detectFaceInfo, byte[] imgData, int imgWidth, int imgHeight, int imgStride, HYDetectCommonNative.DataFormatType dataFormat, HYDetectCommonNative.HYMinigameMotion gameActionType);

    /* 执行人脸美妆识别引擎 */
    public abstract HYDetectInfo executeFaceSegment(HYFaceInfo detectFaceInfo, byte[] imgData, int imgWidth, int imgHeight, int imgStride, HYDetectCommonNative.DataFormatType dataFormat);

    /* 执行虚拟美妆识别引擎 */
    public abstract HYDetectInfo executeFaceMapWithFaceData(HYFaceInfo[] detectFaceInfo, int texWidth, int texHeight);

    /* 执行卡通特效引擎 */
    public abstract HYDetectInfo executeCartoonProcess(HYFaceInfo detectFaceInfo, byte[] buffer, int bufferWidth, int bufferHeight, int bufferSize, HYDetectCommonNative.DataFormatType dataType);

}
