package com.dallevex.sdk.live;

import android.os.Handler;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HyVodPlayerInfo;

/**
 * The engine's session with the signal and media servers (part of the media engine stand-in): it
 * keeps the identity it was opened with; hevc support is answered as none.
 */
public class ChannelSession {

    private final Handler mHandler;
    private final int mUserRole;
    private final HYConstant.SignalClientInfo mSignalClientInfo;
    private final HYConstant.MonitorReportInfo mMonitorReportInfo;
    private final String mResolutionHostCache;
    private int mAppId;
    private long mUid;

    public ChannelSession(Handler handler, int userRole, HYConstant.SignalClientInfo signalClientInfo,
                          HYConstant.MonitorReportInfo monitorReportInfo, String resolutionHostCache) {
        mHandler = handler;
        mUserRole = userRole;
        mSignalClientInfo = signalClientInfo;
        mMonitorReportInfo = monitorReportInfo;
        mResolutionHostCache = resolutionHostCache;
    }

    public int getAppId() {
        return mAppId;
    }

    public void setAppId(int appId) {
        mAppId = appId;
    }

    public String getAppSrc() {
        return mSignalClientInfo == null ? "" : mSignalClientInfo.appSrc;
    }

    public long getUID() {
        return mUid;
    }

    public void setUID(long uid) {
        mUid = uid;
    }

    public int getUserRole() {
        return mUserRole;
    }

    /**
     * The engine's report on a VOD player; the engine does not run here, so there is none.
     */
    public HyVodPlayerInfo vodGetVodPlayerInfo(long streamId) {
        return null;
    }

    public int queryHevcSupport(int bitRate) {
        return 0;
    }
}
