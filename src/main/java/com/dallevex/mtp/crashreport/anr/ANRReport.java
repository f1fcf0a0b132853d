/*
 * Records ANRs from two sources, the Java ANRDetector callback and a static native-capture entry
 * point, and saves each as an ANRInfo in a per-app ReportDB before uploading it. start() re-sends
 * records saved earlier on a background thread, then starts detection with a method chosen by SDK
 * level. The static database and the stage-3 flag are shared by the instance and static methods,
 * so the constructor must run before any static entry point. While the stage-3 flag is set, a
 * successful upload removes local files but keeps the database record.
 */
package com.dallevex.mtp.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.mtp.crashreport.CrashHandler;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.crashreport.Log;
import com.dallevex.mtp.crashreport.ReportDB;
import com.dallevex.mtp.crashreport.ReportInfo;
import com.dallevex.mtp.crashreport.ReportUploader;
import com.dallevex.mtp.crashreport.ReportUtils;
import com.dallevex.mtp.crashreport.systemexit.SystemExitMonitor;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to upload ANR(Application Not Responding) report.
 *
 */
public class ANRReport {
    private static final String TAG = "ANRReport";
    /**
     * Adding the app id gives each app id its own database file.
     */
    private static final String ANR_CONFIG_FILE_PREFIX = "ANRDB_";

    /**
     * These bits come back from checkUploadFiles and can be combined, so a result of 3 means both
     * files and a dump exist.
     */
    private static final int UPLOAD_CONTENT_FILES = 0x1;
    private static final int UPLOAD_CONTENT_DUMP = 0x2;

    /**
     * Assigned only in the constructor, so each new ANRReport replaces the database the static
     * methods use.
     */
    private static ReportDB<ANRInfo> mANRDB;
    /**
     * Holds the last ANRInfo created by either capture path.
     */
    public static ANRInfo sAnrInfo;

    private final ANRDetector mANRDetector;

    /**
     * A weak reference means this object does not keep the outside listener alive; once that
     * listener is collected, only the internal handling runs.
     */
    private WeakReference<ANRDetector.ANRListener> mOutAnrListener;
    /**
     * Set by addFlagStage3 and cleared by recordDumpPathAndUploadStage3.
     */
    private static boolean sGeneratingStage3Dump = false;

    public ANRReport(final Context context, long blockCostMillis) {
        String configFileName = ANR_CONFIG_FILE_PREFIX + ReportUtils.getAppId();
        mANRDB = new ReportDB<>(context, configFileName);
        // ANR listener
        ANRDetector.ANRListener listener = new ANRDetector.ANRListener() {
            @Override
            public void onANRDetected(Context context, ActivityManager.ProcessErrorStateInfo info) {
                // The outside listener runs first, and internal recording follows even when no
                // outside listener exists.
                if (mOutAnrListener != null) {
                    ANRDetector.ANRListener listener = mOutAnrListener.get();
                    if (listener != null) {
                        listener.onANRDetected(context, info);
                    }
                }
                ANRReport.this.onANR(context, info);
            }
        };
        // ANR Detector
        mANRDetector = new ANRDetector(context, listener, blockCostMillis);
    }

    public void setANRListener(ANRDetector.ANRListener listener) {
        // Passing null removes the outside listener.
        mOutAnrListener = (listener == null) ? null : new WeakReference<>(listener);
    }


    public void setANRUploadWithUserLog(boolean withUserLog) {
        ANRInfo.setANRUploadWithUserLog(withUserLog);
    }

