/*
 * Singleton that routes live-room actions: it shows the room share dialog and the effect gesture
 * dialog, posts event-bus messages for the background music dialog, storage permission and pick-me
 * panels, and starts link management. It also works out whether the share entrance is visible from
 * link sessions, team linking, screen recording, a forced flag and the public entranceVisible
 * flag. The forced flag is driven by the user card callback that showUserCard installs: it is set
 * true on show and false on dismiss. dismissUserCard detaches that callback by passing null and
 * leaves forceVisible at its last value.
 */
package app.push2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.analytics.EventTracker
import app.permission3.PermissionChecker2
import app.shareurl.ShareLinks
import com.dallevex.nimo.card_api.UserCardApi
import com.dallevex.nimo.card_api.UserCardEvent
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.screenrecorder.ScreenRecordManager
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.IBeautyControl
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.EffectGestureChoiceDialog
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper
import com.dallevex.nimogameassist.multi_sytato.manager.SytaToGuard
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.AppInfoUtils

object ShareHelper {

    /**
     * 用于显示分享入口
     */
    var entranceVisible: Boolean = false

    /**
     * 是否强制显示入口
     */
    private var forceVisible: Boolean = false

    /**
     * True as soon as any of the five sources is true; for example, with no link session, no team
     * link, no recording and forceVisible false, the result equals entranceVisible.
     */
    val isEntranceVisible: Boolean
        get() = (MultiLinkManager.getInstance().isInLinkSession() || TeamLinkManager.isLinking || forceVisible || ScreenRecordManager.getInstance().isRecording) || entranceVisible

    fun setForceVisible(visible: Boolean) {
        forceVisible = visible
    }

    //设置用户卡片回调
    fun showUserCard() {
        val feature =
            FeatureManager.getFeature(UserCardApi::class.java)
        // If FeatureManager returns no UserCardApi, nothing is registered; each call installs a
        // fresh callback instance.
        feature?.actionCallback(UserCardCallback2())
    }

    //分享房间
    fun shareRoom(activity: Context) {
        val gameId: Long = showTimeId
        // When checkForbidden returns false, the method stops here, before any dialog is shown or
        // any event is reported.
        if (!DrabeTiaHelper.checkForbidden(
                gameId,
                DrabeTiaHelper.ForbiddenBiz.SHARE,
                true
            )
        ) {
            return
        }
        val imgPath = LiveConfigProperties.getRoomScreenShot()
        // Falls back to Uri.EMPTY when no screenshot path is stored or when parsing throws, so the
        // dialog still opens without an icon.
        var iconUri = Uri.EMPTY
        try {
            iconUri = if (TextUtils.isEmpty(imgPath)) Uri.EMPTY else Uri.parse(imgPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DialogBuilder.create<Any>(activity).setDialogClass(
            ShareChoiseDialog::class.java,
            ShareLinks.getDefaultRoomShareContent(), "", iconUri, activity,
            "room"
        ).show()
        // The click is reported after the dialog is shown, under the current user's UDB id.
        EventTracker.reportStateEvent(
            NLoginApi.getUserUdbId(), "room_share_click", ""
        )
    }

    //获取本地音乐
    fun showBgmAndRequestPermission() {
        // The dialog event is posted first and unconditionally; the permission request below is
        // only added when the permission is missing, always with request code 1.
        EventBusUtil.post(EBMessage.ShowBgmDialog())
        // Apps targeting Android 13 need READ_MEDIA_AUDIO; older targets ask for
        // READ_EXTERNAL_STORAGE from Marshmallow on, and below Marshmallow nothing is requested.
        if (AppInfoUtils.isTargetingAndroid13(App.get())) {
            if (!PermissionChecker2.hasPermission(
                    App.get(),
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                val permissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                EventBusUtil.post(EBMessage.GetPerssion(permissions, 1))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionChecker2.hasPermission(
                        App.get(), Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    EventBusUtil.post(EBMessage.GetPerssion(permissions, 1))
                }
            }
        }
    }

    //打开连麦管理
    fun openSytatoManager(mContext: Context) {
        SytaToGuard.tryStartPk(mContext)
    }

    private val showTimeId: Long
        get() {
            val gameId = ShowTimeConfigProperty.getInstance().configModel.liveConfig
            // Yields 0 when liveConfig is null or its gameId is null.
            return gameId?.gameId ?: 0
        }

    fun showPickMe() {
        EventBusUtil.post(EBMessage.PickMeShowEvent())
    }

    fun showPickMeWithParams(param1 : Int, param2 : Int) {
        EventBusUtil.post(EBMessage.PickMeShowEvent(1, param1, param2))
    }

    fun showPickMeInvite(inviteCode : String) {
        EventBusUtil.post(EBMessage.PickMeShowEvent(inviteCode))
    }

    fun showEffectGestureDialog(activity: Activity?, type: Int, beautyControl: IBeautyControl?): EffectGestureChoiceDialog? {
        // Returns null without showing anything when either argument is missing.
        if(activity == null || beautyControl == null) {
            return null
        }

        // The object returned by show() is cast to EffectGestureChoiceDialog and handed back to
        // the caller.
        return DialogBuilder.create<Any>(activity)
            .setDialogClass(
                EffectGestureChoiceDialog::class.java,
                activity,
                type,
                beautyControl
            ).show() as EffectGestureChoiceDialog
    }

    //UserCard回调
    private class UserCardCallback2 : UserCardEvent {
        /**
         * The dismiss and show callbacks are the only ones that act; they flip forceVisible and so
         * change isEntranceVisible.
         */
        override fun dismiss() {
            setForceVisible(false)
        }

        override fun show() {
            setForceVisible(true)
        }

        /**
         * The remaining callbacks are left empty.
         */
        override fun block(status: Boolean) {
        }

        override fun mute(mute: Boolean) {
        }

        override fun followSuccess(viewerCount: Int) {
        }

        override fun unFollowSuccess(viewerCount: Int) {
        }

        override fun followFailed() {
        }

        override fun at() {
        }

        override fun showFansClub() {

        }

        override fun goChat(fromUser : Long, toUser : Long, extras : String) {

        }

        override fun setScreenVertical() {}
    }

    fun dismissUserCard() {
        val feature =
            FeatureManager.getFeature(UserCardApi::class.java)
        // Passing null removes the registered callback; forceVisible is not reset here.
        feature?.actionCallback(null)
    }
}
