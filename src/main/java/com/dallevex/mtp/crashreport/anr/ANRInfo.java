/*
 * Builds and cleans up ANR report records. Each factory method creates a record with a random
 * crash id, the activity history and CrashReport's extra files, then writes evidence files into
 * the crash directory: sampled main-thread stacks from the last 10 seconds, the error state's long
 * message, a dump of every live thread, plus a path to the newest system trace file. Each file
 * that is produced appends a tag to a summary string sent as the custom argument "anrFile".
 * Finally the record gets its crash type and a payload from BasePresenter2.buildNyyData.
 * clearFiles later deletes the files the app wrote and keeps the system's.
 */
package com.dallevex.mtp.crashreport.anr;

import android.app.ActivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.mtp.crashreport.ActivityHistory;
import com.dallevex.mtp.crashreport.BasePresenter2;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.crashreport.LiveSettings;
import com.dallevex.mtp.crashreport.ReportInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ANRInfo extends ReportInfo {

    private static final String TAG = "ANRInfo";
    /**
     * Written only through setANRUploadWithUserLog.
     */
    private static boolean sUploadWithUserLogs = true;

    /**
     * The latest anr dump file
     */
    public String anrDumpFile;

    public static String ANRBlock = "ANRBlock";

    @Override
    public void clearFiles(List<String> fileList) {
        // Existing paths are deleted one by one; null entries are skipped and the result of each
        // delete is ignored.
        for (String filePath : fileList) {
            if (filePath == null) continue;

            // A bare "traces.txt" entry and the system files in /data/anr, such as those from
            // getLastAnrFile, are never deleted.
            if (filePath.equals("traces.txt") || filePath.startsWith("/data/anr/")) continue;

            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * @param crashInfo  Read fromActivityManager.getProcessesInErrorState();
     * @return An anr report
     */
    public static ANRInfo generateANRInfo(ActivityManager.ProcessErrorStateInfo crashInfo) {
        LiveSettings.debug(TAG, "generateANRInfo");

        // A writer that fails returns null, and its file and tag are left out. Example: if every
        // step succeeds, "anrFile" is
        // "-mainthreadstackfile-errorstatelogfile-trace.txt-allthread"; if the all-thread dump
        // fails, it ends at "-trace.txt".
        ANRInfo anrInfo = new ANRInfo();

        anrInfo.crashId = UUID.randomUUID().toString();
        anrInfo.history = ActivityHistory.INSTANCE.getHistory();

        // add extra files
        List<String> cacheData = CrashReport.getExtraFiles();
        if (null != cacheData && cacheData.size() > 0) {
            anrInfo.fileList.addAll(cacheData);
        }

        // add generated files
        StringBuilder sb = new StringBuilder();
        String mainThreadLogFile = generateANRFile(anrInfo.crashId);
        if (!TextUtils.isEmpty(mainThreadLogFile)) {
            anrInfo.fileList.add(mainThreadLogFile);
            sb.append("-mainthreadstackfile");
        }

        // A null longMsg throws inside the writer's try block, so the writer returns null and no
        // .log file is added. The detector path sets longMsg to "" before it gets here.
        String errorMsgLogFile = generateErrorStateLogFile(anrInfo.crashId, crashInfo);
        if (!TextUtils.isEmpty(errorMsgLogFile)) {
            anrInfo.fileList.add(errorMsgLogFile);
            sb.append("-errorstatelogfile");
        }

        // The result may be the default /data/anr/traces.txt path even when no such file exists,
        // because it is returned whenever the directory lists no matching file.
        String traces = getLastAnrFile();
        if (!TextUtils.isEmpty(traces)) {
            anrInfo.fileList.add(traces);
            sb.append("-trace.txt");
        }

        String allThreadInfo = generateAllThreadFile(anrInfo.crashId);
        if (!TextUtils.isEmpty(allThreadInfo)) {
            anrInfo.fileList.add(allThreadInfo);
            sb.append("-allthread");
        }
        HashMap<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("anrFile", sb.toString());
        BasePresenter2.putCustomArgs(customArgs);
        anrInfo.crashType = "ANR_CRASH";
        // The payload takes the current time, the error's short message and the history.
        anrInfo.nyyData = BasePresenter2.buildNyyData(anrInfo, System.currentTimeMillis(), crashInfo.shortMsg, 0, anrInfo.history);
        // With uploads disabled the record is flagged, so ANRManager.startDetectAnr sends the
        // stage-1 report for it on a later start.
        if (!CrashReport.isUploadEnabled()) {
            anrInfo.needRetryStage1Upload = true;
        }
        return anrInfo;
    }

    /**
     * 生成anr信息，用作兼容Native层上报
     *
     * @param tracesPath traces文件地址
     * @return 生成的anr信息
     */
    public static ANRInfo generateANRInfo(String tracesPath) {
        // Used by the native-capture path. There is no error-state object, so no .log file is
        // written, the payload message is fixed and needRetryStage1Upload is never set.
        LiveSettings.debug(TAG, "generateANRInfo trace path:" + tracesPath);
        ANRInfo anrInfo = new ANRInfo();
        anrInfo.crashId = UUID.randomUUID().toString();
        anrInfo.history = ActivityHistory.INSTANCE.getHistory();

        // add extra files
        List<String> cacheData = CrashReport.getExtraFiles();
        if (null != cacheData && cacheData.size() > 0) {
            anrInfo.fileList.addAll(cacheData);
        }

        // add generated files
        StringBuilder sb = new StringBuilder();
        if (!checkANRFile(tracesPath)) {//check whether tracesPath are valid or not
            // An invalid path is replaced by freshly sampled main-thread stacks, so the
            // "-mainthreadstackfile" tag covers either source.
            tracesPath = generateANRFile(anrInfo.crashId);
        }
        if (!TextUtils.isEmpty(tracesPath)) {
            anrInfo.fileList.add(tracesPath);
            sb.append("-mainthreadstackfile");
        }

        String traces = getLastAnrFile();
        if (!TextUtils.isEmpty(traces)) {
            anrInfo.fileList.add(traces);
            sb.append("-trace.txt");
        }

        String allThreadInfo = generateAllThreadFile(anrInfo.crashId);
        if (!TextUtils.isEmpty(allThreadInfo)) {
            anrInfo.fileList.add(allThreadInfo);
            sb.append("-allthread");
        }
        HashMap<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("anrFile", sb.toString());
        BasePresenter2.putCustomArgs(customArgs);
        anrInfo.crashType = "ANR_CRASH";
        anrInfo.nyyData = BasePresenter2.buildNyyData(anrInfo, System.currentTimeMillis(), "anr test", 0, anrInfo.history);
        return anrInfo;
    }

    private static String generateAllThreadFile(String crashId) {
        LiveSettings.debug(TAG, "generateAllThreadFile");
        // A null crashId gives the bare name "_allthread.txt". FileOutputStream truncates any
        // existing file of that name.
        String fileName = (null == crashId ? "" : crashId) + "_allthread.txt";
        String stackFile = BasePresenter2.getCrashDir() + File.separator + fileName;
        File file = new File(stackFile);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            PrintWriter pw = new PrintWriter(new FileOutputStream(file), true);

            // One snapshot of every live thread. Each is written as a blank line, the thread's
            // toString, a blank line, then one frame per line.
            Map<Thread, StackTraceElement[]> stacks = Thread.getAllStackTraces();

            for (Map.Entry<Thread, StackTraceElement[]> stackEntry : stacks.entrySet()) {
                pw.println();
                pw.println(stackEntry.getKey().toString());
                pw.println();

                StackTraceElement[] elements = stackEntry.getValue();
                for (StackTraceElement ele : elements) {
                    pw.println(ele.toString());
                }
            }

            pw.flush();
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return stackFile;
    }

    public static void setANRUploadWithUserLog(boolean bSend) {
        sUploadWithUserLogs = bSend;
    }

    private static String generateANRFile(String crashId) {
        LiveSettings.debug(TAG, "generateANRFile");
        // A null crashId gives the bare name "_traces.txt".
        String fileName = (null == crashId ? "" : crashId) + "_traces.txt";
        String stackFile = BasePresenter2.getCrashDir() + File.separator + fileName;
        File file = new File(stackFile);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);

            long now = System.currentTimeMillis();
            CatonChecker catonChecker = CatonChecker.getInstance();
            //从生成ANR开始，回溯过去10秒的主线程阻塞堆栈
            ArrayList<String> stacks = catonChecker.getStackTraces(now - 10 * 1000, now);
            fos.write(stacks.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return stackFile;
    }

    private static String generateErrorStateLogFile(String crashId, ActivityManager.ProcessErrorStateInfo crashInfo) {
        // Named crashId plus ".log"; the file holds only the error state's long message.
        String stackFile = BasePresenter2.getCrashDir() + File.separator + crashId + ".log";
        File file = new File(stackFile);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(crashInfo.longMsg.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return stackFile;
    }

    private static String getLastAnrFile() {
        // This default path is returned when the directory exists but no entry passes the filter.
        String anrFile = "/data/anr/traces.txt";

        try {
            File anrDir = new File("/data/anr");
            // Keeps only regular files whose name contains "trace".
            File[] files = anrDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    if (pathname.isDirectory()) {
                        return false;
                    }
                    if (pathname.getName().contains("trace") == false) {
                        return false;
                    }
                    return true;
                }
            });
            // Keeps the most recently modified file; on equal times the earlier one in listing
            // order wins. Example: traces.txt at time 100 and trace_01 at time 200 gives trace_01.
            long lastModifyTime = -1;
            // listFiles returns null when /data/anr cannot be read. The exception from
            // files.length then makes the method return null, so no system trace is attached.
            for (int i = 0; i < files.length; i++) {
                if (files[i].lastModified() > lastModifyTime) {
                    lastModifyTime = files[i].lastModified();
                    anrFile = files[i].getAbsolutePath();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return anrFile;
    }

    private static boolean checkANRFile(String filePath) {
        // A path is accepted only if it exists and either the device comes from one of the two
        // manufacturers named below or a line of the file contains "at ", the frame prefix that
        // StackSampler also writes.
        if (TextUtils.isEmpty(filePath)) return false;

        File fileTmp = new File(filePath);
        if (!fileTmp.exists()) return false;

        String dev = Build.MANUFACTURER;
        if (dev != null) {
            String devTmp = dev.toLowerCase();
            // On these devices existence alone is enough and the content is never read.
            if (devTmp.contains("oppo") || devTmp.contains("vivo")) {
                return true;
            }
        }

        boolean result = false;
        BufferedReader reader = null;
        File file = new File(filePath);
        try {
            // Existence was already checked above, so the file is created only if it vanished in
            // between.
            if (file.exists() == false) {
                file.createNewFile();
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)), 1024);
            String line = null;
            while ((line = reader.readLine()) != null) {
                if (line.contains("at ")) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            // Read errors leave result false, so the caller falls back to generating its own stack
            // file.
            e.printStackTrace();
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

}
