/*
 * Measures importing a draft into an editing timeline and sends one result per import. The result
 * is a success with its elapsed time, a failure code, a native SDK error, or a 5-second timeout.
 * Expected order: updateMissingFileState, startImport, startTimeoutWatch, then onImportSuccess or
 * onImportFailed, with onSvkitError allowed while importing. The reported, importing and timedOut
 * flags decide which later calls may still report. All state lives in the singleton, so it tracks
 * one import at a time.
 */
package app.metrics;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;

import java.util.ArrayList;

public class DraftImportReporter extends BaseReporter {

    private static DraftImportReporter instance = new DraftImportReporter();

    public static DraftImportReporter getInstance() {
        return instance;
    }

    /**
     * Set only by onImportSuccess.
     */
    private long importSpendTime = 0;
    private long importStartTime = 0;
    private String reportName="show.videoedtor.edtor.draft_import";

    /**
     * Set by every reportImport and cleared only by startTimeoutWatch; it keeps the timeout task
     * and onImportFailed from reporting a second time.
     */
    private boolean reported = false;
    /**
     * Set by startImport and cleared by reportImport; onSvkitError reports only while it is true.
     */
    private boolean importing = false;
    /**
     * Set when the 5-second task runs, so a later success can be labelled as late.
     */
    private boolean timedOut = false;
    /**
     * Missing-file code and message, carried into the success and timeout reports.
     */
    private int errorCode = 0;
    private String errorMessage = "";

    public String getReportName() {
        return reportName;
    }

    /**
     * Posted on the main handler 5000 ms after startTimeoutWatch; it reports a failure with native
     * code -100 and a fixed time of 5000 unless a result was already sent.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            L.info("DraftImportReporter", "超时上报 =");
            if (!reported)
                reportImport(0, errorCode, errorMessage, -100, "草稿导入CreateTimeLine超5秒",
                        5000L);
        }
    };

    /**
     * Chooses a single code by priority: audio, recording, video, overlay, sticker; e.g. video and
     * sticker both missing gives 102. Nothing missing resets to 0 and "".
     */
    public void updateMissingFileState(boolean stickerMissing, boolean videoMissing, boolean audioMissing,
                                       boolean recordingMissing, boolean overlayMissing) {
        if (audioMissing) {
            errorCode = 104;
            errorMessage = "本地音乐文件丢失(可正常导入)";
        } else if (recordingMissing){
            errorCode = 105;
            errorMessage = "本地录音文件丢失(可正常导入)";
        } else if (videoMissing) {
            errorCode = 102;
            errorMessage = "本地视频文件丢失(可正常导入)";
        } else if (overlayMissing){
            errorCode = 105;
            errorMessage = "本地画中画文件丢失(可正常导入)";
        }else if (stickerMissing) {
            errorCode = 103;
            errorMessage = "本地贴纸文件丢失(可正常导入)";
        }else {
            errorCode = 0;
            errorMessage = "";
        }
    }


    /**
     * Zero means start now; a nonzero value is taken as the start time in ms.
     */
    public void startImport(long importStartTime) {
        importing = true;
        if (importStartTime == 0)
            this.importStartTime = System.currentTimeMillis();
        else
            this.importStartTime = importStartTime;
        L.info("DraftImportReporter", "startImportTime =" + this.importStartTime);
    }

    public void startTimeoutWatch() {
        L.info("DraftImportReporter", "importOverTime =" + "埋下超时逻辑");
        // 上报超时逻辑
        reported = false;
        timedOut = false;
        if (ArkValue.gMainHandler != null) {
            // Removing before posting leaves at most one pending task, so repeated calls restart
            // the 5-second window.
            ArkValue.gMainHandler.removeCallbacks(timeoutTask);
            ArkValue.gMainHandler.postDelayed(timeoutTask, 5000L);
        }
    }

    /**
     * Always sends, so callers do the gating. Dimensions are success, uid, code, msg, native_code
     * and native_msg, with import_time as the field. Afterwards the import counts as reported and
     * finished.
     */
    public void reportImport(int success, int code, String msg, int nativeCode, String nativeMessage,
                             long time) {
        MetricDetail detail = createDetail();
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
        dimension.sName = "code";
        dimension.sValue = String.valueOf(code);
        dimensions.add(dimension);

        dimension = new Dimension();
        dimension.sName = "msg";
        dimension.sValue = msg;
        dimensions.add(dimension);

        dimension = new Dimension();
        dimension.sName = "native_code";
        dimension.sValue = String.valueOf(nativeCode);
        dimensions.add(dimension);

        dimension = new Dimension();
        dimension.sName = "native_msg";
        dimension.sValue = nativeMessage;
        dimensions.add(dimension);

        detail.vDimension = dimensions;
        // 设置上报内容
        ArrayList<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "import_time";
        field.fValue = time;
        fields.add(field);
        detail.vFiled = fields;
        report(detail);

        reported = true;
        importing = false;
    }

    public void onSvkitError(int nativeCode, String nativeMessage) {
        L.info("DraftImportReporter", "onSvkitError nativeCode =" + nativeCode);
        if (!importing)
            return;
        // Native errors are sent as failures with no timing.
        reportImport(0, 0, "", nativeCode, nativeMessage, 0);
    }

    public void onImportFailed(int errorCode, String errorMsg) {
        // Cancels the timeout first so it cannot fire after this failure.
        if (ArkValue.gMainHandler != null) ArkValue.gMainHandler.removeCallbacks(timeoutTask);
        // A result already sent by the timeout or a native error suppresses this one.
        if (reported)
            return;
        reportImport(0, errorCode, errorMsg, 0, "", 0);
    }

    /**
     * Reports even if a result was already sent; e.g. start at 10000 ms and success at 16200 ms
     * after the timeout fired gives a second record with import_time 6200 and the late note.
     */
    public void onImportSuccess() {
        if (ArkValue.gMainHandler != null) ArkValue.gMainHandler.removeCallbacks(timeoutTask);
        importSpendTime = System.currentTimeMillis() - importStartTime;
        L.info("DraftImportReporter", "importTime success =" + importSpendTime);
        String message = "";
        if (timedOut)
            message = "导入超时但是最后成功了。";
        reportImport(1, errorCode, errorMessage, 0, message, importSpendTime);
    }

}
