/*
 * Reports each begin-live stage event as the count metric "beginlive" in namespace "anchor". The
 * metric value is the param's value, or 0 when the param is null. Every param field, including
 * that value, is also sent as a string dimension. onConfig ignores the config and always
 * re-enables the collector.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.duowan.monitor.jce.EUnit;
import com.dallevex.nimogameassist.common.monitor.param.BeginliveParam;

import org.json.JSONObject;

public class BeginliveCollector extends BaseMonitorCollector<BeginliveParam> {

    public final static String COLLECTOR_NAME = "beginliveMonitor";

    private static final String NAME = "beginlive";

    private static final String NAMESPACE_NAME = "anchor";

    @Override
    protected void doCollect(BeginliveParam t) {
        // 0 is reported when no param is given, matching the empty dimension set produced by the
        // null check in assembleDimensionParam.
        double value = 0;
        if(t != null){
            value = t.getValue();
        }
        handlerCollect(NAME, value, EUnit.EUnit_Count);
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
    public void onConfig(JSONObject jo) {
        // The JSON is ignored, so remote config cannot turn this collector off. It also re-enables
        // a collector that onStop had disabled.
        isEnabled = true;
    }

    @Override
    protected void assembleDimensionParam(BeginliveParam param) {
        // With a null param the maps stay empty after reportParam's clear, so the metric is sent
        // without dimensions.
        if (param == null) {
            return;
        }
        // The "" + concatenation turns a null getter result into the string "null".
        addDimensionParams("room_id", "" + param.getRoomId());
        addDimensionParams("network", "" + param.getNetwork());
        addDimensionParams("biz_type", "" + param.getBizType());
        addDimensionParams("stream_sdk_type", "" + param.getStreamSdkType());
        addDimensionParams("cdn_flg", "" + param.getCdnFlg());

        addDimensionParams("event_type", "" + param.getEventType());
        addDimensionParams("retcode", "" + param.getRetcode());
        addDimensionParams("value", "" + param.getValue());
        // Only msg maps null to an empty string. The other fields would show "null".
        addDimensionParams("msg", param.getMsg() == null?"":param.getMsg());
        addDimensionParams("success", ""+param.getSuccess());
        addDimensionParams("stream_uuid", "" + param.getStreamUuid());
        addDimensionParams("second_code", "" + param.getSecondCode());
    }

}
