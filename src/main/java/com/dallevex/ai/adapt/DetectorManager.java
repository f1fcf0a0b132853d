/*
 * Adapts one IHYDetectorManager tracker to the IDetectTool interface. Callers register detection
 * functions, either directly or from a config.json read from assets or from a file path, and then
 * pass frames, face data or audio to the execute methods. Preset parameters are cached and pushed
 * into the tracker just before a function is registered, while detect parameters, mode, logging,
 * reset and release go straight through. mDetectConfigMap records the SDK type of each registered
 * function, and the tracker's mDetectConfigIdentity bit mask decides which execute methods call
 * into the tracker. Only HYAI_DETECTOR gets past the registration switches.
 */
package com.dallevex.ai.adapt;

import android.content.Context;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.DetectInfo.HYSegmentInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetectorManager;
import com.dallevex.ai.adapt.utils.DetectToolLicenseSet;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DataFormatType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYDetectMode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYMinigameMotion;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYResultCode;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.HYSpeech2FaceModelType;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative.SDKType;
import com.dallevex.ai.adapt.utils.HYDetectParamType;
import com.dallevex.ai.adapt.utils.HYPresetParamType;
import com.dallevex.ai.adapt.utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.FACEMAP_DETECT;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.FACE_GESTURE_DETECT;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT;
import static com.dallevex.ai.adapt.utils.HYDetectCommonNative.DetectFunction.SPEECH_TO_FACE;

public class DetectorManager extends IDetectTool {

    /**
     * Wrapped detector. It stays null when no DetectorProvider is given or the provider creates
     * none, and the methods below check for that before calling it, apart from the direct preset
     * pushes inside addDetectOptionFromConfig.
     */
    private IHYDetectorManager mHYTracker;
    protected Context mContext;

    /**
     * Holds one DetectToolLicenseSet per SDK type, because setLicensePath removes any existing
     * entry for a type before adding a new one.
     */
    private List<DetectToolLicenseSet> mSDKLicenseSet;
    /**
     * Maps each registered detection function to the SDK type it was added with. An entry is
     * written only after the tracker has accepted the function, and it is removed only after the
     * tracker has dropped it.
     */
    private HashMap<HYDetectCommonNative.DetectFunction, HYDetectCommonNative.SDKType> mDetectConfigMap;
    /**
     * Float presets cached by setPresetParam. Entries are never cleared, so every later
     * registration pushes all of them again, and a later put for the same key replaces the earlier
     * value.
     */
    private HashMap<HYPresetParamType, Float> mPersetParamMap;
    /**
     * String counterpart of the float cache. Only configDetectOption pushes these, and
     * addDetectOption does not.
     */
    private HashMap<HYPresetParamType, String> mPersetParamStrMap;

    /**
     * The tracker is created only when detectorProvider is given, and init also needs provider, so
     * a non-null tracker can be left uninitialized when provider is null. Each construction also
     * hands the given context to HatStatusReportUtil and starts a new named thread that runs one.
     */
    public DetectorManager(Context context, IDetectTool.DetectorProvider detectorProvider, IHYDetectorManager.DetectProvider provider) {
        if (detectorProvider != null) {
            mHYTracker = detectorProvider.createHYDetector();
            if (mHYTracker != null && provider != null) {
                mHYTracker.init(context, provider);
            }
        }

        // Video mode is the starting mode. setDetectMode replaces it and also forwards the new
        // mode to the tracker.
        mDetectMode = HYDetectCommonNative.HYDetectMode.HY_DETECT_MODE_VIDEO;
        mDetectConfigMap = new HashMap<HYDetectCommonNative.DetectFunction, SDKType>();
        mSDKLicenseSet = new ArrayList<>();
        mPersetParamMap = new HashMap<>();
        mPersetParamStrMap = new HashMap<>();

        mContext = context;
        HatStatusReportUtil.setAppContext(context);
        HatStatusReportUtil hatStatusReportUtil = new HatStatusReportUtil();
        Thread hatStautusReport = new Thread(hatStatusReportUtil);
        hatStautusReport.setName("HatStatusReportUtil");
        hatStautusReport.start();
    }

