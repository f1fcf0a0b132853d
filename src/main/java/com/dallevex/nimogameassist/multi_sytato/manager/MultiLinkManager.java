package com.dallevex.nimogameassist.multi_sytato.manager;

import android.graphics.Rect;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkConfig;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.link.session.LinkSessionListener;
import com.dallevex.link.session.LinkSessionMgrListener;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkApi;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp;
import com.dallevex.nimogameassist.multi_sytato.utils.CacheUtils;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.sdk.api.HYConstant;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;
import com.calnorel.wup.nimobase.EndRandomSytaToRsp;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.dispatch.Dispatcher;
import app.link3.LinkSessionImpl;
import app.log2.Logger2;
import definition.DefinitionInfo;
import definition.DefinitionManager;
import language.LanguageUtils;

/**
 * 多人连麦管理：the facade over the link-mic pieces. MultiLinkApi makes the server calls (online list,
 * search, random start/end), SeatManager holds the seats and posts their changes through
 * MultiLinkEventDispatcher, LinkStateManager holds the link mode state, CacheUtils keeps the recent
 * list; applyConfig starts them.
 * <p>
 * The anchor-to-anchor link runs on the link session (baselink.LinkSessionManager, scene
 * "nimolinkmic"; the team modes "team_link_pk*" are TeamLinkSDKHelper's): an invite from another
 * anchor (onMatchUser) is kept in getInviteUsers() and posted as EBMessage.SytaToInvite; accepting
 * or rejecting it opens a session on the inviter's session id and seat and sends the answer;
 * an anchor picked in the link lists (EBMessage.InviteUserEvent), inviteRedirectPk or the server's
 * random match (onRandomMatch) is invited on an own session (the logged-in anchor as owner); an
 * invite its anchor takes back (NoticePresenterCancelInvite) is dropped;
 * kickUser and cancelInvite send the kick or the cancel for the user on the seat; stopLink closes
 * the session, which stops it (owner) or leaves its seat. The session's user list fills the seats,
 * an accepted invite moves the state on (LinkStateManager.startLinking), and a stop of the session
 * by the server ends the link here.
 */
public class MultiLinkManager {
    private static final String TAG = "MultiLinkManager ->";

    private static volatile MultiLinkManager sInstance;

    private final MultiLinkApi api = new MultiLinkApi();
    private final SeatManager seatManager = new SeatManager();
    private final LinkStateManager stateManager = new LinkStateManager();
    private MultiLinkEventDispatcher dispatcher = new MultiLinkEventDispatcher();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Invites received and not yet answered, by inviter uid.
     */
    private final Map<Long, MultiLinkUserInfo> inviteUsers = new ConcurrentHashMap<>();
    /**
     * Uids the logged-in user invited (directional PK), in invite order; kept until the link ends.
     */
    private final List<Long> invitedUids = new CopyOnWriteArrayList<>();
    private LinkMethod linkMethod = LinkMethod.NO_LINK;
    /**
     * The last random match the link session delivered; cleared when the link ends.
     */
    private volatile RandomSytaToMatch randomMatch;
    private MultiLinkConfig config;
    /**
     * The link session this manager opened (accepting, rejecting or inviting); null without one.
     */
    private LinkSessionImpl linkSession;
    private boolean publishing;

