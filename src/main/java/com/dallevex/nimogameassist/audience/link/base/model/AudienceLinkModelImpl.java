/*
 * Runs the host side of audience link-mic for a live room. It starts and stops a link session
 * through LinkSDKHelper, keeps the waiting, inviting and linked users and each user's
 * camera/microphone options, and passes every change to listeners through AudienceLinkNotifier.
 * Server pushes reach handlerPacket only after startAudienceLink registers with Dispatcher, and
 * SDK callbacks come in through mSDKHelperListener; both update the cached lists before notifying.
 * init must supply the config before startAudienceLink reads it, and most commands use
 * mLinkSDKHelper, so they need a started session. Layout state lives in the static
 * LinkLayoutConfig fields, which stopAudienceLink resets to mode 1.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.api.LinkApi;
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkConfig;
import com.dallevex.nimogameassist.openlive.base.BaseLiveRoomModel;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelAno;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.linkmicserverbase.AnwserAudienceSytaToUpRsp;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToAskUpNotice;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.GetAudienceSytaToWaitListRsp;
import com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDRsp;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.SytaToVirtualPropChangeNotify;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.RoomListUserInfo;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import app.dispatch.Dispatcher;
import link.state.LinkStatusChecker;

/**
 * Registered as the IAudienceLinkModel implementation; it also implements IDistribute so
 * Dispatcher can hand it decoded server notices.
 */
@LiveRoomModelAno(superClass = IAudienceLinkModel.class)
public class AudienceLinkModelImpl extends BaseLiveRoomModel implements IAudienceLinkModel, IDistribute {

    /**
     * Set by init and cleared when the room ends, so init must run again before the next
     * startAudienceLink, which reads it directly.
     */
    private MultiLinkConfig mMulLinkParam;
    /**
     * Non-null exactly between startAudienceLink and stopAudienceLink; both methods use its null
     * state to tell whether a session is running.
     */
    private LinkSDKHelper mLinkSDKHelper;

    /**
     * Replaced as a whole by notifyApplyUpMicUserListChanged; stopAudienceLink does not clear it.
     */
    private final List<AudienceSytaToUserInfo> mWaitingUpMicList = new ArrayList<>();
    /**
     * Users whose SDK status is 2, rebuilt from scratch on every onUserListChanged callback.
     */
    private final List<LinkUser> mLinkingUserList = new ArrayList<>();
    /**
     * Detail cache filled by requestLinkUserDetailInfoByUid and patched by decoration notices; it
     * only grows until stopAudienceLink clears it.
     */
    private final List<SytaToUserInfo> mLinkingUserDetailList = new ArrayList<>();
    /**
     * Users whose SDK status is 1, kept unique by uid through addInvitingUser.
     */
    private final List<LinkUser> mInvitingUserList = new ArrayList<>();
    /**
     * uid to option key to "1"/"0"; entries are created by checkOptionIsChanged and dropped once
     * the uid leaves the linked list.
     */
    private final Map<Long, Map<String, String>> mLinkUserOptionMap = new HashMap<>();

    private final AudienceLinkNotifier mEventDispatcher = new AudienceLinkNotifier();

    public AudienceLinkModelImpl(Activity activity) {
        super(activity);
    }


    @Override
    public int priority(String cmd) {
        // Same top priority for every command.
        return Integer.MAX_VALUE;
    }


    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void onStartLiveRoom() {

    }

    @Override
    protected void onEndLiveRoom() {
        // Reuses the full teardown; dropping the config means a later start needs init again.
        stopAudienceLink("onEndLiveRoom");
        mMulLinkParam = null;
    }

