/*
 * Holds one BroadcastInfoParam that its setters fill with stream rates, frame rates, device and
 * background details. It also links to a looping collector that MonitorManager holds under the
 * param class's name. start looks up and starts that collector, and stop stops it.
 * getBroadInfoParam returns the same parameter object the setters write to.
 */
package com.dallevex.nimogameassist.common.monitor.instance;

import com.dallevex.nimogameassist.common.monitor.BaseLoopMonitorCollector;
import com.dallevex.nimogameassist.common.monitor.BaseMonitorCollector;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.common.monitor.param.BroadcastInfoParam;

public class BroadcastInfoInstatnce {
    private BroadcastInfoParam mBroadInfoParam;
    private BaseLoopMonitorCollector baseLoopMonitorCollector;

    public BroadcastInfoInstatnce(){
        mBroadInfoParam=new BroadcastInfoParam();
    }

    public void setCoderate(int coderate) {
        mBroadInfoParam.setCoderate(coderate);
    }


    public void setUpFps(int upFps) {
        mBroadInfoParam.setUpFps(upFps);
    }


    public void setColletFps(int colletFps) {
        mBroadInfoParam.setColletFps(colletFps);
    }


    public void setModeName(String mModeName) {
        mBroadInfoParam.setModelName(mModeName);
    }

    public void setGrand(String  grade) {
        mBroadInfoParam.setGrade(grade);
    }

    public void setInBackgroud(int inBackgroud) {
        // Stored as text; for example, 1 becomes "1".
        mBroadInfoParam.setInBackgroud(inBackgroud + "");
    }

    public  BroadcastInfoParam getBroadInfoParam() {
        return mBroadInfoParam;
    }

    public void start() {
        // The lookup runs only while no collector is held. If none is registered, or it is not a
        // loop collector, nothing starts and a later start tries again.
        if (null == baseLoopMonitorCollector) {
            String key = BroadcastInfoParam.class.getName();
            BaseMonitorCollector monitor = MonitorManager.getInstance().getMonitor(key);
            if (null != monitor&&(monitor instanceof BaseLoopMonitorCollector)) {
                baseLoopMonitorCollector=(BaseLoopMonitorCollector)monitor;
                baseLoopMonitorCollector.start();
            }
        }
    }

    /**
     * The reference is kept after stopping, so a later start finds it non-null and does not
     * restart the collector.
     */
    public void stop() {
        if (null != baseLoopMonitorCollector) {
            baseLoopMonitorCollector.stop();
        }
    }

    public void setStreamSdkType(int streamSdkType) {
        mBroadInfoParam.setStreamSdkType(streamSdkType);
    }

    public void setBasicsParam(int bizType,int sdkType) {
        mBroadInfoParam.setBizType(bizType);
        mBroadInfoParam.setStreamSdkType(sdkType);
    }
}
