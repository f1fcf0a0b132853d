/*
 * Tracks one link session and reports a single result code when it times out. start sets the
 * inherited bizType to 10000 for the inviter (inviterRole 1) or 10001 otherwise, then arms an
 * RxJava timer. Later calls to setBizType or updatePlayerState move bizType through the session's
 * stages. When the timer fires or onTimeout runs, reportTimeOut turns the current bizType into the
 * most specific code it can, falling back to the code passed in.
 */
package com.dallevex.nimogameassist.common.monitor.link_pk;

import androidx.annotation.NonNull;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import app.live.monitor2.BaseLiveTracker;
import app.live.monitor2.PkInviteParams;

import io.reactivex.functions.Consumer;

public class AnchorLinkTracker extends BaseLiveTracker {
    public AnchorLinkTracker() {
        // -1 means no active stage, and destroy sets it again; it matches no branch in
        // reportTimeOut, so a report made then uses the fallback code.
        setBizType(-1);
    }

    @Override
    public void start(@NonNull SeldaZo.MonitorCallback callback,PkInviteParams param) {
        super.start(callback,param);
        NLog.info("CrossRoomStateMonitor", "start anchor link tracker");

        // 10000: inviter link, 10001: invitee link
        setBizType(param.inviterRole == 1 ? 10000 : 10001);

        // The delay is param.sessionId read as seconds, and the subscription is handed to
        // addDisposable.
        scheduleTimeOut();
    }

    @Override
    protected void onTimeout(boolean isInviter) {
        // This still goes through reportTimeOut, so a tracker at bizType 10006 reports
        // ERR_MEDIA_INVITER_NO_STREAM_ARRIVE rather than the unknown code.
        reportTimeOut(isInviter ? AnchorLinkState.ERR_INVITER_UNKNOW : AnchorLinkState.ERR_INVITEE_UNKNOW);
    }

    private void scheduleTimeOut() {
        //超时信息汇报
        addDisposable(Observable.timer(param.sessionId, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        NLog.info("CrossRoomStateMonitor", "The time out timer finish");
                        // Without this check, reading param.inviterRole below would throw inside
                        // the timer callback when param is null.
                        if (param == null) return;
                        // For example, an inviter still at 10000 reports
                        // ERR_BIZ_INVITER_NO_RVC_INVITE_RSP (117), not 107, because bizType is
                        // checked first. An invitee at 10001 matches no branch and gets
                        // ERR_BIZ_INVITEE_TIME_OUT (304).
                        reportTimeOut(param.inviterRole == 1 ? AnchorLinkState.ERR_BIZ_INVITER_TIME_OUT : AnchorLinkState.ERR_BIZ_INVITEE_TIME_OUT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    protected String getTrackerName() {
        return "link";
    }

    /**
     * 连麦过程
     */
    public @interface SytaToProcess {
    }

    private void reportTimeOut(IResultCode defaultResultCode) {
        NLog.info("CrossRoomStateMonitor", "timeOutReport,processState:" + bizType + "  defaultResultCode:" + defaultResultCode);
        if (bizType == 10000) { //未收到对方响应PUSH
            report(AnchorLinkState.ERR_BIZ_INVITER_NO_RVC_INVITE_RSP);
        } else if (bizType == 10004) {//未收到对方声网加房通知
            report(AnchorLinkState.ERR_BIZ_INVITER_NO_USER_JOIN);
        } else if (bizType == 10005) { //未收到拉流回调验证
            report(AnchorLinkState.ERR_MEDIA_INVITER_NO_VP_CALLBACK);
        } else if (bizType == 10006) { //未收到流通知
            report(AnchorLinkState.ERR_MEDIA_INVITER_NO_STREAM_ARRIVE);
        } else if (bizType == 10007) { //解码失败
            report(AnchorLinkState.ERR_MEDIA_INVITER_DECODE_ERROR);
        } else {
            report(defaultResultCode);
        }
    }

    /**
     * Player state 1 moves bizType to 10006, and 15 or 17 move it to 10007. Any other state leaves
     * bizType unchanged, so a later timeout reports the stage reached before.
     */
    public void updatePlayerState(int state) {
        NLog.info("CrossRoomStateMonitor", "updatePlayerState,playerState:" + state);
        if (state == 1) bizType = 10006; //拉流成功后无流通知
        if (state == 15 || state == 17) bizType = 10007; //解码失败
    }

    @Override
    public void destroy() {
        super.destroy();
        NLog.info("CrossRoomStateMonitor", "destroy");
        setBizType(-1);
    }

    /**
     * This override and the two below only log under the CrossRoomStateMonitor tag and delegate,
     * so the base class still receives every value.
     */
    @Override
    public void setSubType(int subType) {
        NLog.info("CrossRoomStateMonitor", "setBizErrorCode:" + subType);
        super.setSubType(subType);
    }

    @Override
    public void setExtraInfo(String extraInfo) {
        NLog.info("CrossRoomStateMonitor", "setBizErrorMsg:" + extraInfo);
        super.setExtraInfo(extraInfo);
    }

    @Override
    public void setBizType(int bizType) {
        NLog.info("CrossRoomStateMonitor", "updateState:" + bizType);
        super.setBizType(bizType);
    }
}
