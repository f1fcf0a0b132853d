/*
 * Crash-report setup used when isNimoApp is false: it chooses an app id from the build, passes it
 * and the user id to CrashReport, and registers a crash callback that sets the reclaim-crash flag
 * in ReclaimPrefs. It also registers a user-log provider that gathers file paths under every
 * logger's log path known to LogManager. Any Throwable during setup is printed, and the result
 * then stays at whatever it held.
 */
package crashreport;

import dimens.AppInfo;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.common.log.ILog;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimPrefs;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.crashget.ICrashReportHelper;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import app.log2.Logger2;

import log.core.LogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultCrashReportHelper implements ICrashReportHelper {

    /**
     * The test id is used on the QA channel or when the version name contains -SNAPSHOT in any
     * letter case, e.g. 2.1.0-snapshot uppercases to 2.1.0-SNAPSHOT and picks the test id; this is
     * computed once when the class loads.
     */
    public static final String appId = NIMOBaseApi.getNimoStreamerApi().isQaChannel()
            || AppInfo.getVersionName(App.get()).toUpperCase().contains("-SNAPSHOT") ?
            "YOUR_CRASHREPORT_TEST_APP_ID" : "YOUR_CRASHREPORT_APP_ID";

    @Override
    public boolean hasCrashReport(Context context, String userId) {
        boolean currentTime = false;
        try {
            // This call's boolean is what hasCrashReport returns; if it throws, the callback and
            // log-provider registrations below are skipped.
            currentTime = CrashReport.n(context, appId, userId);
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
                    // Built fresh on each call; loggers that are null, have an empty log path or
                    // point at a missing path add nothing, and an error mid-loop still returns the
                    // paths already gathered.
                    List<String> filePaths = new ArrayList<>();
                    try {
                        Map<Integer, ILog> loggers = LogManager.getInstance().getLoggers();
                        Iterator<Map.Entry<Integer, ILog>> iter = loggers.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<Integer, ILog> entry = iter.next();
                            if (entry.getValue() != null) {
                                if (!TextUtils.isEmpty(entry.getValue().getLogPath())) {
                                    File f = new File(entry.getValue().getLogPath());
                                    if (f.exists()) FileUtil2.collectFilePaths(f, filePaths);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return filePaths;
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currentTime;
    }
}
