/*
 * Implements HYPublisher with plain fields. The setters, the group and preview calls, and the
 * audio and video start and stop calls each store or flip a value that the matching getter reads
 * back; the other media calls do nothing or answer false or 0. The one asynchronous path runs from
 * startPublish, through a Runnable posted to a main-looper Handler, into reportPublished.
 * reportPublished reads the event handler and the config when it runs, not when the Runnable was
 * posted. stopPublish and release remove that Runnable, so a stop that comes before the main
 * thread reaches it suppresses the reports.
 */
package com.dallevex.sdk.newapi.internal;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.newapi.Rtc.HYCameraPreViewLayout;
import com.dallevex.sdk.newapi.Rtc.HYPublisher;
import com.dallevex.sdk.newapi.Rtc.HYPublisherConfig;
import com.dallevex.sdk.newapi.Rtc.IHYRtcEventHandler;

import java.util.Map;
import java.util.Vector;

/**
 * The publisher of the media engine stand-in: the engine that captures, encodes and sends is not
 * rebuilt, so this keeps the publisher's settings, handler, group and on/off states; pushed frames
 * are not taken (false), and counters and positions read 0. A publish starts with neither audio nor
 * video published (the proxy starts them on ready). Once a publish is taken, it reports on the
 * handler, after startPublish has returned, what an engine reports as the publish comes up on the
 * config's route: over UDP the local audio and video states ready (3) then published (4), over RTMP the
 * publish status kConnectSuccess.
 */
public class HYPublisherImp extends HYPublisher {

    private static final String TAG = "HYPublisherImp";

    /**
     * Null until setRtcEventHandler is called, and null again after release; reportPublished
     * returns early while it is null.
     */
    private IHYRtcEventHandler mEventHandler;
    /**
     * Starts with the defaults, so getConfig and reportPublished have a config before any
     * setConfig call. setConfig(null) while a report is pending would make reportPublished throw
     * when it reads the type.
     */
    private HYPublisherConfig mConfig = new HYPublisherConfig();
    private HYCameraPreViewLayout mPreviewLayout;
    private String mStreamName;
    private String mGroupId;
    /**
     * 0 until the first startPublish; stopPublish keeps it, so getStreamId still returns the last
     * stream's id after a stop.
     */
    private long mStreamId;
    private long mSid;
    private long mAppPublishId;
    private boolean mPreviewing;
    private boolean mAudioPublishing;
    private boolean mVideoPublishing;
    private boolean mMicMute;
    /**
     * Bound to the main looper, so reportPublished always runs on the main thread, whichever
     * thread called startPublish.
     */
    private final Handler mEngineThread = new Handler(Looper.getMainLooper());
    /**
     * One Runnable is kept in a field so that removeCallbacks can find this exact instance.
     * Removal matches by identity, so a new lambda per post could never be cancelled.
     */
    private final Runnable mReportPublished = this::reportPublished;

    @Override
    public void setupLocalView(HYCameraPreViewLayout previewLayout) {
        mPreviewLayout = previewLayout;
    }

    @Override
    public void startCameraPreview() {
        mPreviewing = true;
    }

    @Override
    public void stopCameraPreview() {
        mPreviewing = false;
    }

    @Override
    public void startCaptureScreen() {
    }

    @Override
    public void stopCaptureScreen() {
    }

    @Override
    public long getStreamId() {
        return mStreamId;
    }

    @Override
    public void setSid(long sid) {
        mSid = sid;
    }

    @Override
    public void setAppPublishId(long appPublishId) {
        mAppPublishId = appPublishId;
    }

    @Override
    public void release() {
        // Stopping first removes any pending report; clearing the handler afterwards also makes
        // any later report return early.
        stopPublish();
        mPreviewing = false;
        mEventHandler = null;
    }

    @Override
    public void joinGroup(String groupId) {
        mGroupId = groupId;
    }

    @Override
    public void quitGroup() {
        mGroupId = null;
    }