    @Override
    public void handlerPacket(long cmd, Object data, Result result) {
        // Dispatches by payload type only; cmd and result are not read, and other payload types
        // are ignored.
        if (data instanceof AudienceSytaToAskUpNotice) {
            handleAudienceSytaToAskUpNotice((AudienceSytaToAskUpNotice) data);
        } else if (data instanceof RoomOnlineUsersChgNotice) {
            handleRoomOnlineUsersChgNotice((RoomOnlineUsersChgNotice) data);
        }else if(data instanceof SytaToVirtualPropChangeNotify){
            handleLinkUserDecorationChangeNotice((SytaToVirtualPropChangeNotify)data);
        }
    }

    @Override
    public LinkUser findInvitingUser(long uid) {
        // Linear scan that returns the first uid match, or null when none matches.
        for (LinkUser user : mInvitingUserList) {
            if (user.getUid() == uid) {
                return user;
            }
        }
        return null;
    }

    @Override
    public void init(MultiLinkConfig param) {
        mMulLinkParam = param;
    }

    @Override
    public void addAudienceLinkListener(AudienceLinkListenerAdapter listener) {
        mEventDispatcher.addListener(listener);
    }

    @Override
    public void answerUpMicApply(long lUID, boolean agree) {
        NLog.info(TAG, "answerUpMicApply:" + lUID + "  isAccept:" + agree);
        // Only replies to the server. A nonzero iCode shows the server message, and failures are
        // only logged. The waiting list itself changes when the next AudienceSytaToAskUpNotice
        // arrives.
        addDisposable(LinkApi.anwserAudienceSytaToUp(lUID, agree).subscribe(new Consumer<AnwserAudienceSytaToUpRsp>() {
            @Override
            public void accept(AnwserAudienceSytaToUpRsp response) throws Exception {
                NLog.info(TAG, "answerUpMicApply success:" + response.iCode + "  msg:" + response.sMessage);
                if (response.iCode != 0) {
                    ToastUtil2.showShortText(response.sMessage);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "answerUpMicApply error:" + throwable.getMessage());
            }
        }));
    }


    @Override
    public void cameraOption(long uid, boolean isOpen) {
        // Sends "1" or "0" to the SDK; the cached option state changes only when the SDK echoes it
        // back through onClientDataChanged.
        changeLinkUserOption(uid, "camera_option", isOpen);
    }


    @Override
    public void inviteUser(long uid, int pos) {
        // 模式 9 且非固定布局时，位置传 0
        if (LinkLayoutConfig.layoutMode == 9 && !LinkLayoutConfig.fixedLayout) {
            pos = 0;
        }

        NLog.info(TAG, "inviteUser:" + uid + "  index:" + pos);
        // The helper takes position first, then uid; for example uid 42 at pos 3 in mode 9 without
        // a fixed layout goes out as position 0.
        mLinkSDKHelper.inviteUser(pos, uid);
    }


    @Override
    public LinkUser findLinkingUser(long uid) {
        for (LinkUser user : mLinkingUserList) {
            if (user.getUid() == uid) {
                return user;
            }
        }
        return null;
    }

    /**
     * Not part of the interface; it searches only the detail cache, not mLinkingUserList.
     */
    public SytaToUserInfo findLinkingUserDetail(long uid) {
        for (SytaToUserInfo user : mLinkingUserDetailList) {
            if (user.lUID == uid) {
                return user;
            }
        }
        return null;
    }

    @Override
    public AudienceSytaToUserInfo findWaittingUser(long uid) {
        for (AudienceSytaToUserInfo user : mWaitingUpMicList) {
            if (user.lUID == uid) {
                return user;
            }
        }
        return null;
    }

    @Override
    public int getWaitingUpMicCount() {
        return mWaitingUpMicList.size();
    }

    @Override
    public boolean isCameraOpened(long uid) {
        // Reads "open" when nothing has been recorded for the uid yet.
        return isOptionOpened(uid, "camera_option");
    }

    @Override
    public boolean isLinking() {
        // The host counts as linking only while its own login id is in the linked list.
        return findLinkingUser(NLoginApi.getUserUdbId()) != null;
    }

