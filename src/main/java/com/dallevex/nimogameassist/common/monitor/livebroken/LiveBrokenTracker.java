/*
 * Reports stream breaks in fixed windows. start reads the window length from dynamic config; after
 * that, a runnable posted through TaskUtils fires once per window, reports whether any break was
 * counted, resets the count and posts itself again. addLiveBrokenCount, the collect step and the
 * post and remove calls share one lock on the tracker. destroy removes the pending runnable.
 */
package com.dallevex.nimogameassist.common.monitor.livebroken;

import android.text.TextUtils;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.TaskUtils;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.AbsMonitorTracker;
import com.dallevex.nimogameassist.common.monitor.base.CommonLiveParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

public class LiveBrokenTracker extends AbsMonitorTracker<LiveBrokenParam> {
    private static final String NAME = "livecaton";
    public static final String KEY_LIVE_BROKEN_MONITOR_COLLECT_TIME = "liveBrokenCollectTime";

    /**
     * Default window, passed as the delay to TaskUtils.postDelayed.
     */
    private static final int DEFAULT_COLLECT_TIME = 5000;

    private int mCollectTime = DEFAULT_COLLECT_TIME;

    @Override
    protected MetricDetail getReportMetricDetail() {
        return MonitorSDK.createMetricDetail("anchor", NAME);
    }

    @Override
    protected Metric getReportMetric() {
        return MonitorSDK.createMetric("anchor", NAME, 0.0, EUnit.EUnit_Count);
    }

    @Override
    public void start(SeldaZo.MonitorCallback monitor, LiveBrokenParam extraParam) {
        super.start(monitor, extraParam);

        String collectT = monitor.getDynamicStr(KEY_LIVE_BROKEN_MONITOR_COLLECT_TIME);
        // An empty or missing config value keeps the default. Otherwise the string is parsed with
        // the default as its fallback, so "3000" gives a delay of 3000.
        if(!TextUtils.isEmpty(collectT)){
            mCollectTime = parseInt(collectT,DEFAULT_COLLECT_TIME);
        }

        startCollect();
    }

    @Override
    public void destroy() {
        super.destroy();

        stopCollect();
    }

    private void doCollect() {
        synchronized (this){
            // A missing param counts as no break. Otherwise any count above 0 picks
            // UPLOAD_STREAM_CATON: 2 breaks report CATON, while 0 reports NO_CATON.
            reportResult(mExtraParam==null?LiveBrokenResultCode.UPLOAD_STREAM_NO_CATON
                    :mExtraParam.getBrokenCount()>0?LiveBrokenResultCode.UPLOAD_STREAM_CATON
                    :LiveBrokenResultCode.UPLOAD_STREAM_NO_CATON);
            if(mExtraParam!=null){
                // The reset happens inside the same lock as the read, so each counted break
                // belongs to exactly one window.
                mExtraParam.setBrokenCount(0);
            }

        }
        // Reposts outside the lock; startCollect takes the lock again.
        startCollect();
    }

    public void startCollect(){
        synchronized (this) {
            // Removing before posting keeps a repeated startCollect from queueing a second copy of
            // the runnable.
            TaskUtils.removeCallbacks(mCollectRunnable);
            TaskUtils.postDelayed(mCollectRunnable,mCollectTime);
        }
    }

    public void stopCollect(){
        synchronized (this){
            TaskUtils.removeCallbacks(mCollectRunnable);
        }
    }

    private Runnable mCollectRunnable = new Runnable() {
        @Override
        public void run() {
            doCollect();
        }
    };


    public void addLiveBrokenCount(){
        synchronized (this){
            if(null!=mExtraParam){
                mExtraParam.addLiveBrokenCount();
            }
        }

    }


    @Override
    public void reportResult(CommonLiveParam commonParam, IResultCode result) {

        // Unlike the link trackers, this sends a metric detail. When either argument is null it
        // skips the report and only logs.
        if(commonParam == null){
            NLog.info("SeldaZo","reportResult CommonLiveParam == null");
            return;
        }

        if(result == null){
            NLog.info("SeldaZo","reportResult resultCode == null");
            return;
        }

        reportMetricDetail(commonParam, result);
    }
}
