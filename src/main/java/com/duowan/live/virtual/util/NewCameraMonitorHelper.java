/*
 * Turns one set of keyed stream timestamps into a cloud-delay metric. onHYStreamDelayReport takes
 * the last list entry and checks that every key it needs is present. It then gets the end-to-end
 * time from calculateCloudTotalTime, which uses either the map alone or ts info held by
 * VirtualCloudGameHelper. Next it derives the key differences, attaches device and anchor
 * dimensions, sends a MetricDetail through ForegroundTracker, and returns the same numbers as
 * multi-line text. A missing value or a non-positive result ends with an empty string and no
 * report.
 */
package com.duowan.live.virtual.util;

import android.os.Build;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.data.HYStreamDelayStatics;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaTsInfo;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualCloudGameHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualVideoCodecHelper;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lifecycle.ForegroundTracker;

/**
* 新的监控上报
*/
public class NewCameraMonitorHelper {
    private static final String TAG = "NewCameraMonitorHelper";

    /**
     * Looks up ts info by timeKey. With hard decode on and no info, the total is key 9 minus key
     * 0. With info, it is info.ts minus key 0, e.g. ts 1500 and key 0 at 1000 give 500. With
     * neither, it returns 0. Key 0, and key 9 in the first case, must be in the map, because the
     * Long values are unboxed.
     */
    public static long calculateCloudTotalTime(long timeKey,Map<Long, Long> hyStreamDelayMap){
        long totalTime = 0L;
        HuyaTsInfo huyaTsInfo = VirtualCloudGameHelper.getInstance().getHuyaTsInfo(timeKey);
        if (huyaTsInfo != null) {
            L.debug("onHYStreamDelayReport"," huyaTsInfo info huyaTsInfo.id = " + huyaTsInfo.id + " -- huyaTsInfo.ts = " + huyaTsInfo.ts + "   timeKey = " + timeKey) ;
        }
        if (VirtualProperties.zenteLix3DHardDecode.get() && huyaTsInfo == null) {
            long decodeend = hyStreamDelayMap.get(9L);
            long encodestart = hyStreamDelayMap.get(0L);
            totalTime =  decodeend - encodestart;
        } else if (huyaTsInfo != null) {
            long ts = huyaTsInfo.ts;
            long encodestart = hyStreamDelayMap.get(0L);
            totalTime =  ts - encodestart;
            // Called only when the ts info was used, with the same key it was looked up by.
            VirtualCloudGameHelper.getInstance().removeHuyaTsInfo(timeKey);
            VirtualCloudGameHelper.getInstance().checkoverSize();
        }
        return totalTime;
    }

