/*
 * Reports to MonitorSDK how a live session ended, using flags kept in ReclaimPrefs.
 * reportLiveStart runs on a background task, sends a total-live-count metric only when no session
 * is already flagged live, then sets the live flag and stores the voice setting. reportReclaim
 * later reads those flags and, if a live type is recorded and the live flag is still set,
 * classifies the end as CRASH, RECLAIM or KILL, sends one metric and clears the flag. Both metrics
 * go under anchor/reclaim and are told apart by reclaim_report_type, which is 0 for counts and 1
 * for end events.
 */
package com.dallevex.nimogameassist.common.monitor.reclaim;

import android.text.TextUtils;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;

import java.util.ArrayList;

import com.duowan.monitor.MonitorSDK;

public class ReclaimReporter {

    public static void reportLiveStart(final ReclaimData.TotalLiveType totalLiveType, final long anchorUid, final boolean openVoice) {
        TaskUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The flag stops double counting: two starts with no reportReclaim clearing the
                // flag between them send only one count, because the second start reads the flag
                // as true.
                boolean lastLiveState = ReclaimPrefs.isLastLiveState();
                if (!lastLiveState) {
                    reportTotalLiveCount(totalLiveType, anchorUid);
                }
                ReclaimPrefs.setLastLiveState(true);
                ReclaimPrefs.setOpenVoice(openVoice);
            }
        });
    }

    /**
     * A null argument returns without sending anything.
     */
    private static void sendReclaimReport(ReclaimData reclaimData) {
        if (reclaimData == null) {
            return;
        }
        MetricDetail metricDetail = MonitorSDK.createMetricDetail("anchor", "reclaim");
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("live_type", String.valueOf(reclaimData.liveType.type)));
        dimensions.add(new Dimension("live_type_str", reclaimData.liveType.typeStr));
        dimensions.add(new Dimension("voice", String.valueOf(reclaimData.voice)));
        dimensions.add(new Dimension("reclaim_type", String.valueOf(reclaimData.reclaimType.type)));
        dimensions.add(new Dimension("reclaim_type_str", String.valueOf(reclaimData.reclaimType.typeStr)));
        // The value 1 marks an end event, against 0 in reportTotalLiveCount.
        dimensions.add(new Dimension("reclaim_report_type", String.valueOf(1)));
        // The dimension is left out when the uid is empty; reportReclaim always passes
        // String.valueOf of a long, so its value is never empty.
        if (!TextUtils.isEmpty(reclaimData.anchorUid)) {
            dimensions.add(new Dimension("anchor_uid", reclaimData.anchorUid));
        }
        metricDetail.setVDimension(dimensions);
        MonitorSDK.request(metricDetail);
    }

    public static void reportReclaim(final boolean reclaim, final long anchorUid) {
        // The QA-channel check runs on the caller's thread before any task is queued, so on that
        // channel no flag is read or cleared.
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }
        TaskUtils.execute(new Runnable() {
            @Override
            public void run() {
                boolean reclaimCrash = ReclaimPrefs.isReclaimCrash();
                boolean isOpenVoice = ReclaimPrefs.isOpenVoice();

                ReclaimData.LiveType liveType = getLiveType();
                boolean lastLiveState = ReclaimPrefs.isLastLiveState();
                ReclaimData currentDataState = new ReclaimData().setVoice(isOpenVoice ? 1 : 0).setLiveType(liveType).setAnchorUid(String.valueOf(anchorUid));
                // Both a recorded live type (a stored 0, 1 or 2) and a set live flag are needed;
                // otherwise nothing is sent and every flag stays as it was.
                if (liveType.type != ReclaimData.LiveType.NONE.type && lastLiveState) {
                    // The crash flag wins over the reclaim argument: with reclaimCrash true and
                    // reclaim true, CRASH is reported. This branch is the only one here that
                    // resets the crash flag.
                    if (reclaimCrash) {
                        currentDataState.setReclaimType(ReclaimData.ReclaimType.CRASH);
                        sendReclaimReport(currentDataState);
                        ReclaimPrefs.setReclaimCrash(false);
                        ReclaimPrefs.setLastLiveState(false);
                    } else {
                        // With no crash recorded, reclaim true gives RECLAIM and false gives KILL;
                        // both clear the live flag so the same session is not reported twice.
                        if (reclaim) {
                            currentDataState.setReclaimType(ReclaimData.ReclaimType.RECLAIM);
                            sendReclaimReport(currentDataState);
                            ReclaimPrefs.setLastLiveState(false);
                        } else {
                            currentDataState.setReclaimType(ReclaimData.ReclaimType.KILL);
                            sendReclaimReport(currentDataState);
                            ReclaimPrefs.setLastLiveState(false);
                        }
                    }
                    NLog.info("reportReclaim:" + currentDataState.reclaimType);
                }
            }
        });
    }

    private static void reportTotalLiveCount(ReclaimData.TotalLiveType totalLiveType, long anchorId) {
        // On a null type or the QA channel this returns without sending, but reportLiveStart still
        // sets the live flag afterwards.
        if (totalLiveType == null || NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }
        MetricDetail metricDetail = MonitorSDK.createMetricDetail("anchor", "reclaim");
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("live_type", String.valueOf(totalLiveType.type)));
        dimensions.add(new Dimension("anchor_uid", String.valueOf(anchorId)));
        // At start no end type is known yet, so -1 fills the reclaim_type slot.
        dimensions.add(new Dimension("reclaim_type", String.valueOf(-1)));
        dimensions.add(new Dimension("reclaim_report_type", String.valueOf(0)));
        metricDetail.setVDimension(dimensions);
        MonitorSDK.request(metricDetail);
        NLog.info("reportTotalLiveCount:" + totalLiveType.typeStr);
    }

    /**
     * Maps the stored int to a live type: 0 gives NORMAL, 1 RTMP and 2 RTSP, while any other
     * value, including the default -1, gives NONE.
     */
    private static ReclaimData.LiveType getLiveType() {
        int lastLiveType = ReclaimPrefs.getLastLiveType();
        switch (lastLiveType) {
            case 0:
                return ReclaimData.LiveType.NORMAL;
            case 1:
                return ReclaimData.LiveType.RTMP;
            case 2:
                return ReclaimData.LiveType.RTSP;
        }
        return ReclaimData.LiveType.NONE;
    }

}
