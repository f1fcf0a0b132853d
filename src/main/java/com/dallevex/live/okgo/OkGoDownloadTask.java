package com.dallevex.live.okgo;

import com.dallevex.live.common.api.download.IDownloadTask;

/**
 * The handle OkGoDownloader gives back for a download: the tag of its OkDownload task.
 */
public class OkGoDownloadTask implements IDownloadTask {

    private final String tag;

    public OkGoDownloadTask(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
