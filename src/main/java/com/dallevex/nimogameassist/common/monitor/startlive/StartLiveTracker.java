/*
 * Tracks an anchor's start-live flow and reports one metric under anchor/livestart. start resets
 * the counters and flags, sets the stage field bizType to 110 and posts timeoutTask for
 * totalTimeout milliseconds. onStreamEvent and onPushEvent then move the stage to 105 or 106, set
 * readiness flags, or record a failure in pendingResult once a retry counter runs out. When both
 * push flags are set, success is reported at once, while failures wait for the timeout, which
 * reports pendingResult or a stage-based code. reportWithParam destroys the tracker on every path,
 * and destroy cancels the timeout.
 */
package com.dallevex.nimogameassist.common.monitor.startlive;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MonitorReportParam;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import com.duowan.monitor.MonitorSDK;
import app.live.monitor.BaseSeldaZo;
import app.live.monitor.LiveResultCode;
import app.monitor.params.CostTimeParam;

/**
 * 主播开播流程监听器
 */
public class StartLiveTracker extends BaseSeldaZo<CostTimeParam> {

    //等待开播总时间
    private int totalTimeout = 60 * 1000;
    //无戳导致的vp失败重试次数
    private int noVpRetryCount = 5;
    //trytime失败重试次数
    private int tryTimeCount = 5;
    //rtmp重试次数
    private int rtmpRetryCount = 5;
    //流制作成功标示
    private boolean streamReady = false;
    //上报无戳阈值成功标示
    private boolean vpReady = false;
    //使用平台推流上报成功标示
    private boolean platformPushReady = false;
    //使用rtmp推流上报成功标示
    private boolean rtmpReady = false;

    /**
     * Wall-clock start set by start; reportWithParam subtracts it from the report time to get the
     * cost, and destroy zeroes it.
     */
    private long startTime;
    private StartLiveCallback startLiveCallback;

    /**
     * Failure recorded by the retry checks or by push failure events; the timeout task reports it
     * before any stage-based code, and a later failure overwrites an earlier one. Only start
     * clears it.
     */
    private StartLiveResultCode pendingResult = null;

    /**
     * Set only by onSendVideoEnd and cleared by start; it decides which branch reportPushTimeout
     * takes.
     */
    private boolean videoSent = false; //during push stage, video has sent to server


    /**
     * Notified when the overall start timeout fires, before the timeout result is reported; set
     * and cleared under the tracker's lock.
     */
    public static interface StartLiveCallback {
        public void onTimeout();
    }

