/*
 * Wraps the HYMedia singleton as a login session. Login registers a main-thread Handler with
 * HYMedia when a listener is given, starts the session, and keeps the resulting ChannelSession,
 * which later supplies the app id, uid and app source for other calls. Most other methods either
 * build a YCMediaRequest and pass it to HYMedia.requestMethod, or forward a query straight
 * through. The handler turns SDK messages into listener callbacks. Methods that need the
 * ChannelSession return false or 0 until a login has succeeded.
 */
package com.dallevex.sdk.newapi.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYVideoEncConfig;
import com.dallevex.sdk.live.ChannelSession;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.newapi.ILoginSessionEventListener;
import com.dallevex.sdk.newapi.IUserLoginSession;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class UserLoginSessionImpl implements IUserLoginSession {
    private static final String TAG = "UserLoginSessionImpl";
    /**
     * Assigned on every login call, including to null; the handler checks it before each callback,
     * and logout checks it to decide whether to unregister.
     */
    ILoginSessionEventListener mLoginSessionEventListener;
    /**
     * Assigned only when a login succeeds and never cleared, so after logout getAppId and getUid
     * still return the last session's values.
     */
    ChannelSession mChannelSession;
    /**
     * Millisecond timestamp from the last onJoinLiveRoom that passed its config check;
     * onLeaveLiveRoom sends whatever value it holds, which is 0 if no join ran.
     */
    private long mSessionId;

    /**
     * Bound to the main Looper, so every listener callback runs on the main thread whichever
     * thread HYMedia posts from; it is registered only while a listener is set (see login).
     */
    private Handler mMsgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each message code carries its own YCMessage type in obj, so each cast must match its
            // code; codes not listed are ignored. The listener is checked again for each message
            // because login may have set it to null.
            switch (msg.what) {
                case 214: {
                    YCMessage.NoAvailableVP nVp = (YCMessage.NoAvailableVP) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onNoAvailableVPInfo(nVp.appid, nVp.uid, nVp.sid, nVp.vpType);
                    }
                    break;
                }
                case 301: {
                    YCMessage.MediaSdkReadyInfo info = (YCMessage.MediaSdkReadyInfo) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onMediaSdkReady(info.sid, info.subSid, info.state);
                    }
                    break;
                }
                case 1302: {
                    YCMessage.AppIdChanged appIdChanged = (YCMessage.AppIdChanged) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onAppIdChanged(appIdChanged.appId, appIdChanged.success);
                    }
                    break;
                }
                case 800:
                    YCMessage.LoginVerifyRes verifyRes = (YCMessage.LoginVerifyRes) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onLoginVerify(verifyRes.resCode);
                    }
                    break;
                case 805:
                    YCMessage.HYStreamServerTimeSync timeSync = (YCMessage.HYStreamServerTimeSync) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onHYStreamServerTimeSync(timeSync.localTime, timeSync.serverTime);
                    }
                    break;
                case 1500:
                    YCMessage.AudioFrameDecodedback audioFrameDecodedback = (YCMessage.AudioFrameDecodedback) msg.obj;
                    if (mLoginSessionEventListener != null) {
                        mLoginSessionEventListener.onAudioFrameDecodedback(audioFrameDecodedback.channelCount,
                                audioFrameDecodedback.sampleRate, audioFrameDecodedback.data);
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Toggles delivery of decoded audio, which arrives as message 1500 and reaches
     * onAudioFrameDecodedback only while a listener is registered.
     */
    @Override
    public void SetEnableAudioDecodedDataBack(boolean value) {
        YCLog.info(this, "SetEnableAudioDecodedDataBack  value:" + value);
        YCMediaRequest.YCSetEnableAudioDecodedDataBack setEnable = new YCMediaRequest.YCSetEnableAudioDecodedDataBack(value);
        HYMedia.getInstance().requestMethod(setEnable);
    }

    /**
     * Cancels callbacks HYMedia has queued for this session's handler; runningAlso is passed
     * through unchanged.
     */
    public void cancelAllMessageCallback(boolean runningAlso) {
        HYMedia.getInstance().cancelAllMessageCallback(mMsgHandler, runningAlso);
    }

    /**
     * Same as cancelAllMessageCallback but limited to one message code, for example 800 for login
     * verification results.
     */
    public void cancelMessageCallback(int what, boolean runningAlso) {
        HYMedia.getInstance().cancelMessageCallback(mMsgHandler, what, runningAlso);
    }

    /**
     * The outcome is not returned; it arrives later as message 1302 and is passed to
     * onAppIdChanged with its success flag.
     */
    @Override
    public void changeAppIdTo(int appId, String appUa) {
        YCLog.info(this, "ChangeAppid:" + appId + " appUa:" + appUa);
        YCMediaRequest.YCChangeAppIdTo changeAppIdTo = new YCMediaRequest.YCChangeAppIdTo(appId, appUa);
        HYMedia.getInstance().requestMethod(changeAppIdTo);
    }

    /**
     * Returns false without sending when no session exists or newUid is 0. Otherwise it sends a
     * user-info request with the current app id and app source and returns requestMethod's result.
     * newToken must not be null, because its bytes in the default charset are sent.
     */
    @Override
    public boolean changeUserLogin(long newUid, String newToken) {
        if (null == mChannelSession) {
            return false;
        }
        if (newUid == 0) {
            return false;
        }
        String token = newToken;
        YCMediaRequest.YCSetUserInfo loginUser = new YCMediaRequest.YCSetUserInfo(getAppId(), mChannelSession.getAppSrc(), newUid, 0, 0,
                0, token.getBytes(), 0);
        boolean bRet = HYMedia.getInstance().requestMethod(loginUser);
        YCLog.info(TAG, "setUserInfo, Uid " + newUid);
        return bRet;
    }

    /**
     * Returns 0 until a login has succeeded, since mChannelSession is set only then.
     */
    @Override
    public int getAppId() {
        if (null == mChannelSession) {
            return 0;
        }
        return mChannelSession.getAppId();
    }

    /**
     * The request is preloaded with flag as 1 or 0 and read back after requestMethod; the answer
     * is true only if the value is then 1. If the request leaves the value untouched, the result
     * equals flag: for example, true gives 1, which gives true.
     */
    @Override
    public boolean getCapacities(String key, boolean flag) {
        YCMediaRequest.YCGetCapacities getCapacities = new YCMediaRequest.YCGetCapacities(flag ? 1L : 0L, key);
        getCapacities.setValue(flag ? 1L : 0L);
        HYMedia.getInstance().requestMethod(getCapacities);
        return getCapacities.getValue() == 1;
    }

    @Override
    public String getDynamicConfig(String key) {
        return HYMedia.getInstance().getSdkConfig(key);
    }

    @Override
    public HYVideoEncConfig[] getEncConfigs(Map<String, String> extraVideoQuality) {
        return HYMedia.getInstance().getEncConfigs(extraVideoQuality);
    }

    /**
     * Like getAppId, this returns 0 before the first successful login.
     */
    @Override
    public long getUid() {
        if (null == mChannelSession) {
            return 0;
        }
        return mChannelSession.getUID();
    }

    /**
     * Defaults to true: only the exact config value "0" turns it off, so a missing key (null) or
     * "1" both give true.
     */
    @Override
    public boolean isUseHysdk() {
        final String res = HYMedia.getInstance().getSdkConfig("useHysdkPlayer");
        if (res == null || !res.equals("0")) {
            return true;
        }
        return false;
    }

    /**
     * Handler registration follows the listener. Passing null after a non-null listener
     * unregisters the handler, and a non-null listener registers it before loginSession runs.
     * mChannelSession is replaced only on success; on failure the previous session object stays.
     */
    public boolean login(int appId, long uid, String token, HYConstant.SignalClientInfo signalClientInfo,
                         HYConstant.MonitorReportInfo monitorReportInfo, ILoginSessionEventListener loginSessionEventListener) {
        if (loginSessionEventListener == null && mLoginSessionEventListener != null) {
            HYMedia.getInstance().removeMsgHandler(mMsgHandler);
        }
        mLoginSessionEventListener = loginSessionEventListener;

        if (loginSessionEventListener != null) {
            HYMedia.getInstance().addMsgHandler(mMsgHandler);
        }
        boolean bRet = HYMedia.getInstance().loginSession(appId, uid, token, signalClientInfo, monitorReportInfo);
        if (bRet) {
            mChannelSession = HYMedia.getInstance().getChannelSession();
        }
        return bRet;
    }

    /**
     * Unregisters the handler only when a listener is set, matching login, which registers it only
     * then. The listener and mChannelSession are left in place.
     */
    public void logout() {
        HYMedia.getInstance().logoutSession();
        if (mLoginSessionEventListener != null) {
            HYMedia.getInstance().removeMsgHandler(mMsgHandler);
        }
    }

    /**
     * This check has the opposite default to isUseHysdk: no-render statistics stay off unless
     * enableNoRenderStatistic is present and not "0". The join time in milliseconds becomes
     * mSessionId and fills two argument positions. onLeaveLiveRoom reuses that value, so both
     * requests carry the same id.
     */
    @Override
    public void onJoinLiveRoom(long anchorId) {
        String res = HYMedia.getInstance().getSdkConfig("enableNoRenderStatistic");
        if (res == null || res.equals("0")) {
            YCLog.info(TAG, "disableNoRenderStatistic");
            return;
        }
        mSessionId = System.currentTimeMillis();
        YCLog.info(this, "joinLiveRoom, sessionId: " + mSessionId + ", anchorUid: " + anchorId);
        YCMediaRequest.YCJoinLiveRoom joinLiveRoom = new YCMediaRequest.YCJoinLiveRoom(mSessionId, anchorId, mSessionId);
        HYMedia.getInstance().requestMethod(joinLiveRoom);
    }

    /**
     * Checks the same config, so if it was switched off between join and leave, no leave request
     * is sent.
     */
    @Override
    public void onLeaveLiveRoom(long anchorId) {
        String res = HYMedia.getInstance().getSdkConfig("enableNoRenderStatistic");
        if (res == null || res.equals("0")) {
            YCLog.info(TAG, "disableNoRenderStatistic");
            return;
        }
        YCLog.info(this, "leaveLiveRoom, sessionId: " + mSessionId + ", anchorUid: " + anchorId);
        YCMediaRequest.YCLeaveLiveRoom leaveLiveRoom = new YCMediaRequest.YCLeaveLiveRoom(mSessionId);
        HYMedia.getInstance().requestMethod(leaveLiveRoom);
    }

    /**
     * These query methods forward straight to HYMedia and return its answer unchanged.
     */
    @Override
    public LinkedList<String> queryAiImageEnhancementSuportFrameworkList() {
        return HYMedia.getInstance().queryAiImageEnhancementSuportFrameworkList();
    }

    @Override
    public boolean queryAiImageEnhancementSupport(int level, int capabilities) {
        return HYMedia.getInstance().queryAiImageEnhancementSupport(level, capabilities);
    }

    @Override
    public HashMap<String, Boolean> queryAiImageEnhancementSupportMap(int level, int capabilities) {
        return HYMedia.getInstance().queryAiImageEnhancementSupportMap(level, capabilities);
    }

    @Override
    public int queryHDRSupport(int type) {
        return HYMedia.getInstance().queryHDRSupport(type);
    }

    @Override
    public int queryHevcSupport(int type) {
        return HYMedia.getInstance().queryHevcSupport(type);
    }

    @Override
    public void reportDownLoadMeasure(int bandwidth) {
        YCLog.info(this, "reportDownLoadMeasure bandwidth:" + bandwidth);
        YCMediaRequest.YCReportDownloadMeasure reportDownload = new YCMediaRequest.YCReportDownloadMeasure(bandwidth);
        HYMedia.getInstance().requestMethod(reportDownload);
    }

    @Override
    public void setLocalAnonymousUid(long anonymousUid) {
        YCLog.info(this, "setLocalAnonymousUid uid:" + anonymousUid);
        YCMediaRequest.YCSetLocalAnonymousUid setAnonymousUid = new YCMediaRequest.YCSetLocalAnonymousUid(anonymousUid);
        HYMedia.getInstance().requestMethod(setAnonymousUid);
    }

    /**
     * Sends one key/value pair as a single-entry map under the session's app id. It returns true
     * whenever a session exists, without looking at requestMethod's result.
     */
    @Override
    public boolean setSessionConfig(int key, int val) {
        if (null == mChannelSession) {
            return false;
        }
        YCLog.info(TAG, "setGlobalConfig key:" + key + " val:" + val);
        Map<Integer, Integer> mapConfig = new HashMap<>();
        mapConfig.put(key, val);
        YCMediaRequest.YCSetConfigs setConfig = new YCMediaRequest.YCSetConfigs(mChannelSession.getAppId(), mapConfig, true);
        HYMedia.getInstance().requestMethod(setConfig);
        return true;
    }

    @Override
    public void updatePvAbTestConfig(Map<String, String> config) {
        YCLog.info(TAG, "updatePvAbTestConfig");
        YCMediaRequest.YCUpdatePvAbTestConfig updatePvAbTestConfig = new YCMediaRequest.YCUpdatePvAbTestConfig(config);
        HYMedia.getInstance().requestMethod(updatePvAbTestConfig);
    }
}
