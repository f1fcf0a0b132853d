/*
 * Bound service that owns one CaptureHelper and exposes it to clients through an ICaptureBinder
 * stub built on each bind. The helper is created in onCreate, before any binder can be returned,
 * and torn down on a pool thread in onDestroy; every binder method except onHome checks for a null
 * helper and then does nothing or reports failure. A client normally sets its ICaptureCallBack,
 * calls start with a StartCaptureInfo, and may then toggle camera, microphone, cover, privacy or
 * ban state, edit text marks, take screenshots or re-push the stream. Subclasses supply the
 * foreground notification and can observe the callback through setICaptureCBBinder.
 */
package com.dallevex.nimogameassist.rtmp.capture;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.rtmp.Rtmp;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack;
import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.manager.StreamUserInfoMgr;
import com.dallevex.nimogameassist.rtmp.model.StartCaptureInfo;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.monitor.BitrateMonitor;
import com.dallevex.nimogameassist.rtmp.monitor.GameRtmpInfoMonitor;
import com.dallevex.nimogameassist.rtmp.monitor.StreamConnectMonitor;

public abstract class CaptureService extends Service {
    private String LOG_TAG = "ScreenCapture";
    private CaptureHelper mCaptureHelper = null;

    /*
     * 设置binder
     */
    protected void setICaptureCBBinder(ICaptureCallBack privateBinder) {
    }

    /**
     * Called at the start of every onBind, so the service is in the foreground before any client
     * gets the binder; subclasses build the notification.
     */
    protected abstract void startForegroundNotification();

    public static final int NOTIFY_ID = 100000;

    /**
     * Last callback given to setCallBack; start's delayed failure report reads it when it runs,
     * not when it is scheduled.
     */
    private ICaptureCallBack mCallBack;
    /**
     * Lets onHome forward the push URL parameter to the activity it launches; overwritten on every
     * start call, even when the helper is null or the info is rejected.
     */
    private StartCaptureInfo mStartCaptureInfo;

    @Override
    public IBinder onBind(Intent intent) {
        startForegroundNotification();
        // A new anonymous stub is created for every onBind, but all of them share this service's
        // helper, callback and start info.
        return new ICaptureBinder.Stub() {

            @Override
            public int start(final StartCaptureInfo info) throws RemoteException {
                mStartCaptureInfo = info;
                if (mCaptureHelper == null) {
                    return -1;
                }
                // A start needs a push URL parameter; the stream user info is stored in
                // StreamUserInfoMgr before the helper starts, and each time this branch runs it
                // registers a new set of monitors.
                if (info != null && info.pushUrlParam != null) {
                    StreamUserInfoMgr.getInstance().setStreamUserInfo(info.streamUserInfo);
                    mCaptureHelper.setPushUrlParam(info.pushUrlParam);
                    mCaptureHelper.start(info.fps, info.bitRate, new Point(info.width, info.height), info.isLandscape,
                            info.steamType, info.streamName, info.minBitrate, info.maxBitrate, info.liveId);
                    initMonitor();
                } else {
                    // Without push parameters the method returns -1 at once and also reports
                    // status -1 to the callback 1500 ms later on the main thread; if no callback
                    // is set by then, nothing is reported.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                try {
                                    mCallBack.setStatus(-1);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, 1500);
                    return -1;
                }
                return 0;
            }


            @Override
            public void stop() throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                // Stopping runs on the shared thread pool, so stop returns to the client before
                // the helper has finished stopping.
                RunThreadPool.executorAsync(new Runnable() {
                    @Override
                    public void run() {
                        mCaptureHelper.stop();
                    }
                });
            }

