/*
 * Reports one start-live result as a count metric in the "api" namespace under the key
 * "startliveinfo", tagged with dimensions taken from a StartLiveInfoParam. assembleDimensionParam
 * fills the inherited dimension map through addDimensionParams. doCollect then turns that map into
 * Dimension objects on the metric and sends it with MonitorSDK.request. Both override
 * BaseMonitorCollector hooks; doStart and doStop do nothing here.
 */
package com.dallevex.nimogameassist.monitor;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;
import com.dallevex.nimogameassist.common.monitor.LiveProcessReportManager;
import com.dallevex.nimogameassist.monitor.param.StartLiveInfoParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StartLiveInfoMonitor extends BaseMonitorCollector<StartLiveInfoParam> {

    public static final String CONNECT_MONITOR = "startLiveInfo";

    public static final int BIZ_GAME_TYPE = 1;
    public static final int BIZ_SHOWLIVE_TYPE = 2;
    public static final String VERSION = "1.0.0";

    private static final String GET_ROOM_INFO_KEY = "startliveinfo";
    protected String namespace = "api";

    @Override
    protected void doCollect(StartLiveInfoParam getRoomParam) {
        // While the inherited isEnabled flag is false, no metric is built or sent.
        if (!isEnabled) {
            return;
        }

        // The reported value is getValue(), counted in EUnit_Count units.
        Metric metric = MonitorSDK.createMetric(namespace, GET_ROOM_INFO_KEY, getRoomParam.getValue(), EUnit.EUnit_Count);

        // With a null or empty dimension map, the metric is sent with no dimension list set.
        if (dimensionParams != null && dimensionParams.size() > 0) {
            ArrayList<Dimension> vDimension = new ArrayList<>();
            Set<String> keySet = dimensionParams.keySet();
            for (String key : keySet) {
                String sim = dimensionParams.get(key);
                vDimension.add(new Dimension(key, sim));
            }
            metric.setVDimension(vDimension);
        }

        MonitorSDK.request(metric);
    }

    @Override
    protected void assembleDimensionParam(StartLiveInfoParam getRoomParam) {
        if (getRoomParam == null) {
            return;
        }

        // Numeric and boolean getters are turned into strings by appending "", so 0 becomes "0".
        // String getters are passed as they are.
        addDimensionParams("api_success", getRoomParam.getApiSuccess() + "");
        addDimensionParams("api_retcode", getRoomParam.getApiRetCode() + "");
        addDimensionParams("country_flg", getRoomParam.getCountryFlg());
        addDimensionParams("path", getRoomParam.getPath());
        addDimensionParams("domain", getRoomParam.getDomain());
        addDimensionParams("api_busscode", getRoomParam.getApiBussCode() + "");
        addDimensionParams("biz_type", getRoomParam.getBizType() + "");
        addDimensionParams("usetag", getRoomParam.getUseTag());
        addDimensionParams("stream_cdn", getRoomParam.getStreamCdn() + "");
        addDimensionParams("stream_sdk", getRoomParam.getStreamSdk() + "");
        addDimensionParams("connecting_finish", getRoomParam.getConnectingFinish() + "");
        // The stream UUID is taken from LiveProcessReportManager, not from the param.
        addDimensionParams("stream_uuid", LiveProcessReportManager.getInstance().getUuid());


    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void doStop() {

    }

    @Override
    protected String getCollectorName() {
        return CONNECT_MONITOR;
    }
}
