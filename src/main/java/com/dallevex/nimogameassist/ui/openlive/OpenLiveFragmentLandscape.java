/*
 * Landscape anchor live-broadcast screen built on the shared open-live base fragment. onCreateView
 * takes the base-inflated root and wires the tools container and tools layout onto it.
 * addPresenters creates the public message container and registers it for lifecycle callbacks. It
 * defers chat list setup with a post on the root view. Two main-thread event bus handlers react to
 * link invites, by a hint toast or a re-posted show action, and to live settings, by hiding or
 * showing the content and tools views.
 */
package com.dallevex.nimogameassist.ui.openlive;

import model.LiveSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.base.LiveRoomViewBase;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.openlive.container.GuardianContainer;
import com.dallevex.nimogameassist.openlive.container.LiveRoomToolsContainer;
import com.dallevex.nimogameassist.ui.openlive.base.BaseOpenLiveFragmentNew;
import com.dallevex.nimogameassist.ui.openlive.container.LivePublicMessageContainer;
import com.dallevex.nimogameassist.view.openlive.OpenLiveToolsLayout;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Anchor open live fragment landscape.
 */
public class OpenLiveFragmentLandscape extends BaseOpenLiveFragmentNew {

    /**
     * Root returned by the base onCreateView; getFragmentView and getGestureView read it, so both
     * need onCreateView to have run.
     */
    private View rootView;
    /**
     * Set in onCreateView and used by initView, so initView must come after view creation.
     */
    private LiveRoomToolsContainer containerHelper;
    private OpenLiveToolsLayout toolsLayout;

    private LivePublicMessageContainer publicMessageContainer;

    @Override
    protected View getFragmentView() {
        return rootView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_anchor_open_live_landscape_new;
    }

    @Override
    protected int getStatusBarHeight() {
        return DisplayUtil.dpToPx(App.get(), 10.0f);
    }

    @Override
    protected boolean usesGiftBanner() {
        return true;
    }

    @Override
    protected void addPresenters() {
        super.addPresenters();
        // Must exist before isGiftEnabled is called, since that method dereferences it without a
        // null check.
        publicMessageContainer = new LivePublicMessageContainer(getFragmentView());
        // The message list can only be set up once the view has been laid out
        getFragmentView().post(() -> initPublicList());
        addLifeCycleListener(publicMessageContainer);
    }

    @Override
    protected boolean isGiftEnabled() {
        // Gifts are on only when the base allows them and public messaging is also enabled; either
        // being false disables them.
        return super.isGiftEnabled() && publicMessageContainer.isPublicMessageEnabled();
    }

    @Override
    public View getGestureView() {
        return rootView.findViewById(R.id.video_info);
    }

    @Override
    public int getGestureState() {
        return 1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fields below depend on this root, so the base must inflate before they are looked up.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        containerHelper = new LiveRoomToolsContainer(rootView);
        toolsLayout = rootView.findViewById(R.id.open_live_tools_layout);
        return rootView;
    }

    @Override
    protected LiveRoomViewBase createOpenLiveView(View view) {
        // This local shares the field's name but is separate; the field keeps its tools container.
        GuardianContainer containerHelper = new GuardianContainer(view, this, Integer.MAX_VALUE);
        return containerHelper;
    }

    @Override
    public void initView() {
        containerHelper.setBeautyControl(getBeautyControl());
        // The same beauty control goes to both the tools container and the view model.
        toolsViewModel.setBeautyControl(getBeautyControl());
    }

    private void initPublicList() {
        publicMessageContainer.updatePkLayout("", 0.5f, 0.38f, 0);
        // If the recycler is missing, the error is logged and setupChatList is skipped.
        if (publicMessageContainer.getMessageRecycler() == null) {
            LogUtil.e("hutcwp", "rvPublicList land is null!");
            return;
        }
        setupChatList(publicMessageContainer.getMessageRecycler());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LinkInviteType msg) {
        // In anchor interaction mode the invite is refused with a hint toast and no action event
        // is posted.
        if (getSdkHelper() != null && getSdkHelper().getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            ToastUtil2.showShortResource(R.string.open_live_link_hint);
            return;
        }
        if (msg.getType() == 3) {
            EventBusUtil.post(new EBMessage.ShowAction());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveSettings hidden) {
        // A settings event with hidden true hides both views with GONE; false restores them to
        // VISIBLE.
        int visible = hidden.hidden ? View.GONE : View.VISIBLE;
        setViewVisibility(contentView, visible);
        setViewVisibility(toolsLayout, visible);
    }

    private void setViewVisibility(View view, int visibility) {
        // The null check tolerates events arriving before or after the views exist.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
