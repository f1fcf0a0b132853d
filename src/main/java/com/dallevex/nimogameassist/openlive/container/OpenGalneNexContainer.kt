/*
 * Runs the camera preview behind the open-live settings screen. Depending on a camera hardware
 * check and the current room mode, either the beauty-capable camera view or a static background
 * view is shown. Room-mode changes arrive through EventBus, which is registered in onViewAttached
 * and unregistered in onViewDetached, and are handled by applyRoomMode. That method also
 * re-selects the camera flag and turns beauty options on or off. Camera permission requests start
 * from the ensurePermission dialog or from dispatchActivityResult and go to
 * requestCameraPermission, whose grant path starts the preview. The flags cameraGranted and
 * mIsClose are shared between that callback, onStart and unload.
 */
package com.dallevex.nimogameassist.openlive.container

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.base.DelegateHostView
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.view.CameraLiveView
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.core.util.NimoAppUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.ConfirmDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.MicPermissionDialog
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog
import com.dallevex.nimogameassist.manager.RoomModeManager
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst.RoomTypeMode
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import com.dallevex.nimogameassist.ui.galnenex.delegate.BeautyOptDelegate
import com.dallevex.nimogameassist.utils.CaptureConfigProvider
import app.prefs.PrefHelper
import log.core.LogManager
import com.tbruyelle.rxpermissions2.Permission
import org.greenrobot.eventbus.Subscribe
import app.permission3.PermissionChecker2
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.ThreadMode

