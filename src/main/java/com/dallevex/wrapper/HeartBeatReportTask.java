/*
 * Sends a repeating heartbeat metric for the joined live session. Each run reads the current
 * Heartbeat from the JoinStatReporter singleton and sends it through MonitorSDK. It then reposts
 * itself on TaskExecutor 20 000 ms later unless stop was called. A missing Heartbeat ends the
 * chain without reposting, and the volatile stopped flag lets stop and resume from another thread
 * be seen by the next run.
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

public class HeartBeatReportTask implements Runnable {

    /**
     * Start time of the current cycle; it is only written to the log and is replaced by each run's
     * send time when the task reposts itself.
     */
    private long createTs = 0;
    private volatile boolean stopped = false;

    public HeartBeatReportTask(long ts) {
        createTs = ts;
    }

    /**
     * Clearing the flag does not post the task again; once a chain has ended, the caller has to
     * post it for heartbeats to resume.
     */
    public synchronized void resume() {
        stopped = false;
    }

    /**
     * Stopping takes effect after the next run: that run still sends one heartbeat, then skips
     * reposting.
     */
    public synchronized void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        // Returning here also skips the repost below, so the task stops repeating until it is
        // posted again.
        if (JoinStatReporter.getInstance().getActEvent() == null) {
            return;
        }

        MonitorSDK.request(toHeartBeatMetric(JoinStatReporter.getInstance().getActEvent()));

        long now = System.currentTimeMillis();
        YCLog.info("ReportTask", "Wrapper Report, MonitorSDK.request success, createts=" + createTs + ", now= " + now);

        if (!stopped) {
            createTs = now;
            // 20 * 1000 is 20 000 ms, so a running task reports about every 20 s, each delay
            // counted from the end of the previous run's send.
            TaskExecutor.getInstance().postDelayed(this, 20 * 1000);
        }
    }


    /**
     * Builds the heartbeat metric from room, live type, peer uid, peer room, stream type, network
     * type, role type, auto-switch flag and app id, with numeric and boolean values turned into
     * text, plus the single counting field.
     */
    private MetricDetail toHeartBeatMetric(JoinStatReporter.Heartbeat actEvent) {
        MetricDetail metric = null;

        YCLog.info("ReportTask", "trans2MetricDetail, heartBeat=" + actEvent.toString());

        metric = new MetricDetail();

        metric.sMetricName = "yspwl.bu.live.user.heart20";
        metric.vDimension = new ArrayList<>();
        metric.vFiled = new ArrayList<>();
        metric.iTS = System.currentTimeMillis();

        Dimension roomId = new Dimension("roomid", actEvent.getRoomId());

        metric.vDimension.add(roomId);

        Dimension liveType = new Dimension("livetype", String.valueOf(actEvent.getLiveType()));

        metric.vDimension.add(liveType);

        Dimension peeruid = new Dimension("peer_uid", actEvent.getPeerUids());

        metric.vDimension.add(peeruid);

        Dimension peerroomId = new Dimension("peer_roomid", actEvent.getPeerRoomId());

        metric.vDimension.add(peerroomId);

        Dimension streamtype = new Dimension("stream_type", String.valueOf(actEvent.getStreamType()));

        metric.vDimension.add(streamtype);

        Dimension networkType = new Dimension("networktype", MonitorReport.getNetWorkType());

        metric.vDimension.add(networkType);

        Dimension roleType = new Dimension("roletype", String.valueOf(actEvent.getRoleType()));

        metric.vDimension.add(roleType);

        Dimension use_autoswitch_publish = new Dimension("use_autoswitch_publish", String.valueOf(actEvent.getUseAutoSwitchPublish()));
        metric.vDimension.add(use_autoswitch_publish);

        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metric.vDimension.add(appId);

        Field temp = new Field("temp", 1.0);

        metric.vFiled.add(temp);
        return metric;
    }
}
