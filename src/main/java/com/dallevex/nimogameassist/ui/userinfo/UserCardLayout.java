/*
 * Builds a user info card view whose buttons and loaded state depend on an integer layout type and
 * a DialogUserInfoParam. The constructor inflates the layout and calls initViews. initViews copies
 * fields from the param, reports a show event, creates the button handlers for the type and calls
 * loadUserInfo. That method subscribes to room requests; their responses overwrite the public
 * state flags, refresh the buttons and relay changes to the attached card dialog through the
 * Callback2UserCard. The callback also routes dialog actions back to the buttons by simulating
 * clicks. All subscriptions share one CompositeDisposable that is disposed when the view detaches.
 */
package com.dallevex.nimogameassist.ui.userinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.callback.Callback2UserCard;
import com.dallevex.nimo.callback.IUserCardDialog;
import com.dallevex.nimo.gifteffect.NiMoAwesomeAnimationView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimo.usercard.ui.UserCardBanTimeDialog;
import com.dallevex.nimo.view.UserCardExtendView;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.GetUserInfoRsp;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.openlive.OpenLiveGuideLinearLayout;
import com.calnorel.wup.nimobase.CheckRoomManagerRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.nimobase.UserInfo;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import app.analytics.EventTracker;
import app.device2.GiftEffectAdapter;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.push2.OpenLiveApi;
import app.liveroom.LiveRoomRequests;
import app.prefs.PrefStore;
import app.management.RoomManagerApi;
import app.rx.RxUtils;
import usercard.UserCardChatButton;
import usercard.UserCardLinkButton;
import app.chat.emotion.LantaRenManager;

public class UserCardLayout extends UserCardExtendView {
    private Context context;
    public View rootView;
    public int layoutType;
    private TAFUserInfoApi.DialogUserInfoParam userParam;
    /**
     * Holds the card param and the optional dialog style; BanUserButton passes it as the params of
     * its unblock confirmation dialog.
     */
    protected DialogManager.DialogParams dialogBuilder;

    public GridLayout buttonGrid;
    /**
     * Each handler is created only for some layout types in initViews, so code outside those types
     * must check it for null.
     */
    private BanUserButton muteButton;
    private ManagerButtonHandler managerButton;
    private FollowButtonHandler followButton;
    private UserCardLinkButton linkSeatButton;

    private UserCardChatButton chatButton;
    private MuteUserHandler lantaRenButton;
    private LantaRenBanHandler voiceMuteButton;

    public ConfirmDialog confirmDialog;
    public TAFUserInfoApi.IUserInfoClickListener clickListener;

    /**
     * Created lazily by addDisposable and reset to null on detach, so a request made after
     * detaching starts a fresh composite.
     */
    private CompositeDisposable disposables;
    private boolean firstLiveGuide = false;
    private OpenLiveGuideLinearLayout liveGuideLayout;
    private LottieAnimationView guideAnimationView;

    /**
     * Public state flags shared with the button handlers; they start at Java defaults and are
     * overwritten by loadUserInfo responses.
     */
    public boolean isRoomManager;
    public boolean isChatBanned;
    public boolean isVoiceBanned;
    public boolean isLantaRenMute;
    public boolean inMic;
    public boolean inWaitQueue;
    public boolean beInvited;
    public String userNickName;
    public String userHeadUrl;
    public long userUdbId;
    public int fromType;
    private String userFrom;
    private IUserCardDialog cardDialog;
    private NiMoAwesomeAnimationView mp4View = null;
    /**
     * Set when follow or unFollow is triggered through the callback and cleared by the next
     * updateFollowType, so only a follow change started from the dialog adjusts its follower
     * count.
     */
    private boolean followPending;

