/*
 * Holds entry points that open the anchor's assist panels: PK, music, pick-me, special effects and
 * sharing. Most of them post EventBus messages or build dialogs. It also tracks whether some other
 * panel is showing. hasUserCardPanelShowing is flipped by a user card callback registered in
 * observeUserCardShow. The hasOthersPanelShowing getter combines that flag with link, team link
 * and screen recording state, plus its own backing field. Writing false therefore clears only the
 * backing field, and the getter stays true while any other condition holds.
 */
package com.dallevex.nimogameassist.openlive

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.dallevex.nimo.card_api.UserCardApi
import com.dallevex.nimo.card_api.UserCardEvent
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.screenrecorder.ScreenRecordManager
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.beauty.IBeautyControl
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.EffectGestureChoiceDialog
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.share.ShareUrl
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkJumper
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.permission.PermissionTool
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.SystemUtil

object AnchorAssistJumper {

    /**
     * Changed only by the user card callback. After unObserveUserCardShow it keeps its last value,
     * so it can remain true if the card was showing when the callback was cleared.
     */
    private var hasUserCardPanelShowing = false

    // Linking, an open user card or screen recording also count as a panel showing
    var hasOthersPanelShowing = false
        get() = MultiLinkManager.getInstance().isInLinkSession() || TeamLinkManager.isLinking || hasUserCardPanelShowing || ScreenRecordManager.getInstance().isRecording || field

    fun observeUserCardShow() {
        // When getFeature yields null, no callback is registered and hasUserCardPanelShowing never
        // changes.
        FeatureManager.getFeature(UserCardApi::class.java)?.actionCallback(object : UserCardEvent {
            override fun show() {
                hasUserCardPanelShowing = true
            }

            override fun dismiss() {
                hasUserCardPanelShowing = false
            }

            override fun at() {
                // 功能不需要实现
            }

            override fun block(isBlock: Boolean) {
                // 功能不需要实现
            }

            override fun followFailed() {
                // 功能不需要实现
            }

            override fun followSuccess(result: Int) {
                // 功能不需要实现
            }

            override fun goChat(udbId: Long, messageId: Long, from: String?) {
                // 功能不需要实现
            }

            override fun mute(isMute: Boolean) {
                // 功能不需要实现
            }

            override fun setScreenVertical() {
                // 功能不需要实现
            }

            override fun showFansClub() {
                // 功能不需要实现
            }

            override fun unFollowSuccess(result: Int) {
                // 功能不需要实现
            }

        })
    }


    fun unObserveUserCardShow() {
        // Passing null clears the callback, after which show and dismiss no longer update the
        // flag.
        FeatureManager.getFeature(UserCardApi::class.java)?.actionCallback(null)
    }

    fun openPKPanel(context: Context) {
        // The Boolean result of the gate is discarded, so callers here cannot tell whether the
        // panel opened.
        MultiLinkJumper.openPKPanel(context)
    }

    fun openMusicPanel() {
        // The panel event is posted before any permission check, so the panel opens whether or not
        // access is granted. A missing permission only triggers a separate request event with code
        // 1.
        EventBusUtil.post(EBMessage.ShowBgmDialog())
        // 申请权限
        if (SystemUtil.isAndroid13VerOrAbove(App.get())) {
            if (!PermissionTool.checkPermissions(App.get(), Manifest.permission.READ_MEDIA_AUDIO)) {
                val array = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                EventBusUtil.post(EBMessage.GetPerssion(array, 1))
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionTool.checkPermissions(
                    App.get(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val array = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                EventBusUtil.post(EBMessage.GetPerssion(array, 1))
            }
        }
    }

    fun openPickMePanel() {
        EventBusUtil.post(EBMessage.PickMeShowEvent())
    }

    fun openSpecialEffectPanel(
        activity: Activity?,
        from: Int,
        beautyControl: IBeautyControl?,
    ): EffectGestureChoiceDialog? {
        // Returns null without showing anything when either argument is null. Otherwise it casts
        // the shown dialog to EffectGestureChoiceDialog so the caller can keep a handle to it.
        return if (activity != null && beautyControl != null) {
            DialogBuild.from<Any>(activity)
                .setDialogClazz(EffectGestureChoiceDialog::class.java, activity, from, beautyControl)
                .buildAndShow() as EffectGestureChoiceDialog
        } else {
            null
        }
    }

    fun openLiveSharePanel(context: Context) {
        val room_screen_shot: String? = LiveConfigProperties.getRoomScreenShot()
        // Uri.EMPTY is the fallback both for a missing or empty screenshot and for a parse
        // exception, which is caught and printed. The share dialog therefore always gets a
        // non-null Uri.
        var uri = Uri.EMPTY
        try {
            uri = if (TextUtils.isEmpty(room_screen_shot)) Uri.EMPTY else Uri.parse(room_screen_shot)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DialogBuild.from<Any>(context)
            .setDialogClazz(ShareChoiseDialog::class.java, ShareUrl.shareRoomContent(), "", uri, context,"room")
            .buildAndShow()

        // The click is reported after the dialog is shown, with the user's udb id and an empty
        // extra value.
        StatisticsEvent.reportRoomNotParamClick(NLoginApi.getUdbId(), "room_share_click", "")
    }

}
