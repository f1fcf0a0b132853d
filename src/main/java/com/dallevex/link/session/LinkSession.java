/*
 * Keeps one multi-user link session in sync for the local user: it wraps a LinkServiceSession for
 * the server requests and a local or cloud mix policy for rendering. init must run first, since it
 * builds the self user, the service session and the mix policy that every later call uses. Server
 * action replies come in through mLinkServiceSessionCallback, and full state pushes come in
 * through handleSessionNotify. handleSessionNotify rebuilds the ordered mLinkUsers list, reports
 * changes to the LinkSessionListener and then passes the users still in the link to the mix
 * policy. Stopping clears the list and the mix policy, so the next notify rebuilds both from
 * scratch.
 */
package com.dallevex.link.session;

import android.text.TextUtils;

import com.dallevex.link.api.ILinkSession;
import com.dallevex.link.bean.LinkInitParam;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.LinkServiceSession;
import com.dallevex.link.common.session.LinkServiceSessionCallback;
import com.dallevex.link.common.session.jce.AuthToken;
import com.dallevex.link.common.session.jce.BizUserId;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.common.session.report.LinkSdkStatisticsCore;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.link.mix.BaseMixPolicy;
import com.dallevex.link.mix.CloudMixConfigHelper;
import com.dallevex.link.mix.CloudMixPolicy;
import com.dallevex.link.mix.LocalMixPolicy;
import com.dallevex.link.mix.MixPolicyListener;
import app.zalrizo.SytaToHelper;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LinkSession implements ILinkSession {
    private static final String TAG = "LinkSession";
    /**
     * Starts true and is set to false by starSession, which makes stopSessionForEmpty a no-op from
     * then on; only a session not started through starSession can end itself for being empty.
     */
    private boolean mStopSessionForEmpty = true;

    //远端服务端主持uid
    private long serverHostUid;

    /**
     * Created in init; before init, getSessionId falls back to "-1" and most other calls here
     * would dereference null.
     */
    private LinkServiceSession mServiceSession;
    /**
     * The local user. It is created in the constructor and can be replaced by the object that
     * SytaToHelper.fillUserFromInfo returns, so callers holding an older reference may see stale
     * data.
     */
    private LinkUser mSelfLinkUser;
    private LinkInitParam mInitParam;
    /**
     * Ordered render list of link users, null until the first notify builds it and reset to null
     * on every stop. Its order is the render order passed to the mix policy, which is why self and
     * owner are placed at index 0 or 1 depending on role.
     */
    private List<LinkUser> mLinkUsers;
    /**
     * Chosen once in init (local or cloud) and set to null by stopMixPolicy, so every use after a
     * stop is null-checked.
     */
    private BaseMixPolicy mMixPolicy;
    private LinkSessionListener mListener;

    /**
     * Receives the server's replies to this session's own requests. Each reply is recorded for
     * statistics first, even when no listener is set. Known action codes are then forwarded to the
     * listener unchanged, and unknown codes are dropped.
     */
    private LinkServiceSessionCallback mLinkServiceSessionCallback = new LinkServiceSessionCallback() {

        @Override
        public void onServiceActionResult(SytaToSessionActionRsp rsp, int code, boolean isSuccess) {
            LinkSdkStatisticsCore.getInstance().actionResult(rsp, code, isSuccess);
            // Read into a local once, so a concurrent setListener(null) cannot make the calls
            // below hit null midway.
            LinkSessionListener listener = mListener;
            if (listener == null) {
                return;
            }
            switch (rsp.iAction) {
                case 1:
                    if (isSuccess) {
                        // Ends the session only when all three hold: the request succeeded, no
                        // invited users are still pending, and the list is null or holds at most
                        // one entry. For example, a list with only the local user plus no pending
                        // invites stops it; stopSessionForEmpty still checks its own flag.
                        if (mServiceSession.isWaitingInviteUsersEmpty()) {
                            if (mLinkUsers == null || mLinkUsers.size() <= 1) {//连麦列表只有主播一个人
                                stopSessionForEmpty();
                            }
                        }
                    }
                    listener.onSessionEvent(1,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 2:
                    // On an unsuccessful action 2 reply, the self user takes the reply's position
                    // and is marked as a non-owner with status 2, the value isInLink treats as
                    // linked.
                    if (!isSuccess) {
                        mSelfLinkUser.setPos(rsp.iPos);
                        mSelfLinkUser.setOwner(false);
                        mSelfLinkUser.setStatus(2);
                    }
                    listener.onSessionEvent(2,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 3:
                    listener.onSessionEvent(3,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 5:
                    listener.onSessionEvent(5,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 7:
                    // Same as action 2, but on an unsuccessful action 7 reply the self user also
                    // adopts the reply's session id and is marked as owner.
                    if (!isSuccess) {
                        mSelfLinkUser.setSessionId(rsp.sSessionId);
                        mSelfLinkUser.setPos(rsp.iPos);
                        mSelfLinkUser.setOwner(true);
                        mSelfLinkUser.setStatus(2);
                    }
                    listener.onSessionEvent(7,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 8:
                    listener.onSessionEvent(8,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 9:
                    listener.onSessionEvent(9,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 11:
                    listener.onSessionEvent(11,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 13:
                    listener.onSessionEvent(13,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 14:
                    listener.onSessionEvent(14,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                case 15:
                    listener.onSessionEvent(15,
                            rsp.mpClientData,
                            isSuccess,
                            rsp.sMsg,
                            rsp.lOpUid);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onHeartSendTimeOut() {
            if (mListener == null || mServiceSession == null) {
                return;
            }
            mListener.onSessionState(mServiceSession.getSessionId(), false);
        }
    };

    /**
     * Only records the position and session id; uid, stream name and the other self fields are
     * filled in later by createSelfData during init.
     */
    protected LinkSession(String sessionId, int pos) {
        mSelfLinkUser = new LinkUser();
        mSelfLinkUser.setPos(pos);
        mSelfLinkUser.setSessionId(sessionId);
    }

    public LinkUser getSelfLinkUser() {
        return mSelfLinkUser;
    }

    public LinkLayoutParams getLinkLayoutParams() {
        return mMixPolicy.getLinkLayoutParams();
    }

    /**
     * Order matters: mInitParam must be set before createSelfData, createBizUserId and
     * createClientData, because all three read it. The callback is attached after the service
     * session is initialised, and the mix policy is created and started last with the surface size
     * already set.
     */
    public void init(IMediaClient client, LinkInitParam initParam) {
        mInitParam = initParam;
        LinkSdkStatisticsCore.getInstance().init(initParam.getUid());
        createSelfData();
        mServiceSession = new LinkServiceSession(mSelfLinkUser.getSessionId(), mInitParam.getLinkMaxUserNum());
        mServiceSession.init(createBizUserId(), initParam.getAppId(),
                initParam.getLangId(), createClientData());
        mServiceSession.setLinkServiceSessionCallback(mLinkServiceSessionCallback);

        // Both policies get the same arguments; a link user role of 0 is passed to them as a true
        // flag.
        if (initParam.isUseLocalMix()) {
            mMixPolicy = new LocalMixPolicy(client, initParam.getStreamName(),
                    initParam.getLinkUserRole() == 0,
                    mSelfLinkUser, initParam.getLang(), initParam.isNeedRenderNick(),
                    initParam.getCloudMixBgColor(), mInitParam.isChangeRenderLayoutAtCreate());
        } else {
            mMixPolicy = new CloudMixPolicy(client, initParam.getStreamName(),
                    initParam.getLinkUserRole() == 0,
                    mSelfLinkUser, initParam.getLang(), initParam.isNeedRenderNick(),
                    initParam.getCloudMixBgColor(), mInitParam.isChangeRenderLayoutAtCreate());
        }
        mMixPolicy.setSurfaceSize(initParam.getSurfaceWidth(), initParam.getSurfaceHeight());
        mMixPolicy.start();
    }

    public void setListener(LinkSessionListener listener) {
        mListener = listener;
    }

    /**
     * Takes effect only after init has created the mix policy, and does nothing once a stop has
     * cleared it.
     */
    public void setMixPolicyListener(MixPolicyListener listener) {
        if (mMixPolicy != null) {
            mMixPolicy.setMixPolicyListener(listener);
        }
    }

    @Override
    public boolean isInLink() {
        // Status 2 is the in-link value throughout this class; stop paths set it to 0.
        return mSelfLinkUser.getStatus() == 2;
    }

    @Override
    public boolean isMeOwner() {
        return mSelfLinkUser != null && mSelfLinkUser.isOwner();
    }

    @Override
    public String getSessionId() {
        // Returns the string "-1" before init, so callers can compare ids without a null check.
        return mServiceSession != null ? mServiceSession.getSessionId() : "-1";
    }

    @Override
    public int getLinkPosition() {
        return mSelfLinkUser != null ? mSelfLinkUser.getPos() : -1;
    }

    @Override
    public List<LinkUser> getLinkUsers() {
        return mLinkUsers;
    }

    @Override
    public boolean switchUserRenderPosition(int fromIndex, int toIndex) {
        // Only the upper bound is checked here. For a 3-user list, toIndex 3 is rejected and
        // logged, and false is returned without touching the list.
        if (mLinkUsers == null || fromIndex >= mLinkUsers.size() || toIndex >= mLinkUsers.size()) {
            MintLog.error(TAG, "switchUserRenderPosition index is invalid");
            return false;
        }
        MintLog.info(TAG, "switchUserRenderPosition fromIndex=" + fromIndex + ",toIndex=" + toIndex);
        if (mMixPolicy == null) {
            return false;
        }

        // Swaps in the stored list, so the new order also survives later notifies, which update
        // users in place rather than reordering them. For [A,B,C], swap(0,2) gives [C,B,A], and
        // only the users still linking go to the mix policy.
        Collections.swap(mLinkUsers, fromIndex, toIndex);
        mMixPolicy.updateLinkUsers(CloudMixConfigHelper.getLinkUserInLinking(mLinkUsers), false);
        return true;
    }

    @Override
    public void starSession() {
        // Turns off the auto-stop for an empty link before asking the server to start with the
        // configured uid.
        mStopSessionForEmpty = false;
        mServiceSession.start(mInitParam.getUid());
    }

    /**
     * If the user is still linked, the status is cleared before the server request. An owner stops
     * the whole session, and any other member only cancels its own seat. The heartbeat, the mix
     * policy and the user list are torn down in every case, and the callback is detached last so
     * late replies are ignored.
     */
    protected void stopSession() {
        if (mSelfLinkUser.getStatus() == 2) {
            mSelfLinkUser.setStatus(0);
            if (mSelfLinkUser.isOwner()) {
                mServiceSession.stop(0, mSelfLinkUser.getUid());
            } else {
                mServiceSession.cancelLink(mSelfLinkUser.getPos(), mSelfLinkUser.getUid());
            }
            LinkSdkStatisticsCore.getInstance().onSessionStop();
        }
        mServiceSession.stopHart();
        stopMixPolicy();
        mLinkUsers = null;
        if (mServiceSession != null)
            mServiceSession.setLinkServiceSessionCallback(null);
    }

    /**
     * Nulls the field after stopping so a second call, from another stop path, does nothing.
     */
    private void stopMixPolicy() {
        if (mMixPolicy != null) {
            mMixPolicy.stop();
            mMixPolicy = null;
        }
    }

    @Override
    public void inviteUser(int pos, long uid) {
        mServiceSession.inviteUser(pos, uid);
    }

    @Override
    public void cancelInviteUser(int pos, long uid) {
        mServiceSession.cancelInviteUser(pos, uid);
    }

    @Override
    public void kickUsers(int pos, long uid) {
        mServiceSession.kickUsers(pos, uid);
    }

    @Override
    public void acceptInvite() {
        if (mSelfLinkUser == null) {
            MintLog.error(TAG, "acceptInvite：init param is null");
        }
        // Sends the session id and position stored on the self user, so they must already hold the
        // invitation's values.
        mServiceSession.acceptInvite(mSelfLinkUser.getSessionId(), mSelfLinkUser.getPos(), mSelfLinkUser.getUid());
    }

    @Override
    public void rejectInvite(String reason) {
        if (mSelfLinkUser == null) {
            MintLog.error(TAG, "rejectInvite：init param is null");
        }
        mServiceSession.rejectInvite(mSelfLinkUser.getSessionId(), mSelfLinkUser.getPos(),
                mSelfLinkUser.getUid(), reason);
    }


    protected void startHeart() {
        // Sends a heartbeat only when a self user exists; the timeout comes back through
        // onHeartSendTimeOut.
        if (mSelfLinkUser != null) {
            mServiceSession.heart();
        }
    }

    @Override
    public void updateSytaToOption(Map<String, String> options) {
        mServiceSession.updateSytaToOption(options);
    }

    @Override
    public void changeSytaToPosition(long uid, int newPos) {
        mServiceSession.changeSytaToPosition(uid, newPos);
    }

    @Override
    public void updateClientData(long uid, Map<String, String> clientData) {
        // Local state changes only when the update targets the self user and carries both
        // "stream_name" and "fix_stream_name". In that case the self stream name and the mix
        // policy's fixed name are updated before the map is forwarded. Any other update is
        // forwarded as is, together with the self user's position.
        if (uid == mSelfLinkUser.getUid()
                && clientData.get("stream_name") != null
                && clientData.get("fix_stream_name") != null) {
            mSelfLinkUser.setStreamName(clientData.get("stream_name"));
            if (mMixPolicy != null) {
                mMixPolicy.setFixedStreamName(clientData.get("fix_stream_name"));
            }
        }
        mServiceSession.updateClientData(uid, mSelfLinkUser.getPos(), clientData);
    }

    /**
     * Forces a layout change in the mix policy with the current linking users. It has no effect
     * before init or after a stop.
     */
    public void changeRenderLayout() {
        if (mMixPolicy != null) {
            MintLog.info(TAG, "changeRenderLayout: ");
            mMixPolicy.updateLinkUsers(CloudMixConfigHelper.getLinkUserInLinking(mLinkUsers), true);
        }
    }

    @Override
    public void onCloudStreamTaskRes(String task, int code, int widthTotalResource, Map<String, String> data) {
        // Only the cloud policy consumes task results, and only the data map is passed on; task,
        // code and resource count are ignored.
        if (mMixPolicy instanceof CloudMixPolicy) {
            ((CloudMixPolicy) mMixPolicy).onCloudStreamTaskRes(data);
        }
    }

    public boolean setUserVolume(long uid, int volume) {
        if (mMixPolicy != null) {
            return mMixPolicy.setUserVolume(uid, volume);
        }
        return false;
    }

    public int getUserVolume(long uid) {
        if (mMixPolicy != null) {
            return mMixPolicy.getUserVolume(uid);
        }
        // 0 is returned both when the mix policy is gone and, possibly, when the user's volume is
        // 0, so callers cannot tell these apart.
        return 0;
    }

    /**
     * Local teardown for a notify whose session state is 0. It sends no server request and stops
     * no heartbeat; it reports the session as not alive and drops the list so a later notify
     * rebuilds it.
     */
    private void onSessionStop() {
        MintLog.info(TAG, "handleSessionNotify：link stop");
        mSelfLinkUser.setStatus(0);
        LinkSdkStatisticsCore.getInstance().onSessionStop();
        stopMixPolicy();
        if (mListener != null) {
            mListener.onSessionState(mSelfLinkUser.getSessionId(), false);
        }
        mLinkUsers = null;
    }

    /**
     * Handles a full state push. It filters by session id, then applies extra seat entries, then
     * the seat list, then the owner. Changes are reported to the listener, and finally the linking
     * users go to the mix policy unless the notify asks not to mix or the self stream name is
     * empty.
     */
    protected void handleSessionNotify(SytaToSessionStatNotify notify) {
        if (!notify.tStat.sSessionId.equals(mServiceSession.getSessionId())) {
            MintLog.error(TAG, "handleSessionNotify：not same session");
            return;
        }
        LinkSessionListener listener = mListener;
        if (notify.tStat.iState == 0) {
            onSessionStop();
            return;
        }

        StringBuilder log = new StringBuilder();
        log.append("handleSessionNotify").append(" sessionId=").append(notify.tStat.sSessionId)
                .append(",version=").append(notify.iVersion)
                .append(",status=").append(notify.tStat.iState);

        //更新连麦信息
        boolean isDataChange = false;
        // isEmpty marks the first notify since the list was reset. Only in that pass are self and
        // owner inserted at their fixed slots, which keeps later notifies from adding duplicates
        // of them.
        boolean isEmpty = mLinkUsers == null;
        if (isEmpty) {
            mLinkUsers = new ArrayList<>();
        }

        boolean isInvalidStatus = false;
        boolean isOwner = notify.tStat.lOwnerUid == mSelfLinkUser.getUid();
        boolean dontMixRender = false;
        if (notify.tStat.mpClientData != null) {
            // Only the exact value "1" under "actionDontMix" skips the mix update at the end; any
            // other value, or a missing key, allows it.
            dontMixRender = "1".equals(notify.tStat.mpClientData.get("actionDontMix"));
            String serverHostUid = notify.tStat.mpClientData.get("serverHostUid");
            if (serverHostUid != null) {
                try {
                    // Writes the field; a parse failure is only logged and leaves the previous
                    // value in place.
                    this.serverHostUid = Long.parseLong(serverHostUid);
                } catch (Exception e) {
                    MintLog.error("LinkSession", e.getMessage());
                }
            } else {
                MintLog.info("LinkSession", "clientData没有服务端主持位信息" + notify.tStat.mpClientData.keySet());
            }
            log.append(",actionNotMix=").append(dontMixRender);
        }
        //处理状态数据
        if (notify.vExtra != null) {
            // Each extra entry whose action counts as a change is reported through
            // checkLinkStatus, and the matching user, if listed, is taken out of the list.
            for (int i = 0; i < notify.vExtra.size(); i++) {
                SytaToSessionSeatStat sytaToSessionSeatStat = notify.vExtra.get(i);
                LinkUser posLinkUser = SytaToHelper.findUserByUid(mLinkUsers, sytaToSessionSeatStat.lUid);
                if (checkLinkStatus(notify.tStat, sytaToSessionSeatStat, posLinkUser, listener)) {
                    if (posLinkUser != null && mLinkUsers != null) {
                        mLinkUsers.remove(posLinkUser);
                    }
                    isInvalidStatus = true;
                }
            }
        }

        boolean isSelfInLink = false;
        boolean isEmptyLink = true;
        int curAction = 0;
        int i = 0;
        while (notify.vSeats != null && i < notify.vSeats.size()) {
            boolean isRemoveUser = false;
            SytaToSessionSeatStat seatStat = notify.vSeats.get(i);
            //过滤掉服务端主持位信息
            if (serverHostUid > 0 && seatStat.lUid == serverHostUid) {
                MintLog.info("LinkSession", " 过滤掉服务端主持位,uid:" + serverHostUid);
                i++;
                continue;
            }
            LinkUser posLinkUser = null;

            // 状态为idle上报时移除用户
            if (seatStat.iState == 0 || seatStat.lUid == 0) {
                posLinkUser = SytaToHelper.findUserByUid(mLinkUsers, seatStat.lUid);
                if (posLinkUser != null) {
                    isRemoveUser = true;
                }
            } else if (mSelfLinkUser.getUid() == seatStat.lUid) {
                isSelfInLink = true;
                isEmptyLink = false;
                mSelfLinkUser.setPos(seatStat.iPos);
                mSelfLinkUser = SytaToHelper.fillUserFromInfo(mSelfLinkUser, seatStat.vServerData);
                mSelfLinkUser.setStatus(seatStat.iState);

                if (isEmpty) {
                    //主播在第一个位置
                    if (mInitParam.getLinkUserRole() == 1) {
                        mLinkUsers.add(mSelfLinkUser);
                    } else {
                        mLinkUsers.add(0, mSelfLinkUser);
                    }
                }
            } else {
                // On the first pass every other seat gets a new user. Later passes reuse the user
                // found by uid and create one only for a newly seated uid.
                if (isEmpty) {//新建
                    posLinkUser = new LinkUser();
                    mLinkUsers.add(posLinkUser);
                } else {//列表中查找
                    posLinkUser = SytaToHelper.findUserByUid(mLinkUsers, seatStat.lUid);
                    if (posLinkUser == null) {
                        posLinkUser = new LinkUser();
                        mLinkUsers.add(posLinkUser);
                    }
                }

                // Only applyStreamParams feeds isDataChange here; plain state changes are picked
                // up through checkLinkStatus instead.
                isDataChange |= SytaToHelper.applyStreamParams(posLinkUser, seatStat.iPos, seatStat.mpClientData, log);
                posLinkUser = SytaToHelper.fillUserFromInfo(posLinkUser, seatStat.vServerData);
                posLinkUser.setUid(seatStat.lUid);
                posLinkUser.setStatus(seatStat.iState);
                posLinkUser.setSessionId(notify.tStat.sSessionId);
                isEmptyLink = false;
            }

            if (checkLinkStatus(notify.tStat, seatStat, posLinkUser, listener)) {
                isInvalidStatus = true;
                // Keeps the action of the last seat that reported a change; the owner branch later
                // uses it to decide whether an empty link should end.
                curAction = seatStat.iCurAction;
            }
            if (isRemoveUser && mLinkUsers != null) {
                mLinkUsers.remove(posLinkUser);
            }
            i++;
        }

        //判断自己是否存在当前连麦列表
        if (!isSelfInLink && !isOwner) {
            mSelfLinkUser.setStatus(0);
            MintLog.error(TAG, " 不在连麦状态中，不应该继续处理连麦");
            return;
        }

        //处理主播数据
        if (notify.tStat.iCurAction != 0) {
            MintLog.info(TAG, "owner has action=" + notify.tStat.iCurAction);
            if (notify.tStat.iCurAction == 13) {
                if (listener != null) {
                    listener.onRoomInfoChanged(notify.tStat.lOwnerUid, notify.tStat.mpClientData, notify.tStat.mSytaToOption);
                }
            } else if (notify.tStat.iCurAction == 15) {
                if (listener != null) {
                    listener.onRoomInfo(notify.tStat.lOwnerUid, notify.tStat.mpClientData);
                }
            }
            isInvalidStatus = true;
        }
        if (isSelfInLink) {
            // When the owner is the server host seat, it is not added as a render user.
            boolean isServerHostUid = (serverHostUid > 0 && serverHostUid == notify.tStat.lOwnerUid);
            if (isServerHostUid) {
                MintLog.info(TAG, "服务端主持位,不补主持位信息,主持位uid:" + serverHostUid);
            } else {
                LinkUser owner = SytaToHelper.findUserByUid(mLinkUsers, notify.tStat.lOwnerUid);
                if (owner == null) {
                    owner = new LinkUser();
                    // A missing owner goes to index 0 for role 1 and to index 1 for other roles,
                    // or to 0 if the list is empty. For example, with role 0 and list [self], the
                    // owner is inserted at 1, giving [self, owner] with position 1.
                    if (mInitParam.getLinkUserRole() == 1) {
                        mLinkUsers.add(0, owner);
                        owner.setPos(0);
                    } else {
                        int ownerPos = (mLinkUsers.size() >= 1) ? 1 : 0;
                        mLinkUsers.add(ownerPos, owner);
                        owner.setPos(ownerPos);
                    }
                }
                owner = SytaToHelper.fillUserFromInfo(owner, notify.tStat.vServerData);
                owner.setUid(notify.tStat.lOwnerUid);
                owner.setStatus(2);
                owner.setSessionId(notify.tStat.sSessionId);
                // The owner's stream parameters are applied at position 0, whatever list index it
                // holds.
                isDataChange |= SytaToHelper.applyStreamParams(owner, 0, notify.tStat.mpClientData, log);
            }
        } else if (isOwner) {
            //自己是主叫方且麦上没有其他用户时，主动结束连麦
            if (mSelfLinkUser.isOwner() && isEmptyLink && curAction != 0) {
                stopSessionForEmpty();
            }

            mSelfLinkUser = SytaToHelper.fillUserFromInfo(mSelfLinkUser, notify.tStat.vServerData);
            if (isEmpty) {
                mLinkUsers.add(0, mSelfLinkUser);
            }
        }

        //数据发生变化通知
        if (listener != null && (isInvalidStatus || isDataChange)) {
            listener.onUserListUpdate(mLinkUsers);
            log.append(",size=").append(mLinkUsers.size()).append(",action=").append(curAction);
            MintLog.info(TAG, log.toString());
        } else {
            MintLog.info(TAG, "handleSessionNotify：not change. statusChange:" + isInvalidStatus + ",userInfoChange:" + isDataChange);
        }

        // An empty self stream name ends the pass before the mix update; it is logged as an error
        // only when something actually changed.
        if (TextUtils.isEmpty(mSelfLinkUser.getStreamName())) {
            if (isInvalidStatus || isDataChange) {
                MintLog.error(TAG, "handleSessionNotify self streamName is null");
            }
            return;
        }

        if (mMixPolicy != null && !dontMixRender) {
            // On the first pass, the layout is pushed even without a detected change when the init
            // parameter asks for a layout change at creation.
            if (isInvalidStatus || isDataChange || (mInitParam.isChangeRenderLayoutAtCreate() && isEmpty)) {
                mMixPolicy.updateLinkUsers(CloudMixConfigHelper.getLinkUserInLinking(mLinkUsers), false);
            }
        }
    }

    /**
     * Returns true for any action other than 0, 10 and 4, whether or not a listener is set;
     * callers treat true as a change. For an unlisted user, a stand-alone user is built from the
     * seat's server data only for the listener, without being added to the list.
     */
    private boolean checkLinkStatus(SytaToSessionStat sytaToSessionStat, SytaToSessionSeatStat seatStat, LinkUser posLinkUser, LinkSessionListener listener) {
        boolean isDataChange = (seatStat.iCurAction != 0
                && seatStat.iCurAction != 10
                && seatStat.iCurAction != 4);
        if (listener != null && isDataChange) {
            if (posLinkUser == null) {
                posLinkUser = SytaToHelper.fillUserFromInfo(null, seatStat.vServerData);
            }

            switch (seatStat.iCurAction) {
                case 5://取消邀请
                    MintLog.info(TAG, "主叫方取消邀请=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    listener.onUserRequest(sytaToSessionStat.sSessionId, sytaToSessionStat.lOwnerUid, seatStat.iPos, posLinkUser);
                    LinkSdkStatisticsCore.getInstance().sessionNotify(
                            5, sytaToSessionStat, seatStat);
                    break;
                case 2:
                    MintLog.info(TAG, "用户接受连麦=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    listener.onUserExtra(seatStat.lUid, seatStat.iPos, sytaToSessionStat.mpClientData, posLinkUser);
                    LinkSdkStatisticsCore.getInstance().sessionNotify(
                            2, sytaToSessionStat, seatStat);
                    break;
                case 3://拒绝邀请
                    MintLog.info(TAG, "用户拒绝连麦=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    // The reject message is read from the seat's own client data, not the
                    // session's.
                    String rejectMsg = seatStat.mpClientData.get("reject_msg");
                    listener.onUserMessage(seatStat.lUid, seatStat.iPos, posLinkUser, rejectMsg);
                    LinkSdkStatisticsCore.getInstance().sessionNotify(
                            3, sytaToSessionStat, seatStat);
                    break;
                case 11://用户主动取消
                    MintLog.info(TAG, "用户主动取消连麦=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    // Here, and for action 12, the list is reordered before the listener sees the
                    // departing user.
                    resetPositionByUserLeave(posLinkUser);
                    listener.onUserMic(seatStat.lUid, seatStat.iPos, posLinkUser);
                    break;
                case 9: //主叫方断开
                    MintLog.info(TAG, "主叫方断开用户连麦=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    // Actions 9 and 16 share onReceiveKick and differ only in the flag telling the
                    // listener whether the server did the disconnect.
                    onReceiveKick(sytaToSessionStat.sSessionId, sytaToSessionStat.lOwnerUid, seatStat.iPos, seatStat.lUid,
                            posLinkUser, false);
                    break;
                case 16: //服务器断开
                    MintLog.info(TAG, "服务器断开用户连麦=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    onReceiveKick(sytaToSessionStat.sSessionId, sytaToSessionStat.lOwnerUid, seatStat.iPos, seatStat.lUid,
                            posLinkUser, true);
                    break;
                case 12: //心跳超时
                    MintLog.info(TAG, "连麦状态心跳超时=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    resetPositionByUserLeave(posLinkUser);
                    listener.onUserJoin(seatStat.iPos, seatStat.lUid, posLinkUser);
                    break;
                case 6://邀请超时
                    MintLog.info(TAG, "邀请连麦超时=" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    listener.onUserStatus(seatStat.lUid, seatStat.iPos, posLinkUser);
                    break;
                case 15://用户数据更新
                    MintLog.info(TAG, "业务数据更新" + seatStat.lUid + ",pos=" + seatStat.iPos);
                    listener.onRoomInfo(seatStat.lUid, seatStat.mpClientData);
                    break;
                default:
                    break;
            }
        }
        return isDataChange;
    }

    private void onReceiveKick(String sessionId, long opUid, int opPos, long toUid,
                               LinkUser linkUser, boolean byServer) {
        // The self user counts as kicked when it holds the affected position or is the target uid.
        // Then mixing stops and the status is cleared; otherwise only the render order is
        // adjusted. The listener is told in both cases.
        if (mSelfLinkUser.getPos() == opPos || mSelfLinkUser.getUid() == toUid) {
            stopMixPolicy();
            mSelfLinkUser.setStatus(0);
        } else {
            resetPositionByUserLeave(linkUser);
        }
        if (mListener != null) {
            mListener.onMicStateChanged(sessionId, opUid, opPos, linkUser, byServer);
        }
    }

    /**
     * When another user leaves and that user is first in a list of two or more, self is moved to
     * the front, for example [host, self, C] becomes [self, host, C]. The departing user is not
     * removed here; later seat updates handle removal.
     */
    private void resetPositionByUserLeave(LinkUser linkUser) {
        if (linkUser.getUid() != mSelfLinkUser.getUid()) {
            long hostUid = 0;
            if (mLinkUsers != null && mLinkUsers.size() > 1) {
                hostUid = mLinkUsers.get(0).getUid();
            }
            //自己的位置处在主播之后，主播退麦重新调整位置。
            if (linkUser.getUid() == hostUid) {
                mLinkUsers.remove(mSelfLinkUser);
                mLinkUsers.add(0, mSelfLinkUser);
            }
        }
    }

    /**
     * Sends the owner stop and stops the heartbeat, then reports the session state with true. It
     * does nothing once starSession has cleared the flag.
     */
    private void stopSessionForEmpty() {
        if (!mStopSessionForEmpty) {
            return;
        }
        MintLog.info(TAG, "麦上是空的，主动结束连麦");
        mSelfLinkUser.setStatus(0);
        mServiceSession.stop(0, mSelfLinkUser.getUid());
        mServiceSession.stopHart();
        if (mListener != null) {
            mListener.onSessionState(mSelfLinkUser.getSessionId(), true);
        }
    }

    /**
     * Copies the self fields from the init parameters; it must run after mInitParam is set and
     * before the service session is built.
     */
    private void createSelfData() {
        mSelfLinkUser.setUid(mInitParam.getUid());
        mSelfLinkUser.setStreamName(mInitParam.getPushStreamName());
        mSelfLinkUser.setVideoBitrate(mInitParam.getVideoBitrate());
        mSelfLinkUser.setVideoWidth(mInitParam.getEncodeWidth());
        mSelfLinkUser.setLangScape(mInitParam.isLangScape());
        mSelfLinkUser.setVideoHeight(mInitParam.getEncodeHeight());
        mSelfLinkUser.setNickName(mInitParam.getNick());
    }

    /**
     * Null is returned only when called before mInitParam is set, which init's order avoids.
     */
    private BizUserId createBizUserId() {
        if (mInitParam == null) {
            return null;
        }
        BizUserId bizUserId = new BizUserId();
        bizUserId.sBizId = mInitParam.getBizId();
        bizUserId.lUid = mInitParam.getUid();
        bizUserId.sUA = mInitParam.getUa();
        bizUserId.sGuid = mInitParam.getGuid();
        bizUserId.tToken = new AuthToken();
        bizUserId.tToken.sToken = mInitParam.getToken();
        return bizUserId;
    }

    /**
     * These keys describe the local stream to the other members; "stream_name" is the same key
     * that updateClientData checks before changing the self stream name.
     */
    private Map<String, String> createClientData() {
        Map<String, String> clientData = new HashMap<>();
        clientData.put("client_ua", mInitParam.getUa());
        clientData.put("stream_name", mInitParam.getPushStreamName());
        clientData.put("video_width", String.valueOf(mInitParam.getEncodeWidth()));
        clientData.put("video_height", String.valueOf(mInitParam.getEncodeHeight()));
        clientData.put("is_landscape", String.valueOf(mInitParam.isLangScape()));
        clientData.put("user_nick", mInitParam.getNick());
        clientData.put("linkMaxUserNum", String.valueOf(mInitParam.getLinkMaxUserNum()));
        return clientData;
    }

    public Map<String, String> getClientData() {
        return mServiceSession.getClientData();
    }
}
