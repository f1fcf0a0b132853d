/*
 * Base for the live-room tool panels, holding the actions that the concrete panels wire to their
 * buttons: pause, camera switch, share, gift record, forbidden dialog and message settings. init
 * takes the host FragmentActivity from the content view's context and fetches activity-scoped view
 * models. The beauty control and SDK helper behind those actions come from these view models.
 * Because the view models are assigned in init, the getters and actions must not be used before
 * init has run. Subclasses supply the container layout through getLiveToolsContainerId, which
 * getContainerId forwards.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.base.BaseDelegateContainer;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.virtual.VirtualNimoBusCommHelper;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.GiftBoxDialog;
import com.dallevex.nimogameassist.dialog.OpenLiveViewsSettingDialog;
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager;
import com.dallevex.nimogameassist.openlive.AnchorAssistJumper;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.viewmodel.OperationActivitiesViewModel;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;

public abstract class BaseOpenLiveToolsContainer extends BaseDelegateContainer implements IDistribute {

    protected FragmentActivity mActivity;
    protected LiveRoomToolsViewModel mLiveRoomToolsViewModel;
    protected OperationActivitiesViewModel mOpActivitiesViewModel;
    /**
     * Assumes the camera starts front-facing; it flips only when a switch is actually performed
     * and is reported as the click statistic's result.
     */
    private boolean isFront = true;
    /**
     * Time in milliseconds of the last gift-record open that was accepted, used to debounce rapid
     * clicks.
     */
    private long clickTime = 0L;

    public BaseOpenLiveToolsContainer(View contentView) {
        super(contentView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int priority(String classFullName) {
        // Every class name gets the same priority of 0.
        return 0;
    }


    @Override
    protected void init(View contentView) {
        // The cast requires the content view's context to be a FragmentActivity; any other context
        // throws ClassCastException here.
        mActivity = (FragmentActivity) contentView.getContext();
        // Scoping to the activity means every container in the same activity shares these
        // view-model instances and their beauty control and SDK helper.
        mLiveRoomToolsViewModel = ViewModelProviders.of(mActivity).get(LiveRoomToolsViewModel.class);
        mOpActivitiesViewModel = ViewModelProviders.of(mActivity).get(OperationActivitiesViewModel.class);
    }
    public IBeautyControl getBeautyControl() {
        return mLiveRoomToolsViewModel.getBeautyControl();
    }

    public SDKHelper getSDKHelper() {
      return   mLiveRoomToolsViewModel.getSdkHelper();
    }

    @Override
    protected int getContainerId() {
        return getLiveToolsContainerId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void doShare() {
        LogUtils.d( "huehn openLive share");
        AnchorAssistJumper.INSTANCE.openLiveSharePanel(getContext());
    }

    protected void doPause() {
        // Returns early unless the beauty control, the SDK helper and its proxy all exist, so a
        // tap before streaming is set up does nothing.
        if (getBeautyControl() == null || mLiveRoomToolsViewModel.getSdkHelper() == null
                || mLiveRoomToolsViewModel.getSdkHelper().getProxy() == null) {
            return;
        }
        // Sets skin to the opposite of the current beauty state, then reads isBeautyOn again, so
        // isPause is whatever the control reports after the change.
        getBeautyControl().setSkinEnabled(!getBeautyControl().isBeautyOn());
        boolean isPause = getBeautyControl().isBeautyOn();
        mLiveRoomToolsViewModel.getSdkHelper().muteAudio(isPause);

        // Posts the new pause state so subscribers, such as the landscape panel's pause icon,
        // update from the event.
        EventBusUtil.post(new EBMessage.ShowPauseEvent(isPause));
    }

    protected void doSwitchCamera() {
        if (getBeautyControl() == null) {
            return;
        }
        // The camera switches only when checkCanUseAndShowToast returns false, yet the statistic
        // below is sent either way, reporting the unchanged facing.
        if (!VirtualNimoBusCommHelper.checkCanUseAndShowToast()) {
            getBeautyControl().switchCamera();
            isFront = !isFront;
        }

        // Falls back to id 0 when no user info is loaded.
        long udbId = NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0L;
        StatisticsEvent.reportPropertyEvent(udbId, "live_room_cam_click", "", "result", "" + isFront);
    }

    protected void openGiftRecord() {
        // Debounces with a 500 ms window: with clickTime 1000, a click at 1400 is ignored (400 ≤
        // 500), but one at 1501 opens. Since clickTime starts at 0, the first click always passes.
        if (System.currentTimeMillis() - clickTime > 500) {
            clickTime = System.currentTimeMillis();
            DialogBuild.from(getContext()).setDialogClazz(GiftBoxDialog.class).buildAndShow();
        }
    }

    protected void showForbiddenDialog() {
        ForbiddenManager.getInstance().showForbiddenDialog(getContext());
    }

    protected void openMessageSettingDialog() {
        DialogBuild.from(getContext()).setDialogClazz(OpenLiveViewsSettingDialog.class).buildAndShow();
        long udbId = NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0L;
        StatisticsEvent.reportNormalEvent(udbId, "live_room_mes_setting_click", "");
    }

    /**
     * Layout id of the subclass's tool panel, returned through getContainerId.
     */
    public abstract int getLiveToolsContainerId();
}
