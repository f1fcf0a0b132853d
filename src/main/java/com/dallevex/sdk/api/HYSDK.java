/*
 * Exposes a process-wide facade that forwards audio, room, config and decoder calls to the HYMedia
 * singleton and turns HYMedia messages back into listener callbacks. Either init overload
 * registers the main-thread handler with HYMedia only after HYMedia.init succeeds, and unInit
 * removes it again before shutting HYMedia down, so callbacks flow only between those two calls.
 * The app id stored by init is reused by later requests such as setGlobalConfig and setUserInfo,
 * and setUserInfo also stores the uid. Live-room join and leave share the session id that
 * joinLiveRoom creates, and both are skipped unless the enableNoRenderStatistic config is present
 * and not "0".
 */
package com.dallevex.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.SignalClient;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.AppIdConverter;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.OMXDecoderRank;
import com.dallevex.sdk.live.video.harddecode.VideoDecoderCenter;

import java.util.HashMap;
import java.util.Map;

public class HYSDK {
    private static final String TAG = "HYSDK";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HYSDK sInstance;
    /**
     * Zero until setUserInfo stores a uid; getUid returns it unchanged.
     */
    private long mUid = 0L;
    /**
     * Set by joinLiveRoom to the wall-clock time in milliseconds and reused by leaveLiveRoom; it
     * stays 0 if leave is called before any join.
     */
    private long mSessionId;
    /**
     * Filled by either init overload and sent with setGlobalConfig and setUserInfo requests; it
     * remains 0 if init was never called.
     */
    private int mAppId;
    /**
     * May be null; every case checks it before calling, so messages handled before
     * setGlobalListener runs produce no callback.
     */
    private HYLiveGlobalListenerAdapter mGlobalListener = null;
    /**
     * Bound to the main looper, so every listener callback runs on the main thread whichever
     * thread HYMedia posts from. Each case casts msg.obj to the YCMessage type paired with that
     * code and passes its fields on; codes without a case are ignored.
     */
    private Handler mMsgHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch(msg.what) {
            case 214:
                YCMessage.NoAvailableVP noAvailableVP = (YCMessage.NoAvailableVP)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onNoAvailableVPInfo(noAvailableVP.appid, noAvailableVP.uid, noAvailableVP.sid, noAvailableVP.vpType);
                }
                break;
            case 301:
                YCMessage.MediaSdkReadyInfo mediaSdkReadyInfo = (YCMessage.MediaSdkReadyInfo)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onMediaSdkReady(mediaSdkReadyInfo.sid, mediaSdkReadyInfo.subSid, mediaSdkReadyInfo.state);
                }
                break;
            case 306:
                YCMessage.MediaSdkInitResult mediaSdkInitResult = (YCMessage.MediaSdkInitResult)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onSdkInitResult(YCMessage.MediaSdkInitResult.succ);
                }
                break;
            case 403:
                YCMessage.PlaybackAudioRecord record = (YCMessage.PlaybackAudioRecord)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onAudioPlaybackData(record.channelCount, record.sampleRate, record.data);
                }
                break;
            case 601:
                YCMessage.AudioUsbOtgPlug plug = (YCMessage.AudioUsbOtgPlug)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onAudioUsbOtgPlug(plug.isPlugin);
                }
                break;
            case 602:
                YCMessage.AudioHeadsetPlug audioHeadsetPlug = (YCMessage.AudioHeadsetPlug)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onAudioHeadsetPlug(audioHeadsetPlug.isPlugin);
                }
                break;
            case 603:
                YCMessage.AudioBluetoothConnect audioBluetooth = (YCMessage.AudioBluetoothConnect)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onAudioBluetoothConnect(audioBluetooth.isConnect);
                }
                break;
            case 800:
                YCMessage.LoginVerifyRes loginVerifyRes = (YCMessage.LoginVerifyRes)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onLoginVerify(loginVerifyRes.resCode);
                }
                break;
            case 805:
                YCMessage.HYStreamServerTimeSync timeSync = (YCMessage.HYStreamServerTimeSync)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onHYStreamServerTimeSync(timeSync.localTime, timeSync.serverTime);
                }
                break;
            case 901:
                YCMessage.AudioUsbOtgReconnetResult usbRes = (YCMessage.AudioUsbOtgReconnetResult)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onUsbAudioDeviceReconnectResult(usbRes.result);
                }
                break;
            case 1250:
                YCMessage.NetworkStatus status = (YCMessage.NetworkStatus)msg.obj;
                if(HYSDK.this.mGlobalListener != null) {
                    HYSDK.this.mGlobalListener.onNetworkStatus(status.isBad);
                }
            }

        }
    };

    /**
     * The unsynchronized null test avoids taking the class lock once the instance exists, and the
     * second test inside the lock stops two racing threads from both constructing one.
     */
    public static HYSDK getInstance() {
        if(sInstance == null) {
            synchronized(HYSDK.class) {
                if(sInstance == null) {
                    sInstance = new HYSDK();
                }
            }
        }

        return sInstance;
    }

    public boolean addFilter(HYPluginFilter filter) {
        YCLog.info("HYSDK", "addFilter");
        return HYMedia.getInstance().addPluginFilter(filter);
    }

    public void adjustMicVolume(int nVolume) {
        YCLog.info("HYSDK", "adjustMicVolume: " + nVolume);
        HYMedia.getInstance().SetVirtualMicVolume(nVolume);
    }

    public void adjustRenderVolume(int nVolume) {
        YCLog.info("HYSDK", "adjustRenderVolume:" + nVolume);
        HYMedia.getInstance().SetVirtualSpeakerVolume(nVolume);
    }

    /**
     * Targets this facade's own main-thread handler; the flag is passed to HYMedia unchanged.
     */
    public void cancelAllMessageCallback(boolean bWasync) {
        HYMedia.getInstance().cancelAllMessageCallback(this.mMsgHandler, bWasync);
    }

    public void cancelMessageCallback(int what, boolean bWasync) {
        HYMedia.getInstance().cancelMessageCallback(this.mMsgHandler, what, bWasync);
    }

    public void enableDenoise(boolean bEnabled) {
        YCLog.info("HYSDK", "enableDenoise");
        HYMedia.getInstance().SetDenoise(bEnabled);
    }

    public String getCookies() {
        return HYMedia.getInstance().getCookies();
    }

    public String getDynamicConfig(String key) {
        return HYMedia.getInstance().getSdkConfig(key);
    }

    public long getMediaUid() {
        return HYMedia.getInstance().getMediaUid();
    }

    public long getUid() {
        return this.mUid;
    }

    /**
     * Stores appId before HYMedia.init runs, so it stays set even when init fails. signalInfo and
     * monitorInfo must be non-null because the log line calls toString on them.
     */
    public boolean init(Context context, int appId, String libName, HYConstant.SignalClientInfo signalInfo, HYConstant.MonitorReportInfo monitorInfo) {
        this.mAppId = appId;
        YCLog.info("HYSDK", "init HYSDK, sdk version: " + HYMedia.getSdkVersion() + " appId: " + this.mAppId + " ,logPath:" + libName + ", " + signalInfo.toString() + ", " + monitorInfo.toString());
        if(!HYMedia.getInstance().init(context, libName, this.mAppId, signalInfo, monitorInfo)) {
            return false;
        } else {
            // Attached only after a successful HYMedia.init, so a failed init leaves no handler
            // registered and no callbacks delivered.
            HYMedia.getInstance().addMsgHandler(this.mMsgHandler);
            return true;
        }
    }

    public boolean init(Context context, String strAppId, String libName, HYConstant.SignalClientInfo signalInfo, HYConstant.MonitorReportInfo monitorInfo) {
        // The string id is converted first; a result of 0 is treated as failure and returns false
        // before HYMedia.init is attempted.
        this.mAppId = AppIdConverter.convert(strAppId);
        YCLog.info("HYSDK", "init HYSDK, sdk version: " + HYMedia.getSdkVersion() + " strAppId: " + strAppId + " appId: " + this.mAppId + " ,logPath:" + libName + ", " + signalInfo.toString() + ", " + monitorInfo.toString());
        if(this.mAppId == 0) {
            return false;
        } else if(!HYMedia.getInstance().init(context, libName, this.mAppId, signalInfo, monitorInfo)) {
            return false;
        } else {
            HYMedia.getInstance().addMsgHandler(this.mMsgHandler);
            return true;
        }
    }

    /**
     * True when OMXDecoderRank reports any best decoder, false when it returns null.
     */
    public boolean isSupoortHardwareDecode() {
        return OMXDecoderRank.instance().getBestDecoder() != null;
    }

    public boolean isUseHysdk() {
        // A missing key counts as enabled: null or "1" give true, and only the exact value "0"
        // gives false.
        String bUseHYSDK = HYMedia.getInstance().getSdkConfig("useHysdkPlayer");
        return bUseHYSDK == null || !bUseHYSDK.equals("0");
    }

    public void joinLiveRoom(long threeID) {
        // The join request is sent only when this key is present and not "0"; null or "0" just
        // logs and returns.
        String disableDataReport = HYMedia.getInstance().getSdkConfig("enableNoRenderStatistic");
        if(disableDataReport != null && !disableDataReport.equals("0")) {
            // The same millisecond timestamp fills both session fields of the join request and is
            // kept for the matching leave.
            this.mSessionId = System.currentTimeMillis();
            YCLog.info(this, "joinLiveRoom, sessionId: " + this.mSessionId + ", anchorUid: " + threeID);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCJoinLiveRoom(this.mSessionId, threeID, this.mSessionId));
        } else {
            YCLog.info("HYSDK", "disableNoRenderStatistic");
        }
    }

    public void leaveLiveRoom(long threeID) {
        String disableDataReport = HYMedia.getInstance().getSdkConfig("enableNoRenderStatistic");
        if(disableDataReport != null && !disableDataReport.equals("0")) {
            YCLog.info(this, "leaveLiveRoom, sessionId: " + this.mSessionId + ", anchorUid: " + threeID);
            // Uses the session id of the most recent join, so a second leave resends the same id
            // and a leave without any join sends 0.
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCLeaveLiveRoom(this.mSessionId));
        } else {
            YCLog.info("HYSDK", "disableNoRenderStatistic");
        }
    }

    public boolean onAppBackground(boolean isBackground) {
        YCLog.info("HYSDK", "onAppBackground: " + isBackground);
        // Cell network handling is torn down or restored before the background state request is
        // sent.
        if(isBackground) {
            HYMedia.getInstance().unInitCellNetwork();
        } else {
            HYMedia.getInstance().initCellNetwork();
        }

        return HYMedia.getInstance().requestMethod(new YCMediaRequest.YCAppBackgroud(isBackground));
    }

    public int queryHDRSupport(int handle) {
        return HYMedia.getInstance().queryHDRSupport(handle);
    }

    public int queryHevcSupport(int handle) {
        return HYMedia.getInstance().queryHevcSupport(handle);
    }

    public void reconnectOTGAudioDevice() {
        YCLog.info("HYSDK", "reconnectOTGAudioDevice");
        HYMedia.getInstance().ReconnectOTGAudioDevice();
    }

    public boolean removeFilter(HYPluginFilter filter) {
        YCLog.info("HYSDK", "removeFilter");
        return HYMedia.getInstance().removePluginFilter(filter);
    }

    public void setAecType(int mode) {
        YCLog.info("HYSDK", "setAecType:" + mode);
        HYMedia.getInstance().SetAecType(mode);
    }

    public void setGlobalConfig(int key, int value) {
        YCLog.info("HYSDK", "setGlobalConfig key:" + key + " val:" + value);
        // Wraps the single key/value pair in a one-entry map so the batch YCSetConfigs request can
        // carry it, tagged with the app id from init.
        HashMap list = new HashMap();
        list.put(Integer.valueOf(key), Integer.valueOf(value));
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(this.mAppId, list, true));
    }

    public void setGlobalListener(HYLiveGlobalListenerAdapter listener) {
        this.mGlobalListener = listener;
    }

    public void setHardDecoderStaff(HYConstant.HardDecoderStaffMode mode) {
        // Defaults to SIMPLIFIED; any mode other than GPURENDER, null included, keeps it.
        VideoDecoderCenter.HardDecoderStaffVersion version = VideoDecoderCenter.HardDecoderStaffVersion.SIMPLIFIED;
        if(mode == HYConstant.HardDecoderStaffMode.GPURENDER) {
            version = VideoDecoderCenter.HardDecoderStaffVersion.GPURENDER;
        }

        VideoDecoderCenter.ChooseHardDecoderStaff(version);
    }

    public void setLocalAnonymousUid(long anonymousUid) {
        YCLog.info(this, "setLocalAnonymousUid uid:" + anonymousUid);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetLocalAnonymousUid(anonymousUid));
    }

    public boolean setLoudspeakerStatus(HYConstant.AudioLoudspeakerStatusStrategy strategy) {
        YCLog.info("HYSDK", "setLoudspeakerStatus: " + strategy.getValue());
        return HYMedia.getInstance().setLoudspeakerStatus(strategy);
    }

    public void setRealtimeCachePath(String realtimeCachePath) {
        YCLog.info("HYSDK", "setRealtimeCachePath, path:" + realtimeCachePath);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRealtimeCachePath(realtimeCachePath));
    }

    public void setSignalGuid(String guid) {
        SignalClient.setGuid(guid);
    }

    public void setSmartCardName(String smartCardName) {
        YCLog.info("HYSDK", "setSmartCardName, smartCardName:" + smartCardName);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetMonitorParams(smartCardName));
    }

    public void setUserInfo(long threeID, String token) {
        // Stored before the request is built, so a null token throws NullPointerException after
        // mUid has already changed. The token bytes use String.getBytes with the platform default
        // charset.
        this.mUid = threeID;
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetUserInfo(this.mAppId, "", this.mUid, 0, 0, 0, token.getBytes(), 0));
        YCLog.info("HYSDK", "setUserInfo, Uid " + threeID);
    }

    public void startPlaybackAudioRecord() {
        YCLog.info("HYSDK", "startPlaybackAudioRecord");
        HYMedia.getInstance().StartPlaybackAudioRecord();
    }

    public void stopPlaybackAudioRecord() {
        YCLog.info("HYSDK", "stopPlaybackAudioRecord");
        HYMedia.getInstance().StopPlaybackAudioRecord();
    }

    public void unInit() {
        YCLog.info("HYSDK", "uint HYSDK!");
        // The handler is removed before HYMedia.unInit so HYMedia stops posting to it before its
        // own shutdown.
        HYMedia.getInstance().removeMsgHandler(this.mMsgHandler);
        HYMedia.getInstance().unInit();
    }

    public void updatePvAbTestConfig(Map<String, String> configMap) {
        YCLog.info("HYSDK", "updatePvAbTestConfig");
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCUpdatePvAbTestConfig(configMap));
    }
}
