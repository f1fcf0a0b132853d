/*
 * Shows the signed-in streamer's personal center: a header with avatar, nickname and room id,
 * level text with a progress bar, follower, fan club, gem, stream length and attendee figures, a
 * post status banner, and a list of entries that open other screens. onCreate binds the views in
 * initView before initData writes to them, then registers with EventBus and the Dispatcher;
 * onDestroy undoes both and detaches from LevelManager. The figures come from separate Rx
 * requests, each handed to addDisposable, and each success callback writes one or two views. Level
 * data arrives through updateLevel. Push packets and EventBus events refresh the red dot, avatar
 * and nickname, or reload counts. Every click goes through one onClick that branches on the view
 * id.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.DensityUtil2;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimogameassist.anchor.RoomInfoApi;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.anchor.evnet.UpdateDataEvent;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.anchor.personinfo.AvatarChange;
import com.dallevex.nimogameassist.anchor.personinfo.NickNameChange;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.GiftBalanceResp;
import com.dallevex.nimogameassist.bust.presenter.BustPresenter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.commission.CommissionActivity;
import com.dallevex.nimogameassist.ui.commission.VoiceAccountDetailActivity;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.NewMineItemLayout;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchRsp;
import com.calnorel.wup.nimobase.AnchorStreamLengthView;
import com.calnorel.wup.nimobase.FanGroupMemberAndFollowCountView;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterRsp;

import msgstatus.SettingChangedEvent;
import msgstatus.UnreadMsgStatus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import app.prefs.PrefHelper;

import anchor.api.AnchorApi;

import app.dispatch.Dispatcher;
import app.follow.FollowApi;
import app.gift.GiftApi;
import app.level.LevelManager;
import app.login.RuntimeSettings;
import welnorex.RequestHeaders;
import app.log2.Logger2;
import web.client.ProtocolUrls;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

/**
 * Acts as its own Dispatcher receiver (handlerPacket, priority), LevelManager view (updateLevel),
 * click listener for every clickable row, and bust view, whose showBust does nothing.
 */
public class NewMineActivity extends BaseAppCompatActivity implements IDistribute, ILevelUpdateApi, View.OnClickListener, BustPresenter.IBustView {

    private TextView nicknameText;
    private TextView levelText;
    private ConstraintLayout anchorInfoLayout;
    private TextView roomIdText;
    /**
     * Opens the message center; its red dot below is recomputed from the IM service's unread
     * status.
     */
    private ImageView messageButton;
    private ImageView backButton;
    private ImageView messageRedDot;
    private TextView followerNumText;
    private TextView fanClubNumText;
    /**
     * Filled by loadGemBalance, and only when the balance string is non-empty.
     */
    private TextView gemNumText;
    private ConstraintLayout levelLayout;
    /**
     * Shows experience as "earned in this level / needed for this level", written by updateLevel.
     */
    private TextView levelProgressText;
    /**
     * Its progress layer is replaced by applyProgressStyle before each value change, so the fill
     * colour does not come from the layout.
     */
    private ProgressBar levelProgressBar;
    /**
     * Despite its id, shows the monthly stream length in minutes, written through
     * setStreamLengthText.
     */
    private TextView channelAnalyticsNumText;
    /**
     * Shows the highest attendee count returned by getLiveStatForPresenter.
     */
    private TextView streamSummaryNumText;

    private LinearLayout followerLayout;
    private LinearLayout fanClubLayout;
    private LinearLayout gemNumLayout;
    private ConstraintLayout streamSummaryLayout;
    private ConstraintLayout channelAnalyticsLayout;
    private ImageView avatarView;
    private ImageView rightAvatarImageView;

    /**
     * Hidden unless the launching intent's "recruit_open" bundle sets show_grown_entrance; the
     * badge below shows its new task count.
     */
    private ImageView grownButton;
    private TextView grownRedDotTextView;

