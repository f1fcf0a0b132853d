/*
 * Builds message-center requests and returns them as Observables that run on the IO scheduler and
 * deliver on the Android main thread. Session calls stamp each request with the current user id
 * from NetworkCoreManager and go through the NS-registered MsgCenterServiceNs. The two push-switch
 * calls build plain beans and go through RetrofitManager with PushMessageSwitchStatusService.
 * Calls are independent, and no state is shared between them.
 */
package com.dallevex.nimo.im.manager;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.im.bean.GetImNotifiSwitchReq;
import com.dallevex.nimo.im.bean.GetImNotifiSwitchRsp;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchReq;
import com.dallevex.nimo.im.bean.SetImNotifiSwitchRsp;
import com.dallevex.nimo.im.services.MsgCenterServiceNs;
import com.dallevex.nimo.im.services.PushMessageSwitchStatusService;
import com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusReq;
import com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionBatchReq;
import com.calnorel.wup.msgcenterstruct.DelSessionBatchRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionReq;
import com.calnorel.wup.msgcenterstruct.DelSessionRsp;
import com.calnorel.wup.msgcenterstruct.MarkReadReq;
import com.calnorel.wup.msgcenterstruct.MarkReadRsp;
import com.calnorel.wup.msgcenterstruct.SessionHistoryReq;
import com.calnorel.wup.msgcenterstruct.SessionHistoryRsp;

import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MsgCenterMgr {
    /**
     * 获取会话历史消息
     */
    public static Observable<SessionHistoryRsp> getSesstionHistory(String syncKey) {
        SessionHistoryReq historyReq = new SessionHistoryReq();
        // The user id is read at call time. A request built before login or after an account
        // switch carries whichever id is current then.
        historyReq.setTUserId(NetworkCoreManager.getInstance().getUserId());
        // The caller's sync key goes through unchanged. This class does not store or advance it.
        historyReq.setSSyncKey(syncKey);
        Observable<SessionHistoryRsp> sessionHistoryRspObservable = NS.get(MsgCenterServiceNs.class).getSesstionHistory(historyReq);
        Observable<SessionHistoryRsp> composed = sessionHistoryRspObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return composed;
    }

    /**
     * 上报消息已阅读
     *
     * @param id            Id类型
     * @param latestMsgTime 最新已读消息的 id
     */
    public static Observable<MarkReadRsp> markRead(long id, long latestMsgTime) {
        MarkReadReq markReadReq = new MarkReadReq();
        markReadReq.setTUserId(NetworkCoreManager.getInstance().getUserId());
        markReadReq.setLId(id);
        // The latestMsgTime argument fills the latest-message-id field, so callers must pass a
        // message id despite the parameter name.
        markReadReq.setLLatestMsgId(latestMsgTime);
        Observable<MarkReadRsp> markReadRspObservable = NS.get(MsgCenterServiceNs.class).markRead(markReadReq);
        Observable<MarkReadRsp> composed = markReadRspObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return composed;
    }

    /**
     * 删除单个会话
     */
    public static Observable<DelSessionRsp> delMsgSession(long sessionId) {
        DelSessionReq sessionReq = new DelSessionReq();
        sessionReq.setTUserId(NetworkCoreManager.getInstance().getUserId());
        // Deletes one session. Use delMsgSessionBatch for several ids in one request.
        sessionReq.setLSessionId(sessionId);
        Observable<DelSessionRsp> delMsgSessionRspObservable = NS.get(MsgCenterServiceNs.class).delMsgSession(sessionReq);
        Observable<DelSessionRsp> composed = delMsgSessionRspObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return composed;
    }

    /**
     * 删除会话（批量）
     */
    public static Observable<DelSessionBatchRsp> delMsgSessionBatch(ArrayList<Long> sessionIds) {
        DelSessionBatchReq req = new DelSessionBatchReq();
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        // The caller's list is handed to the request object itself.
        req.setVSessionIds(sessionIds);
        Observable<DelSessionBatchRsp> rspObservable = NS.get(MsgCenterServiceNs.class).delMsgSessionBatch(req);
        Observable<DelSessionBatchRsp> composed = rspObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return composed;
    }

    /**
     * 改变会话免打扰状态
     */
    public static Observable<ChangeSessionMuteStatusRsp> changeSessionMuteStatus(long session, int state) {
        ChangeSessionMuteStatusReq req = new ChangeSessionMuteStatusReq();
        req.setTUserId(NetworkCoreManager.getInstance().getUserId());
        req.setLSessionId(session);
        // The mute state integer goes to the server as given. No range check is made here.
        req.setINewMuteStatus(state);
        StringBuilder builder1 = new StringBuilder();
        builder1.append("changeSessionMuteStatus ChangeSessionMuteStatusReq ").append(req.toString());
        Observable<ChangeSessionMuteStatusRsp> rspObservable = NS.get(MsgCenterServiceNs.class).changeSessionMuteStatus(req);
        Observable<ChangeSessionMuteStatusRsp> composed = rspObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return composed;
    }

    /**
     * 获取推送消息开关
     */
    public static Observable<GetImNotifiSwitchRsp> getImNotifiSwitch() {
        // Goes through RetrofitManager rather than NS; BaseRequest adds the user id to the body.
        GetImNotifiSwitchReq req = new GetImNotifiSwitchReq();
        // The query always sends platform 1, while setImNotifiSwitch takes platform from its
        // caller. For matching reads and writes, callers should pass the same value.
        req.platform = 1;
        return RetrofitManager.get(PushMessageSwitchStatusService.class).getImNotifiSwitch(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置推送消息开关
     *
     * @param platform 平台
     */
    public static Observable<SetImNotifiSwitchRsp> setImNotifiSwitch(int platform,int flag) {
        SetImNotifiSwitchReq req = new SetImNotifiSwitchReq();
        req.platform = platform;
        // The flag goes into the status field unchanged. The on and off values are whatever the
        // service expects.
        req.status = flag;
        return RetrofitManager.get(PushMessageSwitchStatusService.class).setImNotifiSwitchReq(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