    @Override
    public void setDetectParam(HYDetectParamType paramType, float value) {
        // Unlike presets, detect parameters go to the tracker at once and are not cached, so a
        // value set while no tracker exists is lost.
        if (mHYTracker != null) {
            mHYTracker.setDetectParam(paramType, value);
        }
    }

    /**
     * The value is only stored here. It reaches the tracker at the next addDetectOption or
     * configDetectOption call, so a preset set after registration takes effect only when another
     * function is registered.
     */
    @Override
    public void setPresetParam(HYPresetParamType paramType, float value) {
        // 缓存参数 用于id创建之后将缓存参数设置进算法
        mPersetParamMap.put(paramType, value);
    }

    @Override
    public void setPresetParam(HYPresetParamType paramType, String value) {
        // String presets are pushed only on config-file registration through configDetectOption,
        // never by addDetectOption.
        mPersetParamStrMap.put(paramType, value);
    }

    /**
     * SDK lic 文件路径
     */
    @Override
    public void setLicensePath(SDKType sdkType, String path, boolean isLoadConfigFile) {
        // A null or empty path is ignored and leaves any earlier license entry for this SDK type
        // in place.
        if (path == null || path.length() == 0) {
            return;
        }
        // Both branches add the new entry. Removing the old one first keeps a single entry per SDK
        // type, so the latest path wins. The auth key is always stored as an empty string here.
        if(checkLicSetContainsKey(sdkType)) {
            removeLicSetWithSDKType(sdkType);
            addLicenseSet(sdkType, path, "", isLoadConfigFile);
        } else {
            addLicenseSet(sdkType, path, "", isLoadConfigFile);
        }
    }

    private void addLicenseSet(SDKType sdkType, String licenseSetPath, String authKey, boolean isLoadConfigFile) {
        // Appends without a duplicate check; setLicensePath performs that check before calling.
        DetectToolLicenseSet licenseSet = new DetectToolLicenseSet(sdkType, licenseSetPath, authKey, isLoadConfigFile);
        mSDKLicenseSet.add(licenseSet);
    }

    /**
     * Linear scan that compares SDK types by identity, which is valid for enum constants. A null
     * or empty list yields false.
     */
    private boolean checkLicSetContainsKey(SDKType sdkType) {
        if (mSDKLicenseSet == null || mSDKLicenseSet.size() <= 0) {
            return false;
        }
        for (int i = 0; i < mSDKLicenseSet.size(); i++) {
            DetectToolLicenseSet configUnit = mSDKLicenseSet.get(i);
            if (configUnit.getmSDKType() == sdkType) {
                return true;
            }
        }
        return false;
    }

    private void removeLicSetWithSDKType(SDKType sdkType) {
        if (mSDKLicenseSet == null || mSDKLicenseSet.size() <= 0) {
            return;
        }
        // Removes only the first match and returns at once, so removing while iterating never
        // skips an element. One match is enough because setLicensePath never leaves two entries
        // for one type.
        for (int i = 0; i < mSDKLicenseSet.size(); i++) {
            DetectToolLicenseSet configUnit = mSDKLicenseSet.get(i);
            if (configUnit.getmSDKType() == sdkType) {
                mSDKLicenseSet.remove(i);
                return;
            }
        }
    }

    /**
     * Returns the first entry for the SDK type, or null when no path has been set for it.
     */
    private DetectToolLicenseSet getLicenseSetPath(SDKType sdkType) {
        for (int i = 0; i < mSDKLicenseSet.size(); i++) {
            DetectToolLicenseSet configureLicSet = mSDKLicenseSet.get(i);
            if (configureLicSet.getmSDKType() == sdkType) {
                return configureLicSet;
            }
        }
        return null;
    }

