/*
 * Bridges a team-link PK session to a UI-side Listener. startLink checks the mode, takes the SDK
 * helper from AgoraManager, creates a session through LinkSessionManager, wires the session,
 * mix-policy and cloud-stream listeners, and then accepts the invite. stopLink detaches those
 * listeners and removes the session. Callbacks from the session, the mix policy and the session
 * manager become Listener calls delivered on the Android main thread. The mode string, the
 * renderByPos flag and the per-user states are shared state, read by the layout callbacks, which
 * first rewrite each user's render position with assignRenderPos.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager;

import dimens.ThreadUtils2;

import android.graphics.Rect;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.link3.LinkSessionImpl;
import app.link.LinkLayoutUtils;
import com.dallevex.link.bean.LinkConfig;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.link.session.LinkSessionListener;
import com.dallevex.link.session.LinkSessionMgrListener;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.listener.ICloudStreamTaskResListener;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.BeautyCloudStreamClient;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.sdk.api.HYConstant;

import definition.DefinitionInfo;
import definition.DefinitionManager;

import com.dallevex.nimogameassist.baselink.LinkSessionManager;

import app.log2.Logger2;

import language.LanguageUtils;

import java.util.List;
import java.util.Map;

public class TeamLinkSDKHelper {
    private static final String TAG = "TeamLinkSDKHelper";

    /**
     * Receiver of translated link events; every call to it in this class goes through
     * runOnMainThread, so implementations run on the main thread, either immediately or posted
     * later.
     */
    public interface Listener {
        void onReceiveCancelLink(long uid, int pos, LinkUser userInfo);

        void onRenderSizeChange(@Nullable Rect rect);

        void onReceiveKick(String sessionId, long fromUid, int pos, long kickUid, boolean isKicked);

        void onLinkDataChangeNotify(List<LinkUser> users);

        void onReceiveHeartTimeout(int pos, long uid, LinkUser userInfo);

        void onReceiveLinkSessionStop(String sessionId, boolean stopForSeatEmpty);

        void onClientDataChange(long uid, Map<String, String> mpClientData);

        void onSeiChange(String nickNames);

        void onActionResultCall(int action, boolean isError, String msg, long lFromUID);

        void onRandomMatchSuccess(RandomSytaToMatch match);

        void onSytaToOptionChange(long uid, Map<String, String> mpClientData, Map<String, String> frontClientData);

        void onReceiveInvite(LinkUser inviterInfo, int pos, Map<String, String> clientData);

        void onReceiveInviteAccept(long uid, int pos, LinkUser userInfo, Map<String, String> clientData);
    }

    /**
     * Null until startLink reaches createLinkSession, and null again after stopLink; every other
     * use checks it first.
     */
    private LinkSessionImpl linkSession;
    /**
     * Drives the seat count and layout; it is set only to a mode accepted by isTeamLinkMode, or to
     * the empty string by stopLink.
     */
    private String linkMode;
    private SDKHelper sdkHelper;
    private BeautyCloudStreamClient beautyHelper;
    private boolean isLinking;
    /**
     * When true, render positions copy seat positions; otherwise assignRenderPos rotates them by
     * half the seat count.
     */
    private boolean renderByPos;
    private final Listener listener;
    /**
     * States set before a session exists are stored here but not forwarded when a session is later
     * created; stopLink clears the map.
     */
    private final Map<Long, Integer> userStates = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Session-manager callbacks, active only after registerSessionListener adds this object to
     * LinkSessionManager.
     */
    private final LinkSessionMgrListener sessionMgrListener = new LinkSessionMgrListener() {
        @Override
        public void onUserEnter(@NonNull LinkUser user, int inviteUid, Map<String, String> extra) {

        }

        @Override
        public void onMatchUser(@NonNull final LinkUser user, final int inviteUid, final Map<String, String> extra) {
            // A null extra leaves the empty string, which isTeamLinkMode rejects, so such matches
            // are dropped.
            String linkMode = "";
            if (extra != null) {
                linkMode = extra.get("link_mode");
            }
            if (!isTeamLinkMode(linkMode)) {
                return;
            }
            Logger2.debug(TAG, "onReceiveInvite linkMode:" + linkMode);
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // inviteUid is passed as the pos argument of onReceiveInvite.
                    listener.onReceiveInvite(user, inviteUid, extra);
                }
            });
        }

        @Override
        public void onRandomMatch(final RandomSytaToMatch randomSytaToMatch) {
            // Random matches are forwarded without the team-link mode filter that onMatchUser
            // applies.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRandomMatchSuccess(randomSytaToMatch);
                }
            });
        }
    };

    public TeamLinkSDKHelper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the session's current layout, or null when there is no session or getting the layout
     * throws a NullPointerException, which is logged and not rethrown.
     */
    public LinkLayoutConfig getLinkLayoutParams() {
        try {
            if (linkSession != null) {
                return linkSession.getLinkLayout();
            }
        } catch (NullPointerException e) {
            NLog.error(TAG, "getLinkLayoutParams NullPointerException: " + e.getMessage());
        }
        return null;
    }

    /**
     * Render index the session reports for uid; 0 when there is no session.
     */
    public int getUserPosition(long uid) {
        if (linkSession != null) {
            return linkSession.getUserRenderIndex(uid);
        } else {
            return 0;
        }
    }

    public boolean isTeamLinkMode(String linkMode) {
        // Calling equals on the constant makes a null mode return false; only these four strings
        // count as team-link modes.
        if ("team_link_pk_four".equals(linkMode)
                || "team_link_pk_six".equals(linkMode)
                || "team_link_pk_two".equals(linkMode)
                || "team_link_pk".equals(linkMode)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Must run before manager events can reach onMatchUser and onRandomMatch; nothing in this
     * class removes the listener again.
     */
    public void registerSessionListener() {
        LinkSessionManager.INSTANCE.addListener(sessionMgrListener);
    }

    public void setUserState(long uid, int state) {
        // The state is stored first, so it is kept even without a session; when a session exists
        // it is also passed to isUserRendered.
        userStates.put(uid, state);
        if (linkSession != null) {
            linkSession.isUserRendered(uid, state);
        }
    }

    /**
     * Does nothing unless linkMode is a team-link mode, an SDK helper is available and the manager
     * is not already linking. _renderByPos is unboxed, so it must not be null.
     */
    public void startLink(String sessionId, final String linkMode, Boolean _renderByPos, int userState,
                          int autoLink,
                          BeautyCloudStreamClient client, int height, int width) {
        if (!isTeamLinkMode(linkMode)) {
            return;
        }
        // Both fields are set before the helper and linking checks, so a later early return still
        // leaves them changed.
        this.linkMode = linkMode;
        renderByPos = _renderByPos;

        // The helper is fetched anew on each start and kept for stopLink and buildLinkParams.
        sdkHelper = AgoraManager.getInstance().getHelper();
        if (sdkHelper == null) {
            Logger2.warn(TAG, "getSdkHelper null, stop");
            return;
        }
        LinkSessionManager linkSessionManager = LinkSessionManager.INSTANCE;
        if (linkSessionManager.isLinking()) {
            Logger2.warn(TAG, "sesssion is linking, stop");
            return;
        }
        // Cloud-stream results are routed to the session; that listener checks linkSession for
        // null, so results arriving before createLinkSession are dropped.
        sdkHelper.getEventDispatcher().setCloudStreamTaskListener(cloudStreamTaskListener);
        beautyHelper = client;
        // The SDK helper becomes the beauty client's task listener; stopLink resets it to null.
        beautyHelper.setTaskListener(sdkHelper);
        linkSession = linkSessionManager.createLinkSession(sessionId, userState);
        // The configuration is applied before the listeners are attached and the invite is
        // accepted.
        linkSession.setupSession(beautyHelper, buildLinkParams(autoLink, height, width));
        linkSession.setSessionListener(linkSessionListener);
        linkSession.setMixPolicyListener(mixPolicyListener);
        sdkHelper.setVideoPublishing(true);
        // Accepted last, after the session and mix-policy listeners are set, so the events it
        // triggers have receivers.
        linkSession.acceptInvite();
    }

    /**
     * The state last set for the user with setUserState, 0 when none was set.
     */
    public int getUserState(long uid) {
        Integer state = userStates.get(uid);
        return state != null ? state : 0;
    }

    /**
     * Every step is either null-guarded or unconditional, so this also runs without a prior
     * startLink; removeLinkSession is called in every case.
     */
    public void stopLink() {
        if (sdkHelper != null) {
            sdkHelper.setVideoPublishing(false);
            sdkHelper.getEventDispatcher().setCloudStreamTaskListener(null);
        }
        if (linkSession != null) {
            // Detaches this class's session listener before the session is removed.
            linkSession.setSessionListener(null);
        }
        LinkSessionManager.INSTANCE.removeLinkSession();
        if (beautyHelper != null) {
            beautyHelper.setTaskListener(null);
        }
        linkSession = null;
        // renderByPos and isLinking keep their values; only the mode, the session and the user
        // states are reset.
        linkMode = "";
        userStates.clear();
    }

    /**
     * Mutates the given users in place and returns the same list. With renderByPos each renderPos
     * equals pos. Otherwise pos 0 stays 0, and other seats shift by half the seat count, with a
     * remainder of 0 mapped to seats. With 4 seats, pos 1→3, 2→4, 3→1; with 6 seats, pos 1→4, 3→6,
     * 4→1.
     */
    public List<LinkUser> assignRenderPos(final List<LinkUser> users) {
        if (renderByPos) {
            for (LinkUser value : users) {
                value.setRenderPos(value.getPos());
            }
        } else {
            // The seat count comes from LinkLayoutUtils for the current linkMode, so startLink or
            // setLinkMode must have set the mode.
            int seats = LinkLayoutUtils.seatCount(linkMode);
            for (LinkUser user : users) {
                if (user.getPos() == 0) {
                    user.setRenderPos(0);
                    continue;
                }
                int index = (user.getPos() + seats / 2) % seats;
                if (index == 0) {
                    index = seats;
                }
                user.setRenderPos(index);
            }
        }
        return users;
    }

    /**
     * Ignores any mode that isTeamLinkMode rejects and keeps the previous one.
     */
    public void setLinkMode(final String mode) {
        if (!isTeamLinkMode(mode)) {
            return;
        }
        linkMode = mode;
    }

    /**
     * Reads the SDK helper's stream name and id, so sdkHelper must be set, which startLink ensures
     * before calling this.
     */
    private LinkConfig buildLinkParams(int autoLink, int height, int width) {
        // The orientation selects the definition, whose bitrate, width and height feed the
        // builder.
        boolean isPortrait = RoomModeManager.getInstance().isPortrait();
        DefinitionInfo definition = DefinitionManager.getInstance().getDefinition(LiveConfigProperties.getShowDefinition(), isPortrait);
        // isPortrait ^ true is the negation, so muted is true in landscape; build takes the login
        // API's user id and token.
        return new LinkConfig.LinkConfigBuilder()
                .setLevel(0)
                .setRoomName(sdkHelper.getStreamName())
                .setPosition(definition.getCurBitrate())
                .setRoomTitle(sdkHelper.getStreamId())
                .setCount(definition.getWidth())
                .setMode(definition.getHeight())
                .setPlatform("nimo")
                .setScene("nimoteamlinkmic")
                .setType(autoLink)
                .setExtra(LanguageUtils.getSavedLocaleLanguage())
                .setCover(LanguageUtils.getAppLanguageId(App.get()))
                .setMuted(isPortrait ^ true)
                .setToken(NLoginApi.getNickName())
                .setNickName(AppInfoUtils.getGuid2())
                .setVideoOn(false)
                .setSessionId(AppInfoUtils.getReportTag())
                .setWidth(height)
                .setHeight(width)
                .setPinned(true)
                .setTag("#0x28093A")
                .setAudioOn(false)
                .build(NLoginApi.getUserUdbId(), NLoginApi.getToken2());
    }

    /**
     * The layout callbacks run on the caller's thread and call assignRenderPos there, while UI
     * notifications go through runOnMainThread.
     */
    private final MixPolicyListener mixPolicyListener = new MixPolicyListener() {
        @Override
        public void setRenderRect(final Rect rect) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRenderSizeChange(rect);
                }
            });
        }

        @Override
        public void onAudioRenderVolume(long uid, int volume) {

        }

        @Override
        public void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType eventType) {
            NLog.info(TAG, "onPlayEvent:" + eventType);
        }

        @Override
        public String resolveUrl(final String url) {
            // The url is handed to onSeiChange as its nickNames argument; this method always
            // returns null.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSeiChange(url);
                }
            });
            return null;
        }

        @Override
        public String buildLayoutString(List<LinkUser> list, boolean allSync) {
            NLog.info(TAG, "getCustomSei:" + list.size());
            // Assigns render positions, then logs each user, before the list is passed to
            // buildSeatParam.
            assignRenderPos(list);
            for (LinkUser user : list) {
                NLog.info(TAG, "uid:" + user.getUid() + "   state:" + user.getStatus() + "  pos:" + user.getPos() + " renderPos:" + user.getRenderPos());
            }
            // The seat string is built with the same layout that buildLayout returns for this mode
            // and renderByPos.
            return LinkLayoutUtils.buildSeatParam(linkMode, renderByPos, list, LinkLayoutUtils.layoutFor(linkMode, renderByPos));
        }

        @Override
        public LinkLayoutConfig buildLayout(List<LinkUser> list, boolean emptyMic) {
            NLog.info(TAG, "getCustomLayoutParams:" + list.size() + "  linkMode:" + linkMode);
            // Render positions are rewritten as a side effect; the returned layout depends only on
            // linkMode and renderByPos, not on the list or emptyMic.
            assignRenderPos(list);
            return LinkLayoutUtils.layoutFor(linkMode, renderByPos);
        }
    };

    private final ICloudStreamTaskResListener cloudStreamTaskListener = new ICloudStreamTaskResListener() {
        @Override
        public void onCloudStreamTaskRes(String url, int state, int code, Map<String, String> extras) {
            // Results arriving while there is no session, before startLink or after stopLink, are
            // discarded.
            if (linkSession != null) {
                linkSession.onCloudStreamTaskRes(url, state, code, extras);
            }
        }
    };

    /**
     * Attached in startLink and detached in stopLink; each non-empty callback forwards to the
     * Listener on the main thread, several with renamed or reordered arguments.
     */
    private final LinkSessionListener linkSessionListener = new LinkSessionListener() {
        @Override
        public void onUserRequest(String requestId, long millis, int code, LinkUser user) {

        }

        @Override
        public void onSessionEvent(final int eventType, final Map<String, String> extras, final boolean success, final String code, final long errcode) {
            // The field update and the Listener call happen in one main-thread run, so isLinking
            // has already changed when onActionResultCall sees the event; code and errcode become
            // its msg and lFromUID.
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // session events 7 and 8 mark the start and end of linking
                    switch (eventType) {
                        case 7:
                            isLinking = true;
                            break;
                        case 8:
                            isLinking = false;
                            break;
                    }
                    // the listener takes whether the action failed
                    listener.onActionResultCall(eventType, !success, code, errcode);
                }
            });
        }

        @Override
        public void onSessionState(final String requestId, final boolean result) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // result is passed as the stopForSeatEmpty argument.
                    listener.onReceiveLinkSessionStop(requestId, result);
                }
            });
        }

        @Override
        public void onUserListUpdate(final List<LinkUser> users) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Render positions are assigned on the main thread just before the list is
                    // handed over.
                    listener.onLinkDataChangeNotify(assignRenderPos(users));
                }
            });
        }

        @Override
        public void onRoomInfo(final long onlineCount, Map<String, String> roomInfo) {
            // onlineCount is passed as the uid argument.
            runOnMainThread(() -> listener.onClientDataChange(onlineCount, roomInfo));
        }

        @Override
        public void onUserJoin(final int type, final long millis, final LinkUser user) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // type and millis are passed as the pos and uid of onReceiveHeartTimeout.
                    listener.onReceiveHeartTimeout(type, millis, user);
                }
            });
        }

        @Override
        public void onUserStatus(long millis, int type, LinkUser user) {

        }

        @Override
        public void onUserMessage(long millis, int type, LinkUser user, @Nullable String code) {

        }

        @Override
        public void onMicStateChanged(String requestId, final long outTime, final int state, final LinkUser user, final boolean isSelf) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // A null user yields -1 as kickUid; outTime and state become fromUid and pos.
                    listener.onReceiveKick(requestId, outTime, state, user != null ? user.getUid() : -1L, isSelf);
                }
            });
        }

        @Override
        public void onUserMic(final long millis, final int state, final LinkUser user) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // millis and state become the uid and pos of onReceiveCancelLink.
                    listener.onReceiveCancelLink(millis, state, user);
                }
            });
        }

        @Override
        public void onUserExtra(final long millis, final int type, final Map<String, String> extras, final LinkUser send) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The argument order changes: the sender LinkUser comes before the extras map.
                    listener.onReceiveInviteAccept(millis, type, send, extras);
                }
            });
        }

        @Override
        public void onRoomInfoChanged(final long millis, final Map<String, String> marks, final Map<String, String> toSend) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // marks and toSend become mpClientData and frontClientData.
                    listener.onSytaToOptionChange(millis, marks, toSend);
                }
            });
        }

    };

    private void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs immediately, so the callback finishes before the
        // caller returns; otherwise it is posted and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            ThreadUtils2.postToMainThread(runnable);
        }
    }

}
