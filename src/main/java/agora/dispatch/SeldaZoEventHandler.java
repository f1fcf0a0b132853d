/*
 * Turns streaming-SDK monitor callbacks into updates on the SeldaZo trackers: frame and bit rates,
 * encode timings, publish and link states, errors and stream switches. The constructor starts four
 * trackers and hooks this object into LiveInfoTracker and, if it is already running,
 * StartLiveTracker; reset removes those four again. Per-frame calls drive two FpsCounters, whose
 * callbacks push the counted rates into the same trackers. A publish-stream change opens a switch
 * window in startDalneBex that the next published or unpublished result closes, and the live type
 * kept in SeldaZo decides whether local video stats are recorded.
 */
package agora.dispatch;

import android.text.TextUtils;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.liveinfo.LiveInfoTracker;
import com.dallevex.nimogameassist.common.monitor.module.FpsCounter;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveTracker;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

import app.seldazo.LiveStatusMapper;
import app.weltaro.LinkbreakParam;
import app.weltaro.LinkbreakReport;
import app.monitor2.LiveStreamManager;
import app.monitor3.BrokenCountParam;
import app.monitor3.BrokenStreamReporter;
import app.monitor4.SeldaZoParams;
import app.log2.Logger2;
import livelink.LiveLinkUtils;
import log.core.LogManager;
import log2.ThrottledLogger;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import dalnebex.DalneBexMonitor;
import dalnebex.DalneBexParam;

import java.util.List;
import java.util.Locale;

/**
 * Feeds SDK monitor callbacks into the SeldaZo trackers. Every lookup is null-checked, so a
 * callback arriving while a tracker is not started (for example after reset) just skips it.
 */
public class SeldaZoEventHandler extends BaseHYMonitorEventHandler implements StartLiveTracker.StartLiveCallback, LiveInfoTracker.IVideoSentTimeout {


    /**
     * Each callback family logs through its own ThrottledLogger, built with its tag and the same
     * 10000L argument, so the loggers share no state.
     */
    private ThrottledLogger videoUploadWatchdog;
    private ThrottledLogger videoEncodeWatchdog;
    private ThrottledLogger audioUploadWatchdog;
    private ThrottledLogger audioCaptureWatchdog;
    private ThrottledLogger audioVolumeWatchdog;

    private FpsCounter encodeInputFpsCounter; //all的编码线程fps
    private FpsCounter captureFpsCounter; //视频采集帧率