    /**
     * Bridges the external card dialog and this layout. Getters expose the state flags. Action
     * methods call performClick on the matching button so that button's own click handling runs.
     * Update methods relay results to cardDialog once one has been attached.
     */
    private Callback2UserCard callback = new Callback2UserCard() {
        @Override
        public long getAnchorId() {
            return UserMgr.getInstance().getUserUdbId();
        }

        @Override
        public boolean getIsManager() {
            return isRoomManager;
        }

        @Override
        public void addAdmin(long targetId, long managerId) {
            // Does nothing when the handler was not created for this layout type or its button has
            // not been built.
            if (managerButton != null && managerButton.getButton() != null) {
                managerButton.getButton().performClick();
            }
        }

        @Override
        public void block(long userId, long targetId) {
            // block and mute both click the ban button, so either one opens the time picker or the
            // unblock confirmation, depending on isChatBanned.
            if (muteButton != null && muteButton.getButton() != null) {
                muteButton.getButton().performClick();
            }
        }

        @Override
        public boolean getIsBlanNow() {
            return isChatBanned;
        }

        @Override
        public void updateBanType(long userId, boolean isChatBanned) {
            if (cardDialog != null) {
                cardDialog.updateBanType(userId, isChatBanned);
            }

        }

        @Override
        public void dialogChat(long userId, long targetId) {
            if (chatButton != null && chatButton.getButton() != null) {
                chatButton.getButton().performClick();
            }
        }

        @Override
        public void follow(long targetId, long followId) {
            if (followButton != null && followButton.getButton() != null) {
                // The flag is set before the click so it is already in place when updateFollowType
                // is later called.
                followPending = true;
                followButton.getButton().performClick();
            }
        }

        @Override
        public void unFollow(long targetId, long followId) {
            if (followButton != null && followButton.getButton() != null) {
                followPending = true;
                followButton.getButton().performClick();
            }
        }

        @Override
        public void updateFollowType(long lPresenterUid, int relationShip) {
            if (cardDialog != null) {
                cardDialog.updateFollowType(lPresenterUid, relationShip);

                // The count is adjusted once per pending action. For example, a relationShip of 1
                // or 2 passes true and any other value passes false. Clearing the flag means a
                // later update from elsewhere leaves the count alone.
                if (cardDialog != null && followPending) {
                    followPending = false;
                    cardDialog.autoAddFollowCount(relationShip == 1
                            || relationShip == 2);
                }

            }
        }

        @Override
        public void updateManagerType(long lUserId, boolean isBlocked) {
            if (cardDialog != null) {
                cardDialog.updateManagerType(lUserId, isBlocked);
            }
        }

        @Override
        public void mute(long udbId, long opUid) {
            if (muteButton != null && muteButton.getButton() != null) {
                muteButton.getButton().performClick();
            }
        }

        @Override
        public void kick(long udbId, long opUid) {
            // Seat actions are forwarded only in portrait mode; in other modes they are ignored
            // even when a link button exists.
            if (RoomModeManager.getInstance().isPortrait() && linkSeatButton != null && linkSeatButton.getButton() != null) {
                linkSeatButton.getButton().performClick();
            }
        }

        @Override
        public void invited(long udbId, long opUid) {
            if (RoomModeManager.getInstance().isPortrait() && linkSeatButton != null && linkSeatButton.getButton() != null) {
                linkSeatButton.getButton().performClick();
            }
        }



        @Override
        public void dialogAt(long lUid, long lSUid) {
            UidNickName uidNickNameRsp = new UidNickName();
            uidNickNameRsp.lUid = lUid;
            uidNickNameRsp.sNickName = userNickName;
            EventBusUtil.post(new EBMessage.LivePublicAtEvent(uidNickNameRsp));
        }

        @Override
        public int getLinkType() {
            // With no link button, a fixed value of 5 is reported.
            return linkSeatButton != null ?
                    linkSeatButton.getLinkState() :
                    5;
        }

        @Override
        @Nullable
        public View getMp4View(@Nullable String url) {
            // initViews already creates mp4View, so this normally returns that same instance; the
            // url argument plays no part in it.
            if (mp4View == null) {
                mp4View = new NiMoAwesomeAnimationView(context);
                mp4View.setAdapter(new GiftEffectAdapter());
            }
            return mp4View;
        }

        @Override
        public void playMp4(@NonNull View view, @Nullable String url) {
            // The url is mapped to a resource path through the streamer proxy and checked again
            // after mapping. Playback starts only for a non-empty path on a
            // NiMoAwesomeAnimationView; anything else is ignored.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            url = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(url);
            if (view instanceof NiMoAwesomeAnimationView && !TextUtils.isEmpty(url)) {
                NiMoAwesomeAnimationView v = (NiMoAwesomeAnimationView) view;
                v.setMp4FilePath(url);
                v.start();
            }
        }

        @Override
        public int getGameRoomBusinessType() {
            // Returns fixed codes for the game and show room types; the current room's code is
            // read from GalneNexPrefs.businessType.
            return 1;
        }

        @Override
        public int getShowRoomBusinessType() {
            return 2;
        }

        @Override
        public int getRoomBusinessType() {
            return GalneNexPrefs.businessType.get().intValue();
        }
    };

