/*
 * Runs the client side of a link session on Android. Each operation builds a request, usually a
 * session action with a numeric action code, and sends it through ILinkServiceSessionWup on an io
 * thread, handling the reply on the main thread. setUserInfo must be called first, because most
 * calls read userId, appId, lang and clientData. The session id stays empty until a start (action
 * 7) or accept (action 2) response supplies one, and invites made before then are queued and
 * replayed. Once a session is up, a Handler sends a heartbeat (action 10) every 5 seconds.
 * Responses, errors and heartbeat timeouts all reach the callback.
 */
package app.sytato.session;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.context.AppContext;
import app.log2.Logger2;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.link.common.session.LinkServiceSessionCallback;
import com.dallevex.link.common.session.api.ILinkServiceSession;
import com.dallevex.link.common.session.jce.BizUserId;
import com.dallevex.link.common.session.jce.SytaToInviteUserBatchReq;
import com.dallevex.link.common.session.jce.SytaToInviteUserBatchRsp;
import com.dallevex.link.common.session.jce.SytaToInvitedUserInfo;
import com.dallevex.link.common.session.jce.SytaToSessionActionReq;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.SytaToUpdatedUserInfo;
import com.dallevex.link.common.session.jce.UpdateSytaToClientDataReq;
import com.dallevex.link.common.session.jce.UpdateSytaToClientDataRsp;
import com.dallevex.link.common.session.wup.ILinkServiceSessionWup;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.link.common.session.wup.WupObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields are read when a request is built and written by the response handlers, which run on the
 * main thread.
 */
public class LinkServiceSessionImpl implements ILinkServiceSession {

    private LinkServiceSessionCallback callback;
    /**
     * An empty id means no session: inviteUser queues instead of sending, and updateClientData and
     * updateSytaToOption skip their server call.
     */
    private String sessionId = "";
    private String appId;
    /**
     * clientData is the map given to setUserInfo, stored by reference and attached to each action.
     * sytaToOption is created in the constructor, and that same map instance goes out with every
     * session action.
     */
    private Map<String, String> clientData, sytaToOption;
    private String lang;//语言
    private BizUserId userId;
    private Handler heartbeatHandler;
    /**
     * Position sent with each heartbeat. It is set from an accept response and reset to 0 by
     * resetSession.
     */
    private int pos;
    /**
     * Evaluated once, when the class loads. The timeout fires when the failure count exceeds this
     * limit, so with 4 it is the fifth consecutive failed heartbeat and with 24 the twenty-fifth.
     */
    private static final int maxHeartbeatFailures = AppContext.getInstance().isLinkAllowed() ? 24 : 4;
    /**
     * Consecutive heartbeat failures. It drops back to 0 on a successful heartbeat reply, but only
     * while a callback is set, and in resetSession.
     */
    private int heartbeatFailCount;
    /**
     * Invites waiting for a session id, created lazily and possibly null. Keys are positions, so a
     * second invite for the same position replaces the earlier uid.
     */
    private Map<Integer, Long> pendingInvites;

    /**
     * The pos argument only goes into the option map, as text (pos 3 becomes "3"); the pos field
     * starts at 0.
     */
    public LinkServiceSessionImpl(String sessionId, int pos) {
        this.sessionId = sessionId;
        sytaToOption = new HashMap<>();
        sytaToOption.put("sytato_pos_num", String.valueOf(pos));
    }

    /**
     * Runs on a start response. The id is set before the replay so that each replayed inviteUser
     * sends action 1 directly instead of queuing again. The queue is cleared after the loop, and
     * the first heartbeat then starts the 5-second chain.
     */
    private void resumeSession(String sessionId) {
        this.sessionId = sessionId;
        if (pendingInvites != null) {
            for (Map.Entry<Integer, Long> entry : pendingInvites.entrySet()) {
                inviteUser(entry.getKey(), entry.getValue());
            }
            pendingInvites.clear();
        }
        sendHeartbeat();   // 启动session后，立马发送心跳
    }

    /**
     * Clears only local state. Queued heartbeat messages stay scheduled until cancelHeartbeat
     * removes them.
     */
    private void resetSession() {
        this.sessionId = "";
        this.pos = 0;
        this.heartbeatFailCount = 0;
        if (pendingInvites != null) {
            pendingInvites.clear();
        }
    }

