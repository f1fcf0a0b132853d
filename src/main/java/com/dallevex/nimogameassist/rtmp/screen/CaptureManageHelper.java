/*
 * Manages the connection to a ScreenCaptureService subclass and relays commands and events across
 * it. bindCaptureService binds the service; when it connects, onServiceConnected keeps the binder
 * as ICaptureBinder, registers a fresh ICaptureCallBack stub and then calls onServiceReady on the
 * ICaptureManager. That manager must be set through setCaptureManager beforehand to receive the
 * call. Until the service connects, and after stopCapture or a disconnect clears captureBinder,
 * the command methods return early (startCapture with -1). Callback events reach the manager only
 * while it is non-null, and stopCapture clears it. release stops capture first and then unbinds.
 */
package com.dallevex.nimogameassist.rtmp.screen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.capture.CapturePushManager;
import app.monitor.PushStreamMonitor;
import capture.ScreenCaptureService;
import definition.DefinitionInfo;
import log.core.LogManager;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack;
import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.StartCaptureInfo;
import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;

/**
 * description: 推流进程管理帮助类
 */
public class CaptureManageHelper {

    /**
     * Set in onServiceConnected and cleared by onServiceDisconnected and by a successful
     * stopCapture; each command checks it for null before use.
     */
    private ICaptureBinder captureBinder;
    /**
     * Rebuilt on each connection by initCallBack and registered with the new binder.
     */
    private ICaptureCallBack captureCallBack;
    private ServiceConnection serviceConnection;
    /**
     * Receiver of relayed events; while it is null, events are at most logged and then dropped.
     */
    private ICaptureManager captureManager;
    /**
     * Holds the result of the last bindService call. unbindCaptureService unbinds only when it is
     * true, because Android throws IllegalArgumentException when unbinding a connection that is
     * not bound.
     */
    private boolean isBind = false;

    public CaptureManageHelper() {
        serviceConnection = new CaptureServiceConnection();
    }

    /**
     * 与ScreenCaptureService建立连接的回调
     */
    class CaptureServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogManager.info(4, "CaptureManageHelper", "onServiceConnected");
            // The callback is registered before onServiceReady; if registerCallback throws
            // RemoteException, the method returns and onServiceReady is never called for this
            // connection.
            captureBinder = (ICaptureBinder) service;

