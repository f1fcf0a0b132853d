package com.dallevex.mtp.feedback.utils;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.api.IProgressListener;

/**
 * Tells of states of a feedback upload that are no result of their own.
 */
public final class FeedbackStatusPoster {

    private FeedbackStatusPoster() {
    }

    /**
     * The logs are larger than an upload may be, so only the newest files go; the listener hears no
     * result of its own for that, so it is logged.
     */
    public static void postOnLogFileSizeTooLarge(IProgressListener listener, long fileSize) {
        MTPApi.LOGGER.warn("FeedbackStatusPoster", "log files total %d bytes, over the upload limit; oldest files dropped", fileSize);
    }
}
