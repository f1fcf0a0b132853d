/*
 * Turns live-streaming SDK callbacks into updates on the monitoring trackers kept by the SeldaZo
 * singleton. The constructor starts the interrupt, info, broken and DalneBex trackers, and destroy
 * stops the same four. StartLiveTracker and AnchorLinkTracker are only looked up here, never
 * started. Frame callbacks feed two FpsCounter instances whose fps results fan out to several
 * trackers, while rate and stats callbacks push their values straight in. onChangePublishStream
 * marks a stream switch as started, and the next published or unpublished event ends it and
 * reports the start-live result for the resolved push type.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import android.text.TextUtils;
import android.util.Log;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.agora.monitor.helper.LiveTrackerHelper;
import com.dallevex.nimogameassist.agora.utils.StreamPublishedUtils;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.common.monitor.LiveProcessReportManager;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.helper.SeldaZoHelper;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.livebroken.LiveBrokenParam;
import com.dallevex.nimogameassist.common.monitor.livebroken.LiveBrokenTracker;
import com.dallevex.nimogameassist.common.monitor.liveinfo.LiveInfoTracker;
import com.dallevex.nimogameassist.common.monitor.liveinfo.LiveInfoTrackerParam;
import com.dallevex.nimogameassist.common.monitor.liveinterrupt.LiveInterruptParam;
import com.dallevex.nimogameassist.common.monitor.liveinterrupt.LiveInterruptTracker;
import com.dallevex.nimogameassist.common.monitor.module.FpsCounter;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.module.TimeFrameLog;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveTracker;
import com.dallevex.nimogameassist.common.monitor.dalnebex.DalneBexParam;
import com.dallevex.nimogameassist.common.monitor.dalnebex.DalneBexTracker;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

import java.util.List;
import java.util.Locale;

/**
 * Also receives start-live timeout and video-sent timeout notices from the trackers it registers
 * with, and forwards both to the base class callback.
 */
