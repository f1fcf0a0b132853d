/*
 * Drives one multi-user link session against a remote service: each public operation becomes a
 * session-action request with an integer action code, sent on the io scheduler with results
 * observed on the main thread. Successful responses update local state (session id, link position,
 * heartbeat failure count) and are forwarded to LinkServiceSessionCallback, while failures reach
 * the same callback with an error flag. Invites made before a session exists are queued and a
 * start request is sent; onStartSessionSucceed replays them once the id arrives and then starts
 * the heartbeat. HeartHandler re-sends the heartbeat every 5000 ms until stopHart, and a run of
 * failed heartbeats triggers onHeartSendTimeOut.
 */
package com.dallevex.link.common.session;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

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
import com.dallevex.link.common.session.wup.WupObserver;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.stat.ExceptionUnwrapper;
import com.dallevex.mtp.hyns.wup.WupError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 互动连麦会话类(多人连麦适用)
 */

public class LinkServiceSession implements ILinkServiceSession {

    private static final String TAG = "LinkServiceSession";

    /**
     * The timeout fires once the failure count exceeds this value: on the fifth consecutive failed
     * heartbeat in production (5 > 4), or the twenty-fifth in debug.
     */
    private static final int HEART_TIMEOUT_COUNT = MintConfig.getInstance()
            .isDebugEnvironment() ? 24 : 4;//心跳发送间隔5秒，线下环境，超过两分钟请求失败，线上环境，超过20秒未成功，就回调心跳超时

    private BizUserId mBizUserId;

    /**
     * Passed by reference into every session-action request; rejectInvite and updateClientData
     * change it in place.
     */
    private Map<String, String> mapClientData;

    private LinkServiceSessionCallback mLinkServiceSessionCallback;

    //因为邀请用户，开麦位操作前，需保持有session,但是又不希望开启其他麦位，所以就先保存在本地
    private Map<Integer, Long> mWaitingInviteUsers;

    /**
     * An empty id means there is no session. inviteUser then queues instead of sending, and
     * updateSytaToOption and updateClientData skip the network call.
     */
    private String mSessionId = "";

    private String mAppId;

    /**
     * 语言id
     */
    private String mLangId;

    /**
     * 心跳连续发送失败的次数，超过 HEART_TIMEOUT_COUNT 时回调心跳超时
     */
    private int mHeartSendFailCount;

    /**
     * Taken from an accept response and reported with each heartbeat; restoreDataForFinish resets
     * it to 0.
     */
    private int mLinkPosition;

    /**
     * Created lazily in heart(), so it binds to the looper of the thread that first calls heart.
     */
    private Handler mHeartHandler;


    /**
     * Every request holds this same map, so options merged by updateSytaToOption reach later
     * requests even when no update is sent.
     */
    private Map<String, String> mSytaToOption;

    /**
     * sytato_pos_num goes out with every action request through mSytaToOption.
     */
    public LinkServiceSession(String sessionId,int posNum) {
        mSessionId = sessionId;
        mSytaToOption = new HashMap<>();
        mSytaToOption.put("sytato_pos_num", String.valueOf(posNum));
    }

    /**
     * Must run before any call that reads mBizUserId.lUid, such as inviteUser without a session or
     * updateClientData.
     */
    public void init(BizUserId bizUserId, String appId, String langId, Map<String, String> clientData) {
        mBizUserId = bizUserId;
        mAppId = appId;
        mLangId = langId;
        mapClientData = clientData;
    }

