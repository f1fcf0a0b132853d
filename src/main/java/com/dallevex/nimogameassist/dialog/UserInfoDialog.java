/*
 * Builds a user info card dialog for one target user, with its layout and data sources chosen by
 * sceneType (1 to 5; the two-argument constructor picks 1). onCreate2 binds the views and click
 * listeners and copies fields from the DialogUserInfoParam. It then calls loadUserInfoByType,
 * whose Rx subscriptions fill in the avatar, name, id, relation, royal icons and ban or mic state,
 * and store shared fields such as relationState, chatBanned, voiceBanned, inMic, inWait and
 * beInvited. onClick dispatches on the clicked view id and reads those fields to pick between ban,
 * unban, room manager, follow, chat and mic actions, most of which close the card when their
 * request finishes. dismiss undoes the LevelManager registration made in onCreate2 and stops the
 * guide animation.
 */
package com.dallevex.nimogameassist.dialog;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.GetUserInfoRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.response.UserRoyalLevelRsp;
import com.dallevex.nimogameassist.bean.response.user.GetSomeOneUserInfoRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.web.UserWebViewActivity;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.openlive.OpenLiveGuideLinearLayout;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;
import com.calnorel.wup.nimobase.GetShowUserInfoRsp;
import com.calnorel.wup.nimobase.InvitaCancelRsp;
import com.calnorel.wup.nimobase.InvitaUpMcRsp;
import com.calnorel.wup.nimobase.KickMCUserRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.nimobase.McReqResultRsp;
import com.calnorel.wup.nimobase.McUser;
import com.calnorel.wup.nimobase.UserInfo;
import com.calnorel.wup.nimobase.LantaRenBanRsp;
import com.calnorel.wup.nimobase.LantaRenLiftBanRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import app.analytics.EventTracker;
import welnorex.RequestHeaders;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;
import app.level.LevelManager;
import app.liveroom.LiveRoomRequests;
import app.log2.Logger2;
import app.management.RoomManagerApi;
import app.push2.OpenLiveApi;
import app.prefs.PrefStore;
import userapi.NimoUserApi;
import app.chat.emotion.LantaRenManager;
import app.webjs.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The generic argument is the parameter object returned by getData2. Implementing ILevelUpdateApi
 * lets LevelManager push level data into updateLevel between the addView call in onCreate2 and the
 * removeView call in dismiss.
 */
public class UserInfoDialog extends BaseDialog<TAFUserInfoApi.DialogUserInfoParam> implements ILevelUpdateApi {

    /**
     * Kept from the constructor; in the shown code it is read only when opening the chat detail
     * dialog in scene 4, while every other call uses getContext().
     */
    private Context context;

    private ImageView avatarIv;
    private LinearLayout actionLayout;
    private LinearLayout chatBanLayout;
    private LinearLayout voiceMuteLayout;
    private LinearLayout managerLayout;
    private LinearLayout royalLayout;
    private TextView actionText;
    private TextView nickNameText;
    private TextView idText;
    private TextView roleText;
    private TextView relationText;
    private TextView chatButton;
    private ImageView sexIcon;
    private ImageView royalIcon;
    private ImageView royalLevelIcon;
    private ImageView avatarBoxIcon;
    private LinearLayout followButton;
    private LinearLayout chatLayout;
    private View divider;
    /**
     * Holds the follow guide opened by showFollowGuide so that both unfollowAnchor callbacks can
     * close it once the request ends.
     */
    private ConfirmDialog followGuideDialog;
    /**
     * Role flag from the parameter; isRoomManagerCached falls back to it when roomManagerCache has
     * no entry for udbId.
     */
    private boolean isRoomManager;
    /**
     * Notified of the new relation value after a follow or unfollow succeeds, and only when
     * non-null.
     */
    private TAFUserInfoApi.IUserInfoClickListener userInfoClickListener;
    private String userName;
    /**
     * Relation from the server: 0 not followed, 1 followed, 2 mutual, as documented on
     * refreshRelationState. At -1 the follow button stays hidden and a click on it does nothing.
     */
    private int relationState = -1;
    /**
     * Full user record from getShowUserInfo in scenes 2 and 5; accepting a waiting mic request
     * copies id, name, avatar and sex from it into the McUser.
     */
    private UserInfo userInfo;
    /**
     * True when the target is on mic: set by the scene 2 response, or read from LantaRenManager in
     * scene 5. onClick checks it first.
     */
    private boolean inMic;
    /**
     * Set from the scene 2 response; checked by onClick after inMic, so an on-mic user is kicked
     * even if also invited.
     */
    private boolean beInvited;
    /**
     * Set from the scene 2 response; checked last among the mic flags in onClick, so it only
     * triggers accepting the request when neither inMic nor beInvited holds.
     */
    private boolean inWait;
    /**
     * Avatar URL from the parameter, reused as the picture of the private chat conversation.
     */
    private String headUrl;
    /**
     * Sex value from loadSomeoneUserInfo; 1 picks the br_common_male drawable, 2 the
     * br_common_female one, and any other value hides the icon.
     */
    private int sex;
    /**
     * Chooses the layout, data requests and click behaviour throughout the class; updateLevel
     * reacts only to 3, and the analytics helpers only to 2.
     */
    private int sceneType;
    /**
     * Source code copied from the parameter and mapped to an analytics label by reportInviteClick
     * and reportLiveAlert.
     */
    private int fromType;
    /**
     * When non-empty, it replaces the label that reportLiveAlert derives from fromType.
     */
    private String userFrom;
    /**
     * Holds the first_live_guide_invite_new preference as read in scene 2; dismiss writes the
     * preference to false while this is true, so the guide appears on one card only.
     */
    private boolean showLiveGuide = false;
    private OpenLiveGuideLinearLayout liveGuideView;
    private LottieAnimationView liveGuideAnim;
    private LevelIconView levelIconView;
    //copy用户id
    private ImageView copyIdIcon;
    /**
     * True when the last response reported iIsChatBannedInRoom as non-zero; decides whether a
     * click on the chat layout bans or offers to lift the ban.
     */
    private boolean chatBanned;
    private TextView chatBanText;
    /**
     * Set only from the scene 5 response; onMuteClick uses it to choose between picking a ban
     * duration and confirming a lift.
     */
    private boolean voiceBanned;
    private TextView voiceMuteText;
    private ImageView authenticatedIcon;
    private LinearLayout muteToggleLayout;
    /**
     * Starts from param.isLantaRenMute, picks the mute toggle text in scene 5, and flips only when
     * muteUserDetailed reports success.
     */
    private boolean voiceMute;
    /**
     * Target user's id, copied from the parameter; it stays 0 when there is no parameter, and it
     * keys roomManagerCache and most server calls.
     */
    private long udbId;
    private TextView muteText;