    /**
     * enablePrintLog is used only for the LiveInfoTracker parameters.
     */
    public SeldaZoEventHandler(boolean enablePrintLog) {
        videoUploadWatchdog = new ThrottledLogger("videoUpload", 10000L);
        videoEncodeWatchdog = new ThrottledLogger("videoEncode", 10000L);
        audioUploadWatchdog = new ThrottledLogger("audioUpload", 10000L);
        audioCaptureWatchdog = new ThrottledLogger("audioCapture", 10000L);
        audioVolumeWatchdog = new ThrottledLogger("audioVolume", 10000L);
        // onStop feeds frames into this counter; each reported fps becomes LinkbreakReport's
        // player state and LiveInfoTracker's encode input rate, each skipped when its tracker is
        // not running.
        encodeInputFpsCounter = new FpsCounter("encodeInput", new FpsCounter.FpsCallback() {
            @Override
            public void onFps(int fps) {
                LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
                if (linkbreakReport != null)
                    linkbreakReport.setPlayerState(fps);
                LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
                if (liveInfoTracker != null)
                    liveInfoTracker.addVideoEncodeInputRate(fps);
            }
        });
        // The capture rate goes to three consumers: link-break state, LiveInfoTracker's capture
        // rate, and the stream-switch capture sample.
        captureFpsCounter = new FpsCounter("capture", new FpsCounter.FpsCallback() {
            @Override
            public void onFps(int fps) {
                LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
                if (linkbreakReport != null)
                    linkbreakReport.setNetworkState(fps);
                LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
                if (liveInfoTracker != null)
                    liveInfoTracker.addVideoCaptureRate(fps);
                DalneBexMonitor dalneBexMonitor = SeldaZo.getInstance().getTracker(DalneBexMonitor.class);
                if (dalneBexMonitor != null)
                    dalneBexMonitor.addCaptureFrameSample(fps);
            }
        });
        // These four trackers are the same four that reset removes; nothing in this class starts
        // them again after a reset.
        SeldaZo.getInstance().startTracker(DalneBexMonitor.class, new DalneBexParam());
        SeldaZo.getInstance().startTracker(LinkbreakReport.class, new LinkbreakParam());
        SeldaZo.getInstance().startTracker(LiveInfoTracker.class, new SeldaZoParams(enablePrintLog));
        // Looked up right after it is started, so LiveInfoTracker's timeout events reach
        // onVideoSentTimeout.
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null)
            liveInfoTracker.setTimeoutListener(this);
        SeldaZo.getInstance().startTracker(BrokenStreamReporter.class, new BrokenCountParam());
        // StartLiveTracker is not started here; if nothing has started it yet, the lookup is null
        // and this object never becomes its callback.
        StartLiveTracker startLiveTracker = SeldaZo.getInstance().getTracker(StartLiveTracker.class);
        if (startLiveTracker != null)
            startLiveTracker.setCallback(this);
    }

    /**
     * StartLiveTracker's timeout is reported as success to the inherited callback, if one is set.
     */
    @Override
    public void onTimeout() {
        if (callback != null)
            callback.onSuccess();
    }

    /**
     * A video-sent timeout from LiveInfoTracker is reported as a failure instead.
     */
    @Override
    public void onVideoSentTimeout() {
        if (callback != null)
            callback.onFailure();
    }

    /**
     * Removes only the four trackers the constructor started, leaving StartLiveTracker and
     * AnchorLinkTracker alone; the counters are reset before the base class resets its own state.
     */
    @Override
    public void reset() {
        SeldaZo.getInstance().removeTracker(DalneBexMonitor.class);
        SeldaZo.getInstance().removeTracker(LinkbreakReport.class);
        SeldaZo.getInstance().removeTracker(LiveInfoTracker.class);
        SeldaZo.getInstance().removeTracker(BrokenStreamReporter.class);
        if (encodeInputFpsCounter != null) encodeInputFpsCounter.reset();
        if (captureFpsCounter != null) captureFpsCounter.reset();
        super.reset();
    }

    /**
     * Each call counts one captured frame; the rate is reported later through the capture
     * counter's callback, not here.
     */
    @Override
    public void onStart() {
        //上报视频采集情况
        if (captureFpsCounter != null)
            captureFpsCounter.onFrame();
    }

    /**
     * Each call counts one frame into the encode input counter.
     */
    @Override
    public void onStop() {
        //上报视频编码情况
        if (encodeInputFpsCounter != null) encodeInputFpsCounter.onFrame();
    }

    @Override
    public void onAudioCaptureRate(int audioFrameRate) {
        String message = String.format("onAudioCaptureRate frameRate = %d", audioFrameRate);
        // The unthrottled `message` is only built; output goes through the throttled watchdog.
        audioCaptureWatchdog.logFormat("onAudioCaptureRate frameRate = %d", audioFrameRate);
        // The audio capture rate is stored both as LinkbreakReport's push state and as
        // LiveInfoTracker's audio capture rate.
        LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
        if (linkbreakReport != null) linkbreakReport.setPushState(audioFrameRate);
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null) liveInfoTracker.addAudioCaptureRate(audioFrameRate);
    }

    /**
     * The log line is formatted with Locale.US so the digits stay ASCII; the frame rate becomes
     * the recovery state, and both values go to LiveInfoTracker.
     */
    @Override
    public void onAudioUploadRate(int audioFrameRate, int rate) {
        String message = String.format("onAudioUploadRate frameRate = %d, bitRate =%d,", audioFrameRate, rate);
        audioUploadWatchdog.log(String.format(Locale.US, "onAudioUploadRate frameRate = %d, bitRate =%d,", audioFrameRate, rate));
        LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
        if (linkbreakReport != null) linkbreakReport.setRecoveryState(audioFrameRate);
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null) {
            liveInfoTracker.addAudioSentRate(audioFrameRate);
            liveInfoTracker.addAudioSentBitrate(rate);
        }
    }

    /**
     * reason must be non-null, since its name is read for the log before the switch is recorded.
     */
    @Override
    public void onChangePublishStream(int fromStreamType, int toStreamType, HYInteractiveLiveProxy.ChangePublishReason reason, boolean autoStart) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onChangePublishStream : fromStreamType = %d,  toStreamType= %d, reason = %s",
                fromStreamType, toStreamType, reason.name()));
        startDalneBex(fromStreamType, reason, autoStart);
    }

    @Override
    public void onChangePublishStreamWithIp(String fromIp, String toIp) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onChangePublishStreamWithIp : fromIp = %s,  toIp= %s",
                fromIp, toIp));
        // An empty or null target address is ignored and the previous common string is kept;
        // otherwise it replaces the common string in SeldaZo.
        if (TextUtils.isEmpty(toIp))
            return;
        SeldaZo.getInstance().setCommonString(toIp);
    }

    /**
     * The error goes to the start-live business error and, when LiveInfoTracker is running, into
     * its sub-type and extra info, before being logged.
     */
    @Override
    public void onEncodeVideoError(int err, String reason) {
        StartLiveTrackerHelper.setBizError(err, reason);
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null) {
            liveInfoTracker.setSubType(err);
            liveInfoTracker.setExtraInfo(reason);
        }
        Logger2.error("HYMonitor", String.format(Locale.CHINA, "onEncodeVideoError : errorCode = %d, description = %s",
                err, reason));
    }

    /**
     * Marks the start of a publish-stream switch. stopDalneBex, called from both publish
     * outcomes, closes it.
     */
    private void startDalneBex(int fromStreamType, HYInteractiveLiveProxy.ChangePublishReason reason, boolean autoStart) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", "startDalneBex");
        // The mapped code may be null; then no switch is reported to LinkbreakReport and
        // DalneBexMonitor keeps its previous reason, but it still takes the CDN type and restarts.
        IResultCode fromResultCode = LiveStatusMapper.changePublishReasonResult(reason);
        if (fromResultCode != null) {
            LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
            if (linkbreakReport != null) linkbreakReport.setSwitchingAndReport(true, fromResultCode);
        }
        DalneBexMonitor dalneBexMonitor = SeldaZo.getInstance().getTracker(DalneBexMonitor.class);
        if (dalneBexMonitor != null) {
            if (fromResultCode != null) dalneBexMonitor.setReason(fromResultCode.getCode());
            dalneBexMonitor.setCdnType(fromStreamType);
            dalneBexMonitor.restart();
        }
        // The param flag stays true until stopDalneBex clears it.
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null)
            liveInfoTracker.setParamFlag(true);
        BrokenStreamReporter brokenStreamReporter = SeldaZo.getInstance().getTracker(BrokenStreamReporter.class);
        if (brokenStreamReporter != null) {
            // A kSytaTo switch is not counted as a broken stream; every other reason is.
            if (reason != HYInteractiveLiveProxy.ChangePublishReason.kSytaTo)
                brokenStreamReporter.countBroken();
        }
    }


    /**
     * Closes the switch window: DalneBexMonitor is asked to switch, LinkbreakReport leaves
     * switching mode with no code, and the LiveInfoTracker param flag is cleared. Each step is
     * skipped on its own when its tracker is absent.
     */
    private void stopDalneBex() {
        LogManager.infoTagAt(1 + 4, "HYMonitor", "stopDalneBex");
        DalneBexMonitor dalneBexMonitor = SeldaZo.getInstance().getTracker(DalneBexMonitor.class);
        if (dalneBexMonitor != null) {
            dalneBexMonitor.requestSwitch();
        }
        LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
        if (linkbreakReport != null)
            linkbreakReport.setSwitchingAndReport(false, null);
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null)
            liveInfoTracker.setParamFlag(false);
    }

    @Override
    public void onEncoderVideoStastic(List<Long> list, List<Long> startime, List<Long> endtime) {
        // Logs the sample count, 0 for a null list, before the empty check, so empty batches still
        // reach the watchdog log.
        videoEncodeWatchdog.log("onEncoderVideoStastic : " + (list == null ? 0 : list.size()));
        if (FP.empty(list))
            return;
        // Only the batch size of list is used, as the stream state here and as the encode output
        // rate below.
        LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
        if (linkbreakReport != null)
            linkbreakReport.setStreamState(list.size());
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        long sum = 0;
        if (liveInfoTracker != null) {
            liveInfoTracker.addVideoEncodeOutputRate(list.size());
            // Returning here keeps the output rate already recorded but skips the timing average.
            if (FP.empty(startime) || FP.empty(endtime)) return;
            // Pairs are matched by index up to the shorter list; with startime [100, 200, 300] and
            // endtime [130, 260], size is 2, sum is 30 + 60 = 90, and the recorded encode time is
            // 45.
            int size = Math.min(startime.size(), endtime.size());
            for (int i = 0; i < size; i++) {
                sum += (endtime.get(i) - startime.get(i));
            }
            // Long division truncates before the cast, so a sum of 91 over 2 pairs also records
            // 45.
            liveInfoTracker.addVideoEncodeTime((int) (sum / size));
        }
    }

    /**
     * Every SDK error is stored as the business error with the fixed description "sw onError",
     * then logged.
     */
    @Override
    public void onError(int err) {
        StartLiveTrackerHelper.setBizError(err, "sw onError");
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onError : err = %d", err));
    }

    @Override
    public void onJoinChannelSuccess(String channel, long userAccount) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", "onJoinChannelSuccess : uid = " + userAccount);
        // Passes the fixed value 104 to StartLiveTracker through SeldaZo on every join.
        SeldaZo.getInstance().setTrackerValue(StartLiveTracker.class, 104);
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        if (stats == null) return;
        // Local stats count only while the live type is 3, which applySdkType sets for any
        // non-SDK_HY session and the publish results set for link type 3; layerCount serves as the
        // frame rate and streamCount as the bitrate.
        if (SeldaZo.getInstance().getLiveType() == 3) {
            LiveStreamManager.getInstance().getInfoStats().setFrameRate(stats.layerCount);
            LiveStreamManager.getInstance().getInfoStats().setBitrate(stats.streamCount);
            LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
            if (linkbreakReport != null)
                linkbreakReport.setEncoderState(stats.layerCount);
            LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
            if (liveInfoTracker != null) {
                liveInfoTracker.addVideoSentRate(stats.layerCount);
                liveInfoTracker.addVideoSentBitrate(stats.streamCount);
            }
        }
        String message = String.format("onLocalVideoStats sentFrameRate = %d, sentBitrate = %d", stats.layerCount, stats.streamCount);
    }

    @Override
    public void onPlayerLinkStatus(HYInteractiveLiveProxy.PlayerLinkStatus status) {
        // status must be non-null, since its name is logged first; the tracker update is skipped
        // when AnchorLinkTracker is not running.
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onPlayerLinkStatus : linkStatus = %s", status.name()));
        AnchorLinkTracker anchorLinkTracker = SeldaZo.getInstance().getTracker(AnchorLinkTracker.class);
        if (anchorLinkTracker != null) {
            anchorLinkTracker.updatePlayerState(LiveStatusMapper.playerLinkStatusCode(status));
        }
    }

    @Override
    public void onPublishLinkStatus(HYInteractiveLiveProxy.PublishLinkStatus linkStatus, HYInteractiveLiveProxy.PublishSuccessStatus successStatus) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onPublishLinkStatus : linkStatus = %s", linkStatus.name()));
        // The helper's lookup decides whether the event is sent; the tracker that receives it is
        // then fetched from SeldaZo.
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            SeldaZo.getInstance().getTracker(StartLiveTracker.class).onStreamEvent(LiveStatusMapper.publishLinkStatusCode(linkStatus));
        }
        // A non-null interrupt code both reports the interruption and counts a broken stream, the
        // same counter that a non-kSytaTo switch increments in startDalneBex.
        IResultCode resultCode = LiveStatusMapper.publishInterruptResult(linkStatus, successStatus);
        if (resultCode != null) {
            LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
            if (linkbreakReport != null) {
                linkbreakReport.reportInterruptCode(resultCode);
            }
            BrokenStreamReporter brokenStreamReporter = SeldaZo.getInstance().getTracker(BrokenStreamReporter.class);
            if (brokenStreamReporter != null) {
                brokenStreamReporter.countBroken();
            }
        }
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onRtmpPublishStatus : status = %s", status.name()));
        // Any RTMP status, success or not, sets live type 2 before the push event is forwarded.
        SeldaZo.getInstance().setLiveType(2);
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            SeldaZo.getInstance().getTracker(StartLiveTracker.class).onPushEvent(LiveStatusMapper.rtmpPublishStatusCode(status));
        }
    }

    @Override
    public void onSdkType(SdkType streamType) {
        applySdkType(streamType);
    }

    private void applySdkType(SdkType sessionType) {
        // Example: SDK_HY with session index 15 gives live type 2, SDK_HY with any other index
        // gives 1, and any other SdkType gives 3. Without a proxy the index is -1, so SDK_HY then
        // gives 1 and -1 is stored as the common int.
        int sessionIndex = proxy == null ? -1 : proxy.getSessionIndex();
        int liveType = sessionType == SdkType.SDK_HY ? (sessionIndex == 15 ? 2 : 1) : 3;
        SeldaZo.getInstance().setLiveType(liveType);
        SeldaZo.getInstance().setCommonInt(sessionIndex);
    }

    @Override
    public void onStreamPublished(String url, int error) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", String.format(Locale.CHINA, "onStreamPublished : url = %s, error = %d", url, error));
        // The proxy's link type picks the result code, with types 1 and 3 each getting their own
        // success code and every other type the RTMP one, and it replaces the live type set by
        // applySdkType or onRtmpPublishStatus.
        int type = LiveLinkUtils.getLinkType(proxy);
        StartLiveResultCode code = type == 1 ? StartLiveResultCode.HUYA_SUCCESS :
                (type == 3 ? StartLiveResultCode.SW_SUCCESS : StartLiveResultCode.RTMP_SUCCESS);
        SeldaZo.getInstance().setLiveType(type);
        StartLiveTrackerHelper.reportStartLiveResult(code);
        // The switch window is closed only after the start-live result has been reported.
        stopDalneBex();
    }

    @Override
    public void onStreamUnpublished(String url) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", "onStreamUnpublished");
        // Type 3 gets the SW failure code; every other type, 1 included, gets the same other
        // failure code, and there is no RTMP-specific failure.
        int type = LiveLinkUtils.getLinkType(proxy);
        StartLiveResultCode code = type == 1 ? StartLiveResultCode.ERR_HUYA_PUSH_FAIL :
                (type == 3 ? StartLiveResultCode.ERR_SW_PUSH_FAIL : StartLiveResultCode.ERR_HUYA_PUSH_FAIL);
        SeldaZo.getInstance().setLiveType(type);
        StartLiveTrackerHelper.reportStartLiveResult(code);
        stopDalneBex();
    }

    @Override
    public void onUserFirstVideoFrame(long uid) {
        LogManager.infoTagAt(1 + 4, "HYMonitor", "onUserFirstVideoFrame : uid = " + uid);
        // The first remote frame is reported as a successful anchor link through SeldaZo, by
        // tracker class rather than through a looked-up instance.
        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.SUCCESS);
    }

    @Override
    public void onVideoUploadRate(int fps, int rate) {
        //上报编码输出项
        LiveStreamManager.getInstance().getInfoStats().setFrameRate(fps);
        // These info stats are written whatever the live type, unlike onLocalVideoStats, which
        // writes the same two fields only for live type 3.
        LiveStreamManager.getInstance().getInfoStats().setBitrate(rate);

        // The same fps feeds the stream-switch sample, the encoder state, and LiveInfoTracker's sent
        // rate, with the rate going to its sent bitrate.
        DalneBexMonitor dalneBexMonitor = SeldaZo.getInstance().getTracker(DalneBexMonitor.class);
        if (dalneBexMonitor != null)
            dalneBexMonitor.addSentVideoSample(fps);
        LinkbreakReport linkbreakReport = SeldaZo.getInstance().getTracker(LinkbreakReport.class);
        if (linkbreakReport != null)
            linkbreakReport.setEncoderState(fps);
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null) {
            liveInfoTracker.addVideoSentRate(fps);
            liveInfoTracker.addVideoSentBitrate(rate);
        }
        // Logged through the watchdog only after every tracker has been fed.
        videoUploadWatchdog.logFormat("onVideoUploadRate frameRate = %d, bitRate =%d,", fps, rate);
        String message = String.format("onVideoUploadRate frameRate = %d, bitRate =%d,", fps, rate);
    }

    @Override
    public void onVoiceRenderVolume(int volumn) {
        String message = String.format("onVoiceRenderVolume volume = %d", volumn);
        audioVolumeWatchdog.logFormat("onVoiceRenderVolume volume = %d", volumn);
        // The render volume is logged through its own watchdog and, when LiveInfoTracker is
        // running, stored as its render volume.
        LiveInfoTracker liveInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        if (liveInfoTracker != null) liveInfoTracker.addAudioRenderVolume(volumn);
    }
}
