package com.dallevex.mtp.api;

import app.transcript.Transcript;

/**
 * Takes the metrics the MTP modules report. The host hands in a reporter with setReporter; until
 * then each metric is written to the log.
 */
public class MonitorApi {

    public interface Reporter {
        void request(Transcript transcript);
    }

    private volatile Reporter mReporter;

    public void setReporter(Reporter reporter) {
        mReporter = reporter;
    }

    public void request(Transcript transcript) {
        if (transcript == null) {
            return;
        }
        Reporter reporter = mReporter;
        if (reporter != null) {
            reporter.request(transcript);
            return;
        }
        StringBuilder builder = new StringBuilder(transcript.title);
        for (Transcript.LabelPair tag : transcript.tags) {
            builder.append(' ').append(tag.key).append('=').append(tag.value);
        }
        for (Transcript.TimedText entry : transcript.entries) {
            builder.append(' ').append(entry.text).append('=').append(entry.seconds);
        }
        MTPApi.LOGGER.info("MTPMonitor", builder.toString());
    }
}