    @Override
    public boolean isMicrophoneOpened(long uid) {
        return isOptionOpened(uid, "microphone_option");
    }

    @Override
    public void kickOutUser(long uid) {
        // Only a currently linked user can be kicked, because the seat position comes from the
        // cached LinkUser.
        LinkUser user = findLinkingUser(uid);
        NLog.info(TAG, "kickOutUser:" + uid + "  linkUser:" + user);
        if (user != null) {
            mLinkSDKHelper.kickUser(uid, user.getPos());
            ToastUtil2.showShortResource(R.string.audeince_kick_fromlink_tip);
        }
    }

    @Override
    public void microphoneOption(long uid, boolean isOpen) {
        changeLinkUserOption(uid, "microphone_option", isOpen);
    }

    @Override
    public void removeAudienceLinkListener(AudienceLinkListenerAdapter listener) {
        mEventDispatcher.removeListener(listener);
    }

    @Override
    public void requestApplyUpMicUserList() {
        // On success the server list replaces the waiting cache; a null list leaves the old cache
        // in place.
        addDisposable(LinkApi.getAudienceSytaToWaitList(NLoginApi.getUserUdbId()).subscribe(new Consumer<GetAudienceSytaToWaitListRsp>() {
            @Override
            public void accept(GetAudienceSytaToWaitListRsp response) throws Exception {
                NLog.info(TAG, "requestApplyUpMicUserList success:" + response.iCode + "  msg:" + response.sMessage);
                notifyApplyUpMicUserListChanged(response.vWaitUserInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "requestApplyUpMicUserList error:" + throwable.getMessage());
            }
        }));
    }

    @Override
    public void requestLinkUserDetailInfoByUid(long uid, final Consumer<LinkUserDetailInfo> listener) {
        // A cache hit calls the listener synchronously and only prints its exceptions; a miss
        // fetches from the server and caches the result.
        SytaToUserInfo user = findLinkingUserDetail(uid);
        if (user != null) {
            try {
                listener.accept(LinkUserDetailInfo.create(user));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }


        addDisposable(LinkApi.getSytaToUserInfoByUID(uid).subscribe(new Consumer<GetSytaToUserInfoByUIDRsp>() {
            @Override
            public void accept(GetSytaToUserInfoByUIDRsp response) throws Exception {
                NLog.info(TAG, "getLinkUserDetailInfoByUid success:" + response.iCode);

                if (response.tInfo != null) {
                    // Only a non-null tInfo is cached, but the listener is called either way with
                    // whatever tInfo holds.
                    mLinkingUserDetailList.add(response.tInfo);
                }

                listener.accept(LinkUserDetailInfo.create(response.tInfo));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "getLinkUserDetailInfoByUid error:" + throwable.getMessage());
            }
        }));
    }


    @Override
    public void requestRoomAudience() {
        // A null or empty list ends without notifying, so listeners keep the previous room list.
        addDisposable(LinkApi.getRoomAudienceList(NLoginApi.getUserId(), Integer.MAX_VALUE, 1).subscribe(new Consumer<GetRoomAudienceListRsp>() {
            @Override
            public void accept(GetRoomAudienceListRsp response) throws Exception {
                if (response.vUserList == null || response.vUserList.size() == 0) {
                    NLog.info(TAG, "requestRoomAudience success, no user");
                    return;
                }
                //过滤掉连麦和邀请中的用户
                Iterator<RoomListUserInfo> it = response.vUserList.iterator();
                // Removing through the iterator changes the response list in place while walking
                // it; only users who are neither inviting nor linked are passed on.
                while (it.hasNext()) {
                    RoomListUserInfo info = it.next();
                    if (findInvitingUser(info.lUserId) != null || findLinkingUser(info.lUserId) != null) {
                        it.remove();
                    }
                }

                mEventDispatcher.notifyRoomUsers(response.vUserList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "requestRoomAudience error:" + throwable.getMessage());
            }
        }));
    }