    public Map<String, String> getClientData() {
        return mapClientData;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void switchSession(String sessionId) {
        // Resetting first drops queued invites and the failure count, so nothing from the old
        // session is replayed into the new one.
        restoreDataForFinish();
        mSessionId = sessionId;
    }

    /**
     * Returns to the no-session state; the heartbeat loop itself is stopped only by stopHart.
     */
    private void restoreDataForFinish() {
        mSessionId = "";
        mLinkPosition = 0;
        mHeartSendFailCount = 0;
        if (mWaitingInviteUsers != null) {
            mWaitingInviteUsers.clear();
        }
    }

    public void setLinkServiceSessionCallback(LinkServiceSessionCallback callback) {
        this.mLinkServiceSessionCallback = callback;
    }

    /**
     * Keyed by position, so a second invite to the same position before the session starts
     * replaces the earlier user id.
     */
    public void saveWaitingInviteUsers(int pos, long uid) {
        if (mWaitingInviteUsers == null) {
            mWaitingInviteUsers = new HashMap<>();
        }
        mWaitingInviteUsers.put(pos, uid);
    }

    public boolean isWaitingInviteUsersEmpty() {
        return mWaitingInviteUsers == null || mWaitingInviteUsers.size() == 0;
    }

    @Override
    public void start(long lOpUserId) {
        //要发起第一个开麦位
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 7, this.mSessionId, 0, lOpUserId);
    }

