/*
 * Collects face-detection results into throttled samples and uploads them in batches. Callers on
 * any thread pass results to onFaceResult, which posts them to a main-looper Handler, so isStart,
 * the sample buffer and the last-sample time are only read and written on the main thread inside
 * handleMessage. start() begins a report cycle that re-posts itself every report interval. stop()
 * removes pending start and report messages, then posts a STOP that clears buffered samples.
 * destroy() disposes in-flight upload subscriptions and drops every queued message.
 */
package com.dallevex.nimogameassist.openlive.detect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.view.FaceDetectResultListener;
import com.dallevex.nimogameassist.openlive.wup.model.facedetect.FaceDetectModelImpl;
import com.dallevex.nimogameassist.openlive.wup.model.facedetect.IFaceDetectModel;
import com.calnorel.wup.nagetiveliveservant.FaceStat;
import com.calnorel.wup.nagetiveliveservant.LiveFaceData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class FaceDetectTracker implements FaceDetectResultListener, Handler.Callback {

    private static final String TAG = "FaceDetectTracker";
    /**
     * Message codes dispatched by handleMessage; stop() removes pending START and REPORT,
     * destroy() removes all of them.
     */
    private static final int MSG_TYPE_START = 1;
    private static final int MSG_TYPE_STOP = 2;
    private static final int MSG_TYPE_DETECT = 3;
    private static final int MSG_TYPE_REPORT = 4;

    // 人脸识别时间间隔
    public static final int DEFAULT_DETECT_INTERVAL = 1000;
    // 上报time
    public static final int DEFAULT_REPORT_INTERVAL = 5000;

    private CompositeDisposable disposable;
    private Handler mHandler;
    /**
     * Uptime of the last accepted sample; starting at 0 lets the first result through once uptime
     * exceeds the detect interval.
     */
    private long mLastDetectMillis = 0;
    private long mDetectInterval;
    private long mReportInterval;
    private ArrayList<LiveFaceData> pastFaceDataList = new ArrayList<>();
    private IFaceDetectModel faceDetectModel;
    private FaceDetectTraceListener faceDetectTraceListener;
    private boolean isStart = false;

    public FaceDetectTracker(long detectInterval, long reportInterval) {
        disposable = new CompositeDisposable();
        faceDetectModel = new FaceDetectModelImpl();
        // Bound to the main looper so message handling runs on one thread whichever thread calls
        // the public methods.
        mHandler = new Handler(Looper.getMainLooper(), this);
        mDetectInterval = detectInterval;
        mReportInterval = reportInterval;
    }

    public void setFaceDetectTraceListener(FaceDetectTraceListener faceDetectTraceListener) {
        this.faceDetectTraceListener = faceDetectTraceListener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TYPE_START:
                isStart = true;
                // The first report fires one full interval after starting; reportTrace then keeps
                // the chain going.
                mHandler.sendEmptyMessageDelayed(MSG_TYPE_REPORT, mReportInterval);
                break;
            case MSG_TYPE_STOP:
                isStart = false;
                pastFaceDataList.clear();
                break;
            case MSG_TYPE_REPORT:
                reportTrace();
                break;
            case MSG_TYPE_DETECT:
                if (msg.obj instanceof STFaceData) {
                    STFaceData stFaceData = (STFaceData) msg.obj;
                    addTrace(stFaceData);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void addTrace(STFaceData stFaceData) {
        if (!isStart) return;
        long now = SystemClock.uptimeMillis();
        // Strict comparison throttles sampling: with a 1000 ms interval and the last sample at
        // 5000, results at 5800 or 6000 are dropped and one at 6001 is kept.
        if (now - mLastDetectMillis > mDetectInterval) {
            mLastDetectMillis = now;

            FaceStat faceStat = new FaceStat();
            faceStat.fPixelW = stFaceData.width;
            faceStat.fPixelH = stFaceData.height;
            faceStat.fYaw = stFaceData.yaw;
            faceStat.fPitch = stFaceData.pitch;
            faceStat.fRoll = stFaceData.roll;
            // 1 only when neither eye is reported closed; a single closed eye gives 0.
            faceStat.iEyesOpen = (!stFaceData.leftEyeClose && !stFaceData.rightEyeClose) ? 1 : 0;
            // Edges become origin plus size, e.g. left 10 and right 110 give width 100; a missing
            // rect gives an all-zero box.
            if (stFaceData.rect != null) {
                faceStat.fFaceRectX = stFaceData.rect.left;
                faceStat.fFaceRectY = stFaceData.rect.top;
                faceStat.fFaceRectW = stFaceData.rect.right - stFaceData.rect.left;
                faceStat.fFaceRectH = stFaceData.rect.bottom - stFaceData.rect.top;
            } else {
                faceStat.fFaceRectX = 0;
                faceStat.fFaceRectY = 0;
                faceStat.fFaceRectW = 0;
                faceStat.fFaceRectH = 0;
            }
            LiveFaceData data = new LiveFaceData();
            // Whole seconds since the epoch, unlike the uptime clock used for throttling.
            data.lTs = System.currentTimeMillis() / 1000;
            data.tFace = faceStat;
            pastFaceDataList.add(data);

            if (faceDetectTraceListener != null) {
                faceDetectTraceListener.onFaceDataReceived(data);
            }
        }
    }

    private void reportTrace() {
        if (!isStart) return;
        // A copy of the buffer is sent, so clearing the buffer right after leaves the request's
        // list intact; the response is only logged.
        if (pastFaceDataList.size() > 0) {
            // 发起上报请求
            disposable.add(faceDetectModel.reportLiveFace(new ArrayList<>(pastFaceDataList))
                    .subscribe(
                            rsp -> KLog.debug(TAG, "reportLiveFace " + rsp.iCode),
                            error -> KLog.error(TAG, "reportLiveFace error: " + error.getMessage())
                    )
            );
            // 清空数据
            pastFaceDataList.clear();
        }
        // Re-posts even when nothing was sent, keeping the cycle alive until stop() or destroy()
        // removes the message.
        mHandler.sendEmptyMessageDelayed(MSG_TYPE_REPORT, mReportInterval);
    }

    public void start() {
        mHandler.sendEmptyMessage(MSG_TYPE_START);
    }

    public void stop() {
        // Pending START and REPORT go first so no report fires after the STOP that clears the
        // buffer.
        mHandler.removeMessages(MSG_TYPE_START);
        mHandler.removeMessages(MSG_TYPE_REPORT);
        mHandler.sendEmptyMessage(MSG_TYPE_STOP);
    }

    public void destroy() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFaceResult(STFaceData stFaceData) {
        // The result rides in msg.obj; handleMessage ignores a DETECT whose obj is not an
        // STFaceData.
        Message msg = Message.obtain(mHandler, MSG_TYPE_DETECT, stFaceData);
        mHandler.sendMessage(msg);
    }
}
