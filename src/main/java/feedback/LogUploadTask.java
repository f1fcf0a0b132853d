/*
 * Gathers one feedback's logs into a zip and uploads it off the caller's thread, then records the
 * outcome. start() queues upload() on the executor of the FeedbackManager for appKey. upload()
 * builds the zip and posts it as a multipart form with an fbId field and a file part. It then
 * reports the result, reason and elapsed time through a single FeedbackMetricReporter created for
 * the run.
 */
package feedback;

import app.command.CommandInfo;
import app.http.MultipartFunction;
import com.dallevex.mtp.api.MTPApi;
import feedback2.FeedbackLogHelper;
import feedback2.FeedbackManager;
import feedback2.FeedbackMetricReporter;
import feedback2.FeedbackUtil;
import feedback2.WaitableTask;

import java.io.File;
import java.io.FileInputStream;

/**
 * Zips the logs of one feedback (fbId) for its time range, at most maxFileSize, and posts the zip
 * with its fbId to the log upload server, on the feedback executor; the outcome goes out as the
 * feedback upload metric.
 */
public class LogUploadTask {

    private final String appKey;
    private final String fbId;
    private final long beginTime;
    private final long endTime;
    private final long maxFileSize;
    private final CommandInfo command;

    public LogUploadTask(String appKey, String fbId, long beginTime, long endTime, long maxFileSize,
                         CommandInfo command) {
        this.appKey = appKey;
        this.fbId = fbId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.maxFileSize = maxFileSize;
        this.command = command;
    }

    public void start() {
        FeedbackManager.getInstance(appKey).execute(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        });
    }

    private void upload() {
        long start = System.currentTimeMillis();
        // The same reporter is handed to the zip step and written by the result callback, so one
        // metric covers the whole attempt.
        final FeedbackMetricReporter reporter = new FeedbackMetricReporter();
        File zip = FeedbackLogHelper.makeFeedbackZip(appKey, fbId, beginTime, endTime, maxFileSize,
                true, null, command, reporter);
        // A missing zip skips the request entirely and is reported as result -1 with its own
        // reason.
        if (zip == null || !zip.exists()) {
            reporter.setUploadResult(-1);
            reporter.setReason("no log zip");
        } else {
            try {
                final MultipartFunction.MultipartParams params = new MultipartFunction.MultipartParams();
                params.getParams().put("fbId", fbId);
                params.addFile("file", new FileInputStream(zip), zip.getName(), "application/zip");
                new WaitableTask() {
                    @Override
                    public void doWork() {
                        new UrlRequest(FeedbackUtil.getUploadUrl(appKey)) {
                            @Override
                            protected void onResult(boolean success, MultipartFunction.MultipartParams p,
                                                    String resultMessage) {
                                // Success is stored as 1 and failure as -1, with the server's
                                // message as the reason, before release() is called.
                                reporter.setUploadResult(success ? 1 : -1);
                                reporter.setReason(resultMessage);
                                release();
                            }
                        }.execute(params);
                    }
                }.executeAndWait();
            } catch (Exception e) {
                MTPApi.LOGGER.error("LogUploadTask", "upload fail fbId=" + fbId + " " + e);
                reporter.setUploadResult(-1);
                reporter.setReason(e.toString());
            }
        }
        // Cost is measured in milliseconds from before zip building, so it covers both zipping and
        // upload, and it is set after either branch.
        reporter.setCost(System.currentTimeMillis() - start);
        reporter.reportMetric(fbId);
    }
}
