/*
 * Decides by sampling on the message id whether a push message should be reported. The ratio comes
 * from the connect parameters and lives on the single shared instance, which every method reads or
 * writes through getInstance. A message is reported when msgId modulo 10000 is below the ratio, so
 * a ratio of 100 selects ids whose last four digits are 0000 to 0099, about one percent.
 */
package push.report;

import android.text.TextUtils;

import com.dallevex.mtp.api.MTPApi;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PushReporter {

    private static AtomicLong counter = new AtomicLong(0);

    private static class Holder {
        private static PushReporter instance = new PushReporter();
    }

    public static PushReporter getInstance() {
        return Holder.instance;
    }

    private int ratio = 0;
    private void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getRatio() {
        return ratio;
    }

    public boolean shouldReport(long msgId) {
        return getInstance().getRatio() > msgId % 10000;
    }

    public void updateReportRatio(Map<String, String> connectParam) {
        if (connectParam == null) {
            return;
        }

        // If the key is absent the previous ratio is left unchanged.
        if (connectParam.containsKey("ns.need_push_report_msgid")) {
            String value = connectParam.get("ns.need_push_report_msgid");
            MTPApi.LOGGER.info("NSPushReporter", "will updateReportMsgIdRatio: %s", value);
            // An empty value, "0" or an unparsable value sets the ratio to 0, which reports no
            // message with a non-negative id.
            if (TextUtils.isEmpty(value) || "0".equals(value)) {
                getInstance().setRatio(0);
            } else {
                try {
                    getInstance().setRatio(Integer.parseInt(value));
                } catch (Throwable e) {
                    getInstance().setRatio(0);
                    MTPApi.LOGGER.error("NSPushReporter", e);
                }
            }
        }
    }
}
