package com.dallevex.nimogameassist.multi_sytato.manager;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.dallevex.link.session.LinkSessionMgrListener;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkApi;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToOnlineRsp;
import com.dallevex.nimogameassist.multi_sytato.jce.SytaToSearchRsp;
import com.dallevex.nimogameassist.multi_sytato.utils.CacheUtils;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;
import com.calnorel.wup.nimobase.EndRandomSytaToRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.link3.LinkSessionImpl;
import app.log2.Logger2;

/**
 * 多人连麦管理：the facade over the link-mic pieces. MultiLinkApi makes the server calls (online list,
 * search, random start/end), SeatManager holds the seats and posts their changes through
 * MultiLinkEventDispatcher, LinkStateManager holds the link mode state, CacheUtils keeps the recent
 * list; applyConfig starts them.
 * <p>
 * From the link session (baselink.LinkSessionManager) only the random match (getRandomMatch), the
 * user volume (setUserRenderPosition) and the linked users with their render positions
 * (getLinkUsersList, switchUserPosition) are taken. Accept, reject, kick,
 * cancelInvite, inviteRedirectPk and stopLink change the seats, the state and the caches here but
 * send no session action to the server, and no received invite reaches getInviteUsers().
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

    private final LinkSessionMgrListener sessionMgrListener = new LinkSessionMgrListener() {
        @Override
        public void onMatchUser(LinkUser matchedUser, int retCode, Map<String, String> mapInfo) {
        }

        @Override
        public void onUserEnter(LinkUser linkUser, int retCode, Map<String, String> customInfo) {
        }

        @Override
        public void onRandomMatch(RandomSytaToMatch randomSytaToMatch) {
            Logger2.i(TAG, "onRandomMatch, match=" + (randomSytaToMatch != null));
            randomMatch = randomSytaToMatch;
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
        api.init();
        seatManager.attachView(dispatcher);
        stateManager.registerPkListeners();
        LinkSessionManager.INSTANCE.addListener(sessionMgrListener);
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
        long uid = user.userInfo.getUid();
        Logger2.i(TAG, "inviteRedirectPk, uid=" + uid);
        if (!invitedUids.contains(uid)) {
            invitedUids.add(uid);
        }
        stateManager.handleInviteMode("redirection_link_pk");
    }

    /**
     * 拒绝邀请. expired is the reject reason the session sends (-1, or the seconds in which no
     * invite from this user is wanted).
     */
    public void rejectInviteAfter(long uid, int expired) {
        MultiLinkUserInfo info = inviteUsers.remove(uid);
        if (info != null) {
            info.inviteStatus = MultiLinkUserInfo.REJECTED;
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
        seatManager.handleKick(seat);
    }

    /**
     * 取消邀请: the seat that waits on this invite goes back to empty.
     */
    public void cancelInvite(int seat) {
        Logger2.i(TAG, "cancelInvite, pos=" + seat);
        seatManager.handleCancelLink(seat);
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
        if (seatManager.getHostSeat() != null) {
            seatManager.initSeats();
        }
        stateManager.changeLinkState(LinkState.NONE, from);
        EventBusUtil.post(new EBMessage.SytaToSessionStop());
    }

    public void startRandomSytaTo(boolean isPK, final Consumer<StartRandomSytaToRsp> success, final Consumer<String> failed) {
        disposables.add(api.startRandomSytaTo(isPK, success, new Consumer<MultiLinkCode>() {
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
        LinkSessionManager.INSTANCE.removeListener(sessionMgrListener);
        linkMethod = LinkMethod.NO_LINK;
    }
}
