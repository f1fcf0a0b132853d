/*
 * Tracks whether the app is in the foreground and, while a live session is being monitored, posts
 * a TalnoRenStateEvent that shows the tool (true) when the app goes to the background and removes
 * it (false) when the app returns. The single instance registers a background-state callback when
 * it is built and reads the current foreground state into mApplicationRunning. startMonitor and
 * stopMonitor set mStartLive, which decides whether those transitions post events.
 */
package com.dallevex.live.livefloating.manager;

import android.app.Activity;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenStateEvent;

import java.lang.ref.WeakReference;

public class DisableOperationMonitor {

    public static final String TAG = "DisableOperationMonitor";

    /**
     * Built eagerly when the class is initialized, so the lifecycle callback is registered by the
     * first call to getInstance.
     */
    private static DisableOperationMonitor mInstance = new DisableOperationMonitor();
    private WeakReference<Activity> mTopActivity = null;
    boolean mStartLive = false;
    private boolean mApplicationRunning = false;

    private DisableOperationMonitor() {
        L.info("====", " DisableOperationMonitor-> init");

        IActivityLifecycleApi activityLifecycleHandlerApi = BaseApi.getApi(IActivityLifecycleApi.class);
        // Without the lifecycle API, no callback is registered and mApplicationRunning stays
        // false.
        if (null != activityLifecycleHandlerApi) {
            activityLifecycleHandlerApi.addBackgroundStateCallback(new IActivityLifecycleApi.OnAppBackgroundCallback() {
                @Override
                public void onAppBackgroundCallback(boolean isInBackground) {
                    if (isInBackground) {
                        onApplicationNotRunning();
                    } else {
                        onApplicationRunning();
                    }
                }
            });
            mApplicationRunning = activityLifecycleHandlerApi.isAppForeground();
        }
    }

    public static DisableOperationMonitor getInstance() {
        return mInstance;
    }

    public void init() {

    }

    private void onApplicationNotRunning() {
        mApplicationRunning = false;
        if (mStartLive) {
            showTool();
        }
    }

    private synchronized void onApplicationRunning() {
        mApplicationRunning = true;
        if (mStartLive) {
            removeTool();
        }
    }

    private void removeTool() {
        ArkUtils.send(new TalnoRenStateEvent(false));
    }

    private void showTool() {
        ArkUtils.send(new TalnoRenStateEvent(true));
    }

    public boolean hasTopActivity() {
        return mTopActivity != null && mTopActivity.get() != null;
    }

    public boolean isApplicationRunning() {
        return mApplicationRunning;
    }

    /**
     * Posts a remove event at once, whatever the current foreground state. From then on, each
     * background or foreground change posts a show or remove event.
     */
    public void startMonitor() {
        mStartLive = true;
        removeTool();
    }

    /**
     * Only clears the flag, so a tool already shown stays shown.
     */
    public void stopMonitor() {
        mStartLive = false;
    }
}
