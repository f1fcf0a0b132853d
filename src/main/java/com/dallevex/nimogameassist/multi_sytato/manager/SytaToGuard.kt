/*
 * Decides whether a PK or a link session may start, and starts it only when nothing blocks it.
 * Each public entry first checks for a blocking AI audio effect and then for conflicting link
 * states reported by LinkStatusChecker. Only when both checks pass does it trigger the UI. It
 * returns true when the action was started and false when it was blocked. A blocked attempt shows
 * either a toast or a two-button dialog, so callers need only check the result. The object holds
 * no state of its own.
 */
package com.dallevex.nimogameassist.multi_sytato.manager

import android.content.Context
import android.view.View
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.dialog.ChooseLinkModeDialog
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkManageDialog
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog
import link.state.LinkStatusChecker
import app.log2.Logger2

object SytaToGuard {

    /**
     * The PK dialog is not shown here. The method posts a ShowPKDialog event on the event bus, so
     * whichever subscriber handles that event shows it, and true only means the event was posted.
     */
    fun tryStartPk(context: Context): Boolean {
        if (blockForAiEffect(context)) return false
        if (LinkStatusChecker.INSTANCE.isAudienceLinking()) {
            ToastUtil2.showShortText(
                context.resources.getString(R.string.audience_others_sytato_conflict_with_pk)
            )
            return false
        }
        EventBusUtil.post(EBMessage.ShowPKDialog())
        return true
    }

    fun tryStartLink(context: Context): Boolean {
        if (blockForAiEffect(context)) return false
        // PK and team linking are checked before random-only linking, so when several states hold
        // at once, the team-conflict toast is the one shown.
        if (LinkStatusChecker.INSTANCE.isPkLinking() || LinkStatusChecker.INSTANCE.isTeamLinkActive()) {
            ToastUtil2.showShortResource(R.string.audience_others_sytato_conflict_with_team)
            return false
        }
        if (LinkStatusChecker.INSTANCE.isRandomOnlyLinking()) {
            ToastUtil2.showShortResource(R.string.audience_others_sytato_conflict_with_pk)
            return false
        }
        showLinkDialog(context)
        return true
    }

    /**
     * Returns true only after it has shown the dialog, and callers must then stop. The dialog sets
     * only a negative-click handler here, which just dismisses it.
     */
    private fun blockForAiEffect(context: Context): Boolean {
        if (!LinkStatusChecker.INSTANCE.isBlockedByAi()) return false
        Logger2.log("Using AI effect, can't use link")
        DialogBuilder.create<Any>(context)
                .setDialogClass(TwoButtonMsgDialog::class.java)
                .setSubtitleRes(R.string.living_room_music_ai_audio_music_txt)
                .setTitleRes(R.string.reset_default_audio_effect)
                .setMessageRes(R.string.reset_audio_effect2)
                .setOnNegativeClick(object : BaseDialog.OnDialogClickListener<Any> {
                    override fun onDialogClick(dialog: BaseDialog<Any>, v: View) {
                        dismissDialog(dialog, v)
                    }
                }).show()
        return true
    }

    private fun dismissDialog(dialog: BaseDialog<*>, v: View) {
        dialog.dismiss()
    }

    private fun showLinkDialog(context: Context) {
        // Layout mode 1 opens the mode chooser. Any other value opens the manage dialog with
        // argument 0.
        val dialog: BaseDialogNew = if (LinkLayoutConfig.layoutMode == 1)
            ChooseLinkModeDialog.newInstance()
        else
            LinkManageDialog.newInstance(0)
        dialog.showFromContext(context)
    }
}
