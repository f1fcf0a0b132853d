/*
 * Samples face-detection results into batches of LiveFaceData records and uploads each batch
 * through an IFaceDetectModel on a fixed interval. Start, stop and incoming results arrive as
 * messages on a main-looper handler, so faceDataList, reporting and lastSampleTime are only
 * changed on that one thread. start schedules the first REPORT_DATA after reportIntervalMillis,
 * and each report schedules the next one while reporting stays true. stop drops pending start and
 * report messages and discards unsent samples. release disposes upload subscriptions and removes
 * every queued message.
 */
package app.facedetect2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import app.facedetect.FaceDetectReporter;
import app.log2.Logger2;

import com.dallevex.mint.quatebex.api.facedetect.STFaceData;
import com.dallevex.nimogameassist.beauty.view.FaceDetectResultListener;
import com.dallevex.nimogameassist.beauty.virtual.VirtualEventMonitor;
import com.dallevex.nimogameassist.openlive.detect.FaceDetectTraceListener;
import com.dallevex.nimogameassist.openlive.wup.model.facedetect.IFaceDetectModel;
import com.calnorel.wup.nagetiveliveservant.FaceStat;
import com.calnorel.wup.nagetiveliveservant.LiveFaceData;
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 *  人脸数据上报
 */
public class FaceDetectTracker implements FaceDetectResultListener, Handler.Callback {

    private static final String TAG = "FaceDetectTracker";
    /**
     * Uptime in ms of the last accepted sample; starting at 0 lets the first result through once
     * uptime exceeds minIntervalMillis.
     */
    private long lastSampleTime = 0;
    // 采样间隔
    private long minIntervalMillis;
    // 上报间隔
    private long reportIntervalMillis;
    // 上报List
    private ArrayList<LiveFaceData> faceDataList = new ArrayList<>();

    /**
     * Private tick that reportFaceData posts to itself, kept apart from the public message codes 1
     * to 3.
     */
    private static final int REPORT_DATA = 0x4;

    /**
     * Collects the upload subscriptions so release can dispose any still in flight.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private IFaceDetectModel faceDetectModel = new FaceDetectReporter();
    private FaceDetectTraceListener traceListener;

    //采集开启标志
    private boolean reporting = false;

    /**
     * Bound to the main looper with this class as callback, so messages posted from any thread are
     * handled one at a time there.
     */
    private Handler handler=new Handler(Looper.getMainLooper(),this);
    public static final int START_COLLECT = 0x1;
    public static final int HANDLE_FACE_DATA = 0x3;
    public static final int STOP_COLLECT = 0x2;

    public FaceDetectTracker(long minIntervalMillis, long reportIntervalMillis){
        this.minIntervalMillis = minIntervalMillis;
        this.reportIntervalMillis = reportIntervalMillis;
    }

    /**
     * Keeps at most one sample per minIntervalMillis, using a strict comparison: with an interval
     * of 500 and a last sample at 10000, results at 10400 and 10500 are dropped and one at 10501
     * is kept.
     */
    private void handleFaceData(STFaceData data){
        if (!reporting){
            return;
        }
        long nowTime = SystemClock.uptimeMillis();
        if (nowTime-lastSampleTime>minIntervalMillis){
            lastSampleTime = nowTime;

            FaceStat faceStat = new FaceStat();
            faceStat.fPixelW = data.width;
            faceStat.fPixelH = data.height;
            faceStat.fYaw = data.yaw;
            faceStat.fPitch = data.pitch;
            faceStat.fRoll = data.roll;
            // Set to 1 only when neither eye is reported closed.
            faceStat.iEyesOpen = data.leftEyeClose || data.rightEyeClose ? 0 : 1;
            // A missing face rectangle is sent as all zeros; otherwise width and height come from
            // the edge differences.
            if (null!=data.rect) {
                faceStat.fFaceRectX = data.rect.left;
                faceStat.fFaceRectY = data.rect.top;
                faceStat.fFaceRectW = data.rect.right - data.rect.left;
                faceStat.fFaceRectH = data.rect.bottom - data.rect.top;
            }else{
                faceStat.fFaceRectX = 0;
                faceStat.fFaceRectY = 0;
                faceStat.fFaceRectW = 0;
                faceStat.fFaceRectH = 0;
            }
            // 0 marks a real detected face, unlike the placeholder built in reportFaceData.
            faceStat.iVirtual = 0;

            LiveFaceData liveFaceData = new LiveFaceData();
            // The record timestamp is wall-clock seconds, while throttling uses uptime
            // milliseconds.
            liveFaceData.lTs = System.currentTimeMillis() / 1000;
            liveFaceData.tFace = faceStat;
            faceDataList.add(liveFaceData);
            if (null!=traceListener){
                traceListener.onFaceDataReceived(liveFaceData);
            }
        }
    }

