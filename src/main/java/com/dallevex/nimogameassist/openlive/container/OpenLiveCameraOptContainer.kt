/*
 * Runs the camera preview on the open-live settings screen. Depending on camera permission and
 * room mode, it shows either the beauty camera view or a static background, and it starts, stops
 * or switches the camera as the host lifecycle moves. init must run before any lifecycle callback,
 * because it sets the lateinit view and delegate fields. Room-mode changes arrive over EventBus
 * between onCreate and onDestroy, and they pick the camera facing and the visibility again. Camera
 * permission is requested through the activity's RxPermissions; a grant starts the preview, while
 * a denial shows a toast or a guide dialog.
 */
package com.dallevex.nimogameassist.openlive.container

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.base.BaseDelegateContainer
import com.dallevex.nimogameassist.base.DefaultPresenter
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.view.CameraLiveView
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView
import com.dallevex.nimogameassist.common.log.LogManager
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.NimoAppUtil
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.MicPhonePermissionGuideDialog
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog
import com.dallevex.nimogameassist.manager.RoomModeManager
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst
import com.dallevex.nimogameassist.permission.PermissionTool
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import com.dallevex.nimogameassist.ui.galnenex.delegate.BeautyOptDelegate
import com.dallevex.nimogameassist.utils.MediaConfigLiveModeHelper
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenLiveCameraOptContainer (val rootView: View, val activity: BaseAppCompatActivity)
    : BaseDelegateContainer<DefaultPresenter>(rootView) {
    private lateinit var mBeautyCameraView: IShowBeautyView
    private lateinit var mBeautyOptDelegate: BeautyOptDelegate
    private lateinit var bgView: View
    /**
     * When true, onStart restarts the preview and onStop stops it; when false, onStart only
     * switches the facing. onStart sets it back to true after each use.
     */
    private var mCanStopCamera = true

    /**
     * Flipped after every successful manual switch in switchCamera.
     */
    private var isSwitch = false

    /**
     * Set by the permission callback on a grant and passed to startCameraView from onStart;
     * startCameraView clears it once it has applied visibility.
     */
    private var requestCameraSuccess = false

    override fun createPresenter(): DefaultPresenter? {
        return DefaultPresenter()
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun init(root: View?) {


        root?.apply {
            mBeautyCameraView = findViewById(R.id.open_live_setting_camera_view)
            // Only the CameraLiveView implementation gets this explicit init with a live video
            // config; other IShowBeautyView types are used as found.
            if(mBeautyCameraView is CameraLiveView) {
                (mBeautyCameraView as CameraLiveView).init(MediaConfigLiveModeHelper.createVideoConfig(false), 0, true)
            }
            mBeautyCameraView.setBgBitmap(R.drawable.br_show_live_setting_bg)
            bgView = findViewById(R.id.open_live_setting_bg)
            // Without camera permission the static background takes the preview's place, so no
            // blank camera area is shown.
            if (PermissionTool.checkCamera()){
                mBeautyCameraView.visibility = View.VISIBLE
                bgView.visibility = View.GONE
            }else{
                bgView.visibility = View.VISIBLE
                mBeautyCameraView.visibility = View.GONE
            }
            // The delegate gets the same camera view, so its beauty and effect dialogs act on this
            // preview.
            mBeautyOptDelegate = BeautyOptDelegate(this@OpenLiveCameraOptContainer.context,mBeautyCameraView)
            addDelegate(mBeautyOptDelegate)
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBusUtil.register(this)
    }

    override fun onStart() {
        super.onStart()
        // A normal start reopens the preview; otherwise the camera is already running and only its
        // facing is updated for the current room mode.
        if(mCanStopCamera){
            startCameraView(requestCameraSuccess)
        } else {
            mBeautyCameraView.beautyControl.switchCamera(getCameraIdByRoomMode())
        }
        mCanStopCamera = true
    }

    private fun getCameraIdByRoomMode(): Int {
        // The mapping is inverted between view types: in portrait mode a CameraLiveView gets the
        // back camera, while any other IShowBeautyView gets the front camera, and the reverse
        // holds in landscape.
        return if (mBeautyCameraView is CameraLiveView) {
            if (!RoomModeManager.getInstance().isPortraitMode) Camera.CameraInfo.CAMERA_FACING_FRONT
            else Camera.CameraInfo.CAMERA_FACING_BACK
        } else {
            if (RoomModeManager.getInstance().isPortraitMode) Camera.CameraInfo.CAMERA_FACING_FRONT
            else Camera.CameraInfo.CAMERA_FACING_BACK
        }
    }

    override fun onStop() {
        super.onStop()
        // Skipped when mCanStopCamera is false, which keeps the camera open across this stop.
        if (mCanStopCamera) mBeautyCameraView.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any activity result seen while the preview is not running, such as a return from another
        // screen, asks for camera permission again.
        if (!mBeautyCameraView.isCameraStarted) {
            requestCarmerPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before the view is destroyed keeps room-mode events from reaching a
        // destroyed camera view.
        EventBusUtil.unregister(this)
        mBeautyCameraView.onDestroy()
    }

    /**
     * 切换房间类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveRoomModeChange(liveRoomModeChangeEvent: EBMessage.LiveRoomModeChangeEvent) {
        val mode = liveRoomModeChangeEvent.roomTypeMode
        onRoomTyeModeChanged(mode)
    }

    /**
     * 切换房间类型是调用
     */
    private fun onRoomTyeModeChanged(mode: RoomModeConst.RoomTypeMode) {
        // Only VIDEO_ROOM counts as video; voice and every other mode make showOriginal receive
        // true.
        val isVideoRoom = RoomModeConst.RoomTypeMode.VIDEO_ROOM == mode
        // The facing is switched even for a voice room, although the view is hidden below.
        mBeautyCameraView.beautyControl.switchCamera(getCameraIdByRoomMode())
        mBeautyOptDelegate.showOriginal(!isVideoRoom)
        LogManager.e(4, "OpenGalneNexContainer", "RoomModeConst.RoomTypeMode=$mode")
        // A voice room always hides the preview and shows the voice cover, whatever the permission
        // state.
        if(mode==RoomModeConst.RoomTypeMode.VOICE_ROOM){
            mBeautyCameraView.visibility = View.GONE
            bgView.visibility = View.VISIBLE
            bgView.setBackgroundResource(R.drawable.br_voice_room_cover)
        }else{
            if (PermissionTool.checkCamera()){
                mBeautyCameraView.visibility = View.VISIBLE
                // The background is reset here so the voice cover does not linger after leaving a
                // voice room.
                bgView.setBackgroundResource(R.drawable.br_show_live_setting_bg)
                bgView.visibility = View.GONE
            }else{
                bgView.setBackgroundResource(R.drawable.br_show_live_setting_bg)
                bgView.visibility = View.VISIBLE
                mBeautyCameraView.visibility = View.GONE
            }
        }

    }

    /**
     * Returns true when camera permission is already held. Otherwise it shows a two-button dialog
     * whose confirm starts the permission request, and it returns false so the caller skips its
     * action; the action is not retried after a grant.
     */
    private fun checkAndShowCameraPermissionDialog(): Boolean {
        if (PermissionTool.checkCamera()) {
            return true
        }
        DialogBuild.from<Any>(context)
                .setDialogClazz(TwoBtnMsgDialog::class.java)
                .setMsg(App.getResources().getString(R.string.br_galnenex_window_camera_msg))
                .setConfirmText(App.getResources().getString(R.string.br_app_draw_surediamondyes))
                .setCancleText(App.getResources().getString(R.string.br_app_draw_surediamondno))
                .setConfirmClickListener(BaseDialog.OnClickListener { dialog, which -> requestCarmerPermission()
                    dialog.dismiss() })
                .setCancleClickListener(BaseDialog.OnClickListener { dialog, which -> dialog.dismiss() })
                .buildAndShow()

        return false
    }

    private fun showHintMic(){
        var string: String= App.getResources().getString(R.string.br_streamer_starshow_starshowlive_camerareject)
        // The placeholder in the reject message is filled with the record and camera permission
        // names joined by a comma.
        var matchString = App.getResources().getString(R.string.br_starshow_powerrequire_record)+","+App.getResources().getString(R.string.br_starshow_power_camera)
        var formatString = SystemUtil.formatString(string,matchString)

        // The dialog is not cancelable, so it closes only through confirm, which runs the
        // permission request.
        DialogBuild.from<Any>(activity)
            .setDialogClazz(OneBtnMsgDialog::class.java)
            .setMsg(formatString)
            .setConfirmText(R.string.br_livepower_popup_use)
            .setConfirmClickListener(BaseDialog.OnClickListener { dialog, which -> requestCarmerPermission()
                dialog.dismiss() })
            .setNotCanceled()
            .buildAndShow()

    }

    private fun requestCarmerPermission() {
        // In the Nimo app the first call shows the hint dialog instead of the system prompt. The
        // flag is written false before the hint appears, so the confirm button's call to this
        // method goes straight on to the real request.
        if(NimoAppUtil.getInstance().isNimoApp&&SharedPreferenceManager.ReadBooleanPreferences(GalneNexActivity.SHARE_NAME, "first_show_microphonedialog", true)){
            SharedPreferenceManager.WriteBooleanPreferences(GalneNexActivity.SHARE_NAME, "first_show_microphonedialog", false)

            showHintMic()
            return
        }
        // requestEachCombined emits one Permission that merges the results of all listed
        // permissions; here only CAMERA is listed.
        activity.mRxPermissions
                .requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(object : Consumer<Permission?> {
                    @Throws(Exception::class)
                    override fun accept(permission: Permission?) {
                        if (permission != null && permission.granted) {
                            System.out.println("---lzh---start permission CAMERA and RECORD_AUDIO")
                            // Set before startCameraView(true), which clears it again right away
                            // after updating visibility.
                            requestCameraSuccess = true
                            startCameraView(true)
                        } else if (permission != null && permission.shouldShowRequestPermissionRationale) {
                            LogUtils.d("---lzh---permission shouldShowRequestPermissionRationale")
                            if (!PermissionTool.checkCamera()) {
                                ToastHelper.showLong(App.getString(R.string.br_galnenex_window_camera_msg))
                            }else{
                                ToastHelper.showLong(App.getString(R.string.br_galnenex_toast_radio_msg))
                            }
                        } else {
                            // While the camera is still missing, the guide uses the camera image
                            // and a message naming only the camera permission; otherwise the
                            // default guide dialog is shown.
                            if(!PermissionTool.checkCamera()){
                                val string: String= App.getResources().getString(R.string.br_streamer_starshow_starshowlive_camerareject)
                                val matchString: String = App.getResources().getString(R.string.br_starshow_power_camera)
                                val formatString = SystemUtil.formatString(string,matchString)
                                DialogBuild.from<Any>(activity)
                                    .setDialogClazz(MicPhonePermissionGuideDialog::class.java,R.drawable.br_camera_dialog_img1, formatString)
                                    .buildAndShow()
                                return
                            }
                            DialogBuild.from<Any>(activity)
                                    .setDialogClazz(MicPhonePermissionGuideDialog::class.java)
                                    .buildAndShow()
                        }
                    }
                })
    }

    /**
     * With isStart true, the view and background visibility are first set for the room mode and
     * the pending-success flag is cleared. The preview is started with the mode's facing in either
     * case, and any exception is printed so the lifecycle continues.
     */
    fun startCameraView(isStart: Boolean) {
        if(isStart){
            if (RoomModeManager.getInstance().typeMode==RoomModeConst.RoomTypeMode.VOICE_ROOM){
                mBeautyCameraView.visibility = View.GONE
                bgView.visibility = View.VISIBLE
            }else{
                mBeautyCameraView.visibility = View.VISIBLE
                bgView.visibility = View.GONE
            }
            requestCameraSuccess = false
        }
        try {
            mBeautyCameraView.onStart(getCameraIdByRoomMode())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * 切换摄像头
     */
    fun switchCamera(){
        if (checkAndShowCameraPermissionDialog()) {
            // No beauty control means no camera to switch, so the call does nothing.
            if (mBeautyCameraView.beautyControl == null) return
            try {
                // This overload toggles the current camera and ignores the room-mode facing; the
                // next room-mode change or non-stopping onStart resets it.
                mBeautyCameraView.beautyControl.switchCamera()
                isSwitch = !isSwitch
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 关闭摄像头
     */
    fun closeCamera(){
        // Stops the preview directly, without checking mCanStopCamera.
        mBeautyCameraView.onStop()
    }

    /**
     * 显示美颜选择弹框
     */
    fun showBeauty(){
        // The beauty panel opens only when camera permission is held; otherwise the permission
        // dialog appears instead.
        if (checkAndShowCameraPermissionDialog()) {
            mBeautyOptDelegate.showBeautyControlDialog()
        }
    }

    fun showEffect(){
        if (checkAndShowCameraPermissionDialog()) {
            mBeautyOptDelegate.showEffectGestureChoiceDialog(activity)
        }
    }


}
