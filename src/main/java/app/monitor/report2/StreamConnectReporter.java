/*
 * Reports stream connection results from a RoomInfo2 param: fillDimensions copies its fields into
 * named dimensions, and reportParam sends its start time as the metric value. It has no collection
 * of its own, so start and stop are empty. MonitorManager registers it outside its reporter map
 * and unregisters it through a dedicated field.
 */
package app.monitor.report2;

import app.monitor2.BaseMonitor;
import app.room.RoomInfo2;

import com.duowan.monitor.jce.MetricConstants;

public class StreamConnectReporter extends BaseMonitor<RoomInfo2> {


    @Override
    protected void fillDimensions(RoomInfo2 param) {
        // A null param adds no dimensions.
        if (param == null) {
            return;
        }
        // 主播id
        addDimension("room_id", String.valueOf(param.getRoomId()));
        // 推流id
        addDimension("stream_key", String.valueOf(param.getStreamName()));
        addDimension("stream_url", String.valueOf(param.getCoverUrl()));
        addDimension("stream_cdn", String.valueOf(param.getBitrate()));
        // 协议
        addDimension("protocol", String.valueOf(param.getPushUrl()));
        // 连接结果
        addDimension("connect_status_code", String.valueOf(param.getWidth()));
        // 是否完成重连
        addDimension("connecting_finish", String.valueOf(param.getFps()));
        // 推流sdk版本
        addDimension("stream_sdk", String.valueOf(param.getQuality()));
        // 开启协议转发推流结果
        addDimension("connect_status_code_forward", String.valueOf(param.getHeight()));
        // 启动推流sdk返回的推流uuid
        addDimension("stream_uuid", String.valueOf(param.getCategory()));
    }


    @Override
    protected void startCollecting() {

    }

    @Override
    protected void stopCollecting() {

    }


    @Override
    protected String getEventName() {
        return "streamConnectShow";
    }

    @Override
    protected void reportParam(RoomInfo2 param) {
        reportMetric("stream_connect_show", param.getStartTime(), MetricConstants.DEFAULT_UNIT);
    }
}
