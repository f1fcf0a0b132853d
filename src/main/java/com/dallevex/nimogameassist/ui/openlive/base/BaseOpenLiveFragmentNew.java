/*
 * Builds the streamer-side live overlay as an abstract fragment that subclasses fill with their
 * own layout, chat list and live view. Data comes in three ways: socket packets reach
 * handlerPacket once register() has subscribed the fragment to Dispatcher, EventBus events arrive
 * on the main thread, and LiveData observers listen to fragment-scoped and activity-scoped view
 * models. The lifecycle sets the call order: onCreateView fetches the activity-scoped view models
 * and the gesture helper, onViewCreated adds presenters, and onActivityCreated looks up views,
 * runs the subclass hooks, registers listeners and starts the rank requests. Gift packets are
 * ignored until the countdown callback sets openLiveReady. onDestroy undoes the registrations,
 * gesture listener, chat view model and mini-app state.
 */
package com.dallevex.nimogameassist.ui.openlive.base;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.ShowGiftWallDialogEvent;
import com.dallevex.nimo.ShowGuardianPage;
import com.dallevex.nimo.ShowPhotoEvent;
import com.dallevex.nimo.ShowVideoEvent;
import com.dallevex.nimo.WebShowConfirmDialogEvent;
import com.dallevex.nimo.businesscard.page.BusinessCard;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.commons.views.widget.SpaceItemDecoration;
import com.dallevex.nimo.component.rank.repository.model.RealTimeViewModel;
import com.dallevex.nimo.component.rank.repository.model.ShowPage;
import com.dallevex.nimo.gift.api.IGiftBannerRoleAdapter;
import com.dallevex.nimo.gift.api.ShowHourRankEvent;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent;
import com.dallevex.nimo.giftbanner.GiftBannerAnimEffectView;
import com.dallevex.nimo.gifteffect.BigAnimation;
import com.dallevex.nimo.gifteffect.event.PublicGiftEffectEvent;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.AnchorShowPublicFilter;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.adapter.LivingRoomChatAdapter;
import com.dallevex.nimo.impl.bean.ChatRoomBean;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.notice.AbsNotice;
import com.dallevex.nimo.impl.notice.ChatForbidBean;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.impl.viewmodel.ChatRoomViewModel;
import com.dallevex.nimo.living_room.ui.widget.doublemothtask.DoubleMonthTaskView;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper;
import com.dallevex.nimo.livingroom.bean.GiftRankBean;
import com.dallevex.nimo.livingroom.bean.SimpleAnchorRankBean;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicImageAlbumActivity;
import com.dallevex.nimo.player.page.VideoDetailActivity;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.view.IPersonal;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.CommonWebViewDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.GiftWallUnlockDialog;
import com.dallevex.nimogameassist.dialog.ReceiveStarScoreDialog;
import com.dallevex.nimogameassist.dialog.WebTipsConfirmDialog;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.openlive.container.NobelMessageContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SimpleTextMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.StyledTextMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.bean.TranslateMessageBean;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.parse.AnchorShowChatViewHolderFactory;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.AnchorNormalChatViewHolder;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder.LivingShowPayChatViewHolder;
import com.dallevex.nimogameassist.ui.openlive.IGestureDetectorListener;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.ui.openlive.container.NetworkStatusContainer;
import com.dallevex.nimogameassist.ui.openlive.view.OpenLiveTextStreamView;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.ViewTooltip;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper;
import com.dallevex.nimogameassist.view.openlive.AnchorInfoView;
import com.dallevex.nimogameassist.view.openlive.LiveCountdownView;
import com.dallevex.nimogameassist.view.openlive.LiveRankInfoContainerView;
import com.dallevex.nimogameassist.viewmodel.GuardianUtilsKt;
import com.dallevex.nimogameassist.viewmodel.GuardianViewModel;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.viewmodel.usertitle.IUserTitleDataUpdate;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.fortunegiftstruct.FortuneGiftStreamerEffectPacket;
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagStatusUpdateNotice;
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagWinnerNotice;
import com.calnorel.wup.guardianbase.GuardianUserInfo;
import com.calnorel.wup.guardianservant.GetGuardianListRsp;
import com.calnorel.wup.nimo_buss.UserTitleData;
import com.calnorel.wup.nimobase.BigAnimEffect;
import com.calnorel.wup.nimobase.GiftEffect;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftResource;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.UidNickName;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockPopupNoticeRsp;
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp;
import com.calnorel.wup.showlevelservant.ShowLevelStarlightNotice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;
import app.dispatch.Dispatcher;
import app.gift.list.GiftListManager;
import app.level.LevelManager;
import app.liveroom.message.BubbleDecoratorFilter;
import app.liveroom.message.FoldSwitch;
import app.liveroom.message.SelfEnterFoldMgr;
import app.livestart.BeginLiveAuthChecker;
import miniapp.MiniAppFeature;
import app.overlay.region.TouchRegionSet;
import webevent.BottomWebEvent;
import app.widget.ViewVisibilityKt;
import app.log2.Logger2;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses supply the layout, the fragment view, initView, the live view and the gift banner
 * choice; the packet, level and user-title interfaces are served here.
 */
public abstract class BaseOpenLiveFragmentNew extends BaseFragment implements IDistribute, IGestureDetectorListener, ILevelUpdateApi, IUserTitleDataUpdate {

    private static final String TAG = "BaseOpenLiveFragment";
    //营收-礼物浮层
    private GiftBannerAnimEffectView giftBannerView;
    //顶部容器
    protected RelativeLayout topContainer;


    /**
     * Created by the subclass in onActivityCreated and null before then, so every use checks for
     * null.
     */
    protected LiveRoomViewBase openLiveView;
    /*主播信息条*/
    protected AnchorInfoView anchorInfoView;
    /**
     * Created in bindLuckDraw during onCreateView and disposed in onDestroy.
     */
    private BeginLiveAuthChecker luckDrawController;
    /*手势控制交互布局*/
    protected OpenLiveGesture gestureHelper;
    /**
     * Looked up before initView runs, so subclasses can already use it there.
     */
    protected View contentView;
    /*倒计时view*/
    private LiveCountdownView countdownView;

    /**
     * Fragment-scoped and created only in setupChatList; until then addChatNotice and the chat
     * helpers skip their view-model calls.
     */
    private ChatRoomViewModel chatViewModel;
    private LivingRoomChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private SnapPlayRecyclerView chatRecyclerView;
    /**
     * Found in onActivityCreated. The message-list observer reads its visibility without a null
     * check, which works because LiveData only delivers once the fragment is started.
     */
    private TextView newMessageTip;
    /**
     * Set only by the countdown callback; isGiftEnabled returns it, so gift and fortune packets
     * are dropped until the countdown ends.
     */
    protected boolean openLiveReady = false;
    /*首次滚动*/
    private boolean firstScrolled = false;
    /**
     * True only until the first non-null message list arrives, which schedules one delayed scroll
     * and then clears it, so later lists never auto-scroll.
     */
    private boolean autoScrollEnabled = true;
    /**
     * Blocks a second translate tooltip; only dismissTooltip resets it.
     */
    boolean tooltipShowing = false;
    /**
     * Activity-scoped, so the host activity and its other fragments share the same instance.
     */
    protected LiveRoomToolsViewModel toolsViewModel;
    /**
     * Looked up in onActivityCreated; observeViewModels and its observers dereference it without a
     * null check, so the layout must contain it.
     */
    private LiveRankInfoContainerView rankInfoContainer;
    private GuardianViewModel guardianViewModel;
    /**
     * Kept as one instance so removeCallbacks in scheduleScrollToBottom can cancel a post that is
     * still pending.
     */
    private final Runnable scrollToBottomTask = this::smoothScrollToLatest;
    private RealTimeViewModel realTimeViewModel;

    private ViewTooltip tooltip;
    /**
     * The last gift-wall unlock dialog; a new unlock notice is dropped while this one is still
     * showing.
     */
    private BaseDialog currentDialog;

