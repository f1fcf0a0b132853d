/*
 * Samples app and device load on a schedule: each tick pulls a QualityReport from the
 * StreamStatsHolder of LiveStreamManager, adds process and device CPU and memory figures to the
 * report's own values, and sends everything as one "info" detail under stat name "broadcast".
 * PeriodicMonitorTask supplies the timer that calls tick every getIntervalMillis.
 */
package app.monitor2;

import app.report3.QualityReport;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CpuUsage;
import com.dallevex.nimogameassist.utils.MemoryUtil;
import live.stats.StreamStatsHolder;

import org.json.JSONObject;

public class InfoMonitor extends PeriodicMonitorTask<QualityReport> {

    public InfoMonitor() {
        // Prepares CpuUsage before any tick reads CpuUsage.getCpuUsage.
        CpuUsage.init();
    }

    @Override
    public void onConfig(JSONObject jsonObject) {
        // Reporting is forced on whatever the config says.
        enabled = true;
    }

    @Override
    protected void tick() {
        // Any exception while fetching or reporting is dropped, so a failed sample ends only this
        // tick.
        try {
            StreamStatsHolder infoStats = LiveStreamManager.getInstance().getInfoStats();
            QualityReport param = infoStats.getStats();
            collect(param);
        } catch (Exception e) {

        }
    }

    @Override
    protected void fillDimensions(QualityReport param) {
        addDimension("biz_type", "" + param.getBizType());
        addDimension("stream_sdk_type", "" + param.getStreamSdkType());
        addDimension("model_name", param.getTitle());
        addDimension("grade", param.getCode());
        addDimension("in_backgroud", param.getToken());
    }

    @Override
    protected void fillMetrics(QualityReport param) {
        long appMemory = MemoryUtil.getProcessTotalPss(App.get());
        long totalAvail = MemoryUtil.getAvailableMemory(App.get());
        // Used memory is total minus available; e.g. 8000 total and 3000 available give 5000, in
        // whatever unit MemoryUtil returns.
        long systemMemory = MemoryUtil.getPhoneTotalMemory() - totalAvail;
        addMetric("app_cpu_usage", (double) CpuUsage.getCpuUsage());
        addMetric("total_cpu_usage", (double) param.getRatio());
        addMetric("app_memory_usage",(double) appMemory);
        addMetric("total_memory_usage",(double) systemMemory);
        addMetric("available_memory",(double) totalAvail);
        addMetric("cpu_frequency",(double) param.getScale());
        addMetric("battery_level",(double) param.getLevel());
        addMetric("collect_fps",(double) param.getMaxCount());
        addMetric("up_fps",(double) param.getLimit());
        addMetric("coderate",(double) param.getInterval());
    }

    @Override
    protected void reportParam(QualityReport param) {
        // The param is not read here; the detail is built from the maps filled by fillDimensions
        // and fillMetrics.
        reportDetail("info");
    }

    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }

    @Override
    protected String getEventName() {
        return "infoMonitor";
    }

    @Override
    public String getStatName() {
        return "broadcast";
    }

    @Override
    protected long getIntervalMillis() {
        // Ten seconds; PeriodicMonitorTask falls back to 5000 ms only when this is zero or less.
        return 10 * 1000;
    }
}