    /**
     * Keeps the Activity context and defaults sceneType to 1, the card that loads getUserInfoCard2
     * and hides the mic action.
     */
    public UserInfoDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, params);
        this.context = context;
        sceneType = 1;
    }

    /**
     * Same as the other constructor but lets the caller pick the scene; values other than 1 to 5
     * get only the shared setup from onCreate2 and no data requests.
     */
    public UserInfoDialog(@NonNull Context context, DialogManager.DialogParams params, int sceneType) {
        super(context, params);
        this.context = context;
        this.sceneType = sceneType;
    }

    /**
     * Inflates the card, wires every clickable view to onClick and applies the parameter before
     * the scene-specific branches. LevelManager registration happens here even when onCreate2
     * returns early in scene 4, and dismiss is where it is removed. Scene 5 reads param.udbId
     * after the param block, so it relies on getData2 returning a value.
     */
    @Override
    protected void onCreate2() {
        Logger2.info("UserInfoDialog", "initView start,context:" + getContext());
        setContentView(R.layout.br_user_info_card_layout);

        avatarIv = findViewById(R.id.user_info_card_header_iv);
        actionLayout = findViewById(R.id.user_info_card_action_layout);
        chatBanLayout = findViewById(R.id.user_info_card_chat_layout);
        voiceMuteLayout = findViewById(R.id.user_info_card_voice_mute_layout);
        managerLayout = findViewById(R.id.user_info_card_manager_layout);
        liveGuideView = findViewById(R.id.user_info_card_invite_to_mic);
        royalLayout = findViewById(R.id.user_info_card_royal_layout);
        muteToggleLayout = findViewById(R.id.user_info_card_voice_mute_toggle_layout);

        actionText = findViewById(R.id.user_info_card_action_text);
        nickNameText = findViewById(R.id.user_info_card_nick_name_text);
        idText = findViewById(R.id.user_info_card_user_id_text);
        roleText = findViewById(R.id.user_info_card_role_text);
        relationText = findViewById(R.id.user_info_card_relation_text);
        chatButton = findViewById(R.id.user_info_card_chat_button);
        sexIcon = findViewById(R.id.user_info_card_sex_icon);
        royalIcon = findViewById(R.id.user_info_card_royal_icon);
        royalLevelIcon = findViewById(R.id.user_info_card_royal_level_icon);
        avatarBoxIcon = findViewById(R.id.user_info_card_header_box_iv);
        followButton = findViewById(R.id.user_info_card_follow_layout);
        chatLayout = findViewById(R.id.user_info_card_chat_one_on_one_layout);
        divider = findViewById(R.id.user_info_card_chat_divider_ll);
        liveGuideAnim = findViewById(R.id.user_info_card_invite_anim);
        authenticatedIcon = findViewById(R.id.user_info_card_authenticated_icon);
        levelIconView = findViewById(R.id.dialog_user_card_level);
        copyIdIcon = findViewById(R.id.user_info_card_copy_icon);
        chatBanText = findViewById(R.id.user_info_card_chat_ban_text);
        voiceMuteText = findViewById(R.id.user_info_card_voice_mute_text);
        muteText = findViewById(R.id.user_info_card_mute_text);

        findViewById(R.id.user_info_card_close_icon).setOnClickListener(this);
        chatBanLayout.setOnClickListener(this);
        voiceMuteLayout.setOnClickListener(this);
        managerLayout.setOnClickListener(this);
        followButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        actionLayout.setOnClickListener(this);
        royalLayout.setOnClickListener(this);
        muteToggleLayout.setOnClickListener(this);
        idText.setOnClickListener(this);
        copyIdIcon.setOnClickListener(this);
        // The follow button stays hidden until a relation response or follow result runs
        // refreshRelationState with 0, 1 or 2.
        followButton.setVisibility(View.GONE);
        // Shows the default avatar right away; the response callbacks replace it when the real URL
        // arrives.
        ImageLoader.loadAvatar(null, avatarIv, true);

        LevelManager.getInstance().addView(this);
        TAFUserInfoApi.DialogUserInfoParam param = getData2();
        if (param != null) {
            if (!TextUtils.isEmpty(param.name)) {
                nickNameText.setText(param.name);
            }
            udbId = param.udbId;
            // The static cache wins over the parameter flag. For example, after setRoomManager
            // succeeds for user 42, a new card for 42 shows the manager role even if its parameter
            // still says false.
            roleText.setText(isRoomManagerCached(param.isRoomManger) ? App.getResources().getString(R.string.br_app_manager_text)
                    : App.getResources().getString(R.string.br_streamer_center_freshfacepopup_fans));

            // The mute gap view follows the same cached manager check as the role text, so both
            // change together.
            findViewById(R.id.voice_room_user_info_card_mute_gap)
                    .setVisibility(isRoomManagerCached(param.isRoomManger) ? View.VISIBLE : View.GONE);
            userName = param.name;
            isRoomManager = param.isRoomManger;
            headUrl = param.headUrl;
            // Scene 3 does not load the target user, because its branch below fills the card from
            // the logged-in account in NLoginApi.
            if (sceneType != 3) loadUserInfoByType(param);
            fromType = param.from;
            userFrom = param.userFrom;
            voiceMute = param.isLantaRenMute;
            // Only reports in scene 2; other scenes return from reportLiveAlert at once.
            reportLiveAlert(param.from, param.userFrom);
        }
        // Scene 1 has no mic actions, so the action button is hidden from the start.
        if (sceneType == 1) {
            actionLayout.setVisibility(View.GONE);
        } else if (sceneType == 2) {
            EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "app_usercard_show", "", "from", "livechat");
            /**邀请连麦**/
            showLiveGuide = PrefStore.getDefault(getContext()).getBoolean("first_live_guide_invite_new", true);
            // The guide and its looping Lottie animation appear only in portrait; dismiss cancels
            // the animation if it is still running.
            if (showLiveGuide && RoomModeManager.getInstance().isPortrait()) {
                //展示第一次连麦引导
                liveGuideView.setVisibility(View.VISIBLE);
                liveGuideAnim.setRepeatCount(ValueAnimator.INFINITE);
                liveGuideAnim.playAnimation();
                liveGuideView.setiClickListener(new OpenLiveGuideLinearLayout.IClickListener() {
                    @Override
                    public void onGuideClick(int guideType) {
                        // Guide type 0 stores the preference at once and clears showLiveGuide, so
                        // dismiss does not write it again.
                        if (guideType == 0) {
                            PrefStore.getDefault(getContext()).putBooleanSync("first_live_guide_invite_new", false);
                            showLiveGuide = false;
                        }
                    }
                });
            }
            // Landscape hides the action button here and again in the scene 2 response, which sets
            // visibility from the same orientation check.
            if (!RoomModeManager.getInstance().isPortrait()) actionLayout.setVisibility(View.GONE);
        } else if (sceneType == 3) {
            // Scene 3 fills avatar, frame, nickname and id from NLoginApi.getUserInfo(), with null
            // or empty fallbacks when no account info is present.
            ImageLoader.loadAvatar(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().avatarUrl : null, avatarIv, true);
            loadAvatarBox(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().dynamicAvatarBoxUrl : null);
            nickNameText.setText(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().nickName : "");
            // The id is wrapped in parentheses, e.g. user id 12345 shows as "(12345)".
            idText.setText(NLoginApi.getUserInfo() != null ? "(" + NLoginApi.getUserInfo().userId + ")" : "");
            // The logged-in user's own card hides ban, manager, mic action, chat and the divider.
            chatBanLayout.setVisibility(View.GONE);
            managerLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else if (sceneType == 4) {
            // Without a parameter, scene 4 stops here, which skips the closing log line; the
            // LevelManager registration above has already happened.
            if (param != null) {
                ImageLoader.loadAvatar(param.headUrl, avatarIv, true);
            } else {
                return;
            }
            // userName was copied from the parameter above; an absent name shows as empty text.
            nickNameText.setText(userName != null ? userName : "");
            chatBanLayout.setVisibility(View.GONE);
            managerLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);

        } else if (sceneType == 5) {
            // Scene 5 shows the voice mute entry and the action button, whose label setMuteState
            // sets from inMic in loadUserInfoByType.
            voiceMuteLayout.setVisibility(View.VISIBLE);
            // On-mic state comes from local LantaRenManager state, not from a server response.
            inMic = LantaRenManager.getInstance().isUserOnMic(param.udbId);
            EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "app_usercard_show", "", "from", "livechat");
            actionLayout.setVisibility(View.VISIBLE);
            // The mute toggle is shown only for an on-mic user, as read from LantaRenManager a
            // line earlier.
            muteToggleLayout.setVisibility(inMic ? View.VISIBLE : View.GONE);
            // voiceMute false shows the mute-open text, true shows the mute-close text; the toggle
            // click sends the opposite of the current value.
            voiceMuteText.setText(!voiceMute ? R.string.voice_room_user_info_mute_open_txt : R.string.voice_room_user_info_mute_close_txt);
            // Scene 5 never offers room manager changes from this card.
            findViewById(R.id.user_info_card_manager_layout).setVisibility(View.GONE);
        }
        Logger2.info("UserInfoDialog", "initView end,headerIv:" + avatarIv);
    }
    /**
     * Static, so it is shared by every card in the process and outlives each dialog; keyed by
     * target udbId and written only when setRoomManager or fireRoomManager succeeds.
     */
    public static HashMap<Long, Boolean> roomManagerCache = new HashMap<>();

    /**
     * Returns the cached role for udbId when present, otherwise the given default. For example, an
     * empty cache with true passed returns true, and a cache holding false for udbId returns false
     * whatever is passed.
     */
    private boolean isRoomManagerCached(boolean defaultValue) {
        return roomManagerCache.get(udbId) == null ? defaultValue : roomManagerCache.get(udbId);
    }

    /**
     * Starts the scene's requests; each response callback writes into the views and fields. Scene
     * 3 has no branch here, and a failed mic invite in onClick calls this again to refresh the
     * card state.
     */
    private void loadUserInfoByType(TAFUserInfoApi.DialogUserInfoParam param) {
        if (sceneType == 1) {
            // Scene 1 passes the user id first and the room id, read from GalneNexPrefs.roomId,
            // second.
            addDisposable(OpenLiveApi.getUserInfoCard2(param.udbId, GalneNexPrefs.roomId.get().longValue()).subscribe(new Consumer<GetUserInfoCardRsp>() {
                @Override
                public void accept(GetUserInfoCardRsp getUserInfoCardRsp) throws Exception {
                    // The card changes only when tClickedInfo is present, and the error consumer
                    // below is empty, so a failed request leaves the placeholder avatar and
                    // parameter name on screen.
                    if (getUserInfoCardRsp != null) {
                        if (getUserInfoCardRsp.tClickedInfo != null) {
                            ImageLoader.loadAvatar(getUserInfoCardRsp.tClickedInfo.sAvatarUrl, avatarIv, true);
                            nickNameText.setText(getUserInfoCardRsp.tClickedInfo.getSNickName() + "");
                            idText.setText("(" + getUserInfoCardRsp.tClickedInfo.lNimoId + ")");
                            // A non-zero iIsChatBannedInRoom counts as banned; the text switches
                            // to the cancel label, and a click on the chat layout then confirms an
                            // unban instead of choosing a duration.
                            chatBanned = getUserInfoCardRsp.iIsChatBannedInRoom != 0;
                            if (!chatBanned) {
                                chatBanText.setText(R.string.br_room_userinfocard_bantochat);
                            } else {
                                chatBanText.setText(R.string.br_orms_cancel_text);
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            }));
            // These three requests run without a fixed order. bindUserInfo also sets nickname and
            // id, the id without parentheses, so whichever callback runs last decides the shown
            // text.
            loadRelation(param);
            loadSomeoneUserInfo(param);
            loadRoyalLevel(param);
        } else if (sceneType == 2) {
            // Scene 2 calls getShowUserInfo with the room id first and the user id second, the
            // reverse of the scene 1 call.
            addDisposable(OpenLiveApi.getShowUserInfo(GalneNexPrefs.roomId.get().longValue(), param.udbId)
                    .subscribe(new Consumer<GetShowUserInfoRsp>() {
                        @Override
                        public void accept(GetShowUserInfoRsp getShowUserInfoRsp) throws Exception {
                            if (getShowUserInfoRsp != null) {
                                if (getShowUserInfoRsp.getTRsp() != null) {
                                    if (getShowUserInfoRsp.getTRsp().getTUserInfo() != null) {
                                        userInfo = getShowUserInfoRsp.getTRsp().getTUserInfo();
                                        ImageLoader.loadAvatar(getShowUserInfoRsp.getTRsp().getTUserInfo().sAvatarUrl, avatarIv, true);
                                        loadAvatarBox(getShowUserInfoRsp.getTRsp().getTUserInfo().sDynamicAvatarBoxUrl);
                                        nickNameText.setText(getShowUserInfoRsp.getTRsp().getTUserInfo().getSNickName());
                                        idText.setText("(" + getShowUserInfoRsp.getTRsp().getTUserInfo().lUidLocal + ")");
                                        // Orientation is checked again when the response arrives,
                                        // so landscape keeps the mic action hidden.
                                        if (!RoomModeManager.getInstance().isPortrait()) {
                                            actionLayout.setVisibility(View.GONE);
                                        } else {
                                            actionLayout.setVisibility(View.VISIBLE);
                                        }
                                        // Stores the three mic flags that onClick reads to choose
                                        // kick, cancel invite, accept request or invite.
                                        inMic = getShowUserInfoRsp.bInMc;
                                        inWait = getShowUserInfoRsp.bInWait;
                                        beInvited = getShowUserInfoRsp.bBeInv;
                                        chatBanned = getShowUserInfoRsp.iIsChatBannedInRoom != 0;
                                        if (!chatBanned) {
                                            chatBanText.setText(R.string.br_room_userinfocard_bantochat);
                                        } else {
                                            chatBanText.setText(R.string.br_orms_cancel_text);
                                        }
                                        // Passes the same three values just stored, so the label
                                        // always matches what onClick will do.
                                        setActionButton(getShowUserInfoRsp.bInMc, getShowUserInfoRsp.bInWait, getShowUserInfoRsp.bBeInv);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
            loadRelation(param);
            loadSomeoneUserInfo(param);
            loadRoyalLevel(param);
        } else if (sceneType == 4) {
            // Scene 4 loads basic info through LiveRoomRequests with both udbId and userId, and
            // shows any failure as an error toast.
            if (param == null) return;
            addDisposable(LiveRoomRequests.getUserInfo(param.udbId, param.userId)
                    .subscribe(new Consumer<GetUserInfoRsp>() {
                        @Override
                        public void accept(GetUserInfoRsp getUserInfoRsp) throws Exception {
                            if (getUserInfoRsp != null) {
                                if (getUserInfoRsp.getTUserInfo() != null) {
                                    ImageLoader.loadAvatar(getUserInfoRsp.getTUserInfo().sAvatarUrl, avatarIv, true);
                                    nickNameText.setText(getUserInfoRsp.getTUserInfo().getSNickName());
                                    idText.setText("(" + getUserInfoRsp.getTUserInfo().lUidLocal + ")");
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ErrorHandler.showErrorToast(throwable);
                        }
                    }));
            // Scene 4 also runs the relation, detail and royal level requests through
            // loadAllUserInfo.
            loadAllUserInfo(param);
        } else if (sceneType == 5) {
            /*语音房用户资料卡*/
            inMic = LantaRenManager.getInstance().isUserOnMic(param.udbId);
            setMuteState(inMic);
            loadRelation(param);
            loadRoyalLevel(param);
            // The scene 5 response fills the same profile fields as scene 2 plus
            // iIsVoiceBannedInRoom; it does not touch the mic flags or the action button.
            addDisposable(OpenLiveApi.getShowUserInfo(GalneNexPrefs.roomId.get().longValue(), param.udbId)
                    .subscribe(new Consumer<GetShowUserInfoRsp>() {
                        @Override
                        public void accept(GetShowUserInfoRsp getShowUserInfoRsp) throws Exception {
                            if (getShowUserInfoRsp != null) {
                                if (getShowUserInfoRsp.getTRsp() != null) {
                                    if (getShowUserInfoRsp.getTRsp().getTUserInfo() != null) {
                                        userInfo = getShowUserInfoRsp.getTRsp().getTUserInfo();
                                        ImageLoader.loadAvatar(getShowUserInfoRsp.getTRsp().getTUserInfo().sAvatarUrl, avatarIv, true);
                                        loadAvatarBox(getShowUserInfoRsp.getTRsp().getTUserInfo().sDynamicAvatarBoxUrl);
                                        nickNameText.setText(getShowUserInfoRsp.getTRsp().getTUserInfo().getSNickName());
                                        idText.setText("(" + getShowUserInfoRsp.getTRsp().getTUserInfo().lUidLocal + ")");
                                        chatBanned = getShowUserInfoRsp.iIsChatBannedInRoom != 0;
                                        voiceBanned = getShowUserInfoRsp.iIsVoiceBannedInRoom != 0;
                                        if (!chatBanned) {
                                            chatBanText.setText(R.string.br_room_userinfocard_bantochat);
                                        } else {
                                            chatBanText.setText(R.string.br_orms_cancel_text);
                                        }
                                        // voiceBanned false shows the mute label and true shows
                                        // the cancel label, matching the two branches of
                                        // onMuteClick.
                                        if (!voiceBanned) {
                                            muteText.setText(R.string.voice_room_mute);
                                        } else {
                                            muteText.setText(R.string.voice_room_mute_cancel);
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    /**
     * Runs the same relation, detail and royal level requests that scenes 1 and 2 start inline.
     */
    private void loadAllUserInfo(TAFUserInfoApi.DialogUserInfoParam param) {
        loadRelation(param);
        loadSomeoneUserInfo(param);
        loadRoyalLevel(param);
    }

    /**
     * Uses only the first entry of the user view list; a null response, null inner object or empty
     * list leaves the card unchanged, and errors are only printed.
     */
    private void loadSomeoneUserInfo(TAFUserInfoApi.DialogUserInfoParam param) {
        addDisposable(NimoUserApi.getSomeOneUserInfo2(param.udbId)
                .subscribe(new Consumer<GetSomeOneUserInfoRsp>() {
                    @Override
                    public void accept(GetSomeOneUserInfoRsp response) throws Exception {
                        if (response != null) {
                            if (response.getData() != null) {
                                if (response.getData().getResult() != null) {
                                    if (response.getData().getResult().getUserViewList() != null) {
                                        GetSomeOneUserInfoRsp.DataBean data = response.getData();
                                        if (data != null && data.getResult().getUserViewList().size() > 0) {
                                            GetSomeOneUserInfoRsp.DataBean.ResultBean.UserViewListBean userInfoBean = data.getResult().getUserViewList().get(0);
                                            bindUserInfo(userInfoBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Builds the decoration key with Locale.US so the digits stay ASCII. For example, level 3
     * gives "25018_3", and DecorationIconManager maps that key to an image URL. An empty URL hides
     * both royal icons. Otherwise the level badge is looked up by name, e.g. "ic_card_royal_3",
     * and any exception from that lookup is caught and printed.
     */
    private void loadRoyalLevel(TAFUserInfoApi.DialogUserInfoParam param) {
        if (param == null) return;
        addDisposable(LiveRoomRequests.getUserRoyalLevel2(param.udbId)
                .subscribe(new Consumer<UserRoyalLevelRsp>() {
                    @Override
                    public void accept(UserRoyalLevelRsp noKongWupResponseForDelayRelease) throws Exception {
                        if (noKongWupResponseForDelayRelease == null
                                || noKongWupResponseForDelayRelease.getData() == null
                                || noKongWupResponseForDelayRelease.getData().getResult() == null) {
                            return;
                        }
                        UserRoyalLevelRsp.DataBean.ResultBean info = noKongWupResponseForDelayRelease.getData().getResult();
                        String level = String.format(Locale.US, "%d_%d" ,25018, info.getLevel());
                        if (TextUtils.isEmpty(level)) return;
                        new StringBuilder().append("rwalden getRoyalLevel level : ").append(level).append("      udb : ")
                                .append(info.getUdbUserId());
                        String url = DecorationIconManager.getInstance().getIconUrl(level);
                        new StringBuilder().append("rwalden getRoyalLevel url : ").append(url);
                        if (!TextUtils.isEmpty(url)) {
                            royalIcon.setVisibility(View.VISIBLE);
                            ImageLoader.loadImage(url, royalIcon);
                            royalLevelIcon.setVisibility(View.VISIBLE);
                            try {
                                royalLevelIcon.setImageResource(App.get().getResources().getIdentifier(
                                        "ic_card_royal_" + info.getLevel(), "drawable", App.getPackageName()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            royalIcon.setVisibility(View.GONE);
                            royalLevelIcon.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        new StringBuilder().append("rwalden getRoyalLevel throwable : ").append(throwable);
                    }
                }));
    }

    /**
     * Asks for the relation between the logged-in user and the target. A null response is ignored
     * and errors are only printed, so relationState stays -1 and the follow button stays hidden.
     */
    private void loadRelation(TAFUserInfoApi.DialogUserInfoParam param) {
        addDisposable(FollowRelationApi.getRelationShipAndFanCountInfo(NLoginApi.getUdbId(), param.udbId)
                .subscribe(new Consumer<GetRelationShipAndFanCountRsp>() {
                    @Override
                    public void accept(GetRelationShipAndFanCountRsp response) throws Exception {
                        if (response == null) return;
                        relationState = response.relationship;
                        refreshRelationState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 刷新关注或者互粉按钮的状态:
     * 0:未关注
     * 1:已关注
     * 2:互粉
     */
    private void refreshRelationState() {
        // Values other than 0, 1 and 2 leave the button as it was.
        if (relationState == 0) {
            setFanState(relationText);
        } else if (relationState == 1) {
            setFollowedState(relationText);
        } else if (relationState == 2) {
            setFriendState(relationText);
        }
    }


    /**
     * Shows the follow label with the br_follow icon and 5 dp padding. Scenes 1, 2 and 5 use the
     * chat follow background with br_5a5a5a text; the other scenes use the follow background with
     * white text.
     */
    private void setFanState(TextView relationText) {
        followButton.setVisibility(View.VISIBLE);
        relationText.setText(getContext().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_tab_fun_text));
        relationText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.br_follow), null, null, null);
        relationText.setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 5));
        if (sceneType != 2 && sceneType != 1 && sceneType != 5) {
            followButton.setBackground(getContext().getResources().getDrawable(R.drawable.br_user_info_card_follow_shape_bg));
            relationText.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.im.R.color.white));
        } else {
            followButton.setBackground(getContext().getResources().getDrawable(R.drawable.br_user_info_card_chat_follow_shape_bg));
            relationText.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_5a5a5a));
        }
    }


    /**
     * Shows the followed label in white, removes any icon left by setFanState, and switches to the
     * already-followed background.
     */
    private void setFollowedState(TextView relationText) {
        followButton.setVisibility(View.VISIBLE);
        relationText.setText(getContext().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_has_follow));
        relationText.setTextColor(getContext().getResources().getColor(com.dallevex.nimo.im.R.color.white));
        relationText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        followButton.setBackground(getContext().getResources().getDrawable(R.drawable.br_user_info_card_follow_already_shape_bg));
    }


    /**
     * Clears the text so only the friendship icon shows, and sets padding back to 0 because
     * setFanState may have left 5 dp.
     */
    private void setFriendState(TextView relationText) {
        followButton.setVisibility(View.VISIBLE);
        relationText.setText("");
        relationText.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(com.dallevex.nimo.imnimoimpl.R.drawable.br_friendship_friend_white), null, null, null);
        relationText.setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 0));
        followButton.setBackground(getContext().getResources().getDrawable(R.drawable.br_user_info_card_follow_already_shape_bg));
    }


    /**
     * Precedence is on mic, then invited, then waiting, then none. For example, isInMc true with
     * isBeInvited true shows the kick label, which matches the order of checks in onClick.
     */
    private void setActionButton(boolean isInMc, boolean isInWait, boolean isBeInvited) {
        if (isInMc) {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_cancel_bg);
            actionText.setText(App.get().getString(R.string.br_util_livelinkkick_text));
        } else if (isBeInvited) {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_alert_bg);
            actionText.setText(App.get().getString(R.string.br_util_clickstreaminvitatment_text));
        } else if (isInWait) {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_alert_gray_bg);
            actionText.setText(App.get().getString(R.string.br_user_applyconnectmic_text));
        } else {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_alert_gray_bg);
            actionText.setText(App.get().getString(R.string.br_util_sendmicinvitatment_text));
        }
    }

    /**
     * Voice room version with two states only: the kick label when on mic, otherwise the invite
     * label.
     */
    private void setMuteState(boolean isInMic) {
        if (isInMic) {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_cancel_bg);
            actionText.setText(App.get().getString(R.string.br_util_livelinkkick_text));
        } else {
            actionLayout.setBackgroundResource(R.drawable.br_user_info_card_invite_alert_gray_bg);
            actionText.setText(App.get().getString(R.string.br_util_sendmicinvitatment_text));
        }
    }

    /**
     * Fills sex, the authenticated badge, the avatar frame, the nickname and the id. The badge is
     * only ever shown here, never hidden, and the id is written without the parentheses that the
     * other callbacks add.
     */
    private void bindUserInfo(GetSomeOneUserInfoRsp.DataBean.ResultBean.UserViewListBean userInfoBean) {
        if (userInfoBean == null) return;
        sex = userInfoBean.getSex();
        if (sex == 1) {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.br_common_male));
        } else if (sex == 2) {
            sexIcon.setVisibility(View.VISIBLE);
            sexIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.br_common_female));
        } else {
            sexIcon.setVisibility(View.GONE);
        }
        //顯示認證的圖標
        if (userInfoBean.getAuthenticatedAnchor() == 1) {
            authenticatedIcon.setVisibility(View.VISIBLE);
        }
        loadAvatarBox(userInfoBean.dynamicAvatarBoxUrl);
        nickNameText.setText(userInfoBean.getNickName() != null ? userInfoBean.getNickName() : "");
        idText.setText(userInfoBean.getUserId() + "");
    }

    /**
     * A null or empty URL hides the frame, so a user without a frame never keeps one from an
     * earlier response.
     */
    private void loadAvatarBox(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            avatarBoxIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(imgUrl, avatarBoxIcon);
        } else {
            avatarBoxIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Called by LevelManager; only scene 3 uses it. Null data hides the level view; otherwise the
     * medal image loads with a placeholder and the level number is shown as text, e.g. 12 as "12".
     */
    @Override
    public void updateLevel(LevelData data) {
        if (sceneType != 3) return;
        if (levelIconView != null && levelIconView.getContentLayout() != null) {
            if (data != null) {
                levelIconView.setVisibility(View.VISIBLE);
                levelIconView.getContentLayout().setVisibility(View.VISIBLE);
                ImageLoader.loadWithPlaceholder(data.medal, levelIconView.getLevelImg(), com.dallevex.nimo.imnimoimpl.R.drawable.br_icon);
                levelIconView.getLevelText().setText("" + data.level);
            } else {
                levelIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the clicked view id. The voice mute layout is checked after the else-if chain,
     * and the mic and follow branches rely on fields that earlier responses stored.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.user_info_card_close_icon) {
            dismiss();
        } else if (vid == R.id.user_info_card_chat_layout) {
            // If not banned, opens the duration picker with the parameter's listener, or null when
            // there is none. If banned, asks for confirmation and then calls unbanChatUser.
            if (!chatBanned) {
                showTimeChoice(getData2() != null && getData2().listener != null ? getData2().listener : null);
            } else {
                DialogManager.with(getContext())
                        .setDialog(ConfirmDialog.class)
                        .setMessageRes(R.string.br_blockchat_cancle_text)
                        .setConfirmText(getContext().getString(R.string.br_main_forbid_allow_talking_2))
                        .setCancelText(getContext().getString(R.string.cancel))
                        .setConfirmListener(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                unbanChatUser();
                                dialog.dismiss();
                            }
                        }).show();
            }
        } else if (vid == R.id.user_info_card_manager_layout) {
            // The cached role chooses between removing and adding the manager; both paths use
            // getRoomIdValue for the room and close this card when the request ends.
            if (isRoomManagerCached(isRoomManager)) {
                DialogManager.with(getContext()).setParams(config)
                        .setDialog(ConfirmDialog.class)
                        .setMessage(SystemUtil.formatString(App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_cancel_text), userName))
                        .setConfirmListener(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                // The room id here comes from getRoomIdValue
                                // (LiveConfigProperties), not from GalneNexPrefs like the other
                                // room calls.
                                addDisposable(RoomManagerApi.fireRoomManager(udbId, getRoomIdValue())
                                        .subscribe(new Consumer<TafNoReturnRsp>() {
                                            @Override
                                            public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                                                ToastUtil2.showText(App.getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_streamer_center_cancelmanager_popup), Toast.LENGTH_SHORT);
                                                EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "room_manager_cancel", "");
                                                // Caching false means the next card for this user
                                                // shows the fan role and offers to add the manager
                                                // again.
                                                roomManagerCache.put(udbId, false);
                                                dismiss();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                                ToastUtil2.showMessage(App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_cancelfail_text));
                                                dismiss();
                                            }
                                        }));
                                // The confirm dialog closes right away, while this card stays open
                                // until the request succeeds or fails.
                                dialog.dismiss();
                            }
                        }).setConfirmText(App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_remove_confirm))
                        .setCancelText(App.getString(R.string.cancel)).show();
            } else {
                DialogManager.with(getContext()).setParams(config)
                        .setDialog(ConfirmDialog.class)
                        .setMessage(SystemUtil.formatString(App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_set_text), userName))
                        .setConfirmListener(new OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                addDisposable(RoomManagerApi.setRoomManager(udbId, getRoomIdValue())
                                        .subscribe(new Consumer<TafNoReturnRsp>() {
                                            @Override
                                            public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                                                EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "room_manager_set", "");
                                                ToastUtil2.showText(App.getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_streamer_center_addmanager_popup), Toast.LENGTH_SHORT);
                                                // Caching true means the next card for this user
                                                // shows the manager role and offers removal.
                                                roomManagerCache.put(udbId, true);
                                                dismiss();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                                // TafException codes 619, 616 and 617 each show
                                                // their own string; any other Taf code shows
                                                // nothing. Non-Taf errors go to ErrorHandler, and
                                                // the card closes in every case.
                                                if (throwable instanceof TafException) {
                                                    switch (((TafException) throwable).code) {
                                                        case 619:
                                                            ToastUtil2.showMessage(App.getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_enough_text));
                                                            break;
                                                        case 616:
                                                            ToastUtil2.showMessage(App.getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_self_text));
                                                            break;
                                                        case 617:
                                                            ToastUtil2.showMessage(App.getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_streamer_center_addmanager_repeat));
                                                            break;
                                                    }
                                                } else {
                                                    ErrorHandler.showErrorToast(throwable);
                                                }
                                                dismiss();
                                            }
                                        }));
                                dialog.dismiss();
                            }
                        }).setConfirmText(App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_manager_addbutton_text))
                        .setCancelText(App.getString(R.string.cancel)).show();
            }
        } else if (vid == R.id.user_info_card_copy_icon || vid == R.id.user_info_card_user_id_text) {
            //复制用户id
            CommonUtil2.copyToClipboard(App.get(), idText.getText().toString());
            // Copies idText exactly as shown, so the clipboard may hold "(12345)" or "12345"
            // depending on which callback wrote it last; the success toast shows without checking
            // the copy.
            ToastUtil2.showTextRes(R.string.engagement_group_copy_succeed);
        } else if (vid == R.id.user_info_card_royal_layout) {
            // Opens the royal page with the current language code appended to
            // BaseConstant.ROYAL_URL.
            UserWebViewActivity.launch(getContext(), "from_normal", UrlUtils.appendLangParam(BaseConstant.ROYAL_URL, RequestHeaders.getLanguageCode()));
        } else if (vid == R.id.user_info_card_follow_layout) {
            // While relationState is still -1 the button is hidden and this branch does nothing.
            if (relationState == 0) {    //没有关注主播
                onFollowClick(udbId);
            } else if (relationState == 1 || relationState == 2) {  //已经关注主播/已经是朋友
                showFollowGuide(udbId);
            }
        } else if (vid == R.id.user_info_card_chat_button) {  //私聊
            // Builds a conversation for the target using the cached name and avatar, with session
            // type 3.
            MsgConversationModel conversationModel = new MsgConversationModel();
            conversationModel.setSessionId(udbId);
            conversationModel.setSTitle(userName);
            conversationModel.setSPic(headUrl);
            conversationModel.setISessionType(3);
            // Scenes 1, 2 and 5 open the message center at position 0 for the target; scene 4
            // opens the chat detail dialog with the constructor's context. Every scene then
            // reports the event and closes the card.
            if (sceneType == 2 || sceneType == 1 || sceneType == 5) {
                IIMApi imService = ServiceCenter.instance().getService(IIMApi.class);
                if (imService != null) {
                    // If the IM service is not registered, nothing opens but the event is still
                    // reported and the card still closes.
                    imService.startMsgCenterActivityForPosition(getContext(), conversationModel.getSessionId(), 0, UserMgr.getInstance().getUserUdbId());
                }
            } else if (sceneType == 4) {
                IIMApi imService = ServiceCenter.instance().getService(IIMApi.class);
                if (imService != null) {
                    imService.startChatDetailDialog(context, conversationModel, -1);
                }
            }
            EventTracker.reportEvent(NLoginApi.getUdbId(), "app_usercard_chat", "");
            dismiss();
        } else if (vid == R.id.user_info_card_action_layout) {
            // The voice room uses LantaRenManager for mic control. The card closes on success or
            // failure, and the return keeps the live-room branches below from running.
            if (sceneType == 5) {
                // inMic was read from LantaRenManager when the card loaded, so a state change
                // after that is not seen here.
                if (inMic) {
                    LantaRenManager.getInstance().kickUser(udbId, new Consumer<Void>() {
                        @Override
                        public void accept(Void roomUserRole) throws Exception {
                            dismiss();
                        }
                    }, new Consumer<ServerError>() {
                        @Override
                        public void accept(ServerError serverError) throws Exception {
                            Logger2.error("LantaRenMgr_", serverError.msg);
                            dismiss();
                        }
                    });
                } else {
                    LantaRenManager.getInstance().inviteUser(userName, -1, udbId, new Consumer<Void>() {
                        @Override
                        public void accept(Void roomUserRole) throws Exception {
                            dismiss();
                        }
                    }, new Consumer<ServerError>() {
                        @Override
                        public void accept(ServerError serverError) throws Exception {
                            Logger2.error("LantaRenMgr_", serverError.msg);
                            dismiss();
                        }
                    });
                }
                return;
            }
            // Live room kick. The response consumer shows sErrMsg when non-empty and otherwise the
            // br_kickmiccommon_fail string; both consumers close the card.
            if (inMic) {  //踢人下麦
                OpenLiveApi.kickMcUser(GalneNexPrefs.roomId.get().longValue(), udbId)
                        .subscribe(new Consumer<KickMCUserRsp>() {
                            @Override
                            public void accept(KickMCUserRsp kickMCUserRsp) throws Exception {
                                if (kickMCUserRsp != null && !TextUtils.isEmpty(kickMCUserRsp.sErrMsg)) {
                                    ToastUtil2.showText(kickMCUserRsp.sErrMsg, Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtil2.showText(App.get().getString(R.string.br_kickmiccommon_fail), Toast.LENGTH_SHORT);
                                }
                                EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "user_info_out_mic_click", "");
                                dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismiss();
                            }
                        });
            } else if (beInvited) {  //取消邀请
                // Arguments go in the order user id, room id, the reverse of kickMcUser. A null
                // response shows the fail string and closes the card.
                OpenLiveApi.cancelInvitation(udbId, GalneNexPrefs.roomId.get().longValue())
                        .subscribe(new Consumer<InvitaCancelRsp>() {
                            @Override
                            public void accept(InvitaCancelRsp invitaCancelRsp) throws Exception {
                                if (invitaCancelRsp == null) {
                                    ToastUtil2.showText(App.get().getString(R.string.br_kickmiccommon_fail), Toast.LENGTH_SHORT);
                                    dismiss();
                                    return;
                                }

                                String errMsg = invitaCancelRsp.sErrMsg;
                                // Fallback text when sErrMsg is empty: codes 1, 2 and 4 use the
                                // fail string alone, while 3 and 5 put the code in front, e.g. "3"
                                // followed by the fail text. Any other code keeps sErrMsg as it
                                // came, and the toast is shown anyway.
                                if ((invitaCancelRsp.getIRet() == 1) || (invitaCancelRsp.getIRet() == 2)
                                        || (invitaCancelRsp.getIRet() == 4)) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = App.get().getString(R.string.br_kickmiccommon_fail);
                                    }

                                } else if (invitaCancelRsp.getIRet() == 3) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = invitaCancelRsp.getIRet() + App.get().getString(R.string.br_kickmiccommon_fail);
                                    }
                                } else if (invitaCancelRsp.getIRet() == 5) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = invitaCancelRsp.getIRet() + App.get().getString(R.string.br_kickmiccommon_fail);
                                    }
                                }

                                ToastUtil2.showText(errMsg, Toast.LENGTH_SHORT);
                                EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "user_info_cancle_mic_click", "");
                                dismiss();
                                Logger2.log("invitaCancelRsp state=" + invitaCancelRsp.getIRet());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismiss();
                                throwable.printStackTrace();
                            }
                        });
            } else if (inWait) {  //同意观众连麦
                // The McUser starts with udbId, and its id is then replaced by
                // userInfo.getLUserId() when the show-info response has stored a user record.
                McUser mcUser = new McUser();
                mcUser.setLUid(udbId);
                if (null != userInfo) {
                    mcUser.setLUid(userInfo.getLUserId());
                    mcUser.setSName(userInfo.getSNickName());
                    mcUser.setSImageUrl(userInfo.getSAvatarUrl());
                    mcUser.setISex(userInfo.getISex());
                }

                // The true argument sends an accept for the pending mic request.
                OpenLiveApi.sendMcRequestResult(mcUser, GalneNexPrefs.roomId.get().longValue(), true)
                        .subscribe(new Consumer<McReqResultRsp>() {
                            @Override
                            public void accept(McReqResultRsp mcReqResultRsp) throws Exception {
                                if (mcReqResultRsp == null) {
                                    ToastUtil2.showText(App.get().getString(R.string.br_kickmiccommon_fail), Toast.LENGTH_SHORT);
                                    dismiss();
                                    return;
                                }

                                String errMsg = mcReqResultRsp.sErrMsg;
                                // Fallback text for an empty sErrMsg: 1 uses the state error
                                // string, 2 the stream fail string, and 3 the code followed by the
                                // fail string. The tip shows in every case, even when errMsg is
                                // still empty.
                                if (mcReqResultRsp.getIRet() == 1) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = App.get().getString(R.string.br_user_connectmicstateerror_text);
                                    }
                                } else if (mcReqResultRsp.getIRet() == 2) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = App.get().getString(R.string.br_util_clickstreamfail_text);
                                    }
                                } else if (mcReqResultRsp.getIRet() == 3) {
                                    if (TextUtils.isEmpty(errMsg)) {
                                        errMsg = mcReqResultRsp.getIRet() + App.get().getString(R.string.br_kickmiccommon_fail);
                                    }
                                }
                                ToastUtil2.showTip(errMsg);
                                Logger2.log("sendMcReqResult state=" + mcReqResultRsp.getIRet());
                                dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismiss();
                            }
                        });
            } else {  //邀请连麦
                OpenLiveApi.inviteUpMc(udbId, GalneNexPrefs.roomId.get().longValue())
                        .subscribe(new Consumer<InvitaUpMcRsp>() {
                            @Override
                            public void accept(InvitaUpMcRsp invitaUpMcRsp) throws Exception {
                                if (invitaUpMcRsp == null) {
                                    ToastUtil2.showText(App.get().getString(R.string.br_kickmiccommon_fail), Toast.LENGTH_SHORT);
                                    dismiss();
                                    return;
                                }

                                // iRet 0 shows the success toast; any other value shows a failure
                                // tip and reloads the card data.
                                if (invitaUpMcRsp.iRet == 0) { // 连麦邀请成功
                                    ToastUtil2.showText(App.get().getString(R.string.br_util_clickstreamid_success_text), Toast.LENGTH_SHORT);
                                } else { // 连麦邀请失败
                                    // Maps codes 1 to 5 to string resources; a code outside that
                                    // range keeps 0, and the generic text below is used instead.
                                    int tipText = 0;
                                    if (invitaUpMcRsp.getIRet() == 1) {
                                        tipText = R.string.br_util_clickstreamfail_text;
                                    } else if (invitaUpMcRsp.getIRet() == 2) {
                                        tipText = R.string.br_kickmiccommon_fail;
                                    } else if (invitaUpMcRsp.getIRet() == 3) {
                                        tipText = R.string.br_user_connectmicstateerror_text;
                                    } else if (invitaUpMcRsp.getIRet() == 4) {
                                        tipText = R.string.br_kickmiccommon_fail;
                                    } else if (invitaUpMcRsp.getIRet() == 5) {
                                        tipText = R.string.audience_has_reject_the_invitation;
                                    }
                                    if (UserInfoDialog.this.getData2() != null) {
                                        // Reloads through the current scene's requests so the mic
                                        // flags and button label reflect the server after a failed
                                        // invite.
                                        loadUserInfoByType(UserInfoDialog.this.getData2());
                                    }

                                    // The server message wins. Otherwise the mapped resource is
                                    // used, or for an unmapped code such as 7 the text "[7]Invite
                                    // failed".
                                    String errMsg = invitaUpMcRsp.sErrMsg;
                                    if (TextUtils.isEmpty(errMsg)) {
                                        if (tipText != 0) {
                                            errMsg = ResourceUtil.getString(App.get(), tipText);
                                        } else {
                                            errMsg = "[" + invitaUpMcRsp.iRet + "]Invite failed";
                                        }
                                    }
                                    ToastUtil2.showTip(errMsg);
                                    Logger2.info("UserLink", "invitaUpMc success,retCode:" + invitaUpMcRsp.iRet + "  errMs:" + errMsg);
                                }
                                // The invite click is reported, and only in scene 2, for success
                                // and for non-zero codes; a thrown error skips it.
                                reportInviteClick(fromType);
                                dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ErrorHandler.showErrorToast(throwable);
                                dismiss();
                                Logger2.info("UserLink", "invitaUpMc error,retCode:" + throwable.getMessage());
                            }
                        });
            }
        } else if (vid == R.id.user_info_card_voice_mute_toggle_layout) {
            // Falls back to user id 0 when there is no parameter. The request asks for the
            // opposite of voiceMute, and the card closes without waiting for the result.
            long targetUdbId = getData2() != null ? getData2().udbId : 0;
            LantaRenManager.getInstance().muteUserDetailed(targetUdbId, 0L, !voiceMute, new Consumer<Void>() {
                @Override
                public void accept(Void result) throws Exception {
                    voiceMute = !voiceMute;
                }
            }, new Consumer<ServerError>() {
                @Override
                public void accept(ServerError serverError) throws Exception {
                    ToastUtil2.showTip(serverError.msg);
                }
            });
            dismiss();
        }

        // Outside the else-if chain, but it only runs for this id, so no other branch has already
        // run.
        if (vid == R.id.user_info_card_voice_mute_layout) {
            onMuteClick();
        }
    }


    /**
     * 禁麦、解除禁麦点击
     */
    private void onMuteClick() {
        // Unbanned users get the duration picker with the voice mute title; the chosen values go
        // to lantaRenBan2.
        if (!voiceBanned) {    //没有被禁麦，则弹窗选择禁麦时长
            showTimeChoiceDialog(new TAFUserInfoApi.ChoiseTimeListener() {

                @Override
                public void resultTime(long index, long endTime) {
                    // The index value handed to resultTime is sent as the first argument of
                    // lantaRenBan2, and is also the user that gets kicked afterward.
                    OpenLiveApi.lantaRenBan2(index, GalneNexPrefs.roomId.get().longValue(), endTime).subscribe(new Consumer<LantaRenBanRsp>() {
                        @Override
                        public void accept(LantaRenBanRsp lantaRenBanRsp) throws Exception {
                            // A non-zero iCode shows the code with the network error text, e.g.
                            // "[5]   " followed by that text, and skips the kick.
                            if (lantaRenBanRsp.iCode != 0) {
                                BaseApi.getApi(IToastApi.class).showMedium("[" + lantaRenBanRsp.iCode + "]" + "   " + App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_network_error_txt));
                                return;
                            }
                            Logger2.info("LantaRenMgr_", "lantaRenBan uid：" + index + " success，isMC:" + inMic);
                            // inMic is read when the ban succeeds; an on-mic user is also kicked
                            // through LantaRenManager, and the kick result is only logged.
                            if (inMic) {
                                LantaRenManager.getInstance().kickUser(index, new Consumer<Void>() {
                                    @Override
                                    public void accept(Void roomUserRole) throws Exception {
                                        Logger2.info("LantaRenMgr_", "kickUser udbId:" + index + " success");
                                    }
                                }, new Consumer<ServerError>() {
                                    @Override
                                    public void accept(ServerError serverError) throws Exception {
                                        Logger2.error("LantaRenMgr_", "lantaRenBan uid：" + index + ",e:" + serverError.msg);
                                    }
                                });
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ErrorHandler.showErrorToast(throwable);
                            Logger2.error("LantaRenMgr_", "lantaRenBan uid：" + index + ",e:" + throwable.getMessage());
                        }
                    });
                }
            }, getContext().getString(R.string.voice_room_mute_dialog_title));
        } else {    //解除禁麦
            // For a banned user, confirming sends the lift request with udbId and the room id from
            // GalneNexPrefs.
            DialogManager.with(getContext()).setDialog(ConfirmDialog.class).setMessageRes(R.string.voice_room_mute_cancel_tips)
                    .setConfirmText(getContext().getString(R.string.voice_room_mute_cancel)).setCancelText(getContext().getString(R.string.cancel))
                    .setConfirmListener(new OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View clicked) {
                            // A failed lift-ban is shown as a toast. Both dialogs close without
                            // waiting for it.
                            OpenLiveApi.lantaRenLiftBan2(udbId, GalneNexPrefs.roomId.get().longValue()).subscribe(new Consumer<LantaRenLiftBanRsp>() {
                                //解除禁麦成功
                                @Override
                                public void accept(LantaRenLiftBanRsp lantaRenLiftBanRsp) throws Exception {
                                    // A non-zero iCode is shown with the network error text; iCode
                                    // 0 shows nothing.
                                    if (lantaRenLiftBanRsp.iCode != 0) {
                                        BaseApi.getApi(IToastApi.class).showMedium("[" + lantaRenLiftBanRsp.iCode + "]" + "   " + App.getString(com.dallevex.nimo.imnimoimpl.R.string.br_network_error_txt));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ErrorHandler.showErrorToast(throwable);
                                    Logger2.error("LantaRenMgr_", "lantaRenLiftBan uid：" + udbId + ",e:" + throwable.getMessage());
                                }
                            });
                            dialog.dismiss();
                            dismiss();
                        }
                    }).show();
        }
    }
    /**
     * Falls back to user id 0 when there is no parameter. The success consumer logs iCode without
     * checking it, posts UnForbidSpeakEvent for the target, and closes the card; failures also
     * close it.
     */
    private void unbanChatUser() {
        long targetUdbId = getData2() != null ? getData2().udbId : 0;

        addDisposable(OpenLiveApi.banUserMessage(targetUdbId, GalneNexPrefs.roomId.get().longValue())
                .subscribe(new Consumer<LifBanUserMessageRsp>() {
                    @Override
                    public void accept(LifBanUserMessageRsp rsp) throws Exception {
                        Logger2.log("lifBanUserMessage icode=" + rsp.iCode);
                        EventBusUtil.post(new EBMessage.UnForbidSpeakEvent(targetUdbId));
                        dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger2.log("lifBanUserMessage e:" + throwable.getMessage());
                        dismiss();
                    }
                }));
    }

    /**
     * Reads the room id from LiveConfigProperties; any exception while reading or parsing is
     * printed and 0 is returned.
     */
    private long getRoomIdValue() {
        long roomId = 0;
        try {
            roomId = Long.valueOf(LiveConfigProperties.getRoomId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roomId;
    }


    /**
     * Confirming unfollows and leaves this guide open until unfollowAnchor's callbacks close it;
     * cancel closes it at once. The guide uses the application context when this card's config
     * asks for it.
     */
    private void showFollowGuide(long udbId) {
        DialogManager builder = DialogManager.with(getContext())
                .setDialog(ConfirmDialog.class)
                .setMessage(getContext().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_app_usercard_followguide));
        if (this.config.applicationContextFlag) {
            builder.useApplicationContext();
        }
        builder.setConfirmText(getContext().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_app_usercard_followyes))
                .setCancelText(getContext().getResources().getString(com.dallevex.nimo.imnimoimpl.R.string.br_app_usercard_followno))
                .setConfirmListener(new OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        unfollowAnchor(NLoginApi.getUdbId(), udbId);
                        EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "app_usercard_follow", "", "result", "unfollow");
                    }
                }).setCancelListener(new OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View v) {
                dialog.dismiss();
            }
        });
        // Stored so unfollowAnchor can close it on success or failure.
        followGuideDialog = (ConfirmDialog) builder.show();
    }

    /**
     * Scene 2 only. Maps fromType 1 to 5 to a label, and any other value to "top_list"; for
     * example, 4 gives "rank".
     */
    private void reportInviteClick(int fromType) {
        if (sceneType != 2) return;
        String from = "top_list";
        switch (fromType) {
            case 1:
                from = "top_ava";
                break;
            case 2:
                from = "top_list";
                break;
            case 3:
                from = "no_list";
                break;
            case 4:
                from = "rank";
                break;
            case 5:
                from = "public";
                break;
            default:
                from = "top_list";
                break;
        }
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "user_info_invite_mic_click", "",
                "from", from);
    }

    /**
     * Scene 2 only. Extends the reportInviteClick mapping with 6 and 7, so 6 gives "mic_waitting".
     * A non-empty userFrom replaces the mapped label, so fromType 6 with userFrom "share" reports
     * "share".
     */
    private void reportLiveAlert(int fromType, String userFrom) {
        if (sceneType != 2) return;
        String from = "top_list";
        switch (fromType) {
            case 1:
                from = "top_ava";
                break;
            case 2:
                from = "top_list";
                break;
            case 3:
                from = "no_list";
                break;
            case 4:
                from = "rank";
                break;
            case 5:
                from = "public";
                break;
            case 6:
                from = "mic_waitting";
                break;
            case 7:
                from = "mic_connecting";
                break;
            default:
                from = "top_list";
                break;
        }
        if (userFrom != null && userFrom.length() > 0) {
            from = userFrom;
        }
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0, "live_room_user_info_alert", "", "from", from);
    }

    /**
     * Updates the state only when the response code is 200 and the nested result exists, taking
     * the new relation from the server. Error 16020 shows the following-limit toast, and other
     * errors are only printed.
     */
    private void followAnchor(long udbId, long targetId) {
        addDisposable(FollowRelationApi.followAnchorV3(udbId, targetId)
                .subscribe(new Consumer<FollowAnchorV3Rsp>() {
                    @Override
                    public void accept(FollowAnchorV3Rsp followAnchorV3Rsp) throws Exception {
                        if (followAnchorV3Rsp != null &&
                                followAnchorV3Rsp.getData() != null &&
                                followAnchorV3Rsp.getData().getResult() != null && followAnchorV3Rsp.getCode() == 200) {
                            relationState = followAnchorV3Rsp.getData().getResult().getRelationship();
                            refreshRelationState();
                            if (userInfoClickListener != null) {
                                userInfoClickListener.followSuccess(relationState);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof CustomServiceException) {
                            CustomServiceException customServiceException = (CustomServiceException) throwable;
                            if (customServiceException.code == 16020) {
                                ToastUtil2.showText(App.get().getString(R.string.br_app_tab_following_fullnum), Toast.LENGTH_SHORT);
                            }
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * On success the relation is set to 0 locally instead of being fetched again, so the follow
     * button returns to the not-followed look.
     */
    private void unfollowAnchor(long udbId, long targetId) {
        addDisposable(FollowRelationApi.unfollowAnchor(NLoginApi.getUserInfo(), udbId, targetId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (followGuideDialog != null && followGuideDialog.isShowing()) {
                            followGuideDialog.dismiss();
                        }
                        relationState = 0;
                        refreshRelationState();
                        if (userInfoClickListener != null) {
                            userInfoClickListener.unFollowSuccess(relationState);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (followGuideDialog != null && followGuideDialog.isShowing()) {
                            followGuideDialog.dismiss();
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Writes the guide preference if the guide is still pending, stops a running guide animation,
     * and unregisters from LevelManager before the base dismiss. Every action path reaches this,
     * which ends level updates for this card.
     */
    @Override
    public void dismiss() {
        if (showLiveGuide) {
            PrefStore.getDefault(getContext()).putBooleanSync("first_live_guide_invite_new", false);
        }
        if (liveGuideAnim != null) {
            if (liveGuideAnim.getVisibility() == View.VISIBLE && liveGuideAnim.isAnimating()) {
                liveGuideAnim.cancelAnimation();
            }
        }
        LevelManager.getInstance().removeView(this);
        super.dismiss();
    }

    /**
     * The chat ban path uses the picker with no title, while onMuteClick passes the voice mute
     * title.
     */
    private void showTimeChoice(TAFUserInfoApi.ChoiseTimeListener listener) {
        showTimeChoiceDialog(listener, null);
    }

    /**
     * Durations are in seconds: 600 is ten minutes, 86400 one day, 604800 seven days, 2592000
     * thirty days, 7776000 ninety days and 31536000 one year, all within int range. The picker
     * gets the target id and the caller's listener. Its success callback closes this card, and
     * cancel leaves it open.
     */
    private void showTimeChoiceDialog(final TAFUserInfoApi.ChoiseTimeListener listener, String title) {
        long hhhh = getData2() != null ? getData2().udbId : 0;
        List<ItemTimeDialog.TimeOption> list = new ArrayList<>();
        list.add(new ItemTimeDialog.TimeOption(getContext().getString(R.string.br_cssetting_bannedalltripluntil_count), 600));
        list.add(new ItemTimeDialog.TimeOption( getContext().getString(R.string.br_util_banuser_24hours), 24 * 60 * 60));
        list.add(new ItemTimeDialog.TimeOption(  getContext().getString(R.string.br_util_banuser_7days), 7 * 24 * 60 * 60));
        list.add(new ItemTimeDialog.TimeOption(getContext().getString(R.string.br_cssetting_bannedalltriplmonth_limited), 30 * 24 * 60 * 60));
        list.add(new ItemTimeDialog.TimeOption( getContext().getString(R.string.br_setting_appeal_forevermute), 90 * 24 * 60 * 60));
        list.add(new ItemTimeDialog.TimeOption( getContext().getString(R.string.br_cssetting_bannedalltriplyear_limited), 365 * 24 * 60 * 60));
        DialogManager.with(getContext())
                .setParams(config)
                .setDialog(ItemTimeDialog.class, hhhh, listener, list, new ItemTimeDialog.OptCallback() {
                    @Override
                    public void success() {
                        UserInfoDialog.this.dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, title)
                .show();
    }

    /**
     * Follows the target as the logged-in user and reports the click with result "follow" before
     * the response arrives.
     */
    private void onFollowClick(long targetId) {
        followAnchor(NLoginApi.getUdbId(), targetId);
        EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "app_usercard_follow", "", "result", "follow");
    }

}
