/*
 * Landscape tool panel for a live room. init binds the buttons and shows or hides the mini-app and
 * multi-link entries based on runtime checks and config. It shows a red dot on the link button
 * until its first click, wires each button to an action, and registers on EventBus. The pause icon
 * is set by the ShowPauseEvent that doPause posts, not by the click itself, so it follows the
 * reported pause state. The beauty dialog opens only after setBeautyControlData has supplied both
 * values. The panel unregisters from EventBus in onDestroy.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.openlive.BeautyControlData;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BeautyAdjustmentDialogLandscape;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.OpenLiveBeautyControlDialog;
import com.dallevex.nimogameassist.live.galnenex.ConfigGetManager;
import com.dallevex.nimogameassist.manager.DynamicConfigValue;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.webview.helper.ReactHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandOpenLiveToolsContainer extends BaseOpenLiveToolsContainer {

    private LiveRoomToolsButtonLayout beautyBtn;
    private LiveRoomToolsButtonLayout giftRecordBtn;
    private LiveRoomToolsButtonLayout switchCameraBtn;
    private LiveRoomToolsButtonLayout pauseBtn;
    private LiveRoomToolsButtonLayout shareBtn;
    private LiveRoomToolsButtonLayout forbiddenBtn;
    private LiveRoomToolsButtonLayout messageSettingBtn;
    /**
     * Holds the most recently built beauty dialog; each beauty click builds and shows a new one
     * and replaces this reference.
     */
    private BeautyAdjustmentDialogLandscape openLiveBeautyControlDialog;
    private LiveRoomToolsButtonLayout hyextBtn;
    private LiveRoomToolsButtonLayout sytaToBtn;
    private RelativeLayout sytaToBtnContainer;

    /**
     * Set only through setBeautyControlData; while it is null, beauty clicks send the statistic
     * but open no dialog.
     */
    private BeautyControlData beautyControlData;
    private IBeautyControl mBeautyControl;

    public LandOpenLiveToolsContainer(View contentView) {
        super(contentView);
    }

    @Override
    protected void init(View contentView) {
        // Runs first so the view models from the base class exist before any listener can reach
        // them.
        super.init(contentView);
        beautyBtn = contentView.findViewById(R.id.open_live_tools_beauty);
        giftRecordBtn = contentView.findViewById(R.id.open_live_tools_gift_record);
        switchCameraBtn = contentView.findViewById(R.id.open_live_tools_switch_camera);
        pauseBtn = contentView.findViewById(R.id.open_live_tools_pause);
        shareBtn = contentView.findViewById(R.id.open_live_tools_share);
        forbiddenBtn = contentView.findViewById(R.id.open_live_tools_forbidden);
        messageSettingBtn = contentView.findViewById(R.id.open_live_tools_message_setting);
        hyextBtn= contentView.findViewById(R.id.open_live_tools_hyext);
        // Shown only when RN can be used and the dynamic config enables it; the click handler
        // below checks canUserRN again.
        boolean useRN = ReactHelper.canUserRN() && DynamicConfigValue.isReactOpen();
        hyextBtn.setVisibility(useRN ? View.VISIBLE : View.GONE);
        sytaToBtn = contentView.findViewById(R.id.open_live_tools_interact);
        sytaToBtnContainer = contentView.findViewById(R.id.open_live_tools_interact_layout);
        // The interact layout's visibility follows the multi-link config as it stands at init
        // time.
        sytaToBtnContainer.setVisibility(ConfigGetManager.getInstance().isShowMultiLink() ? View.VISIBLE : View.GONE);
        sytaToRed();
        setListener();
        // Registered after the buttons are bound, because the event handler dereferences pauseBtn.
        EventBusUtil.register(this);
    }

    /**
     * Shows the red dot while the stored flag is true, which is also its default, so the dot
     * appears until the button is first clicked.
     */
    private void sytaToRed() {
        if (sytaToBtn == null) {
            return;
        }
        boolean firstShow = SharedConfig.getInstance(getContext()).getBoolean("live_room_first_show_link_tip", true);
        if (firstShow) {
            sytaToBtn.showRedImg();
        } else {
            sytaToBtn.hideRedImg();
        }
    }

    private void setListener() {
        giftRecordBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                openGiftRecord();
            }
        });

        switchCameraBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                doSwitchCamera();
            }
        });

        pauseBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                // Pausing is refused with a toast while a multi-link session is active.
                if (MultiLinkManager.getInstance().isInLinkSession()) {
                    ToastHelper.showShort(getContext().getResources().getString(R.string.br_multiplayer_connection_unavailable));
                } else {
                    doPause();
                }
            }
        });

        shareBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                doShare();
            }
        });

        forbiddenBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                showForbiddenDialog();
            }
        });
        messageSettingBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                openMessageSettingDialog();
            }
        });

        beautyBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick(ImageView imageView) {
                // Both the beauty control and its data must have been provided before a dialog can
                // open.
                if (mBeautyControl != null && beautyControlData != null) {
                    openLiveBeautyControlDialog = (BeautyAdjustmentDialogLandscape) DialogBuild.from(getContext())
                            .setDialogClazz(BeautyAdjustmentDialogLandscape.class, mBeautyControl)
                            .setData(new OpenLiveBeautyControlDialog.IBeautyControlListener() {
                                @Override
                                public void onBeautyControl(BeautyControlData controlData) {
                                    if (controlData != null) {
                                        // Each adjustment is posted on EventBus as the
                                        // BeautyControlData object itself; null values are
                                        // dropped.
                                        EventBusUtil.post(controlData);
                                    }
                                }
                            })
                            .build();
                    openLiveBeautyControlDialog.show();
                }
                // The click statistic is sent whether or not the dialog opened.
                long udbId = NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0L;
                StatisticsEvent.reportNormalEvent(udbId, "live_room_beauty_click", "");
            }
        });
        hyextBtn.setLiveRoomToolsListener((imageView) -> {
            if (ReactHelper.canUserRN()) {
                // Casts the context to Activity and passes the platform fragment manager, not the
                // support one.
                HYLMiniAppService.getMiniApp().showMiniAppListPanel(((Activity) getContext()).getFragmentManager());
            }
        });
         sytaToBtn.setLiveRoomToolsListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {

            @Override
            public void onClick(ImageView imageView) {
                // Clears the flag before hiding the dot, so later calls to sytaToRed keep it
                // hidden.
                SharedConfig.getInstance(getContext()).setBoolean("live_room_first_show_link_tip", false);
                sytaToBtn.hideRedImg();
                // Posts a link-invite event with type 3 for subscribers to open the link flow.
                EventBusUtil.post(new EBMessage.LinkInviteType(3));
                StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "usr/click/connection/showlive", "");

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering pause events to this destroyed panel.
        EventBusUtil.unregister(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // Has no presenter; it returns null.
        return null;
    }

    /**
     * Must be called with both values before the beauty button can open its dialog; passing null
     * disables the dialog again.
     */
    public void setBeautyControlData(BeautyControlData beautyControlData, IBeautyControl beautyControl) {
        this.beautyControlData = beautyControlData;
        this.mBeautyControl = beautyControl;
    }

    @Override
    public int getLiveToolsContainerId() {
        return R.id.land_open_live_tools_layout;
    }

    @Override
    public void handlerPacket(long tag, Object notice, Result message) {

    }

    /**
     * Runs on the main thread because it changes the pause button's image; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPauseEvent event) {
        if (event != null) {
            if (event.isPause()) {
                pauseBtn.setSrc(R.drawable.br_pause_press);
            } else {
                pauseBtn.setSrc(R.drawable.br_pause);
            }
        }
    }
}
