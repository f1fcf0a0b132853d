/*
 * Tracks one draft import and sends one metric for how it ended: success with elapsed time, an
 * error, or a timeout. startImport records the start time and importOverTime arms a 5-second timer
 * on the main handler. Then finishImport, reportError, onSvkitError or the timer call report,
 * which builds the dimensions and the import_time field and passes them to doReport. setWhatLost
 * stores a lost-file code and message that the success and timeout reports carry. report sets
 * isReport and clears isDraftImporting, so reportError and the timer stop sending and onSvkitError
 * returns early; finishImport checks neither flag.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;

import java.util.ArrayList;
import java.util.List;

public class DraftImportReporter extends AbsReporter {
    public static final String TAG = "DraftImportReporter";

    /**
     * Created eagerly when the class loads, so every caller shares one set of import flags and
     * times.
     */
    private static DraftImportReporter mInstance = new DraftImportReporter();

    public static DraftImportReporter getInstance() {
        return mInstance;
    }

    /**
     * Milliseconds from startImportTime to finishImport; set only by finishImport.
     */
    private long importTime = 0L;
    private long startImportTime = 0L;
    private String indexName = "show.videoedtor.edtor.draft_import";
    private boolean isReport = false;//是否已经上报过，如果已上报过，后面不再上报。
    /**
     * Becomes true in startImport and false in report; onSvkitError ignores errors while it is
     * false.
     */
    private boolean isDraftImporting = false;
    /**
     * Set when the timer fires, even if a report was already sent, so finishImport can mark a late
     * success.
     */
    private boolean isImportOverTime = false;

    public static final int ERR_GET_THUMBS_FAIL = 101;
    public static final String ERR_GET_THUMBS_FAIL_MSG = "初始化序列图失败";
    public static final int ERR_VIDEO_FILE_LOST = 102;
    public static final String ERR_VIDEO_FILE_LOST_MSG = "本地视频文件丢失(可正常导入)";
    public static final int ERR_STICKER_FILE_LOST = 103;
    public static final String ERR_STICKER_FILE_LOST_MSG = "本地贴纸文件丢失(可正常导入)";
    public static final int ERR_MUSIC_FILE_LOST = 104;
    public static final String ERR_MUSIC_FILE_LOST_MSG = "本地音乐文件丢失(可正常导入)";
    public static final int ERR_RECORD_FILE_LOST = 105;
    public static final String ERR_RECORD_FILE_LOST_MSG = "本地录音文件丢失(可正常导入)";
    public static final int ERR_VIDEO_STICKERS_FILE_LOST = 105;
    public static final String ERR_VIDEO_STICKERS_FILE_LOST_MSG = "本地画中画文件丢失(可正常导入)";

    /**
     * Only the first true flag in this order is kept: music, record, video, picture-in-picture,
     * sticker. For example, if sticker and music files are both lost, only 104 is stored. With all
     * flags false, the code goes back to 0 and the message to "".
     */
    public void setWhatLost(boolean isStickerFileLost, boolean isVideoFileLost, boolean isMusicFileLost, boolean isRecordFileLost, boolean isVideoStickersFileLost) {

        if (isMusicFileLost) {
            lostCode = ERR_MUSIC_FILE_LOST;
            lostMsg = ERR_MUSIC_FILE_LOST_MSG;
        } else if (isRecordFileLost) {
            lostCode = ERR_RECORD_FILE_LOST;
            lostMsg = ERR_RECORD_FILE_LOST_MSG;
        } else if (isVideoFileLost) {
            lostCode = ERR_VIDEO_FILE_LOST;
            lostMsg = ERR_VIDEO_FILE_LOST_MSG;
        } else if (isVideoStickersFileLost) {
            lostCode = ERR_VIDEO_STICKERS_FILE_LOST;
            lostMsg = ERR_VIDEO_STICKERS_FILE_LOST_MSG;
        } else if (isStickerFileLost) {
            lostCode = ERR_STICKER_FILE_LOST;
            lostMsg = ERR_STICKER_FILE_LOST_MSG;
        } else {
            lostCode = 0;
            lostMsg = "";
        }
    }


    public void startImport(long startTime) {
        isDraftImporting = true;
        // A startTime of 0 means the caller has no timestamp, so the current wall-clock time is
        // used.
        if (startTime == 0) {
            startImportTime = System.currentTimeMillis();
        } else {
            startImportTime = startTime;
        }

        L.info(TAG, "startImportTime =" + startImportTime);
    }

    //埋下超时逻辑
    public void importOverTime() {
        L.info(TAG, "importOverTime =埋下超时逻辑");
        // Clears both flags so the new import can be reported and is not marked as overtime by an
        // earlier run.
        isReport = false;
        isImportOverTime = false;
        if (ArkValue.gMainHandler != null) {
            // Removing the runnable before posting keeps only one pending timer, so a second call
            // restarts the 5000 ms window.
            ArkValue.gMainHandler.removeCallbacks(importRunnable);
            ArkValue.gMainHandler.postDelayed(importRunnable, 5000);
        }
    }

    public void finishImport() {
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(importRunnable);
        }
        // Example: start at 1000 and finish at 3500 gives 2500 ms. startImport must have run
        // first; otherwise startImportTime is 0 and the result is the full clock value.
        importTime = System.currentTimeMillis() - startImportTime;
        L.info(TAG, "importTime success =" + importTime);
        String overTimeTips = isImportOverTime ? "导入超时但是最后成功了。" : "";
        // A successful import still carries lostCode and lostMsg, so missing local files show up
        // on a success report.
        report(1, lostCode, lostMsg, 0, overTimeTips, importTime);
    }

    //svkit 端失败的回调函数
    public void onSvkitError(int errCode, String message) {
        L.info(TAG, "onSvkitError nativeCode =" + errCode);
        if (isDraftImporting == false)
            return;
        // The SDK's code goes into native_code while the app-level code stays 0.
        report(0, 0, "", errCode, message, 0);
    }


    private String lostMsg = "";
    private int lostCode = 0;

    //统一上报错误的回调函数
    public void reportError(int errCode, String message) {
        // Cancels the timer first, so an error sent before the 5 seconds pass is not followed by a
        // timeout report.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.removeCallbacks(importRunnable);
        }
        if (isReport) {
            return;
        }
        report(0, errCode, message, 0, "", 0);
    }


    /**
     * Whatever isSuccess is, sending marks the import as reported and ended. Only importOverTime
     * clears isReport again.
     */
    public void report(int isSuccess, int errCode, String errMsg, int nativeErrCode, String nativeErrMsg, long importTime) {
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
        dm.sName = "code";
        dm.sValue = String.valueOf(errCode);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "msg";
        dm.sValue = errMsg;
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "native_code";
        dm.sValue = String.valueOf(nativeErrCode);
        dms.add(dm);
        dm = new Dimension();
        dm.sName = "native_msg";
        dm.sValue = nativeErrMsg;
        dms.add(dm);
        // The casts hold because both lists are created as ArrayList.
        detail.vDimension = (ArrayList) dms;
        List<Field> fields = new ArrayList<>();
        Field field = new Field();
        field.sName = "import_time";
        field.fValue = importTime;
        fields.add(field);
        detail.vFiled = (ArrayList) fields;
        doReport(detail);
        isReport = true;
        isDraftImporting = false;
    }

    /**
     * Runs on the main handler 5 seconds after importOverTime. It always marks the import as
     * overtime, but sends the failure (native code -100, import_time fixed at 5000) only if
     * nothing was reported yet.
     */
    private Runnable importRunnable = new Runnable() {
        @Override
        public void run() {
            isImportOverTime = true;
            L.info(TAG, "超时上报 =");
            if (isReport == false) {
                //还没上报过,上报超时错误
                report(0, lostCode, lostMsg, -100, "草稿导入CreateTimeLine超5秒", 5000);
            }
        }
    };

    @Override
    public String getIndexName() {
        return indexName;
    }

}
