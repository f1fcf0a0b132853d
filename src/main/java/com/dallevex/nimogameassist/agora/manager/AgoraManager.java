/*
 * Holds the SDK helper in a lazily created singleton with double-checked locking. The static init
 * configures and starts the SDK wrapper once per process. createHelper builds, starts and stores
 * the current helper; callback registration and release go through that stored helper and do
 * nothing when there is none. uidToInt folds a 64-bit uid into an int.
 */
package com.dallevex.nimogameassist.agora.manager;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.sdk.api.HYLiveGlobalListenerAdapter;
import com.dallevex.wrapper.HySdkWrapper;

import agora.dispatch.InteractiveLiveCallbackAdapter;
import layout.MicInteractionConfig;
import log.core.LogManager;

public class AgoraManager {

    /**
     * Built once at class load from three parts joined by '&', the middle one the app version
     * name; it becomes the SDK client key.
     */
    private static final String channelTag = "adr_anchor" + "&" + SystemUtil.getVersionName() + "&" + "GooglePlay";
    private static volatile AgoraManager instance;
    private SDKHelper helper;

    private AgoraManager() {
    }

    public static AgoraManager getInstance() {
        if (instance == null) {
            synchronized (AgoraManager.class) {
                if (instance == null) {
                    instance = new AgoraManager();
                }
            }
        }
        return instance;
    }

    public static void init(Context context, String clientSecret, HYLiveGlobalListenerAdapter adapte) {
        com.dallevex.wrapper.HySdkWrapper.HySdkConfigBuilder builder = new com.dallevex.wrapper.HySdkWrapper.HySdkConfigBuilder();
        // QA builds get app id 80 with debug on, other builds get 81 with debug off.
        builder.setAppId(SystemUtil.isQaChannel() ? 80 : 81);
        builder.setClientKey(channelTag);
        builder.setOverseas(true);
        builder.setDebug(SystemUtil.isQaChannel());
        builder.setContext(context);
        builder.setClientSecret(clientSecret);
        builder.setSdkAppKey(LogManager.getLogger(10).getFileDirPath());
        builder.setMonitorAppName("demoapp");
        builder.setStatUrl("https://metrics.example");
        builder.setConfigUrl("https://settings.example/");
        builder.setGlobalListener(adapte);
        HySdkWrapper.getInstance().init6(builder);
        HySdkWrapper.getInstance().cancelSdkMessageCallback(212, true);
        HySdkWrapper.getInstance().cancelMessageCallback(212, true);
    }

    public int uidToInt(long uid) {
        // Adds the low 32 bits to the high 32 bits, wrapping on int overflow: 0x0000000200000003
        // gives 3 + 2 = 5, and -1 gives -1 + -1 = -2.
        return (int) (((uid << 32) >> 32)) + (int) (uid >> 32);
    }

    public void addCallback(InteractiveLiveCallbackAdapter callback) {
        // With no helper, before createHelper or after release, the callback is dropped, not
        // queued.
        if (helper != null)
            helper.addMessageListener(callback);
    }

    public SDKHelper createHelper(MicInteractionConfig config, ChannelStats info) {
        // Replaces the stored helper; getHelper, the callback methods and release act on this
        // latest one.
        helper = new SDKHelper(info);
        helper.startAgora(config);
        return helper;
    }

    public void release() {
        if (helper != null) {
            // Clearing the field makes the later callback calls no-ops until a new helper is
            // created.
            helper.release();
            helper = null;
        }
    }

    public SDKHelper getHelper() {
        return helper;
    }

    public void removeCallback(InteractiveLiveCallbackAdapter callback) {
        if (helper != null)
            helper.removeMessageListener(callback);
    }
}
