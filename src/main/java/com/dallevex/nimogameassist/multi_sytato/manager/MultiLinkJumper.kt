/*
 * Decides whether the PK panel or the link panel may open, and returns true only when the panel
 * was requested. Both entry points first check for an active AI effect. If one is on, a one-button
 * notice dialog is shown and the call stops. Each entry point then rejects link states that
 * conflict with it, showing a toast. The PK panel opens indirectly through a posted event. The
 * link panel is shown directly as one of two dialogs, chosen by the configured link mode.
 */
package com.dallevex.nimogameassist.multi_sytato.manager

import android.content.Context
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.dialog.ChooseLinkModeDialog
import com.dallevex.nimogameassist.audience.link.base.dialog.LinkManageDialog
import com.dallevex.nimogameassist.audience.link.base.dialog.base.BaseLinkDialog
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig
import com.dallevex.nimogameassist.baselink.LinkUiHelper
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog

object MultiLinkJumper {

    /**
     * 打开PK操作界面
     */
    fun openPKPanel(context: Context): Boolean {
        if (isUsingAIEffect(context)) {
            return false
        }
        // Only an ongoing audience link blocks PK here. Other link states are not checked on this
        // path.
        if (LinkUiHelper.isAudienceLink()) {
            ToastHelper.showShort(context.resources.getString(R.string.br_starshow_streamerlive_connecting_tip))
            return false
        }
        EventBusUtil.post(EBMessage.ShowPKDialog())
        return true
    }

    /**
     * 打开连麦操作界面
     */
    fun openSytaToPanel(context: Context): Boolean {
        if (isUsingAIEffect(context)) {
            return false
        }
        // PK and team links are checked before the anchor link, so those states get the
        // PK-specific toast rather than the connecting one.
        if (LinkUiHelper.isAnchorPKLink() || LinkUiHelper.isTeamLink()) {
            ToastHelper.showShort(R.string.br_pk_remind_pking)
            return false
        }
        if (LinkUiHelper.isAnchorLink()) {
            ToastHelper.showShort(R.string.br_starshow_streamerlive_connecting_tip)
            return false
        }
        showSytaToSelectDialog(context)
        return true
    }

    private fun showSytaToSelectDialog(context: Context) {
        // Link mode 1 opens the mode chooser first. Any other value goes straight to the manage
        // dialog, created with argument 0.
        val dialog: BaseLinkDialog = if (AudienceLinkConfig.sLinkMode == 1) {
            ChooseLinkModeDialog.newInstance()
        }else{
            LinkManageDialog.newInstance(0)
        }
        dialog.showFromContext(context)
    }

    /**
     * Returning true also shows the notice dialog as a side effect, so callers only need to return
     * false.
     */
    private fun isUsingAIEffect(context: Context): Boolean {
        if (LinkUiHelper.isUsingAIEffect()) {
            KLog.warn("Using AI effect, can't use link")
            DialogBuild.from<Any>(context)
                .setDialogClazz(OneBtnMsgDialog::class.java)
                .setTitle(R.string.br_leaf_effect_notification1)
                .setConfirmText(R.string.br_leaf_effect_button1)
                .setMsg(R.string.br_leaf_effect_notification3)
                .setConfirmClickListener { dialog, view -> dialog.dismiss() }
                .buildAndShow()
            return true
        }
        return false
    }
}