    @Override
    public void startPublish(String streamName, long appId, String bizId, String extraData) {
        mStreamName = streamName;
        // Recomputed from the name on each start, so restarting under another name changes
        // getStreamId.
        mStreamId = HYMedia.getInstance().generateStreamId(streamName, 0);
        // Cleared on every start, so a restart begins with neither audio nor video published, even
        // if the last publish had them on.
        mAudioPublishing = false;
        mVideoPublishing = false;
        YCLog.info(TAG, "startPublish " + streamName + ": the media engine is not available, nothing is sent");
        // Removing before posting keeps at most one report pending: three quick startPublish calls
        // before the main thread runs yield one set of callbacks, not three.
        mEngineThread.removeCallbacks(mReportPublished);
        // Posted rather than called directly, so callbacks come only after startPublish returns,
        // even when it is called on the main thread.
        mEngineThread.post(mReportPublished);
    }

    private void reportPublished() {
        // Read once into a local so that both branches use the same handler.
        IHYRtcEventHandler handler = mEventHandler;
        if (handler == null) {
            return;
        }
        // The type is read now, not at startPublish, so a setConfig call in between picks the
        // route.
        if (mConfig.getType() == HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH) {
            // The order is audio then video at 3, then audio then video at 4, each with a second
            // argument of 0.
            handler.onLocalAudioStateChanged(3, 0);
            handler.onLocalVideoStateChanged(3, 0);
            handler.onLocalAudioStateChanged(4, 0);
            handler.onLocalVideoStateChanged(4, 0);
        } else {
            // kConnectSuccess is the first PublishStatus constant, so the handler receives 0.
            handler.onRtmpPublishStatus(IHYRtcEventHandler.PublishStatus.kConnectSuccess.ordinal());
        }
    }

    @Override
    public void stopPublish() {
        // Cancels a report that has not yet run; it neither notifies the handler nor clears the
        // stream id, name or group.
        mEngineThread.removeCallbacks(mReportPublished);
        mAudioPublishing = false;
        mVideoPublishing = false;
    }

    @Override
    public void startPublishAudio() {
        // Sets the flag on its own, whether or not startPublish was called; the next startPublish
        // clears it again.
        mAudioPublishing = true;
    }

    @Override
    public void stopPublishAudio() {
        mAudioPublishing = false;
    }

    @Override
    public boolean isAudioPublishing() {
        return mAudioPublishing;
    }

    @Override
    public void startPublishVideo() {
        mVideoPublishing = true;
    }

    @Override
    public void stopPublishVideo() {
        mVideoPublishing = false;
    }

    @Override
    public boolean isVideoPublishing() {
        return mVideoPublishing;
    }

    @Override
    public boolean isPreviewing() {
        return mPreviewing;
    }

    @Override
    public boolean isConnected() {
        // Reads false in every state, including after a route's success has been reported.
        return false;
    }