public class HYMonitorEventHandler extends BaseHYMonitorEventHandler implements StartLiveTracker.StartLiveCallback,
    LiveInfoTracker.IVideoSentTimeout {

    private static final String TAG = "HYMonitor";
    /**
     * Constant true, so each guarded Log.d call runs. The TimeFrameLog writes happen regardless of
     * it.
     */
    private static final boolean isDebugLog = true;

    /**
     * One TimeFrameLog per callback stream, each under its own name, so video upload, encode,
     * audio upload, capture and volume messages are logged separately.
     */
    private TimeFrameLog mVideoUploadFrameLog = new TimeFrameLog("videoUpload", 10000L);
    private TimeFrameLog mVideoEncodeFrameLog = new TimeFrameLog("videoEncode", 10000L);
    private TimeFrameLog mAudioUploadFrameLog = new TimeFrameLog("audioUpload", 10000L);
    private TimeFrameLog mAudioCaptureFrameLog = new TimeFrameLog("audioCapture", 10000L);
    private TimeFrameLog mAudioVolumeFrameLog = new TimeFrameLog("audioVolume", 10000L);

    /**
     * hasVideo reaches only LiveInfoTrackerParam. The timeout callback is set on whatever
     * LiveInfoTracker getTracker returns right after its start; a null result leaves video-sent
     * timeouts unforwarded.
     */
    public HYMonitorEventHandler(boolean hasVideo) {
        SeldaZo.getInstance().startMonitorTracker(DalneBexTracker.class, new DalneBexParam());
        SeldaZo.getInstance().startMonitorTracker(LiveInterruptTracker.class, new LiveInterruptParam());
        SeldaZo.getInstance().startMonitorTracker(LiveInfoTracker.class, new LiveInfoTrackerParam(hasVideo));
        LiveInfoTracker tracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (tracker != null) {
            tracker.setVideoSentTimeoutCallback(this);
        }
        SeldaZo.getInstance().startMonitorTracker(LiveBrokenTracker.class, new LiveBrokenParam());
        // This class never starts StartLiveTracker. The start-live callback is attached only if
        // getTracker already returns one.
        StartLiveTracker liveTracker = SeldaZo.getInstance().getTracker(StartLiveTracker.class);
        if (liveTracker != null) {
            liveTracker.setStartLiveCallback(this);
        }
    }

    @Override
    public void destroy() {
        // Stops the four trackers the constructor started; StartLiveTracker and AnchorLinkTracker
        // are not stopped here.
        SeldaZo.getInstance().stopMonitorTracker(DalneBexTracker.class);
        SeldaZo.getInstance().stopMonitorTracker(LiveInterruptTracker.class);
        SeldaZo.getInstance().stopMonitorTracker(LiveInfoTracker.class);
        SeldaZo.getInstance().stopMonitorTracker(LiveBrokenTracker.class);

        // Both FpsCounter instances are cleared before the base class teardown in super.destroy.
        if (mEncodeInputFpsCounter != null) {
            mEncodeInputFpsCounter.clear();
        }

        if (mCaptureFpsCounter != null) {
            mCaptureFpsCounter.clear();
        }
        super.destroy();
    }

    /**
     * Counts encoder input frames from onEncodeInputFrame. Each fps value it reports goes to the
     * interrupt and info trackers, which are looked up on every call, so a null lookup just skips
     * that tracker. Field initializers run before the constructor body even though they appear
     * after it.
     */
    private FpsCounter mEncodeInputFpsCounter = new FpsCounter("encodeInput", new FpsCounter.FpsCallback() {
        @Override
        public void onFps(int fps) {
            LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
            if (tracker != null) {
                tracker.updateVideoEncodeInputRate(fps);
            }
            LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
            if (trackerInfo != null) {
                trackerInfo.addVideoEncodeInputRate(fps);
            }
        }
    });

    /**
     * Capture fps also feeds DalneBexTracker, which the encode-input counter does not.
     */
    private FpsCounter mCaptureFpsCounter = new FpsCounter("capture", new FpsCounter.FpsCallback() {
        @Override
        public void onFps(int fps) {
            LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
            if (tracker != null) {
                tracker.updateVideoCaptureRate(fps);
            }
            LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
            if (trackerInfo != null) {
                trackerInfo.addVideoCaptureRate(fps);
            }

            DalneBexTracker dalneBexTracker = SeldaZo.getInstance().getTracker(DalneBexTracker.class);
            if (dalneBexTracker != null) {
                dalneBexTracker.addVideoCaptureRate(fps);
            }
        }
    });

    @Override
    public void onEncodeInputFrame() {
        // One frame is added per call, and the counter's onFps callback receives the resulting
        // rate.
        if (mEncodeInputFpsCounter != null) {
            mEncodeInputFpsCounter.addFrame();
        }
    }

    @Override
    public void onCaptureFrame() {
        if (mCaptureFpsCounter != null) {
            mCaptureFpsCounter.addFrame();
        }
    }

    @Override
    public void onUserFirstVideoFrame(long uid) {
        LogManager.i(5, TAG, "onUserFirstVideoFrame : uid = " + uid);
        // Any user's first frame counts as a successful anchor link; uid is only logged.
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.SUCCESS);
    }

    @Override
    public void onPublishLinkStatus(HYInteractiveLiveProxy.PublishLinkStatus linkStatus,
                                    HYInteractiveLiveProxy.PublishSuccessStatus successStatus) {
        // linkStatus must not be null, since name() is called on it before any tracker work.
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onPublishLinkStatus : linkStatus = %s", linkStatus.name()));

        // isTrackerOk is checked first and getTracker's result is then used without a null check,
        // so the two must agree.
        if (SeldaZoHelper.isTrackerOk(StartLiveTracker.class)) {
            StartLiveTracker tracker = SeldaZo.getInstance().getTracker(StartLiveTracker.class);
            tracker.updateHYLinkState(LiveTrackerHelper.getStartLiveHYLinkStatus(linkStatus));
        }

        // Statuses that the helper maps to no interruption code return null and skip both updates.
        // Any mapped status both records the break and adds one to the broken count.
        IResultCode resultCode = LiveTrackerHelper.getLiveInterruptResultCode(linkStatus, successStatus);
        if (resultCode != null) {
            LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
            if (tracker != null) {
                tracker.updateLinkBreakState(resultCode);
            }

            LiveBrokenTracker liveBrokenTracker = SeldaZo.getInstance().getTracker(LiveBrokenTracker.class);
            if (liveBrokenTracker != null){
                liveBrokenTracker.addLiveBrokenCount();
            }
        }
    }

    @Override
    public void onPlayerLinkStatus(HYInteractiveLiveProxy.PlayerLinkStatus linkStatus) {
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onPlayerLinkStatus : linkStatus = %s", linkStatus.name()));
        // Player link status goes only to AnchorLinkTracker, converted by LiveTrackerHelper.
        AnchorLinkTracker tracker = SeldaZo.getInstance().getTracker(AnchorLinkTracker.class);
        if (tracker != null) {
            tracker.updatePlayerState(LiveTrackerHelper.getAnchorLinkStatus(linkStatus));
        }
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        if (stats == null) {
            return;
        }

        // Push type 3 is the value updatePushType stores for any SdkType other than SDK_HY. Under
        // other push types these stats are only debug-logged.
        if (SeldaZo.getInstance().getCurrentPushType() == 3) {
            // Sent frame rate and bitrate go to the same broadcast info fields that
            // onVideoUploadRate sets.
            LiveProcessReportManager.getInstance().getBroadcastInfoInstance().setUpFps(stats.sentFrameRate);
            LiveProcessReportManager.getInstance().getBroadcastInfoInstance().setCoderate(stats.sentBitrate);

            LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
            if (tracker != null) {
                tracker.updateVideoSentRate(stats.sentFrameRate);
            }

            LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
            if (trackerInfo != null) {
                trackerInfo.addVideoSentRate(stats.sentFrameRate);
                trackerInfo.addVideoSentBitrate(stats.sentBitrate);
            }
        }


        if (isDebugLog) {
            Log.d(TAG, String.format("onLocalVideoStats sentFrameRate = %d, sentBitrate = %d",
                stats.sentFrameRate, stats.sentBitrate));
        }
    }

    @Override
    public void onError(int error) {
        // Errors from this callback are recorded as a business error labelled "sw onError" and are
        // not passed to any tracker here.
        StartLiveTrackerHelper.setBizError(error, "sw onError");
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onError : err = %d", error));
    }

    @Override
    public void onStreamUnpublished(String url) {
        LogManager.i(5, TAG, "onStreamUnpublished");
        // The push type comes from StreamPublishedUtils, using the proxy held by the base class.
        int pushType = StreamPublishedUtils.getPushType(mHYInteractiveLiveProxy);
        StartLiveResultCode resultCode = StartLiveResultCode.ERR_HUYA_PUSH_FAIL;
        // Only push type 3 changes the code, to ERR_SW_PUSH_FAIL. Type 1 and any other value keep
        // the default set above, so the pushType == 1 branch assigns the same value.
        if (pushType == 1) {
            resultCode = StartLiveResultCode.ERR_HUYA_PUSH_FAIL;
        } else if (pushType == 3) {
            resultCode = StartLiveResultCode.ERR_SW_PUSH_FAIL;
        }

        SeldaZo.getInstance().updatePushType(pushType);

        StartLiveTrackerHelper.reportStartLiveResult(resultCode);

        // An unpublish also ends any stream switch begun by onChangePublishStream.
        stopDalneBex();
    }

    @Override
    public void onStreamPublished(String url, int error) {
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onStreamPublished : url = %s, error = %d", url, error));

        int pushType = StreamPublishedUtils.getPushType(mHYInteractiveLiveProxy);
        // Example: push type 1 picks its own success code, 3 picks SW_SUCCESS, and 2 or any other
        // value keeps RTMP_SUCCESS.
        StartLiveResultCode resultCode = StartLiveResultCode.RTMP_SUCCESS;
        if (pushType == 1) {
            resultCode = StartLiveResultCode.HUYA_SUCCESS;
        } else if (pushType == 3) {
            resultCode = StartLiveResultCode.SW_SUCCESS;
        }

        SeldaZo.getInstance().updatePushType(pushType);
        StartLiveTrackerHelper.reportStartLiveResult(resultCode);

        // A successful publish closes any switch in progress, the same way an unpublish does.
        stopDalneBex();
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid) {
        LogManager.i(5, TAG, "onJoinChannelSuccess : uid = " + uid);
        // Moves StartLiveTracker to state 104 through SeldaZo directly, so no tracker lookup is
        // needed.
        SeldaZo.getInstance().updateState(StartLiveTracker.class, 104);
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onRtmpPublishStatus : status = %s", status.name()));
        // RTMP status forces push type 2, the same value updatePushType chooses for SDK_HY with
        // stream type 15.
        SeldaZo.getInstance().updatePushType(2);

        // Same isTrackerOk-then-getTracker pattern as onPublishLinkStatus.
        if (SeldaZoHelper.isTrackerOk(StartLiveTracker.class)) {
            StartLiveTracker tracker = SeldaZo.getInstance().getTracker(StartLiveTracker.class);
            tracker.updateRTMPLinkState(LiveTrackerHelper.getStartLiveRTMPLinkStatus(status));
        }
    }

    @Override
    public void onSdkType(SdkType type) {
        // Push type and CDN flag are both derived in updatePushType from the SDK type and the
        // proxy's stream type.
        updatePushType(type);
    }

    @Override
    public void onVideoUploadRate(int frameRate, int bitRate) {
        // Unlike the audio callbacks, video upload rates also reach DalneBexTracker and the
        // broadcast info, where the bitrate is stored as coderate.
        LiveProcessReportManager.getInstance().getBroadcastInfoInstance().setUpFps(frameRate);
        LiveProcessReportManager.getInstance().getBroadcastInfoInstance().setCoderate(bitRate);

        DalneBexTracker tracker = SeldaZo.getInstance().getTracker(DalneBexTracker.class);
        if (tracker != null) {
            tracker.addVideoSentRate(frameRate);
        }
        LiveInterruptTracker trackerInterrupt = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
        if (trackerInterrupt != null) {
            trackerInterrupt.updateVideoSentRate(frameRate);
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            trackerInfo.addVideoSentRate(frameRate);
            trackerInfo.addVideoSentBitrate(bitRate);
        }

        mVideoUploadFrameLog.info("onVideoUploadRate frameRate = %d, bitRate =%d,", frameRate, bitRate);
        if (isDebugLog) {
            Log.d(TAG, String.format("onVideoUploadRate frameRate = %d, bitRate =%d,", frameRate, bitRate));
        }
    }

    @Override
    public void onAudioUploadRate(int frameRate, int bitRate) {
        if (isDebugLog) {
            Log.d(TAG, String.format("onAudioUploadRate frameRate = %d, bitRate =%d,", frameRate, bitRate));
        }
        mAudioUploadFrameLog.info(String.format(Locale.US, "onAudioUploadRate frameRate = %d, bitRate =%d,", frameRate, bitRate));
        // The audio upload frame rate goes to the interrupt and info trackers; the bitrate goes
        // only to the info tracker.
        LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
        if (tracker != null) {
            tracker.updateAudioSentRate(frameRate);
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            trackerInfo.addAudioSentRate(frameRate);
            trackerInfo.addAudioSentBitrate(bitRate);
        }
    }

    @Override
    public void onAudioCaptureRate(int frameRate) {
        if (isDebugLog) {
            Log.d(TAG, String.format("onAudioCaptureRate frameRate = %d", frameRate));
        }
        mAudioCaptureFrameLog.info("onAudioCaptureRate frameRate = %d", frameRate);
        // Capture rate is tracked only by the interrupt and info trackers.
        LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
        if (tracker != null) {
            tracker.updateAudioCaptureRate(frameRate);
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            trackerInfo.addAudioCaptureRate(frameRate);
        }
    }

    @Override
    public void onVoiceRenderVolume(int level) {
        if (isDebugLog) {
            Log.d(TAG, String.format("onVoiceRenderVolume volume = %d", level));
        }
        mAudioVolumeFrameLog.info("onVoiceRenderVolume volume = %d", level);
        // Render volume is recorded only by LiveInfoTracker.
        LiveInfoTracker tracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (tracker != null) {
            tracker.addAudioRenderVolume(level);
        }
    }

    @Override
    public void onEncodeVideoError(int error, String data) {
        // The same code and message go to the start-live helper and, when present, to
        // LiveInfoTracker, and are then logged as an error.
        StartLiveTrackerHelper.setBizError(error, data);

        LiveInfoTracker tracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (tracker != null) {
            tracker.setBizErrorCode(error);
            tracker.setBizErrorMsg(data);
        }

        KLog.error(TAG, String.format(Locale.CHINA, "onEncodeVideoError : errorCode = %d, description = %s", error, data));
    }

    @Override
    public void onEncoderVideoStastic(List<Long> pts, List<Long> startTimes, List<Long> endTimes) {
        // Logs the frame count first, treating a null pts list as 0, so the log entry is written
        // even when the empty check below returns.
        mVideoEncodeFrameLog.info("onEncoderVideoStastic : " + (pts == null ? 0 : pts.size()));

        if (FP.empty(pts)) {
            return;
        }
        // The number of pts entries in this batch is used as the encode output rate for both
        // trackers.
        LiveInterruptTracker tracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
        if (tracker != null) {
            tracker.updateVideoEncodeOutputRate(pts.size());
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            trackerInfo.addVideoEncodeOutPutRate(pts.size());

            // Empty timing lists end the method after the output rate is recorded, so no encode
            // time is added.
            if (FP.empty(startTimes) || FP.empty(endTimes)) {
                return;
            }
            // average encode time over the frames present in both lists
            int minFrame = Math.min(startTimes.size(), endTimes.size());
            // Example: start times [0, 10] and end times [5, 18, 30] give minFrame 2, a total of
            // (5-0)+(18-10)=13, and an integer average of 13/2=6. minFrame is at least 1 here
            // because both lists are non-empty.
            long timeTotal = 0;
            for (int index = 0; index < minFrame; ++index) {
                timeTotal += endTimes.get(index) - startTimes.get(index);
            }
            trackerInfo.addVideoEncodeTime((int) (timeTotal / minFrame));
        }
    }

    @Override
    public void onChangePublishStream(int fromType, int toType, HYInteractiveLiveProxy.ChangePublishReason reason, boolean isStop) {

        // toType is only logged; the switch is tracked from the source stream type, the reason and
        // isStop.
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onChangePublishStream : fromStreamType = %d, " +
            " toStreamType= %d, reason = %s", fromType, toType, reason.name()));
        startDalneBex(fromType, reason, isStop);
    }

    @Override
    public void onChangePublishStreamWithIp(String fromIp, String toIp) {
        LogManager.i(5, TAG, String.format(Locale.CHINA, "onChangePublishStreamWithIp : fromIp = %s, " +
            " toIp= %s", fromIp, toIp));
        // A null or empty target IP is ignored, so the last stored push IP stays in place.
        if (TextUtils.isEmpty(toIp)) {
            return;
        }

        SeldaZo.getInstance().updatePushIp(toIp);
    }

    /**
     * Derives the push type from the SDK type and the proxy's stream type. Example: SDK_HY with
     * stream type 15 gives 2, SDK_HY with any other stream type gives 1, and any other SdkType
     * gives 3. With no proxy the CDN flag is -1, which still yields 1 for SDK_HY, and -1 is stored
     * as the CDN flag.
     */
    private void updatePushType(SdkType type) {
        int pushType;
        int cdnFlg = mHYInteractiveLiveProxy == null ? -1 :
            mHYInteractiveLiveProxy.getStreamType();
        if (type == SdkType.SDK_HY) {
            if (cdnFlg == 15) {
                pushType = 2;
            } else {
                pushType = 1;
            }
        } else {
            pushType = 3;
        }
        SeldaZo.getInstance().updatePushType(pushType);
        SeldaZo.getInstance().updateCDNFlg(cdnFlg);
    }

    /**
     * Marks a stream switch as started on each tracker that takes part. The reason is mapped to an
     * interrupt code once. If it maps to none, the interrupt tracker is not set to switching and
     * no switch reason is stored, yet DalneBexTracker still records the source type and starts.
     */
    private void startDalneBex(int fromStreamType, HYInteractiveLiveProxy.ChangePublishReason reason, boolean isStop) {
        LogManager.i(5, TAG, "startDalneBex");
        IResultCode resultCode = LiveTrackerHelper.getLiveInterruptResultCode(reason);
        if (resultCode != null) {
            LiveInterruptTracker liveInterruptTracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
            if (liveInterruptTracker != null) {
                liveInterruptTracker.updateSwitchingState(true, resultCode);
            }
        }
        DalneBexTracker tracker = SeldaZo.getInstance().getTracker(DalneBexTracker.class);
        if (tracker != null) {
            if (resultCode != null) {
                tracker.setSwitchReason(resultCode.getCode());
            }
            tracker.setFromStreamType(fromStreamType);
            tracker.startDalneBex();
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            // LiveInfoTracker is flagged as switching whether or not the reason mapped to a code.
            trackerInfo.updateSwitching(true);
        }

        LiveBrokenTracker liveBrokenTracker = SeldaZo.getInstance().getTracker(LiveBrokenTracker.class);
        // Switches caused by kSytaTo are not counted as live breaks.
        if (liveBrokenTracker != null && reason != HYInteractiveLiveProxy.ChangePublishReason.kSytaTo){
            liveBrokenTracker.addLiveBrokenCount();
        }
    }

    /**
     * Clears the state set by startDalneBex. The interrupt tracker is cleared with a null
     * code.
     */
    private void stopDalneBex() {
        LogManager.i(5, TAG, "stopDalneBex");
        DalneBexTracker tracker = SeldaZo.getInstance().getTracker(DalneBexTracker.class);
        if (tracker != null) {
            tracker.stopDalneBex();
        }

        LiveInterruptTracker liveInterruptTracker = SeldaZo.getInstance().getTracker(LiveInterruptTracker.class);
        if (liveInterruptTracker != null) {
            liveInterruptTracker.updateSwitchingState(false, null);
        }

        LiveInfoTracker trackerInfo = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (trackerInfo != null) {
            trackerInfo.updateSwitching(false);
        }
    }

    @Override
    public void onStartLiveTimeOut() {
        // Timeout notices are forwarded to the base class callback and dropped when none is set.
        if (mHYMonitorCallback != null) {
            mHYMonitorCallback.onStartLiveTimeOut();
        }
    }

    @Override
    public void onVideoSentTimeout() {
        // Called by LiveInfoTracker, which the constructor registered this handler with.
        if (mHYMonitorCallback != null) {
            mHYMonitorCallback.onVideoSentTimeout();
        }
    }
}
