/*
 * Drives the start-live screen: camera preview area, beauty view, title field and start button.
 * Tapping start may first show a cover-setting guide. Otherwise it checks microphone and camera
 * access, then either calls the presenter's anchor-contract check or goes through permission
 * requests and explanation dialogs. The other public methods are view operations: showing and
 * hiding loading, agreement and error dialogs, saving the title, reading the beauty level, and
 * opening the voice-room or video live-room activity. The presenter is constructed with this
 * container, and the agreement and retry dialogs call back into it to continue the start flow.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.bean.request.RoomInfoReq;
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.core.App;
import dimens.DensityUtil2;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.BroadCastingAgreementDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.CoverGuideDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.presenter.OpenLivePresenter2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.calnorel.wup.nimobase.BeginLiveRsp;

import app.prefs.PrefHelper;

import app.prefs.PrefStore;

import app.analytics.EventTracker;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

import com.tbruyelle.rxpermissions2.Permission;

import app.permission3.PermissionChecker2;

import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

public class StartLiveContainer extends PresenterHostView {

    /**
     * Used for resources, dialogs and the runtime permission requester.
     */
    private BaseAppCompatActivity activity;

    private FrameLayout previewContainer;
    private TextView startButton;
    private IShowBeautyView beautyView;
    private EditText titleEdit;

    /**
     * Assigned only in createPresenter; startLive and the dialog callbacks depend on it being
     * non-null.
     */
    private OpenLivePresenter2 presenter5;

    public StartLiveContainer(View root, BaseAppCompatActivity activity) {
        super(root);
        this.activity = activity;
        // As in CoverContainer, the activity reaches the presenter here only if createPresenter
        // already ran during super(root).
        if (null != presenter5) {
            presenter5.setActivity(activity);
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        presenter5 = new OpenLivePresenter2(this);
        return presenter5;
    }

    @Override
    protected int getLayoutId() {
        return R.id.open_live_item_container_start_live;
    }

    @Override
    protected void initViews(View root) {
        previewContainer = root.findViewById(R.id.preview_container);
        startButton = root.findViewById(R.id.btn_start_live);
        beautyView = root.findViewById(R.id.beautyView);
        titleEdit = root.findViewById(R.id.edit_title);

        // The preview margins are adjusted before the click handler is bound, once per initViews
        // call.
        adjustPreviewLayout();
        bindStartButton();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (null != beautyView) {
            // Tears down the beauty view when the container detaches.
            beautyView.onDestroy();
        }
    }

    /**
     * 根据aspectRatio ,调整预览界面的上下底色及圆角
     */
    private void adjustPreviewLayout() {
        // 16 / 9f uses float division, giving about 1.778, compared exactly against the stored
        // ratio. Only an exact match keeps the default layout. Any other ratio gets a
        // status-bar-height top margin, a 56 dp bottom margin and a rounded, clipped background.
        if (GalneNexPrefs.aspectRatio.get() == (16 / 9f)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) previewContainer.getLayoutParams();
        layoutParams.topMargin = (StatusBarUtil2.getStatusBarHeight(previewContainer.getContext()));
        layoutParams.bottomMargin = ((int) DensityUtil2.dimenToPx(previewContainer.getContext(), R.dimen.br_dp56));
        previewContainer.setLayoutParams(layoutParams);
        // setClipToOutline exists only from API 21, so older devices get the margins and
        // background without clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            previewContainer.setClipToOutline(true);
        }

        previewContainer.setBackgroundResource(R.drawable.bg_white_round_2_top);
    }


    @SuppressLint("CheckResult")
    private void bindStartButton() {

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefStore mPref = PrefStore.getDefault(getContext());
                // The guide is shown only when all five conditions hold. For example, in a
                // portrait voice room with show_begin at 3, no cover and cover_guide unset, the
                // guide opens and the tap ends there, so the user has to tap start again.
                if (!mPref.getBoolean("cover_guide", false)//不是第一次
                        && (PrefStore.getDefault(App.get()).getLong("show_begin", 0) > 0)//不是首次开播
                        && !CoverContainer.hasCoverImage //没有设置封面
                        && RoomModeManager.getInstance().isPortrait()//竖屏
                        && RoomModeManager.getInstance().getTypeMode() != RoomModeConst.RoomTypeMode.VIDEO_ROOM) {
                    //显示封面设置提醒
                    DialogBuilder.create(getContext()).setDialogClass(CoverGuideDialog.class).show();
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "live_ready_cover_alert", "");
                    return;
                }
                // Below Android M there are no runtime permissions, so camera access is inferred
                // from whether the beauty view's face detection is ready. From M on, it is checked
                // directly.
                boolean AudioPermission = PermissionChecker2.canRecordAudio();
                boolean CameraPermission;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (beautyView != null && beautyView.isFaceDetectReady()) {
                        CameraPermission = true;
                    } else {
                        CameraPermission = false;
                    }
                } else {
                    CameraPermission = PermissionChecker2.canOpenCamera();
                }
                // Live starts directly only when both checks pass; otherwise the values are logged
                // and the permission flow runs.
                if (AudioPermission
                        && CameraPermission) {
                    startLive();
                } else {
                    Logger2.warn("PermissionTool.getRecordState():" + AudioPermission + "  PermissionTool.checkCamera():" + CameraPermission);
                    checkPermissionsAndStart();
                }

            }
        });
    }

    private void showMicrophoneDialog() {
        String message1 = activity.getResources().getString(R.string.msg_mic_need_use);
        // The placeholder text joins the microphone and camera labels with a comma before it is
        // formatted into message1.
        String message2 = activity.getResources().getString(R.string.livepower_popup_microphone)
                + ","
                + activity.getResources().getString(R.string.livepower_popup_camera);
        String s = SystemUtil.formatString(message1, message2);
        DialogBuilder.create(activity)
                .setDialogClass(TwoButtonMsgDialog.class)
                .setMessage(s)
                .setTitleRes(R.string.br_livepower_popup_use)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        requestCameraPermission();
                        baseDialog.dismiss();
                    }
                })
                .disableAutoShow()
                .show();


    }

    private void startLive() {

        // Starting live from this screen only triggers the presenter's contract check; the
        // presenter carries the flow on from there.
        presenter5.checkAnchorContract();//开启业务逻辑检测
    }


    @SuppressLint("CheckResult")
    public void checkPermissionsAndStart() {
        //首次开播，麦克风和摄像头都无权限 开播的逻辑
        if (NimoAppUtil.getInstance().isNimoApp()) {
            // The flag is written false before the dialog is shown, so in the Nimo app the
            // explanation dialog appears only on the first call. Later calls, and other apps, go
            // straight to requestCameraPermission.
            boolean isFirstShow = PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", true);
            if (isFirstShow) {
                PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", false);
                showMicrophoneDialog();
                return;
            }
        }

        requestCameraPermission();
    }


    private void requestCameraPermission() {

        // Reported every time a permission request is attempted.
        EventTracker.reportLiveReadyGoLiveClick(NLoginApi.getUserUdbId(), "camera_permission");
        // Below M nothing can be requested at runtime, so only a MicPermissionDialog is shown: the
        // camera version when the camera check fails, otherwise the plain version when audio
        // fails. When both pass, this branch shows nothing and does not start live.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            boolean AudioPermission = PermissionChecker2.canRecordAudio();
            boolean CameraPermission;
            if (beautyView != null && beautyView.isFaceDetectReady()) {
                CameraPermission = true;
            } else {
                CameraPermission = false;
            }
            if (!CameraPermission) {
                String message1 = activity.getString(R.string.msg_mic_need_use);
                String message2 = activity.getString(R.string.livepower_popup_camera);
                String s = SystemUtil.formatString(message1, message2);
                DialogBuilder.create(activity)
                        .setDialogClass(MicPermissionDialog.class, R.drawable.permission_camera, s)
                        .show();
            } else if (!AudioPermission) {
                DialogBuilder.create(activity)
                        .setDialogClass(MicPermissionDialog.class)
                        .show();
            }

        } else {
            // requestEachCombined emits a single Permission for both requests. It is granted only
            // when both are granted, and it carries the rationale flag when at least one was
            // denied without "don't ask again".
            activity.permissionRequester
                    .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {//两个权限都通过
                                System.out.println("---amy---start permission CAMERA and RECORD_AUDIO");
                                startLive();
                            } else if (permission.shouldShowRequestPermissionRationale) {// 至少一个权限未授权，但没有禁止询问

                                // Camera is checked first, so if both are missing the camera
                                // message wins; if the camera is granted, audio must be what
                                // failed.
                                boolean CameraPermission = PermissionChecker2.canOpenCamera();
                                if (!CameraPermission) {
                                    ToastUtil2.showLongText(App.getString(R.string.br_permission_not_granted_camera));
                                } else {
                                    ToastUtil2.showLongText(App.getString(R.string.br_permission_not_granted_record_audio));
                                }

                            } else // 至少一个权限被禁止询问 引导用户去设置页面开启权限后，弹框提示
                            {
                                boolean CameraPermission = PermissionChecker2.canOpenCamera();
                                if (!CameraPermission) {
                                    String message1 = activity.getString(R.string.msg_mic_need_use);
                                    String message2 = activity.getString(R.string.livepower_popup_camera);
                                    String s = SystemUtil.formatString(message1, message2);
                                    DialogBuilder.create(activity)
                                            .setDialogClass(MicPermissionDialog.class, R.drawable.permission_camera, s)
                                            .show();
                                } else {
                                    DialogBuilder.create(activity)
                                            .setDialogClass(MicPermissionDialog.class)
                                            .show();
                                }
                            }
                        }
                    });
        }
    }


    public void saveLastLiveName() {
        // Stores the current title text as the last live name.
        LiveConfigProperties.setShowLastLiveName(titleEdit.getText().toString());
    }

    public int getBeautyLevel() {
        // Returns the style count of the beauty control, or 1 when the beauty view or its control
        // is missing.
        if (getBeautyView() != null && getBeautyView().getBeautyControl() != null) {
            return getBeautyView().getBeautyControl().getStyleCount();
        }
        return 1;
    }

    public EditText getTitleEdit() {
        return titleEdit;
    }

    public IShowBeautyView getBeautyView() {
        return beautyView;
    }

    public void dismissLoadingDialog() {
        LoadingDialogHelper.dismissLoading();
    }

    public void showLiveErrorDialog(boolean retry, String message) {
        // retry selects dialog type 1, otherwise type 2.
        int type = 0;
        if (retry) {
            type = 1;
        } else {
            type = 2;
        }
        DialogBuilder.create(getContext()).setMessage(message)
                .setType(type).disableAutoShow()
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener<RoomInfoReq>() {
                    @Override
                    public void onDialogClick(BaseDialog<RoomInfoReq> baseDialog, View view) {
                        // With retry, the negative button shows loading again and calls
                        // presenter5.startLive(true). Without retry, it only dismisses the dialog.
                        if (retry) {
                            LoadingDialogHelper.showLoadingWithCancel(getContext(), false);
                            presenter5.startLive(retry);
                        }
                        baseDialog.dismiss();
                    }
                }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog baseDialog, View view) {
                // The positive button reports the GAME_BIZ_SUCCESS result code and then dismisses
                // the dialog.
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.GAME_BIZ_SUCCESS);
                baseDialog.dismiss();
            }
        }).show();
    }

    public void showBroadcastAgreement(boolean agreement, boolean bool) {
        DialogBuilder.create(getContext())
                .setDialogClass(BroadCastingAgreementDialog.class, agreement, bool)
                .setCancellable()
                .setData(new BroadCastingAgreementDialog.IBroadCastingAgreementListener() {
                    @Override
                    public void onAgreementSelected(BaseDialog dialog, int positionType) {
                        // Position 1 is the accept path. It reports the click, stores the anchor
                        // agreement when agreement is true, confirms the destination when bool is
                        // true, dismisses the dialog, and then has the presenter recheck the live
                        // conditions. Any other position shows a warning toast and leaves the
                        // dialog open.
                        if (positionType == 1) {
                            EventTracker.reportBasicEvent(0L, "ready_agreement_click", "");
                            if (agreement) {
                                //主播合约
                                LiveConfigProperties.setBroadcasaGreement(true);
                            }
                            if (bool) {
                                //「开始开播目的地」-> 「我同意，马上开播」
                                presenter5.confirmAgreement();
                            }
                            dialog.dismiss();
                            presenter5.checkLiveConditions();
                        } else {
                            ToastUtil2.showText(getContext().getResources().getString(R.string.live_operation_warning), Toast.LENGTH_SHORT);
                        }
                    }
                }).show();
    }

    public void setLoadingVisible(boolean visible) {
        if (visible) {
            // Passes true here, while the retry path in showLiveErrorDialog passes false.
            LoadingDialogHelper.showLoadingWithCancel(getContext(), true);
        } else {
            LoadingDialogHelper.dismissLoading();
        }
    }

    public void openLiveRoom(BeginLiveParam beginLiveParam, int netState) {
       // Voice rooms open LantaRenActivity with the beauty view still running. Every other type
       // stops the beauty preview first and then opens the live room with netState.
       if (RoomModeManager.getInstance().getTypeMode()==RoomModeConst.RoomTypeMode.VOICE_ROOM){
               LantaRenActivity.launch(getContext(), beginLiveParam);
       }else {
           if (null != beautyView) {
               beautyView.onStop();
           }
           OpenLiveRoomActivity.startOpenLiveRoom(
                   getContext(),
                   beginLiveParam,
                   netState);
       }
    }

    public void showBeginLiveError(BeginLiveRsp s) {
        // Any exception while building or showing the dialog is caught and printed. For example, a
        // null s throws when sErrMsg is read, and no dialog appears.
        try {
            DialogBuilder.create(getContext())
                    .setDialogClass(TwoButtonMsgDialog.class)
                    .setMessage(s.sErrMsg)
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog baseDialog, View view) {
                            baseDialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