    /**
     * 添加一个任务
     */
    @Override
    public HYResultCode addDetectOption(DetectFunction option, SDKType sdkType) {
        // Registration runs in three steps: push the cached float presets, let the tracker enable
        // the function through configDetectorFunction, then record it in mDetectConfigMap. If a
        // step fails, that step's code is returned and no new entry is recorded.
        HYResultCode resultCode = HYResultCode.HY_OK;
        switch (sdkType){
            // Only HYAI_DETECTOR with a live tracker passes. Every other SDK type, and this type
            // without a tracker, gives HY_E_SDK_TYPE_NOT_EXIST before the tracker is touched.
            case HYAI_DETECTOR:{
                if(mHYTracker != null) {
                    // 添加模块前先设置预缓存参数 ，
                    if (mPersetParamMap.size() > 0) {
                        // Presets go in before updateDetectConfigure so the tracker already holds
                        // them when the function is configured. HashMap iteration order is
                        // unspecified, so the order of pushes across different keys is not fixed.
                        Set<HYPresetParamType> indexs = mPersetParamMap.keySet();
                        for (HYPresetParamType idx : indexs) {
                            Float value = mPersetParamMap.get(idx);
                            mHYTracker.setPresetParam(idx, value);
                        }
                    }
                }else {
                    resultCode = HYResultCode.HY_E_SDK_TYPE_NOT_EXIST;
                }
            }
                break;
            default:
                resultCode = HYResultCode.HY_E_SDK_TYPE_NOT_EXIST;
                break;
        }

        if(resultCode == HYResultCode.HY_OK) {
            // The tracker is reconfigured even when the option is already mapped. The map checks
            // below only decide the bookkeeping.
            resultCode = configDetectorFunction(option, sdkType);
            if(resultCode == HYResultCode.HY_OK) {
                if(mDetectConfigMap.containsKey(option)) {
                    // The same function with the same SDK type is already recorded, so HY_OK
                    // returns without touching the map.
                    if(mDetectConfigMap.get(option) == sdkType) {//重复添加
                        return resultCode;
                    } else {//与之前识别任务sdkType不同，先删除之前的，再加入新的
                        // Removal asks the previously recorded SDK type to drop the function. If
                        // that fails, the map keeps the old type even though the tracker has
                        // already accepted the new configuration.
                        resultCode = removeDetectOption(option);
                        if(resultCode == HYResultCode.HY_OK) {
                            mDetectConfigMap.put(option, sdkType);
                        }
                    }
                } else {
                    mDetectConfigMap.put(option, sdkType);
                }
            }
        }

        return resultCode;
    }

