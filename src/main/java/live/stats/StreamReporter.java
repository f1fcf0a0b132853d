/*
 * Builds one stream report per attempt. startReport creates the record and notes the wall-clock
 * start, recordStep and recordServer fill it in, and reportResult completes, sends and discards
 * it. Between a report and the next startReport every method does nothing.
 */
package live.stats;

import android.text.TextUtils;

import com.dallevex.mtp.utils.NetworkUtils;

import app.monitor2.MonitorRegistry;
import app.report3.RalroVik;

public class StreamReporter {

    private RalroVik currentReport;
    private long startTime;

    private void reset() {
        startTime = 0L;
        currentReport = null;
    }

    public void recordStep(int code) {
        if (currentReport != null) {
            currentReport.setRetCode(code);
        }
    }

    public void reportResult(int resultCode, int screenRecordCode, long flowType, String errorMessage, int sdkType) {
        if (currentReport == null) return;

        String networkState = NetworkUtils.getNetWorkType();

        if (TextUtils.isEmpty(networkState)) {
            networkState = "Unknown";
        }
        // Stores elapsed milliseconds, not a clock time: a report started at 1000 and sent at 4500
        // gives 3500.
        currentReport.setTimestamp(System.currentTimeMillis() - startTime);
        currentReport.setStatus(resultCode);

        // Success is set only when both the result code and the screen-record code are 0.
        if (resultCode == 0 && screenRecordCode == 0) {
            currentReport.setSuccess(1);
        } else {
            currentReport.setSuccess(0);
        }
        currentReport.setRoomId(flowType + "");

        // A null or empty message is stored as an empty string.
        if (TextUtils.isEmpty(errorMessage)) {
            currentReport.setMsg("");
        } else {
            currentReport.setMsg(errorMessage);
        }
        currentReport.setStreamSdkType(sdkType);
        currentReport.setQuality(screenRecordCode);
        currentReport.setNetwork(networkState);
        MonitorRegistry.getInstance().report(currentReport);
        // The reset makes a second reportResult for the same attempt return early instead of
        // reporting twice.
        reset();
    }

    public void recordServer(String address) {
        if (currentReport != null) {
            currentReport.setExtra(address);
        }
    }

    public void startReport(long streamUuid, long startTime, String flowType, int roomId) {
        currentReport = new RalroVik();
        this.startTime = System.currentTimeMillis();

        currentReport.setStreamUuid(flowType);
        currentReport.setRoomId(startTime + "");
        currentReport.setBizType(roomId);
    }

}
