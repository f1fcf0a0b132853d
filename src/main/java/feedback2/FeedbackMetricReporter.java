/*
 * Collects the outcome of one feedback upload and sends it as a single mtp.feedback.upload.metric
 * transcript. Values are read when reportMetric runs, so the setters must be called before it.
 * makeFeedbackZip sets zip state 2 and the exception message when archiving fails.
 */
package feedback2;

import app.transcript.Transcript;

import com.dallevex.mtp.api.MTPApi;

public class FeedbackMetricReporter {

    private String reason;

    /**
     * Cost, the three states and reason are kept per instance.
     */
    private long cost;

    /**
     * Each state starts at 1 and stays 1 unless a setter changes it.
     */
    private int zipFileState = 1;
    private int subZipFileState = 1;
    private int uploadResult = 1;


    public void reportMetric(String logId){
        MTPApi.LOGGER.info("reportFeedkbackMetric", "fbId = " + logId);
        Transcript transcript = new Transcript();
        transcript.title = "mtp.feedback.upload.metric";
        transcript.tags.add(new Transcript.LabelPair("reason", reason));
        transcript.tags.add(new Transcript.LabelPair("report_time", String.valueOf(System.currentTimeMillis())));
        transcript.tags.add(new Transcript.LabelPair("cost", String.valueOf(cost)));
        transcript.entries.add(new Transcript.TimedText("zip_file_state", zipFileState));
        transcript.entries.add(new Transcript.TimedText("sub_zip_file_state", subZipFileState));
        transcript.entries.add(new Transcript.TimedText("upload_result", uploadResult));
        // The feedback id is sent as a number, with 0 passed as the fallback to
        // parseLongOrDefault.
        transcript.entries.add(new Transcript.TimedText("_bid", FeedbackUtil.parseLongOrDefault(logId, 0)));
        // is_debug is 1 when FeedbackUtil.isDebug(null) returns true and 2 otherwise.
        if (FeedbackUtil.isDebug(null)){
            transcript.entries.add(new Transcript.TimedText("is_debug", 1d));
        } else {
            transcript.entries.add(new Transcript.TimedText("is_debug", 2d));
        }
        MTPApi.MONITOR.request(transcript);
    }

    public void setReason(String reason){
        this.reason = reason;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setZipFileState(int zipFileState) {
        this.zipFileState = zipFileState;
    }

    public void setSubZipFileState(int subZipFileState) {
        this.subZipFileState = subZipFileState;
    }

    public void setUploadResult(int uploadResult) {
        this.uploadResult = uploadResult;
    }


}