    public Map<String, String> getClientData() {
        return clientData;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * 邀请
     *
     * @param iPosNum
     * @param lUid
     */
    @Override
    public void inviteUser(int iPosNum, long lUid) {
        // With no session yet, the invite is queued, and start is sent only when the queue was
        // empty. resumeSession replays the queue once the start response brings a session id.
        // userId must already be set through setUserInfo.
        if (TextUtils.isEmpty(sessionId)) {
            // Checked before adding: while a start is already in flight, a second invite only
            // joins the queue, and resumeSession replays both.
            boolean startNeeded = isPendingInvitesEmpty();
            addPendingInvite(iPosNum, lUid);
            if (startNeeded) {
                start(userId.lUid);
            }
        } else {
            doSessionAction(userId, appId, clientData, 1, sessionId, iPosNum, lUid);
        }
    }

    /**
     * 取消邀请
     *
     * @param iPosNum
     * @param lUid
     */
    @Override
    public void cancelInviteUser(int iPosNum, long lUid) {
        // Uses the current session id, which may still be empty.
        doSessionAction(userId, appId, clientData, 5, sessionId, iPosNum, lUid);
    }

    /**
     * 挂断
     *
     * @param iPosNum
     * @param lUid
     */
    @Override
    public void stop(int iPosNum, long lUid) {
        // The request captures the session id before resetSession clears it. Swapping these two
        // lines would send an empty id.
        doSessionAction(userId, appId, clientData, 8, sessionId, iPosNum, lUid);
        resetSession();
    }

    /**
     * 手动挂断连麦
     */
    @Override
    public void cancelLink(int iPosNum, long lUid) {
        doSessionAction(userId, appId, clientData, 11, sessionId, iPosNum, lUid);
        resetSession();
    }

    /**
     * 调整连麦位置
     */
    @Override
    public void changeSytaToPosition(long lUid, int iPosNum) {
        // This method takes uid first and position second, unlike the others; the arguments are
        // passed on in the right slots.
        doSessionAction(userId, appId, clientData, 14, sessionId, iPosNum, lUid);
    }

    /**
     * 真正开启连麦
     *
     * @param lUid
     */
    @Override
    public void start(long lUid) {
        // Sent with position 0 and the current, usually empty, session id. A successful reply with
        // action 7 leads to resumeSession.
        doSessionAction(userId, appId, clientData, 7, sessionId, 0, lUid);
    }

    /**
     * 接受连麦
     *
     * @param iPosNum
     * @param lUid
     */
    @Override
    public void acceptInvite(String sessionId, int iPosNum, long lUid) {
        // Uses the id passed in, not the field. The field, pos and the heartbeat are set up only
        // when the accept reply arrives (case 2 below).
        doSessionAction(userId, appId, clientData, 2, sessionId, iPosNum, lUid);
    }

    /**
     * 拒绝连麦
     *
     * @param iPosNum
     * @param lOpUid
     */
    @Override
    public void rejectInvite(String sessionId, int iPosNum, long lOpUid, String rejectMsg) {
        // The reject message goes in a copy of the client data made for this request (the request
        // is encoded later, on another thread), so later actions do not carry it. clientData must
        // be non-null.
        Map<String, String> data = new HashMap<>(clientData);
        data.put("reject_msg", rejectMsg);
        doSessionAction(userId, appId, data, 3, sessionId, iPosNum, lOpUid);
    }

    /**
     * 踢线逻辑
     *
     * @param iPosNum
     * @param lOpUid
     */
    @Override
    public void kickUsers(int iPosNum, long lOpUid) {
        doSessionAction(userId, appId, clientData, 9, sessionId, iPosNum, lOpUid);
    }

    /**
     * 批量邀请用户
     *
     * @param vUserInfo 邀请的用户信息
     */
    @Override
    public void inviteUsers(ArrayList<SytaToInvitedUserInfo> vUserInfo) {
        // The batch result is only logged and never reaches the callback.
        doInviteUserBatch(userId, appId, clientData, vUserInfo, sessionId);
    }

    /**
     * 更新连麦扩展字段
     *
     * @param clientData  扩展透传字段
     */
    @Override
    public void updateClientData(long lUid, int iUpdateType, Map<String, String> clientData) {
        // Only the local user's data is merged, and only into an existing map, so the map given to
        // setUserInfo is changed in place. userId must be non-null here.
        if (lUid == userId.lUid) {
            if (this.clientData != null) {
                this.clientData.putAll(clientData);
            }
        }
        // The local merge above happens even without a session; only the server update waits for
        // one.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        SytaToUpdatedUserInfo sytaToUpdatedUserInfo = new SytaToUpdatedUserInfo();
        sytaToUpdatedUserInfo.lOpUid = lUid;
        sytaToUpdatedUserInfo.mpClientData = clientData;
        sytaToUpdatedUserInfo.iUpdateType = 2;
        ArrayList<SytaToUpdatedUserInfo> list = new ArrayList<>(1);
        list.add(sytaToUpdatedUserInfo);
        UpdateSytaToClientDataReq req = new UpdateSytaToClientDataReq();
        req.tId = this.userId;
        req.sAppId = appId;
        req.sSessionId = sessionId;
        req.sLang = lang;
        req.vUpdatedUser = list;
        // Every outcome is repackaged as a SytaToSessionActionRsp with action 15, so the callback
        // receives it through the same onServiceActionResult as the other actions.
        NS.get(ILinkServiceSessionWup.class).updateSytaToClientData(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<UpdateSytaToClientDataRsp>() {
                    @Override
                    public void onNext(UpdateSytaToClientDataRsp response) {
                        // A success is reported only when both the callback and the response are
                        // non-null, with code 0 and the error flag false.
                        if (callback != null && response != null) {
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = response.sSessionId;
                            rsp.iAction = 15;
                            rsp.lOpUid = lUid;
                            rsp.sMsg = response.sMsg;
                            callback.onServiceActionResult(rsp, 0, false);
                            Logger2.info("LinkServiceSession", "updateClientData=" + response.sMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unwrapping shows whether the server answered with an error code and a
                        // response body.
                        Throwable throwable = com.dallevex.mtp.hyns.stat.ExceptionUnwrapper.unwrap((DataException) e);
                        if (throwable instanceof WupError) {
                            WupError error = (WupError) throwable;
                            JceStruct jceStruct = error.mResponse;
                            // A WupError carrying any other response type produces neither a
                            // callback nor a log entry.
                            if (jceStruct instanceof UpdateSytaToClientDataRsp) {
                                UpdateSytaToClientDataRsp rsp_ = (UpdateSytaToClientDataRsp) jceStruct;
                                SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                                rsp.sSessionId = rsp_.sSessionId;
                                rsp.iAction = 15;
                                rsp.lOpUid = lUid;
                                rsp.sMsg = rsp_.sMsg;
                                if (callback != null) {
                                    callback.onServiceActionResult(rsp, error.mCode, true);
                                }
                                Logger2.error("LinkServiceSession", "updateClientData ,lOpUid=" + lUid + ",error=" + rsp_.sMsg + ",wupErrorCode=" + error.mCode);
                            }
                        } else {
                            // Any other failure is reported with code -1, the request's session id
                            // and the exception message.
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = req.sSessionId;
                            rsp.iAction = 15;
                            rsp.lOpUid = lUid;
                            rsp.sMsg = e.getMessage();
                            if (callback != null) {
                                callback.onServiceActionResult(rsp, -1, true);
                            }
                            Logger2.error("LinkServiceSession", "updateClientData ,error=" + e.getMessage() + ",lOpUid=" + lUid);
                        }
                    }
                });
    }

    @Override
    public void updateSytaToOption(Map<String, String> mSytaToOption) {
        // Options are merged even without a session. Every action request references this map, so
        // the next start carries them.
        sytaToOption.putAll(mSytaToOption);

        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        // Sent with position 0. The uid falls back to 0 when no user is set.
        doSessionAction(userId, appId, clientData, 13, sessionId, 0, userId != null ? userId.lUid : 0);
    }

    /**
     * Sends the ids passed in rather than the fields. Per-user failures come back in mpFailedMsg
     * and are only logged.
     */
    public void doInviteUserBatch(BizUserId tId, String sAppId, Map<String, String> clientData,
                                  ArrayList<SytaToInvitedUserInfo> vUserInfo, String sSessionId) {
        SytaToInviteUserBatchReq req = new SytaToInviteUserBatchReq();
        req.tId = tId;
        req.sAppId = sAppId;
        req.mpClientData = clientData;
        req.sSessionId = sSessionId;
        req.vUserInfo = vUserInfo;
        req.sLang = lang;
        NS.get(ILinkServiceSessionWup.class).inviteUserBatch(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<SytaToInviteUserBatchRsp>() {
                    @Override
                    public void onNext(SytaToInviteUserBatchRsp response) {
                        if (response != null) {
                            Logger2.info("LinkServiceSession", "sytaToInviteUserBatch=" + response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Throwable throwable = com.dallevex.mtp.hyns.stat.ExceptionUnwrapper.unwrap((DataException) e);
                        if (throwable instanceof WupError) {
                            WupError error = (WupError) throwable;
                            JceStruct jceStruct = error.mResponse;
                            if (jceStruct instanceof SytaToInviteUserBatchRsp) {
                                SytaToInviteUserBatchRsp rsp = (SytaToInviteUserBatchRsp) jceStruct;
                                Logger2.error("LinkServiceSession", "sytaToInviteUserBatch error=" + rsp.mpFailedMsg);
                            }
                        } else {
                            Logger2.error("LinkServiceSession", "sytaToInviteUserBatch error=" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * The Handler is created on first use with the no-argument constructor, which binds it to the
     * calling thread's looper. From the response handlers that thread is the main thread.
     */
    public void sendHeartbeat() {
        if (heartbeatHandler == null) {
            heartbeatHandler = new SessionHandler(this);
        }
        long lUid = userId != null ? userId.lUid : 0;
        // Each call sends one heartbeat immediately, with the current pos and session id.
        doSessionAction(userId, appId, clientData, 10, sessionId, pos, lUid);
        // A pending heartbeat is replaced, so extra calls keep a single 5-second chain.
        // cancelHeartbeat removes it.
        heartbeatHandler.removeMessages(0);
        // Each handled message calls sendHeartbeat again, so the chain repeats every 5 seconds
        // whether or not replies arrive.
        heartbeatHandler.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * On success the reply updates session state by action and is passed to the callback. On
     * failure, heartbeat timeouts take priority and other errors are turned into callback results.
     */
    public void doSessionAction(BizUserId tId, String sAppId, Map<String, String> clientData, int iAction,
                                String sSessionId, int iPos, long lOpUid) {
        SytaToSessionActionReq req = new SytaToSessionActionReq();
        req.tId = tId;
        req.sAppId = sAppId;
        req.mpClientData = clientData;
        req.iAction = iAction;
        req.sSessionId = sSessionId;
        req.iPos = iPos;
        req.lOpUid = lOpUid;
        req.sLang = lang;
        // The shared option map is attached, not a copy.
        req.mSytaToOption = sytaToOption;

        NS.get(ILinkServiceSessionWup.class).sessionAction(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<SytaToSessionActionRsp>() {
                    @Override
                    public void onNext(SytaToSessionActionRsp sytaToSessionActionRsp) {
                        // A null reply is ignored. State changes and the callback both happen only
                        // while a callback is set.
                        if (sytaToSessionActionRsp != null) {
                            Logger2.info("LinkServiceSession", "doSessionAction=" + sytaToSessionActionRsp);
                            if (callback != null) {
                                switch (sytaToSessionActionRsp.iAction) {
                                    case 7: // 开启连麦
                                        // The start reply brings the session id, which triggers
                                        // the replay of queued invites and starts the heartbeat.
                                        resumeSession(sytaToSessionActionRsp.sSessionId);
                                        break;
                                    case 2: // 接受连麦
                                        // For an accept, the reply supplies both the session id
                                        // and the assigned position that later heartbeats report.
                                        sessionId = sytaToSessionActionRsp.sSessionId;
                                        pos = sytaToSessionActionRsp.iPos;
                                        sendHeartbeat();
                                        break;
                                    case 10: // 心跳
                                        // Any successful heartbeat ends a run of failures.
                                        heartbeatFailCount = 0;
                                        break;
                                }
                                // Every non-null reply, heartbeats included, is reported with code
                                // 0 and the error flag false.
                                callback.onServiceActionResult(sytaToSessionActionRsp, 0, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed start drops the queued invites, so a later invite sends start again.
                        if (req.iAction == 7 && pendingInvites != null) {
                            pendingInvites.clear();
                        }
                        //心跳连续失败次数超过上限时通知callback
                        if (req.iAction == 10) {
                            // Example with a limit of 4: failures 1 to 4 go through normal error
                            // reporting, and the fifth fires onHeartSendTimeOut and returns. Each
                            // later failure fires it again until a success resets the count.
                            heartbeatFailCount++;
                            if (heartbeatFailCount > maxHeartbeatFailures && callback != null) {
                                Logger2.error("LinkServiceSession", "发送心跳失败超过心跳时间");
                                callback.onHeartSendTimeOut();
                                return;
                            }
                        }
                        // The same unwrapping as in updateClientData separates server errors that
                        // carry a body from transport failures.
                        Throwable throwable = com.dallevex.mtp.hyns.stat.ExceptionUnwrapper.unwrap((DataException) e);
                        if (throwable instanceof WupError) {
                            WupError error = (WupError) throwable;
                            JceStruct jceStruct = error.mResponse;
                            // A WupError carrying any other response type is dropped silently.
                            if (jceStruct instanceof SytaToSessionActionRsp) {
                                SytaToSessionActionRsp rsp = (SytaToSessionActionRsp) jceStruct;
                                if (callback != null) {
                                    callback.onServiceActionResult(rsp, error.mCode, true);
                                }
                                Logger2.error("LinkServiceSession", "doSessionAction action=" + iAction + ",lOpUid=" + rsp.lOpUid + ",error=" + rsp.sMsg + ",wupErrorCode=" + error.mCode);
                            }
                        } else {
                            // With no server body, the result is built from the request's own
                            // fields and reported with code -1.
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = req.sSessionId;
                            rsp.iAction = req.iAction;
                            rsp.lOpUid = req.lOpUid;
                            rsp.sMsg = e.getMessage();
                            if (callback != null) {
                                callback.onServiceActionResult(rsp, -1, true);
                            }
                            Logger2.error("LinkServiceSession", "doSessionAction action=" + iAction + ",error=" + e.getMessage() + ",lOpUid=" + req.lOpUid);
                        }
                    }
                });
    }

    /**
     * Keyed by position, so re-inviting the same position overwrites the uid rather than adding an
     * entry.
     */
    public void addPendingInvite(int iPosNum, long lUid) {
        if (pendingInvites == null) {
            pendingInvites = new HashMap<>();
        }
        pendingInvites.put(iPosNum, lUid);
    }

    /**
     * A map that was never created counts as empty.
     */
    public boolean isPendingInvitesEmpty() {
        return pendingInvites == null || pendingInvites.size() == 0;
    }

    /**
     * The maps and ids are stored by reference. Calls that read userId.lUid, such as inviteUser
     * and updateClientData, need this to have run first.
     */
    public void setUserInfo(BizUserId userInfo, String appId, String lang, Map<String, String> clientData) {
        this.userId = userInfo;
        this.appId = appId;
        this.lang = lang;
        this.clientData = clientData;
    }

    public void setCallback(LinkServiceSessionCallback callback) {
        this.callback = callback;
    }

    /**
     * Removing every message stops the heartbeat chain; a later sendHeartbeat starts it again.
     */
    public void cancelHeartbeat() {
        if (heartbeatHandler != null) {
            heartbeatHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the session only weakly, so queued heartbeat messages do not keep a discarded session
     * alive. A cleared reference ends the chain.
     */
    private static class SessionHandler extends Handler {
        private WeakReference<LinkServiceSessionImpl> ownerRef;

        public SessionHandler(LinkServiceSessionImpl owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LinkServiceSessionImpl owner = ownerRef != null ? ownerRef.get() : null;
            if (owner == null) {
                return;
            }
            // Only message 0 is handled, and each heartbeat queues the next one.
            if (msg.what == 0) {
                owner.sendHeartbeat();
            }
        }
    }
}