    @Override
    public void updateBitrate(int minBitrate) {
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void setRtcEventHandler(IHYRtcEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    @Override
    public void setConfig(HYPublisherConfig config) {
        // Keeps the caller's object itself, so the caller's later setter calls show here; pass
        // config.copy() to keep them apart.
        mConfig = config;
    }

    @Override
    public HYPublisherConfig getConfig() {
        // Returns the live config, not a copy; changing its type before a pending report runs
        // changes that report.
        return mConfig;
    }

    @Override
    public boolean pushRawAudioData(byte[] frame, int sampleRate, long timeStamp) {
        // Like every push method below, answers false: the frame is not taken.
        return false;
    }

    @Override
    public boolean pushRawAudioData(byte[] frame, long timeStamp) {
        return false;
    }

    @Override
    public boolean pushEncodedAudioData(byte[] frame, int frameLength, HYConstant.AUDIO_ENCODE_TYPE encodeType, int sampleRateType) {
        return false;
    }

    @Override
    public boolean pushRawAudioData20ms(byte[] frame, long timeStamp) {
        return false;
    }

    @Override
    public boolean pushVideoTexture(int textureId, int width, int height, int rotation, long timestamp, float[] matrix) {
        return false;
    }

    @Override
    public boolean pushRawVideoData(byte[] data, long timeStamp, HYConstant.VIDEO_COLOR_FORMAT format) {
        return false;
    }

    @Override
    public boolean pushEncodedVideoData(byte[] naluBuffer, int length, int timestamp, int dts, HYConstant.VIDEO_FRAME_TYPE videoFrameType) {
        return false;
    }

    @Override
    public boolean pushEncodedVideoData(byte[] naluBuffer, int length, int timestamp, int dts, HYConstant.VIDEO_FRAME_TYPE videoFrameType, Map<Integer, Integer> noncerefFrame) {
        return false;
    }

    @Override
    public void startSaveLocalAudio(String filePath) {
    }

    @Override
    public void stopSaveLocalAudio() {
    }

    @Override
    public void startUploadTest(int uploadType, int duration, int minBitrate, String content) {
    }

    @Override
    public int cloudStreamTaskModify(HYConstant.CloudStreamTaskModifyCommonReq req) {
        return 0;
    }

    @Override
    public int cloudStreamTaskModify(HYConstant.CloudStreamTaskModifyReq req) {
        return 0;
    }

    @Override
    public int getRunningData(int type) {
        // Answers 0 for any type.
        return 0;
    }

    @Override
    public void updatePublishCloudMix(String taskId, String cdnUrl, String bizType, HYConstant.CloudMixType cloudStreamType, Vector<HYConstant.cloudMixMediaInputInfo> mediaInputInfos, Vector<HYConstant.cloudMixResourceInputInfo> resourceInputs, HYConstant.CloudMixCdnInfo cloudMixCdnInfo, HYConstant.CloudMixOutputInfo cloudMixOutputInfo) {
    }

    @Override
    public void stopPublishCloudMix() {
    }

    @Override
    public void forceKeyFrame() {
    }

    @Override
    public void adjustRenderVolume(int v) {
    }

    @Override
    public void adjustMicVolume(int v) {
    }

    @Override
    public void adjustLoopBackVolume(int v) {
    }

    @Override
    public void cancelAllMessageCallback(boolean cancel) {
    }

    @Override
    public void cancelMessageCallback(int message, boolean cancel) {
    }

    @Override
    public int getPublishIp() {
        return 0;
    }

    @Override
    public int getReceivedAudioCount() {
        return 0;
    }

    @Override
    public int getReceivedVideoCount() {
        return 0;
    }

    @Override
    public void SetFeedBackToMicMode(HYConstant.HYAudioSourceType mode) {
    }

    @Override
    public void setMicMute(boolean mute) {
        // Only records the choice; mAudioPublishing is left as it is.
        mMicMute = mute;
    }

    @Override
    public void enableEarBack(boolean enable) {
    }

    @Override
    public void setEarBackVolume(int volume) {
    }

    @Override
    public void setBGMVolume(int volume) {
    }

    @Override
    public boolean playBGM(String url) {
        // Answers false for any url.
        return false;
    }

    @Override
    public void resumeBGM(String url) {
    }

    @Override
    public void pauseBGM(String url) {
    }

    @Override
    public void stopBGM(String url) {
    }

    @Override
    public void setBGMMute(boolean mute) {
    }

    @Override
    public long getMusicDuration(String url) {
        return 0;
    }

    @Override
    public long getMusicCurrentPosition(String url) {
        return 0;
    }

    @Override
    public void setExtraMetaData(Map<Byte, Integer> extraMetaData) {
    }

    @Override
    public void sendStructuredMessage(HYConstant.HyStructuredMessageType msgCategory, String msg) {
    }

    @Override
    public boolean pushTextureToSoftEncode(int textureId, int width, int height, int rotation, long timestamp, float[] matrix, byte[] extra) {
        return false;
    }

    @Override
    public boolean pushVideoTextureEx(int textureId, int width, int height, int rotation, long timestamp, float[] matrix, byte[] extra) {
        return false;
    }

    @Override
    public boolean pushRawVideoDataEx(byte[] data, long timeStamp, HYConstant.VIDEO_COLOR_FORMAT format, byte[]extra) {
        return false;
    }

    @Override
    public void enableNoiseSuppression(boolean enableNoiseSuppression) {
    }

    @Override
    public boolean getNoiseSuppressionStatus() {
        return false;
    }

    @Override
    public void enableNoiseSuppression(boolean enableNoiseSuppression, int denoiseLevel) {
    }
}
