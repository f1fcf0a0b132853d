/*
 * Builds the shared screen behind a streamer's open-live room. onCreateView wires the
 * activity-scoped tools view model, the begin-live auth query and the gesture listener.
 * onActivityCreated binds the top bar, network, gift-count and rank views, calls the subclass
 * hooks initView and createPresenter, starts the gift-rank and star-rank requests, and then
 * registers with the dispatcher, EventBus and level manager. Server packets enter through
 * handlerPacket and are routed by type to gift counts, gift effects, fortune banners, enter
 * effects and audience lists. RTC and connection callbacks set flags that drive the network
 * indicator and the PK disconnect view. onDestroy undoes the registrations.
 */
package com.dallevex.nimogameassist.ui.openlive.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.nimo.component.rank.ui.dialog.LivingRoomShowRankDialog;
import com.dallevex.nimo.entity.transdown.TransDownGiftsChangeRsp;
import com.dallevex.nimo.gift.api.IGiftBannerRoleAdapter;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent;
import com.dallevex.nimo.giftbanner.GiftBannerAnimEffectView;
import com.dallevex.nimo.gifteffect.BigAnimation;
import com.dallevex.nimo.gifteffect.event.PublicGiftEffectEvent;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IRtcStatsListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.listener.IUserConnectTimeOutListener;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.openlive.StarRanking;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.UserLinkListDialog;
import com.dallevex.nimogameassist.dialog.StarRankingDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.openlive.container.NobelMessageContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessagePresenter;
import com.dallevex.nimogameassist.ui.openlive.IGestureDetectorListener;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.ui.openlive.view.OpenLiveTextStreamView;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.calnorel.wup.fortunegiftstruct.FortuneGiftStreamerEffectPacket;
import com.calnorel.wup.nimobase.BigAnimEffect;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;

import app.gift.list.GiftListManager;

import app.livestart.BeginLiveAuthChecker;

import app.log2.Logger2;

import app.level.LevelManager;

import app.push2.OpenLiveApi;

import app.dispatch.Dispatcher;

import app.analytics.EventTracker;

import app.rx.RxUtils;

import app.overlay.region.TouchRegionSet;

import log.core.LogManager;

import livelink.LiveLinkUtils;

import miniapp.MiniAppFeature;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.Subscribe;

/**
 * One instance serves as dispatcher handler, gesture listener, level view and RTC/stream listener
 * at once. Subclasses supply getContentView, initView and createPresenter. getContentView must
 * already return the inflated root when onActivityCreated runs, because most view lookups there go
 * through it. Some lookups also go through getView, so both roots must contain the ids used.
 */
