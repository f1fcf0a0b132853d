/*
 * PK tracker that records a state on construction, a state chosen by role on start, and a state
 * again on destroy. When the base timeout fires, it reports the inviter or invitee timeout code
 * through the base reportResult, using the common live param from the callback.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

/**
 * description pk链接状态监控,主要计时请求是否超时
 */
public class PKTracker extends BaseShowLiveTracker {

    private static final String TAG = "PKStateMonitor";

    private static final int PK_STATE_NONE = -1; // 没有pk请求

    private static final int PK_STATE_INVITING = 100; // 请求Pk（邀请者）

    private static final int PK_STATE_RESPONSE_INVITER = 101; // 响应Pk邀请请求

    public PKTracker() {
        updateState(PK_STATE_NONE);
    }

    @Override
    protected void onTotalTimerFinished(boolean isInviter) {
        reportResult(mSeldaZoListener.getCommonLiveParam(), isInviter ? PKReportState.ERR_PK_INVITER_TIME_OUT : PKReportState.ERR_PK_INVITEE_TIME_OUT);
    }

    @Override
    protected String getName() {
        return "pk";
    }


    @Override
    public void start(SeldaZo.MonitorCallback seldazo, LinkPKParam extraParam) {
        super.start(seldazo, extraParam);

        // Runs after super.start, so the timeout timer is already armed when the state changes.
        updateState(extraParam.mIsInviter == 1 ? PK_STATE_INVITING : PK_STATE_RESPONSE_INVITER);
    }

    @Override
    public void destroy() {
        super.destroy();

        updateState(PK_STATE_NONE);
    }


}
