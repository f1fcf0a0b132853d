/*
 * Base for live-room tool bars, where each subclass supplies its layout. initViews resolves the
 * host activity and two activity-scoped view models, and every tool action reads through them. The
 * actions cover pausing, which toggles the beauty flag and the audio mute and broadcasts the
 * result, plus camera switching, sharing, the gift-box, message-setting and forbidden dialogs. The
 * camera and message-setting actions also report analytics and fall back to user id 0 when no user
 * info is present. initViews must run before any action, because the actions dereference
 * roomToolsViewModel.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimogameassist.base.DelegateHostView;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.GiftBoxDialog;
import com.dallevex.nimogameassist.dialog.OpenLiveViewsSettingDialog;
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.viewmodel.OperationActivitiesViewModel;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;

import app.analytics.EventTracker;
import app.push2.ShareHelper;
import talmevia.TalmeViaHelper;

public abstract class LiveRoomToolsBaseContainer extends DelegateHostView implements IDistribute {
    protected LiveRoomToolsViewModel roomToolsViewModel;
    protected OperationActivitiesViewModel activitiesViewModel;
    protected FragmentActivity activity;
    /**
     * Camera state sent with camera-click reports; it starts true and flips only when the camera
     * is actually switched.
     */
    private boolean cameraOn = true;
    /**
     * Time in ms of the last accepted tip-dialog click, used for the 500 ms debounce; its initial
     * 0 lets the first click through.
     */
    private long lastClickTime = 0;

    public LiveRoomToolsBaseContainer(View rootView) {
        super(rootView);
    }

    /**
     * Needs the beauty control, SDK helper and its live proxy, otherwise it does nothing. It flips the
     * beauty flag first and then re-reads it, and that new value becomes both the paused state and
     * the event payload the pause icon follows.
     */
    protected void togglePause() {
        if (getBeautyControl() != null && roomToolsViewModel.getSdkHelper() != null
                && roomToolsViewModel.getSdkHelper().getProxy() != null) {
            getBeautyControl().setSkinEnabled(!getBeautyControl().isBeautyOn());
            boolean isFilterOn = getBeautyControl().isBeautyOn();
            roomToolsViewModel.getSdkHelper().muteAudio(isFilterOn);
            EventBusUtil.post(new EBMessage.ShowPauseEvent(isFilterOn));
        }
    }

    protected void openShare() {
        ShareHelper.INSTANCE.shareRoom(getContext());
    }

    protected void toggleCamera() {
        if (getBeautyControl() == null) {
            return;
        }
        // While the TalmeVia check reports open, the camera is not switched and cameraOn keeps its
        // value, but the click is still reported below with that unchanged state.
        if (!TalmeViaHelper.checkTalmeViaOpen()) {
            getBeautyControl().switchCamera();
            cameraOn = !cameraOn;
        }
        EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "live_room_cam_click", "", "result", cameraOn + "");
    }


    /**
     * Reads from the shared LiveRoomToolsViewModel, so it returns whatever control that view model
     * holds and fails if called before initViews.
     */
    public IBeautyControl getBeautyControl() {
        return roomToolsViewModel.getBeautyControl();
    }

    protected void showTipDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce example: clicks at 1000 and 1300 ms differ by 300, so the second is dropped.
        // lastClickTime moves only on accepted clicks, so a later click at 1600 (600 after 1000)
        // opens the dialog.
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis;
            DialogBuilder.create(getContext())
                    .setDialogClass(GiftBoxDialog.class)
                    .show();
        }
    }

    protected void showMessageSetting() {
        DialogBuilder.create(getContext()).setDialogClass(OpenLiveViewsSettingDialog.class)
                .show();
        EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0, "live_room_mes_setting_click", "");
    }

    protected void showForbidden() {
        ForbiddenManager.getInstance().showForbiddenDialog(getContext());
    }

    public abstract int getLayoutRes();

    @Override
    protected int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    protected void initViews(View contentView) {
        // The content view's context must be a FragmentActivity or this cast throws. The view
        // models are then scoped to that activity, so other views asking the same activity for the
        // same classes get the same instances.
        activity = (FragmentActivity) contentView.getContext();
        roomToolsViewModel = ViewModelProviders.of(activity).get(LiveRoomToolsViewModel.class);
        activitiesViewModel = ViewModelProviders.of(activity).get(OperationActivitiesViewModel.class);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public int priority(String methodName) {
        // Fixed priority 0 for every method name passed in by the distribution interface.
        return 0;
    }
}
