package seldazo;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;

import java.util.ArrayList;

import app.monitor2.BaseMonitor;
import app.monitor2.LiveStreamManager;
import com.duowan.monitor.MonitorSDK;
import streamstats.StreamStatsDetail;

public class StartLiveReporter extends BaseMonitor<StreamStatsDetail> {

    protected String moduleName = "api";

    @Override
    protected void fillDimensions(StreamStatsDetail statsDetail) {
        if (statsDetail == null) {
            return;
        }
        addDimension("api_success", statsDetail.getApiSuccess() + "");
        addDimension("api_retcode", statsDetail.getApiRetCode() + "");
        addDimension("country_flg", statsDetail.getCountryFlag());
        addDimension("path", statsDetail.getPath());
        addDimension("domain", statsDetail.getDomain());
        addDimension("api_busscode", statsDetail.getApiBusinessCode() + "");
        addDimension("biz_type", statsDetail.getBizType() + "");
        addDimension("usetag", statsDetail.getUseTag());
        addDimension("stream_cdn", String.valueOf(statsDetail.getDetailLevel()));
        addDimension("stream_sdk", statsDetail.getStreamSdk() + "");
        addDimension("connecting_finish", statsDetail.getConnectingFinish() + "");
        addDimension("stream_uuid", LiveStreamManager.getInstance().getStreamId());
    }

    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }

    @Override
    protected String getEventName() {
        return "startLiveInfo";
    }

    @Override
    protected void reportParam(StreamStatsDetail statsDetail) {
        if(!enabled) {
            return;
        }
        Metric metric = MonitorSDK.createMetric(moduleName, "startliveinfo", statsDetail.getMetricValue(), com.duowan.monitor.jce.MetricConstants.s);
        if(dimensions != null && dimensions.size() > 0) {
            ArrayList<Dimension> tDimension = new ArrayList<>();
            for (String key : dimensions.keySet()) {
                String value = dimensions.get(key);
                tDimension.add(new Dimension(key, value));
            }
            metric.setVDimension(tDimension);
        }
        MonitorSDK.request(metric);
    }
}
