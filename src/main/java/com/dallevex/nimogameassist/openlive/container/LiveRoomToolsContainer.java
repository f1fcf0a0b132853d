/*
 * Concrete live-room tool bar that looks up its buttons and wires each click to a base-class
 * action or its own handler. It keeps the pause icon in step with the pause state through the
 * event bus. Visibility is decided once in initViews: the mini-app button needs both feature
 * support and a room config flag, and the button group needs guest permission. The beauty dialog
 * uses a control injected through setBeautyControl, not the view model's one. Event bus
 * registration happens at the end of initViews and is undone on detach.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;
import com.dallevex.nimogameassist.websocket.handler.Result;

import app.analytics.EventTracker;
import app.prefs.PrefStore;
import evdavex.EvdaVex;
import miniapp.MiniAppFeature;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomToolsContainer extends LiveRoomToolsBaseContainer {


    private LiveRoomToolsButtonLayout tipButton;
    private LiveRoomToolsButtonLayout cameraButton;
    private LiveRoomToolsButtonLayout pauseButton;
    private LiveRoomToolsButtonLayout shareButton;
    private LiveRoomToolsButtonLayout forbiddenButton;
    private LiveRoomToolsButtonLayout beautyButton;
    private LiveRoomToolsButtonLayout messageButton;
    private LiveRoomToolsButtonLayout linkButton;
    private LiveRoomToolsButtonLayout miniAppButton;
    /**
     * Beauty dialog created by the most recent beauty-button click; each click replaces it.
     */
    private EvdaVex evdaVex;
    /**
     * Injected by setBeautyControl and separate from getBeautyControl(), which reads the view
     * model. While it is null, the beauty button opens nothing but still reports its click.
     */
    private IBeautyControl beautyControl;
    private RelativeLayout buttonContainer;


    public LiveRoomToolsContainer(View rootView) {
        super(rootView);
    }

    @Override
    public com.dallevex.nimogameassist.base.BasePresenter2 createPresenter() {
        return null;
    }


    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        beautyButton = contentView.findViewById(R.id.btn_beauty);
        tipButton = contentView.findViewById(R.id.iv_tip);
        cameraButton = contentView.findViewById(R.id.btn_camera);
        pauseButton = contentView.findViewById(R.id.btn_pause);
        shareButton = contentView.findViewById(R.id.iv_share);
        forbiddenButton = contentView.findViewById(R.id.btn_forbidden);
        messageButton = contentView.findViewById(R.id.btn_message);
        miniAppButton = contentView.findViewById(R.id.btn_mini_app);
        if (MiniAppFeature.isSupportMiniApp() && RoomConfigFlags.isMiniAppEnabled()) {
            miniAppButton.setVisibility(View.VISIBLE);
        } else {
            miniAppButton.setVisibility(View.GONE);
        }
        linkButton = contentView.findViewById(R.id.btn_link);
        buttonContainer = contentView.findViewById(R.id.view_group);
        // Guest permission is read only here, when the views are set up.
        buttonContainer.setVisibility(ActivityConfigManager.getInstance().hasGuestPermission() ? View.VISIBLE : View.GONE);
        // Runs after linkButton is looked up, otherwise its null guard would skip setting the
        // badge.
        updateLinkTip();
        bindButtons();
        EventBusUtil.registerIfAbsent(this);
    }

    private void updateLinkTip() {
        if (linkButton == null) {
            return;
        }
        // The preference defaults to true, so the link badge shows until the link button is first
        // clicked, which stores false.
        boolean isFirstShowLinkTip = PrefStore.getDefault(getContext()).getBoolean("live_room_first_show_link_tip", true);
        if (isFirstShowLinkTip) {
            linkButton.showBadge();
        } else {
            linkButton.hideBadge();
        }
    }

    private void bindButtons() {
        tipButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                showTipDialog();
            }
        });

        cameraButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                toggleCamera();
            }
        });

        pauseButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                // Pausing is refused with a toast while a multi-link session is active.
                if (MultiLinkManager.getInstance().isInLinkSession()) {
                    ToastUtil2.showShortText(getContext().getResources().getString(R.string.link_is_working_pause_disable));
                } else {
                    togglePause();
                }
            }
        });

        shareButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                openShare();
            }
        });

        forbiddenButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                showForbidden();
            }
        });

        messageButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                showMessageSetting();
            }
        });

        beautyButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                if (beautyControl != null) {
                    evdaVex = (EvdaVex) DialogBuilder.create(getContext())
                            .setDialogClass(EvdaVex.class, beautyControl)
                            .build();
                    evdaVex.show();
                }
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "live_room_beauty_click", "");
            }
        });

        miniAppButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                // Only feature support is rechecked on click; the room config flag is applied
                // through the button's visibility. The context is cast to Activity to reach its
                // fragment manager.
                if (MiniAppFeature.isSupportMiniApp()) {
                    HYLMiniAppService.getMiniApp().showMiniAppListPanel(((Activity) getContext()).getFragmentManager());
                }
            }
        });


        linkButton.setListener(new LiveRoomToolsButtonLayout.ILiveRoomToolsListener() {
            @Override
            public void onClick2(ImageView view) {
                // Stored synchronously before the badge is hidden, so later updateLinkTip calls
                // read false and keep it hidden.
                PrefStore.getDefault(getContext()).putBooleanSync("live_room_first_show_link_tip", false);
                linkButton.hideBadge();
                // Posts a link-invite event of type 3 for other event bus subscribers.
                EventBusUtil.post(new EBMessage.LinkInviteType(3));
                EventTracker.reportNotifyEvent(NLoginApi.getUserId(),"usr/click/connection/showlive","");
            }
        });

    }

    public void setBeautyControl(IBeautyControl beautyControl) {
        this.beautyControl = beautyControl;
    }

    /**
     * Driven by the ShowPauseEvent that togglePause posts: a paused state shows icon_pause_live,
     * otherwise icon_pause. Runs on the main thread and ignores a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPauseEvent event) {
        if (event != null) {
            if (event.isPause()) {
                pauseButton.setImage(R.drawable.icon_pause_live);
            } else {
                pauseButton.setImage(R.drawable.icon_pause);
            }
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // Balances the registerIfAbsent call made at the end of initViews.
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    public int getLayoutRes() {
        return R.id.layout_live_room_tools;
    }

    /**
     * Packets routed to this container are ignored.
     */
    @Override
    public void handlerPacket(long mWUP, Object response, Result result) {
    }
}
