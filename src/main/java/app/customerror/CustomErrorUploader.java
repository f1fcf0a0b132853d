/*
 * Re-uploads custom error reports saved in a local task store. uploadSavedReports opens the store
 * into the shared static reporter and reads every record. splitLogFiles sorts each record's file
 * list into zip archives and other log files, and uploadCustomError sends the first zip. The
 * upload callback deletes the zip and drops the record only on success, so any other record stays
 * stored for a later call.
 */
package app.customerror;

import android.content.Context;

import com.dallevex.mtp.crashreport.CrashInfo;
import com.dallevex.mtp.crashreport.CrashLog;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.crashreport.CrashReportHelper;
import com.dallevex.mtp.crashreport.ReportInfo;
import com.dallevex.mtp.crashreport.ReportUploader;
import com.dallevex.mtp.crashreport.TaskExecutor;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class CustomErrorUploader {
    /**
     * Replaced on each uploadSavedReports call and read by the asynchronous upload callback to
     * remove finished records; volatile so the callback thread sees the latest instance.
     */
    private static volatile TaskExecutor<CrashInfo> reporter;

    private static void uploadCustomError(final CrashInfo info, final String zipFile, final List<String> logFiles) {
        if (zipFile != null) {
            ReportUploader.reportCustomError(info, zipFile, new ReportUploader.Callback() {
                @Override
                public void onReport(String id, boolean reporterSuccess, int statusCode, String responseMessage) {
                    CrashLog.debug("CustomErrorReport", String.format("reportCustomError statusCode=%d;result = %s", statusCode, responseMessage));
                    // Both the uploader's success flag and an HTTP 200 or 201 are required; any
                    // other outcome leaves the zip file and the stored record in place for a
                    // retry.
                    if (reporterSuccess && (statusCode == HttpURLConnection.HTTP_CREATED || statusCode == HttpURLConnection.HTTP_OK)) {
                        new File(zipFile).delete();
                        if (reporter != null) {
                            reporter.remove(info);
                        }
                    }
                }
            });
        }
        // log files are not uploaded on their own
        if (logFiles != null) {
            logFiles.isEmpty();
        }
    }

    /**
     * Fills the caller's lists in place: zipFiles gets each zip path that exists on disk, and
     * syslog gets the remaining entries only if an existing .syslog file is found. For example,
     * a.zip (present), b.syslog (present) and c.txt give zipFiles [a.zip] and syslog [b.syslog,
     * c.txt]; with no present .syslog file, syslog stays empty.
     */
    private static void splitLogFiles(ReportInfo reportInfo, List<String> zipFiles, List<String> syslog) {
        boolean hasSyslog = false;
        for (String file : reportInfo.fileList) {
            if (file == null) {
                continue;
            }
            File f = new File(file);
            String name = f.getName();
            if (name.endsWith(".zip")) {
                if (f.exists()) {
                    if (zipFiles == null) {
                        zipFiles = new ArrayList<>();
                    }
                    zipFiles.add(file);
                }
            } else if (!hasSyslog && name.endsWith(".syslog")) {
                // After one present syslog file is seen, later .syslog names are not checked.
                hasSyslog = f.exists();
            }
        }
        if (hasSyslog) {
            if (syslog == null) {
                syslog = new ArrayList<>();
            }
            syslog.addAll(reportInfo.fileList);
            syslog.removeAll(zipFiles);
        }
    }

    public static void uploadSavedReports(Context context) {
        String dbName = "CustomErrorDb" + CrashReportHelper.getDbSuffix();
        // The reporter is set before the enabled check, so it is in place even when uploading is
        // switched off.
        reporter = new TaskExecutor<>(context, dbName);
        if (!CrashReport.isUploadEnabled()) {
            return;
        }

        List<CrashInfo> crashList = reporter.getAll();

        for (CrashInfo info : crashList) {
            if (info == null) {
                continue;
            }

            CrashLog.info("CustomErrorReport", "upload saved customerror? " + info.crashId);
            List<String> zipFiles = new ArrayList<>();
            List<String> syslog = new ArrayList<>();
            splitLogFiles(info, zipFiles, syslog);
            if (!zipFiles.isEmpty()) {
                CrashLog.info("CustomErrorReport", "upload saved customerror: " + info.crashId);
                // Only the first zip of a record is sent in this pass.
                uploadCustomError(info, zipFiles.get(0), syslog);
            } else if (!syslog.isEmpty()) {
                CrashLog.info("CustomErrorReport", "upload log files of saved customerror: " + info.crashId);
                // With a null zip path, uploadCustomError starts no request, so the record stays
                // stored.
                uploadCustomError(info, null, syslog);
            } else {
                // A record with neither an existing zip nor an existing syslog file is dropped
                // from the store.
                reporter.removeById(info.crashId);
            }
        }
    }
}
