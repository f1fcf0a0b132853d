/*
 * Process-wide singleton that owns the current SDKHelper. createSdkHelper builds and initializes
 * one, the listener methods forward to it only while one exists, and destory tears it down and
 * clears the slot. initHYSdk is static and configures the underlying SDK application from a
 * context, an app source and a global listener.
 */
package com.dallevex.nimogameassist.agora.manager;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.SDKConfig;
import com.dallevex.nimogameassist.agora.listenerEntity.SimpleAgoraEvent;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.sdk.api.HYLiveGlobalListenerAdapter;
import com.dallevex.wrapper.HYSdkApplication;

public class MediaSDKManager {
    private static final String HUYA_UA = "adr_anchor&"+ SystemUtil.getVersionName()+"&GooglePlay";
    /**
     * Double-checked locking; volatile makes the constructed instance visible to threads that skip
     * the lock.
     */
    private static volatile MediaSDKManager instance;

    public static final int HYSDK_APPID = 81;
    public static final int HYSDK_APPID_TEST = 80;

    private MediaSDKManager() {
    }

    public static MediaSDKManager getInstance() {
        if (instance == null) {
            synchronized (MediaSDKManager.class) {
                if (instance == null) {
                    instance = new MediaSDKManager();
                }
            }
        }
        return instance;
    }

    private SDKHelper mSdkHelper;

    public SDKHelper createSdkHelper(SDKConfig sdkConfig, LocalUserInfoParam localUserInfo) {
        // Replaces any earlier helper; later listener calls and destory act on the one returned
        // here.
        mSdkHelper = new SDKHelper(localUserInfo);
        mSdkHelper.init(sdkConfig);
        return mSdkHelper;
    }

    public void addSimpleAgoraListener(SimpleAgoraEvent event) {
        // With no helper yet, the event is dropped and is not kept for a helper created later;
        // removal behaves the same way.
        if (mSdkHelper != null) {
            mSdkHelper.addSimpleAgoraListener(event);
        }
    }

    public void removeSimpleAgoraListener(SimpleAgoraEvent event) {
        if (mSdkHelper != null) {
            mSdkHelper.removeSimpleAgoraListener(event);
        }
    }

    public SDKHelper getSdkHelper() {
        return mSdkHelper;
    }


    public static void initHYSdk(Context context, String appSrc, HYLiveGlobalListenerAdapter adapter) {
        HYSdkApplication.Builder builder = new HYSdkApplication.Builder();
        // App ID and the test-environment flag are both chosen by the same QA-channel check, so
        // they always agree.
        builder.appID(SystemUtil.isQaChannel()?HYSDK_APPID_TEST:HYSDK_APPID);
        builder.appUa(HUYA_UA);
        builder.oversea(true);
        builder.isTestEnv(SystemUtil.isQaChannel());
        builder.context(context);
        builder.appSrc(appSrc);
        String logDir = LogManager.getLog(10).getFileDirPath();
        builder.logPath(logDir);
        builder.appName("nimo");
        builder.reportUrl("https://stats.example");
        builder.configUrl("https://config.example/");
        builder.globalListener(adapter);
        HYSdkApplication.getInstance().init(builder);
    }

    public void destory() {
        if (mSdkHelper != null) {
            // Clearing the field turns later listener calls into no-ops and makes getSdkHelper
            // return null; a second destory does nothing.
            mSdkHelper.onDestory();
            mSdkHelper = null;
        }
    }

    // Sum of the low and high 32-bit halves of the uid
    public int getAgoraIdByUid(long uid){
        // Shifting left and then arithmetically right by 32 sign-extends the low half. Example:
        // uid 0x0000000100000002 gives low 2 and high 1, so 3; uid -1 gives -1 + -1 = -2. The int
        // sum wraps on overflow.
        int low = (int) (uid << 32 >> 32);
        int high = (int) (uid >> 32);
        return low + high;
    }
}
