/*
 * Crash-report setup used when isNimoApp is true: it follows the default helper's flow with its
 * own pair of app ids, but also calls CrashReport.B right after the first call. For user logs it
 * offers the file paths under LogManager's single log directory.
 */
package crashreport;

import dimens.AppInfo;

import android.content.Context;

import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimPrefs;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.crashget.ICrashReportHelper;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import app.log2.Logger2;

import log.core.LogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NimoCrashReportHelper implements ICrashReportHelper {

    /**
     * Uses the test id on the QA channel or when the version name contains -SNAPSHOT in any letter
     * case; evaluated once at class load.
     */
    private static final String appId = NIMOBaseApi.getNimoStreamerApi().isQaChannel()
            || AppInfo.getVersionName(App.get()).toUpperCase().contains("-SNAPSHOT") ?
            "YOUR_CRASHREPORT_SDK_TEST_APP_ID" : "YOUR_CRASHREPORT_SDK_APP_ID";

    @Override
    public boolean hasCrashReport(Context context, String userId) {
        boolean currentTime = false;
        try {
            // Its boolean is the method's result; a throw here or in a later call is printed, and
            // the registrations after it are skipped.
            currentTime = CrashReport.n(context, appId, userId);
            CrashReport.B(context);
            CrashReport.v(new CrashReport.CrashCallback() {

                @Override
                public void a(String version, boolean foreground, String crashMessage) {
                    ReclaimPrefs.setReclaimCrash(true);
                    Logger2.logInfo("setReclaimCrash:true");
                }
            });
            Logger2.logKeyValue("CASHREPROT_APPID:", appId);
            CrashReport.A(new CrashReport.UserLogs() {
                @Override
                public List<String> a() {
                    // If looking up the log directory or collecting from it fails, the paths
                    // gathered so far are returned.
                    List<String> list = new ArrayList<>();
                    try {
                        String logDir = LogManager.getInstance().getLogDir();
                        FileUtil2.collectFilePaths(new File(logDir), list);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return list;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return currentTime;
    }
}
