/*
 * Wraps the HYSDK and HYMedia singletons. init6 validates a config builder, picks a run
 * environment and starts HYSDK; once HYSDK reports its init result, it logs the user in with the
 * stored uid and token. SDK callbacks go to a static global listener when one is set, while
 * network status and video link state are sent to each registered WrapperListener. A main-thread
 * handler registered with HYMedia receives media messages and saves two dynamic feature flags to
 * shared preferences, which init6 reads back into memory on the next start.
 */
package com.dallevex.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import java.util.List;

public class HySdkWrapper {
    private static final String TAG = "com.dallevex.wrapper.b";

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile HySdkWrapper instance;
    /**
     * Set at the end of init6; once true, later init6 calls return right after validation without
     * touching the SDK again.
     */
    private boolean initialized = false;
    private Context context;
    /**
     * Replaced by builder.debug in init6, so this default holds only before initialization.
     */
    private boolean debugMode = true;

    /**
     * Both flags default to true and are overwritten in init6 from shared preferences, where
     * saveDynConfig stored the latest dynamic config; they are not refreshed while the process
     * runs.
     */
    private boolean useHysdkPlayer = true;
    private boolean useHyRtmpPublisher = true;
    /**
     * Preferences file name and the two keys shared by init6, which reads them, and saveDynConfig,
     * which writes them; changing one side without the other would lose the stored flags.
     */
    private static String prefsName = "hysdkWrapper";
    private static String keyUseHysdkPlayer = "isUseHysdk";
    private static String keyUseHyRtmpPublisher = "IsUseHyRtmpPublisher";

    /**
     * Copied from the builder in init6; the same builder value is passed to HYSDK.init.
     */
    private String sdkAppKey;
    /**
     * Static so the static loginSessionListener can forward to it; init6 assigns it only when the
     * builder supplies one, so until then every forwarding callback does nothing.
     */
    private static HYLiveGlobalListenerAdapter globalListener;

    /**
     * Guards handlers; the notify methods copy the list under this lock and call the listeners
     * outside it.
     */
    private final Object lock = new Object();
    private List<WrapperListener> handlers = new ArrayList<>();
    private MessageHandler msgHandler;

    /**
     * Plain mutable config with chained setters; init6 reads the fields directly and writes
     * defaults back into monitorAppName, statUrl and configUrl when they are empty.
     */
    public static class HySdkConfigBuilder {
        /**
         * With the defaults appId -1 and appKey empty, init6 rejects the builder, so a caller must
         * set appId to zero or more, or assign appKey directly since it has no setter.
         */
        public int appId = -1;
        public String appKey = "";
        @Nullable
        public String clientKey;
        @Nullable
        public String clientSecret;
        /**
         * Defaults to overseas; together with debug it selects one of four run environments in
         * init6.
         */
        public boolean overseas = true;

        @Nullable
        public String sdkAppKey;
        @Nullable
        public String configUrl;
        @Nullable
        public String statUrl;
        @Nullable
        public String monitorAppName;

        public Context context;
        @Nullable
        public HYLiveGlobalListenerAdapter globalListener;
        public boolean debug = false;

        public HySdkConfigBuilder setAppId(@NonNull int appId){
            this.appId = appId;
            return this;
        }

        public HySdkConfigBuilder setMonitorAppName(String monitorAppName) {
            this.monitorAppName = monitorAppName;
            return this;
        }

