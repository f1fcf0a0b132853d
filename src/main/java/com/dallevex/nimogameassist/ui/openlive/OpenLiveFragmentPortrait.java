/*
 * Builds the portrait screen an anchor uses while broadcasting. It takes its root view from the
 * base onCreateView, wires the lottery bag, the mic-switch button and the shuffling entrance view,
 * and registers a set of containers through addLifeCycleListener. Main-thread event-bus
 * subscribers turn bus messages into view updates, dialogs or bottom web pages; most web pages
 * open by posting a BottomWebEvent. The activity-scoped lottery view model holds the shared
 * lottery state: its UI status sets the lottery layout's visibility and gates both bag animations.
 * The multi-link view model and MultiLinkManager decide whether the mic-switch button is shown and
 * which users it lists.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.base.R;
import com.dallevex.nimo.commons.utils.CommonExtensionsKt;
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.lottery.LotteryInteractiveViewModel;
import com.dallevex.nimo.lotterybag.LotteryAnimLayout;
import com.dallevex.nimo.lotterybag.LotteryInteractiveLayout;
import com.dallevex.nimo.lotterybag.LotteryUiStatus;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.UserWebDialog;
import com.dallevex.nimogameassist.dialog.WishWebDialog;
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager;
import com.dallevex.nimogameassist.live.liveroom.container.AirRaidProcessView;
import com.dallevex.nimogameassist.live.liveroom.container.ChannelModeView;
import com.dallevex.nimogameassist.live.liveroom.container.TurntableToolLiveContainer;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.NickNameManager;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.multi_sytato.widget.SwitchMicPosBtnLayout;
import com.dallevex.nimogameassist.openlive.container.AnchorDailyTaskContainer;
import com.dallevex.nimogameassist.openlive.container.BirthdayCardContainer;
import com.dallevex.nimogameassist.openlive.container.DailyTaskStatusContainer;
import com.dallevex.nimogameassist.openlive.container.GuardianContainer;
import com.dallevex.nimogameassist.openlive.container.LiveAnchorAssistContainer;
import com.dallevex.nimogameassist.openlive.container.PickMeContainer;
import com.dallevex.nimogameassist.openlive.container.PortraitOpenLiveToolsContainer;
import com.dallevex.nimogameassist.openlive.container.ScreenRecorderContainer;
import com.dallevex.nimogameassist.openlive.container.WeekStarContainer;
import com.dallevex.nimogameassist.openlive.container.WeekStarRankContainer;
import com.dallevex.nimogameassist.openlive.ralnorel.RalnoRelSettingFragment;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.ui.openlive.base.BaseOpenLiveFragmentNew;
import com.dallevex.nimogameassist.ui.openlive.container.TelvaRelContainer;
import com.dallevex.nimogameassist.ui.openlive.container.LiveActivityCardContainer;
import com.dallevex.nimogameassist.ui.openlive.container.LiveAnchorPlayEntranceContainer;
import com.dallevex.nimogameassist.ui.openlive.container.LivePublicMessageContainer;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.dallevex.nimogameassist.view.AutoShufflingView;
import com.dallevex.nimogameassist.voice_room.dialog.BottomSelectDialog;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagWinnerNotice;

import java.util.List;

import webevent.BottomWebEvent;

import app.analytics.EventTracker;
import app.solnefen.AnchorClosePoint;
import app.rx.RxUtils;

import dimens.DensityUtil2;


import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the callback for the daily-task and play-entrance containers it creates in
 * addPresenters, so those containers can open the daily task page or refresh the shuffling view.
 */
