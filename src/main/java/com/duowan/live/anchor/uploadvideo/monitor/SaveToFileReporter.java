/*
 * Reports the outcome of one save-to-file run and watches for stalled progress. startSaveToFile
 * resets the state and start time. Each onCompileProgress restarts a 60-second timer on the main
 * handler; if no progress arrives in time, overTimeRunnable sends a failure with code -1000 and
 * the last progress. report sends the success flag, uid, error, video duration and elapsed time,
 * then drops later calls. The exception is a success after a timeout, which is still sent with a
 * note. onCompileCancel only stops the timer.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.util.ThreadHelper;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;

import java.util.ArrayList;
import java.util.List;

public class SaveToFileReporter extends AbsReporter {
    private static final String TAG = "SaveToFileReporter";
    private static SaveToFileReporter mInstance = new SaveToFileReporter();

    /**
     * Milliseconds without a progress update before the run counts as stalled.
     */
    public static final int LIMIT_TIME = 60000;

    private long startTime = 0;
    private long videoDuration = 0;
    private boolean isReport = false;
    /**
     * Last progress value seen; it is put into the timeout message.
     */
    private int currentProgress = 0;
    /**
     * True once the timer has fired, which lets one later success still be reported.
     */
    private boolean isReportOverTime = false;

    public static SaveToFileReporter getInstance() {
        return mInstance;
    }

    /**
     * Must be called before each run, since it clears isReport; otherwise the new run's report is
     * dropped.
     */
    public void startSaveToFile(long videoDuration) {
        L.info(TAG, "startSaveToFile");
        this.startTime = System.currentTimeMillis();
        this.videoDuration = videoDuration;
        isReport = false;
        currentProgress = 0;
        isReportOverTime = false;
    }

    public void report(int isSuccess, int errCode, String errMsg) {
        // Any report cancels the pending timer, so a finished run cannot later be reported as
        // stalled.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(overTimeRunnable);
        }
        L.info(TAG, "startSaveToFile report");
        String overTimeTips = "";
        // Trace: after a timeout report, isReport and isReportOverTime are both true, so a success
        // adds the note and is sent, while a failure returns. After a normal report
        // isReportOverTime is false, so every later call returns.
        if(isReport){
            if(isReportOverTime && isSuccess == 1){
                overTimeTips = "合成超时了，但是成功了。";
            }else {
                return;
            }
        }
        long spendTime = System.currentTimeMillis() - startTime;
        MetricDetail detail = getMetricDetail();
        List<Dimension> dms = new ArrayList();
        Dimension dm = new Dimension();
        dm.sName = "success";
        dm.sValue = String.valueOf(isSuccess);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "uid";
        dm.sValue = String.valueOf(LoginApi.getUid());
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "err_code";
        dm.sValue = String.valueOf(errCode);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "err_msg";
        dm.sValue = errMsg + overTimeTips;
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "video_duration";
        dm.sValue = String.valueOf(videoDuration);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "edit_info";
        dm.sValue = "";
        dms.add(dm);
        detail.vDimension = (ArrayList) dms;
        List<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "spend_time";
        field.fValue = spendTime;
        fields.add(field);
        detail.vFiled = (ArrayList) fields;
        doReport(detail);
        // After a timeout failure startTime is kept, so a later success measures spend_time from
        // the real start; otherwise it is reset to 0.
        if (!isReportOverTime || isSuccess == 1) {
            startTime = 0;
        }
        isReport = true;
    }

    //编译超时的逻辑
    //每次进度更新后重新计时，1分钟内进度没有再更新就上报超时。

    public void onCompileProgress(int progress) {
        // Without a main handler no timer is armed, and the progress value is not recorded either.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(overTimeRunnable);
            currentProgress = progress;
            ArkValue.gMainHandler.postDelayed(overTimeRunnable, LIMIT_TIME);
        }
    }

    private Runnable overTimeRunnable = new Runnable() {
        @Override
        public void run() {
            L.info(TAG, "合成进度卡住没有更新");
            ThreadHelper.printAllThread();
            isReportOverTime = true;
            SaveToFileReporter.this.report(0, -1000, "合成进度卡住没有更新" + "currentProgress = " + currentProgress);
        }
    };

    //取消编译的逻辑
    public void onCompileCancel() {
        // Only stops the timer; no report is sent and isReport is left as it is.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(overTimeRunnable);
        }
    }

    @Override
    public String getIndexName() {
        return "show.videoeditor.editor.savetofile";
    }


}