    @Override
    public void startAudienceLink(int linkMode, boolean isFixedLayout) {
        // A second start while a session exists returns without any message.
        if (mLinkSDKHelper != null) {
            return;
        }

        // Audience link cannot run alongside a random, PK or team link; the user sees a toast and
        // nothing is registered.
        if (LinkStatusChecker.INSTANCE.isRandomOnlyLinking() || LinkStatusChecker.INSTANCE.isPkLinking() || LinkStatusChecker.INSTANCE.isTeamLinkActive()) {
            ToastUtil2.showShortResource(R.string.team_other_and_teams_cannot_go_into_the_meeting_at_the_same_time);
            NLog.info(TAG, "startAudienceLink fail, now linking");
            return;
        }

        NLog.info(TAG, "startAudienceLink:" + linkMode + "  isFixedLayout:" + isFixedLayout);

        // Registration happens only once a session starts, so notices are not handled outside a
        // session; stopAudienceLink unregisters all of them.
        Dispatcher.register(RoomOnlineUsersChgNotice.class, this);
        Dispatcher.register(AudienceSytaToAskUpNotice.class, this);
        Dispatcher.register(SytaToVirtualPropChangeNotify.class, this);
        LinkLayoutConfig.setFixedLayout(isFixedLayout);

        // The listener is attached before startLink so that early SDK callbacks reach this model.
        mLinkSDKHelper = new LinkSDKHelper(mSDKHelperListener);
        // Throws if init was never called after the last room end, since mMulLinkParam would be
        // null.
        mLinkSDKHelper.startLink(linkMode, mMulLinkParam.getBeautyParams(), mMulLinkParam.getSeatCount(), mMulLinkParam.getLinkLimit());
    }


    @Override
    public void stopAudienceLink(String from) {
        // Does nothing when no session is running, so onEndLiveRoom and repeated stops have no
        // effect.
        if (mLinkSDKHelper == null) {
            return;
        }

        NLog.info(TAG, "stopAudienceLink,from:" + from);

        Dispatcher.unregister(this);

        // The waiting list is left untouched; only per-session link state is cleared.
        mLinkingUserList.clear();
        mInvitingUserList.clear();
        mLinkUserOptionMap.clear();
        mLinkingUserDetailList.clear();
        if (mLinkSDKHelper != null) {
            mLinkSDKHelper.stopLink();
            mLinkSDKHelper = null;
        }

        // Mode 1 is the resting mode; updateLinkMode skips its mode-change toast only when leaving
        // mode 1.
        LinkLayoutConfig.layoutMode = 1;

        mEventDispatcher.notifyLinkStatus(LinkLayoutConfig.layoutMode);
    }

    @Override
    public void switchLinkMode(int newMode) {
        NLog.info(TAG, "switchLinkMode:" + newMode);
        // Only asks the SDK to change the seat count; the local mode changes when the SDK reports
        // it back through onUserExtraChanged.
        Map<String, String> options = new HashMap<>();
        options.put("sytato_pos_num", String.valueOf(newMode));
        // The flag is the inverse of fixedLayout: a fixed layout sends "0" and a loose one sends
        // "1".
        options.put("is_tight_seat", String.valueOf(LinkLayoutConfig.fixedLayout ? 0 : 1));
        mLinkSDKHelper.updateSytaToOption(options);
    }

    @Override
    public void updateLinkSetting(boolean isAutoUpMic, boolean isAllowVideoLink) {
        NLog.info(TAG, "updateLinkSetting,isAutoUpMic：" + isAutoUpMic + " isAllowVideoLink:" + isAllowVideoLink);
        // Stored in the static config, then pushed to the SDK together with the current layout
        // mode.
        LinkLayoutConfig.allowAutoUpMic = isAutoUpMic;
        LinkLayoutConfig.allowVideoLink = isAllowVideoLink;

        mLinkSDKHelper.updateClientMap(LinkLayoutConfig.layoutMode);
    }