    public UserInfo userInfo;

    @Override
    public void getUserDialog(@NonNull Object dialog) {
        // Only a UserCardDialog is kept; any other object is ignored and the previously attached
        // dialog stays.
        if (dialog instanceof UserCardDialog) {
            this.cardDialog = (IUserCardDialog) dialog;
        }
    }

    @Override
    public void getUserDialogForMix(@NonNull IUserCardDialog dialog) {
        this.cardDialog = dialog;
    }

    /**
     * The two constructors differ only in setting dialogStyle. initViews runs last, so the param
     * and dialogBuilder are in place before any handler receives this.
     */
    public UserCardLayout(Context context, int type, TAFUserInfoApi.DialogUserInfoParam param) {
        super(context);
        this.context = context;

        rootView = View.inflate(getContext(), R.layout.view_userinfo, this);
        layoutType = type;
        this.userParam = param;
        dialogBuilder = new DialogManager.DialogParams<>();
        dialogBuilder.setData(param);
        initViews();
    }

    public UserCardLayout(Context context, int type, TAFUserInfoApi.DialogUserInfoParam param, int style) {
        super(context);
        this.context = context;

        rootView = View.inflate(getContext(), R.layout.view_userinfo, this);
        layoutType = type;
        this.userParam = param;
        dialogBuilder = new DialogManager.DialogParams<>();
        dialogBuilder.setData(param);
        this.dialogBuilder.dialogStyle = style;
        initViews();
    }

    /**
     * Used by layout type 4: it loads the follow relationship when a follow handler exists, then
     * binds the card info.
     */
    private void bindFollowParam(TAFUserInfoApi.DialogUserInfoParam param) {
        if (followButton != null) {
            followButton.loadRelationship(param);
            followButton.onParamReceived(param);
        }
        bindUserCardInfo(param);
    }

    @Override
    public void init() {

    }

    @Override
    public void refreshUi(@NonNull com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp rsp) {

    }

