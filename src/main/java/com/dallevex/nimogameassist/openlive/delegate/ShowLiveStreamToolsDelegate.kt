/*
 * Wires numeric tool ids to the handlers of the in-live toolbar for a show stream. The handlers
 * open beauty, effect, sticker, music and mini-app panels, toggle mirroring and the camera,
 * throttle screenshots and clips, and post event-bus messages. onCreate registers each handler in
 * the event map from BaseToolsDelegate, then asks the server in the background whether screen
 * recording is allowed and sets toolItems from the answer on the main thread. After a failed
 * request, getToolItems retries and serves the list without recording until a later fetch
 * succeeds. Statistics use the logged-in user's id, or 0 when no user info exists.
 */
package com.dallevex.nimogameassist.openlive.delegate

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.apkfuns.logutils.LogUtils
import com.dallevex.anchor.miniapp.HYLMiniAppService
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.virtual.VirtualNimoBusCommHelper
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.BeautyAdjustmentDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.OpenLiveBeautyControlDialog
import com.dallevex.nimogameassist.dialog.ShowIconDialog
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.livevideo.VideoClipTool
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.manager.settingconfig.LantaRenSetting
import com.dallevex.nimogameassist.openlive.AnchorAssistJumper
import com.dallevex.nimogameassist.openlive.settingboard.TalnoRenDataHelper
import com.dallevex.nimogameassist.openlive.settingboard.ShowTalnoRenItem
import com.dallevex.nimogameassist.openlive.wup.model.ScreenRecordApi
import com.dallevex.nimogameassist.permission.PermissionTool
import com.dallevex.nimogameassist.screenrecorder.ScreenRecordUtil
import com.dallevex.nimogameassist.screenrecorder.event.ScreenRecordClickEvent
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.AirRaidChoiceActivity
import com.dallevex.nimogameassist.ui.openlive.view.OpenLiveTextStreamView
import com.dallevex.nimogameassist.utils.SystemUtil
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage
import com.dallevex.nimogameassist.webview.helper.ReactHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * 直播中工具栏托管类
 */
