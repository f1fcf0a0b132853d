/*
 * Holds the zip, sub-zip and upload outcomes of a feedback upload, together with a failure reason
 * and an elapsed cost. reportFeedkbackMetric sends them as one monitoring record.
 */
package com.dallevex.mtp.feedback.utils;

import app.transcript.Transcript;
import com.dallevex.mtp.api.MTPApi;

public class ZipFileState {

    /**
     * Zip state, sub-zip state, upload result and cost are static. Every instance reads and writes
     * the same values, and they keep their last value across uploads until set again. Only reason
     * belongs to an instance.
     */
    private static int mZipFileState = FileState.ZIP_FILE_SUCCESS;

    private static int mSubZipFileState = FileState.SUB_ZIP_FILE_SUCCESS;

    /**
     * Stays null until setReason is called.
     */
    private String reason;

    private static int mUploadResult = FileState.UPLOAD_FILE_SUCCESS;

    private static long mCost;

    public int getZipState() {
        return mZipFileState;
    }

    public void setZipState(int zipState) {
        this.mZipFileState = zipState;
    }

    public int getSubZipState() {
        return mSubZipFileState;
    }

    public void setSubZipState(int state) {
        this.mSubZipFileState = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getUploadResult() {
        return mUploadResult;
    }

    public void setUploadResult(int result) {
        this.mUploadResult = result;
    }

    public long getUploadTime() {
        return mCost;
    }

    public void setCostTime(long cost) {
        this.mCost = cost;
    }

    public void reportFeedkbackMetric(String feedbackId) {
        MTPApi.LOGGER.info("reportFeedkbackMetric", "fbId = " + feedbackId);
        Transcript monitorReqData = new Transcript();
        monitorReqData.title = "mtp.feedback.upload.metric";
        monitorReqData.tags.add(new Transcript.LabelPair("reason", reason));
        monitorReqData.tags.add(new Transcript.LabelPair("report_time", String.valueOf(System.currentTimeMillis())));
        monitorReqData.tags.add(new Transcript.LabelPair("cost", String.valueOf(mCost)));
        monitorReqData.entries.add(new Transcript.TimedText("zip_file_state", mZipFileState));
        monitorReqData.entries.add(new Transcript.TimedText("sub_zip_file_state", mSubZipFileState));
        monitorReqData.entries.add(new Transcript.TimedText("upload_result", mUploadResult));
        // feedbackId is parsed to a long for the _bid entry, with 0 passed as the fallback.
        monitorReqData.entries.add(new Transcript.TimedText("_bid", FeedbackUtils.safelyParseLong(feedbackId, 0)));
        // is_debug is sent as 1.0 when the debug check returns true and 2.0 otherwise.
        if (FeedbackUtils.isDebug(null)) {
            monitorReqData.entries.add(new Transcript.TimedText("is_debug", 1.0));
        } else {
            monitorReqData.entries.add(new Transcript.TimedText("is_debug", 2.0));
        }
        MTPApi.MONITOR.request(monitorReqData);
    }

    /**
     * The groups reuse the same numbers, with 1 as success and 2 as failure in each, so a code has
     * meaning only together with the field it is stored in. UPLOAD_FILE_NO_NEED is -1.
     */
    public class FileState {
        public static final int ZIP_FILE_SUCCESS = 1;
        public static final int ZIP_FILE_FAILED = 2;
        public static final int ZIP_FILE_NON_EXIST = 3;
        public static final int ZIP_OVER_MAX_SIZE = 4;

        public static final int SUB_ZIP_FILE_SUCCESS = 1;
        public static final int SUB_ZIP_FILE_FAILED = 2;
        public static final int SUB_ZIP_FILE_NON_EXIST = 3;

        public static final int UPLOAD_FILE_SUCCESS = 1;
        public static final int UPLOAD_FILE_FAILED = 2;
        public static final int UPLOAD_FILE_UNKNOWN = 3;
        public static final int UPLOAD_FILE_NO_NEED = -1;
    }
}
