/*
 * Started service that runs loaders. Each start command carries a task id under KEY_DATA; the
 * service looks the loader up in the DownloaderManager singleton and starts it.
 */
package com.dallevex.live.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * @Description 下载任务服务类
 *
 */

public class DownloadService extends Service {

    public static final String KEY_DATA = "com.duowan.live.Data";
    /**
     * Only the loader from the latest command is kept, so onDestroy cancels just that one.
     */
    private AbstractLoader mLoader;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported; the service is only ever started.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mLoader != null) {
                mLoader.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String key = intent.getStringExtra(KEY_DATA);
            mLoader = DownloaderManager.getInstance().getLoaderByKey(key);
            if(mLoader!=null) {
                mLoader.start();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
