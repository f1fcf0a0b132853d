/*
 * Asks the log app server whether this device has feedback entries that need logs, then starts an
 * upload for each one. onResponse hands the reply to handleResponse, which calls uploadLogs once
 * per entry. uploadLogs runs any client command and works out the time window. It then either
 * starts a LogUploadTask directly or first sends an AddDeviceDetailsRequest and starts the task
 * only if that call reports success. When the device-details call does not succeed, a metric with
 * result -1 and the server's description is reported instead.
 */
package feedback;

import android.text.TextUtils;

import app.command.CommandInfo;
import app.command.TimeRange2;
import app.http.TypedResponseFunction;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.feedback.protocol.rsp.AddDeviceDetailsRsp;
import com.dallevex.mtp.feedback.protocol.rsp.IsNeedUploadLogRsp;
import feedback2.FeedbackManager;
import feedback2.FeedbackMetricReporter;
import feedback2.FeedbackUtil;
import feedback3.FeedbackManagerImpl;

import java.util.HashMap;

public class IsNeedUploadLogRequest extends TypedResponseFunction<IsNeedUploadLogRsp> {

    private String appKey;


    public IsNeedUploadLogRequest(String appKey) {
        super(new HashMap<>());
        this.appKey = appKey;
        getParams().put("uid", FeedbackUtil.getUserId(appKey));
        getParams().put("gid", FeedbackUtil.getGuidOrDeviceId(appKey));
        getParams().put("deviceType", FeedbackUtil.getDeviceType(appKey));
        getParams().put("appId", FeedbackUtil.getAppId(appKey));
        getParams().put("appVersion", FeedbackUtil.getVersionName());
        getParams().put("appVersionCode", FeedbackUtil.getVersionCode());
    }

    @Override
    protected String getServerUrl() {
        return FeedbackUtil.getLogAppUrl(appKey) + "/isNeedUploadLog";
    }

    @Override
    protected String getFuncPath() {
        return "";
    }

    @Override
    public void onError(DataException msg, boolean isFromServer) {
        super.onError(msg, isFromServer);
        MTPApi.LOGGER.error("QueryIsNeedUploadLog", "QueryIsNeedUploadLog onFail msg=" + msg.toString());
    }

    @Override
    public void onResponse(IsNeedUploadLogRsp rsp, boolean isHitCahce) {
        handleResponse(rsp);
    }

    private void handleResponse(IsNeedUploadLogRsp res) {
        // Uploads run only when the reply has a non-null feedback list and its require-log flag is
        // set; otherwise only the info log below is written.
        if (res.getFeedback() != null && res.isRequireLog()) {
            for (IsNeedUploadLogRsp.FeedbackData feedbackData : res.getFeedback()) {
                MTPApi.LOGGER.info("QueryIsNeedUploadLog", "QueryIsNeedUploadLog onSuccess feedbackData : %s", feedbackData);
                // With collect-all-logs on, both times passed are 0; uploadLogs checks the same
                // flag again, so they stay 0 unless a forced range exists for this feedback id.
                uploadLogs(appKey, feedbackData.getFbId(),
                        feedbackData.isRequireSupplementary(),
                        feedbackData.getClientCmd(),
                        FeedbackManagerImpl.getInstance(appKey).isCollectAllLogs() ? 0 : feedbackData.getLogBeginTime(),
                        FeedbackManagerImpl.getInstance(appKey).isCollectAllLogs() ? 0 : feedbackData.getLogEndTime(),
                        res.getMaxFileSize()
                );
            }

        } else {
            MTPApi.LOGGER.info("QueryIsNeedUploadLog", "QueryIsNeedUploadLog sucess need not upload");
        }
    }

    /**
     * Public and static, so it needs no request instance; appKey selects the manager instances and
     * URLs used for this upload.
     */
    public static void uploadLogs(
            String appKey,
            final String fbId,
            boolean requireSupplementary,
            String clientCmd,
            long logBeginTime,
            long logEndTime,
            final long maxFileSize
    ) {
        CommandInfo commandInfo = null;
        // Any exception from the callback or the parser is swallowed. If the callback throws,
        // parsing still runs.
        try {
            // A null or empty command skips both the callback and parsing, so the upload task
            // receives a null command.
            if (!TextUtils.isEmpty(clientCmd)) {
                if (FeedbackManager.getInstance(appKey).getClientCmdCallback() != null) {
                    try {
                        FeedbackManager.getInstance(appKey).getClientCmdCallback().onCommand(clientCmd, fbId);
                    } catch (Exception e) {
                        //ignore
                    }
                }
                commandInfo = FeedbackUtil.parseClientCommand(clientCmd);
            }
        } catch (Exception e) {
            //ignore
        }
        // Copied into a final local because commandInfo is reassigned and cannot be captured by
        // the anonymous handler below.
        final CommandInfo command = commandInfo;

        // A forced range for this feedback id wins over both the server times and the
        // collect-all-logs flag, e.g. forced start 100 and end 200 with server times 5 and 9 gives
        // beginTime 100 and endTime 200.
        TimeRange2 forceTimeRangeByFbId = FeedbackUtil.getForceTimeRangeByFbId(fbId);
        final long beginTime = forceTimeRangeByFbId != null ? forceTimeRangeByFbId.start : (FeedbackManagerImpl.getInstance(appKey).isCollectAllLogs() ? 0 : logBeginTime);
        final long endTime = forceTimeRangeByFbId != null ? forceTimeRangeByFbId.end : (FeedbackManagerImpl.getInstance(appKey).isCollectAllLogs() ? 0 : logEndTime);

        if (requireSupplementary) {
            new AddDeviceDetailsRequest(appKey, fbId) {
                @Override
                public void onResponse(AddDeviceDetailsRsp rsp, boolean isHitCahce) {
                    // Only a successful add starts the upload; otherwise the description is logged
                    // and reported as the reason with result -1, and no upload runs for this
                    // feedback id.
                    if (rsp.isAddSucceed()) {
                        new LogUploadTask(appKey, fbId, beginTime, endTime, maxFileSize, command).start();
                    } else {
                        MTPApi.LOGGER.info("QueryIsNeedUploadLog", rsp.getDescription());
                        FeedbackMetricReporter reporter = new FeedbackMetricReporter();
                        reporter.setUploadResult(-1);
                        reporter.setReason(rsp.getDescription());
                        reporter.reportMetric(fbId);
                    }
                }
            }.execute();
        } else {
            // Without the supplementary requirement the upload starts at once and no
            // device-details call is made.
            new LogUploadTask(appKey, fbId, beginTime, endTime, maxFileSize, command).start();
        }
    }

    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }



    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded;";
    }



}
