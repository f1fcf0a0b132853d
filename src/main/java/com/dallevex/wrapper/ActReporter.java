/*
 * Sends one-off live-publishing event metrics to MonitorSDK. Each public report method gets the
 * current ActEvent from the PublishStatReporter singleton and returns silently when there is none.
 * Otherwise it passes a newly built MetricDetail to MonitorSDK.request. The private builders all
 * produce the same shape: one shared metric name, a timestamp taken at build time, a list of
 * string dimensions led by an act_type that tells the events apart, and one constant field, so
 * each call counts one event. No state is kept between calls.
 */
package com.dallevex.wrapper;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.MonitorReport;
import com.dallevex.sdk.live.utils.YCLog;

import com.duowan.monitor.MonitorSDK;

import java.util.ArrayList;

/**
 * Holds no fields, so an instance can be created wherever a report is needed; all shared context
 * comes from the PublishStatReporter and HYMedia singletons.
 */
public class ActReporter {
    /**
     * Reports a get_publish_config_fail event; the caller supplies nothing, so room, live type,
     * network type and app id all come from shared state at the moment of the call.
     */
    public void reportPublishConfigFail() {
        YCLog.info("ReportAct", "reportGetPublishConfigFail");
        PublishStatReporter.ActEvent localAct;
        // This check protects the builders, which dereference the event at once through toString
        // and its getters; with no event nothing is sent and no error is raised.
        if (PublishStatReporter.getInstance().getActEvent() == null) {
            return;
        } else {
            localAct = PublishStatReporter.getInstance().getActEvent();
        }
        // The log line after this is written once request returns; no result from request is read,
        // so the message records only that the call did not throw.
        MonitorSDK.request(buildPublishConfFailMetric(localAct));
        YCLog.info("ReportAct", "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());

        return;
    }

    /**
     * Reports a publish_failed event. isSwitching, streamType and errorCode become text through
     * String.valueOf, so errorCode -3 becomes the dimension value "-3" and isSwitching becomes
     * "true" or "false"; publishExtraInfo is passed on unchanged.
     */
    public void reportPublishFailed(boolean isSwitching, int streamType, int errorCode, String publishExtraInfo) {
        YCLog.info("ReportAct", "reportPublishFailed isSwitching:" + isSwitching + " streamType:" + streamType + " error:" + errorCode +
                " publishExtraInfo:" + publishExtraInfo);
        PublishStatReporter.ActEvent localAct;
        if (PublishStatReporter.getInstance().getActEvent() == null) {
            return;
        } else {
            localAct = PublishStatReporter.getInstance().getActEvent();
        }

        MonitorSDK.request(buildPublishFailedMetric(localAct, isSwitching, streamType, errorCode, publishExtraInfo));
        YCLog.info("ReportAct", "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());

        return;
    }

    /**
     * Reports a stream_disconnected event with the same stream type, error code and extra info
     * dimensions as a publish failure, but without is_switching.
     */
    public void reportStreamDisconnected(int streamType, int errorCode, String publishExtraInfo) {
        YCLog.info("ReportAct", "reportStreamDisconnected streamType:" + streamType + " errorCode:" + errorCode + " publishExtraInfo:" + publishExtraInfo);
        PublishStatReporter.ActEvent localAct;
        if (PublishStatReporter.getInstance().getActEvent() == null) {
            return;
        } else {
            localAct = PublishStatReporter.getInstance().getActEvent();
        }

        MonitorSDK.request(buildStreamDisconnectedMetric(localAct, streamType, errorCode, publishExtraInfo));
        YCLog.info("ReportAct", "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());

        return;
    }

    /**
     * Reports a switch_publish event; unlike the other report methods it writes no entry log, and
     * every switch detail is read from the stored ActEvent rather than passed in.
     */
    public void reportSwitchPublish() {
        PublishStatReporter.ActEvent localAct;
        if (PublishStatReporter.getInstance().getActEvent() == null) {
            return;
        } else {
            localAct = PublishStatReporter.getInstance().getActEvent();
        }

        MonitorSDK.request(buildSwitchPublishMetric(localAct));
        YCLog.info("ReportAct", "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());

        return;
    }

    /**
     * Reports a switch_stream_quality event; res is sent as the switch_res dimension, while the
     * switch URLs again come from the stored event.
     */
    public void reportSwitchStreamQuality(int res, int streamType, String publishExtraInfo) {
        YCLog.info("ReportAct", "reportSwitchStreamQuality res:" + res + " streamType:" + streamType + " publishExtraInfo:" + publishExtraInfo);
        PublishStatReporter.ActEvent localAct;
        if (PublishStatReporter.getInstance().getActEvent() == null) {
            return;
        } else {
            localAct = PublishStatReporter.getInstance().getActEvent();
        }
        MonitorSDK.request(buildSwitchStreamQualityMetric(localAct, res, streamType, publishExtraInfo));
        YCLog.info("ReportAct", "Wrapper Report, MonitorSDK.request success,now= " + System.currentTimeMillis());

        return;
    }

    /**
     * Builds the smallest of the event metrics: act_type, appid, roomid, livetype and networktype,
     * in that order; here appid comes second, while the other builders append it last.
     */
    private MetricDetail buildPublishConfFailMetric(PublishStatReporter.ActEvent actEvent) {
        MetricDetail metric;

        YCLog.info("ReportAct", "getPublishConfFailMetricDetail, actEvent=" + actEvent.toString());

        metric = new MetricDetail();

        // Every builder in this class uses this same metric name, so act_type is the only
        // dimension that separates the event kinds.
        metric.sMetricName = "yspwl.bu.live.user.act";
        // The lists are created here so the adds below have a list to append to.
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        // The timestamp is the build time in milliseconds, taken after the report method was
        // entered, not when the reported event itself happened.
        metric.iTS = System.currentTimeMillis();

        Dimension acttype = new Dimension("act_type", "get_publish_config_fail");
        metric.vDimension.add(acttype);
        // The app id is read from the HYMedia singleton at report time and sent as text, so an app
        // id of 42 becomes "42".
        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);
        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());
        metric.vDimension.add(roomId);
        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metric.vDimension.add(liveType);
        // Network type is sampled when the metric is built, so it describes the network at report
        // time.
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metric.vDimension.add(networkType);

        // A single field with value 1.0 marks one occurrence; every builder here and the heartbeat
        // task add this same field.
        Field temp = new Field("temp", 1.0);
        metric.vFiled.add(temp);

        return metric;
    }

    /**
     * Appends publish_error_code, is_switching, stream_type and publish_info after the shared
     * room, live type and network dimensions, then appid last.
     */
    private MetricDetail buildPublishFailedMetric(PublishStatReporter.ActEvent actEvent, boolean isSwitching, int streamType, int errorCode, String publishExtraInfo) {
        MetricDetail metric;

        YCLog.info("ReportAct", "publishFailedMetricDetail, actEvent=" + actEvent.toString());

        metric = new MetricDetail();

        metric.sMetricName = "yspwl.bu.live.user.act";
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        metric.iTS = System.currentTimeMillis();

        Dimension acttype = new Dimension("act_type", "publish_failed");
        metric.vDimension.add(acttype);
        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());
        metric.vDimension.add(roomId);
        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metric.vDimension.add(liveType);
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metric.vDimension.add(networkType);

        Dimension errorCodeDim = new Dimension("publish_error_code", String.valueOf(errorCode));
        metric.vDimension.add(errorCodeDim);

        // String.valueOf on a boolean gives "true" or "false", so is_switching carries one of
        // those two values.
        Dimension isSwitchingDim = new Dimension("is_switching", String.valueOf(isSwitching));
        metric.vDimension.add(isSwitchingDim);

        Dimension streamTypeDim = new Dimension("stream_type", String.valueOf(streamType));
        metric.vDimension.add(streamTypeDim);

        // publishExtraInfo is stored as given; unlike the numeric arguments it does not go through
        // String.valueOf.
        Dimension publishInfoDim = new Dimension("publish_info", publishExtraInfo);
        metric.vDimension.add(publishInfoDim);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);

        Field temp = new Field("temp", 1.0);
        metric.vFiled.add(temp);

        return metric;
    }