class OpenGalneNexContainer(
    private val rootView: View,
    private val activity: BaseAppCompatActivity
) :
    DelegateHostView<EmptyPresenter>(rootView) {
    /**
     * Assigned only in initViews when it gets a non-null rootView, and every other method reads
     * it, so initViews must have run before them or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var beautyCameraView: IShowBeautyView
    private lateinit var bgView: View
    private lateinit var beautyOptDelegate: BeautyOptDelegate
    /**
     * Flipped only by toggleBeauty, and only after switchCamera() returns without throwing.
     */
    private var beautyEnabled = false

    /**
     * Starts true and onStart sets it back to true. While it is true, onStart starts the preview
     * and unload stops it; otherwise onStart only re-selects the camera.
     */
    private var mIsClose = true

    /**
     * Set true by the grant callback and passed by onStart to startCameraPreview.
     * startCameraPreview(true) clears it, so the grant callback's own call already resets it to
     * false.
     */
    private var cameraGranted = false

    /**
     * Returns true when the camera hardware check passes. Otherwise it shows a confirm dialog and
     * returns false so the calling action stops; the dialog's negative button calls
     * requestCameraPermission and the positive button only dismisses.
     */
    private fun ensurePermission(): Boolean {
        if (!PermissionChecker2.checkCameraHardware()) {
            DialogBuilder.create<Any>(context).setDialogClass(ConfirmDialog::class.java)
                .setMessage(App.getResources().getString(R.string.br_auth_hint_tocamera))
                .setTitle(App.getResources().getString(R.string.livecore_camera_handle))
                .setPositiveText(App.getResources().getString(R.string.livecore_exit))
                .setOnNegativeClick { dialog, anchor -> requestCameraPermission(); dialog.dismiss() }
                .setOnPositiveClick { dialog, anchor -> dialog.dismiss() }
                .show()
            return false
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        // The first time in the Nimo app, an explanatory dialog is shown instead of the system
        // request. The flag is written false before the dialog opens, so the dialog's callback
        // back into this method reaches the system request.
        if (NimoAppUtil.getInstance().isNimoApp && PrefHelper.readBoolean(
                GalneNexActivity.PREFS_NAME,
                "first_show_microphonedialog",
                true
            )
        ) {
            PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", false)
            showPowerHintDialog()
            return
        }
        // Only CAMERA is requested, so a single result reaches accept. It takes one of three
        // paths: granted, denied but askable again (a toast), or denied for good (a guide dialog).
        activity.permissionRequester.requestEach(Manifest.permission.CAMERA)
            .subscribe(object : Consumer<Permission> {
                override fun accept(t: Permission?) {
                    if (t != null && t.granted) { // 用户同意授权
                        println("---dev---start permission CAMERA and RECORD_AUDIO")
                        cameraGranted = true
                        startCameraPreview(true)
                    } else if (t != null && t.shouldShowRequestPermissionRationale) {
                        // 用户拒绝授权，但仍可再次请求
                        if (!PermissionChecker2.checkCameraHardware()) {
                            ToastUtil2.showLongText(
                                App.getString(
                                    R.string.br_auth_hint_tocamera
                                )
                            )
                        } else {
                            ToastUtil2.showLongText(
                                App.getString(
                                    R.string.br_auth_hint_tomic
                                )
                            )
                        }
                    } else {
                        // 用户拒绝授权且不再提示，弹窗引导
                        if (!PermissionChecker2.checkCameraHardware()) {
                            val strTitle =
                                App.getResources().getString(R.string.livecore_open_camera)
                            val strMessage =
                                App.getResources().getString(R.string.br_starshow_power_camera)
                            val strResult = SystemUtil.formatString(strTitle, strMessage)
                            DialogBuilder.create<Any>(activity)
                                .setDialogClass(MicPermissionDialog::class.java, R.drawable.icon_camera, strResult)
                                .show()
                        } else {
                            DialogBuilder.create<Any>(activity).setDialogClass(MicPermissionDialog::class.java)
                                .show()
                        }
                    }
                }
            })
    }

    /**
     * Builds the message from the microphone and camera strings joined by a comma and formats it
     * with the title. The negative button leads back into requestCameraPermission, which now skips
     * this dialog because the preference is already false.
     */
    private fun showPowerHintDialog() {
        val strTitle = App.getResources().getString(R.string.livecore_open_camera)
        val strMessage =
            App.getResources().getString(R.string.livecore_phone_mic) + "," + App.getResources().getString(
                R.string.br_starshow_power_camera
            )
        val strResult = SystemUtil.formatString(strTitle, strMessage)
        DialogBuilder.create<Any>(activity).setDialogClass(TwoButtonMsgDialog::class.java).setMessage(strResult)
            .setTitleRes(R.string.br_livepower_popup_use)
            .setOnNegativeClick { dialog, anchor ->
                requestCameraPermission()
                dialog.dismiss()
            }.disableAutoShow().show()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(rootView: View?) {
        if (rootView != null) {
            beautyCameraView =
                rootView.findViewById<View>(R.id.open_live_setting_camera_view) as IShowBeautyView
            // Only a CameraLiveView gets setupCapture; other IShowBeautyView implementations skip
            // it.
            if (beautyCameraView is CameraLiveView) {
                (beautyCameraView as CameraLiveView).setupCapture(
                    CaptureConfigProvider.createOrientedCaptureConfig(false), 0,
                    true
                )
            }
            beautyCameraView.setBgBitmap(R.drawable.live_room_default_img)

            bgView = rootView.findViewById(R.id.open_live_setting_bg)

            // Exactly one of the camera view and bgView starts visible, depending on the hardware
            // check.
            if (PermissionChecker2.checkCameraHardware()) {
                beautyCameraView.setVisibility(View.VISIBLE)
                bgView.visibility = View.GONE
            } else {
                bgView.visibility = View.VISIBLE
                beautyCameraView.setVisibility(View.GONE)
            }

            // 美颜委托类
            beautyOptDelegate = BeautyOptDelegate(context, beautyCameraView)
            addDelegate(beautyOptDelegate)
        }
    }

    /**
     * The mapping is reversed between view types. Portrait gives 0 for a CameraLiveView and 1 for
     * any other view; landscape gives 1 and 0.
     */
    private fun getBeautyFlag(): Int {
        return if (beautyCameraView is CameraLiveView) {
            if (RoomModeManager.getInstance().isPortrait) 0 else 1
        } else {
            if (RoomModeManager.getInstance().isPortrait) 1 else 0
        }
    }

    /**
     * Voice rooms always hide the camera and show bgView with live_default_background. Other modes
     * follow the hardware check and use live_room_default_img.
     */
    private fun applyRoomMode(modeType: RoomTypeMode) {
        val isVideoRoomMode = modeType === RoomTypeMode.VIDEO_ROOM
        beautyCameraView.beautyControl.switchCamera(getBeautyFlag())
        // Beauty options are turned on in video rooms and off in every other mode.
        beautyOptDelegate.setBeautyEnabled(isVideoRoomMode)

        LogManager.log(
            4,
            "OpenGalneNexContainer",
            "RoomModeConst.RoomTypeMode=$modeType"
        )

        if (modeType === RoomTypeMode.VOICE_ROOM) {
            beautyCameraView.setVisibility(View.GONE)
            bgView.visibility = View.VISIBLE
            bgView.setBackgroundResource(R.drawable.live_default_background)
        } else {
            if (PermissionChecker2.checkCameraHardware()) {
                beautyCameraView.setVisibility(View.VISIBLE)
                bgView.setBackgroundResource(R.drawable.live_room_default_img)
                bgView.visibility = View.GONE
            } else {
                bgView.setBackgroundResource(R.drawable.live_room_default_img)
                bgView.visibility = View.VISIBLE
                beautyCameraView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Delivered on the main thread because it changes view visibility. It arrives only while
     * registered, between onViewAttached and onViewDetached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveRoomModeChange(event: EBMessage.LiveRoomModeChangeEvent) {
        val modeType = event.roomTypeMode
        applyRoomMode(modeType)
    }

    override fun onStart() {
        super.onStart()
        // Since mIsClose starts true and is reset to true here, each start takes this branch in
        // the shown code.
        if (mIsClose) {
            startCameraPreview(cameraGranted)
        } else {
            beautyCameraView.beautyControl.switchCamera(getBeautyFlag())
        }
        mIsClose = true
    }

    /**
     * Runs after every activity result, whatever the request code. If face detection is not ready,
     * the camera permission flow starts again.
     */
    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.dispatchActivityResult(requestCode, resultCode, data)
        if (!beautyCameraView.isFaceDetectReady) {
            requestCameraPermission()
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()
        EventBusUtil.registerIfAbsent(this)
    }

    /**
     * Stops the preview only while mIsClose is true; onViewDetached destroys the view in any case.
     */
    override fun unload() {
        super.unload()
        if (mIsClose) {
            beautyCameraView.onStop()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Unregistering before onDestroy keeps later mode events away from the destroyed camera
        // view.
        EventBusUtil.unregisterIfPresent(this)
        beautyCameraView.onDestroy()

    }

    fun stopPreview() {
        this.beautyCameraView.onStop()
    }

    fun resetBeautyOptions() {
        // Both beauty entry points stop here when the hardware check fails, leaving the confirm
        // dialog on screen.
        if (!ensurePermission()) {
            return
        }
        beautyOptDelegate .showAdjustmentDialog()
    }

    fun showBeautyOptions() {
        if (!ensurePermission()) {
            return
        }
        beautyOptDelegate.showMakeupPanel(activity)
    }

    /**
     * With start true, visibility follows the current room mode and cameraGranted is cleared.
     * onStart is tried in both cases, and any exception it throws is printed and swallowed, so
     * callers never see preview failures.
     */
    fun startCameraPreview(start: Boolean) {
        if (start) {
            if (RoomModeManager.getInstance().typeMode === RoomTypeMode.VOICE_ROOM) {
                beautyCameraView.setVisibility(View.GONE)
                bgView.visibility = View.VISIBLE
            } else {
                beautyCameraView.setVisibility(View.VISIBLE)
                bgView.visibility = View.GONE
            }
            cameraGranted = false
        }
        try {
            beautyCameraView.onStart(getBeautyFlag())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getActivity(): BaseAppCompatActivity {
        return activity
    }

    fun toggleBeauty() {
        if (!ensurePermission()) {
            return
        }
        // A null beauty control returns quietly. A throwing switchCamera() leaves beautyEnabled
        // unchanged because the flip comes after it.
        if (beautyCameraView.beautyControl == null)
            return
        try {
            beautyCameraView.beautyControl.switchCamera()
            beautyEnabled = !beautyEnabled
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
