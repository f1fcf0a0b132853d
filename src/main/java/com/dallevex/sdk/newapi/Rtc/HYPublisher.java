/*
 * Defines the publisher API for capturing and publishing local audio and video: camera preview,
 * screen capture, publish start and stop, raw or encoded frame pushing, background music, cloud
 * mixing and volume control, each declared abstract. Callers get an instance from create, which
 * builds the internal HYPublisherImp. The static helpers act outside any instance: some forward
 * straight to the HYMedia singleton and others only write a log line. Call order and state belong
 * to the implementation, because this class holds no fields.
 */
package com.dallevex.sdk.newapi.Rtc;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.newapi.internal.HYPublisherImp;

import java.util.Map;
import java.util.Vector;

/**
 * Only abstract instance methods and static helpers live here, so a publisher's state is entirely
 * in the object create returns.
 */
public abstract class HYPublisher {

    public abstract void setupLocalView(HYCameraPreViewLayout previewLayout);
    public abstract void startCameraPreview();
    public abstract void stopCameraPreview();

    public abstract void startCaptureScreen();
    public abstract void stopCaptureScreen();

    public abstract long getStreamId();
    @Deprecated
    public abstract void setSid(long sid);

    public abstract void setAppPublishId(long appPublishId);


    public abstract void release();

    public abstract void joinGroup(String mGroupId);
    public abstract void quitGroup();
    /**
     * startPublish takes a stream name, a numeric app id, a business id string and free-form extra
     * data, and stopPublish ends that session. The audio and video start, stop and is-publishing
     * methods below handle each media track on its own.
     */
    public abstract void startPublish(String streamName, long appId, String bizId,
                                      String extraData);
    public abstract void stopPublish();

    public abstract void startPublishAudio();
    public abstract void stopPublishAudio();
    public abstract boolean isAudioPublishing();
    public abstract void startPublishVideo();
    public abstract void stopPublishVideo();
    public abstract boolean isVideoPublishing();

    public abstract boolean isPreviewing();
    public abstract boolean isConnected();

    public abstract void updateBitrate(int minBitrate);

    public abstract void switchCamera();

    public abstract void setRtcEventHandler(final IHYRtcEventHandler eventHandler);

    public abstract void setConfig(HYPublisherConfig config);
    public abstract HYPublisherConfig getConfig();

    /**
     * Raw audio can be pushed with or without an explicit sample rate. A separate 20ms variant
     * exists, and an encoded variant takes a length, an encode type and an int sample-rate type
     * instead. Each one reports back a boolean.
     */
    public abstract boolean pushRawAudioData(byte[] frame, int sampleRate, long timeStamp);
    public abstract boolean pushRawAudioData(byte[] frame, long timeStamp);
    public abstract boolean pushEncodedAudioData(byte[] frame, int frameLength, HYConstant.AUDIO_ENCODE_TYPE encodeType, int sampleRateType);
    public abstract boolean pushRawAudioData20ms(byte[] frame, long timeStamp);
    /**
     * The texture path takes a GL texture id, size, rotation, a timestamp and a float matrix
     * instead of pixel bytes.
     */
    public abstract boolean pushVideoTexture(int textureId, int width, int height, int rotation, long timestamp, float[] matrix);

    public abstract boolean pushRawVideoData(byte[] data, long timeStamp,
                                             HYConstant.VIDEO_COLOR_FORMAT format);

    /**
     * The encoded-video path takes an explicit byte length, which can be less than
     * naluBuffer.length, and int timestamp and dts values rather than the long timestamps used by
     * the raw paths.
     */
    public abstract boolean pushEncodedVideoData(byte[] naluBuffer, int length, int timestamp,
                                                 int dts, HYConstant.VIDEO_FRAME_TYPE videoFrameType);

    /**
     * Identical to the overload above except for the extra Integer-to-Integer map, whose meaning
     * the implementation defines.
     */
    public abstract boolean pushEncodedVideoData(byte[] naluBuffer, int length, int timestamp, int dts, HYConstant.VIDEO_FRAME_TYPE videoFrameType, Map<Integer, Integer> noncerefFrame);

    public abstract void startSaveLocalAudio(String filePath);
    public abstract void stopSaveLocalAudio();
    public abstract void startUploadTest(int uploadType, int duration, int minBitrate, String content);
    public abstract int cloudStreamTaskModify(HYConstant.CloudStreamTaskModifyCommonReq req);
    public abstract int cloudStreamTaskModify(HYConstant.CloudStreamTaskModifyReq req);

    public abstract int getRunningData(int type);

    public abstract void updatePublishCloudMix(String taskId, String cdnUrl, String bizType, HYConstant.CloudMixType cloudStreamType, Vector<HYConstant.cloudMixMediaInputInfo> mediaInputInfos, Vector<HYConstant.cloudMixResourceInputInfo> resourceInputs, HYConstant.CloudMixCdnInfo cloudMixCdnInfo, HYConstant.CloudMixOutputInfo cloudMixOutputInfo);
    public abstract void stopPublishCloudMix();

    public abstract void forceKeyFrame();

    public abstract void adjustRenderVolume(int v);
    public abstract void adjustMicVolume(int v);
    public abstract void adjustLoopBackVolume(int v);
    public abstract void cancelAllMessageCallback(boolean cancel);
    public abstract void cancelMessageCallback(int message, boolean cancel);
    public abstract int getPublishIp();
    public abstract int getReceivedAudioCount();
    public abstract int getReceivedVideoCount();