        public HySdkConfigBuilder setClientSecret(@NonNull String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public HySdkConfigBuilder setClientKey(@NonNull String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public HySdkConfigBuilder setConfigUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public HySdkConfigBuilder setContext(@NonNull Context context) {
            this.context = context;
            return this;
        }

        public HySdkConfigBuilder setGlobalListener(HYLiveGlobalListenerAdapter globalListener) {
            this.globalListener = globalListener;
            return this;
        }

        public HySdkConfigBuilder setDebug(@NonNull boolean debug) {
            this.debug = debug;
            return this;
        }

        public HySdkConfigBuilder setSdkAppKey(String sdkAppKey) {
            this.sdkAppKey = sdkAppKey;
            return this;
        }

        public HySdkConfigBuilder setOverseas(@NonNull boolean overseas) {
            this.overseas = overseas;
            return this;
        }

        public HySdkConfigBuilder setStatUrl(String statUrl) {
            this.statUrl = statUrl;
            return this;
        }
    }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the events it needs.
     */
    public static abstract class WrapperListener {
        public void onNetworkStatus(boolean hasNet) {
        }

        public void onVideoLinkState(int status) {
        }
    }

    /**
     * Holds the wrapper through a WeakReference, so the handler itself does not keep the wrapper
     * reachable; messages run on the looper passed in, which init6 sets to the main looper.
     */
    private static class MessageHandler extends Handler {
        WeakReference<HySdkWrapper> hostRef;

        public MessageHandler(HySdkWrapper host, Looper looper) {
            super(looper);
            hostRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // video link info
                case 101:
                    // msg.obj is cast without a check, so a message with what 101 must carry a
                    // YCMessage.VideoLinkInfo.
                    YCMessage.VideoLinkInfo info = (YCMessage.VideoLinkInfo) msg.obj;
                    hostRef.get().notifyVideoLinkState(info.state);
                    YCLog.info(TAG, "onVideoLinkInfo status################now:" + info.state);
                    break;
                // dynamic config notification
                case 307:
                    // Saves the flags for the next start; the player and publisher choices in
                    // memory stay as init6 read them.
                    hostRef.get().saveDynConfig();
                default:
                    break;
            }
        }

    }

    /**
     * Static and shared across the process: login verify, media SDK ready, server time sync and
     * no-available-VP callbacks go to globalListener when it is set, while the app id change and
     * decoded audio callbacks are ignored.
     */
    final private static ILoginSessionEventListener loginSessionListener = new ILoginSessionEventListener() {
        @Override
        public void onHYStreamServerTimeSync(long streamServerTime, long localTime) {
            if(globalListener != null){
                globalListener.onHYStreamServerTimeSync(streamServerTime, localTime);
            }
        }

        @Override
        public void onMediaSdkReady(long sid, long uid, int audioCacheTime) {
            if(globalListener != null){
                globalListener.onMediaSdkReady(sid, uid, audioCacheTime);
            }
        }

        @Override
        public void onAppIdChanged(int oldAppId, int newAppId) {

        }

        @Override
        public void onAudioFrameDecodedback(int dataFormat , long userId, byte[] frameBuf) {

        }

        @Override
        public void onLoginVerify(int result) {
            if(globalListener != null){
                globalListener.onLoginVerify(result);
            }
        }

        @Override
        public void onNoAvailableVPInfo(int direction, long uid, long sid, int reason) {
            if(globalListener != null){
                globalListener.onNoAvailableVPInfo(direction, uid, sid, reason);
            }
        }
    };

