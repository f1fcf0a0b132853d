/*
 * Tracks one live session's end record, saving it as JSON in a preferences store when the session
 * starts and when its SDK type changes. endLive reports the outcome through MonitorRegistry and
 * clears the store. If the process dies before that, restoreAndReport later finds the leftover
 * JSON and reports it as an abnormal exit. The expected order is startLive, an optional setResult,
 * then endLive.
 */
package live.stats;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.common.monitor.param.LiveEndParam;
import com.dallevex.nimogameassist.core.App;

import app.monitor2.MonitorRegistry;
import app.prefs.PrefStore;

public class LiveEndReporter {

    private LiveEndParam param;

    public void restoreAndReport() {
        PrefStore prefs = PrefStore.named(App.get(), "liveend_config_name");
        String json = prefs.getString("liveend_key", "");
        // A length above 2 skips the cleared empty value and near-empty JSON such as "{}".
        if (json != null && json.length() > 2) {
            try {
                LiveEndParam param = new Gson().fromJson(json, LiveEndParam.class);
                if (param != null) {
                    reportAbnormalExit(param);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The saved value is cleared even when parsing fails, so a bad record is not retried
            // on every call.
            prefs.putStringSync("liveend_key", "");
        }
    }

    public void endLive(int sdkType) {
        if (param == null) {
            return;
        }
        String networkState = getNetworkName();

        // Success needs both codes at zero. A null message then gets a fixed default, which also
        // covers setResult having passed null.
        if (param.getRetCode() == 0 && param.getSecond_code() == 0) {
            param.setSuccess(1);
            if (param.getMsg() == null) {
                param.setMsg("\u7528\u6237\u624b\u52a8\u5173\u64ad");
            }
        } else {
            param.setSuccess(0);
        }
        param.setNetwork(networkState);
        param.setStreamSdkType(sdkType);

        MonitorRegistry.getInstance().report(param);
        // Clearing after the report keeps restoreAndReport from sending this session again as an
        // abnormal exit.
        clearPersisted();
    }

    public void startLive(String roomId, long streamUuid, int flowType) {
        param = new LiveEndParam();
        param.setBizType(flowType);
        param.setStreamUuid(roomId);
        param.setRoomId(streamUuid + "");
        persistParam();
    }

    public void setResult(int code, int screenRecordCode, String errorMessage) {
        if (param != null) {
            param.setRetCode(code);
            param.setSecond_code(screenRecordCode);
            param.setMsg(errorMessage);
        }
    }

    public int getRetCode() {
        // Returns 0 when no session has been started.
        return param != null ? param.getRetCode() : 0;
    }

    public void updateSdkType(int sdkType) {
        param.setStreamSdkType(sdkType);
        persistParam();
    }

    private void persistParam() {
        if (param != null) {
            try {
                String json = new Gson().toJson(param);
                PrefStore.named(App.get(), "liveend_config_name")
                        .putStringSync("liveend_key", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clearPersisted() {
        PrefStore.named(App.get(), "liveend_config_name")
                .putStringSync("liveend_key", "");
    }

    private String getNetworkName() {
        String networkState = NetworkUtils.getNetWorkType();

        if (TextUtils.isEmpty(networkState)) {
            networkState = "Unknown";
        }
        return networkState;
    }

    private void reportAbnormalExit(LiveEndParam param) {
        // The fixed code 10089 and success 0 mark a record left over from a session that never
        // reached endLive.
        param.setRetCode(10089);
        param.setNetwork(getNetworkName());
        param.setSuccess(0);
        param.setMsg("exception leave");

        MonitorRegistry.getInstance().report(param);
    }

}