    private void changeLinkUserOption(long uid, String key, boolean isOpen) {
        Map<String, String> options = new HashMap<>();
        // true is sent as "1" and false as "0", matching what isOptionOpened and
        // checkOptionIsChanged read.
        options.put(key, String.valueOf(isOpen ? 1 : 0));

        NLog.info(TAG, "updateLinkUserOptionMap,uid:" + uid + "  isOpen:" + isOpen + "  map:" + options);
        mLinkSDKHelper.updateOptionClientMap(uid, options);
    }

    private void addInvitingUser(LinkUser user) {
        // Keeps invitations unique by uid; listeners hear about it only when a new user was
        // actually added.
        boolean needAdd = true;
        for (LinkUser linkUser : mInvitingUserList) {
            if (linkUser.getUid() == user.getUid()) {
                needAdd = false;
                break;
            }
        }

        if (needAdd) {
            mInvitingUserList.add(user);
            mEventDispatcher.notifyLinkUsers(mInvitingUserList);
        }
    }

    private void updateLinkMode(int mode) {
        NLog.info(TAG, "updateLinkMode:" + mode);
        // A repeated mode is ignored, so the same mode arriving through both SDK callbacks is
        // applied once. From 1 to 4 there is no toast; from 4 to 9 the toast shows. In both cases
        // the mode is stored, sent to the SDK, announced and the UI reset.
        if (LinkLayoutConfig.layoutMode != mode) {
            if (LinkLayoutConfig.layoutMode != 1){
                ToastUtil2.showShortResource(R.string.audience_link_mode_change_tip);
            }
            LinkLayoutConfig.layoutMode = mode;
            mLinkSDKHelper.updateClientMap(mode);
            mEventDispatcher.notifyLinkStatus(mode);

            changeOriginalUI();
        }
    }

    private void changeOriginalUI() {
        // Stops the SDK link but keeps mLinkSDKHelper and the Dispatcher registrations, so the
        // model still counts as started.
        mLinkSDKHelper.stopLink();

        // 恢复默认座位布局
        List<SeatInfo> seatInfos = SeatLayoutUtil.createDefaultSeats();
        // The layout scale is looked up from the number of default seats.
        mEventDispatcher.notifySeatInfos(seatInfos, LinkLayoutConfig.getLayoutScale(seatInfos.size()));
    }

    private void handleAudienceSytaToAskUpNotice(AudienceSytaToAskUpNotice notice) {
        // Both the applicant and the current wait list are needed; if either is missing the notice
        // is dropped.
        if (notice.tInfo == null || notice.vNowWaitInfo == null) {
            NLog.info(TAG, "data is null");
            return;
        }
        NLog.info(TAG, "user apply up mic,name" + notice.tInfo.sNickName + " uid:" + notice.tInfo.lUID + "  option:" + notice.iOpType + "  isAutoUpMic:" + LinkLayoutConfig.allowAutoUpMic + "  size:" + notice.vNowWaitInfo.size());
        // iOpType 为 1 时，把该用户从等待列表中移除
        Iterator<AudienceSytaToUserInfo> it = notice.vNowWaitInfo.listIterator();
        while (it.hasNext()) {
            AudienceSytaToUserInfo micUserInfo = it.next();
            // Only opType 1 removes the applicant. For example, a notice for uid 7 with opType 1
            // drops uid 7 from the list; other opTypes pass the list on unchanged.
            if (notice.tInfo.lUID == micUserInfo.lUID && notice.iOpType == 1) {
                it.remove();
            }
        }

        // 通知等待上麦列表变化
        notifyApplyUpMicUserListChanged(notice.vNowWaitInfo);
    }

