/*
 * Keeps one client's view of a multi-user link session in step with the link service and passes
 * its changes on to the app listener and a mix renderer. setupSession must run first, because it
 * stores the config, fills selfUser, and creates sessionController and layoutRenderer, which most
 * other methods use. Server snapshots enter through handleSessionNotify, which merges the seat
 * list into linkUsers and hands each seat action to dispatchSeatAction. It then reports the list
 * to the listener and pushes the active users to the renderer. Action responses arrive through
 * serviceCallback, and handleLinkStop, resetLink and stopLinkWhenSeatEmpty clear the shared
 * selfUser, linkUsers and renderer state.
 */
package app.link3;

import android.text.TextUtils;

import com.dallevex.link.api.ILinkSession;
import com.dallevex.link.bean.LinkConfig;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.LinkServiceSessionCallback;
import com.dallevex.link.common.session.jce.AuthToken;
import com.dallevex.link.common.session.jce.BizUserId;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.link.session.LinkSessionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sytato.session.LinkServiceSessionImpl;
import app.zalrizo.SytaToHelper;
import app.mix.AbstractMixDecoder;
import app.mix.CloudMixPolicy;
import app.mix.LocalMixPolicy;
import app.mix.MixLayoutUtils;
import app.log2.Logger2;
import link.report.LinkSessionReporter;

public class LinkSessionImpl implements ILinkSession {
    private static final String TAG = "LinkSession";

    /**
     * Null until setupSession picks a local or cloud policy, and set back to null by
     * releaseRenderer. Most callers check for null first, but getLinkLayout calls it directly, so
     * it needs a live renderer.
     */
    private AbstractMixDecoder layoutRenderer;
    private LinkServiceSessionImpl sessionController;
    private LinkConfig sessionParams;
    private LinkSessionListener sessionListener;
    /**
     * Null until the first notify with a non-zero state, and set back to null on link stop or
     * reset. getLinkUsers and onUserListUpdate hand out this same list, not a copy.
     */
    private List<LinkUser> linkUsers;
    private LinkUser selfUser;
    /**
     * Parsed from the "serverHostUid" client-data key on each notify. While it stays 0, no seat is
     * filtered out and the owner entry is always filled in.
     */
    private long serverHostUid;
    /**
     * Only stopLinkWhenSeatEmpty reads this flag, and only starSession clears it, so once
     * starSession has run, empty seats no longer end the link.
     */
    private boolean autoStopEnabled = true; // 是否自动停止连线,如果调用过starSession，则不再自动停止连线

