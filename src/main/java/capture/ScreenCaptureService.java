/*
 * Bound service that exposes screen-capture control through an ICaptureBinder. onCreate builds one
 * CaptureHelper, and almost every binder method forwards to it, doing nothing or returning
 * -1/false while it is null. startCapture stores the request, starts pushing and registers
 * monitors; a request without push parameters is reported as onStarted(-1) through the registered
 * callback 1.5 s later. Subclasses supply startForeground2, run on every bind, and may react to
 * callback changes. stop, setCaptureInfo and onDestroy's release run on TaskExecutor, so these
 * calls return before the work finishes.
 */
package capture;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.rtmp.aidl.ICaptureBinder;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack;
import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.model.StartCaptureInfo;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;

import concurrent.TaskExecutor;
import app.capture.CapturePushManager;
import jj.StreamUserManager;
import app.monitor.BitrateMonitor;
import app.monitor.ConnectMonitor;
import app.monitor.StartSeldaZo;
import app.monitor2.MonitorRegistry;

public abstract class ScreenCaptureService extends Service {
    /**
     * Last callback set by registerCallback; the delayed failure report in startCapture reads it
     * when it fires, not when it is scheduled.
     */
    private ICaptureCallBack callback;
    private String captureName = "ScreenCapture";
    /**
     * Null before onCreate and after the background release that onDestroy starts; each binder
     * method checks it.
     */
    private CaptureHelper captureHelper = null;
    /**
     * Saved by startCapture before any check, so setOutputPath can pass on the push parameters of
     * the latest request, valid or not.
     */
    private StartCaptureInfo captureInfo;

    /**
     * Creates and registers three new monitor instances; called after every successful
     * startCapture.
     */
    private void registerHandlers() {
        MonitorRegistry.getInstance().register(new BitrateMonitor());
        MonitorRegistry.getInstance().register(new ConnectMonitor());
        MonitorRegistry.getInstance().register(new StartSeldaZo());
    }


    public ICaptureCallBack getCallback() {
        return callback;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Runs on every bind, before the binder is handed out.
        startForeground2();

        return new ICaptureBinder.Stub() {

            @Override
            public int startCapture(StartCaptureInfo info) throws RemoteException {

                // Stored even when the method then returns -1.
                captureInfo = info;

                if (captureHelper == null) {
                    return -1;
                }

                // A null request or a null pushUrlParam counts as failure.
                if (info != null && info.pushUrlParam != null) {

                    // Stream user info is set before the push starts.
                    StreamUserManager.getInstance().setStreamUserInfo(info.streamUserInfo);

                    captureHelper.setPushUrlParam(info.pushUrlParam);
                    // Size is sent as a Point of width and height; the other fields pass through
                    // unchanged.
                    captureHelper.startPush(info.fps, info.bitRate,
                            new Point(info.width, info.height),
                            info.isLandscape, info.steamType, info.streamName,
                            info.minBitrate, info.maxBitrate,
                            info.liveId);
                    registerHandlers();
                } else {
                    // The failure is returned at once as -1 and also sent as onStarted(-1) on the
                    // main looper after 1500 ms, but only if a callback is registered by then.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                try {
                                    callback.onStarted(-1);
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

                if (captureHelper == null) {
                    return;
                }
                // stopCapture runs on a worker thread, so stop returns before capture has ended.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        captureHelper.stopCapture();
                    }
                });
            }

            @Override
            public boolean isCapturing() throws RemoteException {
                if (captureHelper == null) {
                    return false;
                }
                // Capturing means the helper currently has a stream helper.
                return captureHelper.hasStreamHelper();
            }

            @Override
            public void registerCallback(ICaptureCallBack callBack) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                // The helper gets the callback first; then it is stored and the subclass hook is
                // told about it.
                captureHelper.setCaptureCallBack(callBack);
                callback = callBack;
                onCallbackChanged(callback);
            }

            @Override
            public void setMicEnabled(boolean micEnabled) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.setMicMuted(micEnabled);
            }

            @Override
            public void setMirror(boolean enabled) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.setCameraPreviewEnabled(enabled);
            }

            @Override
            public void setDebug(boolean mute) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.setSystemAudioMuted(mute);
            }

            @Override
            public void setOutputPath(String assistantClassName) throws RemoteException {
                try {
                    // Loads the named class and starts it as an activity through a PendingIntent,
                    // adding the last request's push parameters under "push_url_param_key". A
                    // class that is not found, or any other failure, is printed and ignored.
                    Class cls = Class.forName(assistantClassName);
                    Intent intent = new Intent(ScreenCaptureService.this, cls);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (captureInfo != null) {
                        intent.putExtra("push_url_param_key", captureInfo.getPushUrlParam());
                    }
                    PendingIntent pendingIntent;
                    // FLAG_IMMUTABLE exists from API 23 (M); older releases get no flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        pendingIntent = PendingIntent.getActivity(ScreenCaptureService.this,
                                0, intent, PendingIntent.FLAG_IMMUTABLE);
                    else {
                        pendingIntent = PendingIntent.getActivity(ScreenCaptureService.this,
                                0, intent, 0);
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
            public void setPaused(boolean paused) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.setCameraMuted(paused);
            }

            @Override
            public void screenShot(boolean jpg, IScreenShot viewShot) {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.takeScreenShot(jpg, viewShot);
            }

            @Override
            public void setDelay(long delayMillis, boolean isVideo) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.setAudioDelay(delayMillis, isVideo);
            }

            @Override
            public void addTextMark(TextMarkInfo info) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.addTextMark(info);
            }

            @Override
            public void updateTextMark(TextMarkInfo info) throws RemoteException {
                if (captureHelper == null) {
                    return;
                }
                captureHelper.setTextMark(info);
            }

            @Override
            public void setCaptureInfo(final StartCaptureInfo info) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                // Restart runs on TaskExecutor and reads info there, so info must be non-null.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        captureHelper.restartWithParams(
                                info.fps, info.bitRate, info.width, info.height, info.isLandscape,
                                info.streamName, info.minBitrate, info.maxBitrate,
                                info.liveId);
                    }
                });
            }

            @Override
            public void setMuteState(boolean mute, boolean isFrontCamera) throws RemoteException {

                if (captureHelper == null) {
                    return;
                }
                captureHelper.onCameraOpen(mute, isFrontCamera);
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        captureHelper = new CaptureHelper(getApplication());
        CapturePushManager.getInstance().setContext(this);
    }

    @Override
    public void onDestroy() {
        // Release runs on a worker thread; onDestroy goes on to clear the push manager's context
        // and the foreground state without waiting.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (captureHelper != null) {
                    captureHelper.release();
                    captureHelper = null;
                }
            }
        });

        CapturePushManager.getInstance().setContext(null);

        // true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Subclass hook run from onBind, before the binder is returned.
     */
    protected abstract void startForeground2();

    /**
     * Does nothing by default; called after each registerCallback while a helper exists.
     */
    protected void onCallbackChanged(ICaptureCallBack callback) {

    }

}
