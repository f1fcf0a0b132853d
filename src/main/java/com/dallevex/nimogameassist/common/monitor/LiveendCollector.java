/*
 * Reports the end of a live as the count metric "liveend" in namespace "anchor", always with value
 * 0. Room, network, types, success flag, codes, message and stream uuid are copied from the
 * LiveEndParam as string dimensions. onConfig ignores the config and keeps the collector enabled,
 * even after onStop has disabled it.
 */
package com.dallevex.nimogameassist.common.monitor;

import com.duowan.monitor.jce.EUnit;
import com.dallevex.nimogameassist.common.monitor.param.LiveEndParam;

import org.json.JSONObject;

public class LiveendCollector extends BaseMonitorCollector<LiveEndParam> {

    public final static String COLLECTOR_NAME = "liveendMonitor";

    private static final String NAME = "liveend";

    private static final String NAMESPACE_NAME = "anchor";

    @Override
    protected void doCollect(LiveEndParam liveendParam) {
        // The value is fixed at 0. Whether the live ended well is carried by the success and code
        // dimensions.
        handlerCollect(NAME,0, EUnit.EUnit_Count);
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
        isEnabled = true;
    }

    @Override
    protected void assembleDimensionParam(LiveEndParam param) {
        // The param must be non-null because every getter is called directly.
        addDimensionParams("room_id", "" + param.getRoomId());
        addDimensionParams("network", "" + param.getNetwork());
        addDimensionParams("biz_type", "" + param.getBizType());
        addDimensionParams("stream_sdk_type", "" + param.getStreamSdkType());
        // A null msg becomes an empty string, while other null values become "null" through
        // concatenation.
        addDimensionParams("msg", param.getMsg() == null?"":param.getMsg());
        addDimensionParams("success", ""+param.getSuccess());
        addDimensionParams("ret_code", "" + param.getRetCode());
        addDimensionParams("second_code", "" + param.getSecond_code());
        addDimensionParams("stream_uuid", "" + param.getStreamUuid());
    }
}
