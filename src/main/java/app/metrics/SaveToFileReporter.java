/*
 * Times a video export from startSaving to reportSaveResult and sends its result. A 60-second
 * watchdog is rearmed by each startTimeout progress call; if progress stalls, it dumps all threads
 * and reports a failure. After the first result, finished makes later results be dropped. The one
 * exception is a success after a stall, which is sent as a second record with a note.
 */
package app.metrics;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;
import app.sticker.ThreadDumpUtil;

import java.util.ArrayList;

public class SaveToFileReporter extends BaseReporter {

    private static SaveToFileReporter instance = new SaveToFileReporter();

    private long startTime = 0; // 开启保存
    private long videoDuration = 0;
    private boolean finished = false;
    private int currentProgress = 0;
    private boolean timedOut = false;

    public static SaveToFileReporter getInstance() {
        return instance;
    }

    public String getReportName() {
        return "show.videoeditor.editor.savetofile";
    }

    /**
     * Fires 60000 ms after the last startTimeout, dumps every thread's stack, marks timedOut and
     * reports code -1000 with the last progress seen.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            L.info("SaveToFileReporter","合成进度卡住没有更新");
            ThreadDumpUtil.printAllThreads();
            timedOut = true;
            reportSaveResult(0, -1000, "合成进度卡住没有更新currentProgress = " + currentProgress);
        }
    };

    /**
     * Cancels the watchdog without reporting anything.
     */
    public void cancelTimeout() {
        if (ArkValue.gMainHandler != null) ArkValue.gMainHandler.removeCallbacks(timeoutTask);
    }

    /**
     * Each call cancels and reposts, so the task fires only after 60 s with no progress; without a
     * main handler, neither the watchdog nor the progress value is set.
     */
    public void startTimeout(int progress) {
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(timeoutTask);
            currentProgress = progress;
            ArkValue.gMainHandler.postDelayed(timeoutTask, 60000);
        }
    }

    // 启动合成视频开始计时
    public void startSaving(long duration) {
        L.info("SaveToFileReporter", "startSaveToFile");
        startTime = System.currentTimeMillis();
        videoDuration = duration;
        finished = false;
        currentProgress = 0;
        timedOut = false;
    }

    // success  是否成功  0代表失败 1 代表成功
    // code  错误码
    // msg  错误信息
    public void reportSaveResult(int success, int code, String msg) {
        // Any result stops the watchdog so it cannot report afterwards.
        if (ArkValue.gMainHandler != null) ArkValue.gMainHandler.removeCallbacks(timeoutTask);
        L.info("SaveToFileReporter", "startSaveToFile report");
        boolean canReport = true;
        String overTime = "";
        // Before the first report anything may be sent; afterwards only a success following a
        // stall is sent, e.g. stall report, then success 1 is sent with the note, while a later
        // failure is dropped.
        if (finished) {
            if (timedOut && success == 1) {
                overTime = "合成超时了，但是成功了。";
                canReport = true;
            } else
                canReport = false;
        }
        if (canReport) {
            // Measured from startSaving, so after a stall it covers the whole export, not just the
            // time since the stall.
            long spendTime = System.currentTimeMillis() - startTime;
            MetricDetail detail = createDetail();

            // 设置维度
            ArrayList<Dimension> dimensions = new ArrayList<>();
            Dimension dimension = new Dimension();
            dimension.sName = "success";
            dimension.sValue = String.valueOf(success);
            dimensions.add(dimension);

            dimension = new Dimension();
            dimension.sName = "uid";
            dimension.sValue = String.valueOf(LoginApi.getUid());
            dimensions.add(dimension);

            dimension = new Dimension();
            dimension.sName = "err_code";
            dimension.sValue = String.valueOf(code);
            dimensions.add(dimension);

            dimension = new Dimension();
            dimension.sName = "err_msg";
            dimension.sValue = msg + overTime;
            dimensions.add(dimension);

            dimension = new Dimension();
            dimension.sName = "video_duration";
            dimension.sValue = String.valueOf(videoDuration);
            dimensions.add(dimension);

            dimension = new Dimension();
            dimension.sName = "edit_info";
            dimension.sValue = "";
            dimensions.add(dimension);
            detail.vDimension = dimensions;

            // 设置上报内容
            ArrayList<Field> fields = new ArrayList<>();
            Field field = new Field();
            field.sName = "spend_time";
            field.fValue = spendTime;
            fields.add(field);
            detail.vFiled = fields;
            report(detail);
            // Setting finished blocks further reports except a late success; startTime is kept
            // after a timeout so a late success reports the real duration.
            if (!timedOut) startTime = 0;
            finished = true;
        }
    }

}
