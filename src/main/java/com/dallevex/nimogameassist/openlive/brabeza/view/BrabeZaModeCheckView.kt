/*
 * Lets a leader choose 2v2 or 3v3 team mode through two clickable tabs, and restyles the tabs when
 * setMode is called. A click first rejects member type 2 with a toast, then branches on the
 * manager's link state. With no link, the mode change is sent at once. During waiting or matching,
 * the click goes through a dialog whose negative click asks the manager for 2 or 3. A click never
 * restyles the tabs itself; the highlight follows only what callers pass to setMode.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import app.log2.Logger2
import app.widget.setThrottledClickListener

class BrabeZaModeCheckView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=-1):LinearLayout(context,attrs,defStyleAttr) {

    private lateinit var flt2v2Layout: FrameLayout
    private lateinit var flt3v3Layout:FrameLayout
    private lateinit var tv2v2:TextView
    private lateinit var tv3v3:TextView

    /**
     * Holds the last mode applied by setMode. Because it starts at K2V2, a first setMode(K2V2)
     * returns early and the tabs keep their inflated look.
     */
    private var mode=TeamLinkMode.K2V2
    var onBrabeZaModeCheckListener: OnBrabeZaModeCheckListener?=null

    init {
        inflate(context,R.layout.view_team_pk_mode_check, this)
        initView()
    }

    private fun initView(){
        flt2v2Layout=findViewById(R.id.flt_2v2)
        flt3v3Layout=findViewById(R.id.flt_3v3)
        tv2v2=findViewById(R.id.tv_2v2)
        tv3v3=findViewById(R.id.tv_3v3)

        flt2v2Layout.setThrottledClickListener(interval = 500L){ handleTwoVsTwo() }
        flt3v3Layout.setThrottledClickListener(interval = 500L){ handleThreeVsThree() }
    }

    private fun handleTwoVsTwo(){
        // a team member (member type 2) cannot switch the team mode; only the leader can
        if (TeamLinkManager.inviteManager.getMyMemberType() == 2) {
            ToastUtil.showShort(R.string.huya_pk_team_owner_kickoff_team_link_pk)
            return
        }

        // The three waiting and matching states run the same size check before asking for 2v2.
        when(TeamLinkManager.linkState){
            TeamLinkState.CONTINUE_WAIT_PK -> {
                val selfMemberSize = TeamLinkManager.inviteManager.getCurrentCount()
                val otherMemberSize = TeamLinkManager.inviteManager.getPendingCount()
                // Both sides must have at most two: current 2 with pending 1 opens the 2v2
                // confirmation, while current 3 with pending 0 opens the switch-mode dialog
                // instead.
                if (selfMemberSize <= 2 && otherMemberSize <= 2) showConfirm2v2Dialog() else showSwitchModeDialog()
            }
            TeamLinkState.MAKING-> {
                val selfMemberSize = TeamLinkManager.inviteManager.getCurrentCount()
                val otherMemberSize = TeamLinkManager.inviteManager.getPendingCount()
                if (selfMemberSize <= 2 && otherMemberSize <= 2) showConfirm2v2Dialog() else showSwitchModeDialog()
            }
            TeamLinkState.MAKING_SUCCESS->{
                val selfMemberSize = TeamLinkManager.inviteManager.getCurrentCount()
                val otherMemberSize = TeamLinkManager.inviteManager.getPendingCount()
                if (selfMemberSize <= 2 && otherMemberSize <= 2) showConfirm2v2Dialog() else showSwitchModeDialog()
            }
            // In NONE the change is requested with no dialog; any state not listed here ignores
            // the click.
            TeamLinkState.NONE-> TeamLinkManager.changeTeamLinkMode(2)
            else->{}
        }
    }
    private fun handleThreeVsThree(){
        // a team member (member type 2) cannot switch the team mode; only the leader can
        if (TeamLinkManager.inviteManager.getMyMemberType() == 2) {
            ToastUtil.showShort(R.string.huya_pk_team_owner_kickoff_team_link_pk)
            return
        }

        // Unlike 2v2 there is no count check, so each of the three waiting or matching states
        // always asks before moving to 3.
        when(TeamLinkManager.linkState){
            TeamLinkState.CONTINUE_WAIT_PK -> {
                showConfirm3v3Dialog()
            }
            TeamLinkState.MAKING-> {
                showConfirm3v3Dialog()
            }
            TeamLinkState.MAKING_SUCCESS->{
                showConfirm3v3Dialog()
            }
            TeamLinkState.NONE-> TeamLinkManager.changeTeamLinkMode(3)
            else->{}
        }
    }

    /**
     * Back cannot close this dialog. Its negative click sends the mode change, while its positive
     * click, labelled with the cancel string, only dismisses it.
     */
    private fun showConfirm2v2Dialog(){
        DialogManager.create<Any>(context)
            .setBackCancelable(false)
            .setMessage(ResourceUtil.getString(context, R.string.hy_pk_team_switch_mode_confirm_2v2_tips))
            .setType(1)
            .disableAutoShow()
            .setTitle(ResourceUtil.getString(context, R.string.confirm))
            .setPositiveText(ResourceUtil.getString(context, R.string.cancel))
            .setOnNegativeClick{ dialog, view ->
                onInvite2v2Confirm(dialog, view)
            }
            .setOnPositiveClick{ dialog, view ->
                onInvite2v2Cancel(dialog, view)
            }
            .show()
    }

    /**
     * Runs from the negative button and is the only path by which the 2v2 confirmation reaches the
     * manager.
     */
    private fun onInvite2v2Confirm(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
        Logger2.D("BrabeZaInviteDialogFragment","ask2V2")
        TeamLinkManager.changeTeamLinkMode(2)
    }

    private fun onInvite2v2Cancel(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
    }

    /**
     * Uses the same wiring as the 2v2 confirmation, but its negative click requests mode 3.
     */
    private fun showConfirm3v3Dialog(){
        DialogManager.create<Any>(context)
            .setBackCancelable(false)
            .setMessage(ResourceUtil.getString(context, R.string.hy_pk_team_switch_mode_confirm_2v2_tips))
            .setType(1)
            .disableAutoShow()
            .setTitle(ResourceUtil.getString(context, R.string.confirm))
            .setPositiveText(ResourceUtil.getString(context, R.string.cancel))
            .setOnNegativeClick{ dialog, view ->
                onInvite3v3Confirm(dialog, view)
            }
            .setOnPositiveClick{ dialog, view ->
                onInvite3v3Cancel(dialog, view)
            }
            .show()
    }

    private fun onInvite3v3Confirm(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
        Logger2.D("BrabeZaInviteDialogFragment","ask3V3")
        TeamLinkManager.changeTeamLinkMode(3)
    }

    private fun onInvite3v3Cancel(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
    }

    /**
     * Shown when either side has more than two members; both of its buttons only dismiss, so the
     * mode stays unchanged.
     */
    private fun showSwitchModeDialog(){
        DialogManager.create<Any>(context)
            .setBackCancelable(false)
            .setMessage(ResourceUtil.getString(context, R.string.hy_pk_team_switch_mode_kickoff_tips))
            .setType(2)
            .disableAutoShow()
            .setTitle(ResourceUtil.getString(context, R.string.hy_dialog_button_text_Ok))
            .setOnNegativeClick{ dialog, view ->
                onSwitchConfirm(dialog, view)
            }
            .setOnPositiveClick{ dialog, view ->
                onSwitchCancel(dialog, view)
            }
            .show()
    }

    private fun onSwitchConfirm(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
    }

    private fun onSwitchCancel(dialog: BaseDialog<*>,view:View){
        dialog.dismiss()
    }


    @SuppressLint("UseCompatLoadingForDrawables", "UseCompatTextViewDrawableApis")
    fun setMode(mode:TeamLinkMode){
        // Skipping an equal mode avoids reloading drawables and typefaces, and any mode other than
        // K2V2 falls through to the 3v3 styling.
        if(this.mode!=mode){
            this.mode=mode

            when(mode){
                // The selected tab gets the button background, white bold text; the other tab
                // loses its background and gets white_30 text at normal weight.
                TeamLinkMode.K2V2->{
                    flt2v2Layout.background=resources.getDrawable(R.drawable.huya_pk_mars_lian_mai_pk_btn)
                    flt3v3Layout.background=null

                    tv2v2.setTextColor(resources.getColor(R.color.white))
                    tv2v2.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
                    tv3v3.setTextColor(resources.getColor(R.color.white_30))
                    tv3v3.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                else->{
                    flt2v2Layout.background=null
                    flt3v3Layout.background=resources.getDrawable(R.drawable.huya_pk_mars_lian_mai_pk_btn)

                    tv2v2.setTextColor(resources.getColor(R.color.white_30))
                    tv2v2.typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
                    tv3v3.setTextColor(resources.getColor(R.color.white))
                    tv3v3.typeface=Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }
    }

    /**
     * Declares no methods, so a listener set on onBrabeZaModeCheckListener receives no callbacks
     * from this view.
     */
    interface OnBrabeZaModeCheckListener{

    }
}
