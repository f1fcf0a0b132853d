/*
 * One-time setup that starts copying bundled asset resources on a background pool thread, guarded
 * by a static flag so later calls return at once.
 */
package com.duowan.live.anchor.uploadvideo;

import android.app.Application;

import com.duowan.live.anchor.uploadvideo.sdk.utils.AssetFxUtil;
import com.duowan.live.one.util.ThreadPoolUtil;

public class VideoEditManager {

    // just avoid multiple initialization
    private static boolean bInit = false;

    public static void init(Application application) {

        // The flag is set right after the copy is scheduled, not when it finishes. A true flag
        // therefore does not mean the assets are already copied, and the check is not locked.
        if (bInit) {
            return;
        }

        // 拷贝资源
        copyResource();

        // init done
        bInit = true;
    }

    // 拷贝资源到私有目录
    private static void copyResource() {
        ThreadPoolUtil.executorAsync(new Runnable() {
            @Override
            public void run() {
                AssetFxUtil.copyAssetResource();
            }
        });
    }
}
