package com.dallevex.mtp.feedback.api;

import java.util.List;

/**
 * Gives the paths of the business's own files to add to a feedback.
 */
public interface IGetLog {

    List<String> getCustomFiles();
}