    /**
     * Only type 2 cards report. The source code maps to a tracking key: for example, from 4 gives
     * "rank", and unknown values keep "top_list". A non-empty fromAll replaces the mapped key. The
     * reporting user id is 0 when no login info is available.
     */
    private void reportAlert(int from, String fromAll) {
        if (layoutType != 2) {
            return;
        }
        String key = "top_list";
        switch (from) {
            case 4:
                key = "rank";
                break;
            case 3:
                key = "no_list";
                break;
            case 1:
                key = "top_ava";
                break;
            case 5:
                key = "public";
                break;
            case 7:
                key = "mic_connecting";
                break;
            case 6:
                key = "mic_waitting";
                break;
            default:
                break;
        }

        if (fromAll != null && fromAll.length() > 0) {
            key = fromAll;
        }
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserUdbId() : 0, "live_room_user_info_alert", "", "from", key);
    }

    private void showAvatarBox(String url) {

    }

    public Callback2UserCard getCallback2UserCard() {
        return callback;
    }

    private void bindUserCardInfo(TAFUserInfoApi.DialogUserInfoParam param) {

    }

    public TAFUserInfoApi.DialogUserInfoParam getData() {
        return userParam;
    }

    /**
     * Converts the configured room id to a long and returns 0 when the conversion throws.
     */
    public long getRoomId() {
        long lRoomId = 0;
        try {
            lRoomId = Long.valueOf(LiveConfigProperties.getRoomId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lRoomId;
    }

    /**
     * Passed to the link and follow handlers when they are created; this class never assigns them,
     * so they stay false.
     */
    boolean linkSeatEnabled = false;
    boolean reserved = false;
    boolean followEnabled = false;

    /**
     * 初始化布局
     */

    public void initViews() {
        buttonGrid = (GridLayout) rootView.findViewById(R.id.button_grid);
        liveGuideLayout = (OpenLiveGuideLinearLayout) findViewById(R.id.live_guide_ll);
        guideAnimationView = findViewById(R.id.iv_guide_animation);
        // Created eagerly so getMp4View on the callback can hand back this instance.
        mp4View = new NiMoAwesomeAnimationView(context);
        mp4View.setAdapter(new GiftEffectAdapter());
        buttonGrid.setVisibility(GONE);
        TAFUserInfoApi.DialogUserInfoParam param = getData();
        // Without a param the card keeps only its inflated views: no state, buttons, report or
        // requests.
        if (param == null) {
            return;
        }
        userNickName = param.name;

        userUdbId = param.udbId;
        isRoomManager = param.isRoomManger;
        userHeadUrl = param.headUrl;
        //流量统计
        fromType = param.from;
        userFrom = param.userFrom;
        isLantaRenMute = param.isLantaRenMute;

        reportAlert(fromType, userFrom);

        // Types 1 and 2 get ban, manager, follow and chat handlers, and type 2 adds a link button
        // only in portrait. Type 4 builds all of them but hides the link, ban and manager buttons.
        // Type 5 drives the ban and voice handlers from on-mic state. Type 3 creates no buttons.
        if (layoutType == 1) {
            muteButton = new BanUserButton(context, this);
            // isChatBanned is still at its default false here, so the button starts as block and
            // is relabelled when loadUserInfo returns.
            muteButton.showBanButton(isChatBanned);
            managerButton = new ManagerButtonHandler(context, this);
            managerButton.initButton(isRoomManager);
            followButton = new FollowButtonHandler(context, this);
            followButton.initButton(followEnabled);
            chatButton = new UserCardChatButton(context, this);
            chatButton.show(false);
        }
        else if (layoutType == 2) {
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "app_usercard_show", "", "from", "livechat");
            if (RoomModeManager.getInstance().isPortrait()) {
                linkSeatButton = new UserCardLinkButton(context, param.udbId, this);
                linkSeatButton.show(linkSeatEnabled);
            }
            muteButton = new BanUserButton(context, this);
            muteButton.showBanButton(isChatBanned);
            managerButton = new ManagerButtonHandler(context, this);
            managerButton.initButton(isRoomManager);
            followButton = new FollowButtonHandler(context, this);
            followButton.initButton(followEnabled);
            chatButton = new UserCardChatButton(context, this);
            chatButton.show(false);
        } else if (layoutType == 3) {
            // Type 3 reads the logged-in user's dynamicAvatarBoxUrl and skips loadUserInfo below.
            showAvatarBox(NLoginApi.getUserInfo2().dynamicAvatarBoxUrl);
        }
        else if (layoutType == 4) {
            linkSeatButton = new UserCardLinkButton(context, param.udbId, this);
            linkSeatButton.show(linkSeatEnabled);
            linkSeatButton.setButtonVisibility(View.GONE);
            muteButton = new BanUserButton(context, this);
            muteButton.showBanButton(isChatBanned);
            muteButton.setButtonVisibility(GONE);
            managerButton = new ManagerButtonHandler(context, this);
            managerButton.initButton(isRoomManager);
            managerButton.setButtonVisibility(GONE);
            followButton = new FollowButtonHandler(context, this);
            followButton.initButton(followEnabled);
            chatButton = new UserCardChatButton(context, this);
            chatButton.show(false);
        } else if (layoutType == 5) {
            // In type 5 the ban button's first label comes from inMic rather than isChatBanned,
            // and the voice handler is refreshed with isLantaRenMute only for an on-mic user.
            inMic = LantaRenManager.getInstance().isUserOnMic(param.udbId);
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "app_usercard_show", "", "from", "livechat");
            linkSeatButton = new UserCardLinkButton(context, param.udbId, this);
            linkSeatButton.show(linkSeatEnabled);

            muteButton = new BanUserButton(context, this);
            muteButton.showBanButton(inMic);
            voiceMuteButton = new LantaRenBanHandler(context, this);
            voiceMuteButton.initButton(inMic);
            if (inMic) {
                voiceMuteButton.refresh(isLantaRenMute);
            }
            // The on-mic state is queried again and stored, and the per-user mute handler is
            // created only for users on the mic, so lantaRenButton stays null otherwise.
            if (inMic = LantaRenManager.getInstance().isUserOnMic(param.udbId)) {
                lantaRenButton = new MuteUserHandler(context, this);
                lantaRenButton.initButton(isLantaRenMute);
            }
            managerButton = new ManagerButtonHandler(context, this);
            managerButton.initButton(isRoomManager);
            followButton = new FollowButtonHandler(context, this);
            followButton.initButton(followEnabled);
            chatButton = new UserCardChatButton(context, this);
            chatButton.show(false);
        }

        // Type 3 cards send no requests.
        if (layoutType != 3) {
            loadUserInfo(param);
        }

    }


    /**
     * Requests the user's room state for the current card type.
     *
     * @param param
     */
    public void loadUserInfo(TAFUserInfoApi.DialogUserInfoParam param) {
        // Each type sends its own request. Responses arrive asynchronously, overwrite the state
        // flags, relabel the buttons and relay through the callback. Afterwards a room manager
        // check runs for any type that created a manager handler.
        if (layoutType == 1) {
            addDisposable(OpenLiveApi
                    .getUserInfoCard2(param.udbId, GalneNexPrefs.roomType.get().longValue())
                    .subscribe(new Consumer<GetUserInfoCardRsp>() {
                        @Override
                        public void accept(GetUserInfoCardRsp rsp) throws Exception {
                            if (rsp != null && rsp.tClickedInfo != null) {
                                // A non-zero iIsChatBannedInRoom counts as banned; for example, 1
                                // gives true. The callback receives the clicked user's id taken
                                // from the response.
                                isChatBanned = rsp.iIsChatBannedInRoom != 0 ? true : false;
                                muteButton.updateButtonState(isChatBanned);
                                callback.updateBanType(rsp.tClickedInfo.lUDBId, isChatBanned);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Failures are ignored, so the ban button keeps its initial block label.
                        @Override
                        public void accept(Throwable e) throws Exception {

                        }
                    }));
            followButton.loadRelationship(param);
            followButton.onParamReceived(param);
            bindUserCardInfo(param);
        } else if (layoutType == 2) {
            addDisposable(OpenLiveApi
                    .getShowUserInfo(GalneNexPrefs.roomType.get().longValue(), param.udbId)
                    .subscribe(new Consumer<GetShowUserInfoRsp>() {
                        @Override
                        public void accept(GetShowUserInfoRsp rsp) throws Exception {
                            if (rsp != null && rsp.getTRsp() != null && rsp.getTRsp().getTUserInfo() != null) {
                                userInfo = rsp.getTRsp().getTUserInfo();
                                // Link button visibility follows the orientation at response time:
                                // in portrait a button is created if initViews made none, and
                                // otherwise an existing one is hidden.
                                if (RoomModeManager.getInstance().isPortrait()) {
                                    if (linkSeatButton == null) {
                                        linkSeatButton = new UserCardLinkButton(context, param.udbId, UserCardLayout.this);
                                        linkSeatButton.show(linkSeatEnabled);
                                    }
                                    linkSeatButton.setButtonVisibility(View.VISIBLE);
                                } else {
                                    if (linkSeatButton != null) {
                                        linkSeatButton.setButtonVisibility(View.GONE);
                                    }
                                }
                                // The mic, wait-queue and invitation flags are stored before
                                // refreshStyle runs on the link button.
                                inMic = rsp.bInMc;
                                inWaitQueue = rsp.bInWait;
                                beInvited = rsp.bBeInv;
                                isChatBanned = rsp.iIsChatBannedInRoom != 0 ? true : false;
                                muteButton.updateButtonState(isChatBanned);
                                callback.updateBanType(userInfo.lUserId, isChatBanned);
                                if (linkSeatButton != null) {
                                    linkSeatButton.refreshStyle();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            e.printStackTrace();
                        }
                    }));
            followButton.loadRelationship(param);
            followButton.onParamReceived(param);
            bindUserCardInfo(param);
        } else if (layoutType == 5) {
            // Type 5 recomputes inMic synchronously and uses the linkSeatButton that initViews
            // created for this type; voice ban state comes only from the response below.
            boolean inSinger = inMic = LantaRenManager.getInstance().isUserOnMic(param.udbId);
            linkSeatButton.setActiveStyle(inSinger);
            followButton.loadRelationship(param);
            bindUserCardInfo(param);
            addDisposable(OpenLiveApi
                    .getShowUserInfo(GalneNexPrefs.roomType.get().longValue(), param.udbId)
                    .subscribe((GetShowUserInfoRsp rsp) -> {
                        if (rsp != null && rsp.getTRsp() != null && rsp.getTRsp().getTUserInfo() != null) {
                            userInfo = rsp.getTRsp().getTUserInfo();
                            isChatBanned = rsp.iIsChatBannedInRoom != 0;
                            isVoiceBanned = rsp.iIsVoiceBannedInRoom != 0;
                            muteButton.updateButtonState(isChatBanned);
                            voiceMuteButton.updateButton(isVoiceBanned);
                            callback.updateBanType(userInfo.lUserId, isChatBanned);
                        }
                    }, (Throwable e) -> e.printStackTrace()));
        } else if (layoutType == 4) {
            // Type 4 returns early on a null param, which also skips the manager check below.
            if (param == null) {
                return;
            }

            addDisposable(LiveRoomRequests
                    .getUserInfo(param.udbId, param.userId)
                    .subscribe(new Consumer<GetUserInfoRsp>() {
                        @Override
                        public void accept(GetUserInfoRsp rsp) throws Exception {
                            if (rsp != null) {
                                rsp.getTUserInfo();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Type 4 is the only branch that shows a failure to the user, as an
                            // error toast.
                            ErrorHandler.showErrorToast(throwable);
                        }
                    }));

            bindFollowParam(param);
        }
        // Runs for every type that created a manager handler (1, 2, 4 and 5), using the room id
        // from getRoomId.
        if (managerButton != null) {
            addDisposable(RoomManagerApi
                    .checkRoomManager(param.udbId, getRoomId())
                    .subscribe(new Consumer<CheckRoomManagerRsp>() {
                        @Override
                        public void accept(CheckRoomManagerRsp rsp) throws Exception {
                            if (rsp != null) {
                                isRoomManager = rsp.getBIsManager();
                                if (managerButton != null) {
                                    managerButton.updateButton(isRoomManager);
                                }
                                callback.updateManagerType(rsp.lUid, isRoomManager);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {

                        }
                    }));
        }
    }

    /**
     * Recreates the composite when it is null or disposed, for example after onDetachedFromWindow
     * cleared it; a null disposable is skipped.
     */
    public void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(disposables)) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Writes the first-guide preference synchronously only when firstLiveGuide is set, cancels a
     * visible running guide animation, then tells the callback to dismiss.
     */
    public void onDismiss() {
        if (firstLiveGuide) {
            PrefStore.getDefault(getContext()).putBooleanSync("first_live_guide_invite_new", false);
        }
        if (guideAnimationView != null && guideAnimationView.getVisibility() == View.VISIBLE && guideAnimationView.isAnimating()) {
            guideAnimationView.cancelAnimation();
        }
        if (callback != null) {
            callback.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels pending requests so their responses no longer update this card's
        // buttons. Clearing the field lets addDisposable start a new composite if the view is used
        // again.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    public void setiUserInfoClickListener(TAFUserInfoApi.IUserInfoClickListener listener) {
        this.clickListener = listener;
    }


    public void showBanTimePicker(final TAFUserInfoApi.ChoiseTimeListener listener) {
        showBanTimePicker(listener, null);
    }

    /**
     * The dialog reports begin and term, and the listener receives them as resultTime(term,
     * begin). The dialog is shown only when card data exists, for that user's udbId.
     */
    public void showBanTimePicker(final TAFUserInfoApi.ChoiseTimeListener listener, String gid) {
        UserCardBanTimeDialog banTimeDialog = new UserCardBanTimeDialog(context);
        banTimeDialog.setListener(new UserCardBanTimeDialog.IOnClickListener() {
            @Override
            public void onClick(long lBegin, long lTerm) {

            }

            @Override
            public void submit(long lBegin, long lTerm) {
                if (listener != null) {
                    listener.resultTime(lTerm, lBegin);
                }

            }
        });
        if (getData() != null) {
            banTimeDialog.show(getData().udbId);
        }
    }
}
