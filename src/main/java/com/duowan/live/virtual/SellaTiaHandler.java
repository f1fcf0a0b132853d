/*
 * Drives the loading views and cloud-start error handling for virtual live streaming in 3D and 2D
 * modes. onCreate registers the handler on the ArkUtils event bus and registers the mode callback
 * with LiveModeBroadcaster. loadingImage must run first: it stores the context and builds the two
 * load-logic objects. Until then, loading and dialog calls do nothing. Bus events arrive through
 * the @IASlot methods and start or stop the loading views, track cloud-start success or failure,
 * and open an error dialog that offers a retry or a switch to 2D. onResume registers the activity
 * lifecycle callbacks, and onStop, setApplication and onDestroy unregister them.
 */
package com.duowan.live.virtual;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.Virtual2DStartLoadingEvent;
import com.duowan.live.virtual.event.Virtual2DStopLoadingEvent;
import com.duowan.live.virtual.event.Virtual3DStartLoadingEvent;
import com.duowan.live.virtual.event.TalmeViaTypeChangeEvent;
import com.duowan.live.virtual.event.SellaTiaEvent;
import com.duowan.live.virtual.helper.VirtualGameTypeHelper;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualBusParamCache;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.widget.CommonDialog;
import com.duowan.live.virtual.widget.Virtual2DLoadLogic;
import com.duowan.live.virtual.widget.Virtual3DLoadLogic;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.component.login.api.LoginEvent;
import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.lang.ref.WeakReference;

import app.sellatia.TalmeViaConfig;
import app.sellatia.SellaTiaHelper;

import app.zentelix.mode.LiveModeBroadcaster;
import app.zentelix.mode.NoOpLiveModeProvider;
import app.virtual2.InputParamHolder;

public class SellaTiaHandler implements ISellaTiaHandler, Application.ActivityLifecycleCallbacks {
    private final static String TAG = "SellaTiaHandler";
    /**
     * Set only by loadingImage and held weakly, so the handler does not keep the host alive. The
     * lifecycle callbacks compare each activity with it by identity, so only the host's resume and
     * pause reach the 3D loader.
     */
    private WeakReference<Context> mContext;
    /**
     * Set by setApplication and used only to register and unregister this handler's activity
     * lifecycle callbacks. When it is null, no registration happens.
     */
    private Application mApplication;
    /**
     * Created in loadingImage and cleared in onDestroy. Every use is null-checked, so calls made
     * before loadingImage or after onDestroy are no-ops.
     */
    private Virtual3DLoadLogic virtual3DLoadLogic;
    private Virtual2DLoadLogic virtual2DLoadLogic;
    /**
     * The error dialog currently tracked. It is cleared when either button is clicked, when
     * onDestroy closes it, or when a new dialog replaces a showing one.
     */
    private CommonDialog mGameErrorDialog;
    /**
     * Set to true only by a non-game onStartCloudGameError. Any onStartCloudGameSuccess resets it
     * to false.
     */
    private boolean isGameError = false;
    /**
     * Mode-switch listener, registered in onCreate and unregistered in onDestroy. Switching to 2D
     * or 3D-background mode ends the 3D loading view, and switching to 3D mode ends the 2D one.
     */
    NoOpLiveModeProvider callBack = new NoOpLiveModeProvider() {
        @Override
        public void onSwitchToVirtual2DMode(String streamName, String flvUrl, String[] flvList) {
            super.onSwitchToVirtual2DMode(streamName, flvUrl, flvList);
            SellaTiaHandler.this.stopVirtualLoading();
            // Only the 2D switch starts the report timer. onStartCloudGameError stops it.
            VirtualReportDauLiveManager.startReportTimer(true);
        }

        @Override
        public void onSwitchToVirtual3DBKMode(String streamName, String flvUrl) {
            super.onSwitchToVirtual3DBKMode(streamName, flvUrl);
            SellaTiaHandler.this.stopVirtualLoading();
        }

        @Override
        public void onSwitchToVirtual3DMode() {
            super.onSwitchToVirtual3DMode();
            if (virtual2DLoadLogic != null) {
                virtual2DLoadLogic.stopVirtualLoading();
            }
        }
    };

    /**
     * Restarts from the cached 3D input after VirtualUtil.modifyForRestart adjusts it. If the
     * cache is empty nothing is restarted, but the loading view is still started.
     */
    public static void reStartCloudGame() {
        L.info("VirtualImageModule", "VirtualImageModule " + SellaTiaHandler.TAG + " PushStreamNameRequest");
        IVirtualInputParam virtualInputParam = InputParamHolder.getInputParam();
        // A non-3D current input is only logged; it does not stop the restart below.
        if (virtualInputParam != null && !virtualInputParam.is3D()) {
            L.info(TAG, "IVirtualInputParam not 3D");
        }
        VirtualInput3DParam virtualInput3DParam = VirtualBusParamCache.getInstance().getInput3DParam();
        if (virtualInput3DParam != null) {
            VirtualSessionBusUtils.startVirtual(VirtualUtil.modifyForRestart(virtualInput3DParam));
        }
        VirtualUtil.startLoadingView();
    }