    private static void onReportSuccess(ReportLiveFaceRsp rsp) throws Exception {
        Logger2.i(TAG, "reportLiveFace " + rsp.iCode);
    }

    private static void onReportError(Throwable throwable) throws Exception {
        Logger2.error(TAG, "reportLiveFace error: " + throwable.getMessage());
    }

    private void reportFaceData(){
        // Returning here without rescheduling is what ends the periodic report chain after a stop.
        if (!reporting){
            return;
        }
        // If no face was sampled in this interval and a model is selected, a placeholder with
        // iVirtual 1 is sent so the interval still produces a record.
        if (faceDataList.size()==0 &&
                VirtualEventMonitor.getInstance().isModelSelected()){
            FaceStat faceStat = new FaceStat();
            faceStat.iVirtual = 1;
            LiveFaceData faceData = new LiveFaceData();
            faceData.lTs = System.currentTimeMillis() / 1000;
            faceData.tFace = faceStat;
            faceDataList.add(faceData);
        }
        if (faceDataList.size()>0){
            // A copy is handed to the upload so that clearing faceDataList right after does not
            // change the batch being sent.
            Disposable disposable = faceDetectModel.reportLiveFace(new ArrayList<>(faceDataList))
                    .subscribe(FaceDetectTracker::onReportSuccess,FaceDetectTracker::onReportError);
            compositeDisposable.add(disposable);
            faceDataList.clear();
        }
        // Rescheduled even when nothing was sent, so reporting keeps ticking while active.
        handler.sendEmptyMessageDelayed(REPORT_DATA,reportIntervalMillis);
    }

    public void release(){
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void setTraceListener(FaceDetectTraceListener traceListener) {
        this.traceListener = traceListener;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what){
            case REPORT_DATA:
                reportFaceData();
                break;
            // Removing any pending REPORT_DATA first keeps a single report chain if start is
            // called repeatedly.
            case START_COLLECT:
                reporting = true;
                handler.removeMessages(REPORT_DATA);
                handler.sendEmptyMessageDelayed(REPORT_DATA, reportIntervalMillis);
                break;
            case STOP_COLLECT:
                reporting = false;
                // Unsent samples are thrown away rather than uploaded.
                faceDataList.clear();
                break;
            case HANDLE_FACE_DATA:
                if (msg.obj instanceof STFaceData){
                    handleFaceData((STFaceData) msg.obj);
                }
                break;
        }
        // Returns true for every code, unknown ones included, so no other handling runs.
        return true;
    }

    public void start(){
        handler.sendEmptyMessage(START_COLLECT);
    }

    public void stop(){
        // Dropping a queued START_COLLECT and REPORT_DATA means no report is scheduled once
        // STOP_COLLECT runs.
        handler.removeMessages(START_COLLECT);
        handler.removeMessages(REPORT_DATA);
        handler.sendEmptyMessage(STOP_COLLECT);
    }

    @Override
    public void onFaceResult(@NonNull STFaceData faceData) {
        // The result is posted instead of handled here, so the sample list is only changed on the
        // main thread.
        Message message = Message.obtain(handler,HANDLE_FACE_DATA, faceData);
        handler.sendMessage(message);
    }
}
