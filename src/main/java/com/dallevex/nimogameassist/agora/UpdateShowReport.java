/*
 * Builds a ShowLiveParam from join-room data and sends timed reports of the connection through
 * MonitorManager. createShowLiveParam must run before joinChannelSuccess or reportData, because
 * both write into the param object it creates. After that, each reportData call sends the same
 * param object, updated with the latest status and timing.
 */
package com.dallevex.nimogameassist.agora;

import com.dallevex.nimogameassist.agora.model.JoinRoomParam;
import com.dallevex.nimogameassist.agora.monitor.param.ShowLiveParam;
import com.dallevex.nimogameassist.common.monitor.LiveProcessReportManager;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;

public class UpdateShowReport {

    private ShowLiveParam mShowLiveParam;
    private long startTime;
    private boolean isFrist = true;
    private String uuid;

    public UpdateShowReport() {
        uuid = String.valueOf(System.currentTimeMillis());
    }

    public boolean isFrist() {
        return isFrist;
    }

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    public void createShowLiveParam(JoinRoomParam joinRoomParam){
        // Each call replaces the param object and restarts the timer, so fields set by an earlier
        // joinChannelSuccess are not kept.
        mShowLiveParam = new ShowLiveParam();
        mShowLiveParam.setUuid(LiveProcessReportManager.getInstance().getUuid());
        mShowLiveParam.setRoomId(String.valueOf(joinRoomParam.getRoomId()));
        mShowLiveParam.setStreamCdn(joinRoomParam.getCdn());
        mShowLiveParam.setStreamUrl(joinRoomParam.getStreamUrl());
        mShowLiveParam.setStreamKey("");
        mShowLiveParam.setProtocol("udp");
        startTime = System.currentTimeMillis();
    }

    public void joinChannelSuccess(int sdk){
        mShowLiveParam.setStreamSdk(sdk);
        mShowLiveParam.setConnectStatusCode(0);
    }

    /**
     * Status code 0 gives connectingFinish 1 and any other code gives 0. The reported value is the
     * milliseconds since creation or since the previous report, and the timer then restarts. For
     * example, calls at 300 ms and 1000 ms after creation report 300 and then 700.
     */
    public void reportData(int statusCode){
        if (statusCode == 0) {
            mShowLiveParam.setConnectingFinish(1);
        } else {
            mShowLiveParam.setConnectingFinish(0);
        }

        mShowLiveParam.setConnectStatusCodeForward(statusCode);
        mShowLiveParam.setValue(System.currentTimeMillis() - startTime);
        startTime = System.currentTimeMillis();
        MonitorManager.getInstance().reportParam(mShowLiveParam);
    }
}
