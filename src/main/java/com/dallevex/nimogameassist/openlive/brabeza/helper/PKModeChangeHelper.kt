/*
 * Decides whether a PK mode-change request from the UI can go ahead, then sends it. The three
 * start methods share one pattern. A user whose member type reads 2 gets a rejection toast;
 * otherwise TeamLinkManager.linkState picks the path. In NONE the request is sent at once. In
 * MAKING, MAKING_SUCCESS or CONTINUE_WAIT_PK it goes through a confirmation dialog, or to a wait
 * dialog when the team already holds too many members for the target mode. Any other state shows
 * an "already in PK" toast. Every accepted path ends in askChangeMode, which calls
 * TeamLinkManager.changeTeamLinkMode with a mode number and a description string.
 */
package com.dallevex.nimogameassist.openlive.brabeza.helper

import android.content.Context
import app.log2.Logger2
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState

class PKModeChangeHelper(private val context: Context) {
    
    interface OnChangePKModeCallback {
    }
    
    fun startRandomLinkPk() {
        val desc = "random_link_pk"
        requestPk(desc)
    }
    
    fun startRedirectionLinkPk() {
        val desc = "redirection_link_pk"
        requestPk(desc)
    }
    
    private fun requestPk(desc: String) {
        val inviteManager = TeamLinkManager
        
        // A member type of 2 ends the request with a toast before the link state is read, so no
        // dialog or mode change follows.
        if (inviteManager.inviteManager.getMyMemberType() == 2) {
            ToastUtil.showShort(R.string.test_reject_invite_pk)
            return
        }
        
        when (inviteManager.linkState) {
            TeamLinkState.NONE -> {
                askLinkPk(desc)
            }
            TeamLinkState.MAKING, TeamLinkState.MAKING_SUCCESS, TeamLinkState.CONTINUE_WAIT_PK -> {
                // Mode 1 allows at most one current and one pending member. For example, two
                // current members already exceed it, so the wait dialog is shown instead of a mode
                // change.
                if (inviteManager.inviteManager.getCurrentCount() <= 1 && inviteManager.inviteManager.getPendingCount() <= 1) {
                    askLinkPk(desc, true)
                } else {
                    showPkWaitDialog()
                }
            }
            else -> {
                ToastUtil2.showShortResource(R.string.nimo_team_pk_is_in)
            }
        }
    }
    
    /**
     * Being public, a direct call here skips the member-type and link-state checks in requestPk;
     * with needDialog false it sends mode 1 at once.
     */
    fun askLinkPk(linkContent: String, needDialog: Boolean = false) {
        val iLinkMode = 1
        askChangeMode(iLinkMode, linkContent, needDialog)
    }
    
    fun start2v2Pk() {
        val inviteManager = TeamLinkManager
        
        if (inviteManager.inviteManager.getMyMemberType() == 2) {
            ToastUtil.showShort(R.string.test_reject_invite_pk)
            return
        }
        
        when (inviteManager.linkState) {
            TeamLinkState.NONE -> {
                askChangeTo2v2()
            }
            TeamLinkState.MAKING, TeamLinkState.MAKING_SUCCESS, TeamLinkState.CONTINUE_WAIT_PK -> {
                // The 2v2 limit is two current and two pending members, one more than the link-PK
                // limit in requestPk.
                if (inviteManager.inviteManager.getCurrentCount() <= 2 && inviteManager.inviteManager.getPendingCount() <= 2) {
                    askChangeTo2v2(true)
                } else {
                    showPkWaitDialog()
                }
            }
            else -> {
                ToastUtil2.showShortResource(R.string.nimo_team_pk_is_in)
            }
        }
    }
    
    fun start3v3Pk() {
        val inviteManager = TeamLinkManager
        
        if (inviteManager.inviteManager.getMyMemberType() == 2) {
            ToastUtil.showShort(R.string.test_reject_invite_pk)
            return
        }
        
        when (inviteManager.linkState) {
            TeamLinkState.NONE -> {
                askChangeTo3v3()
            }
            TeamLinkState.MAKING, TeamLinkState.MAKING_SUCCESS, TeamLinkState.CONTINUE_WAIT_PK -> {
                // Unlike the other two entry points, 3v3 has no member-count check, so these
                // states always lead to the confirmation dialog.
                askChangeTo3v3(true)
            }
            else -> {
                ToastUtil2.showShortResource(R.string.nimo_team_pk_is_in)
            }
        }
    }
    
    fun askChangeTo2v2(needDialog: Boolean = false) {
        val iLinkMode = 2
        // 2v2 and 3v3 send the fixed description "none"; only mode 1 carries the caller's
        // description.
        askChangeMode(iLinkMode, "none", needDialog)
    }
    
    fun askChangeTo3v3(needDialog: Boolean = false) {
        val iLinkMode = 3
        askChangeMode(iLinkMode, "none", needDialog)
    }
    
    /**
     * With needDialog, the change is sent only from the negative-button handler. The positive
     * "Cancel" button just dismisses the dialog and nothing is sent.
     */
    private fun askChangeMode(iLinkMode: Int, desc: String, needDialog: Boolean) {
        if (needDialog) {
            DialogBuilder.create<Any>(context)
                .setBackCancelable(false)
                .setMessage(ResourceUtil.getString(context, R.string.nimo_team_pk_change_mode_dialog_content))
                .setType(1)
                .disableAutoShow()
                .setTitle(ResourceUtil.getString(context, R.string.nimo_team_pk_dialog_title))
                .setPositiveText(ResourceUtil.getString(context, R.string.cancel))
                .setOnNegativeClick { dialog, view ->
                    dialog.dismiss()
                    Logger2.D("BrabeZaInviteDialogFragment", "askChangeMode $iLinkMode")
                    TeamLinkManager.changeTeamLinkMode(iLinkMode, desc)
                }
                .setOnPositiveClick { dialog, view ->
                    dialog.dismiss()
                }
                .show()
        } else {
            Logger2.D("BrabeZaInviteDialogFragment", "askChangeMode $iLinkMode")
            TeamLinkManager.changeTeamLinkMode(iLinkMode, desc)
        }
    }
    
    /**
     * Both buttons only dismiss, so this dialog informs and never sends a change.
     */
    private fun showPkWaitDialog() {
        val message = ResourceUtil.getString(context, R.string.nimo_team_pk_dialog_msg)
        
        DialogBuilder.create<Any>(context)
            .setBackCancelable(false)
            .setMessage(message)
            .setType(2)
            .disableAutoShow()
            .setTitle(ResourceUtil.getString(context, R.string.hy_dialog_button_text_Ok))
            .setOnNegativeClick { dialog, view ->
                dialog.dismiss()
            }
            .setOnPositiveClick { dialog, view ->
                dialog.dismiss()
            }
            .show()
    }
}
