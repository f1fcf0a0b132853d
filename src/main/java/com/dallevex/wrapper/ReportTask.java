/*
 * Repeating heartbeat reporter run on the ReportWorker thread. Each run reads the Heartbeat held
 * by the WrapperHeartbeatReport singleton, converts it to a MetricDetail, sends it through
 * MonitorSDK, then posts itself back to ReportWorker with a 20000 ms delay. The loop ends when no
 * heartbeat is set or after stop() has been called. stop() does not remove a run already queued,
 * so that run still sends once before it ends. start() only clears the flag and schedules nothing,
 * so resuming needs the task posted again.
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

/**
 * Wrapper心跳上报
 */
public class ReportTask implements Runnable {
    private static final String TAG = "ReportTask";
    /**
     * Used only in the log line: it starts as the constructor value and then holds the time of the
     * previous send.
     */
    private long mCreateTS = 0;
    /**
     * Volatile so a stop() from another thread is seen by run() on the worker thread, which reads
     * it without the lock.
     */
    private volatile boolean mStop = false;

    public ReportTask(long createTS) {
        this.mCreateTS = createTS;
    }

    public synchronized void stop() {
        mStop = true;
    }

    public synchronized void start() {
        mStop = false;
    }

    @Override
    public void run() {
        // With no heartbeat the task returns without reposting, which ends the loop until someone
        // posts it again.
        if (null == WrapperHeartbeatReport.getInstance().getHeartbeat()) {
            return;
        }
        MetricDetail metricDetail = trans2MetricDetail(WrapperHeartbeatReport.getInstance().getHeartbeat());
        MonitorSDK.request(metricDetail);
        long now = System.currentTimeMillis();
        YCLog.info(TAG, "Wrapper Report, MonitorSDK.request success, createts=" + mCreateTS + ", now= " + now);

        // Checked after sending, so the run that sees the flag still reports once.
        if (mStop) {
            return;
        }
        // 20s上报一次心跳
        mCreateTS = now;
        // Reposts this same instance, so mCreateTS and the stop flag carry over; 1000 * 20 is
        // 20000 ms.
        ReportWorker.getInstance().post(this, 1000 * 20);
    }

    /**
     * Builds the heart20 record. peer_uid and peer_roomid are passed as returned by the heartbeat,
     * while numeric values go through String.valueOf.
     */
    private MetricDetail trans2MetricDetail(WrapperHeartbeatReport.Heartbeat heartBeat) {
        YCLog.info(TAG, "trans2MetricDetail, heartBeat=" + heartBeat.toString());
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.sMetricName = "yspwl.bu.live.user.heart20";
        metricDetail.vDimension = new ArrayList<Dimension>();
        metricDetail.vFiled = new ArrayList<Field>();
        metricDetail.iTS = System.currentTimeMillis();

        // roomid 维度
        Dimension roomidDimension = new Dimension("roomid", heartBeat.getRoomId());
        metricDetail.vDimension.add(roomidDimension);

        // livetype 维度
        Dimension liveTypeDimension = new Dimension("livetype", String.valueOf(heartBeat.getLiveType()));
        metricDetail.vDimension.add(liveTypeDimension);

        // peer_uid 维度
        Dimension peerUidDimension = new Dimension("peer_uid", heartBeat.getPeerUids());
        metricDetail.vDimension.add(peerUidDimension);

        // peer_roomid 维度
        Dimension peerRoomidDimension = new Dimension("peer_roomid", heartBeat.getPeerRoomId());
        metricDetail.vDimension.add(peerRoomidDimension);

        // stream_type 维度
        Dimension streamTypeDimension = new Dimension("stream_type", String.valueOf(heartBeat.getStreamType()));
        metricDetail.vDimension.add(streamTypeDimension);

        // networktype 维度
        Dimension networkTypeDimension = new Dimension("networktype", MonitorReport.getNetWorkType());
        metricDetail.vDimension.add(networkTypeDimension);

        // roletype 维度
        Dimension roletypeDimension = new Dimension("roletype", String.valueOf(heartBeat.getRoleType()));
        metricDetail.vDimension.add(roletypeDimension);

        // use_autoswitch_publish 维度
        Dimension useAutoswitchDimension = new Dimension("use_autoswitch_publish", String.valueOf(heartBeat.getUseAutoswitchPublish()));
        metricDetail.vDimension.add(useAutoswitchDimension);

        //设置appId维度
        Dimension appId = new Dimension("appid", String.valueOf(HYMedia.getInstance().getAppId()));
        metricDetail.vDimension.add(appId);

        // temp 指标
        Field temp = new Field("temp", 1);
        metricDetail.vFiled.add(temp);

        return metricDetail;
    }

}
