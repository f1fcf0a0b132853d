/*
 * Drives one link session on top of the Agora stream helper and turns its callbacks into Listener
 * calls. startLink must run first: it stores the link mode, takes the helper from AgoraManager,
 * creates the session through LinkSessionManager, configures it and attaches this class's
 * listeners. refreshRenderLayout, inviteUser, kickUser, updateSytaToOption, updateOptionClientMap
 * and stopLink all dereference fields it sets. Session events 7 and 8 toggle sessionOpened, which
 * gates updateClientMap, and event 7 also pushes client data for the stored mode. The mix policy
 * callbacks choose a seat layout from the user count through SeatLayoutUtil.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.graphics.Rect;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.link.bean.LinkConfig;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.linklayout.LinkLayoutParams;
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
import dimens.ThreadUtils2;
import language.LanguageUtils;
import app.link3.LinkSessionImpl;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards the link SDK session callbacks to a {@link Listener} on the main thread.
 */
public class LinkSDKHelper {
    private final Listener listener;
    private BeautyCloudStreamClient beautyController;
    private SDKHelper agoraHelper;
    private LinkSessionImpl session;
    /**
     * Written only inside the main-thread session event handler; it stays true after stopLink
     * until an event 8 arrives.
     */
    private boolean sessionOpened;
    /**
     * Set by startLink and read in two places: buildLinkOptions turns video on only for 3, and
     * event 7 sends it as audience_link_mode.
     */
    private int linkMode;

    /**
     * Every callback here is empty; the listener is added to the manager in startLink and removed
     * in stopLink.
     */
    private final LinkSessionMgrListener sessionMgrListener = new LinkSessionMgrListener() {
        @Override
        public void onRandomMatch(RandomSytaToMatch randomSytaToMatch) {
        }

        @Override
        public void onMatchUser(@NonNull LinkUser matchedUser, int retCode, Map<String, String> mapInfo) {
        }

        @Override
        public void onUserEnter(@NonNull LinkUser linkUser, int retCode, Map<String, String> customInfo) {
        }
    };

    private final MixPolicyListener mixPolicyListener = new MixPolicyListener() {
        @Override
        public void onAudioRenderVolume(long uid, int volume) {
        }

        @Override
        public void onPlayEvent(long uid, HYConstant.LivePlayerPlayEventType event) {
            NLog.info("LinkSDKHelper", "onPlayEvent:" + event);
        }

        @Override
        public void setRenderRect(Rect rect) {
            runOnMainThread(() -> listener.onRenderRegion(rect));
        }

        // Forwards the URL to onCustomData and returns null on every call, without waiting for the
        // listener.
        @Override
        public String resolveUrl(String url) {
            runOnMainThread(() -> listener.onCustomData(url));
            return null;
        }

        // The sort copies the list but sets renderPos on the same LinkUser objects the SDK passed
        // in. The layout is chosen from the original list's size, which equals the sorted copy's
        // size.
        @Override
        public String buildLayoutString(List<LinkUser> linkUserList, boolean isFull) {
            NLog.info("LinkSDKHelper", "getCustomSei:" + linkUserList.size());
            for (LinkUser linkUser : linkUserList) {
                NLog.info("LinkSDKHelper", "uid:" + linkUser.getUid() + "   state:" + linkUser.getStatus() + "  pos:" + linkUser.getPos());
            }

            List<LinkUser> linkUsers = sortUsersForRender(linkUserList);
            LinkLayoutParams curConfig = SeatLayoutUtil.selectLayout(linkUserList.size());
            return SeatLayoutUtil.encodeSeats(linkUsers, curConfig);
        }

        // Uses the same size-based choice as buildLayoutString, so for a given user count the
        // layout string and the mix layout describe the same seat layout.
        @Override
        public com.dallevex.link.linklayout.LinkLayoutConfig buildLayout(List<LinkUser> linkUserList, boolean isFull) {
            NLog.info("LinkSDKHelper", "getCustomLayoutParams:" + linkUserList.size() + "  linkMode:" + LinkLayoutConfig.layoutMode);
            return toMixLayout(SeatLayoutUtil.selectLayout(linkUserList.size()));
        }
    };