    /**
     * Takes every switch-specific value from the event itself, so whatever the getters return for
     * source URL, target URL and switch info is sent unchanged.
     */
    private MetricDetail buildSwitchPublishMetric(PublishStatReporter.ActEvent actEvent) {
        MetricDetail metric;

        YCLog.info("ReportAct", "trans2MetricDetail, actEvent=" + actEvent.toString());

        metric = new MetricDetail();

        metric.sMetricName = "yspwl.bu.live.user.act";
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        metric.iTS = System.currentTimeMillis();

        Dimension acttype = new Dimension("act_type", "switch_publish");
        metric.vDimension.add(acttype);
        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());
        metric.vDimension.add(roomId);
        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metric.vDimension.add(liveType);
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metric.vDimension.add(networkType);

        // These URLs reflect whatever the stored event currently holds, not values the caller
        // passed.
        Dimension switchFromUrl = new Dimension("switch_from_url", actEvent.getSwitchFromUrl());
        metric.vDimension.add(switchFromUrl);

        Dimension switchToUrl = new Dimension("switch_to_url", actEvent.getSwitchToUrl());
        metric.vDimension.add(switchToUrl);

        Dimension switchInfo = new Dimension("switch_info", actEvent.getSwitchInfo());
        metric.vDimension.add(switchInfo);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);

        Field temp = new Field("temp", 1.0);
        metric.vFiled.add(temp);

        return metric;
    }

    /**
     * Combines the caller's result code, stream type and extra info with the event's source and
     * target URLs; switch_info, which the switch_publish builder sends, is not included here.
     */
    private MetricDetail buildSwitchStreamQualityMetric(PublishStatReporter.ActEvent actEvent, int res, int streamType, String publishExtraInfo) {
        MetricDetail metric;

        YCLog.info("ReportAct", "switchStreamQualityMetricDetail, actEvent=" + actEvent.toString());

        metric = new MetricDetail();

        metric.sMetricName = "yspwl.bu.live.user.act";
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        metric.iTS = System.currentTimeMillis();

        Dimension acttype = new Dimension("act_type", "switch_stream_quality");
        metric.vDimension.add(acttype);
        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());
        metric.vDimension.add(roomId);
        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metric.vDimension.add(liveType);
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metric.vDimension.add(networkType);

        // res becomes text, for example 0 gives "0".
        Dimension switchRes = new Dimension("switch_res", String.valueOf(res));
        metric.vDimension.add(switchRes);

        Dimension streamTypeDim = new Dimension("stream_type", String.valueOf(streamType));
        metric.vDimension.add(streamTypeDim);

        Dimension publishInfoDim = new Dimension("publish_info", publishExtraInfo);
        metric.vDimension.add(publishInfoDim);

        Dimension switchFromUrl = new Dimension("switch_from_url", actEvent.getSwitchFromUrl());
        metric.vDimension.add(switchFromUrl);

        Dimension switchToUrl = new Dimension("switch_to_url", actEvent.getSwitchToUrl());
        metric.vDimension.add(switchToUrl);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);

        Field temp = new Field("temp", 1.0);
        metric.vFiled.add(temp);

        return metric;
    }

    /**
     * Builds the stream_disconnected metric; here stream_type is appended before
     * publish_error_code, the reverse of the publish failure builder's order.
     */
    private MetricDetail buildStreamDisconnectedMetric(PublishStatReporter.ActEvent actEvent, int streamType, int errorCode, String publishExtraInfo) {
        MetricDetail metric;

        YCLog.info("ReportAct", "streamDisconnectedMetricDetail, actEvent=" + actEvent.toString());

        metric = new MetricDetail();

        metric.sMetricName = "yspwl.bu.live.user.act";
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        metric.iTS = System.currentTimeMillis();

        Dimension acttype = new Dimension("act_type", "stream_disconnected");
        metric.vDimension.add(acttype);
        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());
        metric.vDimension.add(roomId);
        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));
        metric.vDimension.add(liveType);
        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());
        metric.vDimension.add(networkType);

        Dimension streamTypeDim = new Dimension("stream_type", String.valueOf(streamType));
        metric.vDimension.add(streamTypeDim);

        Dimension publishErrorCode = new Dimension("publish_error_code", String.valueOf(errorCode));
        metric.vDimension.add(publishErrorCode);

        Dimension publishInfoDim = new Dimension("publish_info", publishExtraInfo);
        metric.vDimension.add(publishInfoDim);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);

        Field temp = new Field("temp", 1.0);
        metric.vFiled.add(temp);

        return metric;
    }
}
