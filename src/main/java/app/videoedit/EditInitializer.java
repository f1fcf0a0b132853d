/*
 * Starts a one-time background copy of video-edit assets on the shared thread pool. init sets a
 * static flag after scheduling, so later calls return at once; init does not wait for the copy to
 * finish.
 */
package app.videoedit;

import android.app.Application;

import app.media.util.VideoEditAssets;

import com.duowan.live.one.util.ThreadPoolUtil;

public class EditInitializer {

    private static boolean initialized;

    private static void runInitTask() {
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                VideoEditAssets.copyResources();
            }
        });
    }

    public static void init(Application application) {
        if (initialized) return;
        runInitTask();
        initialized = true;
    }

}
