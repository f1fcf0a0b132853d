package com.dallevex.mtp.feedback.api;

import java.io.File;
import java.util.List;

/**
 * Gives the files a feedback for the time range should carry, when the business picks them itself.
 */
public interface IFeedbackFileListCallback {

    List<File> getFileList(long startTime, long endTime);
}
