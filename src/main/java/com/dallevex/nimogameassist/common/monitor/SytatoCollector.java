/*
 * Turns a SytatoParam into one count metric through the shared reportParam flow. Dimensions are
 * filled first from the param's fields, each as a string, and then doCollect sends the param's
 * value with those dimensions in namespace "anchor". onConfig ignores the config and always keeps
 * the collector enabled.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.duowan.monitor.jce.EUnit;
import com.dallevex.nimogameassist.common.monitor.param.SytatoParam;

import org.json.JSONObject;

/**
 * Reports link-mic events as the count metric "sytato" in namespace "anchor". The param's value
 * is both the metric value and a dimension.
 */
public class SytatoCollector extends BaseMonitorCollector<SytatoParam> {

    public final static String COLLECTOR_NAME = "sytatoMonitor";

    private static final String NAME = "sytato";

    private static final String NAMESPACE_NAME = "anchor";


    @Override
    protected void doCollect(SytatoParam param) {
        // Falls back to 0 when the param is null. Otherwise the param's own value becomes the
        // metric value.
        double value = 0;
        if(param != null){
            value = param.getValue();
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
        // The JSON is ignored, so neither a missing nor a false "enabled" key disables this
        // collector. It also re-enables the collector after onStop.
        isEnabled = true;
    }

    @Override
    protected void assembleDimensionParam(SytatoParam param) {
        // No null check is done on the param here. Concatenating with "" turns a null field into
        // the string "null".
        addDimensionParams("room_id", "" + param.getRoomId());
        addDimensionParams("network", "" + param.getNetwork());
        addDimensionParams("type", "" + param.getType());
        addDimensionParams("stream_sdk_type", "" + param.getStreamSdkType());
        addDimensionParams("cdn_flg", ""+param.getCdnFlg());

        addDimensionParams("event_type", "" + param.getEventType());
        addDimensionParams("retcode", "" + param.getRetcode());
        // The value is sent twice: as the metric value in doCollect and as this string dimension.
        addDimensionParams("value", ""+param.getValue());
        addDimensionParams("sytato_uid",""+ param.getSytatoUid() );

        // msg is the only field where null maps to an empty string instead of "null".
        addDimensionParams("msg", param.getMsg() == null?"" : param.getMsg());
        addDimensionParams("success", "" + param.getSuccess());
        addDimensionParams("stream_uuid", "" + param.getStreamUuid());
    }

}
