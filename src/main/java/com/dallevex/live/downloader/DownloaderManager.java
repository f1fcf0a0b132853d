/*
 * Eager singleton manager whose handleTask starts DownloadService with the loader key; the service
 * then calls start on the loader.
 */
package com.dallevex.live.downloader;

import android.content.Context;
import android.content.Intent;

/**
 * @Description 默认下载任务处理的管理者
 *
 */

public class DownloaderManager extends AbstractLoaderManager {

    private DownloaderManager(){}

    private static final DownloaderManager ourInstance = new DownloaderManager();

    public static DownloaderManager getInstance() {
        return ourInstance;
    }

    @Override
    public void handleTask(Context context, AbstractLoader loader) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.KEY_DATA, loader.getKey());
        // This runs on every addTask, even for a duplicate key.
        context.startService(intent);
    }

}
