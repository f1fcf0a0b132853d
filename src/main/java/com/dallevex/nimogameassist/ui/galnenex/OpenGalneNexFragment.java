/*
 * Sets up the pre-live settings screen. On view creation it inflates one layout and splits it
 * among five containers, registers them as lifecycle listeners, gets an activity-scoped view
 * model, and then wires up the event bus, the room-mode stream and the show config. The function
 * entrance container calls back into funcEntranceListener, whose handlers open the share, clarity,
 * announcement and other dialogs, check some actions against a forbidden rule keyed by the current
 * game id, and report analytics. The containers and view model exist only when the fragment is
 * attached to a BaseAppCompatActivity. Visibility changes either show tips, or pause the preview
 * and stop speed tests.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.bean.share.ShareData;
import com.dallevex.nimogameassist.beauty.virtual.VirtualEventMonitor;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.definition.DefinitionConst;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.ChoiseDefinitionDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.MessageJumpDialog;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TestResultHolder;
import com.dallevex.nimogameassist.dialog.TestSpeedDialog;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.galnenex.data.ISettingLiveListener;
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.container.CoverContainer;
import com.dallevex.nimogameassist.openlive.container.GalneNexFuncEntranceContainer;
import com.dallevex.nimogameassist.openlive.container.OpenGalneNexContainer;
import com.dallevex.nimogameassist.openlive.container.OpenLiveTopPanelContainer;
import com.dallevex.nimogameassist.openlive.container.StartLiveContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.dialog.SayHiSettingDialog;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.FavorDrawableManager;
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveAnnounceDialog;
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener;
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel;
import com.dallevex.nimo.EventBusManager;

import app.analytics.EventTracker;
import app.live.menu.BaseFuncEntrance;
import app.overlay.region.PlayerFlags;
import app.popout.dialog.StreamTargetsDialog;
import app.prefs.PrefStore;
import app.shareurl.ShareLinks;

import definition2.DefinitionNotifyManager;

import io.reactivex.Observable;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 直播设置Fragment
 */
public class OpenGalneNexFragment extends BaseFragment implements ISettingLiveListener {
    private Bundle arguments;

    private StartLiveContainer basicContainer;
    private OpenLiveTopPanelContainer topPanelContainer;
    private OpenGalneNexContainer controlContainer;
    private CoverContainer sideContainer;
    private GalneNexFuncEntranceContainer funcEntranceContainer;

    private TestResultHolder speedTestDialog;
    private View rootView;
    private boolean pkActivityChecked = false;
    /**
     * Set in onAttach only when the context is a BaseAppCompatActivity. If it stays null,
     * onCreateView builds no containers and no view model.
     */
    private BaseAppCompatActivity activity;
    private OpenGalneNexViewModel viewModel;
    /**
     * Flipped on every camera switch click and starts false, so the first click reports status
     * "1".
     */
    private boolean cameraEnabled = false;

    /**
     * 获得当前的首页房间选择
     */
    private long getRoomId() {
        // Returns the game id from the current live config label data, or 0 when there is none.
        // The share and stream-target handlers pass this value to the forbidden check.
        LiveConfigProperties.LabelData data = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
        if (data == null) {
            return 0;
        }
        return data.getGameId();
    }

    @Override
    public void onAttach(Context context) {
        arguments = getArguments();
        // The cast is guarded because the containers and view model are built only when this field
        // is non-null.
        if (context instanceof BaseAppCompatActivity) {
            activity = (BaseAppCompatActivity) context;
        }
        super.onAttach(context);
    }

