/*
 * Links ANR detection to report building, local persistence and upload. The constructor creates a
 * TaskExecutor cache and a detector whose listener first calls an optional weakly held listener
 * and then reportAnr. reportAnr and reportNativeAnr build an ANRInfo, save it, keep it as
 * lastAnrInfo and, when uploads are enabled, send the stage-1 report and then the detail files. A
 * detail upload with HTTP 200 or 201 deletes the files and the cached record. The cache is a
 * static field set by the constructor, so the static methods need an ANRManager built first.
 */
package com.dallevex.mtp.crashreport.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.dallevex.mtp.crashreport.BasePresenter2;
import com.dallevex.mtp.crashreport.CrashHandler;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.crashreport.LiveSettings;
import com.dallevex.mtp.crashreport.ReportUploader;
import com.dallevex.mtp.crashreport.TaskExecutor;

import app.crash.CrashExitConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ANRManager {

    final private ANRDetector detector;
    private WeakReference<ANRDetector.ANRListener> listenerRef;
    private static TaskExecutor<ANRInfo> anrCache;
    /**
     * When true, a successful detail upload keeps the cached record; reportSavedAnr resets it to
     * false.
     */
    private static boolean skipSave = false;
    /**
     * The most recent record from either report path.
     */
    public static ANRInfo lastAnrInfo;

    public ANRManager(Context context, long timeoutInterval) {
        String anrDir = "ANRDB_" + BasePresenter2.getDbNameSuffix();
        // Each new ANRManager replaces the shared static cache, and the static methods use
        // whichever was built last.
        anrCache = new TaskExecutor<>(context, anrDir);

        ANRDetector.ANRListener anrListener = new ANRDetector.ANRListener() {
            @Override
            public void onAnrDetected(Context context, ActivityManager.ProcessErrorStateInfo stat) {
                // The weak reference keeps this manager from holding the external listener alive;
                // the built-in report runs whether or not that listener is still present.
                if (null != listenerRef) {
                    ANRDetector.ANRListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onAnrDetected(context, stat);
                    }
                }

                reportAnr(context, stat);
            }
        };

        detector = new ANRDetector(context, anrListener, timeoutInterval);
    }

    private void startDetector() {
        // Below Android O (API 26) the ActivityManager polling detector is used. From O on,
        // detection goes to CrashHandler.startAnrDetect with the crash directory, or with an empty
        // string for the manufacturer named below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            detector.startDetect();
        } else {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null && manufacturer.toLowerCase().contains("xiaomi")) {
                CrashHandler.startAnrDetect("");
            } else {
                CrashHandler.startAnrDetect(BasePresenter2.getCrashDir());
            }
        }
    }

    /**
     * check files under ANRInfo.
     *
     * @param anrInfo ANR report info
     * @return <0b 00...0 01> a file of the file list exists.
     * <0b 00...0 10> the dump file exists.
     * <0b 00...0 11> both exist.
     */
    private static int checkFileFlags(ANRInfo anrInfo) {
        // Example: one existing file in fileList and an existing dump file give 0x03; no existing
        // file and a null dump path give 0.
        int flag = 0;

        for (String file : anrInfo.fileList) {
            if (file == null) continue;
            File temp = new File(file);
            if (temp.exists()) {
                flag |= 0x01;
                //only one file can achieve this goal.
                break;
            }
        }

        if (anrInfo.anrDumpFile != null) {
            File anrDumpFile = new File(anrInfo.anrDumpFile);
            if (anrDumpFile.exists()) {
                flag |= 0x02;
            }
        }

        return flag;
    }

    private void reportAnr(Context context, ActivityManager.ProcessErrorStateInfo stat) {

        // The saved exit code is reset to 0 before the report is built.
        CrashExitConfig.saveExitCode(context, 0);// reset exit code as 0

        final ANRInfo anrInfo = ANRInfo.generateANRInfo(stat);
        LiveSettings.info("ANRReport", "reportANR, id:" + (null != anrInfo ? anrInfo.crashId : "NULL"));
        if (null == anrInfo) return;

        // The record is saved before any upload, so it survives a failed or interrupted upload and
        // startDetectAnr can retry it on the next start.
        anrCache.save(anrInfo);
        lastAnrInfo = anrInfo;

        // With uploads disabled only the save happens; generateANRInfo has already flagged the
        // record for a stage-1 retry.
        if (CrashReport.isUploadEnabled()) {
            ReportUploader.reportCrash(anrInfo, new ReportUploader.Callback() {
                @Override
                public void onResult(String url, boolean ok, int statCode, String rspString) {
                    LiveSettings.info("ANRReport", String.format("ANR report result: {id:%s | isOk:%s | [code:%s, ret:%s]}", anrInfo.crashId, ok, statCode, rspString));

                }
            });

            // The detail upload does not depend on the stage-1 result, because that callback only
            // logs.
            uploadAnrDetails(anrInfo);
        }
    }

    /**
     * 兼容因为native层直接发送crash消息，在上层需要有发送一次anr消息的逻辑
     *
     * @param tracesPath trace文件路径
     */
    public static void reportNativeAnr(String tracesPath) {

        // Same flow as reportAnr, built from a trace path instead of an error state and without
        // resetting the exit code.
        final ANRInfo anrInfo = ANRInfo.generateANRInfo(tracesPath);
        LiveSettings.info("ANRReport", "reportANR from native capture, id:" + (null != anrInfo ? anrInfo.crashId : "NULL"));
        if (null == anrInfo) return;

        anrCache.save(anrInfo);
        lastAnrInfo = anrInfo;

        if (CrashReport.isUploadEnabled()) {
            ReportUploader.reportCrash(anrInfo, new ReportUploader.Callback() {
                @Override
                public void onResult(String url, boolean ok, int statCode, String rspString) {
                    LiveSettings.info("ANRReport", String.format("ANR report result: {id:%s | isOk:%s | [code:%s, ret:%s]}", anrInfo.crashId, ok, statCode, rspString));
                }
            });

            uploadAnrDetails(anrInfo);
        }
    }

    /**
     * 复原上次保存的anr文件
     *
     * @param anrInfo 需要恢复的上次合并的anr文件
     */
    public static void reportSavedAnr(ANRInfo anrInfo) {
        // The record is saved again and skipSave is cleared, so a later successful detail upload
        // also removes it from the cache.
        skipSave = false;
        anrCache.save(anrInfo);
        collectDumpFile(anrInfo);
    }

    private static void uploadAnrDetails(final ANRInfo anrInfo) {
        LiveSettings.info("ANRReport", "report uploadANR");
        ReportUploader.uploadDetails(anrInfo, new ReportUploader.Callback() {
            @Override
            public void onResult(String url, boolean ok, int statCode, String rspString) {
                //HTTP 200 or 201 indicates success, we define it as really OK
                boolean reallyOK = ok && (statCode == 201 || statCode == 200);
                LiveSettings.info("ANRReport", String.format("ANR details upload result: {id:%s | isOk:%s | [code:%s, ret:%s]} -> realOK:%s",
                        anrInfo.crashId, ok, statCode, rspString, reallyOK));

                // On failure nothing is deleted, and both the files and the cached record stay for
                // replay on the next start.
                if (reallyOK) {
                    //delete files when report succeeds.
                    anrInfo.clearFiles(anrInfo.fileList);
                    if (!skipSave) {
                        anrCache.delete(anrInfo);
                    }
                }
            }
        });
    }

    private static void collectDumpFile(ANRInfo anrInfo) {

        List<String> dumpList = new ArrayList<>();
        dumpList.add(anrInfo.anrDumpFile);
    }

    public void startDetectAnr() {
        LiveSettings.debug("ANRReport", "start detect anr!");

        // Saved records are loaded on the calling thread; replaying them happens on a new thread.
        final List<ANRInfo> savedInfos = anrCache.loadAll();

        if (null != savedInfos && savedInfos.size() > 0) {

            new Thread() {
                @Override
                public void run() {

                    // With uploads disabled, saved records stay untouched in the cache.
                    if (!CrashReport.isUploadEnabled()) {
                        return;
                    }

                    for (ANRInfo anrInfo : savedInfos) {
                        if (null == anrInfo) continue;

                        LiveSettings.info("ANRReport", "upload saved anr:" + anrInfo.crashId);

                        //stage 1
                        if (anrInfo.needRetryStage1Upload) {
                            ReportUploader.reportCrash(anrInfo, new ReportUploader.Callback() {
                                @Override
                                public void onResult(String url, boolean ok, int statCode, String rspString) {
                                    new StringBuilder().append("report anr when startup statusCode=").append(statCode);
                                }
                            });
                        }

                        // 0x01 triggers the detail upload, 0x02 the dump-file step, and 0 removes
                        // the record because none of its files are left. Example: flags 2 only
                        // runs the dump-file step.
                        int flags = checkFileFlags(anrInfo);
                        //contains existing files
                        if ((flags & 0x01) != 0) {
                            uploadAnrDetails(anrInfo);
                        }

                        //contains dump file
                        if ((flags & 0x02) != 0) {
                            collectDumpFile(anrInfo);
                        }

                        if (flags == 0) {
                            anrCache.remove(anrInfo.crashId);
                        }
                    }
                }
            }.start();

        }

        LiveSettings.debug("ANRReport", "mANRDetector start");
        // Detection starts without waiting for the replay thread to finish.
        startDetector();
    }

}