            initCallBack();
            try {
                captureBinder.registerCallback(captureCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
            if (captureManager != null) {
                captureManager.onServiceReady();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the binder is cleared; captureManager and isBind stay as they are, so
            // unbindCaptureService still unbinds later.
            captureBinder = null;
        }
    }

    /**
     * 注册接收进程通知的回调
     */
    private void initCallBack() {
        // Each method forwards to captureManager only if it is non-null at call time, so events
        // that arrive after stopCapture are dropped.
        captureCallBack = new ICaptureCallBack.Stub() {
            @Override
            public void onStarted(int status) throws RemoteException {
                // 0 and 1 are logged as start and stop and anything else as an error; every value,
                // unknown ones included, is still passed to onStatusChanged.
                switch (status){
                    case 0:
                        LogManager.info(4, "CaptureManageHelper","setStatus: start live success");
                        break;
                    case 1:
                        LogManager.info(4, "CaptureManageHelper","setStatus: stop live");
                        break;
                    default:
                        LogManager.info(4, "CaptureManageHelper","setStatus error：" + status);
                        break;
                }
                if (captureManager != null) {
                    captureManager.onStatusChanged(status);
                }
            }

            @Override
            public void onProgress(long pts, long bitrate, int fps) throws RemoteException {
                if (captureManager != null) {
                    captureManager.onProgress(pts, bitrate, fps);
                }

            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                if (captureManager != null) {
                    captureManager.onError(errorCode);
                }
            }

            @Override
            public void onRegionChanged(int x, int y, int w, int h) throws RemoteException {
                if (captureManager != null) {
                    captureManager.onVideoSizeChanged(x, y, w, h);
                }
            }

            @Override
            public void onStopped(int id) throws RemoteException {
                LogManager.error(4, "CaptureManageHelper", "--------------call-initCallBackBinder------- stopStream");
                if (captureManager != null) {
                    LogManager.error(4, "CaptureManageHelper", "--------------call-stopStream------- stopStream");
                    captureManager.onStopStream(id);
                }
            }
        };
    }

    /**
     * stopCapture runs while the binder is still held, and the service is unbound after it;
     * stopCapture also clears captureManager, so no events are relayed during unbinding.
     */
    public void release() {
        stopCapture();
        unbindCaptureService();
    }

    /**
     * 启动捕获和编码
     */
    public int startCapture(PushUrlParam pushUrlParam, StreamUserInfo streamUserInfo, int streamType,
            DefinitionInfo info) {
        // Returns -1 when there is no binder or DefinitionInfo, after reporting onRtspStart for
        // the stream type. Returns 1 if the service is already capturing, and otherwise whatever
        // the binder's startCapture returns. A RemoteException reports a push failure and also
        // gives -1.
        if (info == null || captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "startCapture :mCaptureBinder == null");
            PushStreamMonitor.onRtspStart(streamType);
            return -1;
        }

        try {
            if (captureBinder.isCapturing()) {
                return 1;
            }
            StartCaptureInfo startCaptureInfo = new StartCaptureInfo();
            startCaptureInfo.fps = info.getFps();
            startCaptureInfo.bitRate = info.getCurBitrate();
            startCaptureInfo.width = info.getWidth();
            startCaptureInfo.height = info.getHeight();
            startCaptureInfo.minBitrate = info.getMinBitrate();
            startCaptureInfo.maxBitrate = info.getMaxBitrate();
            // isLandscape is always 1, here and in sendCaptureInfo.
            startCaptureInfo.isLandscape = 1;
            startCaptureInfo.pushUrlParam = pushUrlParam;
            startCaptureInfo.steamType = streamType;
            // Without pushUrlParam the stream name becomes an empty string and liveId keeps
            // StartCaptureInfo's default.
            if (null != pushUrlParam) {
                startCaptureInfo.streamName = pushUrlParam.getStreamName();
                startCaptureInfo.liveId = pushUrlParam.liveId;
            } else {
                startCaptureInfo.streamName = "";
            }
            startCaptureInfo.streamUserInfo = streamUserInfo;
            return captureBinder.startCapture(startCaptureInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            PushStreamMonitor.reportPushFailed(streamType);
        }
        return -1;
    }

    /**
     * 停止捕获和编码
     */
    public void stopCapture() {
        LogManager.info(4, "CaptureManageHelper",String.format("stopCapture mCaptureBinder == null->%s", captureBinder == null));
        if (captureBinder == null) {
            return;
        }
        try {
            // captureBinder is cleared only if stop() succeeds and is kept after a
            // RemoteException, but captureManager is cleared either way.
            captureBinder.stop();
            // From here on, every setter does nothing until the next onServiceConnected sets the
            // binder again.
            captureBinder = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        captureManager = null;
    }

    /**
     * The setters below share one shape: log and return when no binder is held, otherwise forward
     * to one binder method and print any RemoteException. Some forward to a binder method of a
     * different name: setBan to setPaused, setLiveId to setDelay, setRecordingEnabled to
     * setMirror, setStreamName to setOutputPath, setPreviewEnabled to setDebug, and setFrontCamera
     * to setMicEnabled.
     */
    public void setMuteState(boolean isMicMute, boolean isBgMute) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setMuteState(isMicMute, isBgMute);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setBan(boolean ban){
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            LogManager.info(4, "CaptureManageHelper", "mCaptureBinder onBan " + ban);
            captureBinder.setPaused(ban);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setLiveId(long liveId, boolean needCDNReport) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setDelay(liveId, needCDNReport);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setRecordingEnabled(boolean isRecoding) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setMirror(isRecoding);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setStreamName(String streamName) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setOutputPath(streamName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setPreviewEnabled(boolean isEnabled) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setDebug(isEnabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setFrontCamera(boolean useFront) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.setMicEnabled(useFront);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns silently when there is no binder, so screenShot is not called and nothing is logged.
     */
    public void requestScreenShot(boolean autoSave,IScreenShot screenShot){
        if(captureBinder == null){
            return;
        }
        try {
            captureBinder.screenShot(autoSave,screenShot);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the video format fields, with no URL or user info, and does not check
     * isCapturing; a RemoteException is ignored without logging. info must be non-null, since it
     * is read without a check.
     */
    public void sendCaptureInfo(DefinitionInfo info) {
        if (captureBinder == null) {
            return;
        }
        try {
            StartCaptureInfo startCaptureInfo = new StartCaptureInfo();
            startCaptureInfo.fps = info.getFps();
            startCaptureInfo.bitRate = info.getCurBitrate();
            startCaptureInfo.width = info.getWidth();
            startCaptureInfo.height = info.getHeight();
            startCaptureInfo.minBitrate = info.getMinBitrate();
            startCaptureInfo.maxBitrate = info.getMaxBitrate();
            startCaptureInfo.isLandscape = 1;
            captureBinder.setCaptureInfo(startCaptureInfo);
        } catch (RemoteException ignored) {
        }
    }

    /**
     * 添加文字水印
     */
    public void addTextMark(TextMarkInfo info) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.addTextMark(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改文字水印
     */
    public void updateTextMark(TextMarkInfo info) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            captureBinder.updateTextMark(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文字水印. The binder carries this as setDelay(id, flag): the capture service hands it to
     * CaptureHelper.setAudioDelay, which removes the mark from the encoder.
     */
    public void removeTextMark(long id, boolean showToast) {
        if (captureBinder == null) {
            LogManager.error(4, "CaptureManageHelper", "mCaptureBinder == null");
            return;
        }
        try {
            // Forwards id and showToast to the binder's setDelay.
            captureBinder.setDelay(id, showToast);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds with result code 0 and no projection intent, so the values already held by
     * CapturePushManager are left unchanged.
     */
    public void bindService2(Class<? extends ScreenCaptureService> serviceClass) {
        bindCaptureService(0, null, serviceClass);
    }

    public void bindCaptureService(int resultCode, Intent mediaProjectionIntent,
            Class<? extends ScreenCaptureService> serviceClass) {
        if (serviceConnection == null) {
            serviceConnection = new CaptureServiceConnection();
        }
        // The projection intent and result code are stored in CapturePushManager before binding,
        // and only when an intent is given.
        if (mediaProjectionIntent != null) {
            CapturePushManager.getInstance().setCaptureIntent(mediaProjectionIntent);
            CapturePushManager.getInstance().setResultCode(resultCode);
        }
        Intent bindServiceIntent = new Intent(CapturePushManager.getInstance().getApplication(), serviceClass);
        // BIND_AUTO_CREATE creates the service if it does not exist yet; the Application context
        // is used both here and in unbindCaptureService, as unbindService must be called on the
        // context that bound.
        isBind = CapturePushManager.getInstance().getApplication().bindService(bindServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        LogManager.info(4, "CaptureManageHelper", "bindCaptureService end...");
    }

    public void unbindCaptureService() {
        if (serviceConnection == null || !isBind) {
            return;
        }

        // isBind is cleared before unbindService, so a second call returns early.
        isBind = false;
        CapturePushManager.getInstance().getApplication().unbindService(serviceConnection);
        LogManager.info(4, "CaptureManageHelper", "unBindCaptureService end...");
    }

    public void setCaptureManager(ICaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    /**
     * Implemented by the caller to receive events from the capture service. onServiceReady comes
     * from onServiceConnected and the rest from the ICaptureCallBack stub, where onRegionChanged
     * arrives as onVideoSizeChanged and onStopped as onStopStream.
     */
    public interface ICaptureManager {
        void onServiceReady();

        void onProgress(long pts, long bitrate, int fps);

        void onStopStream(int id);

        void onStatusChanged(int status);

        void onError(int errorCode);

        void onVideoSizeChanged(int x, int y, int w, int h);
    }
}