    private void startLoadingView() {
        if (virtual3DLoadLogic != null) {
            virtual3DLoadLogic.startLoadingView();
        }
    }

    /**
     * Stops both the 3D and the 2D loading view. stopVirtualLoading alone stops only the 3D one.
     */
    @Override
    public void change2CameraMode() {
        stopVirtualLoading();
        if (virtual2DLoadLogic != null) {
            virtual2DLoadLogic.stopVirtualLoading();
        }
    }

    public boolean isGameError() {
        return isGameError;
    }

    @Override
    public void loadingImage(final Context context, final ImageView ivGameLogoView) {
        // Each call replaces the context and both loaders with new ones bound to this context.
        mContext = new WeakReference<>(context);
        virtual3DLoadLogic = new Virtual3DLoadLogic(context);
        virtual2DLoadLogic = new Virtual2DLoadLogic(context);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        logActivityLifeEvent(activity, "onActivityCreated");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        logActivityLifeEvent(activity, "onActivityStarted");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        logActivityLifeEvent(activity, "onActivityResumed");
        if (mContext == null) {
            L.info(TAG, "context == null");
            return;
        }
        Context context = mContext.get();
        if (context == null) {
            L.info(TAG, "context == null");
            return;
        }
        // The identity check means resumes of other activities in the app are logged but not
        // forwarded.
        if (context == activity) {
            if (virtual3DLoadLogic != null) {
                virtual3DLoadLogic.onResume();
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        logActivityLifeEvent(activity, "onActivityPaused");
        if (mContext == null) {
            L.info(TAG, "context == null");
            return;
        }
        Context context = mContext.get();
        if (context == null) {
            L.info(TAG, "context == null");
            return;
        }
        if (context == activity) {
            if (virtual3DLoadLogic != null) {
                // A pause of the host maps to the 3D loader's onStop, not to a pause call.
                virtual3DLoadLogic.onStop();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        logActivityLifeEvent(activity, "onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        logActivityLifeEvent(activity, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        logActivityLifeEvent(activity, "onActivityDestroyed");
    }

    private void logActivityLifeEvent(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        // The class name of each lifecycle event is logged only in debuggable builds.
        if (VirtualContextDelegate.debuggable()) {
            L.info(TAG, "logActivityLifeEvent=" + message + "-simpleName=" + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onCreate() {
        L.info(TAG, "onCreate");
        // Pairs with the unregister calls in onDestroy. Without this registration none of the
        // @IASlot methods receive events.
        ArkUtils.register(this);
        LiveModeBroadcaster.registerProvider(callBack);
    }

    @IASlot(executorID = 1)
    public void onClickOtherImage(VirtualImageInterface.ClickOtherImage clickOtherImage) {
        // Both image-click events store the clicked id in the selection manager. The save and
        // update handlers later read it back through VirtualUtil.getSelectMyImageId.
        VirtualMyImageSelectMnagaer.getInstance().setImageId(clickOtherImage.sId);
    }

    @IASlot(executorID = 1)
    public void onClickSellaTia(ClickSellaTia aClickSellaTia){
        VirtualMyImageSelectMnagaer.getInstance().setImageId(aClickSellaTia.sId);
    }

    @IASlot(executorID = 1)
    public void onUpdateVirtualIdolInfoResponse(VirtualImageInterface.UpdateVirtualIdolInfoResponse aUpdateVirtualIdolInfoResponse) {
        // On success, the idol info is fetched again for the selected image before the success
        // toast. On failure, only a failure toast is shown.
        if (aUpdateVirtualIdolInfoResponse.isSuccess) {
            VirtualImageInterface.GetVirtualIdolInfo arg = new VirtualImageInterface.GetVirtualIdolInfo(null);
            VirtualImageModule.getInstance().GetVirtualImageIdol(arg, VirtualUtil.getSelectMyImageId());
            ToastUtil2.showToast("更新形象成功");
        } else {
            ToastUtil2.showToast("更新形象失败");
        }
    }

    /**
     * 处理游戏的回调
     */
    @IASlot
    public void onStartCloudGameSuccess(VirtualImageInterface.StartCloudGameSuccess success) {
        L.info(TAG, "onStartCloudGameSuccess success.isGame=" + success.isGame);
        // Only non-game starts mark 3D as living. Every success, game or not, clears the error
        // flag.
        if (!success.isGame) {
            SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
        }
        isGameError = false;
    }

    @IASlot(executorID = 1)
    public void onStartCloudGameError(final VirtualImageInterface.StartCloudGameError error) {
        L.info(TAG, "onStartCloudGameError");
        // Game starts are ignored. Otherwise the DismissLoadingNotice posted below comes back to
        // onDismissLoadingNotice, which stops the 3D loading view. Then the flag is set, the
        // dialog is offered, the error code is reported and the report timer is stopped.
        if (error != null && error.isGame) {
            L.info(TAG, "onStartCloudGameError error.isGame");
            return;
        }
        ArkUtils.send(new SellaTiaEvent.DismissLoadingNotice());
        isGameError = true;
        showGameErrorDialog();
        VirtualStatisticsManager.report3DLoadFail(error.errorCode);
        VirtualReportDauLiveManager.stopReportTimer();
    }

    @Override
    public void onDestroy() {
        L.info(TAG, "onDestroy");
        // Unregistering from the bus first keeps later events from reaching loaders that are about
        // to be nulled.
        ArkUtils.unregister(this);
        if (virtual2DLoadLogic != null) {
            virtual2DLoadLogic.stopVirtualLoading();
            virtual2DLoadLogic = null;
        }
        if (virtual3DLoadLogic != null) {
            virtual3DLoadLogic.stopVirtualLoading();
            virtual3DLoadLogic = null;
        }
        // The cloud game is stopped only if it was marked living, through success or a retry in
        // the dialog.
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            StopCloudGameManager.stopCloudGame();
            stopVirtualLoading();
        }
        if (mGameErrorDialog != null) {
            mGameErrorDialog.closeDialog();
            mGameErrorDialog = null;
        }
        LiveModeBroadcaster.unregisterProvider(callBack);
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Reports the load failure and then posts a StartCloudGameError, which this handler also
     * receives. The loading notice is dismissed only while the manager reports loading.
     */
    private void getEmptyStreamName() {
        VirtualStatistics3DManager.reportVirtualLoadTimeFail(8);
        VirtualStatistics3DManager.reportVirtual3DStreamNameFail();
        ArkUtils.send(new VirtualImageInterface.StartCloudGameError(""));
        if (SellaTiaManager.getInstance().isLoading()) {
            ArkUtils.send(new SellaTiaEvent.DismissLoadingNotice());
        }
    }

    @IASlot(executorID = 1)
    public void onDismissLoadingNotice(SellaTiaEvent.DismissLoadingNotice event) {
        L.info(TAG, "onDismissLoadingNotice");
        stopVirtualLoading();
    }

    @IASlot(executorID = 1)
    public void onLogout(LoginEvent.LogOutFinished event) {
        L.info(TAG, "onLogout");
        SellaTiaHelper.getInstance().restoreIdolAndHide();
    }

    @IASlot(executorID = 1)
    public void onPushStreamNameRequest(Virtual3DStartLoadingEvent event) {
        boolean inChannelGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "onPushStreamNameRequest inChannelGameType=" + inChannelGameType);
        // In channel game type the 3D loading view is not started.
        if (!inChannelGameType) {
            startLoadingView();
        }
    }

    /**
     * 虚拟直播回调，如果是游戏直播则直接返回。
     */
    @IASlot(executorID = 1)
    public void onPushStreamNameResponse(VirtualInput3DParam data) {
        L.info(TAG, "onPushStreamNameResponse");
        // Returns when the data or its start parameter is missing, or for game starts. After that,
        // only an empty app name from TalmeViaConfig counts as a failure.
        if (data == null || data.getVirtualStart3DParam() == null || data.getVirtualStart3DParam().isGame()) {
            L.info(TAG, "onPushStreamNameResponse return");
            return;
        }
        if (TextUtils.isEmpty(TalmeViaConfig.getInstance().getAppName())) {
            getEmptyStreamName();
        }
    }

    @IASlot(executorID = 1)
    public void onSaveImageResult(VirtualImageInterface.SaveVirtualIdolInfoSuccess success) {
        // Same flow as onUpdateVirtualIdolInfoResponse, but for the result of a save.
        if (success.success) {
            VirtualImageInterface.GetVirtualIdolInfo arg = new VirtualImageInterface.GetVirtualIdolInfo(null);
            VirtualImageModule.getInstance().GetVirtualImageIdol(arg, VirtualUtil.getSelectMyImageId());
            ToastUtil2.showToast("保存形象成功");
        } else {
            ToastUtil2.showToast("保存形象失败");
        }
    }

    public static void hideEditIcon() {
        // Posts the custom-click notice with false so its subscribers hide the edit icon.
        ArkUtils.send(new VirtualAppInterface.CustomSellaTiaClickedNotice(false));
    }

    @Override
    public void onResume() {
        // isGameError only reads the flag; it has no side effect.
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            isGameError();
        }
        VirtualSessionBusUtils.hasConnectVirtualLiving();
        if (mApplication != null) {
            // Registration lasts from resume until onStop, onDestroy or setApplication unregisters
            // it.
            mApplication.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onStop() {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public void showGameErrorDialog() {
        // Needs a live host context; without one nothing is shown. A dialog that is still showing
        // is closed before a new one is built.
        if (mContext == null) {
            L.info(TAG, "context == null");
            return;
        }
        Context context = mContext.get();
        if (context == null) {
            L.info(TAG, "context == null");
            return;
        }
        if (mGameErrorDialog != null && mGameErrorDialog.isShow()) {
            mGameErrorDialog.closeDialog();
            mGameErrorDialog = null;
        }
        boolean inChannelGameType = VirtualUtil.isInChannelGameType();
        boolean virtualGameType = VirtualUtil.isVirtualGameType();
        L.info(TAG, "showGameErrorDialog" + " inChannelGameType=" + inChannelGameType + "-virtualGameType=" + virtualGameType);
        // In channel game type no dialog is built or shown.
        if (inChannelGameType) {
            return;
        } else if (!virtualGameType) {
            String updateProp = context.getString(R.string.tips_for_3d_model_retry);
            mGameErrorDialog = CommonDialog.getInstance(context)
                    .title(updateProp).confirmListener(new CommonDialog.ConfirmClickListener() {
                        @Override
                        public boolean onClick(View v) {
                            L.info(TAG, "showGameErrorDialog, confirmListener");
                            // A retry marks 3D as living before restarting, so onDestroy will stop
                            // that cloud game if it is still living.
                            SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
                            reStartCloudGame();
                            mGameErrorDialog = null;
                            return false;
                        }
                    })
                    .cancelListener(new CommonDialog.CancelClickListener() {
                        @Override
                        public void onCancel(View v) {
                            L.info(TAG, "showGameErrorDialog, cancelListener");
                            mGameErrorDialog = null;
                        }
                    });
        } else {
            String title = context.getString(R.string.virtual_type_tips_for_3d_model_retry);
            String confirm = context.getString(R.string.virtual_type_retry);
            String cancel = context.getString(R.string.virtual_type_change_2d);
            mGameErrorDialog = CommonDialog.getInstance(context)
                    .title(title).setConfirmViewText(confirm).confirmListener(new CommonDialog.ConfirmClickListener() {
                        @Override
                        public boolean onClick(View v) {
                            L.info(TAG, "showGameErrorDialog, confirmListener");
                            SellaTiaManager.getInstance().set3DSellaTiaLiving(true);
                            reStartCloudGame();
                            mGameErrorDialog = null;
                            return false;
                        }
                    }).setCancelViewText(cancel)
                    .cancelListener(new CommonDialog.CancelClickListener() {
                        @Override
                        public void onCancel(View v) {
                            L.info(TAG, "showGameErrorDialog, cancelListener");
                            // Switching to 2D clears both living flags, starts 2D and posts
                            // TalmeViaTypeChangeEvent.
                            SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
                            SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
                            VirtualGameTypeHelper.startVirtual2D();
                            ArkUtils.send(new TalmeViaTypeChangeEvent());
                            mGameErrorDialog = null;
                        }
                    });
        }
        mGameErrorDialog.closeDialog();
        mGameErrorDialog.show();
        L.info(TAG, "mGameErrorDialog.show()");
        // One second later it logs whether the host activity is finishing and whether the dialog
        // is still showing. This is skipped when there is no main handler.
        if (ArkValue.gMainHandler != null) {
            ArkValue.gMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null) {
                        Context context = mContext.get();
                        if (context instanceof Activity) {
                            L.info(TAG, "finishing=" + ((Activity) context).isFinishing());
                        }
                    }
                    L.info(TAG, "show =" + (mGameErrorDialog != null ? mGameErrorDialog.isShow() : false));
                }
            }, 1000);
        }
    }

    @IASlot(executorID = 1)
    public void onVirtual2DStartLoading(Virtual2DStartLoadingEvent event) {
        L.info(TAG, "Virtual2DStartLoadingEvent");
        // The 2D start and stop events are forwarded to the 2D loader when it exists.
        if (virtual2DLoadLogic != null) {
            virtual2DLoadLogic.startLoadingView();
        }
    }

    @IASlot(executorID = 1)
    public void onVirtual2DStopLoading(Virtual2DStopLoadingEvent event) {
        L.info(TAG, "Virtual2DStopLoadingEvent");
        if (virtual2DLoadLogic != null) {
            virtual2DLoadLogic.stopVirtualLoading();
        }
    }

    @Override
    public void setApplication(Application application) {
        mApplication = application;
        // Unregistering here means the callbacks take effect only once onResume registers them.
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void stopVirtualLoading() {
        L.info(TAG, "stopVirtualLoading");
        if (virtual3DLoadLogic != null) {
            virtual3DLoadLogic.stopVirtualLoading();
        }
    }
}