    // on timeout: report the pending error, or one that depends on the current stage
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // This block takes the tracker's lock, the same one used by setCallback and destroy.
            synchronized (StartLiveTracker.this) {
                if (startLiveCallback != null) {
                    startLiveCallback.onTimeout();
                }
            }
            // Stage 104 maps to a connect timeout, 105 to the link timeout and 106 to a push
            // timeout; any other stage, such as 110 when no stage event arrived, gives
            // ERR_UNKNOWN. This part runs outside the lock.
            if (pendingResult != null) {
                report(pendingResult);
            } else if (bizType == 104) {
                reportConnectTimeout();
            } else if (bizType == 105) {
                report(StartLiveResultCode.ERR_HUYA_LINK_TIME_OUT);
            } else if (bizType == 106) {
                reportPushTimeout();
            } else {
                report(StartLiveResultCode.ERR_UNKNOWN);
            }
        }
    };


    @Override
    public void start(@NonNull SeldaZo.MonitorCallback listener, CostTimeParam costTimeProperty) {
        super.start(listener, costTimeProperty);
        synchronized (this) {
            // The extra, in milliseconds, overrides the timeout, e.g. "30000" gives 30 s, with
            // 60000 passed as the parse default. An empty extra leaves totalTimeout as it was,
            // which may be a value from an earlier start, since nothing resets it.
            String totalTime = listener.getExtra("StartLiveDynamicTotalTime");
            if (!TextUtils.isEmpty(totalTime)) {
                totalTimeout = parseIntOrDefault(totalTime, 60 * 1000);
            }
            // 110 is the just-started stage; a timeout here, with no pending failure, reports
            // ERR_UNKNOWN.
            bizType = 110;
            // Cancelling first keeps a restart from leaving two timeouts queued.
            TaskUtils.cancel(timeoutTask);
            TaskUtils.postDelayed(timeoutTask, totalTimeout);
            startTime = System.currentTimeMillis();
            noVpRetryCount = 5;
            tryTimeCount = 5;
            rtmpRetryCount = 5;
            pendingResult = null;
            videoSent = false;
            streamReady = false;
            vpReady = false;
            rtmpReady = false;
            platformPushReady = false;
        }

    }

    /**
     * Stream events: 1 enters stage 105 and 10 enters 106; 6 and 7 set the vp and stream flags
     * that together enter 106; 8 and 9 set the two push flags that together report success; 2, 13
     * and 11 use up retry counts.
     */
    public void onStreamEvent(final int event) {
        switch (event) {
            case 2:
                checkNoVpTimeout();
                break;
            case 1:
                bizType = 105;
                break;
            case 6:
                vpReady = true;
                checkStartPush();
                break;
            case 7:
                streamReady = true;
                checkStartPush();
                break;
            case 8:
                platformPushReady = true;
                checkPlatformPushSuccess();
                break;
            case 9:
                rtmpReady = true;
                checkPlatformPushSuccess();
                break;
            case 10:
                bizType = 106;
                break;
            case 13:
                checkVpTryTimeout();
                break;
            case 11:
                checkRtmpRetryTimeout();
            default:
                break;
        }
    }

    /**
     * Each counter starts at 5 and drops on every call, so the failure is recorded on the sixth
     * call (5, 4, 3, 2, 1, then 0). After that the count is negative and pendingResult is not set
     * again. The two checks below follow the same rule.
     */
    private void checkNoVpTimeout() {

        if (noVpRetryCount == 0) {
            pendingResult = StartLiveResultCode.ERR_HUYA_NO_VP_TIME_OUT;

        }
        noVpRetryCount--;
    }

    private void checkVpTryTimeout() {
        if (tryTimeCount == 0) {
            pendingResult = StartLiveResultCode.ERR_HUYA_VP_TRY_TIME_OUT;
        }
        tryTimeCount--;
    }

    private void checkRtmpRetryTimeout() {
        if (rtmpRetryCount == 0) {
            pendingResult = StartLiveResultCode.ERR_RTMP_RETRY_TIME_OUT;
        }
        rtmpRetryCount--;
    }

    /**
     * Shares the rtmpReady and platformPushReady flags with checkRtmpSuccess, so the code reported
     * depends on which path sets the second flag: stream events give HUYA_SUCCESS, push events
     * give RTMP_SUCCESS.
     */
    private void checkPlatformPushSuccess() {
        if (rtmpReady && platformPushReady) {
            report(StartLiveResultCode.HUYA_SUCCESS);
        }
    }

    private void checkRtmpSuccess() {
        if (rtmpReady && platformPushReady) {
            report(StartLiveResultCode.RTMP_SUCCESS);
        }
    }

    /**
     * Enters the push stage only once both the vp and stream flags are set, in either order.
     */
    private void checkStartPush(){
        if(vpReady && streamReady) {
            bizType = 106;
        }
    }

    /**
     * Push events: 1 enters stage 106; 2 to 5 and 9 record ERR_RTMP_PUSH_FAIL to be reported at
     * timeout rather than at once; 10 and 11 set the push flags.
     */
    public void onPushEvent(final int pushEvent) {
        switch (pushEvent) {
            case 1:
                bizType = 106;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
                pendingResult = StartLiveResultCode.ERR_RTMP_PUSH_FAIL;
                break;
            case 11:
                rtmpReady = true;
                checkRtmpSuccess();
                break;
            case 10:
                platformPushReady = true;
                checkRtmpSuccess();
                break;
            default:
                break;
        }
    }

    /**
     * Ignores the parameter and always returns ERR_BEGIN_LIVE_FAIL, so onReport always reports
     * that code.
     */
    private StartLiveResultCode resolveFailureCode(MonitorReportParam reportParam) {
        return StartLiveResultCode.ERR_BEGIN_LIVE_FAIL;
    }

    /**
     * If video was sent, pushType 1 or 2 picks the platform or rtmp timeout, and any other type,
     * including 3, gives ERR_UNKNOWN. Otherwise a matching LiveResultCode subType wins, and only
     * then does pushType 1, 2 or 3 pick the timeout code.
     */
    public void reportPushTimeout(){
        //推流超时
        if(!hasListener()) {
            return;
        }

        MonitorReportParam reportParam = callback.getParam();
        int pushType = reportParam.getPushType();
        StartLiveResultCode code;
        if(videoSent){
            switch (pushType) {
                case 1:
                    code = StartLiveResultCode.ERR_HUYA_PUSH_TIME_OUT;
                    break;
                case 2:
                    code = StartLiveResultCode.ERR_RTMP_PUSH_TIME_OUT;

                    break;
                default:
                    code = StartLiveResultCode.ERR_UNKNOWN;
                    break;
            }


            reportWithParam(reportParam, code);

        } else {
            // subType is compared with each LiveResultCode in turn; e.g. a subType equal to
            // ERR_83's code reports ERR_83 whatever the pushType.
            if (subType == LiveResultCode.ERR_81.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_81);
            } else if (subType == LiveResultCode.ERR_82.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_82);
            } else if (subType == LiveResultCode.ERR_83.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_83);
            } else if (subType == LiveResultCode.ERR_84.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_84);
            } else if (subType == LiveResultCode.ERR_90.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_90);
            } else if (subType == LiveResultCode.ERR_91.getCode()) {
                reportWithParam(reportParam, LiveResultCode.ERR_91);
            } else {
                switch (pushType) {
                    case 1:
                        reportWithParam(reportParam, StartLiveResultCode.ERR_HUYA_PUSH_TIME_OUT);
                        break;
                    case 2:
                        reportWithParam(reportParam, StartLiveResultCode.ERR_RTMP_PUSH_TIME_OUT);
                        break;
                    case 3:
                        reportWithParam(reportParam, StartLiveResultCode.ERR_SW_PUSH_TIME_OUT);
                        break;
                    default:
                        reportWithParam(reportParam, StartLiveResultCode.ERR_UNKNOWN);
                        break;

                }
            }
        }
    }

    /**
     * Maps pushType to the connect-stage code: 1 to the vp timeout, 2 to the rtmp connect timeout,
     * 3 to ERR_SW_PUSH_TIME_OUT, anything else to ERR_UNKNOWN.
     */
    public void reportConnectTimeout(){
        //链接服务器超时
        if(!hasListener()) {
            return;
        }

        MonitorReportParam reportParam = callback.getParam();
        int pushType = reportParam.getPushType();
        switch (pushType) {
            case 1:
                reportWithParam(reportParam, StartLiveResultCode.ERR_HUYA_VP_TIME_OUT);
                break;
            case 2:
                reportWithParam(reportParam, StartLiveResultCode.ERR_RTMP_CONNECT_TIME_OUT);
                break;
            case 3:
                reportWithParam(reportParam, StartLiveResultCode.ERR_SW_PUSH_TIME_OUT);
                break;
            default:
                reportWithParam(reportParam, StartLiveResultCode.ERR_UNKNOWN);
                break;
        }
    }

    /**
     * The current stage (bizType); 108 once the push has succeeded.
     */
    public int getProcessState() {
        return bizType;
    }

    public void setCallback(StartLiveCallback callback) {
        synchronized (this) {
            startLiveCallback = callback;
        }

    }

    private void cancelTimeout() {
        TaskUtils.cancel(timeoutTask);
    }

    /**
     * Resets the flags, two retry counters and the callback, and cancels the queued timeout.
     * rtmpRetryCount, pendingResult, videoSent and bizType are left for start to reset.
     */
    @Override
    public void destroy() {
        super.destroy();
        synchronized (this) {
            cancelTimeout();
            startTime = 0;
            noVpRetryCount = 5;
            tryTimeCount = 5;
            streamReady = false;
            vpReady = false;
            rtmpReady = false;
            platformPushReady = false;
            startLiveCallback = null;
        }
    }

    /**
     * Both metric objects use the anchor and livestart names.
     */
    @Override
    protected Metric createMetric() {
        return MonitorSDK.createMetric("anchor", "livestart", 0.0, MetricConstants.DEFAULT_METRIC_TYPE);
    }

    @Override
    protected MetricDetail createMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", "livestart");
    }

    @Override
    public void onReport(MonitorReportParam reportParam) {
        StartLiveResultCode code = resolveFailureCode(reportParam);
        reportWithParam(reportParam, code);
    }

    /**
     * Each early exit (null param, no network, null code) logs, destroys and drops the report.
     * Otherwise cost time is now minus startTime, e.g. a start at 1000 and a report at 13000 give
     * 12000 ms, then the detail is sent and the tracker destroyed.
     */
    @Override
    public void reportWithParam(MonitorReportParam reportParam, IResultCode code) {
        if (reportParam == null) {
            NLog.info("SeldaZo", "reportResult CommonLiveParam == null");
            destroy();
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            NLog.info("SeldaZo", "!isNetworkAvailable");
            destroy();
            return;
        }

        if (code == null) {
            NLog.info("SeldaZo", "resultCode == null");
            destroy();
            return;
        }

        if (param != null) {
            param.setCostTime(System.currentTimeMillis() - startTime);
        }
        reportMetricDetail(reportParam, code);
        destroy();
    }

    /**
     * Returns the same value as getProcessState.
     */
    public int getState() {
        return bizType;
    }

    /**
     * Only logs; the state change waits for onSendVideoEnd.
     */
    public void onSendVideoStart() {
        synchronized (this) {
            if (bizType == 106 && !videoSent) {
                NLog.info("SeldaZo", "onSendVideoStart");
            }
        }
    }

    /**
     * Marks video as sent once, and only in stage 106; this switches reportPushTimeout to its
     * pushType-only branch.
     */
    public void onSendVideoEnd() {
        synchronized (this) {
            if (bizType == 106 && !videoSent) {
                NLog.info("SeldaZo", "onSendVideoEnd");
                videoSent = true;
            }
        }
    }

}
