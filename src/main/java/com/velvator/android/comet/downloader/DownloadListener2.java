/*
 * Base listener whose three event methods do nothing, so subclasses override only the events they
 * need.
 */
package com.velvator.android.comet.downloader;

import java.io.File;

import util.DownloadOwner;

public abstract class DownloadListener2 {

    public void onProgress(DownloadOwner owner, int progress, int max) {
    }

    public void onSuccess(DownloadOwner owner, File file) {
    }

    public void onFailure(DownloadOwner owner, File file, DownloadException ex) {
    }
}