            @Override
            public void setCallBack(ICaptureCallBack payload) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                // The same callback goes to the helper, to the field that start's failure report
                // reads, and to the subclass hook.
                mCaptureHelper.setCallBack(payload);
                mCallBack = payload;
                setICaptureCBBinder(mCallBack);
            }

            @Override
            public boolean isRtmpConnect() throws RemoteException {
                if (mCaptureHelper == null) {
                    return false;
                }
                return mCaptureHelper.isRtmpConnect();
            }

            @Override
            public void onPrivate(boolean payload) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.onPrivate(payload);
            }

            @Override
            public void onCover(boolean payload) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.onCover(payload);
            }

            @Override
            public void onBan(boolean payload) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.onBan(payload);
            }

            @Override
            public void onCamera(boolean onCamera, boolean frontCamera) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.cameraOpen(onCamera, frontCamera);
            }

            @Override
            public void onHome(String className) throws RemoteException {
                try {
                    // className must name a loadable activity class; a ClassNotFoundException or
                    // any other failure in this block is only printed.
                    Class cls = Class.forName(className);
                    Intent intentPause = new Intent(CaptureService.this, cls);
                    // NEW_TASK is required because the start comes from a Service context;
                    // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity to the
                    // front instead of stacking a new one.
                    intentPause.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentPause.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentPause.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (mStartCaptureInfo != null) {
                        intentPause.putExtra("push_url_param_key", mStartCaptureInfo.getPushUrlParam());
                    }
                    int code = 0;
                    PendingIntent pendingIntent;
                    // FLAG_IMMUTABLE exists from API 23 on, so older versions pass no flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        pendingIntent = PendingIntent.getActivity(CaptureService.this, code, intentPause, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(CaptureService.this, code, intentPause, 0);
                    }
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMicrophone(boolean payload) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.microphoneOpen(payload);
            }

            @Override
            public void onRePushStream(final StartCaptureInfo info) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                // The re-push runs on a pool thread with the new size, rates and stream name;
                // unlike start it does not set the push URL or register monitors.
                RunThreadPool.executorAsync(new Runnable() {
                    @Override
                    public void run() {
                        mCaptureHelper.reInitStart(info.fps, info.bitRate,
                                info.width, info.height, info.isLandscape, info.streamName,
                                info.minBitrate, info.maxBitrate, info.liveId);
                    }
                });
            }

            @Override
            public void addText(TextMarkInfo textMarkInfo) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.addText(textMarkInfo);
            }

            @Override
            public void updateText(TextMarkInfo textMarkInfo) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.updateText(textMarkInfo);
            }

            @Override
            public void removeText(long id, boolean isAllRemove) throws RemoteException {
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.removeText(id, isAllRemove);
            }

            @Override
            public void screenShot(boolean isHorizonal, IScreenShot callBack) {
                LogUtils.d("huehn screenShot");
                if (mCaptureHelper == null) {
                    return;
                }
                mCaptureHelper.screenShot(isHorizonal, callBack);
            }
        };
    }

    /**
     * Each call adds fresh bitrate, connection and stream-info monitor instances to the shared
     * MonitorManager.
     */
    private void initMonitor() {
        MonitorManager.getInstance().addMonitor(new BitrateMonitor());
        MonitorManager.getInstance().addMonitor(new StreamConnectMonitor());
        MonitorManager.getInstance().addMonitor(new GameRtmpInfoMonitor());
    }

    public ICaptureCallBack getCallBack() {
        return mCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper gets the Application as its context; Rtmp.init must have run before this
        // service is created, because the next statement uses Rtmp.getInstance() without a null
        // check.
        mCaptureHelper = new CaptureHelper(this.getApplication());

        /** 保存service 的context  */
        Rtmp.getInstance().setServiceContext(this);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(LOG_TAG, "Capture service unbind.");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i(LOG_TAG, "Capture service rebind.");
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        Log.i(LOG_TAG, "Capture service onDestroy..");
        // Helper teardown runs on a pool thread and can finish after onDestroy returns; the
        // binder's null checks cover calls that arrive once the field is cleared.
        RunThreadPool.executorAsync(new Runnable() {
            @Override
            public void run() {
                if (mCaptureHelper != null) {
                    mCaptureHelper.onDestroy();
                    mCaptureHelper = null;
                }
            }
        });

        /** 清空service 的context  */
        Rtmp.getInstance().setServiceContext(null);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }
}