    @Override
    public HYResultCode addDetectOptionFromConfig(String configPath, boolean isLoadConfigFile) {
        // Reads config.json under configPath, through the asset manager or from the file system,
        // picks optionFunc, sdkType and the model object, pushes optional numeric presets straight
        // into the tracker, and registers through configDetectOption. Any read, parse or
        // number-format failure becomes HY_E_CONFIG_FILE_ERROR.
        HYResultCode resultcode = HYResultCode.HY_OK;

        if (isLoadConfigFile) {
            /**
             * configPath 为Assets目录下的文件路径
             */
            try{
                StringBuilder sb = new StringBuilder();
                //文件输入流
                String path = configPath + File.separator + "config.json";
                InputStreamReader isr = new InputStreamReader(mContext.getAssets().open(path), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(isr);
                String tempString = null;
                // Lines are joined without separators. JSON treats the dropped newlines as
                // whitespace, so structure and values outside strings still parse.
                while ((tempString=bufferedReader.readLine()) != null){
                    sb.append(tempString);
                }
                bufferedReader.close();
                isr.close();
                JSONObject obj = new JSONObject(sb.toString());
                // optString returns an empty string for a missing key, so the isEmpty checks below
                // skip absent settings instead of failing.
                String funcstr = obj.optString("optionFunc");
                String sdkstr = obj.optString("sdkType");
                String isGpu = obj.optString("isUseGPU");
                // The asset branch reads only isUseGPU; the file branch also reads width, height,
                // shift, warp-size and beauty values. Float.valueOf throws on non-numeric text,
                // and the catch turns that into HY_E_CONFIG_FILE_ERROR.
                if (!isGpu.isEmpty()) {
                    // Pushed directly, before configDetectOption replays the cached presets, so a
                    // cached float for the same key overrides this file value.
                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU, Float.valueOf(isGpu));
                }

                DetectFunction option = null;
                if(funcstr == null || funcstr.length() == 0) {
                    option = null;
                } else {
                    // An unrecognised name still maps to FACE_106_DETECT, so only a missing or
                    // empty optionFunc leaves option null.
                    option = getDetectFunctionFromString(funcstr);
                }

                SDKType sdkType = null;
                if(sdkstr == null || sdkstr.length() == 0) {
                    sdkType = null;
                } else {
                    // Unrecognised names fall back to HYAI_DETECTOR, so only a missing or empty
                    // sdkType leaves this null.
                    sdkType = getSDKTypeFromString(sdkstr);
                }

                JSONObject modelObj = obj.optJSONObject("model");
                // All three are required. The model object is handed to the tracker as the
                // function's configuration.
                if (option == null || sdkType == null || modelObj == null) {
                    resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                } else {
                    resultcode = configDetectOption(option, sdkType, configPath, modelObj, isLoadConfigFile);
                }
            }catch (Exception e) {
                resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                e.printStackTrace();
            }

        } else {
            /**
             * configPath 为File目录下的文件路径
             */
            File file = new File(configPath + File.separator + "config.json");
            // File-system branch: the same config.json layout, read by memory-mapping the whole
            // file.
            FileInputStream fis = null;
            try {
                // A missing file leaves fis null, and the check below maps that to
                // HY_E_CONFIG_FILE_ERROR as well.
                fis = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                e.printStackTrace();
            }

            if (fis != null) {
                try{
                    FileChannel fc = fis.getChannel();
                    if (fc != null) {

                        // Maps the full length read-only from offset 0, so the whole file is
                        // decoded in one step.
                        MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                        if (bb != null) {
                            // Decoded with the platform default charset, whereas the asset branch
                            // names UTF-8 explicitly.
                            String json = Charset.defaultCharset().decode(bb).toString();
                            if (json != null && json.length() != 0) {
                                JSONObject obj = new JSONObject(json);
                                String funcstr = obj.optString("optionFunc");
                                String sdkstr = obj.optString("sdkType");
                                String isGpu = obj.optString("isUseGPU");
                                String widthFactor = obj.optString("widthFactor");
                                String heightFactor = obj.optString("heightFactor");
                                String shiftFactor = obj.optString("shiftFactor");
                                String maxWarpSize = obj.optString("maxWarpSize");
                                String isBeauty = obj.optString("isBeauty");

                                // Each optional factor is pushed only when present. For example,
                                // "1.5" becomes 1.5f, while text such as "abc" throws and the
                                // catch below returns HY_E_CONFIG_FILE_ERROR.
                                if (!widthFactor.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_WIDTH_FACTOR, Float.valueOf(widthFactor));
                                }
                                if (!heightFactor.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_HEIGHT_FACTOR, Float.valueOf(heightFactor));
                                }
                                if (!shiftFactor.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_SHIFT_FACTOR, Float.valueOf(shiftFactor));
                                }
                                if (!maxWarpSize.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_BAREHEAD_MAX_WARP_SIZE, Float.valueOf(maxWarpSize));
                                }
                                if (!isBeauty.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_BEAUTY, Float.valueOf(isBeauty));
                                }
                                // These direct pushes come before configDetectOption replays the
                                // cached presets, so a cached float for the same key wins.
                                if (!isGpu.isEmpty()) {
                                    mHYTracker.setPresetParam(HYPresetParamType.HY_PRESET_PARAM_DISNEY_IS_GPU, Float.valueOf(isGpu));
                                }

                                DetectFunction option = null;
                                if(funcstr == null || funcstr.length() == 0) {
                                    option = null;
                                } else {
                                    option = getDetectFunctionFromString(funcstr);
                                }

                                SDKType sdkType = null;
                                if(sdkstr == null || sdkstr.length() == 0) {
                                    sdkType = null;
                                } else {
                                    sdkType = getSDKTypeFromString(sdkstr);
                                }


                                JSONObject modelObj = obj.optJSONObject("model");

                                // Same requirement as the asset branch: a function name, an SDK
                                // type and a model object.
                                if (option == null || sdkType == null || modelObj == null) {
                                    resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                                } else {
                                    resultcode = configDetectOption(option, sdkType, configPath, modelObj, isLoadConfigFile);
                                }
                            } else {
                                resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                            }
                        } else {
                            resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                        }
                    }else{
                        resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                    }
                }catch (Exception e) {
                    resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
                    e.printStackTrace();
                } finally {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                resultcode = HYResultCode.HY_E_CONFIG_FILE_ERROR;
            }
        }
        return resultcode;
    }

    /**
     * 删除一个任务
     */
    @Override
    public HYResultCode removeDetectOption(DetectFunction option) {
        // Dispatches on the SDK type recorded at registration, so the tracker is asked to drop the
        // function only for HYAI_DETECTOR entries.
        HYResultCode ret;
        if(mDetectConfigMap.containsKey(option)) {
            SDKType sdkType = mDetectConfigMap.get(option);
            switch (sdkType){
                case HYAI_DETECTOR: {
                    if(mHYTracker != null) {
                        // The tracker's result decides whether the map entry below is removed.
                        ret = mHYTracker.removeSubModelAndConfigFunc(option);
                    }else {
                        // Without a tracker there is nothing to undo, so the entry is simply
                        // dropped.
                        ret = HYResultCode.HY_OK;
                    }
                }
                break;
                default:
                    ret = HYResultCode.HY_E_SDK_TYPE_NOT_EXIST;
                    break;
            }
            // Any non-OK result keeps the entry, so a failed removal can be retried.
            if(ret == HYResultCode.HY_OK) {
                mDetectConfigMap.remove(option);
            }
        } else {
            // Removing a function that was never registered, or was already removed, reports this
            // code instead of HY_OK.
            ret = HYResultCode.HY_E_CURRENT_MAP_OPTION_NOT_EXIST_THIS_FUNC;
        }

        return ret;
    }

    @Override
    public HYDetectInfo executeDetectOnPixelData(byte[] data, int width, int height, int stride, int orientation, DataFormatType dataFormatType) {
        HYDetectInfo detectInfo = null;

        // The full detection pass runs only when at least one function bit is set in
        // mDetectConfigIdentity. The elapsed milliseconds are logged at debug level.
        if(mHYTracker != null) {
            if(mHYTracker.mDetectConfigIdentity > 0) {
                long time = System.currentTimeMillis();
                mHYTracker.processDetect(data, width, height, stride, orientation, dataFormatType);
                time = System.currentTimeMillis() - time;
                LogUtils.d("HYDetect 耗时：%d ms", time);
            }
        }
        // Built even when no detection ran, so the caller gets an empty HYDetectInfo rather than
        // null as long as a tracker exists.
        detectInfo = buildDetectResult();

        return detectInfo;
    }

    @Override
    public HYDetectInfo executeFaceGesture(HYFaceInfo pFaceInfo, byte[] data, int width, int height, int stride, DataFormatType dataFormatType, HYMinigameMotion motion) {
        HYDetectInfo detectInfo = null;
        // Each function occupies the bit at its enum ordinal. With identity 10 (binary 1010),
        // ordinal 3 gives (10 >> 3) & 1 = 1 and the call proceeds, while ordinal 2 gives 0 and
        // null is returned.
        if(mHYTracker != null && ((mHYTracker.mDetectConfigIdentity >> FACE_GESTURE_DETECT.ordinal()) & 1) == 1) {
            detectInfo = mHYTracker.executeFaceGesture(pFaceInfo, data, width, height, stride, dataFormatType, motion);
        }
        return detectInfo;
    }

    @Override
    public HYDetectInfo executeFaceAnimation(HYFaceInfo pFaceInfo,byte[] data, int width, int height,  int stride, DataFormatType dataFormatType) {
        HYDetectInfo detectInfo = null;
        // Same bit gate, on FACE_ANIMATION_DETECT. An unregistered function gives null, not an
        // error code.
        if (mHYTracker != null && ((mHYTracker.mDetectConfigIdentity >> FACE_ANIMATION_DETECT.ordinal()) & 1) == 1) {
            detectInfo = mHYTracker.executeFaceAnimation(pFaceInfo, data, width, height, stride, dataFormatType);
        }
        return detectInfo;
    }

    @Override
    public HYDetectInfo executeSpeechDrivenFaceAnimation(byte[] pcmData, boolean bEnd, int pcmFormat, int channel, HYSpeech2FaceModelType modelType) {
        HYDetectInfo detectInfo = null;
        // PCM chunks are forwarded only when SPEECH_TO_FACE is registered; bEnd and the format
        // values are passed through unchanged.
        if (mHYTracker != null && ((mHYTracker.mDetectConfigIdentity >> SPEECH_TO_FACE.ordinal()) & 1) == 1) {
            detectInfo = mHYTracker.executeSpeechDrivenFaceAnimation(pcmData, bEnd, pcmFormat, channel, modelType);
        }
        return detectInfo;
    }

    @Override
    public HYDetectInfo executeCartoonProcess(HYFaceInfo pFaceInfo,byte[] data, int width, int height, int linesize, DataFormatType dataFormatType) {
        HYDetectInfo detectInfo = null;
        // Any one of the three style-process bits is enough, and the tracker is not told which bit
        // was set.
        if (mHYTracker != null && (((mHYTracker.mDetectConfigIdentity >> CARTOON_STYLE_PROCESS.ordinal()) & 1) == 1 ||
                ((mHYTracker.mDetectConfigIdentity >> DISNEY_STYLE_PROCESS.ordinal()) & 1) == 1 ||
                ((mHYTracker.mDetectConfigIdentity >> DISNEY_BAREHEAD_PROCESS.ordinal()) & 1) == 1)) {
            detectInfo = mHYTracker.executeCartoonProcess(pFaceInfo, data, width, height, linesize, dataFormatType);
        }
        return detectInfo;
    }

    @Override
    public HYDetectInfo executeFaceMapWithFaceData(HYFaceInfo[] pFaceInfo, int faceCount, int maxSeqLen) {
        HYDetectInfo detectInfo = null;
        // Works on face data the caller already has rather than on pixels, gated on the
        // FACEMAP_DETECT bit.
        if (mHYTracker != null && (((mHYTracker.mDetectConfigIdentity >> FACEMAP_DETECT.ordinal()) & 1) == 1)) {
            detectInfo = mHYTracker.executeFaceMapDetectWithFaceData(pFaceInfo, faceCount, maxSeqLen);
        }
        return detectInfo;
    }

    @Override
    public HYDetectInfo executeFaceSegment(HYFaceInfo pFaceInfo,byte[] data, int width, int height, int linesize, DataFormatType dataFormatType) {
        HYDetectInfo detectInfo = null;
        // Gated on the FACE_SEGMENT_DETECT bit, and returns null when that function is not
        // registered.
        if (mHYTracker != null && (((mHYTracker.mDetectConfigIdentity >> FACE_SEGMENT_DETECT.ordinal()) & 1) == 1)) {
            detectInfo = mHYTracker.executeFaceSegment(pFaceInfo, data, width, height, linesize, dataFormatType);
        }
        return detectInfo;
    }

    @Override
    public HYSegmentInfo executeSegmentForSplitScreen(byte[] data, int width, int height, int linesize, DataFormatType dataFormatType, boolean isJumpThreadJoin) {
        HYSegmentInfo segmentInfo = null;
        // Depends on the BODY_SEGMENT_DETECT bit and returns a HYSegmentInfo instead of a
        // HYDetectInfo. isJumpThreadJoin is passed through unchanged.
        if (mHYTracker !=null && (((mHYTracker.mDetectConfigIdentity >> BODY_SEGMENT_DETECT.ordinal()) &1)== 1)) {
            segmentInfo = mHYTracker.executeSegmentForSplitScreen(data, width, height, linesize, dataFormatType, isJumpThreadJoin);
        }
        return segmentInfo;
    }

    private HYDetectInfo buildDetectResult() {
        // Returns null only when there is no tracker. Otherwise getDetectInfo fills a fresh
        // HYDetectInfo, which stays empty when no function is configured.
        if(mHYTracker == null) {
            return null;
        }
        HYDetectInfo detectInfo = new HYDetectInfo();
        if (mHYTracker != null && mHYTracker.mDetectConfigIdentity > 0) {
            mHYTracker.getDetectInfo(detectInfo);
        }
        return detectInfo;
    }

    @Override
    public void destroyDetectTools() {
        // Releases the tracker but leaves mDetectConfigMap, the cached presets and the mHYTracker
        // reference as they are.
        if(mHYTracker != null) {
            mHYTracker.releaseDetect();
        }
    }

    @Override
    public void resetDetectTools() {
        // Forwards a reset only. The registration bookkeeping here is unchanged.
        if(mHYTracker != null) {
            mHYTracker.resetDetect();
        }
    }

    @Override
    public void setEnableLogs(boolean flag) {
        // Ignored when no tracker exists.
        if(mHYTracker != null) {
            mHYTracker.setEnableLogs(flag);
        }
    }

    @Override
    public void setDetectMode(HYDetectMode mode) {
        // The mode is stored even when there is no tracker to forward it to.
        mDetectMode = mode;
        if(mHYTracker != null) {
            mHYTracker.setDetectMode(mode);
        }
    }

    /**
     * Config-file counterpart of addDetectOption. It pushes both the cached float and the cached
     * string presets, then registers the function with its config path and model object, with the
     * same map bookkeeping.
     */
    private HYDetectCommonNative.HYResultCode configDetectOption(DetectFunction option, SDKType sdkType, String configPath, JSONObject config, boolean isLoadConfigFile) {
        HYResultCode resultCode = HYResultCode.HY_OK;
        switch (sdkType){
            case HYAI_DETECTOR:
                if(mHYTracker != null) {
                    // 添加模块前先设置预缓存参数 ，
                    if (mPersetParamMap.size() > 0) {
                        Set<HYPresetParamType> indexs = mPersetParamMap.keySet();
                        for (HYPresetParamType idx : indexs) {
                            Float value = mPersetParamMap.get(idx);
                            mHYTracker.setPresetParam(idx, value);
                        }
                    }

                    if (mPersetParamStrMap.size() > 0) {
                        Set<HYPresetParamType> indexs = mPersetParamStrMap.keySet();
                        for (HYPresetParamType idx : indexs) {
                            String value = mPersetParamStrMap.get(idx);
                            mHYTracker.setPresetParam(idx, value);
                        }
                    }
                }else {
                    resultCode = HYResultCode.HY_E_SDK_TYPE_NOT_EXIST;
                }
                break;
            default:
                resultCode = HYResultCode.HY_E_SDK_TYPE_NOT_EXIST;
                break;
        }

        if(resultCode == HYResultCode.HY_OK) {
            // The tracker receives the config folder, the model object and the assets-or-file flag
            // together with the function.
            resultCode = configDetectorFunctionFromConfig(option, sdkType, configPath, config, isLoadConfigFile);
            if(resultCode == HYResultCode.HY_OK) {
                if(mDetectConfigMap.containsKey(option)) {
                    if(mDetectConfigMap.get(option) == sdkType) {//重复添加
                        return resultCode;
                    } else {//与之前识别任务sdkType不同，先删除之前的，再加入新的
                        resultCode = removeDetectOption(option);
                        if(resultCode == HYResultCode.HY_OK) {
                            mDetectConfigMap.put(option, sdkType);
                        }
                    }
                } else {
                    mDetectConfigMap.put(option, sdkType);
                }
            }
        }

        return resultCode;
    }

    /**
     * Returns HY_OK without any call for another SDK type or a null tracker. Callers reject both
     * cases before reaching here, so in practice the tracker's result is returned.
     */
    private HYResultCode configDetectorFunction(DetectFunction option, SDKType sdkType) {
        HYResultCode resultCode = HYResultCode.HY_OK;
        switch (sdkType){
            case HYAI_DETECTOR:
                if(mHYTracker != null) {
                    resultCode = mHYTracker.updateDetectConfigure(option);
                }
                break;
            default:
                LogUtils.e("configDetectorFunction 当前SDK列表中没有该选项 " + sdkType);
                break;
        }

        return resultCode;
    }

    private HYResultCode configDetectorFunctionFromConfig(DetectFunction option, SDKType sdkType, String configPath, JSONObject config, boolean isLoadConfigFile) {
        // Same shape as configDetectorFunction, but it uses the tracker overload that also takes
        // the config folder, model object and source flag.
        HYResultCode resultCode = HYResultCode.HY_OK;
        switch (sdkType){
            case HYAI_DETECTOR:
                if(mHYTracker != null) {
                    resultCode = mHYTracker.updateDetectConfigure(option, configPath, config, isLoadConfigFile);
                }
                break;
            default:
                LogUtils.e("configDetectorFunctionFromConfig 当前SDK列表中没有该选项 " + sdkType);
                break;
        }

        return resultCode;
    }

    private DetectFunction getDetectFunctionFromString(String name) {
        // FACE_106_DETECT is both a listed name and the fallback, so any unknown or misspelled
        // name registers it without error. Names must match the enum constants exactly, including
        // case.
        DetectFunction func = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
        switch (name) {
            case "FACE_106_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_106_DETECT;
                break;
            case "FACE_EXTRA_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_EXTRA_DETECT;
                break;
            case "PUPIL_DETECT":
                func = HYDetectCommonNative.DetectFunction.PUPIL_DETECT;
                break;
            case "FACE_STYLE_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_STYLE_DETECT;
                break;
            case "HAND_DETECT":
                func = HYDetectCommonNative.DetectFunction.HAND_DETECT;
                break;
            case "FACE_GESTURE_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_GESTURE_DETECT;
                break;
            case "FACE_ANIMATION_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_ANIMATION_DETECT;
                break;
            case "FACEMAP_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACEMAP_DETECT;
                break;
            case "BODY_SEGMENT_DETECT":
                func = HYDetectCommonNative.DetectFunction.BODY_SEGMENT_DETECT;
                break;
            case "TONGUE_STATE_DETECT":
                func = HYDetectCommonNative.DetectFunction.TONGUE_STATE_DETECT;
                break;
            case "CARTOON_STYLE_PROCESS":
                func = HYDetectCommonNative.DetectFunction.CARTOON_STYLE_PROCESS;
                break;
            case "DISNEY_STYLE_PROCESS":
                func = HYDetectCommonNative.DetectFunction.DISNEY_STYLE_PROCESS;
                break;
            case "DISNEY_BAREHEAD_PROCESS":
                func = HYDetectCommonNative.DetectFunction.DISNEY_BAREHEAD_PROCESS;
                break;
            case "FACE_3D_MESH_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_3D_MESH_DETECT;
                break;
            case "FACE_SEGMENT_DETECT":
                func = HYDetectCommonNative.DetectFunction.FACE_SEGMENT_DETECT;
                break;
            case "HAIR_SEGMENT_DETECT":
                func = HYDetectCommonNative.DetectFunction.HAIR_SEGMENT_DETECT;
                break;
            case "SKIN_SEGMENT_DETECT":
                func = HYDetectCommonNative.DetectFunction.SKIN_SEGMENT_DETECT;
                break;
            case "HAND_SEGMENT_DETECT":
                func = HYDetectCommonNative.DetectFunction.HAND_SEGMENT_DETECT;
                break;
            case "BODY_KEYPOINTS_DETECT":
                func = HYDetectCommonNative.DetectFunction.BODY_KEYPOINTS_DETECT;
                break;
            case "HAND_3D_SKELETON_DETECT":
                func = HYDetectCommonNative.DetectFunction.HAND_3D_SKELETON_DETECT;
                break;
            case "SPEECH_TO_FACE":
                func = HYDetectCommonNative.DetectFunction.SPEECH_TO_FACE;
                break;
            default:
                break;
        }
        return func;
    }

    private SDKType getSDKTypeFromString(String name) {
        // Falls back to HYAI_DETECTOR. YTAI_DETECTOR and ST_DETECTOR parse, but configDetectOption
        // then rejects them with HY_E_SDK_TYPE_NOT_EXIST.
        SDKType sdkType = HYDetectCommonNative.SDKType.HYAI_DETECTOR;
        switch (name) {
            case "HYAI_DETECTOR":
                sdkType = HYDetectCommonNative.SDKType.HYAI_DETECTOR;
                break;
            case "YTAI_DETECTOR":
                sdkType = HYDetectCommonNative.SDKType.YTAI_DETECTOR;
                break;
            case "ST_DETECTOR":
                sdkType = HYDetectCommonNative.SDKType.ST_DETECTOR;
                break;
            default:
                break;
        }
        return sdkType;
    }
}
