/*
 * Reports stream connection events as stream_connect_show through the streamConnectShow collector.
 * Each ShowLiveParam supplies the count from getValue and ten dimensions covering the room, stream
 * key, URL, CDN, protocol, SDK, uuid and connection status fields. It keeps no per-id map, and its
 * start and stop hooks do nothing.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.duowan.monitor.jce.EUnit;
import com.dallevex.nimogameassist.agora.monitor.param.ShowLiveParam;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;

public class ShowSeldaZo extends BaseMonitorCollector<ShowLiveParam> {

    public static final String COLLECTOR_NAME = "streamConnectShow";

    private static final String NAME = "stream_connect_show";

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected void doStart() {

    }

    @Override
    protected void doStop() {

    }

    @Override
    protected void doCollect(ShowLiveParam showLiveParam) {
        // Has no null check, unlike assembleDimensionParam, so a null param fails when getValue is
        // called.
        handlerCollect(NAME, showLiveParam.getValue(), EUnit.EUnit_Count);
    }

    @Override
    protected void assembleDimensionParam(ShowLiveParam showLiveParam) {
        if (showLiveParam == null){
            return;
        }
        // Any of these getters that returns a null object is sent as the text "null" instead of
        // being skipped.
        addDimensionParams("room_id",String.valueOf(showLiveParam.getRoomId()));
        addDimensionParams("stream_key",String.valueOf(showLiveParam.getStreamKey()));
        addDimensionParams("stream_url",String.valueOf(showLiveParam.getStreamUrl()));
        addDimensionParams("stream_cdn",String.valueOf(showLiveParam.getStreamCdn()));
        addDimensionParams("protocol",String.valueOf(showLiveParam.getProtocol()));
        addDimensionParams("connect_status_code",String.valueOf(showLiveParam.getConnectStatusCode()));
        addDimensionParams("connecting_finish",String.valueOf(showLiveParam.getConnectingFinish()));
        addDimensionParams("stream_sdk",String.valueOf(showLiveParam.getStreamSdk()));
        addDimensionParams("connect_status_code_forward",String.valueOf(showLiveParam.getConnectStatusCodeForward()));
        addDimensionParams("stream_uuid",String.valueOf(showLiveParam.getUuid()));
    }

}