    private final LinkSessionMgrListener sessionMgrListener = new LinkSessionMgrListener() {
        /**
         * Another anchor invites the logged-in one onto seat pos of its session (inviter's
         * client data "link_mode": only_link, redirection_link_pk, random_only_link or random_link_pk).
         */
        @Override
        public void onMatchUser(LinkUser inviter, int pos, Map<String, String> clientData) {
            String linkMode = clientData == null ? null : clientData.get("link_mode");
            if (isTeamLinkMode(linkMode)) {
                return;
            }
            Logger2.i(TAG, "onMatchUser, uid=" + inviter.getUid() + ",pos=" + pos + ",linkMode=" + linkMode);
            MultiLinkUserInfo info = toInviteInfo(inviter, pos);
            inviteUsers.put(inviter.getUid(), info);
            CacheUtils.addInvitationData(info);
            stateManager.receiveInvite(linkMode);
            dispatcher.postInviteChanged(true);
            EventBusUtil.post(new EBMessage.SytaToInvite(pos, info));
        }

        /**
         * The server put the logged-in anchor on seat pos of the inviter's session without an answer
         * (an invite that approves itself): the session is opened on it, and the notify that follows
         * reaches it.
         */
        @Override
        public void onUserEnter(LinkUser owner, int pos, Map<String, String> clientData) {
            String linkMode = clientData == null ? null : clientData.get("link_mode");
            if (isTeamLinkMode(linkMode) || openSession(owner.getSessionId(), pos, true) == null) {
                return;
            }
            Logger2.i(TAG, "onUserEnter, uid=" + owner.getUid() + ",pos=" + pos + ",linkMode=" + linkMode);
            MultiLinkUserInfo info = toInviteInfo(owner, pos);
            inviteUsers.remove(owner.getUid());
            info.inviteStatus = MultiLinkUserInfo.ACCEPTED;
            info.linkStatus = MultiLinkUserInfo.LINKED;
            if (pos >= 1 && pos <= seatManager.getSeatList().size()) {
                seatManager.handleAccept(pos, owner.getUid(), info);
            }
            CacheUtils.addToRecentLink(info);
            stateManager.receiveInvite(linkMode);
            stateManager.startLinking();
        }

        /**
         * The server matched a random link started here (client data "link_mode" random_link_pk or
         * random_only_link; the team modes send "linkContent" and are TeamLinkManager's): the
         * matched anchor is invited as a picked one is, and the match's tRankPK gives the PK.
         */
        @Override
        public void onRandomMatch(RandomSytaToMatch randomSytaToMatch) {
            Logger2.i(TAG, "onRandomMatch, match=" + (randomSytaToMatch != null));
            randomMatch = randomSytaToMatch;
            String linkMode = randomSytaToMatch == null || randomSytaToMatch.mpClientData == null
                    ? null : randomSytaToMatch.mpClientData.get("link_mode");
            if ("random_link_pk".equals(linkMode) || "random_only_link".equals(linkMode)) {
                MultiLinkUserInfo invitee = randomSytaToMatch.tInviteeInfo == null
                        ? new MultiLinkUserInfo() : new MultiLinkUserInfo(randomSytaToMatch.tInviteeInfo);
                invitee.userInfo.setUid(randomSytaToMatch.lInviteeUID);
                inviteUser(invitee, linkMode);
            }
        }
    };

    /**
     * Another anchor took back its invite (NoticePresenterCancelInvite, pushed on the long link):
     * the invite is dropped, the inviting state it set goes back to none outside a link, and the
     * invite's screens hear of it (EBMessage.CancelInvite).
     */
    private final IDistribute inviteCancelListener = new IDistribute() {
        @Override
        public void handlerPacket(long uri, Object data, Result result) {
            NoticePresenterCancelInvite notice = (NoticePresenterCancelInvite) data;
            if (notice.tInfoA == null || inviteUsers.remove(notice.tInfoA.lPresenterId) == null) {
                return;
            }
            Logger2.i(TAG, "invite cancelled, uid=" + notice.tInfoA.lPresenterId);
            if (!isInLinkSession()) {
                stateManager.rejectInvite();
            }
            EventBusUtil.post(new EBMessage.CancelInvite());
        }

        @Override
        public int priority(String className) {
            return 0;
        }
    };

    private MultiLinkManager() {
    }