    /**
     * The first unlocked read keeps the common path free of locking, and the second check inside
     * the class lock stops two threads from both creating an instance.
     */
    public static HySdkWrapper getInstance(){
        if(instance == null){
            synchronized (HySdkWrapper.class){
                if(instance == null){
                    instance = new HySdkWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * A missing config value means disabled, "0" means disabled, and any other text, for example
     * "1", means enabled.
     */
    private boolean isHysdkPlayerEnabled(){
        String conf = HYMedia.getInstance().getSdkConfig("useHysdkPlayer");
        if(conf == null){
            return false;
        }
        return !conf.equals("0");
    }

    /**
     * Same rule as the player flag, applied to the RTMP publisher config key.
     */
    private boolean isRtmpPublisherEnabled(){
        String conf = HYMedia.getInstance().getSdkConfig("useHyRtmpPublisher");
        if(conf == null){
            return false;
        }
        return !conf.equals("0");
    }

    /**
     * Copies the listeners under the lock and calls them outside it, so a listener can add or
     * remove handlers during the callback without a ConcurrentModificationException and without
     * other threads waiting on the lock.
     */
    private void notifyVideoLinkState(int status) {
        List<WrapperListener> list = new ArrayList<>();
        synchronized (lock) {
            list.addAll(handlers);
        }
        for (WrapperListener handler : list) {
            handler.onVideoLinkState(status);
        }
    }

    /**
     * Same copy-then-call pattern as notifyVideoLinkState; it is called from the HYSDK network
     * status callback set up in init6.
     */
    private void notifyNetworkStatus(boolean status) {
        List<WrapperListener> list = new ArrayList<>();
        synchronized (lock) {
            list.addAll(handlers);
        }
        for (WrapperListener handler : list) {
            handler.onNetworkStatus(status);
        }
    }

    /**
     * Writes the current dynamic config values under the keys init6 reads; apply saves them
     * asynchronously, and the log line looks each flag up a second time.
     */
    private void saveDynConfig() {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit().putBoolean(keyUseHysdkPlayer, isHysdkPlayerEnabled()).apply();
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit().putBoolean(keyUseHyRtmpPublisher, isRtmpPublisherEnabled()).apply();
        YCLog.info(TAG, "onNotifyDynConfig, isUseHysdkPlayer:%b, isUseHyRtmpPublisher:%b", isHysdkPlayerEnabled(), isRtmpPublisherEnabled());
    }

    /**
     * Throws a RuntimeException unless the builder has a context, a usable appId or appKey, and a
     * non-empty clientKey; this check runs even after initialization, and a second valid call
     * returns without changes.
     */
    public void init6(HySdkConfigBuilder builder) {
        if(builder == null || builder.context == null || (builder.appId < 0 && TextUtils.isEmpty(builder.appKey)) || TextUtils.isEmpty(builder.clientKey)){
            throw new RuntimeException("HYSdkApplication builder param is null or invalid params!");
        }
        if (initialized) {
            return;
        }
        context = builder.context;
        // Missing keys default to true, so on a first start both the player and the RTMP publisher
        // are used.
        useHysdkPlayer = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyUseHysdkPlayer, true);
        useHyRtmpPublisher = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyUseHyRtmpPublisher, true);
        YCLog.info(TAG, "HYSdkApplication init, isUseHysdkPlayer:%b, isUseHyRtmpPublisher:%b", useHysdkPlayer, useHyRtmpPublisher);
        debugMode = builder.debug;
        // Traced: overseas true with debug false gives overseasOfficial, overseas true with debug
        // true gives overseasDebug, overseas false with debug true gives domesticDebug, and both
        // false keeps domesticOfficial.
        HYConstant.RunEnvType runEnvType = HYConstant.RunEnvType.domesticOfficial;
        if(builder.overseas){
            runEnvType = HYConstant.RunEnvType.overseasOfficial;
            if(debugMode){
                runEnvType = HYConstant.RunEnvType.overseasDebug;
            }
        }else{
            if(debugMode){
                runEnvType = HYConstant.RunEnvType.domesticDebug;
            }
        }
        // An empty monitor app name, stat URL or config URL is replaced with a built-in default,
        // and the default is written into the caller's builder.
        if(TextUtils.isEmpty(builder.monitorAppName)){
            builder.monitorAppName = "liveapp";
        }
        if(TextUtils.isEmpty(builder.statUrl)){
            builder.statUrl = "https://stat.example";
        }
        if(TextUtils.isEmpty(builder.configUrl)){
            builder.configUrl = "https://config.example";
        }
        this.sdkAppKey = builder.sdkAppKey;
        final HYConstant.MonitorReportInfo monitorReportInfo = new HYConstant.MonitorReportInfo(builder.monitorAppName, builder.statUrl, builder.configUrl);
        // clientSecret can be null here, since only clientKey is checked above.
        final HYConstant.SignalClientInfo signalClientInfo = new HYConstant.SignalClientInfo(builder.clientKey, builder.clientSecret, runEnvType, true);

        // Login happens in onSdkInitResult rather than here, so the user session exists only after
        // HYSDK reports its init result.
        HYSDK.getInstance().init(builder.context, builder.sdkAppKey, new IHYSDKEventListener() {
            @Override
            public void onNetworkStatus(boolean status) {
                // Goes through getInstance rather than a captured reference; both reach the same
                // singleton.
                HySdkWrapper.getInstance().notifyNetworkStatus(status);
            }
            @Override
            public void onUsbAudioDeviceReconnectResult(int state) {
                if(globalListener != null){
                    globalListener.onUsbAudioDeviceReconnectResult(state);
                }
            }
            @Override
            public void onAudioHeadsetPlug(int state) {
                if(globalListener != null){
                    globalListener.onAudioHeadsetPlug(state);
                }
            }
            @Override
            public void onAudioUsbOtgPlug(int state) {
                if(globalListener != null){
                    globalListener.onAudioUsbOtgPlug(state);
                }
            }
            @Override
            public void onAudioBluetoothConnect(int state) {
                if(globalListener != null){
                    globalListener.onAudioBluetoothConnect(state);
                }
            }
            @Override
            public void onSdkInitResult(boolean success) {
                // Runs whether success is true or false. userUid and userToken are read here, so
                // setUserInfo called before this point changes the login; otherwise 0 and
                // "testToken" are used.
                HYSDK.getInstance().login(builder.appId, userUid, userToken, signalClientInfo, monitorReportInfo, loginSessionListener);
                YCLog.info(TAG, "HYSdkApplication init, HySMGlobalInfo init");
                IUserLoginSession session = HYSDK.getInstance().getDefaultLoginSession();
                if(session != null){
                    // session option 406 switched on
                    session.setSessionConfig(406, 1);
                }

                if(globalListener != null){
                    globalListener.onSdkInitResult(success);
                }
            }
            @Override
            public void onAudioPlaybackData(int dataFormat, long milliSecond, byte[] data) {
                if(globalListener != null){
                    globalListener.onAudioPlaybackData(dataFormat, milliSecond, data);
                }
            }

            @Override
            public void onAudioLoopbackAndMicRemix(int i, long l, byte[] bytes) {

            }

            @Override
            public void onAudioLoopbackRecordError(int i) {

            }
        });
        // globalListener is assigned after HYSDK.init has been called, so callbacks that arrive
        // before this line find it null and are dropped; a null builder listener keeps any earlier
        // value.
        if (null != builder.globalListener)
            globalListener = builder.globalListener;

        // The handler is bound to the main looper, so video link and dynamic config messages are
        // handled on the main thread.
        msgHandler = new MessageHandler(HySdkWrapper.this, Looper.getMainLooper());
        HYMedia.getInstance().addMsgHandler(msgHandler);
        Hydt.getInstance().init();
        initialized = true;
    }

    public boolean isUseHyRtmpPublisher() {
        return useHyRtmpPublisher;
    }

    public boolean isUseHysdkPlayer() {
        return useHysdkPlayer;
    }

    /**
     * Duplicates are not filtered: a listener added twice receives each event twice, and one
     * removeHandler call removes only one copy.
     */
    public void addHandler(WrapperListener handler) {
        YCLog.info(TAG, "addHandler handler=" + handler);
        synchronized (lock) {
            handlers.add(handler);
        }
    }

    public void removeHandler(WrapperListener handler) {
        YCLog.info(TAG, "removeHandler handler=" + handler);
        synchronized (lock) {
            handlers.remove(handler);
        }
    }

    /**
     * Used by the login in onSdkInitResult, so these defaults apply when setUserInfo has not
     * supplied values first.
     */
    long userUid = 0;
    String userToken = "testToken";
    /**
     * An empty token or a uid of 0 keeps the stored value, so setUserInfo(0, "abc") changes only
     * the token. If a default login session exists, the change is pushed to it at once; the log
     * masks the token and prints the uid argument as passed.
     */
    public synchronized void setUserInfo(long userUid, String userToken){
        if(!TextUtils.isEmpty(userToken)){
            this.userToken = userToken;
        }
        if(userUid != 0){
            this.userUid = userUid;
        }
        IUserLoginSession session = getDefaultLoginSession2();
        if(session != null){
            session.changeUserLogin(this.userUid, this.userToken);
        }
        YCLog.info(TAG, "setUserInfo, userUid:%s, token:%s", userUid, TextUtils.isEmpty(this.userToken) ? "" : "***");
    }

    public IUserLoginSession getDefaultLoginSession2() {
        return HYSDK.getInstance().getDefaultLoginSession();
    }

    /**
     * Cancels a message callback through HYSDK, whereas cancelMessageCallback below cancels one
     * registered on HYMedia for this wrapper's handler.
     */
    public void cancelSdkMessageCallback(int msgId, boolean filterJoinChannel){
        HYSDK.getInstance().cancelMessageCallback(msgId, filterJoinChannel);
    }
    /**
     * Passes msgHandler, which is created only in init6.
     */
    public void cancelMessageCallback(int msgId, boolean filterJoinChannel){
        HYMedia.getInstance().cancelMessageCallback(msgHandler, msgId, filterJoinChannel);
    }
}
