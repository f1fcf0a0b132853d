/*
 * Every ten seconds, takes the current BroadcastInfoParam from LiveProcessReportManager's
 * broadcast info instance and reports it as the MetricDetail "info" in namespace "broadcast".
 * Stream and device descriptors go in as dimensions. Numeric readings go in as fields: app CPU
 * rate and memory figures are read at report time, and the rest come from the param. Because
 * doCollect uses handlerCollect(String), these fields are included in the request. onConfig always
 * keeps the collector enabled.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.dallevex.mtp.utils.DeviceUtils;
import com.dallevex.nimogameassist.common.monitor.param.BroadcastInfoParam;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CpuUtil;

import org.json.JSONObject;

public class BroadcastInfoCollector extends BaseLoopMonitorCollector<BroadcastInfoParam> {

    public final static String COLLECTOR_NAME = "infoMonitor";

    private static final String NAME = "info";

    private static final long TIME_INTERVAL = 1000l * 10;

    private static final String NAMESPACE_NAME = "broadcast";


    {
        // Runs on every construction of this collector, before the first scheduled tick reads the
        // process CPU rate.
        CpuUtil.init();
    }

    @Override
    protected void doCollect(BroadcastInfoParam broadcastInfoParam) {
        handlerCollect(NAME);
    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void doStop() {

    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE_NAME;
    }

    @Override
    protected void assembleDimensionParam(BroadcastInfoParam param) {
        // The param is not null-checked, so a null param throws here. doRun swallows that
        // exception, and nothing is sent for that tick.
        addDimensionParams("biz_type", "" + param.getBizType());
        addDimensionParams("stream_sdk_type", "" + param.getStreamSdkType());
        addDimensionParams("model_name", param.getModelName());
        addDimensionParams("grade", param.getGrade());
        addDimensionParams("in_backgroud", param.getInBackgroud());
    }

    @Override
    protected void assembleFieldParam(BroadcastInfoParam param) {
        // Unlike the other fields, this one and the three memory values are read directly from
        // CpuUtil and DeviceUtils when each tick runs.
        addFieldParams("app_cpu_usage",(double)CpuUtil.innerGetProcessCpuRate());
        addFieldParams("total_cpu_usage", (double) param.getTotalCpuUsage());
        addFieldParams("app_memory_usage", (double)DeviceUtils.getAppMemory(App.get()));
        addFieldParams("total_memory_usage", (double)DeviceUtils.getTotalMemory());
        addFieldParams("available_memory", (double)DeviceUtils.getFreeMemory());
        addFieldParams("cpu_frequency", (double)param.getCpuFrequency());
        addFieldParams("battery_level", (double) param.getBatteryLevel());
        addFieldParams("collect_fps", (double)param.getColletFps());
        addFieldParams("up_fps", (double) param.getUpFps());
        addFieldParams("coderate", (double) param.getCoderate());
    }

    @Override
    public void onConfig(JSONObject jo) {

        isEnabled = true;

    }

    @Override
    protected void doRun() {
        try{
            // Any exception from fetching, assembling or sending is dropped, so a failed tick
            // produces no report and does not propagate.
            reportParam(LiveProcessReportManager.getInstance().getBroadcastInfoInstance().getBroadInfoParam());
        }catch (Exception e){

        }

    }

    @Override
    protected long timeInterval() {
        return TIME_INTERVAL;
    }
}