    @Override
    public void stop(int linkPosition, long opUserId) {
        // The request captures the current id before restoreDataForFinish clears it, so the stop
        // still targets the old session.
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 8, this.mSessionId, linkPosition, opUserId);
        restoreDataForFinish();
    }

    public void heart() {
        if (mHeartHandler == null) {
            mHeartHandler = new HeartHandler(this);
        }
        long opUserId = 0;
        if (mBizUserId != null) {
            opUserId = mBizUserId.lUid;
        }
        // Sends the own user id, or 0 when init has not set one.
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 10, this.mSessionId, mLinkPosition, opUserId);
        //间隔后再次发送心跳
        mHeartHandler.removeMessages(HeartHandler.KEY_LINK_HART);
        // KEY_LINK_HART is 0, the same what value posted here, so removing before posting keeps at
        // most one heartbeat pending however often heart() is called.
        mHeartHandler.sendEmptyMessageDelayed(0, HeartHandler.LINK_HART_TIMEOUT);
    }

    public void stopHart() {
        if (mHeartHandler != null) {
            // Removing every message ends the loop, since each heartbeat is scheduled only by the
            // previous one.
            mHeartHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void inviteUser(int linkPosition, long userId) {
        // mBizUserId must already be set by init. A call made while there is no session saves
        // the invite, and sends start only when no invite was waiting yet. The saved invites are
        // sent out by onStartSessionSucceed.
        if (TextUtils.isEmpty(mSessionId)) {
            //还没有session时先保存，session建立后再邀请
            boolean startNeeded = isWaitingInviteUsersEmpty();
            this.saveWaitingInviteUsers(linkPosition, userId);
            if (startNeeded) {
                start(mBizUserId.lUid);
            }
        } else {
            // With a session in place, the invite goes out at once as action 1.
            doSessionAction(this.mBizUserId, mAppId, mapClientData, 1, this.mSessionId, linkPosition, userId);
        }
    }

    @Override
    public void inviteUsers(ArrayList<SytaToInvitedUserInfo> listInvitedUser) {
        // Batch invites never queue: they use mSessionId as it stands, even when empty, and their
        // results are only logged.
        sytaToInviteUserBatch(mBizUserId, mAppId, mapClientData, listInvitedUser, mSessionId);
    }

    @Override
    public void cancelInviteUser(int linkPosition, long userId) {
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 5, this.mSessionId, linkPosition, userId);
    }

    @Override
    public void kickUsers(int linkPosition, long userId) {
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 9, this.mSessionId, linkPosition, userId);
    }

    @Override
    public void cancelLink(int linkPosition, long userId) {
        // As in stop, the request is built with the current id before the local state is reset.
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 11, this.mSessionId, linkPosition, userId);
        restoreDataForFinish();
    }

    @Override
    public void acceptInvite(String sessionId, int linkPos, long userId) {
        // Uses the given session id rather than mSessionId; the local session is adopted only when
        // the accept response arrives.
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 2, sessionId, linkPos, userId);
    }

    @Override
    public void rejectInvite(String sessionId, int linkPos, long userId, String rejectMsg) {
        // reject_msg is added for this one request and removed as soon as doSessionAction returns,
        // so it does not stay in mapClientData.
        mapClientData.put("reject_msg", rejectMsg);
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 3, sessionId, linkPos, userId);
        mapClientData.remove("reject_msg");
    }

    @Override
    public void updateSytaToOption(Map<String, String> map) {
        // Options are merged even without a session; action 13 is sent only when a session id
        // exists, always at position 0.
        mSytaToOption.putAll(map);
        if (TextUtils.isEmpty(mSessionId)) {
            return;
        }
        long uid = mBizUserId != null ? mBizUserId.lUid : 0;

        doSessionAction(this.mBizUserId, mAppId, mapClientData, 13,
                this.mSessionId, 0, uid);
    }

    @Override
    public void changeSytaToPosition(long lOpUid, int newPos) {
        doSessionAction(this.mBizUserId, mAppId, mapClientData, 14, this.mSessionId, newPos, lOpUid);
    }

    @Override
    public void updateClientData(final long opUid, int updateType, Map<String, String> clientData) {
        // Only the own user's changes are kept locally, so later session actions carry them;
        // changes for other users are only sent.
        if (opUid == mBizUserId.lUid && mapClientData != null) {//如果是自己修改自己的payload就放到mapClientData里面
            mapClientData.putAll(clientData);
        }
        if (TextUtils.isEmpty(mSessionId)) {
            return;
        }

        SytaToUpdatedUserInfo updatedUserInfo = new SytaToUpdatedUserInfo();
        updatedUserInfo.lOpUid = opUid;
        updatedUserInfo.mpClientData = clientData;
        updatedUserInfo.iUpdateType = 2;//默认写死2
        ArrayList<SytaToUpdatedUserInfo> userList = new ArrayList<>(1);
        userList.add(updatedUserInfo);
        final UpdateSytaToClientDataReq req = new UpdateSytaToClientDataReq();
        req.tId = mBizUserId;
        req.sAppId = mAppId;
        req.sSessionId = mSessionId;
        req.sLang = mLangId;
        req.vUpdatedUser = userList;
        NS.get(ILinkServiceSessionWup.class)
                .updateSytaToClientData(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<UpdateSytaToClientDataRsp>() {
                    @Override
                    public void onNext(UpdateSytaToClientDataRsp value) {
                        // A null response reports nothing to the callback.
                        if (mLinkServiceSessionCallback != null && value != null) {
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = value.sSessionId;
                            // The result is reported through the same callback as session actions,
                            // wrapped in a SytaToSessionActionRsp tagged 15.
                            rsp.iAction = 15;
                            rsp.lOpUid = opUid;
                            rsp.sMsg = value.sMsg;
                            mLinkServiceSessionCallback.onServiceActionResult(rsp, 0, false);
                            MintLog.info(TAG, "updateClientData=" + value.sMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Throwable error = ExceptionUnwrapper.unwrap((DataException) throwable);
                        // A WupError carrying some other response type reports nothing; any other
                        // error is reported with code -1 and the throwable's message.
                        if (error instanceof WupError) {
                            WupError wupError = (WupError) error;
                            if (wupError.mResponse instanceof UpdateSytaToClientDataRsp) {
                                UpdateSytaToClientDataRsp cgiResponse = (UpdateSytaToClientDataRsp) wupError.mResponse;
                                SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                                rsp.sSessionId = cgiResponse.sSessionId;
                                rsp.iAction = 15;
                                rsp.lOpUid = opUid;
                                rsp.sMsg = cgiResponse.sMsg;
                                if (mLinkServiceSessionCallback != null) {
                                    mLinkServiceSessionCallback.onServiceActionResult(rsp, wupError.mCode, true);
                                }
                                MintLog.error(TAG, "updateClientData " + ",lOpUid=" + opUid + ",error=" + cgiResponse.sMsg + ",wupErrorCode=" + wupError.mCode);
                            }
                        } else {
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = req.sSessionId;
                            rsp.iAction = 15;
                            rsp.lOpUid = opUid;
                            rsp.sMsg = throwable.getMessage();
                            if (mLinkServiceSessionCallback != null) {
                                mLinkServiceSessionCallback.onServiceActionResult(rsp, -1, true);
                            }
                            MintLog.error(TAG, "updateClientData " + ",error=" + throwable.getMessage() + ",lOpUid=" + opUid);
                        }
                    }
                });
    }

    /**
     * Builds one request from the arguments plus mLangId and mSytaToOption, with sMobileToken
     * filling sAppId. Results are observed on the main thread, so the state changes in onNext and
     * onError run there.
     */
    public void doSessionAction(BizUserId tId, String sMobileToken, Map<String, String> mpClientdata, int iAction, String sSessionId, int iPos, long lOpUid) {
        final SytaToSessionActionReq req = new SytaToSessionActionReq();
        req.tId = tId;
        req.sAppId = sMobileToken;
        req.mpClientData = mpClientdata;
        req.iAction = iAction;
        req.sSessionId = sSessionId;
        req.iPos = iPos;
        req.lOpUid = lOpUid;
        req.sLang = mLangId;
        req.mSytaToOption = mSytaToOption;
        NS.get(ILinkServiceSessionWup.class)
                .sessionAction(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<SytaToSessionActionRsp>() {
                    @Override
                    public void onNext(SytaToSessionActionRsp value) {
                        if (value != null) {
                            MintLog.info(TAG, "doSessionAction=" + value);
                            // The state updates below run only when a callback is set; without
                            // one, a successful start neither stores the session id nor starts the
                            // heartbeat.
                            if (mLinkServiceSessionCallback != null) {
                                switch (value.iAction) {
                                    case 7:
                                        onStartSessionSucceed(value.sSessionId);
                                        break;
                                    case 2:
                                        // Accepting an invite adopts the session from the response
                                        // and the position the service assigned, then starts this
                                        // side's heartbeat.
                                        mSessionId = value.sSessionId;
                                        mLinkPosition = value.iPos;
                                        heart();
                                        break;
                                    case 10:
                                        // A successful heartbeat resets the count, so only
                                        // consecutive failures lead to a timeout.
                                        mHeartSendFailCount = 0;
                                        break;
                                    default:
                                        break;

                                }
                                // Forwarded after the state update, so the callback already sees
                                // the new session id.
                                mLinkServiceSessionCallback.onServiceActionResult(value, 0, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed start drops the waiting invites, so a later invite sends start again.
                        if (req.iAction == 7 && mWaitingInviteUsers != null) {
                            mWaitingInviteUsers.clear();
                        }
                        //在心跳时记录失败次数，这边用来处理超时回调
                        if (req.iAction == 10) {
                            mHeartSendFailCount++;
                            // After the timeout callback the method returns without reporting this
                            // failure. The count is not reset, so each later failing heartbeat
                            // calls onHeartSendTimeOut again.
                            if (mHeartSendFailCount > HEART_TIMEOUT_COUNT && mLinkServiceSessionCallback != null) {
                                MintLog.error(TAG, "发送心跳失败超过心跳时间");
                                mLinkServiceSessionCallback.onHeartSendTimeOut();
                                return;
                            }
                        }
                        Throwable error = ExceptionUnwrapper.unwrap((DataException) throwable);
                        if (error instanceof WupError) {
                            WupError wupError = (WupError) error;
                            // A WupError carrying a session-action response is forwarded with the
                            // service's error code; one carrying anything else reports nothing.
                            if (wupError.mResponse instanceof SytaToSessionActionRsp) {
                                SytaToSessionActionRsp cgiResponse = (SytaToSessionActionRsp) wupError.mResponse;
                                if (mLinkServiceSessionCallback != null) {
                                    mLinkServiceSessionCallback.onServiceActionResult(cgiResponse, wupError.mCode, true);
                                }
                                MintLog.error(TAG, "doSessionAction action=" + iAction + ",lOpUid=" + cgiResponse.lOpUid + ",error=" + cgiResponse.sMsg + ",wupErrorCode=" + wupError.mCode);
                            }
                        } else {
                            // Any other error gets a response built from the request's own fields,
                            // reported with code -1.
                            SytaToSessionActionRsp rsp = new SytaToSessionActionRsp();
                            rsp.sSessionId = req.sSessionId;
                            rsp.iAction = req.iAction;
                            rsp.lOpUid = req.lOpUid;
                            rsp.sMsg = throwable.getMessage();
                            if (mLinkServiceSessionCallback != null) {
                                mLinkServiceSessionCallback.onServiceActionResult(rsp, -1, true);
                            }
                            MintLog.error(TAG, "doSessionAction action=" + iAction + ",error=" + throwable.getMessage() + ",lOpUid=" + req.lOpUid);
                        }
                    }
                });

    }

    private void onStartSessionSucceed(String sessionId) {
        // Setting the id before the loop makes each replayed inviteUser send action 1 directly
        // instead of queueing again; the queue is cleared after the loop.
        mSessionId = sessionId;
        if (mWaitingInviteUsers != null) {
            for (Map.Entry<Integer, Long> map : mWaitingInviteUsers.entrySet()) {
                inviteUser(map.getKey(), map.getValue());
            }
            mWaitingInviteUsers.clear();
        }
        //开始心跳
        heart();
    }

    /**
     * Sends every invite in one request; neither success nor failure reaches the callback, and
     * both are only logged.
     */
    public void sytaToInviteUserBatch(final BizUserId tId, String sMobileToken, final Map<String, String> mpClientdata, final ArrayList<SytaToInvitedUserInfo> vUserInfo, String sSessionId) {
        final SytaToInviteUserBatchReq req = new SytaToInviteUserBatchReq();
        req.tId = tId;
        req.sAppId = sMobileToken;
        req.mpClientData = mpClientdata;
        req.sSessionId = sSessionId;
        req.vUserInfo = vUserInfo;
        req.sLang = mLangId;
        NS.get(ILinkServiceSessionWup.class)
                .inviteUserBatch(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WupObserver<SytaToInviteUserBatchRsp>() {
            @Override
            public void onNext(SytaToInviteUserBatchRsp value) {
                if (value != null) {
                    MintLog.info(TAG, "sytaToInviteUserBatch=" + value);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Throwable error = ExceptionUnwrapper.unwrap((DataException) throwable);
                if (error instanceof WupError) {
                    WupError wupError = (WupError) error;
                    if (wupError.mResponse instanceof SytaToInviteUserBatchRsp) {
                        SytaToInviteUserBatchRsp cgiResponse = (SytaToInviteUserBatchRsp) wupError.mResponse;
                        MintLog.error(TAG, "sytaToInviteUserBatch error=" + cgiResponse.mpFailedMsg);
                    }

                } else {
                    MintLog.error(TAG, "sytaToInviteUserBatch error=" + throwable.getMessage());
                }

            }
        });
    }

    /**
     * Holds the session weakly so that a pending delayed message does not keep it alive; if it has
     * been collected, the message is dropped and the loop ends.
     */
    private static class HeartHandler extends Handler {

        public static final int KEY_LINK_HART = 0;
        public static final int LINK_HART_TIMEOUT = 5000;//心跳间隔
        private WeakReference<LinkServiceSession> mSessionRef;

        public HeartHandler(LinkServiceSession session) {
            mSessionRef = new WeakReference<LinkServiceSession>(session);
        }

        @Override
        public void handleMessage(Message msg) {
            LinkServiceSession session = null;
            if (mSessionRef != null) {
                session = mSessionRef.get();
            }
            if (session == null) {
                return;
            }
            switch (msg.what) {
                case KEY_LINK_HART:
                    // Each heartbeat posts the next one, which keeps the 5000 ms loop running.
                    session.heart();
                    break;
                default:
                    break;
            }
        }
    }
}