public class OpenLiveFragmentPortrait extends BaseOpenLiveFragmentNew implements
        DailyTaskStatusContainer.Callback, AnchorDailyTaskContainer.Callback,
        LiveAnchorPlayEntranceContainer.Callback {
    /**
     * Holds the view returned by the base onCreateView; it is both the gesture view and the
     * fragment view handed to every container, and is null until onCreateView assigns it.
     */
    private View rootView;
    /**
     * Parent that the mic-switch button is added to and removed from as the preview moves.
     */
    private FrameLayout mainContainer;
    /**
     * Built once with the application context and then moved in and out of mainContainer, never
     * rebuilt.
     */
    private SwitchMicPosBtnLayout switchMicPosBtn;
    /**
     * Follows the fragment: paused in onPause, resumed in onResume and unloaded in onDestroy.
     */
    private PortraitOpenLiveToolsContainer toolsContainer;
    private View anchorView;
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance;
     * updateSwitchMicPosition reads its host mode and link method.
     */
    private MultiLinkViewModel multiLinkViewModel;
    private LivePublicMessageContainer publicMessageContainer;
    private LiveAnchorPlayEntranceContainer playEntranceContainer;
    private LiveAnchorAssistContainer assistContainer;
    private AutoShufflingView autoShufflingView;
    /**
     * Its referenced ids are set in onCreateView, so it lines up against the furthest of those
     * views.
     */
    private Barrier barrier;
    /**
     * Scoped to the activity and left null when initView finds no activity, which is why the
     * lottery methods check it for null.
     */
    private LotteryInteractiveViewModel lotteryViewModel;
    private LotteryInteractiveLayout lotteryLayout;
    private LotteryAnimLayout lotteryAnimLayout;
    /**
     * Checked before a wish settings dialog opens and dismissed and cleared in onDestroy.
     */
    private UserWebDialog wishDialog;

    /**
     * The observer is tied to the activity as lifecycle owner, so it lives as long as the activity
     * rather than the fragment's view.
     */
    private void initMultiLinkViewModel() {
        multiLinkViewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        multiLinkViewModel.getLinkingLiveData().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {

            }
        });
    }

    /**
     * The click opens the mic exchange list, hides the button's tip and reports the click under a
     * fixed event key.
     */
    private void initSwitchMicPosBtn() {
        switchMicPosBtn = new SwitchMicPosBtnLayout(App.get());
        switchMicPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMicSelectDialog();
                switchMicPosBtn.hideTip();

                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/multiplayer/stage_control", "");
            }
        });
    }

    /**
     * The button shows only when a preview rect is given, the view model is in host mode with the
     * MULTI link method, and this user owns the session. It sits at the rect's bottom-left, raised
     * by the status bar height plus 20dp. Example: bottom 800px, status bar 60px and 20dp at
     * density 3 giving 60px puts Y at 680.
     */
    @UiThread
    public void updateSwitchMicPosition(Rect previewPosition) {
        if (previewPosition != null
                && multiLinkViewModel.isHostMode()
                && multiLinkViewModel.getLinkMethod() == LinkMethod.MULTI) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            switchMicPosBtn.setX(previewPosition.left);
            switchMicPosBtn.setY(previewPosition.bottom - SystemUtil.getStatusBarHeight(App.get()) - DensityUtil2.dpToPx(App.get(), 20.0f));
            switchMicPosBtn.setLayoutParams(params);
            switchMicPosBtn.refreshTip();
            // A View can have only one parent, and addView on a view that still has one throws
            // IllegalStateException, so it is detached before being added again.
            if (switchMicPosBtn.getParent() != null) {
                ((ViewGroup) switchMicPosBtn.getParent()).removeView(switchMicPosBtn);
            }
            // 只有主持人能看到换麦按钮
            if (MultiLinkManager.getInstance().isOwnerOfSession()) {
                mainContainer.addView(switchMicPosBtn);
            }
        } else {
            // A null rect or a non-host or non-MULTI mode only removes the button from whatever
            // parent holds it.
            if (switchMicPosBtn.getParent() != null) {
                ((ViewGroup) switchMicPosBtn.getParent()).removeView(switchMicPosBtn);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_open_live_portrait;
    }

    /**
     * Each container is registered through addLifeCycleListener after the base presenters, and
     * several get this fragment as their callback. The play-entrance, assist and public-message
     * containers are also kept in fields.
     */
    @Override
    protected void addPresenters() {
        super.addPresenters();
        addLifeCycleListener(new AirRaidProcessView(getFragmentView()));
        addLifeCycleListener(new ChannelModeView(getFragmentView()));
        addLifeCycleListener(new TurntableToolLiveContainer(getFragmentView()));
        

        addLifeCycleListener(new DailyTaskStatusContainer(getFragmentView(), this));
        addLifeCycleListener(new AnchorDailyTaskContainer(getFragmentView(), this, this));
        // rootView is the same view getFragmentView returns, so this container sees the same
        // layout as the others.
        addLifeCycleListener(new PickMeContainer(rootView));

        addLifeCycleListener(new TelvaRelContainer(getFragmentView(), this));

        playEntranceContainer = new LiveAnchorPlayEntranceContainer(getFragmentView(), this);
        addLifeCycleListener(playEntranceContainer);

        addLifeCycleListener(new LiveActivityCardContainer(getFragmentView(), this));

        addLifeCycleListener(new WeekStarContainer(getFragmentView()));
        addLifeCycleListener(new WeekStarRankContainer(getFragmentView()));

        addLifeCycleListener(new ScreenRecorderContainer(getFragmentView(), this));        
        addLifeCycleListener(new BirthdayCardContainer(getFragmentView(), this));

        assistContainer = new LiveAnchorAssistContainer(getFragmentView(), this);
        addLifeCycleListener(assistContainer);

        // 公屏
        publicMessageContainer = new LivePublicMessageContainer(getFragmentView());
        // Posted to the view's queue rather than called directly, so the list setup runs on a
        // later main-loop pass after the current setup has finished.
        getFragmentView().post(() -> OpenLiveFragmentPortrait.this.setupPublicMessageList());
        addLifeCycleListener(publicMessageContainer);
    }

    /**
     * True while MultiLinkManager reports a link session. Otherwise true only when an SDK helper
     * exists and its interaction mode is ANCHOR, so a null helper gives false.
     */
    private boolean isInteractionActive() {
        boolean linkActive = MultiLinkManager.getInstance().isInLinkSession();
        if (linkActive) {
            return true;
        }
        return getSdkHelper() != null && getSdkHelper().getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR;
    }

    /**
     * Sets the public-message PK layout with ratio 0.35 and zero offsets, then hands the message
     * recycler to setupChatList. A null recycler is logged and the chat setup is skipped.
     */
    private void setupPublicMessageList() {
        publicMessageContainer.updatePkLayout("addOnGlobalLayoutListener()", 0.35f, 0, 0);
        SnapPlayRecyclerView rvPublicList = publicMessageContainer.getMessageRecycler();
        if (rvPublicList == null) {
            LogUtil.e("dev_tag", "rvPublicList is null!");
            return;
        }
        setupChatList(rvPublicList);
    }

    /**
     * Public entry point that gives other callers the same answer as isInteractionActive.
     */
    public boolean isMultiLinkActive() {
        return isInteractionActive();
    }

    /**
     * Lifts the content view above the soft keyboard. It keeps the last height in contentView's
     * tag and skips repeats, and a missing tag counts as 0, so a first report of height 0 changes
     * nothing.
     */
    private final EditInputDialog.KeyboardChangeListener keyboardChangeListener = new EditInputDialog.KeyboardChangeListener() {
        @Override
        public void onHeightChanged(int height) {
            if (contentView == null) {
                return;
            }

            Object tag = contentView.getTag();
            int cur = 0;
            if (tag != null) {
                // In the shown code the tag only ever receives Integer heights from this listener.
                cur = (Integer) tag;
            }
            //没有变化，直接返回
            if (cur == height) {
                return;
            }
            contentView.setTag(height);
            // The layout params change is queued to the main thread, so it lands in order with
            // other UI work.
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                    if (params.bottomMargin == height) {
                        return;
                    }
                    // Puts the bottom margin 65.5dp above the keyboard and pulls the top up by the
                    // same height. Example: height 700px at density 2 gives bottomMargin 831 and
                    // topMargin -700.
                    params.bottomMargin = height + DisplayUtil.dpToPx(App.get(), 65.5f);
                    params.topMargin = -height;
                    contentView.setLayoutParams(params);
                }
            });
        }
    };

    /**
     * The entrance pages changed: the shuffling view takes its visible children anew on its next
     * layout pass. The container ignores the result.
     */
    @Override
    public boolean onContentChanged() {
        if (autoShufflingView == null) {
            return false;
        }
        autoShufflingView.requestLayout();
        return true;
    }

    /**
     * Builds the daily task URL from the user id and the room id pref and opens it as a cancelable
     * bottom web page with screen type "1"; the lottery pages use the same event pattern.
     */
    @Override
    public void onDailyTaskClick() {
        String dailyTaskUrl = NimoUrlBuilder.buildDailyTaskV2Url(UserMgr.getInstance().getUserUdbId(), GalneNexPrefs.roomId.get());
        BottomWebEvent bottomWebEvent = new BottomWebEvent();
        bottomWebEvent.setCancelable(true);
        bottomWebEvent.setUrl(dailyTaskUrl);
        bottomWebEvent.setScreenType("1");
        EventBusUtil.post(bottomWebEvent);
    }

    /**
     * Gifts are enabled only when the base class allows them and the public message container
     * reports public messages enabled.
     */
    @Override
    protected boolean isGiftEnabled() {
        return super.isGiftEnabled()
                && publicMessageContainer.isPublicMessageEnabled();
    }

    /**
     * A fixed gesture state of 1 for the portrait screen.
     */
    @Override
    public int getGestureState() {
        return 1;
    }

    @Override
    protected LiveRoomViewBase createOpenLiveView(View view) {
        return new GuardianContainer(view, this, Integer.MAX_VALUE);
    }

    /**
     * Same view as getFragmentView, so gestures are handled on the whole root layout.
     */
    @Override
    public View getGestureView() {
        return rootView;
    }

    @Override
    protected View getFragmentView() {
        return rootView;
    }

    @Override
    protected boolean usesGiftBanner() {
        return false;
    }

    /**
     * Passes every packet straight to the base class with nothing added here.
     */
    @Override
    public void handlerPacket(long messageType, Object packet, Result result) {
        super.handlerPacket(messageType, packet, result);
    }

    /**
     * rootView must be assigned first, because every lookup and container below reads from it.
     * After the views are found, it sets up the lottery callbacks and click handling, the barrier
     * ids and the shuffling toggle observer.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        mainContainer = rootView.findViewById(R.id.rootContainer);
        initSwitchMicPosBtn();
        toolsContainer = new PortraitOpenLiveToolsContainer(rootView);
        anchorView = rootView.findViewById(R.id.guideline_vertical_center_right);
        autoShufflingView = rootView.findViewById(R.id.auto_shuffling_view);
        barrier = rootView.findViewById(R.id.barrier_announcement_container);
        lotteryLayout = rootView.findViewById(R.id.lottery_layout);
        lotteryAnimLayout = rootView.findViewById(R.id.lottery_anim_layout);
        // Both the opening and the closing animation end with the same bag pulse, and that pulse
        // is skipped while the status is NoActivity.
        lotteryAnimLayout.setAnimCompleteCallback(new LotteryAnimLayout.AnimCompleteCallback() {
            @Override
            public void startAnimComplete() {
                playLotteryBagScaleAnim();
            }

            @Override
            public void closeAnimComplete() {
                playLotteryBagScaleAnim();
            }
        });
        // Rounds the lottery layout's corners by 6dp, converted to pixels for the layout's own
        // context.
        CommonExtensionsKt.setCornerAfterLollipop(
                lotteryLayout,
                DisplayUtil.dpToPx(lotteryLayout.getContext(), 6.0f)
        );
        // What a tap opens depends on the current status. Running opens the detail page with show
        // type 2, while the automatic open in initView uses 1. Complete and Finish open the result
        // page for their bag id, and any other status does nothing.
        lotteryLayout.setOnClickListener(v -> {
            if (lotteryLayout != null) {
                LotteryUiStatus status = lotteryLayout.getUiStatus();
                if (status instanceof LotteryUiStatus.Running) {
                    showLotteryDetailDialog(2);
                } else if (status instanceof LotteryUiStatus.Complete) {
                    showLuckResultDialog(((LotteryUiStatus.Complete) status).getBagId());
                } else if (status instanceof LotteryUiStatus.Finish) {
                    showLuckResultDialog(((LotteryUiStatus.Finish) status).getBagId());
                }
            }
        });

        // The barrier lines up against the furthest of these three views; the numeric id is used
        // as it stands.
        int[] ids = {R.id.switch_mic_pos_btn, 2131298389, R.id.guideline_vertical_center_right};
        barrier.setReferencedIds(ids);

        // toolsViewModel comes from the base class; each toggle value goes to onShufflingToggle
        // with this fragment as lifecycle owner.
        toolsViewModel.getToggleLiveData().observe(this, this::onShufflingToggle);

        return rootView;
    }

    /**
     * Only a true value starts the shuffling view; false leaves it running as it was.
     */
    private void onShufflingToggle(Boolean isShow) {
        if (isShow) {
            autoShufflingView.start();
        }
    }

    /**
     * Sets up the multi-link view model, then the lottery model only when an activity is attached.
     * Each status change updates the layout, and each change to Running also opens the detail page
     * with show type 1. Finally it asks for the room's running lottery, whose result comes back
     * through that observer.
     */
    @Override
    protected void initView() {
        initMultiLinkViewModel();
        //注册抽奖bag监听器
        FragmentActivity activity = getActivity();
        if (activity != null) {
            lotteryViewModel = ViewModelProviders.of(activity).get(LotteryInteractiveViewModel.class);
            
            lotteryViewModel.getObserveUiStatus()
                    .observe(this, uiStatus -> {
                        updateLotteryStatus(uiStatus);
                        if (uiStatus instanceof LotteryUiStatus.Running) {
                            showLotteryDetailDialog(1);
                        }
                    });

            lotteryViewModel.fetchRunningLottery(GalneNexPrefs.roomId.get());
        }
    }

    /**
     * The status is passed to the layout first; NoActivity then hides the layout and every other
     * status shows it.
     */
    private void updateLotteryStatus(LotteryUiStatus uiStatus) {
        if (lotteryLayout == null) {
            return;
        }
        lotteryLayout.updateStatus(uiStatus);
        if (uiStatus instanceof LotteryUiStatus.NoActivity) {
            lotteryLayout.setVisibility(View.GONE);
        } else {
            lotteryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the detail URL from the user id, the room id as tuid and the show type, and posts it
     * as a cancelable bottom page with screen type "1".
     */
    private void showLotteryDetailDialog(int showType) {
        LogUtil.d("OpenLiveFragmentPortrait-Rtime", "showLotteryDetailDialog: showType=" + showType);
        long tuid = GalneNexPrefs.roomId.get();
        long uid = UserMgr.getInstance().getUserUdbId();
        String jumpUrl = NimoUrlBuilder.buildLotteryDetailUrl(uid, tuid, showType);
        BottomWebEvent bottomWebEvent = new BottomWebEvent();
        bottomWebEvent.setCancelable(true);
        bottomWebEvent.setUrl(jumpUrl);
        bottomWebEvent.setScreenType("1");
        EventBusUtil.post(bottomWebEvent);
    }

    /**
     * Result page for one bag; a tap passes 2 as the last URL argument, while the winner notice
     * handler passes 1.
     */
    private void showLuckResultDialog(String bagId) {
        LogUtil.d("OpenLiveFragmentPortrait-Rtime", "showLuckResultDialog: ");
        long tuid = GalneNexPrefs.roomId.get();
        long uid = UserMgr.getInstance().getUserUdbId();
        String jumpUrl = NimoUrlBuilder.buildLotteryResultUrl(uid, tuid, bagId, 2);
        BottomWebEvent bottomWebEvent = new BottomWebEvent();
        bottomWebEvent.setCancelable(true);
        bottomWebEvent.setUrl(jumpUrl);
        bottomWebEvent.setScreenType("1");
        EventBusUtil.post(bottomWebEvent);
    }

    /**
     * Pulses the bag view from 1 to 1.2 and back to 1 on both axes together over 200ms, after
     * making the layout visible. A NoActivity status stops it, but a null view model does not.
     */
    private void playLotteryBagScaleAnim() {
        if (lotteryLayout == null) {
            return;
        }
        if (lotteryViewModel != null
                && lotteryViewModel.getObserveUiStatus().getValue() instanceof LotteryUiStatus.NoActivity) {
            LogUtil.e("OpenLiveFragmentPortrait-Rtime", "startEntranceAnim: cur status is NoActivity, return!");
            return;
        }
        lotteryLayout.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(lotteryLayout.getBagView(), "scaleX", 1f, 1.2f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(lotteryLayout.getBagView(), "scaleY", 1f, 1.2f, 1);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.playTogether(scaleX, scaleY);
        scaleSet.setDuration(200);
        scaleSet.start();
    }

    /**
     * posX and posY are percentages of the screen. Example: posX 50 and posY 80 on a 1080x2340
     * screen give a target of 540 and 1872. It plays the close animation from the bag view toward
     * that point unless the status is NoActivity, and any exception is logged rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnchorLuckyClosePageEvent(AnchorClosePoint event) {
        LogUtil.i("OpenLiveFragmentPortrait-Rtime", "showCloseLuckyPageAnim: event=" + event);
        try {
            //posX和posY为占据屏幕宽和高的百分比
            float width = event.getPosX() / 100.0f;
            float height = event.getPosY() / 100.0f;
            int txVideoWidth = (int)(CommonUtil.getScreenWidth(NiMoAppApi.getApplication()) * width);
            int txVideoHeight = (int)(CommonUtil.getScreenHeight(NiMoAppApi.getApplication()) * height);
            if (lotteryViewModel != null
                    && lotteryViewModel.getObserveUiStatus().getValue() instanceof LotteryUiStatus.NoActivity) {
                LogUtil.e("OpenLiveFragmentPortrait-Rtime", "startEntranceAnim: cur status is NoActivity, return!");
                return;
            }
            if (lotteryAnimLayout != null) {
                lotteryAnimLayout.playLotteryCloseAnim(
                        lotteryLayout.getBagView(),
                        txVideoWidth,
                        txVideoHeight);
            }
        } catch (Exception e) {
            LogUtil.e("OpenLiveFragmentPortrait-Rtime", "showCloseLuckyPageAnim error: e=" + e);
        }
    }

    private static void onWishRecommendDismiss(BaseDialog dialog) {

    }

    private static void onWishSettingDismiss(BaseDialog dialog) {

    }

    /**
     * Opens a WishWebDialog for the given URL through DialogBuilder, with a dismiss listener that
     * does nothing.
     */
    private void showWishRecommendDialog(String url) {
        DialogBuilder.create(getContext()).setDialogClass(WishWebDialog.class, url).setOnDismissListener(OpenLiveFragmentPortrait::onWishRecommendDismiss).show();

    }

    /**
     * Returns early when wishDialog is already showing; otherwise it opens a UserWebDialog for the
     * URL.
     */
    private void showWishSettingDialog(String url) {
        if (wishDialog != null && wishDialog.isShowing()) {
            return;
        }
        DialogBuilder.create(getContext()).setDialogClass(UserWebDialog.class, url).setOnDismissListener(OpenLiveFragmentPortrait::onWishSettingDismiss).show();
    }

    /**
     * The wish handlers are synchronized on the fragment and run on the main thread through the
     * event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEventMainThread(EBMessage.ShowWishRecommendDialog dialogE) {
        showWishRecommendDialog(BaseConstant.SHOW_WISH_RECOMMEND);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEventMainThread(EBMessage.ShowWishSettingDialog e) {
        showWishSettingDialog(BaseConstant.SHOW_WISH_SETTING);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEventMainThread(EBMessage.ShowWishDetailDialog e) {
        // The detail URL takes the user id, the lcid pref and 1, and opens through the same
        // settings dialog path.
        String wishUrl = NimoUrlBuilder.buildShowWishUrl(UserMgr.getInstance().getUserUdbId(), GalneNexPrefs.lcid.get(), 1);
        showWishSettingDialog(wishUrl);
    }

    /**
     * The @-mentioned user is added to NickNameManager before the input dialog opens. The dialog
     * gets keyboardChangeListener, so the content view moves with the keyboard, and then the
     * textarea click is reported.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LivePublicAtEvent message) {
        NickNameManager.getInstance().addNickName(message.atUser);
        DialogBuilder.create(getContext()).setData(new EditInputDialog.EditInputOptions(1)).setDialogClass(EditInputDialog.class, true, keyboardChangeListener).show();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_room_textarea_click", "");
    }

    /**
     * Same input dialog and report as the @-mention handler, without adding a nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowChatInputDialog message) {
        DialogBuilder.create(getContext()).setData(new EditInputDialog.EditInputOptions(1)).setDialogClass(EditInputDialog.class, true, keyboardChangeListener).show();
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_room_textarea_click", "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.WishClickEvent event) {
        // The setting fragment opens only for mode 4 and only while the activity is attached and
        // not finishing.
        if (getActivity() != null
                && !getActivity().isFinishing()
                && event.mode == 4) {
            RalnoRelSettingFragment fragment = RalnoRelSettingFragment.getInstance(getActivity().getSupportFragmentManager(), null);
            fragment.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * While the SDK is in ANCHOR interaction mode every invite type is refused with a toast.
     * Otherwise type 1 shows the same toast if any linked users are mapped, and type 3 posts a
     * ShowAction event. Any other type, a null event or a null toolsContainer does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LinkInviteType event) {
        if (getSdkHelper() != null
                && getSdkHelper().getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            ToastUtil2.showShortResource(R.string.none_link_when_interaction);
            return;
        }

        if (event != null && toolsContainer != null) {
            if (event.getType() == 1) {
                if(multiLinkViewModel.getUserInfoMap().size() != 0) {
                    ToastUtil2.showShortResource(R.string.none_link_when_interaction);
                }
            } else if (event.getType() == 3) {
                EBMessage.ShowAction showEvent = new EBMessage.ShowAction();
                EventBusUtil.post(showEvent);
            }
        }
    }

    /**
     * The base class pauses first, then the tools container and the live view.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (toolsContainer != null) {
            toolsContainer.pause();
        }
        if (openLiveView != null) {
            openLiveView.pause();
        }
    }

    /**
     * The base class resumes first, then the tools container and the live view in the same order
     * as onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (toolsContainer != null) {
            toolsContainer.resume();
        }
        if (openLiveView != null) {
            openLiveView.resume();
        }
    }

    /**
     * After the base teardown it unloads the tools container, closes any showing wish dialog,
     * resets the shared live-room info and stops the leaf processors with false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toolsContainer != null) {
            toolsContainer.unload();
        }
        if (wishDialog != null && wishDialog.isShowing()) {
            wishDialog.dismiss();
        }
        wishDialog = null;
        LiveRoomInfoManager.getInstance().reset();
        LeafProcessorManager.getInstance().onStop2(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ChangeRenderViewSize event) {
        updateSwitchMicPosition(event.preview);
    }

    /**
     * A winner notice opens the result page for the notice's bag with 1 as the last URL argument;
     * a tap on the layout uses 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftLuckyBagWinnerNotice(GiftLuckyBagWinnerNotice event) {
        LogUtil.d("OpenLiveFragmentPortrait-Rtime", "onGiftLuckyBagWinnerNotice: event=" + event);
        long uid = UserMgr.getInstance().getUserUdbId();
        long tuid = GalneNexPrefs.roomId.get();
        String jumpUrl = NimoUrlBuilder.buildLotteryResultUrl(uid, tuid, event.sBagId, 1);
        BottomWebEvent bottomWebEvent = new BottomWebEvent();
        bottomWebEvent.setCancelable(true);
        bottomWebEvent.setUrl(jumpUrl);
        bottomWebEvent.setScreenType("1");
        EventBusUtil.post(bottomWebEvent);
    }

    /**
     * Asks MultiLinkManager to swap the chosen user's position with position 0 and reports the
     * outcome as status "1" or "0". The dialog closes whether or not the switch succeeded.
     */
    private static void onExchangeMicClicked(List mLinkUserInfoList, int position, BottomSelectDialog dialog, View v) {
        boolean result = MultiLinkManager.getInstance().switchUserPosition(((MultiLinkUserInfo) mLinkUserInfoList.get(position)).pos, 0);

        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/multiplayer/stage_control/exchange",
                "", "status", result ? "1" : "0");

        dialog.dismiss();
    }

    /**
     * Each row shows the precomputed title, hides the second menu icon and on click exchanges that
     * row's position.
     */
    private static void bindExchangeItem(String[] userTitleInfos, List mLinkUserInfoList, BottomSelectDialog dialog, View itemView, int position) {
        TextView textView = itemView.findViewById(R.id.tv_title);
        ImageView imageView = itemView.findViewById(R.id.second_menu_icon);
        imageView.setVisibility(View.GONE);
        textView.setText(userTitleInfos[position]);
        itemView.setOnClickListener(view -> onExchangeMicClicked(mLinkUserInfoList, position, dialog, view));
    }

    /**
     * Lists every linked user, titling the current user "Me" and the others by nickname; a null
     * list shows no dialog. Titles are built before the dialog, so the rows keep the names as they
     * stood when it opened.
     */
    private void showMicSelectDialog() {
        List mLinkUserInfoList = MultiLinkManager.getInstance().getLinkUsersList();
        if (mLinkUserInfoList == null) {
            return;
        }
        int itemCount = mLinkUserInfoList.size();
        String[] userTitleInfos = new String[itemCount];
        for (int i = 0; i < itemCount; ++i) {
            userTitleInfos[i] = ((MultiLinkUserInfo) mLinkUserInfoList.get(i)).userInfo.getUid() == UserMgr.getInstance().getUserUdbId()
                    ? "Me" : ((MultiLinkUserInfo) mLinkUserInfoList.get(i)).userInfo.getNickName();
        }

        BottomSelectDialog dialog = BottomSelectDialog.newInstance();
        dialog.setItemLayoutId(R.layout.item_select_mic_pos);
        dialog.setHideTitle(false);
        dialog.setTitleResId(R.string.select_which_mic_to_exchange);
        dialog.setItemCount(itemCount);
        dialog.setItemBindListener((itemView, position) -> {
            bindExchangeItem(userTitleInfos, mLinkUserInfoList, dialog, itemView, position);
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }
}