    public void start() {
        Log.i(TAG, "start detect anr!");
        // The snapshot of saved records is read on the calling thread, before the upload thread
        // starts.
        final List<ANRInfo> anrList = mANRDB.getAll();
        if (anrList != null && anrList.size() > 0) {
            new Thread() {
                @Override
                public void run() {
                    // If upload is disabled, the thread returns and every saved record stays in
                    // the database for a later start.
                    boolean isUpload = CrashReport.isUploadEnabled();
                    if (!isUpload) {
                        return;
                    }
                    for (ANRInfo anrInfo : anrList) {
                        if (anrInfo == null) {
                            continue;
                        }
                        Log.d(TAG, "upload saved anr:" + anrInfo.crashId);
                        // The report is re-sent, but its result is only logged, so this flag is
                        // not changed here.
                        if (anrInfo.needRetryStage1Upload) {
                            ReportUploader.reportANR(anrInfo, new ReportUploader.Callback() {
                                @Override
                                public void onResult(String tag, boolean isOK, int statusCode, String ret) {
                                    android.util.Log.d(TAG, "report anr when startup statusCode=" + statusCode);
                                }
                            });
                        }
                        // upload ANR details
                        int uploadingContent = checkUploadFiles(anrInfo);
                        // For example, one existing detail file and no dump gives 1, so only
                        // uploadANR runs; nothing on disk gives 0, and the record is deleted
                        // because nothing remains to send.
                        if (uploadingContent != 0) {
                            if ((uploadingContent & UPLOAD_CONTENT_FILES) != 0) {
                                uploadANR(anrInfo);
                            }
                            if ((uploadingContent & UPLOAD_CONTENT_DUMP) != 0) {
                                uploadANRDump(anrInfo);
                            }
                        } else {
                            mANRDB.delete(anrInfo.crashId);
                        }
                    }
                }
            }.start();
        }
        Log.i(TAG, "mANRDetector start");
        // Detection starts right away, without waiting for the upload thread and whether or not
        // any saved records existed.
        _start();
    }
    /**
     * Uploads the detail files and, on success, deletes them locally; the record is kept unless no
     * stage-3 dump is pending.
     */
    private static void uploadANR(final ANRInfo anrInfo) {
        Log.d(TAG, "report uploadANR");
        ReportUploader.uploadANR(anrInfo, new ReportUploader.Callback() {
            @Override
            public void onResult(String tag, boolean isOk, int statusCode, String ret) {
                boolean realOk = isOk;
                // Success needs both the transport result and a status of 200 or 201, so isOk with
                // 204 keeps the files and record for the next start().
                realOk = realOk && (statusCode == 201 || statusCode == 200);
                Log.d(TAG,
                        String.format("ANR details upload result: {id:%s | isOk:%s | [code:%s, ret:%s]} -> realOK:%s",
                                anrInfo.crashId, isOk, statusCode, ret, realOk));

                if (realOk) {
                    anrInfo.clearFiles(anrInfo.fileList);
                    if (!sGeneratingStage3Dump) {
                        mANRDB.deleteIfNeed(anrInfo);
                    }
                }
            }
        });
    }

    private void onANR(Context context, ActivityManager.ProcessErrorStateInfo info) {
        // Sets the SystemExitMonitor count to 0 before recording this ANR, which the native path
        // does not do.
        SystemExitMonitor.setLastCnt(context,0);
        ANRInfo anrInfo = ANRInfo.generateANRInfo(info);
        Log.d(TAG, "reportANR, id:" + (anrInfo != null ? anrInfo.crashId : "NULL"));
        if (anrInfo == null) {
            return;
        }
        // The record is saved before any upload, so a failed or disabled upload leaves it for
        // start() to retry on a later run.
        mANRDB.add(anrInfo);
        sAnrInfo = anrInfo;
        if (CrashReport.isUploadEnabled()) {
            // report ANR Info
            ReportUploader.reportANR(anrInfo, new ReportUploader.Callback() {
                @Override
                public void onResult(String tag, boolean isOk, int statusCode, String ret) {
                    Log.d(TAG, String.format("ANR report result: {id:%s | isOk:%s | [code:%s, ret:%s]}", anrInfo.crashId, isOk, statusCode, ret));
                }
            });
            uploadANR(anrInfo);
        }
    }

