/*
 * Decides whether statistics are reported. Builds that are neither snapshot nor debuggable always
 * report; the others return the stored boolean unchanged, which defaults to true.
 */
package app.report2;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;

/**
 * 判断是否需要统计数据
 */
public class ReportEnabledChecker {
    public static boolean isReportEnabled() {
        if (ArkValue.gIsSnapshot || ArkValue.debuggable()) {
            return Config.getInstance(ArkValue.gContext).getBoolean("record_app_status_disable_report", true);
        }
        return true;
    }
}
