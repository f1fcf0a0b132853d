/*
 * Reports the outcome of a start-live API call as a count metric keyed startliveinfo.
 * assembleDimensionParam turns the param's API success flag, return and business codes, path,
 * domain, biz type, tag, CDN and connect-finish fields into dimension entries, plus the stream
 * uuid from LiveProcessReportManager. doCollect then sends a metric whose value is the param's own
 * value and whose dimensions are every entry in the inherited map. Nothing is sent while isEnabled
 * is false.
 */
package com.dallevex.nimogameassist.rtmp.monitor;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;
import com.dallevex.nimogameassist.common.monitor.LiveProcessReportManager;
import com.dallevex.nimogameassist.rtmp.monitor.param.GameRtmpStreamParam;

import java.util.ArrayList;
import java.util.Set;

public class GameRtmpInfoMonitor extends BaseMonitorCollector<GameRtmpStreamParam> {

    public final static int BIZ_GAME_TYPE = 1;
    public final static int BIZ_SHOWLIVE_TYPE = 2;

    public static final String VERSION = "1.0.0";

    public static final String CONNECT_MONITOR = "startLiveInfo";
    private static final String GET_ROOM_INFO_KEY = "startliveinfo";

    /**
     * Hides the inherited namespace field, so metrics from this class go under "api" whatever the
     * base class holds.
     */
    protected String namespace = "api";

    @Override
    protected void doStart() {

    }

    @Override
    protected void doStop() {

    }

    @Override
    protected void doCollect(GameRtmpStreamParam getRoomParam) {
        if (!isEnabled) {
            return;
        }
        // Unlike the null-checked assembly step, this dereferences the param, so it must be
        // non-null while collection is enabled; a value of 1 counts one API result.
        Metric metric = MonitorSDK.createMetric(namespace, GET_ROOM_INFO_KEY,
                getRoomParam.getValue(), EUnit.EUnit_Count);
        if (dimensionParams != null && dimensionParams.size() > 0) {
            ArrayList<Dimension> builder = new ArrayList<>();
            Set<String> keys = dimensionParams.keySet();
            for (String key : keys) {
                String vSValue = dimensionParams.get(key);
                Dimension vDimension = new Dimension(key, vSValue);
                builder.add(vDimension);
            }
            metric.setVDimension(builder);
        }
        MonitorSDK.request(metric);
    }

    @Override
    protected void assembleDimensionParam(GameRtmpStreamParam getRoomParam) {
        if (getRoomParam == null) {
            return;
        }
        // Int fields become strings by concatenation, so an apiSuccess of 1 is sent as "1";
        // countryFlg and useTag are passed in unchanged.
        addDimensionParams("api_success", getRoomParam.getApiSuccess() + "");
        addDimensionParams("api_retcode", getRoomParam.getApiRetCode() + "");
        addDimensionParams("country_flg", getRoomParam.getCountryFlg());
        addDimensionParams("path", getRoomParam.getPath() + "");
        addDimensionParams("domain", getRoomParam.getDomain() + "");
        addDimensionParams("api_busscode", getRoomParam.getApiBussCode() + "");
        addDimensionParams("biz_type", getRoomParam.getBizType() + "");
        addDimensionParams("usetag", getRoomParam.getUseTag());
        addDimensionParams("stream_cdn", String.valueOf(getRoomParam.getStreamCdn()));
        addDimensionParams("connecting_finish", String.valueOf(getRoomParam.getConnectingFinish()));
        // The uuid comes from the shared LiveProcessReportManager instance, not from the param.
        addDimensionParams("stream_uuid", LiveProcessReportManager.getInstance().getUuid());
    }

    @Override
    protected String getCollectorName() {
        return CONNECT_MONITOR;
    }
}
