/*
 * Shows the team link invite dialog. A child list fragment holds the invite list, and a top view
 * and a mode selector mirror TeamLinkManager's current link mode. The bottom buttons switch
 * between begin, quit and a notice depending on link state and the caller's member type. findViews
 * must run before initListener and initData, because both use the views it binds. Events from the
 * manager, through a listener added in initListener and removed in onDestroy, refresh the buttons
 * or close the dialog. The ViewModel supplies invite types, tips and list loading.
 */
package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.analytics.EventTracker
import app.log2.Logger2
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.CommonDialogFragment
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZaInviteTopView
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZaModeCheckView
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.clipRoundCorners
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener
import java.util.HashMap

class BrabeZaInviteDialogFragment : CommonDialogFragment() {

    /**
     * Emptied in onDestroyView so no View from an old hierarchy is kept past the view's lifetime.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var backButton: View
    private lateinit var userListContainer: FrameLayout
    private lateinit var topView: BrabeZaInviteTopView
    private lateinit var modeCheckView: BrabeZaModeCheckView
    private lateinit var bottomButtonLayout: View
    private lateinit var quitButton: TextView
    private lateinit var beginButton: TextView
    private lateinit var bottomNoticeView: TextView

    /**
     * Stays null until initListener assigns it, so every earlier ?. call through it does nothing.
     */
    private var viewModel: TeamLinkInviteViewModel? = null

    /**
     * Kept in a field so the same instance can be removed in onDestroy. Its callbacks touch
     * lateinit views, so it is registered only after findViews has bound them.
     */
    private val teamLinkListener = object : SimpleTeamLinkEventListener() {
        override fun onLinkModeChanged(linkMode: TeamLinkMode) {
            topView.applyLinkMode(linkMode)
            modeCheckView.setMode(linkMode)
        }

        override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {}

        // Reaching PK closes the dialog; every other state only re-evaluates the bottom buttons.
        override fun onLinkStateChanged(linkState: TeamLinkState) {
            when (linkState) {
                TeamLinkState.PK -> hide()
                else -> refreshButtons()
            }
        }

        override fun onLinkSessionOpen(success: Boolean, msg: String?) {
        }

        override fun onTeamDisband(teamId: Long, leaderNickname: String) {
            hide()
        }

        // A change to NONE is ignored; any other member type redraws the buttons for the new role.
        override fun onMyTeamMemberTypeChanged(teamMemberType: TeamMemberType) {
            if (teamMemberType != TeamMemberType.NONE) {
                refreshButtons()
            }
        }
    }

    companion object {
        @JvmStatic
        fun findOrCreate(manager: FragmentManager): BrabeZaInviteDialogFragment {
            val fragmentTag = "BrabeZaInviteDialogFragment"

            (manager.findFragmentByTag(fragmentTag) as BrabeZaInviteDialogFragment?)?.let {
                return it
            }

            return BrabeZaInviteDialogFragment()
        }
    }

    override fun getDialogTag(): String {
        return "BrabeZaInviteDialogFragment"
    }

    /**
     * The hardware back key goes through the back button's click listener, so both paths hide the
     * dialog the same way.
     */
    override fun onBackKeyPressed() {
        backButton.callOnClick()
    }

    override fun getLandscapeLayoutResId(): Int {
        return R.layout.team_link_mic_invite_layout
    }

    override fun getLandscapeWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPortraitLayoutResId(): Int {
        return R.layout.team_link_mic_invite_layout
    }

    /**
     * Uses 65% of the full display height, e.g. 2000 px gives 1300 px.
     */
    override fun getPortraitHeight(): Int {
        return (DisplayUtil.getFullHeight(App.get()).times(0.65)).toInt()
    }

    override fun findViews() {
        backButton = findViewById(R.id.iv_back)
        // These casts throw ClassCastException if the layout's view types change.
        userListContainer = findViewById(R.id.flt_user_list_container) as FrameLayout
        topView = findViewById(R.id.v_top_view) as BrabeZaInviteTopView
        modeCheckView = findViewById(R.id.llt_team_pk_model) as BrabeZaModeCheckView
        bottomButtonLayout = findViewById(R.id.layout_bottom_btn)

        beginButton = findViewById(R.id.btn_begin) as TextView
        // Starts disabled; refreshButtons later decides whether it becomes clickable.
        beginButton.isEnabled = false

        quitButton = findViewById(R.id.btn_quit) as TextView
        bottomNoticeView = findViewById(R.id.tv_bottom_notice) as TextView

        val topBg = findViewById(com.dallevex.nimo.im.R.id.iv_top_bg) as ImageView
        // Radii are given in dp and converted to pixels: 16 for the background, 12 for the top
        // view.
        topBg.clipRoundCorners(DensityUtil.dip2px(context, 16f))
        topView.clipRoundCorners(DensityUtil.dip2px(context, 12f))

        val listFragment = BrabeZaInviteListFragment.newDefaultInstance()
        // commitAllowingStateLoss keeps the add from throwing if the host's state has already been
        // saved.
        childFragmentManager.beginTransaction()
                .add(R.id.flt_user_list_container, listFragment, "BrabeZaInviteListFragment")
                .commitAllowingStateLoss()
    }

