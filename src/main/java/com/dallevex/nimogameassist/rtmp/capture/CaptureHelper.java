/*
 * Drives one screen-capture live push from start to stop and through automatic reconnects.
 * startPush takes the current or next queued URL into captureParam, sizes the capture, builds a
 * pusher (RTSP or the other kind) and an encoder, wires a frame sender to the pusher and starts
 * encoding from the MediaProjection. The stream reports results through onSteamCB, which gates
 * frame sending and posts the code to a main-thread handler. That handler calls onLiveSuccess or
 * onLiveFail, and a failure moves to the next URL and lets PushStateTracker choose between a
 * delayed restartLive and stopWithError. Mute and preview settings are kept in fields so they can
 * be reapplied to an encoder created later, and state changes reach the client through
 * ICaptureCallBack.
 */
package com.dallevex.nimogameassist.rtmp.capture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import app.monitor2.LiveStreamManager;
import app.monitor2.MonitorRegistry;
import app.capture.CapturePushManager;
import capture.CameraLiveHelper;
import concurrent.TaskExecutor;
import config2.DynamicConfigManagerImpl;
import event.EventPoster;
import app.overlay.ReflectUtil2;
import log.core.LogManager;
import stats.LiveStats;
import pushurl.PushUrlQueue;
import ralrovik.RoomReport;
import ralrovik.RalroVik;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack;
import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.callback.event.CameraStateCallBackEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.LiveStateUpdateEvent;
import com.dallevex.nimogameassist.rtmp.capture.encoder.HardwareAvEncoder;
import com.dallevex.nimogameassist.rtmp.capture.encoder.IVideoAudioCollection;
import com.dallevex.nimogameassist.rtmp.capture.encoder.ProxyEncoder;
import com.dallevex.nimogameassist.rtmp.capture.encoder.TimeBase;
import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.PushHelper;
import com.dallevex.nimogameassist.rtmp.streampush.PushStreamType;
import com.dallevex.nimogameassist.rtmp.streampush.RtspPusher;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;
import com.dallevex.wrapper.HySdkWrapper;

import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;

import java.io.File;
import java.net.InetAddress;
import java.util.UUID;
import java.util.concurrent.Future;

public class CaptureHelper implements StreamHelper.ISteamCB {
    private static final String LOG_TAG = "ScreenCapture";


    /**
     * Handler message carrying a stream result code in arg1; onSteamCB posts it so the result is
     * handled on the main thread.
     */
    private static final int MSG_CAPTURE_CB = 1001;
    /**
     * Timeout message: onStartPush schedules it 5000 ms ahead and a stream result removes it. If
     * it fires, the attempt is treated as a failure with code 2.
     */
    private static final int MSG_CAPTURE_NETWORKRESET = 1002;

    /**
     * Pusher for the current session. startPush stops and releases the old one before replacing
     * it, and release sets it to null.
     */
    private StreamHelper streamHelper=null;
    /**
     * Encoder that captures and encodes the projection. Each setter below forwards to it when it
     * is non-null.
     */
    private IVideoAudioCollection videoAudioCollection;
    /**
     * Created in startPush around the new pusher. onSteamCB starts it on result 0 and stops it
     * otherwise, and stopCapture stops it.
     */
    private SendFrameBufferHandler frameSender;
    /**
     * Pending delayed reconnect from restartLive. stopCapture cancels it so a stop does not race a
     * scheduled reconnect.
     */
    private Future restartTask;

    private MediaProjection mediaProjection=null;

    /**
     * Holds the connect and retry state. Its answers decide whether a failure restarts or stops,
     * whether updateCaptureSize runs, and whether stopCapture stops the encoder.
     */
    private PushStateTracker retryPolicy;
    /**
     * Mute flags kept across encoder changes and reapplied in onLiveSuccess: paused comes from
     * setCameraMuted, recording from setMicMuted and enabled from setSystemAudioMuted.
     */
    private CaptureOptions switches;
    private boolean cameraPreviewEnabled;
    /**
     * Wall-clock time of the last startPush. reportPushEvent measures from it how long the first
     * stream result took.
     */
    private long pushStartTime;

    /**
     * Queue of push URLs filled by setPushUrlParam. startPush takes one only when none is current,
     * and each onLiveFail advances to the next.
     */
    private PushUrlQueue pushUrlManager;

    private CaptureParam captureParam;
    /**
     * Report for the current connection attempt. updateStreamInfo builds it, and reportStreamEnd
     * sends it and sets it to null, so each report goes out once.
     */
    private RoomReport streamStats;
    /**
     * Random id fixed for this instance. It names the encoder session and is stamped on each
     * stream report, so reconnects of one helper share it.
     */
    private String streamUuid;