class ShowLiveStreamToolsDelegate(
    val context: Context,
    val activity: FragmentActivity,
    val viewModel: LiveRoomToolsViewModel
) : BaseToolsDelegate() {
    /**
     * Time in ms of the last accepted clip click; starting at 0 lets the first click pass the
     * three-minute throttle.
     */
    private var clickRecordingViewTime = 0L
    /**
     * Time in ms of the last accepted screenshot click; starting at 0 lets the first click pass
     * the five-second throttle.
     */
    private var screenShotTime: Long = 0
    /**
     * Camera facing as tracked here only: it assumes front at start and flips on each switch this
     * class makes; it is sent with camera-click statistics.
     */
    private var isFront = true
    /**
     * True after the last recording-switch request failed, which makes getToolItems refetch.
     */
    private var requestFailed = false

    override fun onCreate() {
        super.onCreate()
        // Each tool id is bound to the handler lambda run for that tool.
        getEventMap().apply {
            put(30001) { beautyEvent() } //美颜
            put(30002) { effectEvent() } //特效
            put(30003) { stickerEvent() } // 贴图
            put(30004) { musicEvent() } //背景音乐
            put(30010) { soundEffectEvent() } //音效
            put(30005) { mirrorEvent() } //镜像
            put(30006) { shotEvent() } // 截图
            put(30007) { airRaidEvent() } //防空警报
            put(30008) { flipEvent() } //翻转
            put(30009) { miniAppEvent() } // 小程序
            put(30011) { screenRecordEvent() } // 录屏
        }
        // Started after the map is filled; toolItems is replaced only when the request finishes,
        // not during onCreate.
        fetchScreenRecordTool()
    }

    private fun fetchScreenRecordTool() {
        addSubscription(
            ScreenRecordApi.anchorRecordSwitch
                .map {
                    KLog.error(TAG, "fetchScreenRecordTool getAnchorRecordSwitch: ${it.recordSwitch}")
                    requestFailed = false
                    // The recording tool is included only when the server returns recordSwitch 1
                    // and local screen recording is enabled; recordSwitch 0, or 1 with the local
                    // function off, gives the list without it.
                    TalnoRenDataHelper.getStreamToolItems(
                        it.recordSwitch == 1 &&
                                ScreenRecordUtil.getScreenRecordFunctionEnable()
                    )
                }.onErrorReturn {
                    KLog.error(TAG, "fetchScreenRecordTool getAnchorRecordSwitch onErrorReturn: ${it.message}")
                    // onErrorReturn turns a failed request into the no-recording list and flags it
                    // for retry, so the subscriber's error callback only sees failures raised
                    // after this step.
                    requestFailed = true
                    TalnoRenDataHelper.getStreamToolItems(false)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    KLog.debug(TAG, "fetchScreenRecordTool get : ${data?.size}")
                    // Set on the main thread because of observeOn.
                    toolItems = data
                }, {
                    KLog.error(TAG, "fetchScreenRecordTool  error: ${it.message}")
                })
        )
    }

    /**
     * While the flag is set, each call starts a new fetch and at once resets toolItems to the
     * no-recording list, so the caller gets that fallback now and the fetch result replaces it
     * later.
     */
    override fun getToolItems(): MutableList<ShowTalnoRenItem> {
        if (requestFailed) {
            fetchScreenRecordTool()
            toolItems = TalnoRenDataHelper.getStreamToolItems(false)
        }
        return super.getToolItems()
    }

    fun beautyEvent() {
        // The dialog opens only when beautyControl exists, but the click is reported either way.
        viewModel.beautyControl?.let {
            // The listener forwards each non-null beauty change onto the event bus.
            DialogBuild.from<Any>(context)
                .setDialogClazz(BeautyAdjustmentDialog::class.java, it)
                .setData(OpenLiveBeautyControlDialog.IBeautyControlListener { data ->
                    data?.let { event ->
                        EventBusUtil.post(event)
                    }
                }).buildAndShow()
        }
        StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo()?.udbUserId ?: 0L, "live_room_beauty_click", "")
    }

    fun effectEvent() {
        AnchorAssistJumper.openSpecialEffectPanel(activity, 2, viewModel.beautyControl)
    }

    fun soundEffectEvent() {
        SoundEffectManager.getInstance().showSoundEffect()
    }

    fun stickerEvent() {
        val interactionMode = viewModel.sdkHelper?.interactionMode
        // Stickers are refused with a toast while the interaction mode is ANCHOR.
        if (interactionMode == ShowInteraction.InteractionMode.ANCHOR) {
            ToastHelper.showShort(R.string.br_liveshow_videochat_ban)
        } else {
            DialogBuild.from<Any>(context)
                .setDialogClazz(ShowIconDialog::class.java, ShowIconDialog.SwitchTextStreamCallback { textStreamModel, iconFile ->
                    val param = OpenLiveTextStreamView.UpdateTextStreamParam()
                    // The picked text stream and icon are packed, flagged as coming from add-more,
                    // and dispatched on the main thread under message code 100.
                    param.textStreamModel = textStreamModel
                    param.iconFile = iconFile
                    param.isFromAddMore = true
                    HandlerMessage.getInstance().distributeMessageOnMian(100, param)
                }).buildAndShow()
            StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo()?.udbUserId ?: 0L, "usr/click/more-sticker/liveshow", "")
        }
    }

    fun musicEvent() {
        AnchorAssistJumper.openMusicPanel()
    }

    fun mirrorEvent() {
        // The toast describes the new state: with mirroring on it shows the disable text, then the
        // setting flips.
        val isMirrorOpened = LantaRenSetting.isMirrorOpened()
        val toastContent = if (isMirrorOpened) {
            ResourceUtils.getString(
                context,
                R.string.br_liveshow_disablemirroring
            )
        } else {
            ResourceUtils.getString(
                context,
                R.string.br_liveshow_enablemirroring
            )
        }
        ToastHelper.showShort(toastContent)
        LantaRenSetting.updateMirrorType(!isMirrorOpened)
        // Read after updateMirrorType, so the stream receives the new mirror type.
        viewModel.beautyControl?.videoStream?.updateMirror(LantaRenSetting.getMirrorType())
    }

    fun airRaidEvent() {
        AirRaidChoiceActivity.start(context)
    }

    fun flipEvent() {
        if (viewModel.beautyControl != null) {
            // The camera switches only when checkCanUseAndShowToast returns false; the statistic
            // is still reported with the unchanged isFront otherwise.
            if (!VirtualNimoBusCommHelper.checkCanUseAndShowToast()) {
                viewModel.beautyControl?.switchCamera()
                isFront = !isFront
            }
            StatisticsEvent.reportPropertyEvent(
                NLoginApi.getUserInfo()?.udbUserId ?: 0L, "live_room_cam_click", "",
                "result", isFront.toString()
            )
        }
    }

    /**
     * True only for landscape; portrait and undefined orientations give false.
     */
    fun isLand(activity: Activity): Boolean {
        return activity.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
    }

    fun miniAppEvent() {
        // The panel is shown only when canUserRN allows it; context must be an Activity here or
        // the cast throws.
        if (ReactHelper.canUserRN()) {
            HYLMiniAppService.getMiniApp()
                .showMiniAppListPanel((context as Activity).fragmentManager)
        }
    }

    /**
     * Gates run in order: a non-public room shows the forbidden tip and stops; a click within
     * 180000 ms of the last accepted one toasts and stops; with ANCHOR mode or any mic position
     * the mic-change toast is only a warning and the clip still starts. E.g. accepted at t, a
     * click at t+120000 is refused, one at t+180001 passes; exactly t+180000 is refused because of
     * <=.
     */
    fun clipEvent() {
        val model = ViewModelProviders.of(activity).get(DrabeTiaLiveModule::class.java)
        if (!model.isPublicRoom) {
            DrabeTiaHelper.showForbiddenTips(
                model.liveTypeRoom.value,
                DrabeTiaHelper.ForbiddenBiz.VIDEO_CLIP
            )
            return
        }
        if (System.currentTimeMillis() - clickRecordingViewTime <= MAX_CLICK_RECORDING_TIME) {
            ToastHelper.showShort(R.string.br_video_donotclickfrequently2)
            return
        }
        if (viewModel.sdkHelper?.interactionMode == ShowInteraction.InteractionMode.ANCHOR
            || (viewModel.sdkHelper?.micPositionManager?.allMicPositionParam?.size ?: 0) > 0
        ) {
            ToastHelper.showShort(R.string.br_app_clip_micchange)
        }
        // Stamped only after the gates pass, so refused clicks do not extend the wait.
        clickRecordingViewTime = System.currentTimeMillis()
        val roomId = Properties.roomId.get().toLong()
        VideoClipTool.videoClipTool(
            roomId, "", 2, ShowTimeConfigProperty.getInstance().configModel.labelData.gameId
        )
    }

    /**
     * The elapsed time is divided into whole seconds before comparing, so 4999 ms gives 4 and is
     * ignored while 5000 ms gives 5 and passes.
     */
    fun shotEvent() {
        // ignore clicks within 5 seconds of the last screenshot
        if ((System.currentTimeMillis() - screenShotTime) / 1000 < 5) {
            LogUtils.d("devuser screenShotBtn : ${(System.currentTimeMillis() - screenShotTime) / 1000}")
            return
        }
        // Stamped before the permission check, so a click that only asks for permission still
        // starts the five-second wait.
        screenShotTime = System.currentTimeMillis()
        // Android 13 and above needs READ_MEDIA_IMAGES; from M up to that READ_EXTERNAL_STORAGE;
        // below M no runtime check runs. When missing, GetPerssion is posted and no screenshot is
        // requested.
        if (SystemUtil.isAndroid13VerOrAbove(App.get())) {
            if (!PermissionTool.checkPermissions(
                    App.get(), Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                EventBusUtil.post(EBMessage.GetPerssion())
                return
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionTool.checkPermissions(
                App.get(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            EventBusUtil.post(EBMessage.GetPerssion())
            return
        }
        // Only reached with the needed permission, so the screenshot request goes out after the
        // checks.
        EventBusUtil.post(EBMessage.ShowScreenShot())
    }

    fun screenRecordEvent() {
        // The click event is posted before the statistics map is built; udbid falls back to "0"
        // without user info and category_id is the room type.
        EventBusUtil.post(ScreenRecordClickEvent())
        val eventMap: MutableMap<String, String> = HashMap()
        eventMap["udbid"] = (NLoginApi.getUserInfo()?.udbUserId ?: 0L).toString()
        eventMap["category_id"] = Properties.roomType.get().toString()
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUserInfo()?.udbUserId ?: 0L,
            "click/record_video_entrance",
            eventMap
        )
    }

    companion object {
        const val TAG = "ShowLiveStreamToolsDelegate"

        /**
         * 3 × 60 × 1000 = 180000 ms, the minimum gap between accepted clip clicks.
         */
        private const val MAX_CLICK_RECORDING_TIME = 3 * 60 * 1000
    }
}