    public static String onHYStreamDelayReport(List<HYStreamDelayStatics> paramList) {
        if ((paramList != null) && (paramList.size() > 0)) {
            // Only the last entry is used; earlier entries in the list are ignored.
            HYStreamDelayStatics rev = (HYStreamDelayStatics)paramList.get(paramList.size() -1);
            Map<Long, Long> hyStreamDelayMap = rev.mHyStreamDelayMap;
            if (hyStreamDelayMap != null) {
                StringBuilder rsb = new StringBuilder();
                rsb.append("onHYStreamDelayReport: size = ").append(hyStreamDelayMap.size());
                // Every key read below must be present, because the differences unbox Long values
                // and a null would throw; a missing key returns "" instead.
                if ((hyStreamDelayMap.get(9L) == null) ||
                        (hyStreamDelayMap.get(3L) == null) ||
                        (hyStreamDelayMap.get(11L) == null) ||
                        (hyStreamDelayMap.get(8L) == null) ||
                        (hyStreamDelayMap.get(6L) == null) ||
                        (hyStreamDelayMap.get(14L) == null) ||
                        (hyStreamDelayMap.get(200L) == null) ||
                        (hyStreamDelayMap.get(0L) == null) ||
                        (hyStreamDelayMap.get(1L) == null) ||
                        (hyStreamDelayMap.get(2L) == null)) {
                    return "";
                }
                // A zero value at key 0 skips the report.
                if (hyStreamDelayMap.get(0L) == 0) {
                    return "";
                }
               
                long deCodeframe = rev.mDecodeFrameId;
                // With hard decode on, the entry's pts replaces the decode frame id, both as the
                // ts lookup key and as the reported frameid.
                if(VirtualProperties.zenteLix3DHardDecode.get()){
                    deCodeframe = rev.mPts;
                }
                long totalTime = calculateCloudTotalTime(deCodeframe,hyStreamDelayMap);
                // A zero total skips the report, as when hard decode is off and no ts info exists;
                // so does a negative one.
                if (totalTime <= 0){
                    return "";
                }
                // Each figure is the difference of two keyed values, e.g. key 14 at 300 and key 3
                // at 100 give cloud 200. Only stream is made absolute, so the others may be
                // negative.
                long cloud = hyStreamDelayMap.get(14L) - hyStreamDelayMap.get(3L);
                long stream = Math.abs(hyStreamDelayMap.get(8L) - hyStreamDelayMap.get(6L));
                long play1 = hyStreamDelayMap.get(9L) - hyStreamDelayMap.get(200L);
                long play2 = hyStreamDelayMap.get(200L) - hyStreamDelayMap.get(8L);
                long sinal = hyStreamDelayMap.get(2L) - hyStreamDelayMap.get(1L);
                // Only sinal must be positive; the other differences are sent as they are.
                if (sinal <=0 ){
                    return "";
                }
                // Checked after the total is calculated, so even when this returns early, the ts
                // info handling in calculateCloudTotalTime has already run.
                if (!VirtualImageManager.hasConnectVirtualLiving()){
                    return "";
                }

                // The returned text mirrors the reported values, one per line.
                String streamInfo = "";
                streamInfo = streamInfo+"totalTime: " + totalTime+"  \n";
                streamInfo = streamInfo+"cloud: " + cloud+"  \n";
                streamInfo = streamInfo+"stream: " + stream+"  \n";
                streamInfo = streamInfo+"play1: " + play1+"  \n";
                streamInfo = streamInfo+"play2: " + play2+"  \n";
                streamInfo = streamInfo+"sinnal: " + sinal+"  \n";
                streamInfo = streamInfo+"FrameID or pts = : " + deCodeframe+"  \n";
                ArrayList<Dimension> dimensionList = new ArrayList<>();
                // encode_type is "1" when the hard-decode property is on, otherwise "0".
                dimensionList.add(new Dimension("encode_type", VirtualProperties.zenteLix3DHardDecode.get() ? "1" : "0"));
                dimensionList.add(new Dimension("frameid", deCodeframe + ""));
                dimensionList.add(new Dimension("success", "0"));
                dimensionList.add(new Dimension("platform", "adr"));
                dimensionList.add(new Dimension("anchoruid", TalmeViaUserContext.getUid() + ""));
                dimensionList.add(new Dimension("device", Build.MODEL.toLowerCase() + ""));
                MetricDetail metricDetail = new MetricDetail();
                metricDetail.setITS(System.currentTimeMillis());
                metricDetail.setSMetricName("show.apm.virtualactor.cloud.delay");
                ArrayList<Field> vFiledList = new ArrayList<>();
                vFiledList.add(new Field("cloud", cloud));
                vFiledList.add(new Field("stream", stream));
                vFiledList.add(new Field("player1", play1));
                vFiledList.add(new Field("player2", play2));
                vFiledList.add(new Field("sig2",sinal));
                vFiledList.add(new Field("value", totalTime));
                // fps is read from a static field on VirtualVideoCodecHelper at report time.
                vFiledList.add(new Field("fps", VirtualVideoCodecHelper.VirtualPullFps));
                metricDetail.setVFiled(vFiledList);
                metricDetail.setVDimension(dimensionList);
                ForegroundTracker.getInstance().report(metricDetail);
                L.info(TAG," request item = %s",metricDetail);
                return streamInfo;
            }
            return "";
        }
        L.info(TAG," onHYStreamDelayReport paramList == null");
        return "";
    }


  
}
