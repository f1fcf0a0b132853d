/*
 * Checks the video send rate of a live stream at a fixed interval and reports a live info metric
 * on every check. start reads optional interval and timeout overrides from the callback's extras
 * and schedules collectRunnable through TaskUtils. Each run calls checkVideoSent, which averages
 * the video sent rate samples and adds to a no-send timer whenever the average is 0. When that
 * timer reaches the timeout, it notifies the listener, reports, and reposts itself for as long as
 * collecting stays true. The add methods put samples into the shared param under the object lock,
 * and cancelCollect and destroy end the loop.
 */
package com.dallevex.nimogameassist.common.monitor.liveinfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import java.util.List;

import app.live.monitor.BaseSeldaZo;
import app.monitor4.SeldaZoParams;
import com.duowan.monitor.MonitorSDK;

/**
 * Monitor live info
 *
 */
public class LiveInfoTracker extends BaseSeldaZo<SeldaZoParams> {

    /**
     * Delay between checks in ms, overridable by the liveInfoCollectTime extra. It is also the
     * amount added to noSentDurationMs on each zero-rate check, so the timeout is detected only to
     * the nearest interval.
     */
    private int collectIntervalMs = 5 * 1000;

    /**
     * Total ms of consecutive checks whose average video sent rate was 0. It goes back to 0 on any
     * nonzero average and after the listener fires.
     */
    private int noSentDurationMs = 0;

    /**
     * Threshold for noSentDurationMs, overridable by the liveInfoVideoSentTimeOut extra. With the
     * defaults, 60000 / 5000 = 12 consecutive zero-rate checks fire the listener.
     */
    private int videoSentTimeoutMs = 60 * 1000;

    public interface IVideoSentTimeout {
        void onVideoSentTimeout();
    }

    private IVideoSentTimeout timeoutListener;

    /**
     * True between scheduleCollect and cancelCollect. checkVideoSent reposts itself only while
     * this is set, so cancelling during a run still stops the loop.
     */
    private boolean collecting = false;

    private Runnable collectRunnable = new Runnable() {
        @Override
        public void run() {
            // An exception is only logged. If it comes before the repost step at the end of
            // checkVideoSent, that run does not reschedule itself and collection stops until
            // scheduleCollect is called again.
            try {

                checkVideoSent();

            } catch (Exception e) {
                NLog.info("SeldaZo", e.toString());
            }
        }
    };

    private void checkVideoSent() {
        synchronized (this) {
            if (param != null && param.isEnabled()) {
                float rate = averageOf(param.getVideoSentRateSamples());
                // An exact float comparison: the average is 0 only when the list is empty or its
                // samples sum to 0.
                if(rate == 0f) {
                    noSentDurationMs += collectIntervalMs;
                    NLog.info("SeldaZo", "noSentVideoRateTime = " + noSentDurationMs);
                    if (noSentDurationMs >= videoSentTimeoutMs) {
                        if (timeoutListener != null) {
                            timeoutListener.onVideoSentTimeout();
                        }
                        // Resetting after the listener fires means it fires again only after
                        // another full timeout with no video, for example at 60 s and again at 120
                        // s.
                        noSentDurationMs = 0;
                    }
                } else {
                    noSentDurationMs = 0;
                }
            }
        }

        //report live info, any time
        report(LiveInfoResultCode.LIVE_INFO_SUCCEED);

        // Makes the same calls as scheduleCollect after every check, while collection is scheduled.
        synchronized (this) {
            if (collecting) {
                TaskUtils.removeCallbacks(collectRunnable);
                TaskUtils.postDelayed(collectRunnable, collectIntervalMs);
            }
        }
    }

    /**
     * Returns 0 where FP.empty holds. A 0 average counts as no video sent.
     */
    private float averageOf(List<Integer> values) {
        if(FP.empty(values)) {
            return 0f;
        }

        int total = 0;
        for (int v : values) {
            total += v;
        }
        // Example: the samples [30, 0, 30] give 60 / 3 = 20.0.
        return 1.0f * total / values.size();
    }

