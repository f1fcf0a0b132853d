/*
 * Sends monitor metrics about how the previous live broadcast ended and how many broadcasts
 * started, using ReclaimConfig's stored flags as shared state. reportLiveSuccess sets the live
 * flag and the voice flag, and it counts a start only when the flag was not already set. On a
 * later launch, reportReclaimIfNeed reads those flags and, if a known live type was still marked
 * live, reports it as CRASH, RECLAIM or KILL and then clears the live flag. Both metrics use the
 * "anchor"/"reclaim" name and differ by reclaim_report_type. The stored state is read and written
 * inside TaskUtils.execute tasks.
 */
package com.dallevex.nimogameassist.common.monitor.reclaim;

import android.text.TextUtils;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;

import java.util.ArrayList;

public class ReclaimReportHelper {

    /**
     * 上报应用跳出原因
     * @param savedInstanceState    跳出时的是否有保存现场
     * @param anchorId 上次直播的主播id
     *
     */
    public static void reportReclaimIfNeed(final boolean savedInstanceState, final long anchorId) {
        // qa渠道不上报
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            return;
        }

        // The QA-channel check runs on the calling thread, and only the config reads and the
        // report go through TaskUtils.execute.
        TaskUtils.execute(new Runnable() {
            @Override
            public void run() {
                // 上次回收是否由于Crash
                boolean previousReclaimCrash = ReclaimConfig.getReclaimCrash();
                // 上次开播是否开启了语音
                int voice = ReclaimConfig.isOpenVoice() ? 1 : 0;
                // 上次开播的直播类型
                ReclaimData.LiveType liveType = getLiveType();
                // 上次游戏直播状态, true为开播
                boolean isLive = ReclaimConfig.getLastGameLiveState();

                ReclaimData reclaimData = new ReclaimData()
                        .setVoice(voice)
                        .setLiveType(liveType)
                        .setAnchorUid(String.valueOf(anchorId));

                // Both a stored type of 0, 1 or 2 and a set live flag are needed. For a type still
                // at its -1 default, getLiveType gives NONE, so nothing is sent and no flag
                // changes.
                if (liveType.type != ReclaimData.LiveType.NONE.type && isLive) {
                    // The crash flag is checked before savedInstanceState, so a crashed session is
                    // reported as CRASH even if state was saved.
                    if (previousReclaimCrash) {
                        reclaimData.setReclaimType(ReclaimData.ReclaimType.CRASH);
                        reportReclaim(reclaimData);
                        // 只有上报后才会清除
                        ReclaimConfig.setReclaimCrash(false);
                        // Every branch clears the live flag, so calling this again before another
                        // reportLiveSuccess reports nothing.
                        ReclaimConfig.setLastGameLiveState(false);
                    } else if (savedInstanceState) {
                        reclaimData.setReclaimType(ReclaimData.ReclaimType.RECLAIM);
                        reportReclaim(reclaimData);
                        ReclaimConfig.setLastGameLiveState(false);
                    } else {
                        // Neither a crash flag nor saved state leads to the KILL label.
                        reclaimData.setReclaimType(ReclaimData.ReclaimType.KILL);
                        reportReclaim(reclaimData);
                        ReclaimConfig.setLastGameLiveState(false);
                    }
                    NLog.info("reportReclaim:" + reclaimData.reclaimType);
                }
            }
        });
    }

    /**
     * 上报回收数据
     */
    private static void reportReclaim(ReclaimData reclaimData) {
        if (null == reclaimData) {
            return;
        }
        // Shares its metric name with the total-count report; reclaim_report_type is 1 (ERROR)
        // here and 0 (TOTAL_COUNT) there.
        MetricDetail metricDetail = MonitorSDK.createMetricDetail("anchor", "reclaim");
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("live_type", String.valueOf(reclaimData.liveType.type)));
        dimensions.add(new Dimension("live_type_str", reclaimData.liveType.typeStr));
        dimensions.add(new Dimension("voice", String.valueOf(reclaimData.voice)));
        dimensions.add(new Dimension("reclaim_type", String.valueOf(reclaimData.reclaimType.type)));
        dimensions.add(new Dimension("reclaim_type_str", String.valueOf(reclaimData.reclaimType.typeStr)));
        dimensions.add(new Dimension("reclaim_report_type", String.valueOf(ReclaimReportType.ERROR)));
        // From reportReclaimIfNeed the uid is String.valueOf(long), so it is never empty; an id of
        // 0 is sent as "0".
        if (!TextUtils.isEmpty(reclaimData.anchorUid))
            dimensions.add(new Dimension("anchor_uid", reclaimData.anchorUid));
        metricDetail.setVDimension(dimensions);
        MonitorSDK.request(metricDetail);
    }

    /**
     * 记录本次开播状态, 上次未开播时上报开播总次数
     */
    public static void reportLiveSuccess(final ReclaimData.TotalLiveType liveType, final long anchorId,
                                         final boolean hasVoice) {
        TaskUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Counts a start only when the stored flag is false, so repeated successes within
                // one session add a single count. The flag returns to false only when
                // reportReclaimIfNeed reports.
                if (!ReclaimConfig.getLastGameLiveState()) {
                    reportTotalLiveCount(liveType, anchorId);
                }
                ReclaimConfig.setLastGameLiveState(true);
                ReclaimConfig.setOpenVoice(hasVoice);
            }
        });
    }

    private static void reportTotalLiveCount(ReclaimData.TotalLiveType totalLiveType,
                                             long anchorId) {
        // qa渠道不上报
        if (null != totalLiveType &&
                !NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            MetricDetail metricDetail = MonitorSDK.createMetricDetail("anchor", "reclaim");
            ArrayList<Dimension> dimensions = new ArrayList<>();
            dimensions.add(new Dimension("live_type", String.valueOf(totalLiveType.type)));
            dimensions.add(new Dimension("anchor_uid", String.valueOf(anchorId)));
            // A reclaim_type of -1 marks count rows as carrying no reclaim kind.
            dimensions.add(new Dimension("reclaim_type", String.valueOf(-1)));
            dimensions.add(new Dimension("reclaim_report_type", String.valueOf(ReclaimReportType.TOTAL_COUNT)));
            metricDetail.setVDimension(dimensions);
            MonitorSDK.request(metricDetail);
            NLog.info("reportTotalLiveCount:" + totalLiveType.typeStr);
        }
    }

    /**
     * 获取直播类型
     */
    private static ReclaimData.LiveType getLiveType() {
        int lastLiveType = ReclaimConfig.getLastGameLiveType();
        // Maps 1 to RTMP, 2 to RTSP and 0 to NORMAL; any other value, including the -1 default,
        // gives NONE.
        switch (lastLiveType) {
            case 1:
                return ReclaimData.LiveType.RTMP;
            case 2:
                return ReclaimData.LiveType.RTSP;
            case 0:
                return ReclaimData.LiveType.NORMAL;
        }
        return ReclaimData.LiveType.NONE;
    }

    /**
     * Annotation used only to hold the two reclaim_report_type values.
     */
    @interface ReclaimReportType {
        int TOTAL_COUNT = 0;    // 上报开播总次数
        int ERROR = 1;  // 上报回收的异常次数
    }

}