    /**
     * The mix policies read the SDK's LinkLayoutConfig; the seat layouts are LinkLayoutParams, the
     * same description under other names (output ratio = aspect, item crop ratio = offset, aspect
     * ratio type = type). The seat layouts number their rects from 0 without gaps.
     */
    private static com.dallevex.link.linklayout.LinkLayoutConfig toMixLayout(LinkLayoutParams params) {
        com.dallevex.link.linklayout.LinkLayoutConfig.Builder builder = new com.dallevex.link.linklayout.LinkLayoutConfig.Builder()
                .setAspectRatio(params.getOutputSizeRatioWidth(), params.getOutputSizeRatioHeight())
                .setOffset(params.getItemCropRectRatioWidth(), params.getItemCropRectRatioHeight())
                .setType(params.getAspectRatioType());
        // The loop stops at the first index with no rect: the nine-grid layout yields indices 0 to
        // 8, the sidebar layout 0 to 6.
        for (int i = 0; params.getPutRect(i) != null; i++) {
            // isGetPutByKey picks between placing each rect under its index and appending it in
            // index order.
            if (params.isGetPutByKey()) {
                builder.putRect(i, params.getPutRect(i));
            } else {
                builder.addRect(params.getPutRect(i));
            }
        }
        return builder.build();
    }

    /**
     * Set on the Agora event dispatcher by startLink and cleared by stopLink; results that arrive
     * while session is still null are dropped.
     */
    private final ICloudStreamTaskResListener cloudStreamTaskListener = new ICloudStreamTaskResListener() {
        @Override
        public void onCloudStreamTaskRes(String taskId, int status, int errorCode, Map<String, String> stTaskInfo) {
            if (session != null) {
                session.onCloudStreamTaskRes(taskId, status, errorCode, stTaskInfo);
            }
        }
    };

    /**
     * Forwarded callbacks change name on the way: onUserExtra becomes onUserRemoved without its
     * map, onSessionState becomes onUserMuteChanged, onUserJoin becomes onSessionEvent, and
     * onSessionEvent becomes onLinkStatusChanged. Callbacks with empty bodies are not forwarded.
     */
    private final LinkSessionListener linkSessionListener = new LinkSessionListener() {
        @Override
        public void onMicStateChanged(String sessionId, long uid, int status, LinkUser linkUser, boolean noticeState) {
        }

        @Override
        public void onUserListUpdate(List<LinkUser> linkUserList) {
            // The sort runs inside the posted lambda, so render positions are assigned on the main
            // thread just before the listener sees the list.
            runOnMainThread(() -> listener.onUserListChanged(sortUsersForRender(linkUserList)));
        }

        @Override
        public void onUserStatus(long rid, int status, LinkUser linkUser) {
            runOnMainThread(() -> listener.onUserStateChanged(rid, status, linkUser));
        }

        @Override
        public void onUserMessage(long uid, int msgType, LinkUser linkUser, @Nullable String messageData) {
            // msgType is passed in the listener's state slot.
            runOnMainThread(() -> listener.onUserStateReason(uid, msgType, linkUser, messageData));
        }

        @Override
        public void onUserExtra(long rid, int type, Map<String, String> mapInfo, LinkUser linkUser) {
            runOnMainThread(() -> listener.onUserRemoved(rid, type, linkUser));
        }

        @Override
        public void onUserMic(long uid, int micState, LinkUser linkUser) {
        }

        @Override
        public void onSessionState(String sessionType, boolean state) {
            runOnMainThread(() -> listener.onUserMuteChanged(sessionType, state));
        }

        @Override
        public void onUserJoin(int userChangeType, long uid, LinkUser linkUser) {
            runOnMainThread(() -> listener.onSessionEvent(userChangeType, uid, linkUser));
        }

        @Override
        public void onUserRequest(String sid, long conuid, int status, LinkUser linkUser) {
        }

        @Override
        public void onSessionEvent(int retCode, Map<String, String> customInfo, boolean closed, String from, long subSid) {
            runOnMainThread(() -> {
                // event 7 opens the session, event 8 closes it
                switch (retCode) {
                    case 7:
                        sessionOpened = true;
                        // sessionOpened is set before updateClientMap because that method does
                        // nothing while the flag is false; reversing the two lines would skip the
                        // client data push for this session.
                        updateClientMap(linkMode);
                        break;
                    case 8:
                        sessionOpened = false;
                        break;
                }

                // Every retCode reaches the listener, 7 and 8 included, after the state change
                // above.
                listener.onLinkStatusChanged(retCode, closed, from, subSid);
            });
        }

        @Override
        public void onRoomInfo(long rid, Map<String, String> mapInfo) {
            runOnMainThread(() -> listener.onUserExtraChanged(rid, mapInfo));
        }

        @Override
        public void onRoomInfoChanged(long rid, Map<String, String> oldMap, Map<String, String> newMap) {
            // Only the new map is forwarded; oldMap is dropped.
            runOnMainThread(() -> listener.onClientDataChanged(rid, newMap));
        }
    };