    //连麦服务回调
    private LinkServiceSessionCallback serviceCallback = new LinkServiceSessionCallback() {

        @Override
        public void onServiceActionResult(SytaToSessionActionRsp rsp, int errCode, boolean isFailed) {
            // Every response is reported, even when no listener is set. The listener is read once
            // into a local so that the null check and the calls after it use the same object.
            boolean success = !isFailed;
            LinkSessionReporter.getInstance().onSessionAction(rsp, errCode, success);
            LinkSessionListener listener = sessionListener;
            if (listener == null) return;
            // Only the listed action codes reach the listener. Any other code is reported above
            // and then dropped.
            switch (rsp.iAction) {
                case 1: {
                    // A failed invite stops the link only when no invites are pending and the list
                    // holds at most one user, normally self.
                    if (!success && sessionController.isPendingInvitesEmpty() && (linkUsers == null || linkUsers.size() <= 1)) {
                        // 没有待处理的邀请时才停止连麦;
                        // 如果在连麦列表中此时已经有其他人了,也不立即停了
                        stopLinkWhenSeatEmpty();
                    }
                    listener.onSessionEvent(1, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 2: {
                    // After a failed action 2, self is marked as a non-owner at the response's
                    // position with status 2. isInLink therefore returns true afterwards.
                    if (!success) { // 请求失败时更新自身座位信息
                        selfUser.setPos(rsp.iPos);
                        selfUser.setOwner(false);
                        selfUser.setStatus(2);
                    }
                    listener.onSessionEvent(2, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 3: {
                    listener.onSessionEvent(3, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 5: {
                    listener.onSessionEvent(5, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 7: {
                    // After a failed action 7, self takes the response's session id and position
                    // and is marked as owner with status 2, so isMeOwner and isInLink both return
                    // true.
                    if (!success) { // 请求失败时更新自身会话和座位信息
                        selfUser.setSessionId(rsp.sSessionId);
                        selfUser.setPos(rsp.iPos);
                        selfUser.setOwner(true);
                        selfUser.setStatus(2);
                    }
                    listener.onSessionEvent(7, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 8: {
                    listener.onSessionEvent(8, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 9: {
                    listener.onSessionEvent(9, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 11: {
                    listener.onSessionEvent(11, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 13: {
                    listener.onSessionEvent(13, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 14: {
                    listener.onSessionEvent(14, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
                case 15: {
                    listener.onSessionEvent(15, rsp.mpClientData, success, rsp.sMsg, rsp.lOpUid);
                    break;
                }
            }
        }

        @Override
        public void onHeartSendTimeOut() {
            // A heartbeat timeout reports the controller's session as inactive by passing false,
            // the same flag that handleLinkStop passes.
            if (sessionListener != null && sessionController != null) {
                sessionListener.onSessionState(sessionController.getSessionId(), false);
            }
        }
    };

    // 返回值标识当前的action是否能进行连麦相关的处理
    private boolean dispatchSeatAction(SytaToSessionStat tStat, SytaToSessionSeatStat seatInfo, LinkUser linkUser, LinkSessionListener listener) {
        // Seat actions 0, 4 and 10 count as no action. For example, iCurAction 10 returns false
        // before any listener call.
        boolean hasAction = !(seatInfo.iCurAction == 0 || seatInfo.iCurAction == 10 || seatInfo.iCurAction == 4);

        // hasAction is returned even when no listener is set, so callers still remove users and
        // mark the status as changed.
        if (listener == null || !hasAction) return hasAction;

        // If the caller found no list entry for this uid, a user is built from the seat's server
        // data so that the listener gets a user object. This user is not added to linkUsers.
        if (null == linkUser) {
            linkUser = SytaToHelper.fillUserFromInfo(null, seatInfo.vServerData);
        }
        switch (seatInfo.iCurAction) {
            case 16:  // 服务器断开用户连麦
                Logger2.info(TAG, "服务器断开用户连麦=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                notifyUserDisconnected(tStat.sSessionId, tStat.lOwnerUid, seatInfo.iPos, seatInfo.lUid, linkUser, true);
                break;
            case 2:  // 用户接受连麦
                Logger2.info(TAG, "用户接受连麦=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                listener.onUserExtra(seatInfo.lUid, seatInfo.iPos, tStat.mpClientData, linkUser);
                LinkSessionReporter.getInstance().onSessionStat(2, tStat, seatInfo);
                break;
            case 3:   // 用户拒绝连麦
                Logger2.info(TAG, "用户拒绝连麦=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                // The rejection text comes from the seat's "reject_msg" key and is null when the
                // key is absent.
                String msg = seatInfo.mpClientData.get("reject_msg");
                listener.onUserMessage(seatInfo.lUid, seatInfo.iPos, linkUser, msg);
                LinkSessionReporter.getInstance().onSessionStat(3, tStat, seatInfo);
                break;
            case 11: // 用户主动取消连麦
                Logger2.info(TAG, "用户主动取消连麦=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                // The list order is adjusted before the listener runs, so onUserMic sees the
                // reordered linkUsers.
                moveUserToFront(linkUser);
                listener.onUserMic(seatInfo.lUid, seatInfo.iPos, linkUser);
                break;
            case 5: // 主叫方取消邀请
                Logger2.info(TAG, "主叫方取消邀请=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                listener.onUserRequest(tStat.sSessionId, tStat.lOwnerUid, seatInfo.iPos, linkUser);
                LinkSessionReporter.getInstance().onSessionStat(5, tStat, seatInfo);
                break;
            case 9: // 主叫方断开用户连麦
                Logger2.info(TAG, "主叫方断开用户连麦=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                notifyUserDisconnected(tStat.sSessionId, tStat.lOwnerUid, seatInfo.iPos, seatInfo.lUid, linkUser, false);
                break;
            case 6: //邀请连麦超时
                Logger2.info(TAG, "邀请连麦超时=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                listener.onUserStatus(seatInfo.lUid, seatInfo.iPos, linkUser);
                break;
            case 12: //连麦状态心跳超时
                Logger2.info(TAG, "连麦状态心跳超时=" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                // Same reordering as action 11, done before the join callback.
                moveUserToFront(linkUser);
                listener.onUserJoin(seatInfo.iPos, seatInfo.lUid, linkUser);
                break;
            case 15:
                Logger2.info(TAG, "业务数据更新" + seatInfo.lUid + ",pos=" + seatInfo.iPos);
                // 业务数据更新
                listener.onRoomInfo(seatInfo.lUid, seatInfo.mpClientData);
                break;
        }
        return hasAction;
    }

    /**
     * Only the position and session id are set here. The uid, stream name and video fields are
     * filled later by fillSelfUser, and handleSessionNotify needs that uid to recognise self.
     */
    protected LinkSessionImpl(String sessionId, int pos) {
        super();
        selfUser = new LinkUser();
        selfUser.setPos(pos);
        selfUser.setSessionId(sessionId);
    }

    /**
     * Returns null when no config has been set. Otherwise each field is copied from the config
     * getter shown, and the token is wrapped in its own AuthToken.
     */
    private BizUserId buildBizUserId() {
        if (sessionParams == null) return null;
        BizUserId bizUserId = new BizUserId();
        bizUserId.sBizId = sessionParams.getPlatform();
        bizUserId.lUid = sessionParams.getUid();
        bizUserId.sUA = sessionParams.getSessionId();
        bizUserId.sGuid = sessionParams.getNickName();
        AuthToken token = new AuthToken();
        token.sToken = sessionParams.getAvatarUrl();
        bizUserId.tToken = token;
        return bizUserId;
    }

    /**
     * Values go in as strings. For example, a config with isMuted() true stores "true" under
     * "is_landscape", and getWidth() 4 stores "4" under "linkMaxUserNum".
     */
    private Map<String, String> buildClientData() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("client_ua", sessionParams.getSessionId());
        properties.put("stream_name", sessionParams.getRoomTitle());
        properties.put("video_width", String.valueOf(sessionParams.getType()));
        properties.put("video_height", String.valueOf(sessionParams.getLevel()));
        properties.put("is_landscape", String.valueOf(sessionParams.isMuted()));
        properties.put("user_nick", sessionParams.getToken());
        properties.put("linkMaxUserNum", String.valueOf(sessionParams.getWidth()));
        return properties;
    }

    /**
     * Copies the config into the same selfUser object that the constructor made. The renderer
     * built later in setupSession receives that object.
     */
    private void fillSelfUser() {
        selfUser.setUid(sessionParams.getUid());
        selfUser.setStreamName(sessionParams.getRoomTitle());
        selfUser.setVideoBitrate(sessionParams.getIndex());
        selfUser.setVideoWidth(sessionParams.getType());
        selfUser.setLangScape(sessionParams.isMuted());
        selfUser.setVideoHeight(sessionParams.getLevel());
        selfUser.setNickName(sessionParams.getToken());
    }

    @Override
    public void acceptInvite() {
        if (selfUser == null) {
            Logger2.error(TAG, "acceptInvite：init param is null");
        }
        sessionController.acceptInvite(selfUser.getSessionId(), selfUser.getPos(), selfUser.getUid());
    }

    @Override
    public void changeSytaToPosition(long uid, int pos) {
        sessionController.changeSytaToPosition(uid, pos);
    }

    @Override
    public void cancelInviteUser(int pos, long uid) {
        sessionController.cancelInviteUser(pos, uid);
    }

    public void refreshRenderLayout() {
        if (layoutRenderer != null) {
            // 更新decode 渲染界面
            Logger2.info(TAG, "changeRenderLayout: ");
            // Only the users that MixLayoutUtils keeps as active are sent. This call passes true
            // as the second argument, while the notify-driven and swap updates pass false.
            layoutRenderer.updateUsers(MixLayoutUtils.filterActiveUsers(linkUsers), true);
        }
    }

    @Override
    public int getLinkPosition() {
        // Returns -1 when there is no self user.
        return selfUser != null ? selfUser.getPos() : -1;
    }

    @Override
    public List<LinkUser> getLinkUsers() {
        return linkUsers;
    }

    @Override
    public String getSessionId() {
        // Returns the string "-1" until setupSession has created the controller.
        return sessionController != null ? sessionController.getSessionId() : "-1";
    }

    @Override
    public void inviteUser(int pos, long uid) {
        sessionController.inviteUser(pos, uid);
    }

    @Override
    public boolean isInLink() {
        // Only status 2 counts as being in the link. The stop paths set status 0, which reads as
        // false.
        return selfUser.getStatus() == 2;
    }

    @Override
    public boolean isMeOwner() {
        return selfUser != null && selfUser.isOwner();
    }

    public Map<String, String> getClientData() {
        return sessionController.getClientData();
    }

    @Override
    public void kickUsers(int pos, long uid) {
        sessionController.kickUsers(pos, uid);
    }

    public LinkLayoutConfig getLinkLayout() {
        return layoutRenderer.getLinkLayout();
    }

    public LinkUser getSelfUser() {
        return selfUser;
    }

    public int getUserRenderIndex(long uid) {
        if (layoutRenderer != null) {
            // Returns 0 when there is no renderer, for example after a link stop.
            return layoutRenderer.getStreamIndex(uid);
        }
        return 0;
    }

    protected void handleSessionNotify(SytaToSessionStatNotify notifyStatus) {
        // 判断是否是当前会话id
        if (!notifyStatus.tStat.sSessionId.equals(sessionController.getSessionId())) {
            Logger2.error(TAG, "handleSessionNotify：not same session");
            return;
        }
        boolean dataChange = false;
        boolean statusChange = false;
        LinkSessionListener listener = sessionListener;
        // State 0 ends the link. handleLinkStop clears linkUsers and the method returns before any
        // seat is processed.
        if (notifyStatus.tStat.iState == 0) {
            // 结束连麦业务
            handleLinkStop();
            return;
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("handleSessionNotify sessionId=").append(notifyStatus.tStat.sSessionId).append(",version=").append(notifyStatus.iVersion).append(",status=").append(notifyStatus.tStat.iState);

        // listCreate marks that this notify created the list. Later it decides whether users are
        // always new, whether self is put at the front, and whether a video-on session refreshes
        // the renderer.
        boolean listCreate = false;
        if (linkUsers == null) {
            linkUsers = new ArrayList<>();
            listCreate = true;
        }

        List<LinkUser> users = this.linkUsers;

        boolean ownerIsSelf = (notifyStatus.tStat.lOwnerUid == selfUser.getUid());
        boolean dontMix = false;

        SytaToSessionStat tStat = notifyStatus.tStat;

        int lastSeatAction = 0;

        if (null != tStat.mpClientData) {
            // Only the exact value "1" sets dontMix, which later skips the renderer update. If
            // serverHostUid fails to parse, the error is logged and the previous value is kept.
            dontMix = "1".equals(tStat.mpClientData.get("actionDontMix"));
            String hostUidStr = tStat.mpClientData.get("serverHostUid");
            if (hostUidStr != null) {
                try {
                    serverHostUid = Long.parseLong(hostUidStr);
                } catch (Exception e) {
                    Logger2.error(TAG, e.getMessage());
                }
            } else {
                Logger2.info(TAG, "clientData没有服务端主持位信息" + tStat.mpClientData.keySet());
            }
            logBuilder.append(",actionNotMix=").append(dontMix);
        }
        // 处理Action回调
        if (null != notifyStatus.vExtra) {
            // vExtra entries only carry actions. Any entry with an action also removes its user
            // from the list. For example, an extra entry for uid 42 with action 9 first fires the
            // disconnect callback and then drops uid 42.
            for (int i = 0; i < notifyStatus.vExtra.size(); i++) {
                SytaToSessionSeatStat seatInfo = notifyStatus.vExtra.get(i);
                LinkUser user = SytaToHelper.findUserByUid(linkUsers, seatInfo.lUid);
                boolean hasAction = dispatchSeatAction(tStat, seatInfo, user, listener);
                if (hasAction) {
                    statusChange = true;
                    if (user != null && linkUsers != null) {
                        linkUsers.remove(user);
                    }
                }

            }
        }
        // findSelf records whether self holds a seat. seatEmpty stays true only if no occupied
        // seat was seen. remove is reset for each seat.
        boolean findSelf = false;
        boolean seatEmpty = true;
        boolean remove = false;
        // 处理连麦列表
        for (int i = 0; notifyStatus.vSeats != null && i < notifyStatus.vSeats.size(); i++) {
            SytaToSessionSeatStat seatInfo = notifyStatus.vSeats.get(i);
            // 过滤掉服务端主持，只有在主持位uid 大于 0的情况下才进行处理
            if (serverHostUid > 0 && seatInfo.lUid == serverHostUid) {
                Logger2.info(TAG, " 过滤掉服务端主持位,uid:" + serverHostUid);
                continue;
            }
            remove = false;
            LinkUser user = null;
            // 通过状态过滤掉空闲的
            if (seatInfo.iState != 0 && seatInfo.lUid != 0L) {
                seatEmpty = false;
                // For self's seat, the position, server data and state are taken from the seat.
                // Self is added to the list only if it is not there yet.
                if (selfUser.getUid() == seatInfo.lUid) {
                    findSelf = true;
                    selfUser.setPos(seatInfo.iPos);
                    selfUser = SytaToHelper.fillUserFromInfo(selfUser, seatInfo.vServerData);
                    selfUser.setStatus(seatInfo.iState);
                    if (SytaToHelper.findUserByUid(users, seatInfo.lUid) == null) {
                        // When getHeight() is 1, self is appended to the end; for any other value
                        // it goes to index 0. For example, a list [A, B] becomes [self, A, B].
                        if (sessionParams.getHeight() == 1) {
                            users.add(selfUser);
                        } else {
                            users.add(0, selfUser);
                        }
                    }
                } else {
                    // A list created by this notify has no entries to match, so every other
                    // occupied seat gets a new user. Otherwise the user is looked up by uid and
                    // created only when missing.
                    if (listCreate) {
                        user = new LinkUser();
                        users.add(user);
                    } else {
                        user = SytaToHelper.findUserByUid(linkUsers, seatInfo.lUid);
                        if (user == null) {
                            user = new LinkUser();
                            users.add(user);
                        }
                    }

                    // applyStreamParams reports whether the seat's stream parameters changed this
                    // user. The ternary keeps dataChange true once any seat has set it.
                    boolean diff = SytaToHelper.applyStreamParams(user, seatInfo.iPos, seatInfo.mpClientData, logBuilder);
                    dataChange = diff ? diff : dataChange;
                    user = SytaToHelper.fillUserFromInfo(user, seatInfo.vServerData);
                    user.setUid(seatInfo.lUid);
                    user.setStatus(seatInfo.iState);
                    user.setSessionId(notifyStatus.tStat.sSessionId);
                }
            } else {
                // An idle seat, or one with uid 0, marks its matching user for removal. The
                // removal happens after the dispatch, so the listener still gets that user.
                user = SytaToHelper.findUserByUid(linkUsers, seatInfo.lUid);
                remove = user != null;
            }
            // The action is dispatched after the user entry is updated. lastSeatAction keeps the
            // code of the last seat that had an action, and later decides the owner's auto-stop.
            boolean hasAction = dispatchSeatAction(tStat, seatInfo, user, listener);
            if (hasAction) {
                statusChange = hasAction;
                lastSeatAction = seatInfo.iCurAction;
            }
            if (remove && linkUsers != null) {
                dataChange = true;
                linkUsers.remove(user);
            }
        }

        // 当位置列表没有自己的时候，如果自己并不是房主
        if (!findSelf && !ownerIsSelf) {
            // Self is marked out of the link and the method returns here, so neither the listener
            // nor the renderer hears about this notify, even when statusChange is true.
            selfUser.setStatus(0);
            Logger2.error(TAG, " 不在连麦状态中，不应该继续处理连麦");
            return;
        }
        // 更新房主信息
        if (tStat.iCurAction != 0) {
            statusChange = true;
            Logger2.info(TAG, "owner has action=" + tStat.iCurAction);
            if (tStat.iCurAction == 13) {
                if (listener != null) {
                    listener.onRoomInfoChanged(tStat.lOwnerUid, tStat.mpClientData, tStat.mSytaToOption);
                }
            } else if (tStat.iCurAction == 15) {
                if (listener != null) {
                    listener.onRoomInfo(tStat.lOwnerUid, tStat.mpClientData);
                }
            }
        }

        if (findSelf) {
            // When self is seated, the owner's entry is filled in, unless the owner is the server
            // host seat, which never appears in the list.
            if (serverHostUid > 0 && serverHostUid == tStat.lOwnerUid) {
                Logger2.info(TAG, "服务端主持位,不补主持位信息,主持位uid:" + serverHostUid);
            } else {
                LinkUser owner = SytaToHelper.findUserByUid(linkUsers, tStat.lOwnerUid);
                if (owner == null) {
                    owner = new LinkUser();
                    // When getHeight() is 1, the owner goes to index 0. For any other value it
                    // goes to index 1 when the list has entries. For example, [self] becomes
                    // [self, owner] with pos 1, while an empty list gives index 0.
                    if (sessionParams.getHeight() == 1) {
                        users.add(0, owner);
                        owner.setPos(0);
                    } else {
                        int seat = users.size() >= 1 ? 1 : 0;
                        users.add(seat, owner);
                        owner.setPos(seat);
                    }
                }
                owner = SytaToHelper.fillUserFromInfo(owner, tStat.vServerData);
                owner.setUid(tStat.lOwnerUid);
                owner.setStatus(2);
                owner.setSessionId(notifyStatus.tStat.sSessionId);
                // The owner's stream parameters are always applied at position 0, whatever its
                // index in the list.
                boolean diff = SytaToHelper.applyStreamParams(owner, 0, tStat.mpClientData, logBuilder);
                dataChange = diff ? diff : dataChange;
            }
        } else if (ownerIsSelf) {
            // 麦上没有其他用户且有连麦动作时，房主主动结束连麦
            if (selfUser.isOwner() && seatEmpty && lastSeatAction != 0) {
                stopLinkWhenSeatEmpty();
            }
            selfUser = SytaToHelper.fillUserFromInfo(selfUser, tStat.vServerData);
            // self goes to the front only when this notify created the list. An existing list
            // keeps its order.
            if (listCreate) {
                users.add(0, selfUser);
            }
        }

        // The listener is called only when something changed, and it receives the live list.
        if (listener != null && (statusChange || dataChange)) {
            listener.onUserListUpdate(users);
            logBuilder.append(",size=").append(users.size()).append(",action=").append(lastSeatAction);
            Logger2.info(TAG, logBuilder.toString());
        } else {
            Logger2.info(TAG, "handleSessionNotify：not change. statusChange:" + statusChange + ",userInfoChange:" + dataChange);
        }
        // Without a stream name for self, the method returns before any renderer update. An error
        // is logged only if something changed.
        if (TextUtils.isEmpty(selfUser.getStreamName())) {
            if (statusChange || dataChange) {
                Logger2.error(TAG, "handleSessionNotify self streamName is null");
            }
            return;
        }

        if (layoutRenderer != null && !dontMix) {
            // Even when nothing changed, the first notify of a session with video on still pushes
            // the initial user set to the renderer.
            if (statusChange || dataChange || (sessionParams.isVideoOn() && listCreate)) {
                // 更新decode 渲染界面
                layoutRenderer.updateUsers(MixLayoutUtils.filterActiveUsers(users), false);
            }
        }
    }

    private void notifyUserDisconnected(String sessionId, long ownerUid, int pos, long uid, LinkUser user, boolean byServer) {
        // The user counts as someone else only when both the position and the uid differ from
        // self's. In that case the order is adjusted. Otherwise self lost its seat, so the
        // renderer is released and the status drops to 0.
        if (selfUser.getPos() != pos && selfUser.getUid() != uid) {
            moveUserToFront(user);
        } else {
            releaseRenderer();
            selfUser.setStatus(0);
        }
        LinkSessionListener listener = sessionListener;
        if (listener != null) {
            // byServer is true for action 16 and false for action 9. Either way the listener is
            // told, even when self was the one removed.
            listener.onMicStateChanged(sessionId, ownerUid, pos, user, byServer);
        }
    }

    /**
     * Marks self as out of the link, clears the reporter's sessions, releases the renderer, tells
     * the listener the session is inactive, and then drops the list.
     */
    private void handleLinkStop() {
        Logger2.info(TAG, "handleSessionNotify：link stop");
        selfUser.setStatus(0);
        LinkSessionReporter.getInstance().clearSessions();
        releaseRenderer();
        LinkSessionListener listener = sessionListener;
        if (listener != null) {
            listener.onSessionState(selfUser.getSessionId(), false);
        }
        linkUsers = null;
    }

    private void moveUserToFront(LinkUser user) {
        // When the given user is not self and sits at index 0 of a list with more than one entry,
        // self is moved to index 0. For example, if A leaves from [A, self, B], the list becomes
        // [self, A, B].
        if (user.getUid() != selfUser.getUid()) {
            long firstUid = 0;
            if (this.linkUsers != null && this.linkUsers.size() > 1) {
                firstUid = this.linkUsers.get(0).getUid();
            }
            if (user.getUid() == firstUid) {
                this.linkUsers.remove(selfUser);
                this.linkUsers.add(0, selfUser);
            }
        }
    }


    @Override
    public void onCloudStreamTaskRes(String taskId, int cmdId, int canvasCount, Map<String, String> reserved) {
        // Only a cloud mix policy uses task results. With a local policy, or no renderer, the call
        // does nothing.
        if (layoutRenderer instanceof CloudMixPolicy) {
            ((CloudMixPolicy) layoutRenderer).onCloudStreamTaskResult(reserved);
        }
    }

    @Override
    public boolean switchUserRenderPosition(int fromIndex, int toIndex) {
        // The check uses linkUsers indexes, before any active-user filtering. With no renderer, it
        // returns false and leaves the list unchanged.
        if (linkUsers == null || fromIndex >= linkUsers.size() || toIndex >= linkUsers.size()) {
            Logger2.error(TAG, "switchUserRenderPosition index is invalid");
            return false;
        }
        Logger2.info(TAG, "switchUserRenderPosition fromIndex=" + fromIndex + ",toIndex=" + toIndex);
        if (layoutRenderer != null) {
            // The swap is made in linkUsers itself, so later renderer refreshes keep the new
            // order.
            Collections.swap(linkUsers, fromIndex, toIndex);
            layoutRenderer.updateUsers(MixLayoutUtils.filterActiveUsers(linkUsers), false);
            return true;
        }
        return false;
    }

    public void setupSession(IMediaClient mediaClient, LinkConfig param) {
        // The order matters here. fillSelfUser needs the config, and the controller takes self's
        // session id and getWidth(), which buildClientData also sends as "linkMaxUserNum".
        this.sessionParams = param;
        LinkSessionReporter.getInstance().setLocalUid(param.getUid());
        fillSelfUser();
        sessionController = new LinkServiceSessionImpl(selfUser.getSessionId(), this.sessionParams.getWidth());

        sessionController.setUserInfo(buildBizUserId(), param.getScene(), param.getCover(), buildClientData());

        sessionController.setCallback(serviceCallback);

        // isPinned picks the local mix policy, and otherwise the cloud one. Both get the same
        // arguments, including the shared selfUser and getHeight() == 0 as a flag.
        if (param.isPinned()) {
            LocalMixPolicy local = new LocalMixPolicy(mediaClient, param.getRoomName(), param.getHeight() == 0, selfUser, param.getExtra(), param.isAudioOn(), param.getTag(), param.isVideoOn());
            layoutRenderer = local;
        } else {
            CloudMixPolicy cloudMixPolicy = new CloudMixPolicy(mediaClient, param.getRoomName(), param.getHeight() == 0, selfUser, param.getExtra(), param.isAudioOn(), param.getTag(), param.isVideoOn());
            layoutRenderer = cloudMixPolicy;
        }

        layoutRenderer.setCanvasSize(param.getCount(), param.getMode());
        layoutRenderer.release();
    }

    @Override
    public void rejectInvite(String reason) {
        if (selfUser == null) {
            Logger2.error(TAG, "rejectInvite：init param is null");
        }
        sessionController.rejectInvite(selfUser.getSessionId(), selfUser.getPos(), selfUser.getUid(), reason);
    }

    @Override
    public void starSession() {
        // The flag is cleared before the service starts, so the start's own responses can no
        // longer trigger the auto-stop.
        this.autoStopEnabled = false;
        sessionController.start(sessionParams.getUid());
    }

    public void setSessionListener(LinkSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void setMixPolicyListener(MixPolicyListener listener) {
        if (layoutRenderer != null) {
            layoutRenderer.setMixPolicyListener(listener);
        }
    }

    @Override
    public void updateClientData(long uid, Map<String, String> data) {
        // For self, the stream name and mix tag change locally only when both "stream_name" and
        // "fix_stream_name" are present. The data always goes to the service with self's position,
        // whatever the uid.
        if (uid == selfUser.getUid() && (data.get("stream_name") != null && data.get("fix_stream_name") != null)) {
            selfUser.setStreamName(data.get("stream_name"));
            if (layoutRenderer != null) {
                layoutRenderer.setMixTag(data.get("fix_stream_name"));
            }
        }
        sessionController.updateClientData(uid, selfUser.getPos(), data);
    }

    @Override
    public void updateSytaToOption(Map<String, String> sytaToOptions) {
        sessionController.updateSytaToOption(sytaToOptions);
    }

    public boolean isUserRendered(long uid, int pos) {
        if (layoutRenderer != null) {
            return layoutRenderer.decodeFrame(uid, pos);
        }
        return false;
    }

    protected void release() {
        // The heartbeat is sent only when a self user exists.
        if (selfUser != null) {
            sessionController.sendHeartbeat();
        }
    }

    protected void resetLink() {
        // Only an in-link self notifies the service: an owner stops the session, and a guest
        // cancels its own seat. The cleanup below runs in every case.
        if (selfUser.getStatus() == 2) {
            selfUser.setStatus(0);
            if (selfUser.isOwner()) {
                sessionController.stop(0, selfUser.getUid());
            } else {
                sessionController.cancelLink(selfUser.getPos(), selfUser.getUid());
            }
            LinkSessionReporter.getInstance().clearSessions();
        }
        sessionController.cancelHeartbeat();
        // 释放decoder
        releaseRenderer();
        linkUsers = null;
        if (sessionController != null) {
            // Detaching the callback keeps later service responses from reaching this session
            // after the reset.
            sessionController.setCallback(null);
        }
    }

    private void releaseRenderer() {
        if (layoutRenderer != null) {
            // The renderer is reset before the reference is dropped. After that, the methods that
            // check for null do nothing until setupSession runs again.
            layoutRenderer.reset();
            layoutRenderer = null;
        }
    }

    /***
     * 麦上为空时，主动结束连麦并通知业务
     */
    private void stopLinkWhenSeatEmpty() {
        // After starSession, this returns at once, so an empty seat list no longer ends the link.
        if (!autoStopEnabled) return;
        Logger2.info(TAG, "麦上是空的，主动结束连麦");
        selfUser.setStatus(0);
        sessionController.stop(0, selfUser.getUid());
        sessionController.cancelHeartbeat();
        if (sessionListener != null) {
            // Reports true, unlike the false sent on a heartbeat timeout or a server-side stop, so
            // the listener can tell a local auto-stop apart.
            sessionListener.onSessionState(selfUser.getSessionId(), true);
        }
    }
}