    private ICaptureCallBack captureCallBack;

    /**
     * Number of restart attempts in a row that found the host offline; it is reset to 0 once a
     * restart goes ahead.
     */
    private int reconnectCount=0;
    /**
     * Set to false after the first stream result is reported and never set back, so the push event
     * and the LiveStreamManager event fire once per instance.
     */
    private boolean reportPending = true;

    private Application application;

    /**
     * Creates fresh retry state, parameters, switches and URL queue. No pusher, encoder or
     * projection exists until startPush.
     */
    public CaptureHelper(Application application1) {
        application=application1;
        retryPolicy= new PushStateTracker();
        captureParam=new CaptureParam();
        switches=new CaptureOptions();

        pushUrlManager=new PushUrlQueue();

        streamUuid = UUID.randomUUID().toString();
    }

    /**
     * Receives encoder events and passes them to captureCallBack. It also arms the connect timeout
     * and turns exceptions into a status or a retry.
     */
    private PushCallBack pushCallBack = new PushCallBack() {

        @Override
        public void onStartPush() {
            LogManager.errorTagAt(Log.INFO, LOG_TAG,"PushCallBack onStartPush!");
            // Only retrying stream types arm the timeout. The message is removed first so repeated
            // starts leave a single pending timeout, counted again from 5000 ms.
            if(!captureParam.retryEnabled)return;
            mainHandler.removeMessages(MSG_CAPTURE_NETWORKRESET);
            mainHandler.sendEmptyMessageDelayed(MSG_CAPTURE_NETWORKRESET, 5000);
        }

        @Override
        public void onPushResult( int preSize) {
            if (captureCallBack == null) {
                return;
            }
            try {
                captureCallBack.onProgress(preSize, 0, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPushError(int error) {
            if (captureCallBack == null) {
                return;
            }
            try {
                captureCallBack.onError(error);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPushException(int code, boolean isCamera, Exception e) {
            LogManager.errorTagAt(Log.INFO, LOG_TAG,String.format("onException:isVideo %s %s" + isCamera, ";e:", e.getMessage()));
            LogManager.errorTagAt(Log.INFO, LOG_TAG," PushCallBack onException!");
            // Code -2 reports status 1 to the client without failing the push. Any other code goes
            // through onLiveFail(2), but only for stream types 1 to 4.
            if (-2==code) {
                if (captureCallBack == null) return;
                try {
                    captureCallBack.onStarted(1);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            } else if (captureParam.retryEnabled) {
                onLiveFail(2);
            }
        }

        @Override
        public void onPushStats(int anInt, int anInt1, int anInt2, int anInt3) {
            if (captureCallBack == null) return;
            try {
                captureCallBack.onRegionChanged(anInt, anInt1, anInt2, anInt3);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Bound to the main looper, so success, failure and timeout handling run one after another on
     * one thread, even though results arrive from stream threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CAPTURE_CB://cb调用
                    // A result has arrived, so the pending connect timeout must not also fire a
                    // failure.
                    removeMessages(MSG_CAPTURE_NETWORKRESET);
                    int ret = msg.arg1;
                    // Without a client callback the result is neither treated as success nor
                    // retried; only the end report below is sent.
                    if (captureCallBack != null) {
                        if (ret == 0) {
                            onLiveSuccess(ret);
                        } else {
                            LogManager.errorTagAt(Log.INFO, LOG_TAG,"MSG_CAPTURE_CB ---------------------------ret =" + ret);
                            onLiveFail(ret);
                        }
                    }
                    // After a failure handled above, onLiveFail has already reported streamStats
                    // and set it to null, so this call has nothing left to send. It matters for
                    // success and when captureCallBack is null.
                    reportStreamEnd(ret);
                    break;
                case MSG_CAPTURE_NETWORKRESET:
                    LogManager.errorTagAt(Log.INFO, LOG_TAG,"rtmp connet time out...");
                    onLiveFail(2);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Handles a failed or timed-out attempt. It moves to the next queued URL and its host, and
     * lets retryPolicy turn the failure code into a live code. It reports the attempt with that
     * code, then restarts on 0 or stops, sending the code to the client as a status.
     */
    private void onLiveFail(int code) {
        //失败后获取新的url重新start直播
        captureParam.currentUrlAndKeyInfo = pushUrlManager.nextUrl();
        parseUrlHost(captureParam.currentUrlAndKeyInfo.getUrl());
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"stream onLiveFail cdn = " + captureParam.currentUrlAndKeyInfo.getCdn() +
                ",url=" + captureParam.currentUrlAndKeyInfo.getUrl() + ",key =" + captureParam.currentUrlAndKeyInfo.getKey() + ",tpye=" + captureParam.currentUrlAndKeyInfo.getProtocol());
        int liveCode = retryPolicy.onLiveFail( captureParam.retryEnabled, code);

        reportStreamEnd(liveCode);
        if (liveCode == 0) {
            restartLive();
        } else {
            stopWithError(liveCode);
        }
    }

    /**
     * Called for result 0. It reapplies the stored preview and mute switches to the encoder, since
     * they may have been set while no encoder existed. It then sends status 6, calls
     * enableLongRetry on retryPolicy and finally passes the result to the client.
     */
    private void onLiveSuccess(int ret) {
        if(captureParam!=null&&captureParam.currentUrlAndKeyInfo!=null){
            LogManager.infoTagAt(Log.INFO, LOG_TAG,String.format("start  live push success...url = %s,key = %s,protocol = %d,cdn = %d",
                    captureParam.currentUrlAndKeyInfo.getUrl(),captureParam.currentUrlAndKeyInfo.getKey(),captureParam.currentUrlAndKeyInfo.getProtocol(),captureParam.currentUrlAndKeyInfo.getCdn()));
        }else {
            LogManager.infoTagAt(Log.INFO, LOG_TAG,"start  live push success... mCaptureParam.currentUrlAndKeyInfo = null");
        }


        try {
            if (videoAudioCollection != null) {
                videoAudioCollection.setPreviewEnabled(cameraPreviewEnabled);
                videoAudioCollection.setPaused(switches.paused);
                videoAudioCollection.setAudioEnabled(switches.recording);
                videoAudioCollection.setRecording(switches.enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (captureCallBack != null) {
            try {
                captureCallBack.onStarted(6);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        retryPolicy.enableLongRetry();
        try {
            if (captureCallBack != null) captureCallBack.onStarted(ret);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a projection from updateCaptureSize and an encoder from startPush; without either it
     * returns and nothing is pushed. The encoder is bound to the pusher and frame sender before it
     * gets the URL and sizes, and updateStreamInfo opens a fresh report for this attempt.
     */
    private void startEncode() {
        if (mediaProjection==null){
            NLog.info(LOG_TAG,"onStartEncode error，mPrj is null ");
            return;
        }
        if (videoAudioCollection == null) return;
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"onStartEncode...");
        videoAudioCollection.startStreaming(streamHelper,frameSender,captureParam.streamType,captureParam.landscape);
        videoAudioCollection.setPushUrl(captureParam.currentUrlAndKeyInfo);
        TimeBase tb=new TimeBase();
        updateStreamInfo();
        videoAudioCollection.startEncode(tb, captureParam.width, captureParam.height, captureParam.fps, captureParam.bitRate, captureParam.densityDpi,captureParam.audioBitRate,captureParam.audioSampleRate,
                mediaProjection);
    }

    /**
     * Schedules one reconnect 2000 ms later, unless retryPolicy.beginConnect refuses. If the host
     * is offline on attempts 1 to 4, the task sends status 5 and fails again with code 4, which
     * may chain another restartLive. On the fifth offline attempt it goes on anyway. A reconnect
     * stops a connected pusher and gives the encoder the current URL and this helper again.
     */
    private void restartLive() {
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"reStart...");
        if(!retryPolicy.beginConnect())return;

        final int delayTime = 2000;
        restartTask = TaskExecutor.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoAudioCollection == null) return;

                reconnectCount++;
                updateStreamInfo();
                // The non-short-circuit or runs both the reachability check and the ping, each
                // waiting up to about a second, and either success counts as online.
                boolean isOnline = checkHostReachable()|pingHost();
                // reconnectCount is raised before this test, so offline attempts counted 1, 2, 3
                // and 4 fail here and attempt 5 continues.
                if (!isOnline && reconnectCount < 5) {
                    LogManager.errorTagAt(Log.INFO, LOG_TAG,"reStart  network isOnline=false");
                    if (captureCallBack != null) {
                        try {
                            captureCallBack.onStarted(5);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                    retryPolicy.countTry();
                    onLiveFail(4);

                    return;
                }
                if (captureCallBack != null&&isOnline) {
                    try {
                        captureCallBack.onStarted(6);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                reconnectCount = 0;
                // When retryPolicy refuses another attempt, the session ends with status 3 instead
                // of reconnecting.
                if (!retryPolicy.tryReconnect()) {
                    stopWithError(3);
                    return;
                }

                // Drops the old connection before the encoder is given the next URL.
                if (streamHelper!=null&&streamHelper.isConnect())streamHelper.stop();

                LogManager.errorTagAt(Log.INFO, LOG_TAG,"reStart reconnect");

                videoAudioCollection.setPushUrl(captureParam.currentUrlAndKeyInfo);
                videoAudioCollection.setCaptureHelper(CaptureHelper.this);


            }
        }, delayTime);
    }

    /**
     * Sends one monitoring event for the first stream result. It carries the type, region, result
     * code, a success marker when the code is 0, and the CDN, URL and key in use. QA builds send
     * nothing.
     */
    private void reportPushEvent( String type, long millisecondTime, int iRet) {
        if (SystemUtil.isQaChannel()) {
            // 调试不显示
            return;
        }
        RalroVik event = new RalroVik();
        event.setGameName(type);
        int bizValue = 1;
        event.setBizType(bizValue);
        event.setCoverUrl(LocaleUtil.RegionHelper.getRegion());
        // Elapsed ms since millisecondTime. onSteamCB passes the time startPush was called.
        event.setBitrate((int) (System.currentTimeMillis() - millisecondTime));
        //直播连接状态
        event.setUserId(iRet);
        if (iRet == 0) {
            event.setViewerCount(1);
            event.setStreamId(1);
        }
        if (captureParam != null && captureParam.currentUrlAndKeyInfo != null) {
            event.setLikeCount(captureParam.currentUrlAndKeyInfo.getCdn());
            event.setTitle(captureParam.currentUrlAndKeyInfo.getUrl());
            event.setCategory(captureParam.currentUrlAndKeyInfo.getKey());
        }
        MonitorRegistry.getInstance().report(event);
    }
    /**
     * Runs the stop on the task executor rather than the caller's thread, then sends ret to the
     * client as a start status so it can show why the push ended.
     */
    private void stopWithError(final int ret) {
      TaskExecutor.execute(new Runnable() {
        @Override
        public void run() {
            stopCapture();
            if (captureCallBack != null) {
                try {
                    captureCallBack.onStarted(ret);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
      });
    }
    /**
     * Starts a new report for the current URL, key, CDN and protocol (0 is labelled rtmp, any
     * other value quic). With no URL, the previous report, if any, stays in place.
     */
    private void updateStreamInfo() {
        UrlAndKeyInfo info = captureParam.currentUrlAndKeyInfo;
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            return;
        }

        RoomReport streamInfo = new RoomReport();
        streamInfo.setBeginTime(System.currentTimeMillis());
        streamInfo.setOwnerName(info.getUrl());
        streamInfo.setNickname(info.getKey());
        streamInfo.setCategory(info.getProtocol() == 0 ? "rtmp" : "quic");
        streamInfo.setSessionIndex(info.getCdn());
        this.streamStats = streamInfo;
    }

    /**
     * Runs only when retryPolicy.beginReconnecting allows it; otherwise the last sizes and
     * projection stay. It refreshes the projection when it is missing or the stored result code is
     * 0. It then clamps the requested size to the display, orders width and height by orientation,
     * and rounds both down to multiples of 8.
     */
    private void updateCaptureSize(Point point, int orientation) {
        if (!retryPolicy.beginReconnecting()) {
            return;
        }

        if(mediaProjection==null||CapturePushManager.getInstance().getResultCode()==0){
            mediaProjection =createMediaProjection();
        }


        int w = point.x, h = point.y;
        WindowManager windowManager = (WindowManager) CapturePushManager.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        Point defaultPoint = new Point();
        windowManager.getDefaultDisplay().getSize(defaultPoint);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // If either side of the request is larger than the display side of matching orientation,
        // the whole request is replaced by the display size. For example, 2400x1200 on a 2340x1080
        // display becomes 2340x1080.
        if (w >= h) {//横屏
            if (defaultPoint.x > defaultPoint.y) {
                if (w > defaultPoint.x || h > defaultPoint.y) {
                    point = defaultPoint;
                }
            } else {
                if (w > defaultPoint.y || h > defaultPoint.x) {
                    point = defaultPoint;
                }
            }
        } else {//竖屏
            if (defaultPoint.x > defaultPoint.y) {
                if (h > defaultPoint.x || w > defaultPoint.y) {
                    point = defaultPoint;
                }
            } else {
                if (h > defaultPoint.y || w > defaultPoint.x) {
                    point = defaultPoint;
                }
            }
        }
        // Orientation 1 puts the longer side in width, and any other value the shorter side. For
        // example, 1080x2340 with orientation 1 gives width 2340 and height 1080, and the step
        // below makes the width 2336.
        if (orientation == 1) {//横屏
            captureParam.width = point.x >= point.y ? point.x : point.y;
            captureParam.height = point.x >= point.y ? point.y : point.x;
        } else {//竖屏
            captureParam.width = point.x < point.y ? point.x : point.y;
            captureParam.height = point.x < point.y ? point.y : point.x;

        }
        // 防止部分横竖屏切换后，宽高长度不是8的倍数
        if (captureParam.width % 8 != 0) {
            captureParam.width = captureParam.width - captureParam.width % 8;
        }
        if (captureParam.height % 8 != 0) {
            captureParam.height = captureParam.height - captureParam.height % 8;
        }
        EventPoster.postEvent(new LiveStateUpdateEvent(1, point));
        // Density of the default display, passed to the encoder in startEncode.
        captureParam.densityDpi = dm.densityDpi;
    }

    /**
     * Runs the system ping once, with a one-second wait, against the parsed push host. Exit status
     * 0 means reachable and any exception counts as unreachable; the process is destroyed in every
     * case.
     */
    private boolean pingHost() {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            process = runtime.exec("ping -c 1 -W 1 " + captureParam.host);
            int returnVal = process.waitFor();
            LogManager.errorTagAt(Log.INFO, LOG_TAG,"----------------xyz------------host=" + captureParam.host + ",returnVal=" + returnVal);
            return returnVal == 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) process.destroy();
        }
        return false;
    }

    /**
     * 设置摄像头静音
     */
    public void setCameraMuted(boolean mute) {
        // The value is stored in switches.paused and later passed to setPaused.
        switches.paused = mute;
        if (null == videoAudioCollection) return;
        videoAudioCollection.setPaused(mute);
    }

    /**
     * 设置摄像头启用
     */
    public void setCameraPreviewEnabled(boolean isBack) {
        // Stored so onLiveSuccess can reapply it to an encoder created later.
        cameraPreviewEnabled = isBack;
        if (null == videoAudioCollection) return;
        videoAudioCollection.setPreviewEnabled(isBack);
    }

    /**
     * 释放直播相关资源
     */
    public void release() {
        // Ends the session. The client callback is dropped first so no further status reaches it.
        // The projection is stopped, and the encoder and pusher are stopped, released and set to
        // null.
        LogManager.infoTagAt(Log.INFO, LOG_TAG,"onDestroy CaprureHelper...");
        captureCallBack = null;

        if (mediaProjection != null) mediaProjection.stop();
        mediaProjection = null;

        // Only when this config value is "true" are the stored capture intent and result code
        // cleared, leaving nothing for a later createMediaProjection to reuse.
        if(Boolean.parseBoolean(DynamicConfigManagerImpl.getDefault().getString("CLEAR_GAME_PROJECTION","false"))){
            CapturePushManager.getInstance().setCaptureIntent(null);
            CapturePushManager.getInstance().setResultCode(0);
            LogManager.infoTagAt(Log.INFO, LOG_TAG,"onDestroy clear prjRet");
        }

        mainHandler.removeMessages(MSG_CAPTURE_NETWORKRESET);
        if (videoAudioCollection != null) {
            videoAudioCollection.stopEncode();
            videoAudioCollection.destory();
        }


        if(streamHelper!=null&&streamHelper.isConnect())streamHelper.stop();
        if(streamHelper!=null)streamHelper.relese();
        streamHelper=null;
        videoAudioCollection = null;

    }

    /**
     * 设置麦克风静音
     */
    public void setMicMuted(boolean mute) {
        // Kept in switches.recording; onLiveSuccess reapplies it through setAudioEnabled.
        switches.recording = mute;
        if (null == videoAudioCollection) return;
        videoAudioCollection.setAudioEnabled(mute);
    }

    /**
     * 实际重新开始推流
     *
     * @param fps         帧数
     * @param bitRate     码率
     * @param videoWidth  视频宽度
     * @param videoHeight 视频高度
     * @param orientation 是否横屏
     */
    public void restartWithParams(int fps, int bitRate, int videoWidth, int videoHeight, int orientation, String encoderType, int audioBitRate, int audioSampleRate, long startTime) {
        // Stops the current push, then starts again with the new sizes and rates on the same
        // stream type. A null encoder name or a zero start time falls back to the values from the
        // previous startPush.
        stopCapture();
        if (null == encoderType) encoderType = captureParam.encoderName;
        if (0 == startTime) startTime = captureParam.startTimeMs;
        LogManager.errorTagAt(Log.INFO,LOG_TAG,"reInitStart");
        startPush(fps, bitRate, new Point(videoWidth, videoHeight), orientation, captureParam.streamType,
                encoderType, audioBitRate, audioSampleRate, startTime);
    }

    public void setAudioDelay(long delay, boolean isDelay) {
        if (null != videoAudioCollection) {
            videoAudioCollection.removeTextMark(delay, isDelay);
        }
    }

    /**
     * Sends the current report once, then sets it to null. Code 2 only marks the report live; any
     * other code stamps the end time and records the code. It adds the session id, 1 or 0
     * depending on HySdkWrapper's RTMP publisher flag, and the encoder's quality data, and reports
     * a broken live with the code. The lock stops callers on different threads from sending the
     * same report twice.
     */
    public void reportStreamEnd(int ret) {
        synchronized (CaptureHelper.class) {
            if (streamStats != null) {
                if (ret == 2) {
                    streamStats.setLive(true);
                } else {
                    streamStats.setMuted(true);
                    streamStats.setEndTime(System.currentTimeMillis());
                    streamStats.setRoomName(String.valueOf(ret));
                }

                streamStats.setStreamUuid(streamUuid);

                boolean isHyLiveStream = HySdkWrapper.getInstance().isUseHyRtmpPublisher();
                streamStats.setViewers(isHyLiveStream ? 1 : 0);

                LiveStats stats = null;
                if (videoAudioCollection != null) {
                    stats = videoAudioCollection.getStreamStatistics();
                }

                if (stats != null) {
                    streamStats.setQuality(stats.getQuality());
                    streamStats.setExtra(stats.getExtra() == null ? "" : stats.getExtra());
                }
                LiveStreamManager.getInstance().reportLiveBroken(ret, 0, "");
                MonitorRegistry.getInstance().report(streamStats);

                streamStats = null;
            }
        }

    }

    /**
     * 截屏
     *
     * @param save
     * @param iScreenShot
     */
    public void takeScreenShot(boolean save, IScreenShot iScreenShot) {
        // Builds a timestamped PNG path in a nimo_game folder under the app's external files
        // directory, creating the folder if needed, and lets the encoder write the shot and notify
        // iScreenShot. Without an encoder nothing happens, and errors are only printed.
        try {
            IVideoAudioCollection tx = videoAudioCollection;
            if (tx != null) {
                String path = App.get().getExternalFilesDir(null).toString() + "/nimo_game/";
                path += "" + System.currentTimeMillis() + " _screen.png";
                File pic_path = new File(path);
                File path_dir = new File(path);
                path = path_dir.getParent();
                path_dir=new File(path);
                if(!path_dir.exists()){
                    path_dir.mkdir();
                }

                StringBuilder stringBuilder=new StringBuilder();
                stringBuilder.append("jdoe");
                stringBuilder.append(" captureHelper screenShot path : ");
                stringBuilder.append(pic_path.getPath());

                tx.takeScreenShot(pic_path, save, iScreenShot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param captureCallBack iCaptureCallBack
     */
    public void setCaptureCallBack(ICaptureCallBack captureCallBack) {
        this.captureCallBack = captureCallBack;
    }

    /**
     * 设置直播所需地址信息
     *
     * @param pushUrlParam
     */
    public void setPushUrlParam(PushUrlParam pushUrlParam) {
        // The queued URLs are used by a startPush that has no current URL and by each onLiveFail.
        pushUrlManager.enqueueUrls(pushUrlParam);
    }

    /**
     * Stores the URL's host and port for the reachability checks in restartLive. With no explicit
     * port, Uri.getPort gives -1.
     */
    public void parseUrlHost(String pushUrl) {
        try {
            Uri uri = Uri.parse(pushUrl);
            captureParam.host = uri.getHost();
            captureParam.port = uri.getPort();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Events the encoder raises while pushing; the implementation above passes them to the client
     * and drives the connect timeout and retries.
     */
    public interface PushCallBack {
        void onStartPush();

        void onPushResult(int i);

        void onPushError(int errorCode);

        void onPushException(int code, boolean isVideo, Exception e);

        void onPushStats(int anInt, int anInt1, int anInt2, int anInt3);

    }
    /**
     * Starts a push attempt. A URL already chosen by onLiveFail is kept; only when none is set is
     * one taken from the queue, so setPushUrlParam must come first. Stream types 1 to 4 enable
     * retries and orientation 1 means landscape. The old pusher is stopped and released before the
     * new one is built, and the frame sender must wrap the new pusher before startEncode binds the
     * encoder to both.
     */
    public  void startPush(int fps, int bitRate, Point videoResolution, final int orientation, int steamType, String git, int audioBitRate, int audioSampleRate, long startTime) {
        LogManager.infoTagAt(Log.INFO, LOG_TAG,"star ...");
        if(captureParam.currentUrlAndKeyInfo==null){
            captureParam.currentUrlAndKeyInfo = pushUrlManager.nextUrl();
            parseUrlHost(captureParam.currentUrlAndKeyInfo.getUrl());
        }
        Log.e(LOG_TAG,"start  cdn = " + captureParam.currentUrlAndKeyInfo.getCdn() + ",  url=" + captureParam.currentUrlAndKeyInfo.getUrl() +
                ",rmtpKey=" + captureParam.currentUrlAndKeyInfo.getKey() + ",protocol=" + captureParam.currentUrlAndKeyInfo.getProtocol());

        // Undoes the ignoreFailuresNow call made by stopCapture, so failures of this new attempt
        // are handled.
        retryPolicy.clearIgnoreFailures();

        captureParam.fps = fps;
        captureParam.bitRate = bitRate;
        captureParam.streamType = steamType;
        captureParam.retryEnabled = steamType >= 1 && steamType <= 4;
        captureParam.landscape = orientation == 1;

        captureParam.encoderName = git;
        captureParam.startTimeMs = startTime;
        pushStartTime = System.currentTimeMillis();
        captureParam.audioBitRate = audioBitRate;
        captureParam.audioSampleRate = audioSampleRate;

        // Also refreshes the projection that startEncode needs.
        updateCaptureSize(videoResolution, orientation);
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"start   fps=" + fps + ",bitRat=" + bitRate +
                ",url=" + captureParam.currentUrlAndKeyInfo.getUrl() + ",rmtpKey=" + captureParam.currentUrlAndKeyInfo.getKey() + ",width=" + captureParam.width + ",hight=" + captureParam.height);

        if(streamHelper!=null){
            streamHelper.stop();
            streamHelper.relese();
        }

        if(PushStreamType.RTSP.value()==steamType){
            streamHelper=new RtspPusher(this);
        }else {
            streamHelper=new PushHelper(this);
        }

        LogManager.errorTagAt(Log.INFO, LOG_TAG," "+" isUseHysdk="+HySdkWrapper.getInstance().isUseHysdkPlayer());
        if(PushStreamType.RTSP.value()==steamType){
            // RTSP always builds a new encoder and stops the old one. Other types reuse an existing
            // collection, which keeps the encoder name and URL it was created with.
            if (videoAudioCollection != null) {
                videoAudioCollection.stopEncode();
                videoAudioCollection.destory();
            }
            videoAudioCollection = new HardwareAvEncoder(pushCallBack);
            if (SystemUtil.isQaChannel()) {
                ToastUtil2.showShortText("nimo rtsp");
            }
        }else {
            if(videoAudioCollection==null){
                videoAudioCollection = new ProxyEncoder(application, git, captureParam.currentUrlAndKeyInfo.getUrl()+captureParam.currentUrlAndKeyInfo.getKey(), pushCallBack, startTime);
            }
            LiveStreamManager.getInstance().setStreamSdkType(2);

            if (SystemUtil.isQaChannel()) {
                ToastUtil2.showShortText("Acme rtmp");
            }
        }

        LogManager.errorTagAt(Log.INFO, LOG_TAG,"  AcmeWapterCollection");
        // This helper then receives results in onSteamCB and progress in onStreamProgress.
        videoAudioCollection.setSteamCallback(this);

        frameSender=new SendFrameBufferHandler(streamHelper);

        videoAudioCollection.setSessionName(streamUuid);
        LiveStreamManager.getInstance().onCommand("stream_push");
        startEncode();
    }

    /**
     * Stops frame sending and any scheduled reconnect first. The encoder and pusher are stopped
     * only while retryPolicy.isReconnecting is true and an encoder exists. Later failures are then
     * set to be ignored and the timeout is removed, so the stop does not trigger a retry. Nothing
     * is released, so startPush can follow.
     */
    public void stopCapture() {
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"stop CaprureHelper mSendFrameBufferHandler");

        if (frameSender != null) {
            frameSender.stop();
        }

        if (restartTask != null) {
            restartTask.cancel(true);
            restartTask = null;
        }

        if (!retryPolicy.isReconnecting() || videoAudioCollection == null) {
            LogManager.errorTagAt(Log.INFO, LOG_TAG,"stop CaprureHelper11222...");
            return;
        }

        LogManager.infoTagAt(Log.INFO, LOG_TAG,"stop CaprureHelper.333..");
        retryPolicy.ignoreFailuresNow();
        mainHandler.removeMessages(MSG_CAPTURE_NETWORKRESET);
        if (null != videoAudioCollection) {
            videoAudioCollection.stopEncode();
        }
        if(streamHelper!=null&&streamHelper.isConnect())streamHelper.stop();
    }

    public void setTextMark(TextMarkInfo textMarkInfo) {
        if(null == videoAudioCollection) return;
        videoAudioCollection.updateTextMark(textMarkInfo);
    }


    /**
     * Passes progress to the client. Any exception, remote or otherwise, is printed and dropped.
     */
    @Override
    public void onStreamProgress(long preSize, long bytesWritten, int errorCode) {
        try {
            if (captureCallBack != null) {
                captureCallBack.onProgress(preSize, bytesWritten, errorCode);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stream result callback, where 0 means connected. Code 16 is ignored while retryPolicy
     * reports connecting. The first result of this instance is reported once to monitoring and
     * LiveStreamManager. After that, frames are sent only on 0, and the code goes to the
     * main-thread handler for success or retry handling.
     */
    @Override
    public void onSteamCB(int iRet) {
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"onSteamCB ret="+iRet);
        if(16==iRet&&retryPolicy.isConnecting())return;
        if (reportPending) {

            if(captureParam!=null&&captureParam.currentUrlAndKeyInfo!=null){
                LiveStreamManager.getInstance().recordCode(captureParam.currentUrlAndKeyInfo.getCdn());
            }

            reportPushEvent( "stream_push", pushStartTime, iRet);

            LiveStreamManager.getInstance().reportEvent(iRet, 0, "", HySdkWrapper.getInstance().isUseHyRtmpPublisher() ? 2 : 1);

            reportPending = false;

        }

        if(0==iRet){
            frameSender.startSendFrame();
        }else{
            frameSender.stopSendFrame();
        }
        Message message = Message.obtain();
        message.what = CaptureHelper.MSG_CAPTURE_CB;
        message.arg1 = iRet;
        mainHandler.sendMessage(message);
    }

    public void addTextMark(TextMarkInfo info) {
        if(null != videoAudioCollection) {
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("---abc---");
            stringBuilder.append(info.id);
            stringBuilder.append("    ");
            stringBuilder.append(info.text);
            videoAudioCollection.addTextMark(info);
        }
    }

    /**
     * Reads the display rotation on the calling thread, then opens the camera chosen by isBack on
     * the task executor and posts whether it opened. Closing releases the camera at once and posts
     * a closed event marked successful.
     */
    public void onCameraOpen(final boolean isNeedOpen, final boolean isBack) {
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"cameraOpen" + isNeedOpen);

        WindowManager windowManager = (WindowManager) CapturePushManager.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        final int rotation = windowManager.getDefaultDisplay().getRotation();
        LogManager.errorTagAt(Log.INFO, LOG_TAG,"cameraOpen rota=" + rotation);
        if (isNeedOpen) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean opened = CameraLiveHelper.getInstance().openDefault(isBack, rotation);
                    EventPoster.postEvent(new CameraStateCallBackEvent(true, opened));
                }
            });
        } else {
            CameraLiveHelper.getInstance().release();
            EventPoster.postEvent(new CameraStateCallBackEvent(false, true));
        }
    }
    /**
     * Builds a projection from the result code and intent stored in CapturePushManager, and a
     * SecurityException returns null. If the system reports a projection already started, it asks
     * the manager, or else its mService field, to stop the active projection by reflection, then
     * tries once more. Any other failure leaves the result null.
     */
    public MediaProjection createMediaProjection() {
        int resultcode = CapturePushManager.getInstance().getResultCode();
        Intent dataa = CapturePushManager.getInstance().getCaptureIntent();
        MediaProjectionManager projectionManager = CapturePushManager.getInstance().getProjectionManager();
        MediaProjection mediaProjection = null;
        try {
            mediaProjection = projectionManager.getMediaProjection(resultcode, dataa);
        } catch (Exception e) {
            if (e instanceof SecurityException) {
                NLog.info(CaptureHelper.LOG_TAG, "getMediaProjection error:" + e.getMessage());
                return null;
            }
            if (e.getMessage() != null && e.getMessage().contains("Cannot start already started MediaProjection")) {
                try {
                    if (!ReflectUtil2.invokeMethod(projectionManager, "stopActiveProjection")) {
                        Object mService = ReflectUtil2.getFieldValue(projectionManager, "mService");
                        if (mService != null) {
                            ReflectUtil2.invokeMethod(mService, "stopActiveProjection");
                        }
                    }

                } catch (Throwable e1) {
                    e1.printStackTrace();
                }

                try {
                    mediaProjection = projectionManager.getMediaProjection(resultcode, dataa);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }

        return mediaProjection;
    }
    /**
     * Resolves the parsed push host and probes it for up to 1000 ms. A lookup or probe error
     * counts as offline.
     */
    public boolean checkHostReachable() {
        boolean isOnline = true;
        try {
            InetAddress address = InetAddress.getByName(captureParam.host);
            isOnline = address.isReachable(1000);
        } catch (Exception e) {
            e.printStackTrace();
            isOnline = false;
        }

        return isOnline;
    }
    /**
     * True from the first startPush until release.
     */
    public boolean hasStreamHelper(){
        return streamHelper!=null;
    }

    /**
     * Kept in switches.enabled; onLiveSuccess reapplies it through setRecording.
     */
    public void setSystemAudioMuted(boolean muted) {
        switches.enabled=muted;
        if(videoAudioCollection==null)return;
        videoAudioCollection.setRecording(muted);
    }

}