public abstract class BaseOpenLiveFragment extends BaseFragment implements IDistribute, IGestureDetectorListener, ILevelUpdateApi, IRtcStatsListener,
        IUserConnectTimeOutListener, INetworkListener, IStreamStateListener {
    protected IBeautyControl beautyControl;
    protected RelativeLayout topLayout;
    protected LinearLayout noticeLayout;
    protected LinearLayout rankLayout;
    protected LinearLayout starRankLayout;
    protected TextView starRankText;

    protected View contentView;
    protected View pkDisconnectView;
    /**
     * Stays null until loadStarRank gets a full response. The star-rank click listener ignores
     * taps while it is null.
     */
    protected StarRanking starRanking;
    /**
     * Bounds of 15dp square are set in onCreateView. The gift-count paths depend on them because
     * they use setCompoundDrawables, which draws with the drawable's own bounds rather than its
     * intrinsic size.
     */
    protected Drawable giftIcon;


    protected ImageView networkIcon;
    protected TextView networkSpeedText;
    protected TextView secondaryText;
    protected TextView definitionText;
    /**
     * Found only in initMessageView. openRoomPkFragmentDelayed returns early while it is still
     * null.
     */
    protected FrameLayout pkContainer;
    protected MessageView messageView;
    /**
     * Set only by initMessageView. handlerPacket drops gift and fortune broadcasts while it is
     * null or while its gift switch is off.
     */
    protected MessagePresenter messagePresenter;
    /**
     * Makes initMessageView run its body only once, even when called again.
     */
    protected boolean messageViewInitialized = false;
    protected boolean messageViewAdded = false;

    private int counter = 0;

    protected LiveRoomViewBase presenter;
    /**
     * Created in onCreateView by observeLuckdraw and disposed in onDestroy.
     */
    private BeginLiveAuthChecker luckdrawRequest;

    protected LiveRoomToolsViewModel toolsViewModel;
    /**
     * Can be set before the view model exists. For that reason both setSdkHelper and
     * onActivityCreated forward it, so the order of those calls does not matter.
     */
    protected SDKHelper sdkHelper;

    protected GiftBannerAnimEffectView giftBannerView;

    /**
     * Set by onStreamPublished. If either this flag or connectionLost is true,
     * refreshPkDisconnectView shows the disconnect view.
     */
    protected boolean streamPublishError = false;
    /**
     * Set by onConnectionStateChanged, independently of streamPublishError.
     */
    protected boolean connectionLost = false;

    /**
     * Limits the disconnect analytics event to one report per fragment instance. The shown code
     * never resets it.
     */
    protected boolean disconnectReported = false;

    protected TextView giftCountText;
    protected OpenLiveGesture openLiveGesture;

    // Gift effects are only shown once the notice layout has been hidden.
    protected boolean giftEffectReady = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Logger2.info("BaseOpenLiveFragment","onActivityCreated");

        topLayout = (RelativeLayout) getContentView().findViewById(R.id.layout_top);
        // The top bar is 50dp tall with 5dp side margins, and its topMargin equals the status bar
        // height so it sits just below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(App.get(), 50.0F));
        int top = getStatusBarHeight();
        params.topMargin = top;
        params.rightMargin = DisplayUtil.dpToPx(App.get(), 5.0F);
        params.leftMargin = DisplayUtil.dpToPx(App.get(), 5.0F);
        topLayout.setLayoutParams(params);

        networkIcon = (ImageView) getContentView().findViewById(R.id.img_network);
        networkSpeedText = (TextView) getContentView().findViewById(R.id.tv_networkSpeed);

        giftCountText = (TextView) getView().findViewById(R.id.tv_giftCount);
        rankLayout = (LinearLayout) getView().findViewById(R.id.layout_rank);
        starRankLayout = (LinearLayout) getView().findViewById(R.id.layout_starRank);
        starRankText = (TextView) getView().findViewById(R.id.tv_starRank);

        contentView = getView()
                .findViewById(R.id.camera_preview_container);

        secondaryText = (TextView) getContentView().findViewById(R.id.tv_second);
        definitionText = (TextView) getContentView().findViewById(R.id.tv_definition);
        // A setting value of 3 labels the stream 720P; any other value shows 480P.
        if (LiveConfigProperties.getShowDefinition() == 3) {
            definitionText.setText("720P");
        } else {
            definitionText.setText("480P");
        }
        pkDisconnectView = getView().findViewById(R.id.layout_disconnect);
        // A stream or connection callback may have set the flags before this view existed, so the
        // initial visibility reflects them instead of defaulting to hidden.
        pkDisconnectView.setVisibility(connectionLost || streamPublishError ? View.VISIBLE : View.GONE);


        giftCountText = (TextView) getView().findViewById(R.id.tv_giftCount);
        giftBannerView = (GiftBannerAnimEffectView) getView().findViewById(R.id.gift_banner);
        // Opens the ranking dialog as a child fragment. It then reports the click with the user's
        // id, or 0 when no user info is available.
        rankLayout.setOnClickListener(v -> {
            LivingRoomShowRankDialog.newInstance("rank_tab_type")
                    .show(getChildFragmentManager(), LivingRoomShowRankDialog.class.getName());

            EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0l, "live_room_ranking_click", "");
        });


        noticeLayout = (LinearLayout) getContentView().findViewById(R.id.layout_notice);
        noticeLayout.setVisibility(View.VISIBLE);
        // The notice stays visible for 3000 ms. When it hides, giftEffectReady turns true. Gift
        // and fortune broadcasts arriving before then are dropped, not queued.
        noticeLayout.postDelayed(() -> {
            noticeLayout.setVisibility(View.GONE);
            giftEffectReady = true;
        }, 3000);

        starRankLayout.setOnClickListener(v -> {
            if (starRanking == null) return;
            DialogBuilder.create(getContext()).setDialogClass(StarRankingDialog.class, starRanking).show();
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/rank/channle", "");
        });


        // toolsViewModel was created in onCreateView, so a helper set earlier through
        // setSdkHelper, when the view model was still null, reaches it here.
        if (sdkHelper != null) {
            toolsViewModel.setSdkHelper(sdkHelper);
        }
        // Must run after giftBannerView is looked up above, because it calls setRoleAdapter on
        // that view.
        setupGiftBannerRole();
        initView();
        // presenter is null until this line. Handlers that run earlier, such as setTopText,
        // updateLevel and the enter-effect branch, check it for null and skip their work.
        presenter = createPresenter(getContentView());

        loadGiftRank();
        // Business id 2 is stored on the resulting StarRanking, so the star-rank dialog receives
        // it.
        loadStarRank(2);

        // Registration comes last, so dispatcher packets, EventBus events and level updates only
        // arrive once the views and presenter are bound.
        register();
    }

    protected abstract void initView();

    protected abstract LiveRoomViewBase createPresenter(View contentView);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.info("BaseOpenLiveFragment","onCreateView");

        // Scoped to the host activity, so other fragments of the same activity get the same view
        // model instance.
        toolsViewModel = ViewModelProviders.of(getActivity()).get(LiveRoomToolsViewModel.class);
        observeLuckdraw(toolsViewModel);
        giftIcon = getResources().getDrawable(R.drawable.icon_giftcount);
        giftIcon.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 15.0F), DisplayUtil.dpToPx(App.get(), 15.0F));
        // Only the two known host activity types provide a gesture. Under any other host
        // openLiveGesture stays null and no gesture callbacks are received.
        if (getActivity() != null) {
            if (getActivity() instanceof OpenLiveRoomActivity) {
                openLiveGesture = ((OpenLiveRoomActivity) getActivity()).getGesture();
            } else if (getActivity() instanceof LantaRenActivity) {
                openLiveGesture = ((LantaRenActivity) getActivity()).getGesture();
            }
        }
        if (openLiveGesture != null) {
            openLiveGesture.addGestureListener(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.info("BaseOpenLiveFragment", "onViewCreated");
        // The container receives this fragment's lifecycle callbacks through addLifeCycleListener.
        addLifeCycleListener(new NobelMessageContainer(view));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is detached first. It can be null if the fragment is destroyed before
        // onActivityCreated created it.
        if (presenter != null) {
            presenter.onViewDetached();
        }
        if (luckdrawRequest != null) {
            luckdrawRequest.dispose();
        }
        if (openLiveGesture != null) {
            openLiveGesture.removeGestureListener(this);
        }
        // Reverses register: EventBus, the dispatcher and, at the end, the level manager.
        EventBusUtil.unregisterIfPresent(this);
        Dispatcher.unregister(this);

        // The mini app is torn down only when the feature is enabled. If unInit throws, the error
        // is logged and the proxy is still cleared.
        if (MiniAppFeature.isEnabled()) {
            try {
                HYLMiniAppService.getMiniApp().unInit();
            } catch (Exception e) {
                Logger2
                        .debug("BaseOpenLiveFragment", "unInit error:" + e.getMessage());
            }
            HYLMiniAppProxy.setMiniApp(null);
        }

        LevelManager.getInstance().removeView(this);
    }

    /**
     * While the text stream view is being dragged, the top bar and rank layouts are hidden. They
     * are shown again when a drag event with dragging false arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenLiveTextStreamView.DragStateEvent event) {
        if (event != null) {
            setOverlayHidden(event.dragging);
        }
    }

    /**
     * This fragment is itself registered on EventBus, so banner events it posts from
     * showGiftBanner and showFortuneGiftBanner come back here and reach the banner view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftBannerEventReceived(PublicGiftBannerEvent event) {
        if (event != null) {
            if (giftBannerView != null) {
                giftBannerView.onGiftBannerEventReceived(event);
            }
        }
    }

    private void loadStarRank(int bussinessId) {
        // If the response, its data or its result is null, the method returns without touching the
        // star-rank layout. A request error hides the layout.
        addDisposable(OpenLiveApi.getStarRankList(NLoginApi.getUserUdbId(), bussinessId).subscribe(starRankListResponse -> {
            if (starRankListResponse == null || starRankListResponse.getData() == null || starRankListResponse.getData().getResult() == null)
                return;
            starRankLayout.setVisibility(View.VISIBLE);
            StarRankListResponse.DataBean.ResultBean result = starRankListResponse.getData().getResult();
            // The ranking fields are copied into a StarRanking that the click listener later
            // passes to StarRankingDialog.
            starRanking = new StarRanking(result.getCountryCode(), result.getRankType(), result.getDays(), result.getRank());
            starRanking.setBussinessId(bussinessId);
            starRankText.setText(buildRankText(starRanking));
            new StringBuilder()
                    .append("huehn getStarList countryCode : ").append(result.getCountryCode())
                    .append("      rankType : ").append(result.getRankType())
                    .append("      days : ").append(result.getDays())
                    .append("      rank : ").append(result.getRank());
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            starRankLayout.setVisibility(View.GONE);

        }));
    }

    private void loadGiftRank() {
        // Requests the gift count for the room id held in preferences. An error passes null to
        // showGiftCount, which then shows the placeholder.
        addDisposable(OpenLiveApi.getOpenRankAllGift2(GalneNexPrefs.roomId.getValue()).subscribe(new Consumer<OpenRankAllGiftResponse>() {
            @Override
            public void accept(OpenRankAllGiftResponse openRankAllGiftResponse) throws Exception {
                showGiftCount(openRankAllGiftResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                showGiftCount(null);
            }
        }));
    }


    private void observeLuckdraw(LiveRoomToolsViewModel viewModel) {

        luckdrawRequest = new BeginLiveAuthChecker();
        // Only a successful result is handled: it is pushed into the shared view model as the
        // luckdraw state.
        luckdrawRequest.queryBeginLiveAuth(new BaseCallback<LuckdrawState>() {
            @Override
            public void onSuccess(LuckdrawState t) {
                viewModel.setLuckdrawState(t);
            }
        });
    }

    protected int getStatusBarHeight() {
        return SystemUtil.getStatusBarHeight(getContext());
    }

    /**
     * A null response, data or result shows the grey placeholder without the icon. A null gift
     * count leaves the text as it was. A count of 0 also shows the placeholder. Any other count
     * shows the icon and the number in white; for example, 42 gifts shows "42".
     */
    protected void showGiftCount(OpenRankAllGiftResponse response) {
        if (response == null || response.getData() == null || response.getData().getResult() == null) {
            giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            giftCountText.setTextColor(getResources().getColor(R.color.color_white_60));
            giftCountText.setText(getResources().getString(R.string.gift_count));
            return;
        }
        if (response.getData().getResult().getGifts() == null) {
            return;
        }

        if (response.getData().getResult().getGifts() == 0) {
            giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            giftCountText.setTextColor(getResources().getColor(R.color.color_white_60));
            giftCountText.setText(getResources().getString(R.string.gift_count));
        } else {
            giftCountText.setCompoundDrawables(giftIcon, null, null, null);
            giftCountText.setTextColor(getResources().getColor(R.color.nimo_white));
            giftCountText.setText(response.getData().getResult().getGifts() + "");
        }
    }

    public void setTopText(String content) {
        if (presenter != null) {
            presenter.setTitle(content);
        }
    }

    @Override
    public void onNetworkChanged(int status) {

    }


    @Override
    public void onStreamPublished(String mMixStream, int errCode) {
        // LiveLinkUtils decides from errCode whether the publish result is a local type. Any
        // result that is not local marks a publish error, and a later local result clears it.
        if (!(LiveLinkUtils.isLocalType(errCode))) {
            streamPublishError = true;
        } else {
            streamPublishError = false;
        }
        refreshPkDisconnectView();
    }

    @Override
    public void onStreamUnpublished(String mMixStream, int errCode) {
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats localVideoStats) {

    }

    @Override
    public void onNetworkQuality(int status, int upQuality, int downQuality) {

    }

    @Override
    public void onConnectionStateChanged(int status, int reason) {
        // Only status 4 together with reason 2 counts as a lost connection. Any other pair, such
        // as status 4 with reason 1, clears the flag.
        if (status == 4 && reason == 2) {
            connectionLost = true;
        } else {
            connectionLost = false;
        }
        refreshPkDisconnectView();
    }

    @Override
    public void onUserConnectTimeOut(MicConts.MIC_SEQUENCE sequence, MicItem micItem) {

    }


    private SpannableString buildRankText(StarRanking star) {
        String format;
        // rankType 3 or 4 selects the first message template. Types 1, 2 and any other value use
        // the second.
        switch (star.rankType) {
            case 3:
            case 4:
                format = App.get().getString(R.string.fan_star_rank_message_1);
                break;
            case 1:
            case 2:
            default:
                format = App.get().getString(R.string.fan_star_rank_message_2);
        }
        try {
            // The rank is formatted into the template, and the first place its digits appear is
            // colored. For example, rank 12 in a text where "12" starts at index 5 is colored from
            // index 5 to index 7.
            String rankNum = String.format("%s", star.rank);
            format = String.format(format, rankNum);
            SpannableString spannableString = new SpannableString(format);
            int rankStartIndex = format.indexOf(rankNum);
            int rankEndIndex = rankStartIndex + rankNum.length();
            if (rankEndIndex > rankStartIndex && rankEndIndex <= format.length()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.br_ffc000));
                spannableString.setSpan(colorSpan, rankStartIndex, rankEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return new SpannableString(format);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return new SpannableString(format);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnlineCount(WS_RoomAttendeeChange weRoomAttendeeChange) {
        if (presenter != null) {
            // The subtitle shows the attendee count carried by the EventBus event.
            presenter.setSubtitle(String.valueOf(weRoomAttendeeChange.iAttendee));
        }
        LogManager.log(6, "OpenLiveFragment", "roomViewerChange =" + weRoomAttendeeChange);
    }

    public void setSdkHelper(SDKHelper sdkHelper) {
        this.sdkHelper = sdkHelper;
        if (toolsViewModel != null) {
            toolsViewModel.setSdkHelper(sdkHelper);
        }
    }

    public void openRoomPkFragment(String method, float hPercent, float wPercent, int delayTime) {
        // Passes maxHeight 0, so the height is not capped.
        openRoomPkFragmentDelayed(method, hPercent, wPercent, delayTime, 0);
    }

    /**
     * SendItemSubBroadcastPacket gets priority 100 and every other class name gets 0.
     */
    @Override
    public int priority(String name) {
        if (SendItemSubBroadcastPacket.class.getName().equals(name)) {
            return 100;
        }
        return 0;
    }

    @Override
    public void handlerPacket(long actionId, Object message, Result result) {
        // Uses the same 0-versus-positive formatting as showGiftCount. Exceptions are caught so a
        // bad packet does not escape handlerPacket.
        if (message instanceof TransDownGiftsChangeRsp) {
            TransDownGiftsChangeRsp rsp = (TransDownGiftsChangeRsp) message;
            try {
                if (rsp.getGifts() == 0) {
                    giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    giftCountText.setTextColor(getResources().getColor(R.color.color_white_60));
                    giftCountText.setText(getResources().getString(R.string.gift_count));
                } else {
                    giftCountText.setCompoundDrawables(giftIcon, null, null, null);
                    giftCountText.setTextColor(getResources().getColor(R.color.nimo_white));
                    giftCountText.setText(rsp.getGifts() + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message instanceof SendItemSubBroadcastPacket) {
            // A gift broadcast is handled only when all of these hold: action id 9000, the notice
            // period is over, and the message presenter exists with gifts switched on.
            if (actionId == 9000L && giftEffectReady) {
                if (messagePresenter != null && messagePresenter.isGiftOpen()) {
                    doGiftBroadcast((SendItemSubBroadcastPacket) message);
                }
            }
        } else if (message instanceof NoRankUserEnterRoomNotice) {
            Log.e("openLive", "NoRankUserEnterRoomNotice:" + message);
            if (presenter != null) {
                // Action 1518 with effect type 3 plays a TimedNotice of 103. Action 1523 with
                // effect type 5 plays one of 104. Every other combination is ignored.
                if (actionId == 1518L) {
                    if (((NoRankUserEnterRoomNotice) message).iEffectType == 3) {
                        presenter.playEnterEffect(new TimedNotice<>(103, message));
                    }
                } else if (actionId == 1523L) {
                    if (((NoRankUserEnterRoomNotice) message).iEffectType == 5) {
                        presenter.playEnterEffect(new TimedNotice<>(104, message));
                    }
                }
            }
        } else if (message instanceof RoomOnlineUsersChgNotice) {
            onRoomUsersChanged((RoomOnlineUsersChgNotice) message);
        } else if (message instanceof FortuneGiftStreamerEffectPacket) {
            // Fortune banners pass the same gates as gift broadcasts, but with action id 10703.
            if (actionId == 10703L && giftEffectReady) {
                if (messagePresenter != null && messagePresenter.isGiftOpen()) {
                    showFortuneGiftBanner((FortuneGiftStreamerEffectPacket) message);
                }
            }
        }
    }

    // Resizes the PK container after the delay; a positive maxHeight reduces the space it may take.
    public void openRoomPkFragmentDelayed(String method, float hPercent, float wPercent, int delay, int maxHeight) {

        new StringBuilder()
                .append("huehn open openRoomPkFragment method1 : ").append(method)
                .append(" pkViewsHeight:").append(maxHeight);

        // If the container does not exist yet, the request is dropped and not retried later.
        if (pkContainer == null) return;

        new StringBuilder()
                .append("huehn open openRoomPkFragment method2 : ").append(method);
        pkContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                new StringBuilder()
                        .append("huehn open openRoomPkFragment method3 : ").append(method);
                // Checked again inside the runnable because the delayed task runs later.
                if (pkContainer == null) return;

                ViewGroup.LayoutParams layoutParams = pkContainer.getLayoutParams();
                new StringBuilder()
                        .append("huehn open openRoomPkFragment layoutParams : ").append(layoutParams != null)
                        .append("   width : ").append(wPercent)
                        .append("   height : ").append(hPercent)
                        .append("   method : ").append(method);
                if (layoutParams != null) {
                    new StringBuilder()
                            .append("huehn open openRoomPkFragment method4 : ").append(method);
                    // Width is screen width times wPercent; for example, 1080px at 0.5 gives
                    // 540px.
                    layoutParams.width = (int) (DisplayUtil.getScreenWidth(App.get()) * wPercent);
                    // Height is the full height minus the virtual bar, times hPercent. For
                    // example, a full height of 2000, a bar of 100 and 0.5 give 950.
                    layoutParams.height = (int) (((DisplayUtil.getFullHeight(App.get()) - SystemUtil.getVirtualBarHeight(getContext())) * hPercent));
                    if (maxHeight > 0) {
                        int topAndBottomHei = DisplayUtil.dpToPxInt(App.get(), 73);
                        // The cap is the usable height minus maxHeight minus 73dp. For example,
                        // with 1900 usable, maxHeight 600 and 73dp equal to 219px, the cap is
                        // 1081. A requested height of 1520 is then cut to 1081, while 950 stays
                        // 950.
                        int currentPkFragmentMaxHeight = (DisplayUtil.getFullHeight(App.get()) - SystemUtil.getVirtualBarHeight(getContext())) - maxHeight - topAndBottomHei;
                        // The floor of 1 keeps the height positive when maxHeight leaves no room.
                        currentPkFragmentMaxHeight = Math.max(currentPkFragmentMaxHeight, 1);
                        int h = (int) (((DisplayUtil.getFullHeight(App.get()) - SystemUtil.getVirtualBarHeight(getContext())) * hPercent));
                        h = Math.min(h, currentPkFragmentMaxHeight);

                        layoutParams.height = h;

                        new StringBuilder()
                                .append("huehn open openRoomPkFragment maxHeight : ").append(currentPkFragmentMaxHeight)
                                .append(" h:").append(h)
                                .append(" layoutParams.height  : ").append(layoutParams.height);
                    }
                    // Assigning the params back makes the container lay out again with the new
                    // size.
                    pkContainer.setLayoutParams(layoutParams);
                }
            }
        }, delay);


    }

    @Override
    public void onRtcStats(int speed, int timeElapse, int rtt) {
        if (networkIcon != null && networkSpeedText != null) {
            // The view updates are posted to the main thread through RxUtils.runOnMainThread.
            RxUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A speed of 1200 or more shows the top network icon,
                                            // 500 to 1199 the middle one, and below 500 the
                                            // lowest.
                                            if (speed >= 1200) {
                                                networkIcon.setImageResource(R.drawable.icon_networdrank_2);
                                            } else if (speed >= 500) {
                                                networkIcon.setImageResource(R.drawable.icon_networdrank_1);
                                            } else {
                                                networkIcon.setImageResource(R.drawable.icon_networdrank_0);
                                            }

                                            // Above 1000 the speed is shown with two decimals and
                                            // "m/s", so 1536 shows "1.54m/s". Up to 1000 it is
                                            // shown as is, so 800 shows "800k/s".
                                            if (speed > 1000) {
                                                networkSpeedText.setText(String.format("%.02fm/s", speed / 1000f));
                                            } else {
                                                networkSpeedText.setText(speed + "k/s");
                                            }

                                        }
                                    }
            );
        }
    }

    private void register() {
        Dispatcher.register(NoticePresenterBeInvite.class, this);
        Dispatcher.register(TransDownGiftsChangeRsp.class, this);
        Dispatcher.register(SendItemSubBroadcastPacket.class, this);
        Dispatcher.register(NoRankUserEnterRoomNotice.class, this);
        Dispatcher.register(RoomOnlineUsersChgNotice.class, this);
        Dispatcher.register(FortuneGiftStreamerEffectPacket.class, this);
        // Adding this fragment and then refreshing the level leads to updateLevel calls on this
        // fragment. registerIfAbsent avoids registering on EventBus twice.
        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();
        EventBusUtil.registerIfAbsent(this);
    }

    private void doGiftBroadcast(SendItemSubBroadcastPacket tSendItemSubBroadcastPacket) {
        GiftItem giftItem = GiftListManager.getInstance().getGiftItem(tSendItemSubBroadcastPacket.iItemType);
        // If the gift item, its resource or its effect is missing, the broadcast is dropped. The
        // log records which of the three was missing.
        if (giftItem == null || giftItem.tGiftResource == null || giftItem.tGiftResource.tGiftEffect == null) {
            boolean isExist = giftItem != null;
            boolean isGiftResourceExist = isExist && giftItem.tGiftResource != null;
            boolean isGiftEffectExist = isGiftResourceExist && giftItem.tGiftResource.tGiftEffect != null;
            Logger2.formatLog("dq-gift", "#doGiftBroadcast,can not match giftItem by type:%s,giftItemExist:%s giftResourceItemExist:%s  giftEffectExist:%s",
                    tSendItemSubBroadcastPacket.iItemType, isExist, isGiftResourceExist, isGiftEffectExist);
            return;
        }
        // The banner step always comes before the big animations.
        if (!showGiftBanner(tSendItemSubBroadcastPacket, giftItem)) {
            return;
        }
        List<BigAnimEffect> giftEffectInfoList = giftItem.tGiftResource.tGiftEffect.vBigAnimEffect;
        if (giftEffectInfoList == null) {
            Logger2.formatLog("dq-gift", "#doGiftBroadcast,giftEffectInfoList is null by type:%s", tSendItemSubBroadcastPacket.iItemType);
            return;
        }
        for (int i = 0; i < giftEffectInfoList.size(); i++) {
            BigAnimEffect effect = giftEffectInfoList.get(i);
            // Each effect entry that has either a normal or an MP4 resource posts its own
            // PublicGiftEffectEvent; entries with neither are skipped. For example, three usable
            // entries post three events that carry the same sender data.
            if (!TextUtils.isEmpty(effect.sResource) || !TextUtils.isEmpty(effect.sMP4Resource)) {
                PublicGiftEffectEvent publicGiftEffectEvent = new PublicGiftEffectEvent();
                publicGiftEffectEvent.propsItem = giftItem;
                publicGiftEffectEvent.senderName = tSendItemSubBroadcastPacket.sSenderNick;
                publicGiftEffectEvent.count = tSendItemSubBroadcastPacket.iItemCount;
                publicGiftEffectEvent.senderUid = tSendItemSubBroadcastPacket.lSenderUid;
                publicGiftEffectEvent.combo = tSendItemSubBroadcastPacket.iComboScore;
                publicGiftEffectEvent.senderUrl = tSendItemSubBroadcastPacket.sSenderAvatarUrl;
                publicGiftEffectEvent.roomId = tSendItemSubBroadcastPacket.lRoomId;
                publicGiftEffectEvent.imgTags = tSendItemSubBroadcastPacket.mBigAnimEffectImage;
                publicGiftEffectEvent.textTags = tSendItemSubBroadcastPacket.mBigAnimEffectText;
                BigAnimation bigAnimation = new BigAnimation();
                bigAnimation.sResource  =  effect.sResource ;
                bigAnimation.iRoomStatus = effect.iRoomStatus;
                bigAnimation.iMP4Height = effect.iMP4Height;
                bigAnimation.iMP4Width = effect.iMP4Width;
                bigAnimation.sMP4Resource = effect.sMP4Resource;
                publicGiftEffectEvent.bigAnimation = bigAnimation;

                EventBusUtil.post(publicGiftEffectEvent);
            }
        }
    }


    private boolean showGiftBanner(SendItemSubBroadcastPacket tSendItemSubBroadcastPacket, GiftItem giftItem) {
        PublicGiftBannerEvent bannerEffect = new PublicGiftBannerEvent();
        // The banner is posted only when setStreamerEffectMap accepts the packet's effect map.
        // Because this method returns true either way, doGiftBroadcast still goes on to the big
        // animations.
        boolean success = bannerEffect.setStreamerEffectMap(tSendItemSubBroadcastPacket.mStreamerEffect);
        Logger2.info("dq-gift", success + ",publicBannerEvent11=" + bannerEffect);
        if (success) {
            bannerEffect.senderName = tSendItemSubBroadcastPacket.sSenderNick;
            bannerEffect.count = tSendItemSubBroadcastPacket.iItemCount;
            bannerEffect.senderUid = tSendItemSubBroadcastPacket.lSenderUid;
            bannerEffect.senderAvatar = tSendItemSubBroadcastPacket.sSenderAvatarUrl;
            bannerEffect.comboScore = tSendItemSubBroadcastPacket.iComboScore;
            // The packet's iPayType becomes pageType, which needFilter in setupGiftBannerRole
            // later reads to decide filtering.
            bannerEffect.pageType = tSendItemSubBroadcastPacket.iPayType;
            bannerEffect.propsItem = giftItem;
            EventBusUtil.post(bannerEffect);
        }
        return true;
    }


    private void onRoomUsersChanged(RoomOnlineUsersChgNotice tRoomOnlineUsersChgNotice) {
        // A notice for any room other than the one in preferences is ignored.
        if (tRoomOnlineUsersChgNotice.lRoomId != GalneNexPrefs.roomId.getValue()) {
            new StringBuilder()
                    .append("huehn openLiveUsersReceive error : ").append(tRoomOnlineUsersChgNotice.lRoomId)
                    .append("   my id : ").append(GalneNexPrefs.roomId.getValue());

            return;
        }

        if (presenter != null) {
            new StringBuilder()
                    .append("huehn openLiveUsersReceive size : ").append(tRoomOnlineUsersChgNotice.vUserList.size());
            // The full user list replaces the presenter's list, called with false as its second
            // argument.
            presenter.setUsersList(tRoomOnlineUsersChgNotice.vUserList, false);
        }
    }

    private void setOverlayHidden(boolean hidden) {
        // Returns early before onActivityCreated has bound these views, since drag events can
        // arrive earlier.
        if (topLayout == null || rankLayout == null || starRankLayout == null) return;
        if (hidden) {
            topLayout.setVisibility(View.GONE);
            rankLayout.setVisibility(View.GONE);
            starRankLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            rankLayout.setVisibility(View.VISIBLE);
            starRankLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setupGiftBannerRole() {
        // The banner view asks this adapter how to report missing files, where to find animation
        // files, whether to show recipients and which events to drop.
        giftBannerView.setRoleAdapter(new IGiftBannerRoleAdapter() {
            @Override
            public void feedbackSourceFileNotFound(int fileType,
                                                   @Nullable String sourceResName,
                                                   @Nullable String errTxtFilePath,
                                                   @Nullable Long giftTypeBanner,
                                                   @Nullable Long giftTypeAnim,
                                                   @Nullable Long userUdbId) {
                GiftFeedbackHelper.INSTANCE.reportSourceNotFound(fileType, sourceResName, errTxtFilePath,
                        giftTypeBanner, giftTypeAnim, userUdbId);
            }

            @Nullable
            @Override
            public GiftAnimationEffectPath giftFilePathBySourceName(@Nullable String sourceResName) {
                return NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(sourceResName);
            }

            @Override
            public boolean needShowRecipient() {
                return false;
            }

            @Override
            public boolean needShowRecipientForFortune() {
                // The recipient is shown on fortune banners unless the link layout mode is 1.
                return LinkLayoutConfig.layoutMode != 1;
            }

            @Override
            public boolean isStreamerApp() {
                return true;
            }

            @Override
            public boolean needFilter(@NonNull PublicGiftBannerEvent event) {
                int pageType = event.pageType;
                // Returning true drops the banner. Only page types 1002 and 1003 can be filtered;
                // every other type always shows.
                if (pageType == 1002 || pageType == 1003) {
                    if (pageType == 1002) {
                        TouchRegionSet setting = GalneNexPrefs.diamondGiftShowSetting.getValue();
                        // The price is cut to an int and checked as a single point against the
                        // region. For example, a price of 99.9 is tested as 99, and the banner
                        // shows only if the setting is enabled and 99 lies inside the region.
                        int costDiamond = (int) event.fItemPrice;
                        boolean isShow = setting.enabled && setting.isInRegion(costDiamond, costDiamond);
                        if (!isShow) {
                            Logger2.debug("BaseOpenLiveFragment", "diamond gift not need show,isShow:${setting.mIsShow} costDiamond:$costDiamond");
                            return true;
                        }
                    }
                    if (event.pageType == 1003) {
                        // Coin gifts depend only on the enabled flag; the price is not checked.
                        boolean isShow = GalneNexPrefs.coinGiftShowSetting.getValue().enabled;
                        if (!isShow) {
                            Logger2.debug("BaseOpenLiveFragment", "coin gift not need show");
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }


    private void refreshPkDisconnectView() {
        if (pkDisconnectView == null) return;
        // The flags are read when the posted task runs, not when it is posted. Several quick
        // callbacks therefore end in the latest state.
        pkDisconnectView.post(new Runnable() {
            @Override
            public void run() {
                if (BaseOpenLiveFragment.this.connectionLost || BaseOpenLiveFragment.this.streamPublishError) {
                    pkDisconnectView.setVisibility(View.VISIBLE);
                    if (!disconnectReported) {
                        // The event records whether the link was a friend invite, and the flag
                        // then blocks further reports.
                        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "pk_disconnet_success", "", "people", UserLinkListDialog.friendInvite ? "friend" : "non_friend");
                        disconnectReported = true;
                    }
                } else {
                    pkDisconnectView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showFortuneGiftBanner(FortuneGiftStreamerEffectPacket fortuneGiftStreamerEffectPacket) {
        GiftItem giftItem = GiftListManager.getInstance().getGiftItem(fortuneGiftStreamerEffectPacket.iItemType);
        // A packet whose gift type is not in the gift list is dropped without a log entry.
        if (giftItem != null) {
            PublicGiftBannerEvent bannerEffect = new PublicGiftBannerEvent();
            boolean success = bannerEffect.setStreamerEffectMap(fortuneGiftStreamerEffectPacket.mStreamerEffect);
            if (success) {
                bannerEffect.senderName = fortuneGiftStreamerEffectPacket.sSenderNick;
                bannerEffect.count = fortuneGiftStreamerEffectPacket.iItemCount;
                bannerEffect.senderUid = fortuneGiftStreamerEffectPacket.lSenderUid;
                bannerEffect.senderAvatar = fortuneGiftStreamerEffectPacket.sSenderAvatarUrl;
                bannerEffect.effectLevel = 0;
                bannerEffect.propsItem = giftItem;
                // Fortune banners always use effectType 1 and effectLevel 0, and they add the
                // prize count and ratio that gift banners lack.
                bannerEffect.effectType = 1;
                bannerEffect.prizeCount = fortuneGiftStreamerEffectPacket.lPrizeCount;
                bannerEffect.fortuneRatio = fortuneGiftStreamerEffectPacket.iPrizeRatio;
                EventBusUtil.post(bannerEffect);
            }
        }
    }

    public void initMessageView(Context context) {
        // The flag is set before the content view check. If the content view was null on the first
        // call, later calls do not retry adding the message view, and pkContainer stays null.
        if (messageViewInitialized) return;
        messageViewInitialized = true;
        messageView = new MessageView(context);
        if (messageView.getMessagePresenter() != null) {
            messageView.getMessagePresenter().setFrom(3);
            messagePresenter = messageView.getMessagePresenter();
        }
        if (getContentView() != null) {
            if (!messageViewAdded) {
                // pkContainer is looked up here and not in onActivityCreated, so PK resizing works
                // only after this method has run.
                pkContainer = getContentView().findViewById(R.id.layout_pk);
                pkContainer.addView(messageView);
                messageViewAdded = true;
            }
        }
    }

    @Override
    public void updateLevel(LevelData levelData) {
        // The level icon is shown only for a level above 0: the medal image loads with a fallback
        // drawable, and the number goes into the icon's text. A null level or a level of 0 or
        // below hides the icon.
        if (presenter == null || presenter.getLevelIcon() == null) return;
        if (levelData != null && levelData.level > 0) {
            presenter.getLevelIcon().setVisibility(View.VISIBLE);
            GlideImageUtils.loadSafe(levelData.medal, presenter.getLevelIcon().getLevelImg(),
                    R.drawable.br_icon);
            presenter.getLevelIcon().getLevelText().setText(levelData.level + "");
        } else {
            presenter.getLevelIcon().setVisibility(View.GONE);
        }
    }

    /**
     * Root view used for most lookups in onActivityCreated and initMessageView. It must be ready
     * before onActivityCreated.
     */
    protected abstract View getContentView();
}
