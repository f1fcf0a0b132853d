/*
 * Crash-report entry point: init picks one ICrashReportHelper based on isNimoApp and delegates
 * setup to it, while setUserId builds a map of version code and user id and passes it, along with
 * the id, to CrashReport.
 */
package crashreport;

import dimens.AppInfo;

import android.content.Context;

import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.crashget.ICrashReportHelper;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {

    private static ICrashReportHelper crashHelper;

    /**
     * 初始化相关的东西
     *
     * @return 是否调用成功
     */
    public static boolean init(Context context, String userId) {
        // 是否需要初始化
        if (crashHelper != null) {
            // Only the first call creates a helper; later calls return false without setting up
            // again, even when the first setup itself returned false.
            return false;
        }

        // 是否为nimo包
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            crashHelper = new NimoCrashReportHelper();
        } else {
            crashHelper = new DefaultCrashReportHelper();
        }

        // 执行初始化
        return crashHelper.hasCrashReport(context, userId);
    }

    /**
     * 设置用户信息
     *
     * @param userId 用户id
     */
    public static void setUserId(long userId) {
        Map<String, String> props = new HashMap<>();
        props.put("VersionCode", "" + AppInfo.getVersionCode(App.get()));
        props.put("UdbId", "" + userId);
        CrashReport.y(userId);
        CrashReport.x(props);
    }

    public static void initCrashReport(Context context) {
        CrashReport.B(context);
    }
}
