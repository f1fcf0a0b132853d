/*
 * Builds the voice-room info screen on top of BaseOpenLiveFragment, from which fields such as
 * giftCountText, pkContainer, messageView and contentView are inherited. onCreateView inflates the
 * root and moves messageView into the PK container once. It also installs the toolbar with a
 * KeyboardHeightListener, registers the top panel as a lifecycle listener, and makes the
 * scoreboard entry post a BottomWebEvent. initView opens the PK fragment after the first layout
 * and observes the battle switch, which shows or hides a web banner in the revenue layout.
 * onDestroy tears the banner down and resets LiveRoomInfoManager.
 */
package com.dallevex.nimogameassist.voice_room.fragment;

import com.dallevex.nimogameassist.openlive.IOpenRoomListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import webevent.BottomWebEvent;
import app.battle.BattleSwitchRepo;
import app.widget.DebouncedClickListener;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchRsp;
import com.dallevex.nimogameassist.revenue.view.RevenueCenterFrameLayout;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.ui.openlive.base.BaseOpenLiveFragment;
import com.dallevex.nimogameassist.voice_room.widget.container.UserAvatarHolder;
import com.dallevex.nimogameassist.voice_room.widget.container.LantaRenToolbar;
import com.dallevex.nimogameassist.voice_room.widget.container.LantaRenTopPanelContainer;

public class LantaRenInfoFragment extends BaseOpenLiveFragment {

    private View rootView;
    private LantaRenToolbar panelContainer;
    private RevenueCenterFrameLayout revenueLayout;
    private BattleSwitchRepo battleSwitchViewModel;
    /** The hosting room screen, handed in by LantaRenActivity. */
    private IOpenRoomListener openRoomListener;

    public void setOpenRoomListener(IOpenRoomListener openRoomListener) {
        this.openRoomListener = openRoomListener;
    }

    @Override
    public int getGestureState() {
        return 1;
    }

    /**
     * Must only be called after onCreateView, since rootView is null before then.
     */
    @Override
    public View getGestureView() {
        return rootView.findViewById(R.id.right_view);
    }

