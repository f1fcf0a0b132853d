/*
 * Process-wide singleton that starts the media SDK from a Builder, logs in from the SDK's init
 * callback, and relays SDK events to one static global listener and to registered AppHandlers.
 * init runs its body only once per instance. The feature flags, log path and handler notifications
 * depend on it having run. The uid and token in place when the init callback fires are the ones
 * used for login; later setUserInfo calls push changes to the default login session. Two feature
 * flags are read from SharedPreferences at init and rewritten there when the media layer reports a
 * dynamic config change, so the getters keep the values read at init.
 */
package com.dallevex.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dallevex.hydt.Hydt;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLiveGlobalListenerAdapter;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.newapi.HYSDK;
import com.dallevex.sdk.newapi.IHYSDKEventListener;
import com.dallevex.sdk.newapi.ILoginSessionEventListener;
import com.dallevex.sdk.newapi.IUserLoginSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HYSdkApplication {

    private static final String TAG = HYSdkApplication.class.getName();
    private Context mContext;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile HYSdkApplication mInstance;
    /**
     * Set only at the end of a successful init; once true, later init calls do nothing beyond
     * parameter validation.
     */
    private boolean inited = false;
    /**
     * Stays true until init copies the builder's value, whose own default is false.
     */
    private boolean isTestEnv = true;
    /**
     * These defaults hold only before init, which replaces both with the stored SharedPreferences
     * values (themselves defaulting to true).
     */
    private boolean isUseHysdk = true;
    private boolean isUseHyRtmpPublisher = true;
    /**
     * Preference file name and keys shared by init, which reads them, and onNotifyDynConfig, which
     * writes them.
     */
    private static String Key_Wrapper = "hysdkWrapper";
    private static String Key_IsUseHysdk = "isUseHysdk";
    private static String Key_IsUseHyRtmpPublisher = "IsUseHyRtmpPublisher";
    private String logPath;
    /**
     * Guards every access to mHandlerList, which listeners can change from any thread.
     */
    private final Object mHandlerLock = new Object();
    private List<AppHandler> mHandlerList = new ArrayList<>();

    public static HYSdkApplication getInstance() {
        if (mInstance == null) {
            synchronized (HYSdkApplication.class) {
                if (mInstance == null) {
                    mInstance = new HYSdkApplication();
                }
            }
        }
        return mInstance;
    }

    public IUserLoginSession getDefaultLoginSession() {
        return HYSDK.getInstance().getDefaultLoginSession();
    }

    /**
     * Defaults used by the login in init's callback when setUserInfo has not supplied a uid or
     * token.
     */
    long mUserUid = 0;
    String mToken = "testToken";

    /**
     * A zero uid or an empty token keeps the previously stored value, so setUserInfo(0, "abc")
     * changes only the token. The stored pair is pushed to the default session when one exists;
     * otherwise it is only kept for the login done from the init callback. The log line prints the
     * uid argument, not the stored one.
     */
    public synchronized void setUserInfo(long uid,  String token) {
        if(!TextUtils.isEmpty(token)) {
            this.mToken = token;
        }
        if(uid!=0){
            this.mUserUid = uid;
        }
        IUserLoginSession defaultLoginSession = getDefaultLoginSession();
        if (defaultLoginSession != null) {
            defaultLoginSession.changeUserLogin(mUserUid, mToken);
        }

        YCLog.info(TAG, "setUserInfo, userUid:%s", uid);
    }

    public synchronized boolean isTestEnv() {
        return isTestEnv;
    }

    /**
     * Plain holder of init parameters. init requires a non-null context, a non-empty appUa, and
     * either appID >= 0 or a non-empty sAppId. sAppId has no setter, so it can only be assigned
     * directly.
     */
    public static class Builder {

        public int appID = -1;
        public String sAppId = "";
        public String appUa;
        public String appSrc;
        public boolean oversea = true;
        public boolean isTestEnv = false;
        public HYLiveGlobalListenerAdapter globalListener;
        public String logPath;
        public String appName;
        public String reportUrl;
        public String configUrl;
        public Context context;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder appID(int appID) {
            this.appID = appID;
            return this;
        }

        public Builder appUa(String appUa) {
            this.appUa = appUa;
            return this;
        }

        public Builder appSrc(String appSrc) {
            this.appSrc = appSrc;
            return this;
        }

        public Builder oversea(boolean oversea) {
            this.oversea = oversea;
            return this;
        }

        public Builder isTestEnv(boolean isTestEnv) {
            this.isTestEnv = isTestEnv;
            return this;
        }

        public Builder globalListener(HYLiveGlobalListenerAdapter globalListener) {
            this.globalListener = globalListener;
            return this;
        }

        public Builder logPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder reportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public Builder configUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }
    }

    /**
     * Static target for events forwarded from both SDK listeners. It is set in init only when the
     * builder supplies one, and every forward checks it for null.
     */
    private static HYLiveGlobalListenerAdapter mAppGlobalListener;
    /**
     * Forwards SDK ready, login verification, missing VP info and server time sync events to the
     * global listener. Decoded audio frames and app id changes are ignored.
     */
    private static final ILoginSessionEventListener mGlobalLoginSessionEventListener = new ILoginSessionEventListener() {
        @Override
        public void onAudioFrameDecodedback(int dataFormat, long userID, byte[] frameBuf) {

        }

        @Override
        public void onMediaSdkReady(long sid, long uid, int audioCacheTime) {
            if (mAppGlobalListener != null) {
                mAppGlobalListener.onMediaSdkReady(sid, uid, audioCacheTime);
            }
        }

        @Override
        public void onLoginVerify(int result) {
            if (mAppGlobalListener != null) {
                mAppGlobalListener.onLoginVerify(result);
            }
        }

        @Override
        public void onNoAvailableVPInfo(int direction, long uid, long sid, int reason) {
            if (mAppGlobalListener != null) {
                mAppGlobalListener.onNoAvailableVPInfo(direction, uid, sid, reason);
            }
        }

        @Override
        public void onHYStreamServerTimeSync(long streamServerTime, long localTime) {
            if (mAppGlobalListener != null) {
                mAppGlobalListener.onHYStreamServerTimeSync(streamServerTime, localTime);
            }
        }

        @Override
        public void onAppIdChanged(int oldAppId, int newAppid) {
        }
    };

    /**
     * Throws on invalid builder parameters even after a successful init. The environment comes
     * from oversea and isTestEnv together, so oversea=false with isTestEnv=true selects
     * domesticDebug. Blank appName, reportUrl and configUrl are filled with fixed defaults written
     * back into the builder before the report and signal info objects are built.
     */
    public void init(Builder builder) {
        if (builder == null ||
                builder.context == null ||
                (builder.appID < 0 && TextUtils.isEmpty(builder.sAppId)) ||
                TextUtils.isEmpty(builder.appUa)) {
            throw new RuntimeException("HYSdkApplication builder param is null or invalid params!");
        }
        if(inited == false) {
            mContext = builder.context;
            isUseHysdk = mContext.getSharedPreferences(Key_Wrapper, Context.MODE_PRIVATE).getBoolean(Key_IsUseHysdk, true);
            isUseHyRtmpPublisher = mContext.getSharedPreferences(Key_Wrapper, Context.MODE_PRIVATE).getBoolean(Key_IsUseHyRtmpPublisher, true);
            YCLog.info(TAG, "HYSdkApplication init, isUseHysdkPlayer:%b, isUseHyRtmpPublisher:%b", isUseHysdk, isUseHyRtmpPublisher);
            isTestEnv = builder.isTestEnv;
            HYConstant.RunEnvType mEnvType = null;
            if (builder.oversea) {
                mEnvType = HYConstant.RunEnvType.overseasOfficial;
                if (builder.isTestEnv) {
                    mEnvType = HYConstant.RunEnvType.overseasDebug;
                }
            } else {
                mEnvType = HYConstant.RunEnvType.domesticOfficial;
                if (builder.isTestEnv) {
                    mEnvType = HYConstant.RunEnvType.domesticDebug;
                }
            }
            if(TextUtils.isEmpty(builder.appName)) {
                builder.appName = "huya";
            }
            if(TextUtils.isEmpty(builder.reportUrl)) {
                 builder.reportUrl = "https://stat.example";
            }
            if(TextUtils.isEmpty(builder.configUrl)) {
                 builder.configUrl = "https://config.example";
            }
            logPath = builder.logPath;
            HYConstant.MonitorReportInfo monitorReportInfo = new HYConstant.MonitorReportInfo(builder.appName, builder.reportUrl, builder.configUrl);
            HYConstant.SignalClientInfo signalClientInfo = new HYConstant.SignalClientInfo(builder.appUa, builder.appSrc,  mEnvType, true);
            // The log path goes to the SDK as given; the copy in logPath only serves getLogPath.
            HYSDK.getInstance().init(builder.context, builder.logPath, new IHYSDKEventListener() {
                @Override
                public void onSdkInitResult(boolean success) {
                    // The login runs whatever success reports and uses builder.appID, not sAppId.
                    // It reads mUserUid and mToken at callback time, so setUserInfo calls made
                    // before the callback are included.
                    HYSDK.getInstance().login(builder.appID, mUserUid, mToken, signalClientInfo, monitorReportInfo, mGlobalLoginSessionEventListener);
                    YCLog.info(TAG, "HYSdkApplication init, HySMGlobalInfo init");
                    IUserLoginSession defaultLoginSession = HYSDK.getInstance().getDefaultLoginSession();
                    if (defaultLoginSession != null) {
                        // A session config is applied only when a default session exists after the
                        // login call.
                        defaultLoginSession.setSessionConfig(406,1);
                    }
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onSdkInitResult(success);
                    }
                }

                @Override
                public void onAudioLoopbackAndMicRemix(int i, long l, byte[] bytes) {

                }

                @Override
                public void onAudioLoopbackRecordError(int i) {

                }


                @Override
                public void onAudioPlaybackData(int dataFormat, long milliSecond, byte[] byteBuffer) {
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onAudioPlaybackData(dataFormat, milliSecond, byteBuffer);
                    }
                }

                @Override
                public void onUsbAudioDeviceReconnectResult(int state) {
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onUsbAudioDeviceReconnectResult(state);
                    }
                }

                @Override
                public void onAudioUsbOtgPlug(int state) {
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onAudioUsbOtgPlug(state);
                    }
                }


                @Override
                public void onAudioHeadsetPlug(int state) {
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onAudioHeadsetPlug(state);
                    }
                }

                @Override
                public void onAudioBluetoothConnect(int state) {
                    if (mAppGlobalListener != null) {
                        mAppGlobalListener.onAudioBluetoothConnect(state);
                    }
                }

                @Override
                public void onNetworkStatus(boolean autoConnect) {
                    // Network status goes to the registered AppHandlers, not to the global
                    // listener.
                    getInstance().onNetworkStatus(autoConnect);
                }

            });
            if (builder.globalListener != null) {
                mAppGlobalListener = builder.globalListener;
            }
            // The handler is bound to the main looper, so media messages are handled on the main
            // thread.
            HYMedia.getInstance().addMsgHandler(new MediaHandler(this, Looper.getMainLooper()));
            Hydt.getInstance().init();
            // Set last, so an exception earlier in this block leaves init open to another attempt.
            inited = true;
        }
    }

    public boolean isUseHysdk() {
        return isUseHysdk;
    }

    public boolean isUseHyRtmpPublisher() {
        return isUseHyRtmpPublisher;
    }

    public String getLogPath() {
        return logPath;
    }

    /**
     * Holds the wrapper through a WeakReference so the media message handler does not keep it
     * alive. Message codes other than the two handled are ignored.
     */
    private static class MediaHandler extends Handler {
        WeakReference<HYSdkApplication> mApplicaition;

        public MediaHandler(HYSdkApplication app, Looper looper) {
            super(looper);
            mApplicaition = new WeakReference<HYSdkApplication>(app);
        }
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                // video link info notification
                case 101: {
                    // For this code the message object is cast to VideoLinkInfo; its state is
                    // passed to the AppHandlers.
                    YCMessage.VideoLinkInfo videoLinkInfo = (YCMessage.VideoLinkInfo) msg.obj;
                    mApplicaition.get().onNotifyVideoLinkInfo(videoLinkInfo.state);
                    YCLog.info(TAG, "onVideoLinkInfo status################now:" + videoLinkInfo.state);
                    break;

                }
                // dynamic config notification
                case 307:
                    mApplicaition.get().onNotifyDynConfig();
                    break;
            }
        }
    }

    /**
     * Both callbacks default to doing nothing, so subclasses override only what they need.
     */
    public static abstract  class AppHandler {
        public void onNetworkStatus(boolean status) {

        }
        public void onVideoLinkInfoNotity(int type) {

        }
    }

    /**
     * No duplicate check is made, so a handler added twice is notified twice.
     */
    public void addHandler(AppHandler handler) {
        YCLog.info(TAG, "addHandler handler=" + handler);
        synchronized (mHandlerLock) {
            mHandlerList.add(handler);
        }
    }

    public void removeHandler(AppHandler handler) {
        YCLog.info(TAG, "removeHandler handler=" + handler);
        synchronized (mHandlerLock) {
            // List.remove removes only the first matching entry, so a handler added twice must be
            // removed twice.
            mHandlerList.remove(handler);
        }
    }

    /**
     * The handlers are copied under the lock and called outside it, so a callback can add or
     * remove handlers without a ConcurrentModificationException and without holding the lock.
     */
    private void onNotifyVideoLinkInfo(int status) {
        List list = new ArrayList();
        synchronized (mHandlerLock) {
            list.addAll(mHandlerList);
        }
        for(Iterator iterator = list.iterator(); iterator.hasNext();){
            AppHandler appHandler = (AppHandler)iterator.next();
            appHandler.onVideoLinkInfoNotity(status);
        }
    }

    private void onNetworkStatus(boolean status) {
        List list = new ArrayList();
        synchronized (mHandlerLock) {
            list.addAll(mHandlerList);
        }
        for(Iterator iterator = list.iterator(); iterator.hasNext();){
            AppHandler appHandler = (AppHandler)iterator.next();
            appHandler.onNetworkStatus(status);
        }
    }

    private void onNotifyDynConfig() {
        // apply writes asynchronously. The in-memory flags are not updated, so isUseHysdk and
        // isUseHyRtmpPublisher keep their init values.
        mContext.getSharedPreferences(Key_Wrapper, Context.MODE_PRIVATE).edit().putBoolean(Key_IsUseHysdk, getDynIsUseHysdk()).apply();
        mContext.getSharedPreferences(Key_Wrapper, Context.MODE_PRIVATE).edit().putBoolean(Key_IsUseHyRtmpPublisher, getDynIsUseHyRtmp()).apply();
        YCLog.info(
                TAG,
                "onNotifyDynConfig, isUseHysdkPlayer:%b, isUseHyRtmpPublisher:%b",
                getDynIsUseHysdk(),
                getDynIsUseHyRtmp());
    }

    /**
     * A null config value gives false, "0" gives false, and any other value, including an empty
     * string or "1", gives true.
     */
    private boolean getDynIsUseHysdk() {
        String val = HYMedia.getInstance().getSdkConfig("useHysdkPlayer");
        if (val == null) {
            return false;
        }
        return !val.equals("0");
    }

    /**
     * Same rule as getDynIsUseHysdk, applied to the publisher config key.
     */
    private boolean getDynIsUseHyRtmp() {
        String val = HYMedia.getInstance().getSdkConfig("useHyRtmpPublisher");
        if (val == null) {
            return false;
        }
        return !val.equals("0");
    }
    public int queryHDRSupport(int domainType) {
        return  HYMedia.getInstance().queryHDRSupport(domainType);
    }
}