    /**
     * 观察房间模式变化
     */
    private void observeRoomModeChanges() {
        // combineLatest emits nothing until both the show mode and the type mode have emitted
        // once. After that it emits a Pair of the latest two values whenever either one changes.
        // Events are delivered on the main thread, and the subscription is registered through
        // addDisposable.
        addDisposable(
                Observable.combineLatest(
                        RoomModeManager.getInstance().observeShowMode(),
                        RoomModeManager.getInstance().observeTypeMode(),
                        Pair::new
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            postRoomModeChange(pair);
                        })
        );
    }

    /**
     * 发送房间模式变更事件
     */
    private static void postRoomModeChange(Pair pair) throws Exception {
        // The casts depend on the Pair order that combineLatest builds: show mode first, type mode
        // second.
        EventBusUtil.post(new EBMessage.LiveRoomModeChangeEvent((RoomModeConst.RoomShowMode) pair.first, (RoomModeConst.RoomTypeMode) pair.second));
    }

    /**
     * 初始化直播配置
     */
    private void initShowConfig() {
        // The config is initialised before the game list is requested. The request is skipped when
        // viewModel is null, which happens when the fragment was not attached to a
        // BaseAppCompatActivity.
        ShowTimeConfigProperty.getInstance().init();
        if (viewModel != null) {
            viewModel.getRecommendGameList();
        }
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // The event bus registration is undone in onDestroy.
        EventBusManager.register(this);
        VirtualEventMonitor.getInstance().registerListeners();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        FavorDrawableManager.getInstance().fetchFavorInfo();
    }

    /**
     * 显示直播提示
     */
    public void showLiveTips() {
        // Runs only when a context exists and the fragment is marked as visible to the user.
        if (getContext() != null && getUserVisibleHint()) {
            DefinitionNotifyManager.INSTANCE.checkAutoSwitchTo720(getContext());
        }
    }

    /**
     * 刷新直播控制
     */
    public void refreshLiveControl() {
        // Requires that onCreateView built controlContainer, so the fragment must be attached to a
        // BaseAppCompatActivity.
        controlContainer.stopPreview();
    }

    /**
     * 显示PK活动提示
     */
    public void showPkActivityPrompt() {
        if (!pkActivityChecked) {
            pkActivityChecked = true;
        }
        // The activity info lookup uses the same key "1" as the open check.
        if (ActivityConfigManager.getInstance().isActivityOpen("1")) {
            ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityInfo = ActivityConfigManager.getInstance().getActivityInfo("1");
            if (null == activityInfo) {
                return;
            }
            // The id is narrowed to int for the %d preference key. For example, activity id 42
            // gives "pk_activity_show_42".
            int activityId = (int) activityInfo.getActivityId();
            // 每个活动只弹一次
            boolean shouldShowDialog = PrefStore.getDefault(App.get()).getBoolean(SystemUtil.formatString("pk_activity_show_%d", activityId), true);
            // The default of true means an activity with no stored flag gets its dialog shown.
            if (shouldShowDialog) {
                try {
                    DialogBuilder.create(activity).setDialogClass(MessageJumpDialog.class, activityInfo.getTitle(), activityInfo.getJumpUrl()).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The flag is written synchronously even when showing the dialog threw, so a
                // failed attempt still counts as shown for that activity id.
                PrefStore.getDefault(App.get()).putBooleanSync(SystemUtil.formatString("pk_activity_show_%d", activityId), false);
            }
        }
    }

    /**
     * Passed to funcEntranceContainer in onCreateView. Each override handles one function-entrance
     * action and uses the outer fragment's activity, containers and view model.
     */
    private IFuncEntranceListener funcEntranceListener = new BaseFuncEntrance() {

        @Override
        public void onShare() {
            // Stops here when the forbidden check returns false.
            if (!DrabeTiaHelper.checkForbidden(getRoomId(), DrabeTiaHelper.ForbiddenBiz.SHARE, true)) {
                return;
            }
            try {
                PlayerFlags discordSwitchListener = viewModel.getDiscordSwitch().getValue();
                // Discord is highlighted only when the flags value exists and is both visible and
                // active. A null value counts as off.
                boolean hasDiscord = discordSwitchListener != null && discordSwitchListener.isVisible() && discordSwitchListener.isActive();
                String roomId = LiveConfigProperties.getRoomScreenShot();
                Uri uri = Uri.EMPTY;
                // An empty screenshot string gives Uri.EMPTY. If parsing throws, the Uri.EMPTY
                // assigned just above is kept.
                try {
                    uri = TextUtils.isEmpty(roomId) ? Uri.EMPTY : Uri.parse(roomId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ShareData shareData = new ShareData();
                shareData.setImageFilePath("");
                shareData.setImgUri(uri);
                shareData.setShareContent(ShareLinks.buildRoomShareContent(2));
                shareData.setSharePosition("room");
                shareData.setShowDis(true);
                shareData.setDiscordLight(hasDiscord);
                DialogBuilder.create(activity).setDialogClass(ShareChoiseDialog.class, activity, shareData).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMsgAutoSayHiSetting() {
            SayHiSettingDialog.newInstance().showInActivity(getHostActivity());
        }

        @Override
        public void onBeautify() {
            controlContainer.showBeautyOptions();
        }

        // No function-entry key routes here (IFuncEntranceListener has no such entry).
        public void onResetBeautyClick() {
            controlContainer.resetBeautyOptions();
        }

        @Override
        public void onLiveClarity() {
            // Opens with the current show definition. When the user picks a bitrate, it is stored
            // and the entrance items are refreshed so the clarity entry reflects it. The
            // speed-test holder is passed as the dialog data.
            DialogBuilder.create(activity)
                    .setDialogClass(ChoiseDefinitionDialog.class, LiveConfigProperties.getShowDefinition(), DefinitionConst.DEFINITION_BIZ.DEFINITION_SHOW, false, new ChoiseDefinitionDialog.ISelectBitListener() {
                        @Override
                        public void onBitSelected(int liveBit, ChoiseDefinitionDialog dialog) {
                            LiveConfigProperties.setShowDefinition(liveBit);
                            funcEntranceContainer.refreshItemsByScheme();
                        }
                    })
                    .setData(speedTestDialog)
                    .show();
        }

        // No function-entry key routes here (IFuncEntranceListener has no such entry).
        public void onStreamTargetsClick() {
            // Uses the same SHARE forbidden check as onShare before opening the stream targets
            // dialog.
            if (!DrabeTiaHelper.checkForbidden(getRoomId(), DrabeTiaHelper.ForbiddenBiz.SHARE, true)) {
                return;
            }
            DialogBuilder.create(activity)
                    .setDialogClass(StreamTargetsDialog.class)
                    .show();
        }

        @Override
        public void onLiveAnnouncementEdit() {
            LiveAnnounceDialog dialog = new LiveAnnounceDialog();
            dialog.showInActivity(activity);
            // category_id is added only when both the config model and its live config exist.
            // Otherwise the events are reported with an empty map.
            HashMap params = new HashMap();
            ShowTimeConfigProperty.ConfigModel configModel = ShowTimeConfigProperty.getInstance().getConfigModel();
            if (configModel != null && configModel.getLiveConfig() != null) {
                MapEx.put(params, "category_id", String.valueOf(configModel.getLiveConfig().getGameId()));
            }
            // One tap reports both a click event and a show event with the same params, after the
            // dialog has been shown.
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/anchor_live_preview_popup", params);
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/anchor_live_preview_popup", params);
        }

        @Override
        public void onScan() {
            // The preview is stopped before the scan event is posted.
            refreshLiveControl();
            EventBusManager.post(new EBMessage.QRScanEvent());
        }

        @Override
        public void onTurn() {
            onCameraSwitchClicked();
        }

        @NonNull
        @Override
        public AppCompatActivity getHostActivity() {
            return activity;
        }
    };

    public void onCameraSwitchClicked() {
        // The reported status is the flag's new value after the flip.
        controlContainer.toggleBeauty();
        cameraEnabled = !cameraEnabled;
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "main/show/camera/switch/click", "", "status", cameraEnabled ? "1" : "0");
    }

    /**
     * 刷新功能入口
     */
    public void refreshFuncEntrance() {
        // The null check covers calls made before onCreateView has built the container.
        if (funcEntranceContainer != null) {
            funcEntranceContainer.refreshTooltip();
        }
    }

    /**
     * 刷新侧边栏容器
     */
    public void refreshSideContainer() {
        if (null != sideContainer) {
            sideContainer.initRoomMode();
        }
    }

    /**
     * 更新顶部标题
     */
    public void updateTopTitle(String title) {
        // Has no null check, so it relies on onCreateView having run with an activity attached.
        topPanelContainer.setTitle(title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false, because the fragment returns the view and
        // the framework attaches it.
        rootView = inflater.inflate(R.layout.br_live_setting_fragment, container, false);
        if (activity != null) {
            basicContainer = new StartLiveContainer(rootView, activity);
            sideContainer = new CoverContainer(rootView, activity);
            topPanelContainer = new OpenLiveTopPanelContainer(rootView, activity);
            controlContainer = new OpenGalneNexContainer(rootView, activity);
            funcEntranceContainer = new GalneNexFuncEntranceContainer(rootView, 2, funcEntranceListener);
            // Each container is registered with addLifeCycleListener.
            addLifeCycleListener(controlContainer);
            addLifeCycleListener(basicContainer);
            addLifeCycleListener(sideContainer);
            addLifeCycleListener(topPanelContainer);
            addLifeCycleListener(funcEntranceContainer);
            // Scoped to the activity, so other fragments of the same activity get the same view
            // model instance, and it survives configuration changes.
            viewModel = ViewModelProviders.of(activity).get(OpenGalneNexViewModel.class);
        }
        // Built whether or not an activity is attached. It is later handed to the clarity dialog
        // through setData.
        speedTestDialog = new TestResultHolder("wspush.rtmp.stream-host.example/live/", new TestSpeedDialog.BackCallResult() {
            @Override
            public void result(float mpusSpeed) {
            }

            @Override
            public void error(int error) {
            }
        });
        initListener();
        observeRoomModeChanges();
        // The config is initialised last, after viewModel has been assigned, so the recommended
        // game list can be requested.
        initShowConfig();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the EventBusManager.register call made from onCreateView.
        EventBusManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateShowDefinition event) {
        // Runs on the main thread whenever the show definition changes, so the entrance items pick
        // up the new clarity.
        funcEntranceContainer.refreshItemsByScheme();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running speed test when the fragment stops.
        DefinitionNotifyManager.INSTANCE.stopTestSpeed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView, which is why the container checks below test for
        // null.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showLiveTips();
        } else {
            if (controlContainer != null) {
                // When the fragment is hidden, the preview is paused and any speed test is
                // stopped.
                controlContainer.pause();
            }
            DefinitionNotifyManager.INSTANCE.stopTestSpeed();
        }
        if (funcEntranceContainer != null) {
            // Tooltips are enabled only while the fragment is visible to the user.
            funcEntranceContainer.setTooltipEnabled(isVisibleToUser);
        }
    }
}
