/*
 * Offers two main-thread helpers: one runs a callback after the activity's decor view has handled
 * its posted work, and the other keeps a queue of runnables that are run one at a time during
 * main-looper idle passes.
 */
package com.dallevex.ciku.apm.launch;

import android.app.Activity;
import android.os.Looper;
import android.os.MessageQueue;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.utils.collections.ListEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 启动相关工具类
 */
public class LaunchTimeUtils {

    private static final String TAG = "LaunchTimeUtils";

    public interface FirstFrameCallBack {
        void call();
    }

    /**
     * 监听当前Activity的第一帧
     */
    public static void listenFirstFrame(Activity activity, FirstFrameCallBack callBack) {
        // The callback first waits for the decor view's post, then is posted again to gMainHandler
        // so that it runs in a later message.
        activity.getWindow().getDecorView().post(() -> {
            L.debug(TAG, "getDecorView post callback");
            ArkValue.gMainHandler.post(callBack::call);
        });
    }

    /**
     * 主线程空闲的时候执行
     */
    public static void runOnMainThreadWhenIdle(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        synchronized (LaunchTimeUtils.class) {
            // Registers the idle handler only when the queue goes from empty to non-empty, since
            // the handler stays registered while tasks remain.
            boolean needAddIdleHandler = sTasks.isEmpty();
            ListEx.add(sTasks, runnable);
            if (needAddIdleHandler) {
                Looper.getMainLooper().getQueue().addIdleHandler(sIdleHandler);
            }
        }
    }

    private static final List<Runnable> sTasks = new ArrayList<>();
    private static final MessageQueue.IdleHandler sIdleHandler = () -> {
        synchronized (LaunchTimeUtils.class) {
            if (!sTasks.isEmpty()) {
                Runnable runnable = ListEx.get(sTasks, 0, null);
                if (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        BaseApi.crashIfDebug(TAG, e);
                    }
                }
                ListEx.remove(sTasks, 0);
            }
            // Returning false removes the idle handler once the list is empty, so the next add
            // registers it again; a task that throws is still removed from the list.
            return !sTasks.isEmpty();
        }
    };
}