    override fun initListener() {
        TeamLinkManager.addEventListener(teamLinkListener)

        // Scoped to this fragment, so the same ViewModel instance survives configuration changes.
        val vm = ViewModelProviders.of(this)[TeamLinkInviteViewModel::class.java].also {
            viewModel = it
        }

        // Falls back to the first available invite type when none is selected yet
        vm?.inviteTypes?.observe(this, Observer {
            // An empty or null list triggers no load.
            if (it != null && it.size > 0) {
                // -1 marks "no type chosen". With types [3, 5] and no selection, type 3 is loaded;
                // if 5 was already selected, 5 is loaded.
                val selectType = viewModel?.inviteType?.value ?: -1
                viewModel?.loadInviteList(if (selectType == -1) it[0] else selectType)
            }
        })

        // The tip observer is registered only while the fragment has an activity.
        activity?.let {
            // Observed with this fragment as lifecycle owner, so this observer is removed when the
            // fragment is destroyed.
            viewModel?.tips?.observe(this, Observer { tip ->
                topView.setNoticeTip(tip)
            })
        }

        modeCheckView.onBrabeZaModeCheckListener = TeamModeCheckListener()

        backButton.setOnClickListener {
            hide()
        }

        // The button has two roles. In CONTINUE_WAIT_PK it ends the random wait; in any other
        // state it starts the session and reports the mode, "1" when iLinkMode is 2 and "2"
        // otherwise.
        beginButton.setOnClickListener {
            TeamLinkManager.let { tm ->
                if (tm.linkState == TeamLinkState.CONTINUE_WAIT_PK) {
                    tm.endRandomSytaTo()
                } else {
                    tm.startTeamSytaTo()
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_popup_start", HashMap<String, String>().apply {
                        put("mode", if (tm.linkMode.iLinkMode == 2) "1" else "2")
                    })
                }
            }
        }

        quitButton.setOnClickListener {
            showQuitDialog()
        }
    }

    /**
     * The listener only reports changes, so the current mode and buttons are applied once here
     * before the panel data is requested.
     */
    override fun initData() {
        TeamLinkManager.let {
            topView.applyLinkMode(it.linkMode)
            modeCheckView.setMode(it.linkMode)
        }

        refreshButtons()
        viewModel?.loadTeamSytaToPanel()

        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/team_pk_popup", null)
    }


    /**
     * The waiting state is checked first and overrides the member-type branches. Member type -1
     * hides the whole bottom area. Type 1 shows begin and quit, with begin enabled only in
     * MAKING_SUCCESS. Any other value hides begin and shows quit with the quit notice.
     */
    private fun refreshButtons() {
        TeamLinkManager.let { tm ->
            if (tm.linkState == TeamLinkState.CONTINUE_WAIT_PK) {
                beginButton.isEnabled = true
                beginButton.visibility = View.VISIBLE
                quitButton.visibility = View.GONE
                bottomButtonLayout.visibility = View.VISIBLE
                beginButton.text = ResourceUtil.getString(context, R.string.team_link_mic_invite_begin_disable_text)
                bottomNoticeView.text = ResourceUtil.getString(context, R.string.team_link_mic_invite_wait_disable_text)
            } else {
                when (tm.inviteManager.getMyMemberType()) {
                    -1 -> {
                        bottomButtonLayout.visibility = View.GONE
                        bottomNoticeView.visibility = View.GONE
                    }
                    1 -> {
                        beginButton.isEnabled = tm.linkState == TeamLinkState.MAKING_SUCCESS
                        beginButton.visibility = View.VISIBLE
                        quitButton.visibility = View.VISIBLE
                        bottomButtonLayout.visibility = View.VISIBLE
                        bottomNoticeView.visibility = View.GONE
                        beginButton.text = ResourceUtil.getString(context, R.string.team_link_mic_invite_begin_text)
                    }
                    else -> {
                        beginButton.visibility = View.GONE
                        quitButton.visibility = View.VISIBLE
                        bottomButtonLayout.visibility = View.VISIBLE
                        bottomNoticeView.visibility = View.VISIBLE
                        bottomNoticeView.text = ResourceUtil.getString(context, R.string.team_link_mic_invite_quit_text)
                    }
                }
            }
        }
    }

    /**
     * When the member count is 0 or less, nothing is shown and quitting does nothing.
     */
    private fun showQuitDialog() {
        TeamLinkManager.let {
            val count = it.inviteManager.getMemberCount()
            if (count > 0) {
                val title = ResourceUtil.getString(context, R.string.cancel)
                // disableAutoShow means the dialog appears only through the explicit show() call.
                // setBackCancelable(false) forces the user to pick one of the two buttons.
                DialogManager.create<Any>(context)
                        .setBackCancelable(false)
                        .setMessage(ResourceUtil.getString(context, R.string.team_link_mic_invite_quit_confirm_hint_text))
                        .setType(1)
                        .disableAutoShow()
                        .setTitle(title)
                        .setPositiveText(ResourceUtil.getString(context, R.string.team_link_mic_invite_quit_confirm_cancel_text))
                        .setOnNegativeClick { dialog, _ ->
                            dialog.dismiss()
                            // The negative button keeps the user in the team and only records the
                            // "continue" choice.
                            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_exit_check", HashMap<String, String>().apply {
                                put("button_name", "continue")
                            })
                        }
                        .setOnPositiveClick { dialog, _ ->
                            dialog.dismiss()
                            Logger2.D("BrabeZaInviteDialogFragment", "quitTeam")
                            // Exiting is left to TeamLinkManager; this dialog closes later through
                            // its listener callbacks.
                            TeamLinkManager.exitTeamLink()
                            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/team_pk_exit_check", HashMap<String, String>().apply {
                                put("button_name", "confirm")
                            })
                        }
                        .show()
                // The exposure event is sent right after show() is called, once per confirmation
                // shown.
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/team_pk_exit_check", null)
            }
        }

    }

    /**
     * Declares no members of its own, so it adds no behaviour beyond what the interface provides.
     */
    class TeamModeCheckListener internal constructor() : BrabeZaModeCheckView.OnBrabeZaModeCheckListener

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener so the manager no longer calls into this
        // fragment.
        TeamLinkManager.removeEventListener(teamLinkListener)
    }
}