    @Override
    protected void showGiftCount(OpenRankAllGiftResponse response) {
        // Any missing level of the response leaves the text as it was.
        if (response == null || response.getData() == null || response.getData().getResult() == null) {
            return;
        }
        // A null count and a zero count both show the grey no-gift text with no icon. Any other
        // count, for example 12, shows a white "12" with the gift icon on the right, or on the
        // left with a different drawable under a right-to-left configuration.
        if (response.getData().getResult().getGifts() != null) {
            if (response.getData().getResult().getGifts() == 0) {
                giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                giftCountText.setTextColor(getResources().getColor(R.color.color_ffa8afc2));
                giftCountText.setText(getResources().getString(R.string.im_detail_text_no_gift));
            } else {
                if (!CommonUtil2.isRtlConfig(App.get()))
                    giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.nimo_helper_live_gift_icon16_2), null);
                else
                    giftCountText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.nimo_helper_live_gift_icon16), null, null, null);
                giftCountText.setTextColor(getResources().getColor(R.color.white));
                giftCountText.setText(response.getData().getResult().getGifts() + "");
            }
        } else {
            giftCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            giftCountText.setTextColor(getResources().getColor(R.color.color_ffa8afc2));
            giftCountText.setText(getResources().getString(R.string.im_detail_text_no_gift));
        }
    }

    protected int getLayoutResId() {
        return R.layout.fragment_voice_room_info;
    }

    @Override
    protected LiveRoomViewBase createPresenter(View contentView) {
        return new UserAvatarHolder(contentView);
    }

    @Override
    protected View getContentView() {
        return rootView;
    }

    /** The view that KeyboardHeightListener and MarginAdjustRunnable move with the keyboard. */
    View getShiftedView() {
        return contentView;
    }

    @Override
    public void onPublishStatus(int type) {
    }

    @Override
    protected void initView() {
        // revenueLayout is null-checked at every use, so a layout without this id only disables
        // the battle banner.
        revenueLayout = (RevenueCenterFrameLayout) rootView.findViewById(R.id.voice_room_live_revenue_center_layout);
        toolsViewModel.setBeautyControl(beautyControl);
        setListener();
        observeBattleSwitch();
    }

    private void setListener() {
        // Waits for the first layout so the container has its size before openRoomPkFragment runs.
        // The listener removes itself first, so the PK fragment is opened only once.
        pkContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pkContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                openRoomPkFragment("addOnGlobalLayoutListener()", 0.25F, 0.75F, 0);
            }
        });
    }

    /**
     * Loads the URL into the revenue layout and registers the layout with LiveRoomInfoManager;
     * onDestroy removes that registration.
     */
    private void showBattleBanner(String url) {
        if (revenueLayout != null) {
            revenueLayout.loadPage(url);
            revenueLayout.setVisibility(View.VISIBLE);
            LiveRoomInfoManager.getInstance().addUpdateListener(revenueLayout, true);
        }
    }

    private void hideRevenueBanner() {
        if (revenueLayout != null) {
            revenueLayout.setVisibility(View.GONE);
        }
        // Posting show=false mirrors the show=true event from the scoreboard entry, so hiding the
        // banner also sends a hide request for the bottom web panel.
        BottomWebEvent mailBag = new BottomWebEvent();
        mailBag.setShow(false);
        EventBusUtil.post(mailBag);
    }

    private void observeBattleSwitch() {
        // A new repo is made on each call and observed with this fragment as the lifecycle owner,
        // so its updates stop once the fragment is destroyed.
        battleSwitchViewModel = new BattleSwitchRepo();
        battleSwitchViewModel.battleSwitchData.observe(this, new Observer<BattleSwitchRsp>() {
            @Override
            public void onChanged(@Nullable BattleSwitchRsp battleSwitchRsp) {
                if (battleSwitchRsp != null && battleSwitchRsp.getData() != null) {
                    BattleSwitchRsp.DataBean bean = battleSwitchRsp.getData();
                    // Only state 2 shows the banner. Any other state, a null response or null data
                    // hides it.
                    if (bean.getState() == 2) {
                        showBattleBanner(bean.getLinkUrl());
                    } else {
                        hideRevenueBanner();
                    }
                } else {
                    hideRevenueBanner();
                }
            }
        });
        battleSwitchViewModel.loadBattleSwitch(2);
    }

    @Override
    public void onVideoUploadRate(int uploadRate, int uploadJitter) {

    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int videoUplinkLossRate, int videoUplinkRtt) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // container itself.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // messageViewAdded keeps messageView from being added a second time when the view is
        // recreated, since a view can have only one parent. pkContainer is looked up only on this
        // path.
        if (messageView != null && !messageViewAdded) {
            pkContainer = (FrameLayout) rootView.findViewById(R.id.pk_container);
            pkContainer.addView(messageView);
            messageViewAdded = true;
        }
        // The toolbar hands keyboard heights to KeyboardHeightListener, which shifts
        // getShiftedView to follow the keyboard.
        panelContainer = new LantaRenToolbar(rootView);
        panelContainer.setKeyboardListener(new KeyboardHeightListener(this));
        addLifeCycleListener(new LantaRenTopPanelContainer(rootView));
        // Wrapped in DebouncedClickListener(500) so rapid repeat taps do not each post an open
        // event for BaseConstant.MONTH_TEAM_URL.
        rootView.findViewById(R.id.scoreboard_entry).setOnClickListener(new DebouncedClickListener(500) {

            @Override
            public void onDebouncedClick(View view) {
                BottomWebEvent mailBag = new BottomWebEvent();
                mailBag.setShow(true);
                mailBag.setUrl(BaseConstant.MONTH_TEAM_URL);
                EventBusUtil.post(mailBag);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeUpdateListener is called even when revenueLayout is null, and the shared manager
        // is then reset.
        if (revenueLayout != null) {
            revenueLayout.destroy();
        }
        LiveRoomInfoManager.getInstance().removeUpdateListener(revenueLayout);
        LiveRoomInfoManager.getInstance().reset();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }
}
