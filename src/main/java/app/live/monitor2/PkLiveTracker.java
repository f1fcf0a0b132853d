/*
 * Times out and reports PK invites under the name "pk", marking the role in the business type
 * while a session runs and keeping it at -1 otherwise.
 */
package app.live.monitor2;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.common.monitor.link_pk.PKReportState;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

/**
 * PK相关监控打点
 */

public class PkLiveTracker extends BaseLiveTracker {

    public PkLiveTracker() {
        setBizType(-1);
    }

    @Override
    protected String getTrackerName() {
        return "pk";
    }

    @Override
    public void destroy() {
        super.destroy();
        setBizType(-1);
    }

    @Override
    protected void onTimeout(boolean isInviter) {
        // The role picks the timeout state, and because reporting happens before destroy, the
        // report still carries bizType 100 or 101.
        reportWithParam(callback.getParam(), isInviter ? PKReportState.ERR_PK_INVITER_TIME_OUT : PKReportState.ERR_PK_INVITEE_TIME_OUT);
    }

    @Override
    public void start(@NonNull SeldaZo.MonitorCallback callback, PkInviteParams param) {
        super.start(callback, param);
        // bizType 100 for the inviter, 101 for the invitee
        setBizType(param.inviterRole == 1 ? 100 : 101);
    }
}