    /**
     * Only stores the listener; the session and Agora fields stay null until startLink.
     */
    public LinkSDKHelper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Reads agoraHelper, so startLink must assign it first. Muted is true in landscape, and video
     * is on only when linkMode is 3. The String slots follow what LinkSessionImpl reads: roomTitle is
     * the pushed stream, roomName the mixed stream, token the nick, extra the language.
     */
    private LinkConfig buildLinkOptions(int uid, int linkWidth, int linkHeight) {
        // The definition comes from the saved show definition for the current orientation; its
        // height, width and bitrate fill the mode, count and position slots. startLink passes
        // linkMode as uid, so setType receives the link mode.
        boolean portrait = RoomModeManager.getInstance().isPortrait();
        DefinitionInfo linkDefinition = DefinitionManager.getInstance()
                .getDefinition(LiveConfigProperties.getShowDefinition(), portrait);
        return new LinkConfig.LinkConfigBuilder()
                .setLevel(0)
                .setRoomTitle(agoraHelper.getStreamId())
                .setMode(linkDefinition.getHeight())
                .setRoomName(agoraHelper.getStreamName())
                .setCount(linkDefinition.getWidth())
                .setPosition(linkDefinition.getCurBitrate())
                .setPlatform("nimo")
                .setScene("nimouserlinkmic")
                .setType(uid)
                .setExtra(LanguageUtils.getSavedLocaleLanguage())
                .setCover(LanguageUtils.getAppLanguageId(App.get()))
                .setMuted(!portrait)
                .setToken(NLoginApi.getNickName())
                .setSessionId(AppInfoUtils.getReportTag())
                .setVideoOn(linkMode == 3)
                .setNickName(AppInfoUtils.getGuid2())
                .setWidth(linkWidth)
                .setHeight(linkHeight)
                .setPinned(true)
                .setTag("#0x232c50")
                .setAudioOn(false)
                .build(NLoginApi.getUserUdbId(), NLoginApi.getToken2());
    }


    /**
     * Runs inline on the main thread, so the listener is called synchronously there; from any
     * other thread the work is posted and the SDK callback returns at once.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            ThreadUtils2.postToMainThread(runnable);
        }
    }

    //刷新连麦布局
    public void refreshRenderLayout() {
        // Throws NullPointerException if startLink has not run, since session is still null; the
        // same holds for the invite, kick and option update calls below.
        session.refreshRenderLayout();
    }

    //邀请观众
    public void inviteUser(int linkState, long uid) {
        session.inviteUser(linkState, uid);
    }

    //踢出观众
    public void kickUser(long uid, int linkState) {
        // The arguments reach kickUsers in the opposite order from this method's own parameters:
        // linkState first, then uid.
        session.kickUsers(linkState, uid);
    }

    // In mode 9 users are ordered by seat; without a fixed layout they are packed into consecutive render slots.
    public List<LinkUser> sortUsersForRender(List<LinkUser> list) {
        // In mode 9 with seats [4, 1, 6], the copy is sorted to [1, 4, 6] and gets render
        // positions 0, 1, 2 when fixedLayout is false, or 1, 4, 6 when it is true. In any other
        // mode the input order is kept and each render position equals the seat. The caller's list
        // order is untouched, but its LinkUser objects are the ones updated.
        List<LinkUser> users = new ArrayList<>(list);
        if (LinkLayoutConfig.layoutMode == 9) {
            Collections.sort(users, new Comparator<LinkUser>() {
                @Override
                public int compare(LinkUser linkUser, LinkUser linkUser2) {
                    return linkUser.getPos() - linkUser2.getPos();
                }
            });
            int pos = 0;
            for (LinkUser linkUserInfo : users) {
                if (!LinkLayoutConfig.fixedLayout){
                    linkUserInfo.setRenderPos(pos++);
                }else{
                    linkUserInfo.setRenderPos(linkUserInfo.getPos());
                }
            }
        } else {
            for (LinkUser linkUserInfo : users) {
                linkUserInfo.setRenderPos(linkUserInfo.getPos());
            }
        }
        return users;
    }

    /**
     * start connection
     */
    public void startLink(int linkMode, BeautyCloudStreamClient beautyController, int linkWidth, int linkHeight) {
        // linkMode and agoraHelper are assigned before buildLinkOptions, which reads both.
        this.linkMode = linkMode;
        AgoraManager agora = AgoraManager.getInstance();
        this.agoraHelper = agora.getHelper();
        agoraHelper.getEventDispatcher().setCloudStreamTaskListener(cloudStreamTaskListener);

        // start LinkSession
        this.beautyController = beautyController;
        beautyController.setTaskListener(agoraHelper);
        LinkSessionManager manager = LinkSessionManager.INSTANCE;
        manager.addListener(sessionMgrListener);
        this.session = manager.createLinkSession();
        session.setupSession(this.beautyController, buildLinkOptions(linkMode, linkWidth, linkHeight));

        Map<String, String> updateParam = new HashMap<>();
        // The inverse of fixedLayout: a fixed layout sends "0" and a free one "1". This matches
        // the packing sortUsersForRender does when fixedLayout is false.
        updateParam.put("is_tight_seat", String.valueOf(LinkLayoutConfig.fixedLayout? 0 : 1));
        session.updateSytaToOption(updateParam);

        // The mix callbacks read LinkLayoutConfig.layoutMode and fixedLayout each time they run,
        // so changes made after start affect later layouts.
        session.setSessionListener(linkSessionListener);
        session.setMixPolicyListener(mixPolicyListener);
        session.starSession();
        agoraHelper.setVideoPublishing(true);
    }