    public abstract void SetFeedBackToMicMode(HYConstant.HYAudioSourceType mode);
    public abstract void setMicMute(boolean mute);
    public abstract void enableEarBack(boolean enable);
    public abstract void setEarBackVolume(int volume);
    public abstract void setBGMVolume(int volume);
    /**
     * playBGM is the only music control that returns a result. Each control is addressed by the
     * same url string that was given to playBGM.
     */
    public abstract boolean playBGM(String url);
    public abstract void resumeBGM(String url);
    public abstract void pauseBGM(String url);
    public abstract void stopBGM(String url);
    public abstract void setBGMMute(boolean mute);
    public abstract long getMusicDuration(String url);
    public abstract long getMusicCurrentPosition(String url);

    public abstract void setExtraMetaData(Map<Byte, Integer> extraMetaData);
    public abstract void sendStructuredMessage(HYConstant.HyStructuredMessageType msgCategory, String msg);
    /**
     * pushTextureToSoftEncode and the Ex variants below repeat the texture and raw-frame
     * parameters, with one trailing byte array added.
     */
    public abstract boolean pushTextureToSoftEncode(int textureId, int width, int height, int rotation, long timestamp, float[] matrix, byte[] extra);
    public abstract boolean pushVideoTextureEx(int textureId, int width, int height,
                                               int rotation, long timestamp, float[] matrix, byte[] extra);

    public abstract boolean pushRawVideoDataEx(byte[] data, long timeStamp, HYConstant.VIDEO_COLOR_FORMAT format, byte[]extra);

    public static HYPublisher create(){
        return new HYPublisherImp();
    }

    // 打开关闭降噪，降噪等级参数未使用
    public static  void enableDenoise(boolean enable, int denoiseLevel) {
        YCLog.info("HYPublisher", "enableDenoise");
        // The HYMedia singleton applies the setting, so it covers the whole process rather than
        // any one publisher instance.
        HYMedia.getInstance().SetDenoise(enable);
    }

    /**
     * Has the same effect as the two-argument overload, since only the enable flag reaches
     * SetDenoise. The log text is the only difference.
     */
    public static void enableDenoise(boolean enable) {
        YCLog.info("HYPublisher", "enableDenoise level 1");
        HYMedia.getInstance().SetDenoise(enable);
    }

    // 仅打印日志
    public static void startRemoveSytaToAudioInThirdPartyAudio(boolean enable) {
        YCLog.info("HYPublisher", "startRemoveSytaToAudioInThirdPartyAudio");
    }

    // 仅打印日志
    public static void stopRemoveSytaToAudioInThirdPartyAudio() {
        YCLog.info("HYPublisher", "stopRemoveSytaToAudioInThirdPartyAudio");
    }

    // 仅打印日志
    public static void startRemoveThirdPartyAudioInMicRec(boolean enable) {
        YCLog.info("HYPublisher", "startRemoveThirdPartyAudioInMicRec");
    }

    // 仅打印日志
    public static void stopRemoveThirdPartyAudioInMicRec() {
        YCLog.info("HYPublisher", "stopRemoveThirdPartyAudioInMicRec");
    }

    // 仅打印日志，始终返回 false
    public static boolean setUnifiedRenderVolume(int volume, boolean bOpened) {
        // Both arguments go only into the log line. Callers get false without any effect taking
        // place.
        YCLog.info("HYPublisher", "setUnifiedRenderVolume:" + volume + " bOpened:" + bOpened);
        return false;
    }

    // 设置回声消除类型
    public static void setAecType(int aecType) {
        YCLog.info("HYPublisher", "setAecType:" + aecType);
        // aecType is handed to HYMedia unchanged, with no range check on this side.
        HYMedia.getInstance().SetAecType(aecType);
    }

    // 重新连接OTG音频设备
    public static void reconnectOTGAudioDevice() {
        YCLog.info("HYPublisher", "reconnectOTGAudioDevice");
        HYMedia.getInstance().ReconnectOTGAudioDevice();
    }

    public static void resetAudioEngine() {
    }

    // 仅打印日志
    public static void startAudioLoopbackAndMicRemix(boolean enable) {
        YCLog.info("HYPublisher", "startAudioLoopbackAndMicRemix");
    }
    // 仅打印日志
    public static void stopAudioLoopbackAndMicRemix() {
        YCLog.info("HYPublisher", "stopAudioLoopbackAndMicRemix");
    }

    /**
     * These instance methods are separate from the static enableDenoise pair, which goes to the
     * HYMedia singleton. What the implementation does with the level is not set here.
     */
    public abstract void enableNoiseSuppression(boolean enableNoiseSuppression);
    public abstract boolean getNoiseSuppressionStatus();
    public abstract void enableNoiseSuppression(boolean enableNoiseSuppression, int denoiseLevel);

    // 开启播放音录制
    public static void startPlaybackAudioRecord() {
        YCLog.info("HYPublisher", "startPlaybackAudioRecord");
        // Like the stop call below, this acts on the process-wide HYMedia singleton, not on a
        // publisher instance.
        HYMedia.getInstance().StartPlaybackAudioRecord();
    }

    // 关闭播放音录制
    public static void stopPlaybackAudioRecord() {
        YCLog.info("HYPublisher", "stopPlaybackAudioRecord");
        HYMedia.getInstance().StopPlaybackAudioRecord();
    }
}