    public static MultiLinkManager getInstance() {
        if (sInstance == null) {
            synchronized (MultiLinkManager.class) {
                if (sInstance == null) {
                    sInstance = new MultiLinkManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the api and builds the seats (host seat = logged-in user). The config's seatCount /
     * linkLimit are the camera view's width / height (OpenLiveRoomActivity sets them so and the
     * link session helpers read them so), not a link method, so the link method is not taken from
     * it.
     */
    public void applyConfig(MultiLinkConfig config) {
        this.config = config;
        api.init();
        seatManager.attachView(dispatcher);
        stateManager.registerPkListeners();
        LinkSessionManager.INSTANCE.addListener(sessionMgrListener);
        Dispatcher.register(NoticePresenterCancelInvite.class, inviteCancelListener);
        EventBusUtil.registerIfAbsent(this);
        Logger2.i(TAG, "applyConfig, linkMethod=" + linkMethod);
    }

    public void addEventListener(IMultiLinkEventListener listener) {
        dispatcher.addListener(listener);
    }

    public void removeEventListener(IMultiLinkEventListener listener) {
        dispatcher.removeListener(listener);
    }

    /**
     * Link mode state changes (LinkStateManager: delivered on the main thread).
     */
    public void addLinkStateListener(LinkStateManager.ILinkStateChangeListener listener) {
        stateManager.addStateListener(listener);
    }

    public void removeLinkStateListener(LinkStateManager.ILinkStateChangeListener listener) {
        stateManager.removeStateListener(listener);
    }

    /**
     * 接受邀请：the logged-in user takes the seat and the inviter the host seat.
     */
    public void acceptInvite(int seat, long uid) {
        MultiLinkUserInfo info = inviteUsers.remove(uid);
        if (info == null) {
            info = new MultiLinkUserInfo();
            info.userInfo.setUid(uid);
        }
        info.inviteStatus = MultiLinkUserInfo.ACCEPTED;
        info.linkStatus = MultiLinkUserInfo.LINKED;
        Logger2.i(TAG, "acceptInvite, pos=" + seat + ",uid=" + uid);
        seatManager.handleAccept(seat, uid, info);
        CacheUtils.addToRecentLink(info);
        stateManager.startLinking();
        // The answer goes out on a session of the invite's id and seat (not while another is open).
        if (!TextUtils.isEmpty(info.sessionId) && linkSession == null) {
            LinkSessionImpl session = openSession(info.sessionId, info.pos, true);
            if (session != null) {
                session.acceptInvite();
            }
        }
    }

    /**
     * acceptInvite with the reason the session sends along (-1, or the seconds in which no invite
     * from this user is wanted), as rejectInviteAfter takes it.
     */
    public void acceptInviteWithTimeout(int seat, long uid, int expired) {
        Logger2.i(TAG, "acceptInviteWithTimeout, uid=" + uid + ",expired=" + expired);
        acceptInvite(seat, uid);
    }

    /**
     * 定向连PK邀请: the user is kept among the invited uids and the state goes to directional-PK
     * inviting (PKModelImpl asks the first invited uid for the PK once linking).
     */
    public void inviteRedirectPk(MultiLinkUserInfo user) {
        inviteUser(user, "redirection_link_pk");
    }

    /**
     * 邀请连麦: an anchor picked in the invite list, the search or the link user list. The team
     * modes ("team_link_pk*") are TeamLinkManager's; the others are invited on this manager's
     * session, in the link method the list was opened for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.InviteUserEvent event) {
        if (isTeamLinkMode(event.mLinkModeStr)) {
            return;
        }
        linkMethod = event.mLinkMethod;
        inviteUser(event.mSytaToUserInfo, event.mLinkModeStr);
    }

    /**
     * Invites the user onto the first free seat of an own session (the logged-in anchor as owner)
     * in the link mode given (only_link, redirection_link_pk, ...): the uid is kept among the
     * invited uids and the state goes to that mode's inviting state.
     */
    private void inviteUser(MultiLinkUserInfo user, String linkMode) {
        long uid = user.userInfo.getUid();
        Logger2.i(TAG, "inviteUser, uid=" + uid + ",linkMode=" + linkMode);
        int seat = freeSeat();
        if (seat == 0) {
            Logger2.w(TAG, "inviteUser: no free seat");
            return;
        }
        if (!invitedUids.contains(uid)) {
            invitedUids.add(uid);
        }
        stateManager.handleInviteMode(linkMode);
        LinkSessionImpl session = openSession("", 0, true);
        if (session == null) {
            stopLink("inviteUser");
            return;
        }
        seatManager.handleInvite(seat, user);
        CacheUtils.addInvitedData(user);
        // The client data goes with every action of the session: the invitee reads the mode from it.
        Map<String, String> data = new HashMap<>();
        data.put("link_mode", linkMode);
        session.updateClientData(NLoginApi.getUserUdbId(), data);
        session.inviteUser(seat, uid);
    }

    /**
     * 拒绝邀请. expired is the reject reason the session sends (-1, or the seconds in which no
     * invite from this user is wanted).
     */
    public void rejectInviteAfter(long uid, int expired) {
        MultiLinkUserInfo info = inviteUsers.remove(uid);
        if (info != null) {
            info.inviteStatus = MultiLinkUserInfo.REJECTED;
            // The answer goes out on a session of the invite's id and seat; while another link is
            // open no such session can be made, and the invite runs out on the server.
            if (!TextUtils.isEmpty(info.sessionId) && linkSession == null) {
                LinkSessionImpl session = openSession(info.sessionId, info.pos, false);
                if (session != null) {
                    session.rejectInvite(String.valueOf(expired));
                    closeSession();
                }
            }
        }
        Logger2.i(TAG, "rejectInvite, uid=" + uid + ",expired=" + expired);
        if (!isInLinkSession()) {
            stateManager.rejectInvite();
        }
    }

    /**
     * 踢出连麦: the user on this seat leaves it (the seat goes back to empty).
     */
    public void kickUser(int seat) {
        Logger2.i(TAG, "kickUser, pos=" + seat);
        long uid = seatUid(seat);
        seatManager.handleKick(seat);
        if (linkSession != null && uid != 0) {
            linkSession.kickUsers(seat, uid);
        }
    }

    /**
     * 取消邀请: the seat that waits on this invite goes back to empty.
     */
    public void cancelInvite(int seat) {
        Logger2.i(TAG, "cancelInvite, pos=" + seat);
        long uid = seatUid(seat);
        seatManager.handleCancelLink(seat);
        invitedUids.remove(uid);
        if (linkSession != null && uid != 0) {
            linkSession.cancelInviteUser(seat, uid);
        }
    }

    private long seatUid(int seat) {
        SeatInfo info = getSeatInfo(seat);
        return info == null ? 0 : info.getUid();
    }

    /**
     * The first seat with nobody on it or invited to it; 0 when all are taken.
     */
    private int freeSeat() {
        for (SeatInfo info : seatManager.getSeatList()) {
            if (info.micStatus == 0) {
                return info.index;
            }
        }
        return 0;
    }

    /**
     * The seat with this index; null when there is none (the seats may have changed since a view
     * was bound to it).
     */
    public SeatInfo getSeatInfo(int seat) {
        for (SeatInfo info : seatManager.getSeatList()) {
            if (info.index == seat) {
                return info;
            }
        }
        return null;
    }

    /**
     * Ends the link here: seats back to empty, invites dropped, state NONE, and the session stop
     * posted to the screens that show the link.
     */
    public void stopLink(String from) {
        Logger2.i(TAG, "stopLink, from=" + from);
        inviteUsers.clear();
        invitedUids.clear();
        randomMatch = null;
        closeSession();
        if (seatManager.getHostSeat() != null) {
            seatManager.initSeats();
        }
        stateManager.changeLinkState(LinkState.NONE, from);
        EventBusUtil.post(new EBMessage.SytaToSessionStop());
    }

    public void startRandomSytaTo(boolean isPK, final Consumer<StartRandomSytaToRsp> success, final Consumer<String> failed) {
        // A started match waits in its mode's inviting state until the server's match arrives.
        final String linkMode = isPK ? "random_link_pk" : "random_only_link";
        disposables.add(api.startRandomSytaTo(isPK, new Consumer<StartRandomSytaToRsp>() {
            @Override
            public void accept(StartRandomSytaToRsp rsp) throws Exception {
                stateManager.handleInviteMode(linkMode);
                if (success != null) {
                    success.accept(rsp);
                }
            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode code) throws Exception {
                if (failed != null) {
                    failed.accept(code.msg);
                }
            }
        }));
    }

    public void endRandomSytaTo(String linkMode, final Consumer<Void> success, Consumer<MultiLinkCode> failed) {
        disposables.add(api.endRandomSytaTo(linkMode, new Consumer<EndRandomSytaToRsp>() {
            @Override
            public void accept(EndRandomSytaToRsp rsp) throws Exception {
                // the match was given up: without a link the state goes back to none
                if (!isInLinkSession()) {
                    stateManager.rejectInvite();
                }
                if (success != null) {
                    success.accept(null);
                }
            }
        }, failed));
    }

    /**
     * 在线主播列表; isRankPK asks for the rank-PK list.
     */
    public void queryOnlineUsers(boolean isRankPK, final Consumer<OnlineUserWrapper> success, Consumer<MultiLinkCode> failed) {
        disposables.add(api.sytaToOnline(isRankPK, new Consumer<SytaToOnlineRsp>() {
            @Override
            public void accept(SytaToOnlineRsp rsp) throws Exception {
                OnlineUserWrapper wrapper = new OnlineUserWrapper();
                wrapper.sytaToOnlineRsp = rsp;
                wrapper.userInfoList = toUserInfoList(rsp.vUsers);
                success.accept(wrapper);
            }
        }, failed));
    }

    /**
     * 邀请设置 (who may invite: iInviteMode); isRankPK reads the rank-PK setting.
     */
    public void getInviteConfig(boolean isRankPK, Consumer<SytaToInviteConfRsp> success, Consumer<MultiLinkCode> failed) {
        disposables.add(api.getSytaToInviteConf(isRankPK, success, failed));
    }

    public void setInviteConfig(boolean isRankPK, int inviteMode, Consumer<SytaToInviteConfRsp> success, Consumer<MultiLinkCode> failed) {
        disposables.add(api.setSytaToInviteConf(isRankPK, inviteMode, success, failed));
    }

    /**
     * 搜索主播. The search request carries only the keyword, so allSearch is not sent.
     */
    public void searchUsers(String keyword, boolean allSearch, final Consumer<ArrayList<MultiLinkUserInfo>> success, Consumer<MultiLinkCode> failed) {
        Logger2.i(TAG, "searchUsers, allSearch=" + allSearch);
        disposables.add(api.sytaToSearch(keyword, new Consumer<SytaToSearchRsp>() {
            @Override
            public void accept(SytaToSearchRsp rsp) throws Exception {
                success.accept(toUserInfoList(rsp.vUsers));
            }
        }, failed));
    }

    private ArrayList<MultiLinkUserInfo> toUserInfoList(List<SytaToUserInfo> users) {
        ArrayList<MultiLinkUserInfo> list = new ArrayList<>();
        if (users != null) {
            for (SytaToUserInfo user : users) {
                list.add(new MultiLinkUserInfo(user));
            }
        }
        return list;
    }

    public LinkState getLinkState() {
        return stateManager.getLinkState();
    }

    /**
     * The random match of the current link (its tRankPK holds the PK mode, duration and
     * punishment); null when the link did not come from a random match.
     */
    public RandomSytaToMatch getRandomMatch() {
        return randomMatch;
    }

    /**
     * Sets the volume (0 mutes, 100 full) at which the user is played in the current link
     * session's mix; false when there is no session or the user is not in it.
     */
    public boolean setUserRenderPosition(long uid, int volume) {
        LinkSessionImpl session = LinkSessionManager.INSTANCE.getCurLinkSession();
        return session != null && session.isUserRendered(uid, volume);
    }

    /**
     * The linked users of the current link session in render order, each with pos = its render
     * index (what switchUserPosition takes); users still being invited (status 1, not rendered)
     * are left out. null when there is no session.
     */
    public List<MultiLinkUserInfo> getLinkUsersList() {
        LinkSessionImpl session = LinkSessionManager.INSTANCE.getCurLinkSession();
        if (session == null || session.getLinkUsers() == null) {
            return null;
        }
        List<LinkUser> users = session.getLinkUsers();
        List<MultiLinkUserInfo> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            LinkUser user = users.get(i);
            if (user == null || user.getStatus() == 1) {
                continue;
            }
            MultiLinkUserInfo info = new MultiLinkUserInfo(user);
            info.pos = i;
            list.add(info);
        }
        return list;
    }

    /**
     * Swaps the users at two render positions of the current session's mix; false when there is
     * no session or a position is out of range.
     */
    public boolean switchUserPosition(int fromPos, int toPos) {
        LinkSessionImpl session = LinkSessionManager.INSTANCE.getCurLinkSession();
        return session != null && session.switchUserRenderPosition(fromPos, toPos);
    }

    /**
     * The PK button is offered for a one-to-one link with someone on mic (not for a MULTI link),
     * as PKInviteContainer decides for its PK image.
     */
    public boolean isPkEntryVisible() {
        return linkMethod != LinkMethod.MULTI && getLinkedCount() > 0;
    }

    public LinkMethod getLinkMethod() {
        return linkMethod;
    }

    public Map<Long, MultiLinkUserInfo> getInviteUsers() {
        return inviteUsers;
    }

    public List<Long> getInvitedUids() {
        return invitedUids;
    }

    public List<SeatInfo> getSeats() {
        return seatManager.getSeatList();
    }

    /**
     * The host seat; onSeatChanged carries the same seat.
     */
    public SeatInfo getCurrentSeat() {
        return seatManager.getHostSeat();
    }

    public int getLinkedCount() {
        return seatManager.getOnMicCount();
    }

    public boolean isInLinkSession() {
        return getLinkedCount() > 0;
    }

    /**
     * In a link, with the logged-in user on the host seat (accepting puts the inviter there).
     */
    public boolean isOwnerOfSession() {
        SeatInfo host = seatManager.getHostSeat();
        return isInLinkSession() && host != null && host.getUid() == NLoginApi.getUserUdbId();
    }

    /**
     * The logged-in user's own entry in the link (the seat holding its uid); null when not on a seat.
     */
    public MultiLinkUserInfo getSessionUserInfo() {
        long myUid = NLoginApi.getUserUdbId();
        for (SeatInfo seat : seatManager.getSeatList()) {
            if (seat.getUid() == myUid && seat.getUid() != 0) {
                return seat.mLinkUserInfo;
            }
        }
        return null;
    }

    /**
     * 双人连麦的对方: the host seat when it is not the logged-in user, else the first other user on
     * mic; null when there is none.
     */
    public MultiLinkUserInfo getDoubleLinkerInfo() {
        long myUid = NLoginApi.getUserUdbId();
        SeatInfo host = seatManager.getHostSeat();
        if (host != null && host.getUid() != 0 && host.getUid() != myUid) {
            return host.mLinkUserInfo;
        }
        for (SeatInfo seat : seatManager.getSeatList()) {
            if (seat.isOnMic() && seat.getUid() != myUid) {
                return seat.mLinkUserInfo;
            }
        }
        return null;
    }

    private static boolean isTeamLinkMode(String linkMode) {
        return linkMode != null && linkMode.startsWith("team_link_pk");
    }

    private static MultiLinkUserInfo toInviteInfo(LinkUser inviter, int pos) {
        MultiLinkUserInfo info = new MultiLinkUserInfo(inviter);
        info.sessionId = inviter.getSessionId();
        info.pos = pos;
        info.time = System.currentTimeMillis();
        return info;
    }

    /**
     * The session of this manager, made on first use with the session id and seat (an empty id
     * and 0 make an own session, started by its first invite). null when the link session manager
     * has not been started or another link (audience or team) holds the session. publish turns the
     * engine's link mode on for a session that links (not for one that only answers no).
     */
    private LinkSessionImpl openSession(String sessionId, int pos, boolean publish) {
        if (linkSession != null) {
            return linkSession;
        }
        if (LinkSessionManager.INSTANCE.isLinking()) {
            Logger2.w(TAG, "openSession: another link holds the session");
            return null;
        }
        LinkSessionImpl session = LinkSessionManager.INSTANCE.createLinkSession(sessionId, pos);
        if (session == null) {
            Logger2.w(TAG, "openSession: link session manager not started");
            return null;
        }
        SDKHelper helper = AgoraManager.getInstance().getHelper();
        session.setupSession(config == null ? null : config.getBeautyParams(), buildLinkParams(helper));
        session.setSessionListener(linkSessionListener);
        session.setMixPolicyListener(mixPolicyListener);
        if (publish && helper != null) {
            helper.setVideoPublishing(true);
        }
        publishing = publish;
        linkSession = session;
        return session;
    }

    /**
     * Drops the session: an owner's is stopped, a member leaves its seat (LinkSessionImpl.resetLink).
     */
    private void closeSession() {
        LinkSessionImpl session = linkSession;
        if (session == null) {
            return;
        }
        linkSession = null;
        session.setSessionListener(null);
        LinkSessionManager.INSTANCE.removeLinkSession();
        SDKHelper helper = AgoraManager.getInstance().getHelper();
        if (publishing && helper != null) {
            helper.setVideoPublishing(false);
        }
        publishing = false;
    }

    /**
     * As the other link helpers build it: the pushed stream (room title) and the mixed stream
     * (room name), the definition's size (type/level are what the session sends as the video size,
     * count/mode the canvas), and the camera view's size from the config (width/height).
     */
    private LinkConfig buildLinkParams(SDKHelper helper) {
        boolean isPortrait = RoomModeManager.getInstance().isPortrait();
        DefinitionInfo definition = DefinitionManager.getInstance().getDefinition(LiveConfigProperties.getShowDefinition(), isPortrait);
        return new LinkConfig.LinkConfigBuilder()
                .setRoomName(helper == null ? "" : helper.getStreamName())
                .setRoomTitle(helper == null ? "" : helper.getStreamId())
                .setPosition(definition.getCurBitrate())
                .setCount(definition.getWidth())
                .setMode(definition.getHeight())
                .setType(definition.getWidth())
                .setLevel(definition.getHeight())
                .setExtra(LanguageUtils.getSavedLocaleLanguage())
                .setCover(LanguageUtils.getAppLanguageId(App.get()))
                .setMuted(!isPortrait)
                .setToken(NLoginApi.getNickName())
                .setNickName(AppInfoUtils.getGuid2())
                .setSessionId(AppInfoUtils.getReportTag())
                .setWidth(config == null ? 0 : config.getSeatCount())
                .setHeight(config == null ? 0 : config.getLinkLimit())
                .setPinned(true)
                .setAudioOn(false)
                .build(NLoginApi.getUserUdbId(), NLoginApi.getToken2());
    }

    /**
     * The session's answers and notifies, on the main thread. The seats follow the session's user
     * list; the actions move the state and end the link.
     */
    private final LinkSessionListener linkSessionListener = new LinkSessionListener() {
        @Override
        public void onSessionEvent(int action, Map<String, String> clientData, boolean success, String msg, long uid) {
            Logger2.i(TAG, "onSessionEvent, action=" + action + ",success=" + success + ",msg=" + msg);
            // 1 invite, 2 accept, 7 start: without them there is no link
            if (!success && (action == 1 || action == 2 || action == 7)) {
                dispatcher.postError(new MultiLinkCode(msg, action, true));
                stopLink("sessionAction" + action);
            }
        }

        @Override
        public void onSessionState(String sessionId, boolean stoppedHere) {
            stopLink("onSessionState");
        }

        @Override
        public void onUserListUpdate(List<LinkUser> users) {
            if (seatManager.getHostSeat() != null) {
                seatManager.updateSeats(users);
            }
        }

        /** An invited user took the seat. */
        @Override
        public void onUserExtra(long uid, int pos, Map<String, String> clientData, LinkUser user) {
            // the invited seat is taken before the state moves on, so its listeners see the link
            if (pos >= 1 && pos <= seatManager.getSeatList().size()) {
                seatManager.handleReceiveInviteAccept(pos);
            }
            if (user != null) {
                CacheUtils.addToRecentLink(new MultiLinkUserInfo(user));
            }
            stateManager.startLinking();
        }

        /** An invited user said no (msg: the reason). */
        @Override
        public void onUserMessage(long uid, int pos, LinkUser user, String msg) {
            invitedUids.remove(uid);
            if (!TextUtils.isEmpty(msg)) {
                dispatcher.postMessage(msg);
            }
        }

        /** An invite ran out. */
        @Override
        public void onUserStatus(long uid, int pos, LinkUser user) {
            invitedUids.remove(uid);
        }

        /** A user was taken off the link by the owner or the server; for the logged-in one it ends. */
        @Override
        public void onMicStateChanged(String sessionId, long ownerUid, int pos, LinkUser user, boolean byServer) {
            if (user != null && user.getUid() == NLoginApi.getUserUdbId()) {
                stopLink("onMicStateChanged");
            }
        }

        /** A user's heartbeat ran out; for the logged-in one the link ends. */
        @Override
        public void onUserJoin(int pos, long uid, LinkUser user) {
            if (uid == NLoginApi.getUserUdbId()) {
                stopLink("onUserJoin");
            }
        }

        // A user leaving, the owner taking back an invite and the client data changes reach the
        // seats through onUserListUpdate.
        @Override
        public void onUserMic(long uid, int pos, LinkUser user) {
        }

        @Override
        public void onUserRequest(String sessionId, long ownerUid, int pos, LinkUser user) {
        }

        @Override
        public void onRoomInfo(long uid, Map<String, String> clientData) {
        }

        @Override
        public void onRoomInfoChanged(long uid, Map<String, String> clientData, Map<String, String> options) {
        }
    };

    /**
     * The mix takes its preset layouts (null layouts); the area of the link is posted to the
     * screens that place the link views.
     */
    private final MixPolicyListener mixPolicyListener = new MixPolicyListener() {
        @Override
        public void setRenderRect(Rect rect) {
            EventBusUtil.post(new EBMessage.ChangeRenderViewSize(rect));
        }

        @Override
        public String resolveUrl(String url) {
            return null;
        }

        @Override
        public void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType playEvt) {
            Logger2.i(TAG, "onPlayEvent, uid=" + uid + ",event=" + playEvt);
        }

        @Override
        public String buildLayoutString(List<LinkUser> linkUsers, boolean isFull) {
            return null;
        }

        @Override
        public LinkLayoutConfig buildLayout(List<LinkUser> linkUsers, boolean isFull) {
            return null;
        }

        @Override
        public void onAudioRenderVolume(long uid, int volume) {
        }
    };

    /**
     * Stops the api, the state (NONE is broadcast) and the dispatcher, and clears seats and
     * invites; applyConfig starts it again.
     */
    public void destroy() {
        Logger2.i(TAG, "destroy");
        disposables.clear();
        api.destroy();
        stateManager.destroy();
        dispatcher.destroy();
        dispatcher = new MultiLinkEventDispatcher();
        seatManager.reset();
        inviteUsers.clear();
        invitedUids.clear();
        randomMatch = null;
        closeSession();
        LinkSessionManager.INSTANCE.removeListener(sessionMgrListener);
        Dispatcher.unregister(inviteCancelListener);
        EventBusUtil.unregisterIfPresent(this);
        linkMethod = LinkMethod.NO_LINK;
        config = null;
    }
}