    private void handleRoomOnlineUsersChgNotice(RoomOnlineUsersChgNotice notice) {
        List<RoomListUserInfo> userInfos = notice.vUserList;
        // A null list becomes empty so that listeners clear their room list instead of skipping
        // the update.
        if (userInfos == null) {
            userInfos = new ArrayList<>();
        }
        NLog.debug(TAG, "room user list size changed:" + userInfos.size());
        mEventDispatcher.notifyRoomUsers(userInfos);
    }


    /**
     * 麦上用户装扮变化时，刷新缓存的装扮信息并通知
     */
    private void handleLinkUserDecorationChangeNotice(SytaToVirtualPropChangeNotify notice){

        // Fetches the full user info again but copies only tBoxInfo into cached entries. Listeners
        // are notified even when the uid is not in the detail cache, and nothing is notified when
        // tInfo is null.
        addDisposable(LinkApi.getSytaToUserInfoByUID(notice.lUid).subscribe(new Consumer<GetSytaToUserInfoByUIDRsp>() {
            @Override
            public void accept(GetSytaToUserInfoByUIDRsp response) throws Exception {
                NLog.info(TAG, "getLinkUserDetailInfoByUid success:" + response.iCode);

                if(response.tInfo != null){
                    for (SytaToUserInfo user : mLinkingUserDetailList) {
                        if (user.lUID == notice.lUid) {
                            user.tBoxInfo = response.tInfo.tBoxInfo;
                        }
                    }
                    mEventDispatcher.notifyMicBoxInfo(notice.lUid,response.tInfo.tBoxInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                NLog.info(TAG, "getLinkUserDetailInfoByUid error:" + throwable.getMessage());
            }
        }));
    }

    private void notifyApplyUpMicUserListChanged(List<AudienceSytaToUserInfo> data) {
        // A null list is ignored and the previous waiting list stays.
        if(data == null){
            NLog.info(TAG,"notifyApplyUpMicUserListChanged list is null");
            return;
        }
        // Clear-then-add replaces the list rather than merging, and listeners receive the live
        // cached list.
        mWaitingUpMicList.clear();
        mWaitingUpMicList.addAll(data);

        mEventDispatcher.notifyLinkUserInfos(mWaitingUpMicList);
    }

    private void onLinkDataChangeNotify(List<LinkUser> data) {
        // The linked list is rebuilt on every call. Status 2 moves a user into it and out of the
        // inviting list; status 1 adds an invitation; other statuses are skipped. Users missing
        // from the data stay in the inviting list.
        mLinkingUserList.clear();
        for (LinkUser user : data) {
            if (user.getStatus() == 2) {
                NLog.info(TAG, "onLinkDataChangeNotify,user is linking,uid:" + user.getUid() + "  name:" + user.getNickName() + "   pos:" + user.getPos());
                mLinkingUserList.add(user);
                removeInvitingUser(user.getUid());
            } else if (user.getStatus() == 1) {
                addInvitingUser(user);
            }
        }

        //某个用户下麦，移除其相应的相关缓存数据
        removeOptionMapIfDownMic();

        // Listeners get the linked list after the option cache has been pruned to match it.
        mEventDispatcher.notifyLinkUsersUpdated(mLinkingUserList);

        // Only mode 3 builds seats locally from the linked users; other modes get their seats from
        // onCustomData.
        if (LinkLayoutConfig.layoutMode == 3) {
            mEventDispatcher.notifySeatInfos(SeatLayoutUtil.createSeatsFromUsers(mLinkingUserList), LinkLayoutConfig.getLayoutScale(mLinkingUserList.size()));
        }

        // Whenever exactly one user is linked, for example after dropping from two to one, the
        // default seat layout is restored.
        if (mLinkingUserList.size() == 1) {
            changeOriginalUI();
        }
    }


    private void removeInvitingUser(long uid) {
        boolean hasRemove = false;
        // Breaking right after the removal ends the for-each before its iterator is used again on
        // the changed list.
        for (LinkUser user : mInvitingUserList) {
            if (user.getUid() == uid) {
                mInvitingUserList.remove(user);
                hasRemove = true;
                break;
            }
        }

        if (hasRemove) {
            mEventDispatcher.notifyLinkUsers(mInvitingUserList);
        }
    }

    private boolean isOptionOpened(long uid, String key) {
        // A missing map, an empty map or a missing key all read as open; a present value is open
        // only when it equals "1".
        Map<String, String> optMap = mLinkUserOptionMap.get(uid);
        if (optMap == null || optMap.size() == 0) {
            return true;
        }

        if (optMap.containsKey(key)) {
            return "1".equals(optMap.get(key));
        }
        return true;
    }

    private boolean checkOptionIsChanged(long uid, Map<String, String> curOptions, String key) {
        // Example: no stored entry means the old state counts as open, and a current "0" makes it
        // closed, so the method stores "0" and returns true. The map is created even when nothing
        // changed.
        boolean currentIsOpen = "1".equals(curOptions.get(key));

        Map<String, String> optMap = mLinkUserOptionMap.get(uid);
        if (optMap == null) {
            // 初始化连麦者的option状态
            optMap = new HashMap<>();
            mLinkUserOptionMap.put(uid, optMap);
        }


        boolean oldIsOpened = true;
        if (optMap.size() != 0 && optMap.containsKey(key)) {
            oldIsOpened = "1".equals(optMap.get(key));
        }
        boolean isChange = currentIsOpen != oldIsOpened;
        optMap.put(key, String.valueOf(currentIsOpen ? 1 : 0));

        NLog.info(TAG, "checkOptionIsChanged,uid:" + uid + "  key:" + key + "  currentIsOpen:" + currentIsOpen + "  oldIsOpened:" + oldIsOpened);
        return isChange;
    }

    private void removeOptionMapIfDownMic() {
        // Drops option state for every uid no longer linked, so a user who links again starts as
        // open.
        Iterator<Map.Entry<Long, Map<String, String>>> it = mLinkUserOptionMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, Map<String, String>> next = it.next();
            LinkUser user = findLinkingUser(next.getKey());
            if (user == null) {
                //该用户已不在麦上
                it.remove();
            }
        }
    }


    /**
     * Receives every SDK callback for the session and translates it into model updates and
     * notifications.
     */
    private final LinkSDKHelper.Listener mSDKHelperListener = new LinkSDKHelper.Listener(){

        // Camera and microphone are checked separately, and each change sends that user's whole
        // stored option map.
        private void dispatchOptionChanges(long uid, Map<String, String> option) {
            if (option.containsKey("camera_option")) {
                if (checkOptionIsChanged(uid, option, "camera_option")) {
                    // 连麦者摄像头状态改变
                    mEventDispatcher.notifyLinkData(uid, "camera_option", mLinkUserOptionMap.get(uid));
                }
            }

            if (option.containsKey("microphone_option")) {
                if (checkOptionIsChanged(uid, option, "microphone_option")) {
                    // 连麦者麦克风状态改变
                    mEventDispatcher.notifyLinkData(uid, "microphone_option", mLinkUserOptionMap.get(uid));
                }
            }
        }

        @Override
        public void onSessionEvent(int type, long uid, LinkUser user) {
            // Only logs the event.
            NLog.info(TAG,"onReceiveHeartTimeout,pos:"+type+"  uid:"+uid+"  name:"+user.getNickName());

        }

        @Override
        public void onUserStateChanged(long uid, int type, LinkUser user) {
            NLog.info(TAG,"onReceiveInviteAccept,uid:"+uid+"  pos:"+type+"  name:"+user.getNickName());
        }

        @Override
        public void onUserStateReason(long uid, int type, LinkUser user, @Nullable String msg) {
            NLog.info(TAG,"onReceiveInviteReject,uid:"+uid+"  pos:"+type+"  name:"+user.getNickName()+"  reason:"+msg);

            // A declined invitation leaves the inviting list and shows a toast with the user's
            // nickname.
            removeInvitingUser(uid);

            String text = String.format(ResourceUtils.getString(App.get(),R.string.broadcast_audience_link_reject), user.getNickName());
            ToastUtil2.showShortText(text);
        }

        @Override
        public void onUserRemoved(long uid, int type, LinkUser user) {
            NLog.info(TAG,"onReceiveInviteTimeOut,pos"+type+"  uid:"+uid+"  name:"+user.getNickName());

            // A timed-out invitation leaves the inviting list in the same way, with its own toast.
            removeInvitingUser(uid);
            ToastUtil2.showShortResource(R.string.link_invite_time_out_tip);
        }

        @Override
        public void onUserMuteChanged(String msg, boolean notifyServer) {
            NLog.info(TAG,"onReceiveLinkSessionStop:"+msg+"  stopForSeatEmpty:"+notifyServer);
            // Tears down the whole session whatever notifyServer says.
            stopAudienceLink("onReceiveLinkSessionStop");
        }

        @Override
        public void onRenderRegion(Rect rect) {
            NLog.info(TAG, "onRenderSizeChange");

        }

        @Override
        public void onCustomData(String json) {
            // A null payload is ignored; otherwise the decoded seats are sent with a scale chosen
            // by their count.
            NLog.info(TAG, "onSeiChange,uid:" + json);

            if (json == null) {
                return;
            }
            List<SeatInfo> userInfos = SeatLayoutUtil.decodeSeats(json);
            mEventDispatcher.notifySeatInfos(userInfos, LinkLayoutConfig.getLayoutScale(userInfos.size()));
        }


        @Override
        public void onUserExtraChanged(long uid, Map<String,String> options){
            NLog.info(TAG, "onSytaToOptionChange:"+options);
            // The seat count is parsed with parseInt, so a non-numeric value throws
            // NumberFormatException here.
            if(options.containsKey("sytato_pos_num")){
                String value = options.get("sytato_pos_num");
                int mode = Integer.parseInt(value);
                updateLinkMode(mode);
            }
        }


        @Override
        public void onClientDataChanged(long uid, Map<String, String> clientMap) {
            NLog.info(TAG, "onClientDataChange,uid:" + uid + "  map:" + clientMap);
            // The mode can arrive either here or through sytato_pos_num in onSytaToOptionChange.
            // Both paths go through updateLinkMode.
            if (clientMap.containsKey("audience_link_mode")) {
                //通知连麦模式改变
                String modeStr = clientMap.get("audience_link_mode");
                // Like the other path, a non-numeric value throws from parseInt before any option
                // is processed.
                int mode = Integer.parseInt(modeStr);
                updateLinkMode(mode);
            }
            // Camera and microphone options in the same map are still checked after any mode
            // change.
            dispatchOptionChanges(uid, clientMap);
        }

        @Override
        public void onLinkStatusChanged(int actionType, boolean isError, String msg, long uid) {
            NLog.info(TAG, "onActionResultCall,action:" + actionType + "  isError:" + isError + "  msg:" + msg + " uid:" + uid);

            // Action 7 with an error shows the message and stops the session, and notifyMicState
            // fires either way. Action 1 with an error drops that uid's invitation. Any other
            // action is only logged.
            switch (actionType) {
                case 7:
                    if (isError) {
                        ToastUtil2.showShortText(msg);

                        stopAudienceLink(msg);

                    }

                    mEventDispatcher.notifyMicState(isError, msg);
                    break;

                case 1:
                    if (isError) {
                        ToastUtil2.showShortText(msg);
                        removeInvitingUser(uid);
                    }
                    break;

                default:
                    break;
            }
        }



        @Override
        public void onUserListChanged(List<LinkUser> list) {
            NLog.info(TAG, "onLinkDataChangeNotify:" + list.size());
            // The full SDK list is handed over; the linked and inviting caches are derived from it
            // there.
            onLinkDataChangeNotify(list);
        }
    };


}
