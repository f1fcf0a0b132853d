/*
 * Turns user-action events from the live wrapper into monitoring metric records and sends them
 * through MonitorSDK. Each public report method reads the one ActEvent held by the
 * WrapperActEventReport singleton and returns when none is set. Otherwise it builds a MetricDetail
 * with its matching private builder and hands the record to MonitorSDK.request. Every builder
 * stamps the record with the current time and tags it with an act_type dimension naming the event
 * kind. It adds roomid, livetype, networktype and appid dimensions plus event-specific ones, and
 * attaches one field "temp" with value 1. Play-type records go under a different metric name from
 * the other five kinds.
 */
package com.dallevex.wrapper;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MonitorReport;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.ArrayList;

public class ReportAct {
    private static final String TAG = "ReportAct";

    /**
     * Builds the play_type record. Besides the shared dimensions, it adds the anchor uid and five
     * stream-management values read from the event, each turned into text by String.valueOf (an
     * int 1 becomes "1", a boolean true becomes "true").
     */
    private MetricDetail playTypeTrans2MetricDetail(WrapperActEventReport.ActEvent actEvent) {
        // Callers pass a non-null event; the explicit toString() here would throw on null, which
        // is why every public method checks first.
        YCLog.info(TAG, "trans2MetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        // This metric name has an extra "client" segment that the other five builders lack, so
        // queries on one name do not see these records.
        metricDetail.sMetricName = "yspwl.bu.live.client.user.act";
        // Fresh lists per record, so no dimensions leak between calls; vFiled is the field's
        // actual name on MetricDetail.
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        // Milliseconds since the epoch at the moment the record is built, not when the event
        // itself was stored.
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "play_type");
        metricDetail.vDimension.add(actType);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension anchorUid = new Dimension("anchoruid", String.valueOf(actEvent.getAnchorId()));
        metricDetail.vDimension.add(anchorUid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        // Read at report time rather than taken from the event, so it reflects the connection
        // current when the report is sent.
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        Dimension webStreamManage = new Dimension("sre_streammanage", String.valueOf(actEvent.getSreStreamManage()));
        metricDetail.vDimension.add(webStreamManage);

        Dimension webStreamHls = new Dimension("sre_streamhls", String.valueOf(actEvent.getSreStreamHls()));
        metricDetail.vDimension.add(webStreamHls);

        Dimension useStreamManage = new Dimension("use_streammanage", String.valueOf(actEvent.getUseStreamManage()));
        metricDetail.vDimension.add(useStreamManage);

        Dimension changeStreamManage = new Dimension("change_streammanage", String.valueOf(actEvent.getChangeStreamManage()));
        metricDetail.vDimension.add(changeStreamManage);

        Dimension first_not_match = new Dimension("first_not_match", String.valueOf(actEvent.getFirstNotMatch()));
        metricDetail.vDimension.add(first_not_match);

        // The app id comes from the HYMedia singleton at build time, not from the event.
        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        // A constant value of 1 per record; the information is carried by the dimensions above.
        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Builds the switch_publish record: shared dimensions plus the from URL, to URL and switch
     * info strings from the event, with no anchor uid or stream-management values.
     */
    private MetricDetail switchPublishTrans2MetricDetail(WrapperActEventReport.ActEvent actEvent) {
        YCLog.info(TAG, "trans2MetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.act";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "switch_publish");
        metricDetail.vDimension.add(actType);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        // Event strings are passed through unconverted, unlike the numeric values wrapped by
        // String.valueOf.
        Dimension switchFromUrl = new Dimension("switch_from_url", actEvent.getSwitchFromUrl());
        metricDetail.vDimension.add(switchFromUrl);

        Dimension switchToUrl = new Dimension("switch_to_url", actEvent.getSwitchToUrl());
        metricDetail.vDimension.add(switchToUrl);

        Dimension switchInfo = new Dimension("switch_info", actEvent.getSwitchInfo());
        metricDetail.vDimension.add(switchInfo);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Builds the publish_failed record; the failure details come from the parameters, while the
     * event supplies only room and live type. Example: isSwitching true, streamType 1, error -2
     * give is_switching "true", stream_type "1", publish_error_code "-2".
     */
    private MetricDetail publishFailedMetricDetail(WrapperActEventReport.ActEvent actEvent, boolean isSwitching, int streamType, int error, String publishExtraInfo) {
        YCLog.info(TAG, "publishFailedMetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.act";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "publish_failed");
        metricDetail.vDimension.add(actType);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        Dimension publishErrorCode = new Dimension("publish_error_code", String.valueOf(error));
        metricDetail.vDimension.add(publishErrorCode);

        Dimension is_switching = new Dimension("is_switching", String.valueOf(isSwitching));
        metricDetail.vDimension.add(is_switching);

        Dimension streamTypeDimension = new Dimension("stream_type", String.valueOf(streamType));
        metricDetail.vDimension.add(streamTypeDimension);

        // publishExtraInfo goes in exactly as the caller passed it, with no conversion.
        Dimension publishInfo = new Dimension("publish_info", publishExtraInfo);
        metricDetail.vDimension.add(publishInfo);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Builds the stream_disconnected record: the same parameter-driven dimensions as
     * publish_failed except is_switching, with stream_type placed before the error code here.
     */
    private MetricDetail streamDisconnectedMetricDetail(WrapperActEventReport.ActEvent actEvent, int streamType, int error, String publishExtraInfo) {
        YCLog.info(TAG, "streamDisconnectedMetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.act";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "stream_disconnected");
        metricDetail.vDimension.add(actType);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        Dimension streamTypeDimension = new Dimension("stream_type", String.valueOf(streamType));
        metricDetail.vDimension.add(streamTypeDimension);

        Dimension publishErrorCode = new Dimension("publish_error_code", String.valueOf(error));
        metricDetail.vDimension.add(publishErrorCode);

        Dimension publishInfo = new Dimension("publish_info", publishExtraInfo);
        metricDetail.vDimension.add(publishInfo);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Builds the switch_stream_quality record: res is stored as switch_res alongside stream type
     * and extra info from the parameters, and the switch from/to URLs come from the event.
     */
    private MetricDetail switchStreamQualityMetricDetail(WrapperActEventReport.ActEvent actEvent, int res, int streamType, String publishExtraInfo) {
        YCLog.info(TAG, "switchStreamQualityMetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.act";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "switch_stream_quality");
        metricDetail.vDimension.add(actType);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        Dimension switchRes = new Dimension("switch_res", String.valueOf(res));
        metricDetail.vDimension.add(switchRes);

        Dimension streamTypeDimension = new Dimension("stream_type", String.valueOf(streamType));
        metricDetail.vDimension.add(streamTypeDimension);

        Dimension publishInfo = new Dimension("publish_info", publishExtraInfo);
        metricDetail.vDimension.add(publishInfo);

        Dimension swithcFrom = new Dimension("switch_from_url", actEvent.getSwitchFromUrl());
        metricDetail.vDimension.add(swithcFrom);

        Dimension switchTo = new Dimension("switch_to_url", actEvent.getSwitchToUrl());
        metricDetail.vDimension.add(switchTo);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Builds the get_publish_config_fail record, which carries only the shared dimensions; appid
     * is added right after act_type here rather than last.
     */
    private MetricDetail getPublishConfigFailMetricDetail(WrapperActEventReport.ActEvent actEvent) {
        YCLog.info(TAG, "getPublishConfFailMetricDetail, actEvent=" + actEvent.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.act";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        Dimension actType = new Dimension("act_type", "get_publish_config_fail");
        metricDetail.vDimension.add(actType);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        Dimension roomid = new Dimension("roomid", actEvent.getRoomId());
        metricDetail.vDimension.add(roomid);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metricDetail.vDimension.add(liveType);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkType);

        Field field = new Field("temp", 1);
        metricDetail.vFiled.add(field);

        return metricDetail;
    }

    /**
     * Sends the play_type record for the current event.
     */
    public void reportPlayType() {
        // With no stored event nothing is built, sent or logged.
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }

        MetricDetail metricDetail = playTypeTrans2MetricDetail(WrapperActEventReport.getInstance().getActEvent());
        MonitorSDK.request(metricDetail);
        // Logs the send time in milliseconds after handing the record to MonitorSDK.
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }

    /**
     * Sends the switch_publish record for the current event; like reportPlayType it logs nothing
     * when no event is stored.
     */
    public void reportSwitchPublish() {
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }

        MetricDetail metricDetail = switchPublishTrans2MetricDetail(WrapperActEventReport.getInstance().getActEvent());
        MonitorSDK.request(metricDetail);
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }

    //error  错误码
    public void reportPublishFailed(boolean isSwitching, int streamType, int error, String publishExtraInfo) {
        // Logs the arguments before the event check, so a report skipped for lack of an event
        // still leaves this line in the log.
        YCLog.info(TAG, "reportPublishFailed isSwitching:"+isSwitching+" streamType:" +streamType + " error:" +error + " publishExtraInfo:"+publishExtraInfo);
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }
        // The failure details are forwarded unchanged to the builder together with the current
        // event.
        MetricDetail metricDetail = publishFailedMetricDetail(WrapperActEventReport.getInstance().getActEvent(), isSwitching, streamType, error, publishExtraInfo);
        MonitorSDK.request(metricDetail);
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }

    /**
     * Sends a stream_disconnected record; the arguments are logged before the event check, as in
     * reportPublishFailed.
     */
    public void reportStreamDisconnected(int streamType, int error, String publishExtraInfo) {
        YCLog.info(TAG, "reportStreamDisconnected streamType:" +streamType + " errorCode:" +error + " publishExtraInfo:"+publishExtraInfo);
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }
        MetricDetail metricDetail = streamDisconnectedMetricDetail(WrapperActEventReport.getInstance().getActEvent(), streamType, error, publishExtraInfo);
        MonitorSDK.request(metricDetail);
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }

    /**
     * Sends a switch_stream_quality record with the caller's result code, stream type and extra
     * info.
     */
    public void reportSwitchStreamQuality(int res, int streamType, String publishExtraInfo) {
        YCLog.info(TAG, "reportSwitchStreamQuality res:" +res + " streamType:" +streamType + " publishExtraInfo:"+publishExtraInfo);
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }
        MetricDetail metricDetail = switchStreamQualityMetricDetail(WrapperActEventReport.getInstance().getActEvent(), res, streamType, publishExtraInfo);
        MonitorSDK.request(metricDetail);
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }

    /**
     * Takes no arguments; every dimension comes from the stored event or from the app and network
     * state at send time.
     */
    public void reportGetPublishConfigFail() {
        YCLog.info(TAG, "reportGetPublishConfigFail" );
        if (WrapperActEventReport.getInstance().getActEvent() == null) {
            return;
        }
        MetricDetail metricDetail = getPublishConfigFailMetricDetail(WrapperActEventReport.getInstance().getActEvent());
        MonitorSDK.request(metricDetail);
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());
    }
}
