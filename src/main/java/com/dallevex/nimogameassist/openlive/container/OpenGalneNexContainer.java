/*
 * Runs the pre-live setup screen: it binds the camera preview, title field and start button, and
 * turns a start tap into a chain of checks before going live. A tap first may show a cover-image
 * guide, then checks microphone and camera access, asking for permissions or showing guide dialogs
 * when either is missing. Once both are available, OpenGalneNexPresenter takes over with the
 * agreement check and the start request, and it calls back here for the agreement,
 * room-already-live, error, speed-test and loading dialogs. When the start succeeds, skipActivity
 * opens the voice-room or live-room screen.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BaseContainer;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.request.RoomInfoReq;
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.BroadCastingAgreementDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.LoadingDialog;
import com.dallevex.nimogameassist.dialog.MicPhonePermissionGuideDialog;
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog;
import com.dallevex.nimogameassist.dialog.OpenCoverGuideDialog;
import com.dallevex.nimogameassist.dialog.TestShowSpeedDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.presenter.OpenGalneNexPresenter;
import com.dallevex.nimogameassist.permission.PermissionTool;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

public class OpenGalneNexContainer extends BaseContainer {
    private FrameLayout cameraLiveContainer;
    private TextView beginLiveText;
    /**
     * Camera preview with beauty control; it is also used below API 23 to tell whether the camera
     * works, and it is stopped or destroyed when this screen hands off or is torn down.
     */
    private IShowBeautyView mBeautyCameraView;
    private EditText live_title;
    /**
     * Set by createPresenter and used by startLiveRun, the agreement dialog and the
     * room-already-live dialog, so those paths need createPresenter to have run first.
     */
    private OpenGalneNexPresenter openGalneNexPresenter;

    /**
     * Host activity, used for string resources, dialogs and its permissionRequester.
     */
    private BaseAppCompatActivity mActivity;

    public OpenGalneNexContainer(View layout, BaseAppCompatActivity mActivity) {
        super(layout);
        this.mActivity = mActivity;
        // The presenter gets the activity here only if createPresenter already ran during
        // super(layout); otherwise the field is still null and this step is skipped.
        if(openGalneNexPresenter != null) {
            openGalneNexPresenter.setActivity(mActivity);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.open_live_setting_layout;
    }

    @Override
    protected void init(View contentView) {
        cameraLiveContainer = contentView.findViewById(R.id.camera_live_container);
        beginLiveText = contentView.findViewById(R.id.open_live_setting_startlive);
        mBeautyCameraView = (IShowBeautyView) contentView.findViewById(R.id.open_live_setting_camera_view);
        live_title = ((EditText) contentView.findViewById(R.id.live_title));

        initResolutionView();
        setListener();
    }

    private void initResolutionView() {
        // Exact float comparison: only a ratio stored as exactly 16/9f keeps the default layout.
        // Any other ratio, for example 20:9, insets the preview.
        if (Properties.deviceResolutionRadio.get() != 16 / 9f) {
            // The preview is pushed below the status bar and kept 56dp above the bottom. Clipping
            // to the outline lets the rounded background drawable cut the corners.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cameraLiveContainer.getLayoutParams();
            layoutParams.topMargin = StatusBarUtil2.getStatusBarHeight(cameraLiveContainer.getContext());
            layoutParams.bottomMargin = ResourceUtils.getDimenInt(cameraLiveContainer.getContext(), R.dimen.br_dp56);
            cameraLiveContainer.setLayoutParams(layoutParams);
            cameraLiveContainer.setClipToOutline(true);
            cameraLiveContainer.setBackgroundResource(R.drawable.br_transparent_corner12_bg);
        }
    }

    public void checkOrInitText() {
        // Saves the current title text as the last live name.
        LiveConfigProperties.setShowLastLiveName(live_title.getText().toString());
    }

    private void setListener() {
        beginLiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedConfig sharedConfig = SharedConfig.getInstance(getContext());

                // The cover guide is shown only if all of these hold: the guide flag in shared
                // config is not yet set, show_begin is positive, no cover image exists, the room
                // is in portrait mode, and it is not a video room. The early return skips the
                // permission checks for this tap.
                if (!sharedConfig.getBoolean("cover_guide", false)
                        && SharedConfig.getInstance(App.get()).getLong("show_begin", 0) > 0
                        && !CoverContainer.hasCoverImage
                        && RoomModeManager.getInstance().isPortrait()
                        && RoomModeManager.getInstance().getTypeMode() != RoomModeConst.RoomTypeMode.VIDEO_ROOM) {
                    DialogBuild.from(getContext()).setDialogClazz(OpenCoverGuideDialog.class).buildAndShow();
                    StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "live_ready_cover_alert", "");
                    return;
                }

                boolean recordState = PermissionTool.getRecordState();
                boolean cameraState = false;
                // Before API 23 there are no runtime permissions, so camera access is judged by
                // whether the preview actually started. On newer versions the permission itself is
                // checked.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    cameraState = mBeautyCameraView != null && mBeautyCameraView.isCameraStarted();
                } else {
                    cameraState = PermissionTool.checkCamera();
                }

                // Live starts only with both microphone and camera. Missing either one sends the
                // flow through actionPermission.
                if (recordState && cameraState) {
                    startLiveRun();
                } else {
                    KLog.error("PermissionTool.getRecordState():" + recordState + "  PermissionTool.checkCamera():" + cameraState);
                    actionPermission();
                }
            }

        });
    }

    public void showLiveSpeedDialog(TestShowSpeedDialog.TestSpeedCallBack callBack) {
        // The speed-test dialog cannot be dismissed by back or by touching outside, so only its
        // callback can close it.
        DialogBuild.from(getContext()).setNotCanceled().setCanceledOnTouchOutside(false,true).setDialogClazz(TestShowSpeedDialog.class,callBack).buildAndShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBeautyCameraView != null) {
            mBeautyCameraView.onDestroy();
        }
    }

    public void skipActivity(BeginLiveParam beginLiveParam, int cameraType) {
        // Voice rooms open LantaRenActivity and leave the preview running. Every other mode stops
        // the preview and passes the camera type to the live-room screen.
        if (RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VOICE_ROOM) {
            LantaRenActivity.launch(getContext(), beginLiveParam);
        } else {
            if (mBeautyCameraView != null) {
                mBeautyCameraView.onStop();
            }
            OpenLiveRoomActivity.startOpenLiveRoom(getContext(), beginLiveParam, cameraType);
        }
    }

    public EditText getLiveTitle(){
        return live_title;
    }

    public int getCameraState(){
        // Falls back to 1 when there is no preview or no beauty control. Otherwise it returns the
        // camera id reported by the control.
        int cameraType = 1;
        if(getmBeautyCameraView() != null && getmBeautyCameraView().getBeautyControl() != null){
            cameraType = getmBeautyCameraView().getBeautyControl().getCameraId();
        }
        return cameraType;
    }

    @Override
    public BasePresenter createPresenter() {
        openGalneNexPresenter =  new OpenGalneNexPresenter(this);
        return openGalneNexPresenter;
    }

    public IShowBeautyView getmBeautyCameraView() {
        return mBeautyCameraView;
    }

    /**
     * 相机和录音权限的处理
     */
    public void actionPermission() {
        // In the Nimo app, the explanation dialog is shown only the first time. The flag is
        // cleared before the dialog opens, so later taps go straight to the permission request. In
        // other apps the request is always made directly.
        if (NimoAppUtil.getInstance().isNimoApp() && SharedPreferenceManager.ReadBooleanPreferences(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", true)) {
            SharedPreferenceManager.WriteBooleanPreferences(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", false);
            showHintMic();
        } else {
            reqRecordPermission();
        }
    }

    /**
     * 提示需要录音和相机权限
     */
    private void showHintMic() {
        // Fills the camera-reject template with the record and camera permission names joined by a
        // comma. The dialog cannot be cancelled, and its only button starts the permission
        // request.
        String str = SystemUtil.formatString(mActivity.getResources().getString(R.string.br_streamer_starshow_starshowlive_camerareject),
                mActivity.getResources().getString(R.string.br_starshow_powerrequire_record)
                        + "," + mActivity.getResources().getString(R.string.br_starshow_power_camera));
        DialogBuild.from(mActivity).setDialogClazz(OneBtnMsgDialog.class)
                .setMsg(str)
                .setConfirmText(R.string.br_livepower_popup_use)
                .setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        reqRecordPermission();
                        dialog.dismiss();
                    }
                }).setNotCanceled().buildAndShow();
    }

    private void startLiveRun() {
        // Starting live begins with the presenter's agreement check, not the start request itself.
        openGalneNexPresenter.checkBroadAgreement();
    }

    public void setSelectLanguageVisitable(int gone) {

    }

    public void showBroadCastingAgreementDialog(boolean isNeedBroadCastingAgreement, boolean isNeedEscrowAgreement) {
        // Hands the dialog the two flags that choose which agreements it needs, plus a listener
        // that handles the result.
        DialogBuild.from(getContext()).setDialogClazz(BroadCastingAgreementDialog.class, isNeedBroadCastingAgreement, isNeedEscrowAgreement)
                .setCanceledOnTouchOutside()
                .setData(new BroadCastingAgreementDialog.IBroadCastingAgreementListener() {
                    public void agreementClick(boolean isNeedAgree) {

                    }

                    @Override
                    public void onAgreementSelected(BaseDialog dialog, int isAgree) {
                        // A value of 1 means the host agreed. The broadcast agreement is stored
                        // and the escrow agreement confirmed only when each was required, then the
                        // dialog closes and the presenter starts live. Any other value shows a
                        // toast and leaves the dialog open.
                        if(isAgree == 1){
                            StatisticsEvent.reportReadyAgreementClick(0, "ready_agreement_click", "");
                            if(isNeedBroadCastingAgreement){
                                LiveConfigProperties.setBroadcasaGreement(true);
                            }
                            if(isNeedEscrowAgreement){
                                openGalneNexPresenter.confirmEscrowAgreement();
                            }
                            dialog.dismiss();
                            openGalneNexPresenter.startLiveRun();
                        }else{
                            ToastHelper.show(getContext().getResources().getString(R.string.br_host_agreenment_tips), Toast.LENGTH_SHORT);
                        }
                    }
                })
                .buildAndShow();
    }

    private void reqRecordPermission() {
        // The camera-permission click is reported every time, before any version-specific
        // handling.
        StatisticsEvent.reportLiveReadyGoliveClick(NLoginApi.getUdbId(), "camera_permission");
        // Before API 23, camera is checked before the microphone, so at most one guide dialog
        // appears and the camera version wins. If both work, nothing happens and live is not
        // started from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            boolean recordState = PermissionTool.getRecordState();
            boolean cameraState = mBeautyCameraView != null && mBeautyCameraView.isCameraStarted();
            if (!cameraState) {
                String str = SystemUtil.formatString(mActivity.getString(R.string.br_streamer_starshow_starshowlive_camerareject), mActivity.getString(R.string.br_starshow_power_camera));
                DialogBuild.from(mActivity).setDialogClazz(MicPhonePermissionGuideDialog.class, R.drawable.br_camera_dialog_img1, str).buildAndShow();

            } else if (!recordState) {
                DialogBuild.from(mActivity).setDialogClazz(MicPhonePermissionGuideDialog.class).buildAndShow();
            }
        } else {
            // requestEachCombined emits one combined result for both permissions. granted is true
            // only when camera and microphone are both allowed.
            mActivity.permissionRequester.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).
                    subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                System.out.println("---abc---start permission CAMERA and RECORD_AUDIO");
                                startLiveRun();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提醒用户（on rationale）
                                LogUtils.d("---abc---permission shouldShowRequestPermissionRationale");
                                if (!PermissionTool.checkCamera()) {
                                    ToastHelper.showLong(App.getString(R.string.br_galnenex_window_camera_msg));
                                } else {
                                    ToastHelper.showLong(App.getString(R.string.br_galnenex_toast_radio_msg));
                                }
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                if (!PermissionTool.checkCamera()) {
                                    String str = SystemUtil.formatString(mActivity.getString(R.string.br_streamer_starshow_starshowlive_camerareject), mActivity.getString(R.string.br_starshow_power_camera));
                                    DialogBuild.from(mActivity).setDialogClazz(MicPhonePermissionGuideDialog.class, R.drawable.br_camera_dialog_img1, str).buildAndShow();

                                } else {
                                    DialogBuild.from(mActivity).setDialogClazz(MicPhonePermissionGuideDialog.class).buildAndShow();
                                }
                            }
                        }
                    });
        }
    }

    public void roomHasBeginDialog(final boolean kickOther, String beginMsg) {
        // Dialog type 1 is used when the other session may be kicked, 2 otherwise.
        int dialogType = kickOther ? 1 : 2;
        DialogBuild.from(getContext()).setMsg(beginMsg).setDialogType(dialogType).setNotCanceled().setConfirmClickListener(new BaseDialog.OnDialogClickListener<RoomInfoReq>() {
            @Override
            public void onDialogClick(BaseDialog<RoomInfoReq> dialog, View v) {
                // Only in kick mode does confirming show a loading dialog that cannot be cancelled
                // and resend the start request with kickOther true. Without it, confirming just
                // closes the dialog.
                if (kickOther) {
                    LoadingDialog.show(getContext(), false);
                    openGalneNexPresenter.startLiveRunNetworkData(kickOther);
                }
                dialog.dismiss();
            }
        }).setCancleClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View v) {
                // Cancelling is reported to the start-live tracker with the GAME_BIZ_SUCCESS code
                // before closing.
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.GAME_BIZ_SUCCESS);
                dialog.dismiss();
            }
        }).buildAndShow();
    }


    public void startRoomTafException(BeginLiveRsp rsp) {
        // Shows the server's error text in a one-button dialog. Any exception while building or
        // showing it, including a null response, is caught and printed rather than thrown to the
        // caller.
        try {
            DialogBuild.from(getContext()).setDialogClazz(OneBtnMsgDialog.class).setMsg(rsp.sErrMsg).setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View v) {
                    dialog.dismiss();
                }
            }).buildAndShow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(boolean canCancelable) {
        // Lets the caller decide whether the loading dialog can be cancelled.
        LoadingDialog.show(getContext(), canCancelable);
    }

    public void hideLoading() {
        LoadingDialog.hide();
    }

}