    private NewMineItemLayout myScheduleLayout;
    private NewMineItemLayout announcementLayout;
    private NewMineItemLayout gameCoverLayout;
    private NewMineItemLayout myAdminLayout;
    private NewMineItemLayout sensitiveWordLayout;
    private NewMineItemLayout myVideoLayout;
    private NewMineItemLayout myPostLayout;
    /**
     * A separate click target inside the post area that opens the post screen with an extra
     * "streamerFrom" key.
     */
    private TextView myPost;
    /**
     * Visible only when the launching bundle sets show_yellow_cart_entrance; otherwise GONE.
     */
    private NewMineItemLayout yellowCartLayout;
    private NewMineItemLayout bustLayout;
    /**
     * Shown only when mAppApi exists and reports canUseRN.
     */
    private NewMineItemLayout bagLayout;
    private NewMineItemLayout gemAmountLayout;
    private NewMineItemLayout giftRecordLayout;
    private NewMineItemLayout myFanClubItem;
    private NewMineItemLayout famehallLayout;
    private NewMineItemLayout activityApplyLayout;
    private NewMineItemLayout settingLayout;
    /**
     * May be null if the service is not registered; every use below checks for null first.
     */
    private AppApi mAppApi;

    /**
     * Banner toggled by loadPostSwitch: visible only for status 1, with postTitle holding the
     * response content.
     */
    private ViewGroup postStatus;
    private TextView postTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar before the content view is inflated.
        StatusBarUtil2.setStatusBarColor(this, getResources().getColor(R.color.br_622DF7));
        setContentView(R.layout.br_activity_mine_new);
        // Looked up before initView, because initView reads canUseRN to decide whether the bag row
        // is shown.
        mAppApi = ServiceCenter.instance().getService(AppApi.class);
        // Order matters: initView binds every field that initData and the load callbacks write to.
        initView();
        initData();
        // Registers for the @Subscribe handlers (avatar, nickname, user info and UpdateDataEvent);
        // the Dispatcher calls below route both packet types to handlerPacket.
        EventBusUtil.registerIfAbsent(this);
        Dispatcher.register(SettingChangedEvent.class, this);
        Dispatcher.register(UnreadMsgStatus.class, this);
    }

    @Override
    protected void onDestroy() {
        // Mirrors onCreate and initData: both buses are unregistered and LevelManager drops this
        // view, so no callback touches a destroyed activity.
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
        Dispatcher.unregister(this);
        LevelManager.getInstance().removeView(this);
    }

    private void initData() {
        // Uses an empty URL when NLoginApi.n() returns null; the last argument is false here and
        // true in the AvatarChange handler.
        GlideImageUtils.loadCircleAvatar(NLoginApi.n() == null ? "" : NLoginApi.n().avatarUrl, avatarView, false);
        nicknameText.setText(NLoginApi.getNickName());
        // The room id template from resources receives the user id as a string.
        roomIdText.setText(StringFormatUtil.format(getString(R.string.br_setting_userinfo_id), String.valueOf(NLoginApi.getUserId())));
        // Optional bundle; when it is absent, the grown button, its badge and the yellow cart row
        // keep their layout defaults.
        Bundle gameBundle = getIntent().getBundleExtra("recruit_open");
        if (null != gameBundle) {
            if (gameBundle.getBoolean("show_grown_entrance", false)) {
                grownButton.setVisibility(View.VISIBLE);

                // A count of 0 hides the badge; any other value is shown as text, e.g. 3 becomes
                // "3". INVISIBLE keeps the badge's space in the layout.
                int newTaskNum = gameBundle.getInt("grown_new_task_num",0);
                if (newTaskNum == 0){
                    grownRedDotTextView.setVisibility(View.INVISIBLE);
                }else {
                    grownRedDotTextView.setVisibility(View.VISIBLE);
                    grownRedDotTextView.setText(newTaskNum + "");
                }
            } else {
                // Both grown views become INVISIBLE rather than GONE, so the header keeps its
                // spacing.
                grownRedDotTextView.setVisibility(View.INVISIBLE);
                grownButton.setVisibility(View.INVISIBLE);
            }

            boolean showEntrance = gameBundle.getBoolean("show_yellow_cart_entrance", false);
            yellowCartLayout.setVisibility(showEntrance ? View.VISIBLE : View.GONE);
        }

        // Registers before refreshing so that the refreshed level reaches updateLevel on this
        // screen.
        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();
        // Four independent requests; they can complete in any order because each writes only its
        // own views.
        loadFanStats();
        loadGemBalance();
        loadMonthlyStreamLength();
        loadMaxAttendee();
    }

    /**
     * Binds every view, attaches this activity as the shared click listener and sets the initial
     * post banner, red dot, progress style and bag visibility.
     */
    private void initView() {
        avatarView = findViewById(R.id.iv_avatar);
        nicknameText = findViewById(R.id.tv_nickname);
        roomIdText = findViewById(R.id.tv_room_id);
        levelText = findViewById(R.id.tv_level);
        backButton = findViewById(R.id.iv_back);
        messageButton = findViewById(R.id.iv_message);
        messageRedDot = findViewById(R.id.iv_red_dot);
        rightAvatarImageView = findViewById(R.id.iv_right_arrow);
        followerNumText = findViewById(R.id.tv_follower_num);
        fanClubNumText = findViewById(R.id.tv_fan_club_num);
        gemNumText = findViewById(R.id.tv_gem_num);
        levelProgressText = findViewById(R.id.tv_level_process);
        levelProgressBar = findViewById(R.id.pb_level_count);
        channelAnalyticsNumText = findViewById(R.id.tv_channel_analytics_num);
        streamSummaryNumText = findViewById(R.id.tv_stream_summary_num);
        myScheduleLayout = findViewById(R.id.mine_schedule);
        announcementLayout = findViewById(R.id.mine_announcement);
        gameCoverLayout = findViewById(R.id.mine_game_cover);
        myAdminLayout = findViewById(R.id.mine_my_admin);
        sensitiveWordLayout = findViewById(R.id.mine_sensitive_words);
        myVideoLayout = findViewById(R.id.mine_my_video);
        myPostLayout = findViewById(R.id.mine_my_post);
        myPost = findViewById(R.id.post_text);
        postStatus = findViewById(R.id.post_tip_layout);
        postTitle = findViewById(R.id.post_title);
        yellowCartLayout = findViewById(R.id.mine_yellow_cart);
        bustLayout = findViewById(R.id.mine_bust);
        bagLayout = findViewById(R.id.mine_my_bag);
        gemAmountLayout = findViewById(R.id.mine_gem_balance);
        giftRecordLayout = findViewById(R.id.mine_gift_record);
        myFanClubItem = findViewById(R.id.mine_my_fan_club);
        famehallLayout = findViewById(R.id.mine_hall_of_fame);
        activityApplyLayout = findViewById(R.id.mine_activity_apply);
        settingLayout = findViewById(R.id.mine_setting);
        followerLayout = findViewById(R.id.ll_follower);
        fanClubLayout = findViewById(R.id.ll_fan_club);
        gemNumLayout = findViewById(R.id.ll_gem_num);
        streamSummaryLayout = findViewById(R.id.include_stream_summary_container);
        channelAnalyticsLayout = findViewById(R.id.include_channel_analytics_container);
        anchorInfoLayout = findViewById(R.id.cl_anchor_info);
        levelLayout = findViewById(R.id.cl_level);
        grownButton = findViewById(R.id.iv_grown_btn);
        grownRedDotTextView = findViewById(R.id.tv_grown_tips_red_point);

        // All clickable views share this activity's onClick, which tells them apart by view id.
        backButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        anchorInfoLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        myScheduleLayout.setOnClickListener(this);
        announcementLayout.setOnClickListener(this);
        gameCoverLayout.setOnClickListener(this);
        myAdminLayout.setOnClickListener(this);
        sensitiveWordLayout.setOnClickListener(this);
        myVideoLayout.setOnClickListener(this);
        myPostLayout.setOnClickListener(this);
        myPost.setOnClickListener(this);
        yellowCartLayout.setOnClickListener(this);
        gemAmountLayout.setOnClickListener(this);
        giftRecordLayout.setOnClickListener(this);
        myFanClubItem.setOnClickListener(this);
        famehallLayout.setOnClickListener(this);
        activityApplyLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        bagLayout.setOnClickListener(this);
        bustLayout.setOnClickListener(this);
        followerLayout.setOnClickListener(this);
        fanClubLayout.setOnClickListener(this);
        gemNumLayout.setOnClickListener(this);
        streamSummaryLayout.setOnClickListener(this);
        channelAnalyticsLayout.setOnClickListener(this);
        grownButton.setOnClickListener(this);
        // Started here rather than in initData; the callback checks postStatus and postTitle for
        // null, so it tolerates unbound views.
        loadPostSwitch();

        // Initial red dot state, taken from the IM service's current unread status.
        setRedDotVisible(readMsgStateAndCheckUnread());

        // With null data the progress is 0; since a fresh bar also reads 0, the 0-and-0 clause in
        // updateLevelProgress still runs applyProgressStyle, so the custom fill is installed
        // before any level data arrives.
        updateLevelProgress(null);
        // The bag row depends on canUseRN; a missing AppApi hides it.
        if (mAppApi != null && mAppApi.canUseRN()) {
            bagLayout.setVisibility(View.VISIBLE);
        } else {
            bagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes follower and fan club member counts as plain numbers; a null response is ignored, and
     * errors are only printed. Called again whenever an UpdateDataEvent sets isUpdateFanCount.
     */
    private void loadFanStats() {
        addDisposable(FollowApi.fetchFanGroupInfo()
                .subscribe(new Consumer<FanGroupMemberAndFollowCountView>() {
                    @Override
                    public void accept(FanGroupMemberAndFollowCountView view) throws Exception {
                        if (null == view) return;
                        if (followerNumText != null)
                            followerNumText.setText(view.fanCount + "");
                        if (fanClubNumText != null)
                            fanClubNumText.setText(view.memberCount + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Reads data.gem.useableBalance from the response and shows it after
     * NumberFormatUtils.trimTrailingZeros; an empty balance leaves the previous text. Reloaded
     * when an UpdateDataEvent sets isUpdateGift.
     */
    private void loadGemBalance() {
        addDisposable(GiftApi.fetchGiftBalanceForUser(NLoginApi.l())
                .subscribe(new Consumer<GiftBalanceResp>() {
                    @Override
                    public void accept(GiftBalanceResp giftBalanceResp) throws Exception {
                        String gemBalance = giftBalanceResp.getData().getGem().getUseableBalance();
                        if (!TextUtils.isEmpty(gemBalance) && gemNumText != null) {
                            gemNumText.setText(NumberFormatUtils.trimTrailingZeros(gemBalance));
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
     * Status 1 shows the banner with the response content, or an empty title when content is null;
     * a null response or any other status hides it.
     */
    private void loadPostSwitch() {
        addDisposable(AnchorApi.getAnchorPostSwitch().subscribe(new Consumer<GetAnchorPostSwitchRsp>() {
            @Override
            public void accept(GetAnchorPostSwitchRsp rsp) throws Exception {
                if (postStatus == null || postTitle == null) {
                    return;
                }
                if (rsp == null) {
                    postStatus.setVisibility(View.GONE);
                    return;
                }
                if (rsp.status == 1) {
                    postStatus.setVisibility(View.VISIBLE);
                    String title = rsp.content != null ? rsp.content : "";
                    postTitle.setText(title);
                } else {
                    postStatus.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void loadMonthlyStreamLength() {
        // Calendar.MONTH is zero-based, so one is added; a request made in March sends year and
        // month 3.
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Logger2.info("getMonthlyStreamLength--->year=" + year + " month=" + month);
        // The returned length string goes straight into setStreamLengthText, which appends the "
        // min" unit.
        addDisposable(AnchorApi.getAnchorStreamLength(year, month)
                .subscribe(new Consumer<AnchorStreamLengthView>() {
                    @Override
                    public void accept(AnchorStreamLengthView view) throws Exception {
                        Logger2.info("getMonthlyStreamLength--->" + view.anchorStreamLength);
                        setStreamLengthText(view.anchorStreamLength);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger2.error("getMonthlyStreamLength", throwable);
                    }
                }));
    }

    /**
     * Leaves the text unchanged when the response or its tStat is null; otherwise writes
     * iMaxAttendee as a plain number.
     */
    private void loadMaxAttendee() {
        addDisposable(AnchorApi.getLiveStatForPresenter()
                .subscribe(new Consumer<GetLiveStatForPresenterRsp>() {
                    @Override
                    public void accept(GetLiveStatForPresenterRsp rsp) throws Exception {
                        if (rsp == null || rsp.tStat == null) {
                            return;
                        }
                        Logger2.info("getMaxAttendee--->" + rsp.tStat.iMaxAttendee);
                        if (streamSummaryNumText != null) {
                            streamSummaryNumText.setText(rsp.tStat.iMaxAttendee + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger2.error("getMaxAttendee", throwable);
                    }
                }));
    }

    /**
     * GONE rather than INVISIBLE, so the dot takes no space when hidden; the null check allows
     * calls before the view is bound.
     */
    private void setRedDotVisible(boolean show) {
        if (messageRedDot != null) {
            messageRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Computes a 0 to 100 percentage within the current level. Example: curLevelNeedExp 1000,
     * nextLevelNeedExp 2000, curLevelExp 1500 gives 100 * (500 / 1000) = 50. When all three values
     * are equal, the level is treated as full and the result is 100. A null input, or a
     * non-positive curLevelExp or nextLevelNeedExp, leaves 0.
     */
    private void updateLevelProgress(LevelData data) {
        int progress = 0;
        if (data != null) {
            if (data.curLevelExp > 0 && data.nextLevelNeedExp > 0) {
                if (data.curLevelExp == data.curLevelNeedExp && data.curLevelExp == data.nextLevelNeedExp) {
                    progress = 100;
                } else {
                    // The cast to float before dividing matters: with int division, 500 / 1000
                    // would be 0 and the bar would stay empty until the level was complete.
                    progress = (int) (100 * (((float) (data.curLevelExp - data.curLevelNeedExp)) / (data.nextLevelNeedExp - data.curLevelNeedExp)));
                }
            }
        }
        // The bar is restyled and set only when the value changes, or when both old and new values
        // are 0, which covers the first call from initView.
        if (levelProgressBar.getProgress() != progress || (levelProgressBar.getProgress() == 0 && progress == 0)) {
            applyProgressStyle();
            levelProgressBar.setProgress(progress);
        }
    }

    /**
     * Stores the flag in the "msg_state" preference group under a per-user tag, such as the one
     * built in onClick or the setting tag used in handlerPacket.
     */
    private void saveMsgState(boolean read, String tag) {
        PrefHelper.writeBoolean("msg_state", tag, read);
    }

    /**
     * The tag matches the one cleared in onClick. The result of readBoolean is not used; the
     * method's return value is the live status from hasUnreadMessages.
     */
    private boolean readMsgStateAndCheckUnread() {
        final String tag = NLoginApi.l() + "_nime_view";
        PrefHelper.readBoolean("msg_state", tag, hasUnreadMessages());
        return hasUnreadMessages();
    }

    /**
     * Returns false when no IM service is registered, so the red dot stays hidden.
     */
    private boolean hasUnreadMessages() {
        IIMApi api = ServiceCenter.instance().getService(IIMApi.class);
        if (api == null) {
            return false;
        }
        return api.getUnreadMsgStatus().hasUnread();
    }

    /**
     * Styles the number and the unit separately. Example: "125" becomes "125 min", with characters
     * 0 to 3 bold at 20dp and "min" at 4 to 7 normal at 10dp. The spans' true flag makes the sizes
     * dip values rather than pixels.
     */
    private void setStreamLengthText(String time) {
        String tempText = time + " min";
        SpannableString str = new SpannableString(tempText);
        final int minIndex = tempText.indexOf("min");
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, time.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(20, true), 0, time.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.NORMAL), minIndex,  minIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(10, true), minIndex, minIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (channelAnalyticsNumText != null) {
            channelAnalyticsNumText.setText(str);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5003 is the request code of the settings screen opened in onClick; its 5100 result is
        // passed up as 5101 before this screen closes.
        if (requestCode == 5003 && resultCode == 5100) {
            setResult(5101);
            finish();
        } else if (requestCode == 5002 && resultCode == 5102) {
            finish();
        }
    }

    /**
     * Replaces the progress layer with a rounded rectangle (7dp corners, colour br_color_FFC000)
     * wrapped in a ClipDrawable clipped horizontally from the start, so the bar's level sets how
     * much of it shows. The progress drawable must be a LayerDrawable, or the cast throws.
     */
    private void applyProgressStyle() {
        LayerDrawable layerDrawable = (LayerDrawable) levelProgressBar.getProgressDrawable();
        GradientDrawable model = new GradientDrawable();
        model.setCornerRadius(DensityUtil2.dip2px(App.get(), 7f));
        model.setColor(getResources().getColor(R.color.br_color_FFC000));
        layerDrawable.setDrawableByLayerId(android.R.id.progress, new ClipDrawable(model, Gravity.START, ClipDrawable.HORIZONTAL));
    }

    /**
     * push消息回调
     */
    @Override
    public void handlerPacket(long type, Object body, Result result) {
        // A settings change recomputes the red dot and stores false under the user's
        // "_setting_view" tag.
        if (body instanceof SettingChangedEvent) {
            setRedDotVisible(readMsgStateAndCheckUnread());
            saveMsgState(false, NLoginApi.l() + "_setting_view");
        } else if (body instanceof UnreadMsgStatus) {
            // The packet's own status is cast but not read; the dot is recomputed from the IM
            // service instead.
            UnreadMsgStatus status = (UnreadMsgStatus) body;
            setRedDotVisible(readMsgStateAndCheckUnread());
        }
    }

    /**
     * Level升级时再更新UI
     */
    @Override
    public void updateLevel(LevelData levelData) {
        //更新主播等级
        if (levelText != null) {
            // Shows "Lv0" when no data is given.
            levelText.setText("Lv" + (levelData != null ? levelData.level : "0"));
        }
        if (levelProgressText != null) {
            int exp = levelData.curLevelExp;
            String showValue;
            //满级展示满级经验
            if (exp != 0 && exp == levelData.curLevelNeedExp
                    && exp == levelData.nextLevelNeedExp) {
                showValue = String.format(Locale.US, "%d/%d", exp, levelData.curLevelExp);
            } else {
                // Otherwise both sides are relative to the current level: curLevelExp 1500,
                // curLevelNeedExp 1000 and nextLevelNeedExp 2000 give "500/1000". Locale.US keeps
                // the digits ASCII.
                showValue = String.format(Locale.US, "%d/%d",
                        exp - levelData.curLevelNeedExp,
                        levelData.nextLevelNeedExp - levelData.curLevelNeedExp);
            }
            levelProgressText.setText(showValue);
        }
        if (levelProgressBar != null) {
            updateLevelProgress(levelData);
        }
    }

    @Override
    public void onClick(View view) {
        // One id check per clickable view; ids not listed here do nothing.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_message) {
            HashMap<String,String> map = new HashMap<>();
            // Reports whether unread messages existed at the moment of the click, before the state
            // is cleared below.
            map.put("type",readMsgStateAndCheckUnread() ? "news" : "nonews");
            NIMOBaseApi.getNReportApi().reportPropEvent(NLoginApi.l(),"me_message_enter",map);
            final String tag = NLoginApi.l() + "_nime_view";
            // Clears the stored flag and hides the dot before the message center opens, so the
            // badge is gone when the user comes back.
            saveMsgState(false, tag);
            setRedDotVisible(false);
            IIMApi api = ServiceCenter.instance().getService(IIMApi.class);
            if (api != null) {
               api.startMsgCenter(this);
            }
        } else if (view.getId() == R.id.cl_anchor_info) {
            // Nothing happens if the personal feature is not available; the bundle passes the post
            // video switch and level from RuntimeSettings.
            PersonalFeatrueApi personalFeatrueApi = FeatureManager.getFeature(PersonalFeatrueApi.class);
            if (personalFeatrueApi != null) {

                long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                long anchorId = UserMgr.getInstance().getUserId();
                long anchorUdbId = UserMgr.getInstance().getUserUdbId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
                bundle.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
                personalFeatrueApi.lunchPersonalActivity(this, roomId, anchorUdbId, anchorId, bundle);
            }
        } else if (view.getId() == R.id.cl_level) {
            if (mAppApi != null) {
                mAppApi.startLevelActivity(this, false);
            }
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"mylevel_enter_click","");
        } else if (view.getId() == R.id.mine_schedule) {

            // The event is reported with 0 where most other rows pass NLoginApi.l().
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"usr/click/streamer/me_live_preview","");
            CommonWebViewApi webViewApia= ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (webViewApia != null) {
                webViewApia.startWebActivity(view.getContext(),getResources().getString(R.string.br_live_preview),BaseConstant.LIVE_PREVIEW_URL);
            }
        } else if (view.getId() == R.id.mine_announcement) {
            // The announcement, game cover, admin, sensitive word and stream summary entries all
            // stop with a toast while no room exists.
            if (!checkRoomCreated()) {
                return;
            }

            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_notice_click","");
            if (mAppApi != null) {
                mAppApi.startAnchorAnnouncementActivity(this);
            }
        } else if (view.getId() == R.id.mine_game_cover) {
            if (!checkRoomCreated()) {
                return;
            }

            if( mAppApi != null ){
                // Opens the same level screen as the level header, but with true instead of false.
                mAppApi.startLevelActivity(this, true);
            }
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"Me_liveroom_cover_click","");
        } else if (view.getId() == R.id.mine_my_admin) {
            if (!checkRoomCreated()) {
                return;
            }

            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.n() != null ? NLoginApi.l() : 0,"me_mymanager_enter","");
            final Intent intent = new Intent(NewMineActivity.this, ManagementActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.mine_sensitive_words) {
            if (!checkRoomCreated()) {
                return;
            }

            if( mAppApi != null ){
                // Opened with request code 5002, which onActivityResult checks for a 5102 result.
                mAppApi.startForbiddenActivity(this,5002);
            }
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.n() != null ? NLoginApi.l() : 0,"me_sensitive_click","");
        } else if (view.getId() == R.id.mine_my_video) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"me_myvideo_click","");
            if( mAppApi != null ){
                mAppApi.startMyVideoActivity(NewMineActivity.this);
            }
            // Clears the stored "show_myvideo_video_ren_key" flag after the video screen is
            // opened, and writes only when it was set.
            if (PrefHelper.readBoolean("show_video_name","show_myvideo_video_ren_key",false)) {
                PrefHelper.writeBoolean("show_video_name","show_myvideo_video_ren_key",false);
            }
        } else if (view.getId() == R.id.mine_my_post) {
            PersonalFeatrueApi personalFeatrueApi = FeatureManager.getFeature(PersonalFeatrueApi.class);
            if (personalFeatrueApi != null) {
                long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                long anchorId = UserMgr.getInstance().getUserId();
                long anchorUdbId = UserMgr.getInstance().getUserUdbId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
                bundle.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());

                personalFeatrueApi.launchPersonalDynamicActivity(this, roomId, anchorUdbId, anchorId, bundle);
            }
        } else if (view.getId() == R.id.post_text) {
            PersonalFeatrueApi personalFeatrueApi = FeatureManager.getFeature(PersonalFeatrueApi.class);
            if (personalFeatrueApi != null) {
                long roomId = NIMOBaseApi.getNimoStreamerApi().getRoomId();
                long anchorId = UserMgr.getInstance().getUserId();
                long anchorUdbId = UserMgr.getInstance().getUserUdbId();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
                bundle.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
                // Differs from the post row above only by this source key and by launching the
                // post activity instead of the dynamic activity.
                bundle.putString("streamerFrom", "follow_post");

                personalFeatrueApi.launchPersonalPostActivity(this, roomId, anchorUdbId, anchorId, bundle);
            }
        } else if (view.getId() == R.id.mine_yellow_cart) {
            CommonWebViewApi webViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (webViewApi != null) {
                String yellowCartUrl = BaseConstant.YELLOW_CART_URL;
                // Locale parameters are appended to the constant URL before the web page opens
                // with an empty title.
                yellowCartUrl = ProtocolUrls.appendLocaleParams(yellowCartUrl);
                webViewApi.startWebActivity(view.getContext(), "", yellowCartUrl);
            }
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"click/mycenter_ecommerce_entrance","");
        } else if (view.getId() == R.id.mine_gem_balance) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_dollar_click","");
            Intent intent = new Intent(this, CommissionActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.mine_gift_record) {
            Intent intent = new Intent(this, VoiceAccountDetailActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.mine_my_fan_club || view.getId() == R.id.ll_fan_club) {
            Intent intent = new Intent(this, FansGroupActivity.class);
            startActivity(intent);
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"streamer_center_myfans_enter","");
        } else if (view.getId() == R.id.mine_hall_of_fame) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"usr/click/gloryhall/me","");
            CommonWebViewApi webViewApia= ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (webViewApia != null) {
                String huyaTrophyUrl = BaseConstant.FAMEHALL_URL;
                huyaTrophyUrl = ProtocolUrls.appendLocaleParams(huyaTrophyUrl);
                webViewApia.startWebActivity(view.getContext(),getResources().getString(R.string.br_me_famehall),huyaTrophyUrl);
            }
        } else if (view.getId() == R.id.mine_activity_apply) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.l(),"usr/click/event_application_entrance","");
            CommonWebViewApi webViewApia= ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (webViewApia != null) {
                String activityApplyUrl = BaseConstant.ACTIVITY_APPLY_URL;
                activityApplyUrl = ProtocolUrls.appendLocaleParams(activityApplyUrl);
                webViewApia.startWebActivity(view.getContext(),getResources().getString(R.string.br_birthdayparty_01),activityApplyUrl);
            }
        } else if (view.getId() == R.id.mine_setting) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_setting_click","");
            Intent intent = new Intent(this, NewSettingActivity.class);
            // Opened for a result so that onActivityResult can close this screen when settings
            // return 5100.
            startActivityForResult(intent,5003);
        } else if (view.getId() == R.id.ll_follower) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_fans_click","");
            Intent intent = new Intent(this, FansActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_gem_num) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_dollar_click","");
            Intent intent = new Intent(this, CommissionActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.include_stream_summary_container) {
            if (!checkRoomCreated()) {
                return;
            }

            CommonWebViewApi webViewApia= ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (webViewApia != null){
                webViewApia.startLiveEndActivity(view.getContext(),"livesummary");
            }
        } else if (view.getId() == R.id.include_channel_analytics_container) {
           NIMOBaseApi.getNReportApi().reportNormalEvent(0,"me_record_click","");
            Intent intent = new Intent(NewMineActivity.this, LiveRoomRecordNewActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_grown_btn) {
            AnchorServiceApi mAnchorServiceApi;
            mAnchorServiceApi = ServiceCenter.instance().getService(AnchorServiceApi.class);
            // The page URL is BaseConstant.GROWN_PAGE formatted with the request language code;
            // the badge is hidden after the page opens, while its stored count stays unchanged.
            mAnchorServiceApi.startMyWebViewActivity(this, StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));

            if (grownRedDotTextView.getVisibility() == View.VISIBLE) {
                grownRedDotTextView.setVisibility(View.INVISIBLE);
            }
        } else if (view.getId() == R.id.mine_my_bag) {
            if( mAppApi != null ){
                mAppApi.startMyBagActivity(this);
            }
        } else if (view.getId() == R.id.mine_bust) {
            if (mAppApi != null) {
                mAppApi.startImageProfileActivity(this);
            }
        }
    }

    /**
     * Shows a toast and returns false when the room id is 0 or negative; callers return early on
     * false.
     */
    private boolean checkRoomCreated() {
        RoomInfoApi roomInfoService = ServiceCenter.instance().getService(RoomInfoApi.class);
        if (roomInfoService.getRoomId() <= 0) {
            ToastUtil2.showShortText(getString(R.string.br_streamer_center_first_toast));
            return false;
        }
        return true;
    }

    /**
     * 头像更改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AvatarChange avatarChange) {
        // Reloads the avatar from the current login data, passing true where initData and the user
        // info handler pass false.
        GlideImageUtils.loadCircleAvatar(NLoginApi.n() == null ? "" : NLoginApi.n().avatarUrl, avatarView, true);
    }

    @Override
    protected void onResume() {
        // Adds no behaviour; data is loaded once in onCreate and refreshed only by events.
        super.onResume();
    }

    /**
     * Part of the bust view contract; it has no effect on this screen.
     */
    @Override
    public void showBust(String bustName, boolean showBustTip) {

    }

    /**
     * 粉丝和礼物更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserData(UpdateDataEvent updateDataEvent) {
        // The two flags are independent, so one event can reload followers, gems, or both.
        if (updateDataEvent.isUpdateFanCount) {
            //粉丝
            loadFanStats();
        }
        if (updateDataEvent.isUpdateGift) {
            //礼物
            loadGemBalance();
        }
    }

    /**
     * 修改资料-个人中心刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent userInfoChangedEvent) {
        // Refreshes avatar and nickname together, falling back to an empty URL and name when
        // NLoginApi.n() returns null.
        GlideImageUtils.loadCircleAvatar(NLoginApi.n() == null ? "" : NLoginApi.n().avatarUrl, avatarView, false);
        nicknameText.setText(NLoginApi.n() == null ? "" : NLoginApi.n().nickName);
    }

    /**
     * 名字更改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NickNameChange nickNameChange) {
        // Reads the nickname from NLoginApi.n() without the null fallback used in the handler
        // above.
        nicknameText.setText(NLoginApi.n().nickName);
    }

    @Override
    public int priority(String event) {
        // The same value is returned to the Dispatcher for every event name.
        return 50;
    }

}