    public void stopLink() {
        // Undoes startLink roughly in reverse. session, agoraHelper and beautyController stay
        // assigned and sessionOpened keeps its value; a later startLink replaces them. Called
        // before startLink, it throws NullPointerException on agoraHelper.
        agoraHelper.setVideoPublishing(false);

        LinkSessionManager.INSTANCE.removeLinkSession();

        session.setSessionListener(null);
        LinkSessionManager.INSTANCE.removeListener(sessionMgrListener);
        beautyController.setTaskListener(null);
        agoraHelper.getEventDispatcher().setCloudStreamTaskListener(null);
    }

    public void updateSytaToOption(Map<String, String> options) {
        // Passes the map through unchanged; startLink sends is_tight_seat the same way.
        session.updateSytaToOption(options);
    }

    /**
     * A no-op until session event 7 arrives. is_auto_up_mic and free_up_sytato always carry the
     * same flag.
     */
    public void updateClientMap(int linkState) {
        NLog.info("LinkSDKHelper", "updateClientMap,mIsSessionOpened:" + sessionOpened);
        if (sessionOpened) {
            // With linkState 3, video allowed, a fixed layout and no auto up-mic, this sends
            // audience_link_mode "3", is_allow_video_link "1", is_fixed_layout "1", is_auto_up_mic
            // "0" and free_up_sytato "0", keyed by the logged-in user's udb id.
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("audience_link_mode", String.valueOf(linkState));
            hashMap.put("is_allow_video_link", LinkLayoutConfig.allowVideoLink ? "1" : "0");
            hashMap.put("is_fixed_layout", LinkLayoutConfig.fixedLayout ? "1" : "0");
            hashMap.put("is_auto_up_mic", LinkLayoutConfig.allowAutoUpMic ? "1" : "0");
            hashMap.put("free_up_sytato", LinkLayoutConfig.allowAutoUpMic ? "1" : "0");
            session.updateClientData(NLoginApi.getUserUdbId(), hashMap);
        }
    }

    public void updateOptionClientMap(long uid, Map<String, String> map) {
        NLog.info("LinkSDKHelper", "updateOptionClientMap,mIsSessionOpened:" + sessionOpened);
        // Not gated: the flag is only logged, and the map goes to the session for the given uid
        // even before event 7.
        session.updateClientData(uid, map);
    }

    /**
     * Link Event Listener
     */
    public interface Listener {

        /**
         * Fed by the mix policy's setRenderRect.
         */
        void onRenderRegion(Rect rect);

        /**
         * Receives the URL passed to resolveUrl.
         */
        void onCustomData(String customData);

        void onUserListChanged(List<LinkUser> userList);

        void onUserStateChanged(long uid, int state, LinkUser user);

        void onUserStateReason(long uid, int state, LinkUser user, @Nullable String message);

        /**
         * Fed by the session's onUserExtra callback; the extra map is not passed on.
         */
        void onUserRemoved(long uid, int state, LinkUser user);

        /**
         * The first argument carries the session type string from onSessionState.
         */
        void onUserMuteChanged(String uid, boolean mute);

        /**
         * Receives the session event's retCode, closed flag, from string and subSid, in that
         * order.
         */
        void onLinkStatusChanged(int state, boolean default_reason, String message, long time);

        /**
         * Fed by onUserJoin, with its user change type as the first argument.
         */
        void onSessionEvent(int type, long uid, LinkUser user);

        void onUserExtraChanged(long uid, Map<String, String> extra);

        /**
         * Receives only the new map from onRoomInfoChanged.
         */
        void onClientDataChanged(long uid, Map<String, String> data);
    }
}