    /**
     * Copies the sender, recipient, room and tag fields from the packet, and the image and MP4
     * resource fields from one effect entry, into a new event. doGiftBroadcast calls it once for
     * each effect entry it posts.
     */
    private PublicGiftEffectEvent buildBigAnimEvent(SendItemSubBroadcastPacket sendItemSubBroadcastPacket, GiftItem curItem, BigAnimEffect bigAnimEffect) {
        PublicGiftEffectEvent publicGiftEffectEvent = new PublicGiftEffectEvent();
        publicGiftEffectEvent.propsItem = curItem;
        publicGiftEffectEvent.senderName = sendItemSubBroadcastPacket.sSenderNick;
        publicGiftEffectEvent.count = sendItemSubBroadcastPacket.iItemCount;
        publicGiftEffectEvent.senderUid = sendItemSubBroadcastPacket.lSenderUid;
        publicGiftEffectEvent.combo = sendItemSubBroadcastPacket.iComboScore;
        publicGiftEffectEvent.senderUrl = sendItemSubBroadcastPacket.sSenderAvatarUrl;
        publicGiftEffectEvent.recipientId = sendItemSubBroadcastPacket.lRecipientId;
        publicGiftEffectEvent.roomId = sendItemSubBroadcastPacket.lRoomId;
        publicGiftEffectEvent.imgTags = sendItemSubBroadcastPacket.mBigAnimEffectImage;
        publicGiftEffectEvent.textTags = sendItemSubBroadcastPacket.mBigAnimEffectText;
        BigAnimation bigAnimation = new BigAnimation();
        bigAnimation.sResource = bigAnimEffect.sResource;
        bigAnimation.iRoomStatus = bigAnimEffect.iRoomStatus;
        bigAnimation.iMP4Height = bigAnimEffect.iMP4Height;
        bigAnimation.iMP4Width = bigAnimEffect.iMP4Width;
        bigAnimation.sMP4Resource = bigAnimEffect.sMP4Resource;
        publicGiftEffectEvent.bigAnimation = bigAnimation;
        return publicGiftEffectEvent;
    }

    /**
     * Marks the chat as at the bottom first, which also hides the new-message tip. Then, if the
     * activity is still valid, it animates over one second by jumping through every position. With
     * 25 items the animator runs from 0 to 24 and calls scrollToPosition on each frame's value.
     */
    private void smoothScrollToLatest() {
        setChatAtBottom(true);

        if (CommonViewUtil.isInvalidActivity(getActivity())) {
            return;
        }

        // Records a first scroll if the list already starts past its first item.
        updateScrollState();
        if (chatRecyclerView != null && chatAdapter != null && chatAdapter.getItemCount() > 0) {
            int endPosition = chatAdapter.getItemCount() - 1;
            // With a single item the list is already at the bottom, so no animation is started.
            if (endPosition <= 0) {
                return;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, endPosition);
            valueAnimator.setDuration(1000L);
            valueAnimator.addUpdateListener(animation -> onScrollAnimationUpdate(endPosition, animation));
            valueAnimator.start();
        }
    }

    /**
     * Builds a banner event for a normal gift. setStreamerEffectMap decides from the packet's
     * streamer-effect map whether a banner applies, and the remaining fields are filled and posted
     * only when it returns true.
     */
    private boolean postGiftBanner(SendItemSubBroadcastPacket sendItemSubBroadcastPacket, GiftItem curItem) {
        //发布 礼物横幅
        PublicGiftBannerEvent publicBannerEvent = new PublicGiftBannerEvent();

        boolean flag = publicBannerEvent.setStreamerEffectMap(sendItemSubBroadcastPacket.mStreamerEffect);
        // Logs the acceptance flag together with the event for the gift debug tag.
        Logger2.info("dq-gift", flag + ",publicBannerEvent11=" + publicBannerEvent);
        if (flag) {
            publicBannerEvent.senderName = sendItemSubBroadcastPacket.sSenderNick;
            publicBannerEvent.count = sendItemSubBroadcastPacket.iItemCount;
            publicBannerEvent.senderUid = sendItemSubBroadcastPacket.lSenderUid;
            publicBannerEvent.senderAvatar = sendItemSubBroadcastPacket.sSenderAvatarUrl;
            publicBannerEvent.comboScore = sendItemSubBroadcastPacket.iComboScore;
            publicBannerEvent.pageType = sendItemSubBroadcastPacket.iPayType;
            publicBannerEvent.recipientNick = sendItemSubBroadcastPacket.sRecipientNick;
            publicBannerEvent.recipientId = sendItemSubBroadcastPacket.lRecipientId;
            publicBannerEvent.roomId = sendItemSubBroadcastPacket.lRoomId;
            publicBannerEvent.propsItem = curItem;
            publicBannerEvent.fItemPrice = sendItemSubBroadcastPacket.fItemPrice;
            // The contributor flag is true only when the packet value is exactly 1.
            publicBannerEvent.isContributeUser = (sendItemSubBroadcastPacket.iIsContributeUser == 1);

            // This fragment is registered on EventBus, so onGiftBannerEventReceived picks the
            // event up on the main thread and passes it to giftBannerView.
            EventBusUtil.post(publicBannerEvent);

        }
        return true;
    }


    @SuppressLint("JceGetterSetter")
    private void handleOnlineUsers(RoomOnlineUsersChgNotice openLiveUsersReceive) {
        // Notices for any room other than the stored room id are ignored.
        if (openLiveUsersReceive.lRoomId != GalneNexPrefs.roomId.getValue()) {
            new StringBuilder().append("huehn openLiveUsersReceive error : ")
                    .append(openLiveUsersReceive.lRoomId)
                    .append("   my id : ")
                    .append(GalneNexPrefs.roomId.getValue());
            return;
        }
        if (openLiveView != null) {
            new StringBuilder().append("huehn openLiveUsersReceive size : ")
                    .append(openLiveUsersReceive.vUserList.size());
            // Replaces the live view's user list; nothing happens before openLiveView is created.
            openLiveView.setUsersList(openLiveUsersReceive.vUserList, false);
        }
    }