    /**
     * Drops any pending post first, so the next check runs a full interval from now and only one
     * post is pending at a time.
     */
    public void scheduleCollect() {
        synchronized (this) {
            collecting = true;
            TaskUtils.removeCallbacks(collectRunnable);
            TaskUtils.postDelayed(collectRunnable, collectIntervalMs);
        }
    }

    public void cancelCollect() {
        synchronized (this) {
            collecting = false;
            TaskUtils.removeCallbacks(collectRunnable);
        }
    }

    /**
     * Passes the flag to param.setSwitching, and does nothing when param is null.
     */
    public void setParamFlag(boolean flag) {
        synchronized (this) {
            if (param != null) {
                param.setSwitching(flag);
            }
        }
    }

    /**
     * Like the other add methods, this drops the sample when param is null, for example after
     * destroy.
     */
    public void addVideoRenderTime(int videoRenderTimeInMs) {
        synchronized (this) {
            if (param != null) {
                param.addVideoRenderTime(videoRenderTimeInMs);
            }
        }
    }

    public void addAudioCaptureRate(int audioCaptureRate) {
        synchronized (this) {
            if (param != null) {
                param.addAudioCaptureRate(audioCaptureRate);
            }
        }
    }

    public void addAudioRenderVolume(int audioRenderVolume) {
        synchronized (this) {
            if (param != null) {
                param.addAudioRenderVolume(audioRenderVolume);
            }
        }
    }

    public void addAudioSentBitrate(int audioSentBitrate) {
        synchronized (this) {
            if (param != null) {
                param.addAudioSentBitrate(audioSentBitrate);
            }
        }
    }

    public void addAudioSentRate(int audioSentRate) {
        synchronized (this) {
            if (param != null) {
                param.addAudioSentRate(audioSentRate);
            }
        }
    }

    public void addVideoCaptureRate(int videoCaptureRate) {
        synchronized (this) {
            if (param != null) {
                param.addVideoCaptureRate(videoCaptureRate);
            }
        }
    }

    public void addVideoEncodeInputRate(int videoEncodeInputRate) {
        synchronized (this) {
            if (param != null) {
                param.addVideoEncodeInputRate(videoEncodeInputRate);
            }
        }
    }

    public void addVideoEncodeOutputRate(int videoEncodeOutputRate) {
        synchronized (this) {
            if (param != null) {
                param.addVideoEncodeOutputRate(videoEncodeOutputRate);
            }
        }
    }

    public void addVideoEncodeTime(int videoEncodeTime) {
        synchronized (this) {
            if (param != null) {
                param.addVideoEncodeTime(videoEncodeTime);
            }
        }
    }

    public void addVideoSentBitrate(int videoSentBitrate) {
        synchronized (this) {
            if (param != null) {
                param.addVideoSentBitrate(videoSentBitrate);
            }
        }
    }

    public void addVideoSentRate(int videoSentRate) {
        synchronized (this) {
            if (param != null) {
                param.addVideoSentRate(videoSentRate);
            }
        }
    }

    public void setTimeoutListener(IVideoSentTimeout listener) {
        synchronized (this) {
            timeoutListener = listener;
        }
    }

    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", "liveinfo", 0.0, com.duowan.monitor.jce.MetricConstants.s);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "liveinfo");
    }

    @Override
    public void start(@NonNull SeldaZo.MonitorCallback callback, SeldaZoParams param) {
        super.start(callback, param);

        String collect = callback.getExtra("liveInfoCollectTime");
        if (!TextUtils.isEmpty(collect)) {
            collectIntervalMs = parseIntOrDefault(collect, 5 * 1000);
        }

        String timeout = callback.getExtra("liveInfoVideoSentTimeOut");
        if (!TextUtils.isEmpty(timeout)) {
            videoSentTimeoutMs = parseIntOrDefault(timeout, videoSentTimeoutMs);
        }

        scheduleCollect();
    }

    @Override
    public void destroy() {
        super.destroy();

        cancelCollect();

        if (param != null) {
            param.clear();
            param = null;
        }

        timeoutListener = null;
    }

    @Override
    public void reportWithParam(MonitorReportParam param, IResultCode iResultCode) {
        if (null == param) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            return;
        }

        reportMetricDetail(param, iResultCode);

        if (this.param != null) {
            this.param.clear();
        }
    }
}