    /**
     * Entry point for ANRs caught natively; it uses the static database, so an ANRReport must
     * already have been constructed.
     */
    public static void onANR(final String nativeInfo) {
        ANRInfo anrInfo = ANRInfo.generateANRInfo(nativeInfo);
        Log.d(TAG, "reportANR from native capture, id:" + (anrInfo != null ? anrInfo.crashId : "NULL"));
        if (anrInfo == null) {
            return;
        }
        mANRDB.add(anrInfo);
        sAnrInfo = anrInfo;
        if (CrashReport.isUploadEnabled()) {
            // report ANR Info
            ReportUploader.reportANR(anrInfo, new ReportUploader.Callback() {
                @Override
                public void onResult(String tag, boolean isOk, int statusCode, String ret) {
                    Log.d(TAG, String.format("ANR report result: {id:%s | isOk:%s | [code:%s, ret:%s]}", anrInfo.crashId, isOk, statusCode, ret));
                }
            });
            uploadANR(anrInfo);
        }
    }

    private static void uploadANRDump(final ANRInfo anrInfo) {
        List<String> anrDumpList = new ArrayList<>();
        anrDumpList.add(anrInfo.anrDumpFile);
    }

    /**
     * Clears the stage-3 flag before saving the record again, with its dump path, so later upload
     * successes may remove it.
     */
    public static void recordDumpPathAndUploadStage3(ANRInfo anrInfo) {
        sGeneratingStage3Dump = false;
        mANRDB.add(anrInfo);
        uploadANRDump(anrInfo);

    }

    /**
     * Until recordDumpPathAndUploadStage3 runs, successful uploads in uploadANR and uploadFiles
     * keep the database record.
     */
    public static void addFlagStage3() {
        sGeneratingStage3Dump = true;
    }

    private static void uploadFiles(final ReportInfo crashInfo, final List<String> fileList, String stage, boolean isCompress) {
        final String uploadStage = stage;
        ReportUploader.uploadAnrStage(crashInfo, stage, fileList, new ReportUploader.Callback() {
            @Override
            public void onResult(String tag, boolean isOk, int statusCode, String ret) {
                Log.i(TAG, String.format("report upload ANR report[id = %s] %s [stage = %s, status code = %s, ret = %s]",
                        crashInfo.crashId, isOk ? "success" : "failed", uploadStage, statusCode, ret));
                // The temporary zip for this stage is deleted whether the upload succeeded or
                // failed.
                String zipPath = ReportUploader.getZipFilePath(crashInfo.crashId, uploadStage);
                if (!TextUtils.isEmpty(zipPath)) {
                    File file = new File(zipPath);
                    file.delete();
                }
                // Only 201 counts as success here, unlike uploadANR, which also accepts 200.
                if (isOk && (statusCode == 201)) {
                    crashInfo.clearFiles(fileList);
                    if (!sGeneratingStage3Dump) {
                        mANRDB.deleteIfNeed(crashInfo);
                    }
                }
            }
        }, isCompress);
    }

    /**
     * Null file entries are skipped, and a single existing file is enough to set the files bit;
     * the dump is checked on its own.
     */
    private static int checkUploadFiles(ANRInfo anrInfo) {
        int uploadingContent = 0;
        for (String fileName : anrInfo.fileList) {
            if (fileName == null) {
                continue;
            }
            if (new File(fileName).exists()) {
                uploadingContent |= UPLOAD_CONTENT_FILES;
            }
        }
        if (anrInfo.anrDumpFile != null && new File(anrInfo.anrDumpFile).exists()) {
            uploadingContent |= UPLOAD_CONTENT_DUMP;
        }
        return uploadingContent;
    }

    private void _start() {
        // Below Android O, the Java ANRDetector watches for ANRs; from O on, detection goes to the
        // native CrashHandler.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mANRDetector.start();
        } else if (Build.MANUFACTURER == null || !Build.MANUFACTURER.toLowerCase().contains("xiaomi")) {
            CrashHandler.startAnrDetect(ReportUtils.getDumpDirectory());
        } else {
            // For the one manufacturer matched above, the native detector is started with an empty
            // directory string.
            CrashHandler.startAnrDetect("");
        }
    }
}