    /*公屏设置隐藏*/
    private void setTopContainerHidden(boolean isHidden) {
        if (topContainer == null) {
            return;
        }
        if (isHidden) {
            topContainer.setVisibility(View.INVISIBLE);
        } else {
            topContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * giftBannerView must already be looked up; onActivityCreated calls this right after
     * findViewById.
     */
    private void setupGiftBannerAdapter() {
        giftBannerView.setRoleAdapter(new IGiftBannerRoleAdapter() {

            @Override
            public boolean needShowRecipient() {
                return false;
            }

            @Override
            public boolean needShowRecipientForFortune() {
                // The recipient is shown for fortune banners unless the link layout mode is 1.
                return LinkLayoutConfig.layoutMode != 1;
            }

            @Override
            public boolean isStreamerApp() {
                return true;
            }

            @Nullable
            @Override
            public GiftAnimationEffectPath giftFilePathBySourceName(@Nullable String sourceName) {
                // Resolves the local effect file for a resource name through the streamer proxy.
                return NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(sourceName);
            }

            // Returning true drops the banner. Page type 1002 is checked against the diamond
            // setting, 1003 against the coin setting, and every other type passes.
            @Override
            public boolean needFilter(@NonNull PublicGiftBannerEvent publicBannerEvent) {
                int pageType = publicBannerEvent.pageType;
                if (pageType == 1002
                        || pageType == 1003) {
                    if (pageType == 1002) {
                        TouchRegionSet setting = GalneNexPrefs.diamondGiftShowSetting.getValue();
                        // The price is truncated to an int, so 99.9 becomes 99 and is tested as
                        // the range 99 to 99.
                        int costDiamond = (int) publicBannerEvent.fItemPrice;
                        // A diamond banner shows only when the setting is enabled and the price
                        // falls inside its region.
                        if (!(setting.enabled && setting.isInRegion(costDiamond, costDiamond))) {
                            Logger2.debug(TAG, "diamond gift not need show,isShow:" + setting.enabled + " costDiamond:" + costDiamond);
                            return true;
                        }
                    }
                    if (publicBannerEvent.pageType == 1003) {
                        TouchRegionSet setting = GalneNexPrefs.coinGiftShowSetting.getValue();
                        // A coin banner is dropped whenever the coin setting is off, whatever its
                        // price.
                        if (!setting.enabled) {
                            Logger2.debug(TAG, "coin gift not need show");
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public void feedbackSourceFileNotFound(int fileType, @Nullable String path, @Nullable String streamId, @Nullable Long giftId, @Nullable Long iconId, @Nullable Long ruleId) {
                // Passes missing-resource details on to the gift feedback helper.
                GiftFeedbackHelper.INSTANCE.reportSourceNotFound(fileType, path, streamId, giftId, iconId, ruleId);
            }
        });
    }

    /**
     * Sets up three observers on the fragment-scoped rank view model and then sends the matching
     * requests. rankInfoContainer must already be found, which onActivityCreated ensures by
     * calling this last.
     */
    private void observeViewModels() {
        realTimeViewModel = ViewModelProviders.of(this).get(RealTimeViewModel.class);
        realTimeViewModel.getNeedRankFlip().observe(this, new Observer<ShowPage>() {
            @Override
            public void onChanged(ShowPage showPage) {
                LogUtil.i(TAG, "showRankFlip showPage=" + showPage);
                // Nothing happens for a null page or before the flipper exists.
                if (showPage == null || rankInfoContainer.flipperContainer == null) {
                    return;
                }

                // Neither view hides the flipper, only real-time shows the rank layout, only task
                // shows the month task view, and both start rotating between them.
                if (!showPage.getShowTaskView() && !showPage.getShowRealTime()) {
                    rankInfoContainer.flipperContainer.setVisibility(View.GONE);
                } else if (showPage.getShowRealTime() && !showPage.getShowTaskView()) {
                    rankInfoContainer.flipperContainer.showView(rankInfoContainer.contentLayout, true);
                    rankInfoContainer.flipperContainer.setVisibility(View.VISIBLE);
                } else if (!showPage.getShowRealTime() && showPage.getShowTaskView()) {
                    rankInfoContainer.flipperContainer.showView(rankInfoContainer.monthTaskView, true);
                    rankInfoContainer.flipperContainer.setVisibility(View.VISIBLE);
                } else {
                    rankInfoContainer.flipperContainer.startFlip();//开始轮换任务
                    rankInfoContainer.flipperContainer.setVisibility(View.VISIBLE);
                }

            }
        });
        // Gift rank responses go to updateGiftRank, which skips them once the fragment is
        // detached.
        realTimeViewModel.getGiftRankRsp().observe(this, this::updateGiftRank);

        realTimeViewModel.getShowLevelPanelRsp().observe(this, new Observer<GetShowLevelPanelRsp>() {
            @Override
            public void onChanged(GetShowLevelPanelRsp rsp) {
                // Defaults to NO_SHOW, which also covers a null response, a missing panel and any
                // panel type not listed, for example 8.
                DoubleMonthTaskView.Status status = DoubleMonthTaskView.Status.NO_SHOW;
                if (rsp != null && rsp.showLevelActPanel != null) {
                    // 判断月子
                    int type = rsp.showLevelActPanel.panelType;
                    // Panel types map as 2 to INIT, 3 to NORMAL, 4 to 6 to LEVEL_UP and 7 to
                    // FULL_LEVEL.
                    switch (type) {
                        case 1:
                            status = DoubleMonthTaskView.Status.NO_SHOW;
                            break;
                        case 2:
                            status = DoubleMonthTaskView.Status.INIT;
                            break;
                        case 3:
                            status = DoubleMonthTaskView.Status.NORMAL;
                            break;
                        case 4:
                        case 5:
                        case 6:
                            status = DoubleMonthTaskView.Status.LEVEL_UP;
                            break;
                        case 7:
                            status = DoubleMonthTaskView.Status.FULL_LEVEL;
                    }
                }

                // The response is passed through even when it is null, together with the chosen
                // status.
                rankInfoContainer.updateMonthTaskLevel(status, rsp);
            }
        });


        // 请求获取实时榜
        updateRealTimeRank(NLoginApi.getUserUdbId(), GalneNexPrefs.roomId.getValue());
        //相应id拍下的 实时消息
        realTimeViewModel.giftRankMessage(NLoginApi.getUserUdbId());
        // All three requests use the logged-in user's id as the anchor id; the rank helper was
        // built just before by updateRealTimeRank.
        realTimeViewModel.reqShowLevelPanel(NLoginApi.getUserUdbId(), GalneNexPrefs.roomType.getValue());


        // A tap posts HourRankToggleEvent(false), which the handler below turns into a web dialog
        // with the honorRank label.
        rankInfoContainer.monthTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到月子页面
                EventBusUtil.post(new HourRankToggleEvent(false));
            }
        });
    }

    /**
     * The config value is a comma-separated list of BRAND_MODEL entries. A device matches only
     * when one entry equals its string exactly, including case and any spaces next to the commas.
     * An empty or missing config means no device is listed.
     */
    private boolean isDeviceInBlackList() {
        String blackList = SreConfigManager.getInstance().getStringConfig("sre_business_dialog_black_list");
        if (TextUtils.isEmpty(blackList)) {
            return false;
        }
        // For a device with brand BrandA and model M1 the string is BrandA_M1.
        String deviceInfo = String.format("%s_%s", android.os.Build.BRAND, android.os.Build.MODEL);
        LogUtil.d(TAG, "deviceInfo=" + deviceInfo);
        String[] deviceInfoArr = blackList.split(",");
        for (String blockedDevice : deviceInfoArr) {
            if (deviceInfo.equals(blockedDevice)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list counts as at the bottom when its last visible row is the last item, or when nothing
     * is laid out and the position is NO_POSITION. It needs layoutManager and chatAdapter, so it
     * is only called from the list's scroll listener.
     */
    private boolean isAtBottom() {
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        return (lastItemPosition == chatAdapter.getItemCount() - 1) || lastItemPosition == RecyclerView.NO_POSITION;
    }

    private void onScrollAnimationUpdate(int end, ValueAnimator animation) {
        // Each frame jumps straight to the animated index rather than scrolling smoothly.
        int valueAnimatorTo = (int) animation.getAnimatedValue();
        chatRecyclerView.scrollToPosition(valueAnimatorTo);
        // On the final index the list is marked both scrolled and at the bottom.
        if (valueAnimatorTo == end) {
            setChatScrolled(true);
            setChatAtBottom(true);
        }
    }

    /**
     * Passed as the second argument of setGiftBannerType, together with banner type 2.
     */
    protected abstract boolean usesGiftBanner();

    /**
     * Called in onActivityCreated after initView with the fragment view; a null result is
     * tolerated everywhere.
     */
    protected abstract LiveRoomViewBase createOpenLiveView(View contentView);

    private void updateGiftRank(GiftRankBean giftRankBean) {
        // Updates are skipped once the activity is invalid, the fragment is detached or no rank
        // helper exists.
        if (!CommonViewUtil.isInvalidActivity(getActivity()) && isAdded() && rankInfoContainer.rankHelper != null) {
            rankInfoContainer.rankHelper.updateFromRsp(true, giftRankBean);
        }
    }

    /*同步在线人数*/
    private void updateOnlineCount(Integer count) {
        if (openLiveView != null) {
            // The integer from the tools view model is formatted by formatHms and shown as the
            // live view's title.
            openLiveView.setTitle(TimeUtils2.formatHms(count));
        }
    }

    /**
     * Runs when the countdown finishes. It starts listening to gestures, posts the toggle flag,
     * reveals the subclass layout that onCreateView hid, and enables gift handling.
     */
    private void onCountdownClicked(View v) {
        if (gestureHelper != null) {
            gestureHelper.addGestureListener(this);
        }
        toolsViewModel.postToggleFlag(true);
        ViewVisibilityKt.setVisible(v);
        openLiveReady = true;
    }

    /**
     * The at-user action posts a mention event, closes the tooltip and reports the click.
     */
    private void onAtUserClicked(UidNickName uidNickName, View view) {
        EventBusUtil.post(new EBMessage.LivePublicAtEvent(uidNickName));
        dismissTooltip();
        reportAtClick();
    }


    private void onTranslateToggled(TranslateMessageBean translateMessageBean, BaseLivingRoomViewHolder holder, View view) {
        // Flips between translated and original text on the bean itself.
        translateMessageBean.setShowTranslate(!translateMessageBean.getShowTranslate());
        // Only these two holder types are redrawn in place; for any other holder the change shows
        // up the next time it is bound.
        if (holder instanceof LivingShowPayChatViewHolder) {
            ((LivingShowPayChatViewHolder) holder).updateContent();
        } else if (holder instanceof AnchorNormalChatViewHolder) {
            ((AnchorNormalChatViewHolder) holder).updateContent();
        }
        // Reports the new state, so turning translation on and off sends different events.
        reportTranslateClick(translateMessageBean.getShowTranslate());
        dismissTooltip();
    }

    private void reportAtClick() {
        HashMap<String, String> map = new HashMap<>();
        MapEx.put(map, "category_id", String.valueOf(GalneNexPrefs.roomType.getValue()));
        // The event is reported under user id 0 when no user info is available.
        EventTracker.reportMapEvent((NLoginApi.getUserInfo2() != null) ? NLoginApi.getUserInfo2().udbUserId : 0, "click/danmu_at", map);
    }

    private void reportTranslateClick(boolean summary) {
        HashMap<String, String> map = new HashMap<>();
        MapEx.put(map, "category_id", String.valueOf(GalneNexPrefs.roomType.getValue()));
        // True reports a translate click and false reports a switch back to the original text.
        if (summary) {
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "click/danmu_translate", map);
        } else {
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "click/danmu_original_view", map);
        }
    }

    /**
     * Empties the list and resets the first-scroll state, so the new-message tip stays hidden
     * until the user scrolls again.
     */
    private void clearChat() {
        chatAdapter.clear();
        setChatScrolled(false);
        setNewMessageTipVisible(false);
    }

    private void setChatAutoScroll(boolean scrolled) {
    }

    /**
     * Passing true hides the new-message tip; passing false leaves the tip alone, since the
     * hasNewMessage observer decides when it shows.
     */
    private void setChatAtBottom(boolean atBottom) {
        if (chatViewModel != null) {
            chatViewModel.setBottom(atBottom);
        }
        if (atBottom) {
            setNewMessageTipVisible(false);
        }
    }

    private void setChatScrolled(boolean scrolled) {
        // firstScrolled only changes once the adapter exists.
        if (chatAdapter != null) {
            chatAdapter.setFirstScrolled(scrolled);
            firstScrolled = scrolled;
        }
        setChatAutoScroll(scrolled);
    }

    private void setNewMessageTipVisible(boolean visible) {
        if (newMessageTip != null) {
            // INVISIBLE keeps the tip's space. An appear event is reported on every call with
            // true, even if the tip is already visible.
            newMessageTip.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            if (visible) {
                EventTracker.reportPageEvent(0L, "room_newmsg_apprear", "");
            }
        }
    }

    /**
     * Opens the streamer's business card, using the first guardian's avatar when one is loaded and
     * an empty string otherwise. The device blacklist result is passed to the card.
     */
    private void showGuardianCard() {
        String headIcon = "";
        if (guardianViewModel != null) {
            GetGuardianListRsp rsp = guardianViewModel.getGuardianList().getValue();
            if (rsp != null) {
                GuardianUserInfo guardianUserInfo = GuardianUtilsKt.firstGuardianUser(rsp);
                if (guardianUserInfo != null && guardianUserInfo.sAvatarUrl != null) {
                    headIcon = guardianUserInfo.sAvatarUrl;
                }
            }
        }
        BusinessCard businessCard = BusinessCard.newInstance(UserMgr.getInstance().getUserUdbId(),
                headIcon,
                true,
                isDeviceInBlackList());
        businessCard.setClickListener(new BusinessCard.ClickListener() {

            @Override
            public void clickFansClubBtn() {

            }

            @Override
            public void clickGuardAvatar(boolean isSingle) {
                // Landscape mode is passed to the guard rank URL as true.
                boolean ts = !RoomModeManager.getInstance().isPortrait();

                String url = NimoUrlBuilder.buildGuardRankUrl(NLoginApi.getUserUdbId(), ts);
                // The rank page opens as a cancelable bottom web panel posted over EventBus.
                BottomWebEvent event = new BottomWebEvent();
                event.setCancelable(true);
                event.setUrl(url);
                event.setPosition("1");
                EventBusUtil.post(event);
            }

            @Override
            public void clickFollowBtn() {

            }
        });
        businessCard.show(getChildFragmentManager(), "BusinessCard");
    }

    /**
     * Only one unlock dialog is shown at a time; notices that arrive while it is open are dropped,
     * not queued.
     */
    private void showGiftWallUnlockDialog(GiftWallGiftUnlockPopupNoticeRsp notice) {
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        currentDialog = DialogBuilder.create(getContext())
                .setDialogClass(GiftWallUnlockDialog.class, notice)
                .show();
    }


    /*显示tooltip*/
    private void showTranslateTooltip(View containerView, BaseLivingRoomViewHolder holder, TranslateMessageBean bean) {
        // Only one tooltip at a time; a second long press is ignored until dismissTooltip runs.
        if (tooltipShowing) {
            return;
        }
        if (containerView == null || holder == null || bean == null) {
            return;
        }
        // A view whose context is not an Activity, such as a wrapped context, gets no tooltip.
        Activity activity = (containerView.getContext() instanceof Activity) ? (Activity) containerView.getContext() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        // Carries the message author's uid and nickname for the at-user button.
        final UidNickName uidNickName = new UidNickName();
        uidNickName.lUid = bean.getUid();
        uidNickName.sNickName = bean.getNickName();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.br_tooltip_translate_layout, null, false);
        view.findViewById(R.id.tv_tip_copy).setOnClickListener(v -> onAtUserClicked(uidNickName, v));
        TextView tvTipTrans = view.findViewById(R.id.tv_tip_trans);
        bean.getTranslateStr();
        // The translate button is hidden when there is no translation; otherwise it is labelled
        // with the mode a tap switches to.
        if (!bean.getTranslateStr().isEmpty()) {
            if (bean.getShowTranslate()) {
                tvTipTrans.setText(App.get().getString(R.string.br_show_origin_text));
            } else {
                tvTipTrans.setText(App.get().getString(R.string.br_show_translate_text));
            }
        } else {
            tvTipTrans.setVisibility(View.GONE);
        }
        tvTipTrans.setOnClickListener(v -> onTranslateToggled(bean, holder, v));

        // The tooltip sits above the message, never hides on a timer, and closes when tapped.
        tooltip = ViewTooltip.on(activity, containerView)
                .padding(0, 0, 0, 0)
                .autoHide(false, 0)
                .clickToHide(true)
                .align(ViewTooltip.ALIGN.CENTER)
                .textSize(TypedValue.COMPLEX_UNIT_SP, 12)
                .position(ViewTooltip.Position.TOP)
                .corner(getResources().getDimensionPixelSize(R.dimen.br_dp4))
                .arrowHeight(getResources().getDimensionPixelSize(R.dimen.br_dp4))
                .color(ResourceUtil.getColor(containerView.getContext(), R.color.br_color_d9000000))
                .customView(view)
                .arrowWidth(getResources().getDimensionPixelSize(R.dimen.br_dp8))
                .withShadow(false);
        tooltip.show();
        // Set only after show succeeds, so an early return above leaves new tooltips allowed.
        tooltipShowing = true;
    }


    /**
     * disableAutoShow defers display until build().show(). Every notice creates its own dialog,
     * unlike the gift-wall dialog, and the negative button just dismisses it.
     */
    private void showStarlightDialog(ShowLevelStarlightNotice notice) {
        DialogBuilder.create(getContext())
                .setDialogClass(ReceiveStarScoreDialog.class, notice)
                .disableAutoShow()
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void updateScrollState() {
        if (!firstScrolled && layoutManager != null) {
            // The user counts as having scrolled once the first visible row is past position 0.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                setChatScrolled(true);
            }
        }
    }

    /**
     * Subscribes to eight packet types on Dispatcher and to EventBus; registerIfAbsent avoids a
     * double registration. onDestroy removes both.
     */
    private void register() {
        Dispatcher.register(NoticePresenterBeInvite.class, this);
        Dispatcher.register(SendItemSubBroadcastPacket.class, this);
        Dispatcher.register(NoRankUserEnterRoomNotice.class, this);
        Dispatcher.register(RoomOnlineUsersChgNotice.class, this);
        Dispatcher.register(FortuneGiftStreamerEffectPacket.class, this);
        Dispatcher.register(GiftWallGiftUnlockPopupNoticeRsp.class, this);
        Dispatcher.register(GiftLuckyBagStatusUpdateNotice.class, this);
        Dispatcher.register(GiftLuckyBagWinnerNotice.class, this);
        EventBusUtil.registerIfAbsent(this);
    }

    /**
     * Debounces the scroll: each call cancels the pending task and posts it again, so it runs 500
     * ms after the last call. It does nothing once autoScrollEnabled is false.
     */
    private void scheduleScrollToBottom() {
        if (autoScrollEnabled && chatRecyclerView != null) {
            chatRecyclerView.removeCallbacks(scrollToBottomTask);
            chatRecyclerView.postDelayed(scrollToBottomTask, 500);
        }
    }

    /**
     * Also resets tooltipShowing so a new long press can open another tooltip.
     */
    private void dismissTooltip() {
        if (tooltip != null) {
            tooltip.close();
            tooltip = null;
            tooltipShowing = false;
        }
    }

    /**
     * Posts a fortune banner only when the gift type is known and the streamer-effect map is
     * accepted. Effect level 0 and effect type 1 mark it for the banner view.
     */
    private void handleFortuneGiftEffect(FortuneGiftStreamerEffectPacket fortuneGiftStreamerEffectPacket) {
        GiftItem curItem = GiftListManager.getInstance().getGiftItem(fortuneGiftStreamerEffectPacket.iItemType);
        if (curItem != null) {
            PublicGiftBannerEvent publicBannerEvent = new PublicGiftBannerEvent();
            boolean flag = publicBannerEvent.setStreamerEffectMap(fortuneGiftStreamerEffectPacket.mStreamerEffect);
            if (flag) {
                publicBannerEvent.senderName = fortuneGiftStreamerEffectPacket.sSenderNick;
                publicBannerEvent.count = fortuneGiftStreamerEffectPacket.iItemCount;
                publicBannerEvent.senderUid = fortuneGiftStreamerEffectPacket.lSenderUid;
                publicBannerEvent.senderAvatar = fortuneGiftStreamerEffectPacket.sSenderAvatarUrl;
                publicBannerEvent.effectLevel = 0;
                publicBannerEvent.propsItem = curItem;
                publicBannerEvent.effectType = 1;
                publicBannerEvent.prizeCount = fortuneGiftStreamerEffectPacket.lPrizeCount;
                publicBannerEvent.fortuneRatio = fortuneGiftStreamerEffectPacket.iPrizeRatio;
                EventBusUtil.post(publicBannerEvent);
            }
        }
    }


    @SuppressLint("JceGetterSetter")
    private void doGiftBroadcast(SendItemSubBroadcastPacket sendItemSubBroadcastPacket) {
        GiftItem curItem = GiftListManager.getInstance().getGiftItem(sendItemSubBroadcastPacket.iItemType);
        if (curItem != null) {
            //普通礼物 横幅
            postGiftBanner(sendItemSubBroadcastPacket, curItem);

            // Both the gift resource and its effect must exist to look for a big animation.
            if (curItem.getTGiftResource() != null && curItem.getTGiftResource().getTGiftEffect() != null) {
                GiftEffect giftEffect = curItem.getTGiftResource().getTGiftEffect();

                //匹配服务器下发的effectID
                String usedEffectID = "";
                if (sendItemSubBroadcastPacket.tEffectID != null && sendItemSubBroadcastPacket.tEffectID.vBigAnimEffectIDs != null
                        && sendItemSubBroadcastPacket.tEffectID.vBigAnimEffectIDs.size() > 0) {
                    usedEffectID = sendItemSubBroadcastPacket.tEffectID.vBigAnimEffectIDs.get(0);
                }
                //如果大动画类型，用新字段 vNewBigAnimEffect  普通大动画用 vBigAnimEffect
                ArrayList<BigAnimEffect> arrayList;
                // An empty id means the legacy list, so several animations can be posted for one
                // gift.
                if (TextUtils.isEmpty(usedEffectID)) {
                    //老资源(普通大动画,兼容老数据) 没有usedEffectID
                    if (giftEffect.getVBigAnimEffect() != null && giftEffect.getVBigAnimEffect().size() > 0) {
                        arrayList = giftEffect.getVBigAnimEffect();
                        for (int j = 0; j < arrayList.size(); ++j) {
                            BigAnimEffect bigAnimEffect = arrayList.get(j);
                            // Entries with neither an image nor an MP4 resource are skipped with a
                            // warning.
                            if (TextUtils.isEmpty(bigAnimEffect.sResource)
                                    && TextUtils.isEmpty(bigAnimEffect.sMP4Resource)) {
                                Logger2.warn(TAG, "BigAnimEffect " + sendItemSubBroadcastPacket.iItemType + " sResource is empty");
                            } else {
                                PublicGiftEffectEvent publicGiftEffectEvent = buildBigAnimEvent(sendItemSubBroadcastPacket,
                                        curItem,
                                        bigAnimEffect);
                                EventBusUtil.post(publicGiftEffectEvent);
                            }
                        }
                    }

                } else {
                    //新资源(大动画带usedEffectID)
                    if (giftEffect.getVNewBigAnimEffect() != null && giftEffect.getVNewBigAnimEffect().size() > 0) {
                        arrayList = giftEffect.getVNewBigAnimEffect();
                        for (int i = 0; i < arrayList.size(); ++i) {
                            BigAnimEffect bigAnimEffect = arrayList.get(i);
                            // The loop stops at the first entry whose id matches, even if that
                            // entry has no resource and so posts nothing.
                            if (usedEffectID.equals(bigAnimEffect.sAnimEffectID)) {
                                if (TextUtils.isEmpty(bigAnimEffect.sResource)
                                        && TextUtils.isEmpty(bigAnimEffect.sMP4Resource)) {
                                    Logger2.warn(TAG, "BigAnimEffect " + sendItemSubBroadcastPacket.iItemType + " sResource is empty");
                                } else {
                                    PublicGiftEffectEvent publicGiftEffectEvent = buildBigAnimEvent(sendItemSubBroadcastPacket,
                                            curItem,
                                            bigAnimEffect);
                                    EventBusUtil.post(publicGiftEffectEvent);
                                }
                                break;
                            }
                        }
                    }
                }
            } else {
                //无资源配置
                boolean giftItemExist = true;
                boolean giftResourceItemExist = false;
                boolean giftEffectExist = false;
                Object[] log;

                GiftResource giftResourceItem = curItem.tGiftResource;
                if (null != giftResourceItem) {
                    giftResourceItemExist = true;
                    if (null != giftResourceItem.tGiftEffect) {
                        giftEffectExist = true;
                    }
                }
                log = new Object[]{sendItemSubBroadcastPacket.iItemType, giftItemExist, giftResourceItemExist, giftEffectExist};
                Logger2.warnFormat("dq-gift", "#doGiftBroadcast,can not match giftItem by type:%s,giftItemExist:%s " +
                        "giftResourceItemExist:%s  giftEffectExist:%s", log);
            }

        } else {
            // A gift type missing from the gift list only produces a warning.
            Logger2.warnFormat("dq-gift", "#doGiftBroadcast,can not match giftItem by type:%s,giftItemExist:%s", sendItemSubBroadcastPacket.iItemType, false);
        }
    }

    /**
     * Long-pressing a translatable message opens the translate tooltip, and bubble decoration is
     * keyed by the show id.
     */
    private AnchorShowChatViewHolderFactory createChatViewHolderFactory(int showId) {
        AnchorShowChatViewHolderFactory holderFactory = new AnchorShowChatViewHolderFactory();
        holderFactory.setTranslateLongClickListener((containerView, holder, bean) -> showTranslateTooltip(containerView, holder, bean));
        holderFactory.setDecorator(new BubbleDecoratorFilter(showId));
        return holderFactory;
    }

    /**
     * The auth check runs asynchronously and its result lands in the activity-scoped tools view
     * model; only success is handled.
     */
    private void bindLuckDraw(LiveRoomToolsViewModel viewModel) {
        luckDrawController = new BeginLiveAuthChecker();
        luckDrawController.queryBeginLiveAuth(new BaseCallback<LuckdrawState>() {
            @Override
            public void onSuccess(LuckdrawState state) {
                viewModel.setLuckdrawState(state);
            }
        });
    }

    /**
     * toolsViewModel is set in onCreateView, so this must not be called before then.
     */
    protected IBeautyControl getBeautyControl() {
        return toolsViewModel.getBeautyControl();
    }

    protected SDKHelper getSdkHelper() {
        return toolsViewModel.getSdkHelper();
    }

    protected abstract int getLayoutResId();

    /**
     * Called in onActivityCreated after contentView is found and before createOpenLiveView.
     */
    protected abstract void initView();

    protected int getStatusBarHeight() {
        return SystemUtil.getStatusBarHeight(getContext());
    }

    @Override
    public void updateLevel(LevelData levelData) {
        if (openLiveView != null && openLiveView.getLevelIcon() != null) {
            // A level above 0 shows the medal and the number; a null or 0 level hides the icon.
            if (levelData != null && levelData.level > 0) {
                openLiveView.getLevelIcon().setVisibility(View.VISIBLE);
                GlideImageUtils.loadSafe(levelData.medal, openLiveView.getLevelIcon().getLevelImg(), R.drawable.br_icon);
                openLiveView.getLevelIcon().getLevelText().setText(levelData.level + "");
            } else {
                openLiveView.getLevelIcon().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must already return the inflated view when onViewCreated runs, because addPresenters uses it
     * there.
     */
    protected abstract View getFragmentView();

    /**
     * Runs from onViewCreated, after onCreateView has set toolsViewModel, which the network
     * container needs.
     */
    protected void addPresenters() {
        addLifeCycleListener(new NobelMessageContainer(getFragmentView()));
        addLifeCycleListener(new NetworkStatusContainer(getFragmentView(), toolsViewModel.getSdkHelper()));
    }

    /**
     * Turns the given list into the chat list; chat messages only show once this has run, since it
     * creates the adapter and the chat view model.
     */
    protected void setupChatList(SnapPlayRecyclerView chatList) {
        chatRecyclerView = chatList;
        chatList.setItemViewCacheSize(5);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        chatList.setLayoutManager(layoutManager);
        chatList.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(getContext(), 6), RecyclerView.VERTICAL));
        // No item animator, so appended messages appear at once rather than animating.
        chatList.setItemAnimator(null);
        chatList.setForceInterceptTouchEvent(true);
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (chatViewModel != null) {
                    chatViewModel.setScrollState(newState);
                }
                // When scrolling stops, the bottom state is recomputed and any tooltip closes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    boolean isAtBottom = isAtBottom();
                    setChatAtBottom(isAtBottom);
                    dismissTooltip();
                }
                // Any scroll state change counts as the first scroll, which allows the new-message
                // tip to show.
                if (!firstScrolled) {
                    setChatScrolled(true);
                }
            }
        });
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dismissTooltip();
                }
                // Returning false leaves the touch for the list to handle normally.
                return false;
            }
        });
        // The show id is shared by the decorator, the self-enter fold manager and the public
        // filter.
        int showId = Math.toIntExact(GalneNexPrefs.showId.getValue().intValue());
        AnchorShowChatViewHolderFactory holderFactory = createChatViewHolderFactory(showId);
        chatAdapter = new LivingRoomChatAdapter(chatList, holderFactory, new SelfEnterFoldMgr(showId), false);
        AnchorShowPublicFilter chatFilter = new AnchorShowPublicFilter(showId);
        chatAdapter.setChatAdapterFilter(chatFilter);
        chatList.setAdapter(chatAdapter);
        chatViewModel = ViewModelProviders.of(this).get(ChatRoomViewModel.class);
        // A null list clears the chat. The first non-null list schedules the single delayed scroll
        // and marks the chat as not at the bottom. Every list is appended together with the view
        // model's remove count.
        chatViewModel.getMessageListLiveData().observe(this, new Observer<List<AbsNotice<?>>>() {
            @Override
            public void onChanged(@Nullable List<AbsNotice<?>> list) {
                if (list == null) {
                    clearChat();
                } else {
                    LogUtil.i("hutcwp", "getMessageListLiveData change size=" + list.size());
                    if (chatViewModel != null) {
                        if (autoScrollEnabled) {
                            scheduleScrollToBottom();
                            autoScrollEnabled = false;
                            setChatAtBottom(false);
                        }
                        chatAdapter.append(list, chatViewModel.getRemoveCount());
                        // Tooltips close on new messages unless the new-message tip is showing.
                        if (newMessageTip.getVisibility() != View.VISIBLE) {
                            dismissTooltip();
                        }
                    }
                }
            }
        });

        chatViewModel.hasNewMessage().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                boolean newMessage = ((aBoolean != null) && aBoolean);
                // 首次滚动前不显示新消息提示
                boolean visible = firstScrolled && newMessage;
                setNewMessageTipVisible(visible);
                LogUtil.d(TAG, "hasNewMessage=" + visible);
            }
        });
        // The announcement stays empty unless room info and its data are both present.
        String announcement = "";
        if (GalneNexPrefs.roomInfo.getValue() != null && GalneNexPrefs.roomInfo.getValue().getData() != null) {
            announcement = GalneNexPrefs.roomInfo.getValue().getData().getAnchorAnnouncement();
        }
        // The room type is narrowed to a byte, and the last argument starts as an empty list.
        ChatRoomBean roomBean = new ChatRoomBean(GalneNexPrefs.roomId.getValue(), GalneNexPrefs.roomType.getValue().byteValue(),
                UserMgr.getInstance().getNickName(), UserMgr.getInstance().getCountryCode(),
                announcement,
                new ArrayList<>());
        chatViewModel.init(roomBean, false);
    }

    /**
     * Routes packets by type; gift banners and fortune effects also need their specific uri and
     * gift handling to be enabled.
     */
    @Override
    public void handlerPacket(long uri, Object obj, Result result) {
        if (obj instanceof SendItemSubBroadcastPacket) {
            if (uri == 9000L) {
                if (isGiftEnabled()) {
                    doGiftBroadcast((SendItemSubBroadcastPacket) obj);
                }
            }
        } else if (obj instanceof NoRankUserEnterRoomNotice) {
            Log.e("openLive", "NoRankUserEnterRoomNotice:" + obj);
            if (openLiveView != null) {
                // Enter effects play only when uri 1518 comes with effect type 3, or uri 1523 with
                // effect type 5, each wrapped with its own notice code.
                if (uri == 1518L) { // 非排行榜飞入效果
                    NoRankUserEnterRoomNotice notice = (NoRankUserEnterRoomNotice) obj;
                    if (notice.iEffectType == 0x3) {
                        openLiveView.playEnterEffect(new TimedNotice<>(103, obj));
                    }
                } else if (uri == 1523L) {
                    NoRankUserEnterRoomNotice notice = (NoRankUserEnterRoomNotice) obj;
                    if (notice.iEffectType == 0x5) {
                        openLiveView.playEnterEffect(new TimedNotice<>(104, obj));
                    }
                }
            }
        } else if (obj instanceof RoomOnlineUsersChgNotice) {
            handleOnlineUsers((RoomOnlineUsersChgNotice) obj);
        } else if (obj instanceof GiftWallGiftUnlockPopupNoticeRsp) {
            showGiftWallUnlockDialog((GiftWallGiftUnlockPopupNoticeRsp) obj);
        } else if (obj instanceof FortuneGiftStreamerEffectPacket) {
            if (uri == 10703L) {
                if (isGiftEnabled()) {
                    FortuneGiftStreamerEffectPacket fortuneGiftStreamerEffectPacket = (FortuneGiftStreamerEffectPacket) obj;
                    handleFortuneGiftEffect(fortuneGiftStreamerEffectPacket);
                }
            }
        } else if (obj instanceof GiftLuckyBagStatusUpdateNotice) {
            // Lucky-bag notices are forwarded unchanged to EventBusManager.
            EventBusManager.post(obj);
        } else if (obj instanceof GiftLuckyBagWinnerNotice) {
            EventBusManager.post(obj);
        }
    }


    /**
     * On the first call with a positive anchor id it builds the rank helper, wires its callbacks
     * and panel, and sets the ids. Later calls only update the ids when the room or anchor
     * changes. With an anchor id of 0 no helper is made, but the container still gets a click
     * listener that does nothing. Any exception, including one from a missing container, is logged
     * and swallowed.
     */
    public void updateRealTimeRank(final long anchorId, final long roomId) {

        try {
            if (rankInfoContainer.rankHelper == null) {
                if (anchorId > 0) {
                    rankInfoContainer.rankHelper = new RealTimeRankHelper();
                    rankInfoContainer.rankHelper.setIShowFlipper(new RealTimeRankHelper.IShowFlipper() {
                        @Override
                        public boolean isRealTimeLayoutShowing() {
                            // True only when the flipper's current view is the real-time content
                            // layout.
                            boolean isRealTimeShowing = (rankInfoContainer != null
                                    && rankInfoContainer.flipperContainer != null
                                    && rankInfoContainer.contentLayout != null &&
                                    rankInfoContainer.flipperContainer.getCurrentView() == rankInfoContainer.contentLayout);
                            return isRealTimeShowing;
                        }
                    });
                    // Clicks on a user card or the H5 panel open the hour rank dialog, since the
                    // default event has isHourRank set to true; clicks to a living room do
                    // nothing.
                    rankInfoContainer.rankHelper.setRealTimeContainer(rankInfoContainer.rankContainer, new RealTimeRankHelper.IClickListener() {
                        @Override
                        public void onPanelClickToUserCard(RealTimeRankHelper.Type type, SimpleAnchorRankBean clickRankBean) {
                            if (clickRankBean != null) {
                                EventBusUtil.post(new HourRankToggleEvent());
                            }
                        }

                        @Override
                        public void onPanelClickToLivingRoom(RealTimeRankHelper.Type type, SimpleAnchorRankBean clickRankBean) {
                        }

                        @Override
                        public void onPanelClickToH5(RealTimeRankHelper.Type type, GiftRankBean clickRankBean) {
                            EventBusUtil.post(new HourRankToggleEvent());
                        }

                        @Override
                        public void reset(@Nullable GiftRankBean rankMsg) {
                            LogUtil.i(TAG, "reset: giftRankBean" + "=" + rankMsg);
                            // A given rank message is applied directly; null asks for this
                            // anchor's rank message again.
                            if (rankMsg != null) {
                                realTimeViewModel.updateRankMessage(rankMsg);
                            } else {
                                realTimeViewModel.giftRankMessage(anchorId);
                            }
                        }

                    });
                }

                if (rankInfoContainer.rankHelper != null) {
                    rankInfoContainer.rankHelper.setRealTimePanelContainer(rankInfoContainer.panelContainer);
                    rankInfoContainer.rankHelper.updateId(roomId, anchorId);
                }
                rankInfoContainer.rankContainer.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (rankInfoContainer.rankHelper != null) {
                            rankInfoContainer.rankHelper.click();
                        }
                    }
                });
            } else if (roomId != rankInfoContainer.rankHelper.getRoomId() || anchorId != rankInfoContainer.rankHelper.getAnchorId()) {
                rankInfoContainer.rankHelper.updateId(roomId, anchorId);
            }
        } catch (Exception e) {
            Logger2.warn(TAG, "updateRealTime error: " + e.getMessage() +
                    " ; anchorId: " + anchorId +
                    " roomId: " + roomId);
        }

    }

    /**
     * Ignored until the subclass has set anchorInfoView.
     */
    public void onUserTitleUpdate(@NonNull UserTitleData title) {
        if (anchorInfoView != null) {
            anchorInfoView.setUserTitle(title);
        }
    }

    /**
     * Order matters here: views are found first, initView runs before createOpenLiveView, packets
     * are registered once the live view exists, the banner is found before its adapter is set, and
     * observeViewModels runs last because it needs rankInfoContainer.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.info(TAG, "onActivityCreated");
        topContainer = getFragmentView().findViewById(R.id.top_container);

        newMessageTip = getFragmentView().findViewById(R.id.newMessageTip);
        rankInfoContainer = getFragmentView().findViewById(R.id.rankInfoContainer);

        // Tapping the tip marks the chat as at the bottom and smoothly scrolls to the last item.
        newMessageTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChatAtBottom(true);
                dismissTooltip();

                if (chatRecyclerView != null && chatAdapter != null && chatAdapter.getItemCount() > 0) {
                    chatRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }

                EventTracker.reportActionEvent(0L, "room_newmsg_click", "");
            }
        });

        // The top bar is 50 dp high with 5 dp side margins, and it is pushed below the status bar
        // by its height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(App.get(), 50f));
        layoutParams.topMargin = getStatusBarHeight();
        layoutParams.rightMargin = DisplayUtil.dpToPx(App.get(),
                5f);
        layoutParams.leftMargin = DisplayUtil.dpToPx(App.get(),
                5f);
        topContainer.setLayoutParams(layoutParams);

        anchorInfoView = topContainer.findViewById(R.id.anchor_info_view);
        ValueHolder<Long> roomType = GalneNexPrefs.roomType;
        Logger2.debug(TAG, "roomType=" + roomType.getValue());
        // The avatar opens the guardian business card only when the room type is 185.
        if (185L == roomType.getValue().longValue()) {
            anchorInfoView.setImgOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGuardianCard();
                }
            });
        }

        contentView = getView().findViewById(R.id.contentView);
        initView();
        openLiveView = createOpenLiveView(getFragmentView());
        toolsViewModel.getIntLiveData().observe(this, this::updateOnlineCount);
        // Registering after openLiveView exists means enter-effect and user-list packets are not
        // lost to its null checks.
        register();
        giftBannerView = getFragmentView().findViewById(R.id.gift_banner);
        giftBannerView.setGiftBannerType(2, usesGiftBanner());
        setupGiftBannerAdapter();
        // Must come after rankInfoContainer is found above.
        observeViewModels();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.info(TAG, "onCreateView");
        toolsViewModel = ViewModelProviders.of(getActivity()).get(LiveRoomToolsViewModel.class);
        guardianViewModel = ViewModelProviders.of(getActivity()).get(GuardianViewModel.class);
        bindLuckDraw(toolsViewModel);
        if (getActivity() != null) {
            if (getActivity() instanceof OpenLiveRoomActivity) {
                gestureHelper = ((OpenLiveRoomActivity) getActivity()).getGesture();
            } else if (getActivity() instanceof LantaRenActivity) {
                gestureHelper = ((LantaRenActivity) getActivity()).getGesture();
            }
        }
        View rootView = inflater.inflate(R.layout.br_activity_open_live_root_new, container, false);
        // The subclass layout is added to the shared root and stays invisible until the countdown
        // callback reveals it.
        View layout = inflater.inflate(getLayoutResId(), (ViewGroup) rootView, false);
        ((ViewGroup) rootView).addView(layout);
        countdownView = rootView.findViewById(R.id.liveCountDownFlag);
        ViewVisibilityKt.setInvisible(layout);
        countdownView.setOnLiveCountdownListener(() -> onCountdownClicked(layout));
        // Only true flags matter. In anchor interaction mode the countdown is dismissed, otherwise
        // it is started.
        toolsViewModel.getFlagLiveData().observe(this, flag -> {
            if (!flag) {
                return;
            }
            if ((toolsViewModel.getSdkHelper() != null && toolsViewModel.getSdkHelper().getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR)) {
                countdownView.dismiss();
            } else {
                countdownView.start();
            }
        });
        NiMoMessageBus.get().with("messagebus_living_chat_list_refresh", Integer.class).observe(this, integer -> {
            try {
                if (chatRecyclerView == null || chatAdapter == null) {
                    return;
                }
                // Only positions above 0 and below the item count are refreshed; the row is
                // redrawn in place.
                if (integer != null && integer > 0 && integer < chatAdapter.getItemCount()) {
                    chatAdapter.notifyItemChanged(integer);
                }
                LogUtil.d(TAG, "MESSAGEBUS_LIVING_CHAT_LIST_REFRESH position: " + integer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return rootView;
    }

    /**
     * Undoes setup in reverse: detaches the live view, disposes the auth check, drops the gesture
     * listener, recycles the chat, and unregisters EventBus and Dispatcher. It also tears down the
     * mini app when that feature is on and turns off message folding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (openLiveView != null) {
            openLiveView.onViewDetached();
        }
        if (luckDrawController != null) {
            luckDrawController.dispose();
        }
        if (gestureHelper != null) {
            gestureHelper.removeGestureListener(this);
        }
        if (chatViewModel != null) {
            chatViewModel.recycle();
        }
        EventBusUtil.unregisterIfPresent(this);
        Dispatcher.unregister(this);
        if (MiniAppFeature.isEnabled()) {
            try {
                // A failing unInit is only logged, and the proxy is cleared either way.
                HYLMiniAppService.getMiniApp().unInit();
            } catch (Exception e) {
                Logger2.debug(TAG, "unInit error:" + e.getMessage());
            }
            HYLMiniAppProxy.setMiniApp(null);
        }
        LevelManager.getInstance().removeView(this);
        FoldSwitch.INSTANCE.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenLiveTextStreamView.DragStateEvent event) {
        if (event != null) {
            // While the text stream view is being dragged the top bar is hidden, and it comes back
            // when dragging stops.
            setTopContainerHidden(event.dragging);
        }
    }

    // region 营收 - 横幅礼物播放
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftBannerEventReceived(PublicGiftBannerEvent photonGiftBannerEvent) {
        // Events that arrive before the banner view is looked up are dropped.
        if (photonGiftBannerEvent == null || giftBannerView == null) {
            return;
        }
        giftBannerView.onGiftBannerEventReceived(photonGiftBannerEvent);
    }
    // endregion

    /**
     * 显示礼物墙弹出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftWallDialog(final ShowGiftWallDialogEvent showGiftWallDialogEvent) {
        // Nothing happens when no personal feature is available.
        IPersonal personal = FeatureManager.getFeature(IPersonal.class);
        if (personal != null) {
            personal.showGiftWallHalfDialog(getChildFragmentManager(), "" + NLoginApi.getUserUdbId());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGuardianPage(ShowGuardianPage showGuardianPage) {
        // Type 1 opens the guard purchase page, type 2 the guard rank page, and any other type is
        // ignored.
        if (showGuardianPage.getType() == 1) {
            boolean ts = !RoomModeManager.getInstance().isPortrait();

            String url = NimoUrlBuilder.buildGuardBuyUrl(NLoginApi.getUserUdbId(), ts);
            BottomWebEvent event = new BottomWebEvent();
            event.setCancelable(true);
            event.setUrl(url);
            event.setPosition("1");
            EventBusUtil.post(event);
        } else if (showGuardianPage.getType() == 2) {
            boolean ts = !RoomModeManager.getInstance().isPortrait();

            String url = NimoUrlBuilder.buildGuardRankUrl(NLoginApi.getUserUdbId(), ts);
            BottomWebEvent event = new BottomWebEvent();
            event.setCancelable(true);
            event.setUrl(url);
            event.setPosition("1");
            EventBusUtil.post(event);
        }
    }

    /**
     * 显示小时榜弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHourRankEvent(ShowHourRankEvent showHourRankEvent) {
        // Re-posts the request as this fragment's toggle event, which opens the rank web dialog.
        EventBusUtil.post(new HourRankToggleEvent(showHourRankEvent.isHourRank()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowLevelStarlightNotice(ShowLevelStarlightNotice notice) {
        if (notice != null) {
            showStarlightDialog(notice);
        }
    }

    /**
     * Event posted by the rank panel and month task clicks and consumed by this fragment;
     * isHourRank defaults to true.
     */
    public static class HourRankToggleEvent {
        boolean isHourRank = true;

        public HourRankToggleEvent() {
        }

        public HourRankToggleEvent(boolean isHourRank) {
            this.isHourRank = isHourRank;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HourRankToggleEvent event) {
        // For example, isHourRank false gives label=honorRank at the end of the URL.
        String label = event.isHourRank ? "hourRank" : "honorRank";
        String url = BaseConstant.STAR_RANKING_URL_HOURS + "?_roomId=" + String.valueOf(GalneNexPrefs.roomId.getValue()) +
                "&_anchorId" + "=" + NLoginApi.getUserUdbId() +
                "&label=" + label;
        // findOrCreate lets a repeated event reuse one dialog instead of stacking several.
        CommonWebViewDialog.findOrCreate(getChildFragmentManager())
                .setUrl(url)
                .setType("HoursRank")
                .show(getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowGiftWallH5Dialog message) {
        CommonWebViewDialog.findOrCreate(getChildFragmentManager())
                .setUrl(message.url)
                .setType("GiftWall")
                .show(getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CommonH5DialogEvent message) {
        CommonWebViewDialog.findOrCreate(getChildFragmentManager())
                .setUrl(message.url)
                .show(getChildFragmentManager());
    }


    /**
     * addPresenters runs here because it needs the view that onCreateView returned.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.info(TAG, "onViewCreated");
        addPresenters();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebShowConfirmDialogEvent(final WebShowConfirmDialogEvent event) {
        // Events with empty content are ignored.
        if (!TextUtils.isEmpty(event.getContent())) {
            WebTipsConfirmDialog.newInstance(event.getContent(), event.getOkText()).show(getChildFragmentManager(),
                    "WebTipsConfirmDialog");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPhotoEvent(final ShowPhotoEvent photoEvent) {
        FragmentActivity activity = getActivity();
        if (activity == null || photoEvent.getImgUrl() == null) {
            return;
        }
        // Opens the album screen on a single image at position 0.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(photoEvent.getImgUrl());
        Intent intent = new Intent(activity, PersonalDynamicImageAlbumActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("nowPosition", 0);
        bundle.putBoolean("is_uri", true);
        bundle.putStringArrayList("picture_list", urls);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowVideoEvent(final ShowVideoEvent videoEvent) {
        FragmentActivity activity = getActivity();
        // Nothing opens when the fragment is detached or the event has no URL.
        if (activity == null || videoEvent.getVideoUrl() == null) {
            return;
        }
        VideoDetailActivity.startActivity(activity, videoEvent.getVideoUrl(), videoEvent.getScreenshot());
    }

    @Override
    public int priority(String type) {
        // Gift packets get priority 100 and every other type gets 0.
        return SendItemSubBroadcastPacket.class.getName().equals(type) ? 100 : 0;
    }


    /**
     * Notices are dropped until setupChatList has created the chat view model.
     */
    public void addChatNotice(AbsNotice<?> notice) {
        if (chatViewModel != null && notice != null) {
            chatViewModel.addNotice(notice);
        }
    }

    protected boolean isGiftEnabled() {
        return openLiveReady;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivingRoomMessageEvent messageEvent) {
        LogUtil.d(TAG, "messageEvent=" + messageEvent);
        LogUtil.i("hutcwp", "收到公屏消息 messageEvent=" + messageEvent.hashCode() + " , type=" + messageEvent.messageType);
        addChatNotice(messageEvent);
        // For a type 8 message carrying a ban, the adapter is told the banned uid and the visible
        // row range so rows on screen can update.
        if (messageEvent.messageType == 0x8 && messageEvent.getContent() instanceof ChatForbidBean) {
            if (chatAdapter != null && layoutManager != null) {
                chatAdapter.notifyUserMsgForbidden(((ChatForbidBean) messageEvent.getContent()).lBannedUid, layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowRoyalMessageEvent event) {
        // Adds a local notice with code 108 whose text is the resource string formatted with an
        // empty argument.
        addChatNotice(new LivingRoomMessageEvent<>(108, new SimpleTextMessage(App.get().getString(R.string.br_hersey_js_notice_select_sign, ""))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LinkFiveMinTips fiveMinPost) {
        if (fiveMinPost == null) {
            return;
        }
        new StringBuilder().append("huehn fiveMinPost onEventMainThread in : ").append(fiveMinPost.getType());
        // Types 1 to 3 pick their tip string; any other type still adds a notice with empty text.
        String tips = "";
        if (fiveMinPost.getType() == 1) {
            tips = App.get().getString(R.string.br_say_hi_5_min_tips_txt);
        } else if (fiveMinPost.getType() == 2) {
            tips = App.get().getString(R.string.br_say_hi_again_5_min_tips_txt);
        } else if (fiveMinPost.getType() == 3) {
            tips = App.get().getString(R.string.br_link_start_txt);
        }
        addChatNotice(new LivingRoomMessageEvent<>(102, new StyledTextMessage(tips)));
    }

}
