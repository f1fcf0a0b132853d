/*
 * Shows a card with two circular avatars (own side and other side), a tip text and a begin button
 * for a team link while TeamLinkManager is in K1V1 mode. Construction inflates the layout, looks
 * up the child views, fills both avatars from the invite manager's current and pending members,
 * and then sizes the background from the link state. While the card is attached to a window, a
 * listener on TeamLinkManager keeps the avatars and layout up to date, and it ignores every event
 * outside K1V1. The begin button chooses between continueTeamSytaTo(true) and startTeamSytaTo
 * based on linkState and linkContent.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import huya.com.image.manager.ImageLoadManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

class BrabeZa1V1InviteStatusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var ivBackground: ImageView
    private lateinit var tvTeamLinkTip: TextView
    private lateinit var ivSelfAvatar: ImageView
    private lateinit var ivOtherAvatar: ImageView
    private lateinit var btnBegin: TextView

    /**
     * The listener is kept in a field so that the same instance added in onAttachedToWindow is the
     * one removed in onDetachedFromWindow.
     */
    private val linkStateListener = object : SimpleTeamLinkEventListener() {
        override fun onLinkStateChanged(linkState: TeamLinkState) {
            // Events that arrive while another mode is active are dropped, so this card does not
            // redraw for links it is not showing.
            if (TeamLinkManager.linkMode != TeamLinkMode.K1V1) return
            when (linkState) {
                TeamLinkState.NONE -> {
                    // On NONE the own slot falls back to the logged-in user's avatar, and the
                    // other slot gets an empty url, which loads the second placeholder.
                    loadAvatar(ivSelfAvatar, NLoginApi.getAvatarUrl(), true)
                    loadAvatar(ivOtherAvatar, "", false)
                }
                else -> {
                }
            }
            // This runs for every state in K1V1, not only NONE, so the background height and the
            // button visibility follow each state change.
            updateLayout()
        }


        override fun onLinkModeChanged(linkMode: TeamLinkMode) {
            if (linkMode == TeamLinkMode.K1V1) {
                // Only a switch into K1V1 triggers a relayout; leaving K1V1 leaves the card as it
                // was.
                updateLayout()
            }
        }

        override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {
            if (TeamLinkManager.linkMode != TeamLinkMode.K1V1) return
            setSelfTeamViewData(selfData.vData)
            setOtherTeamViewData(otherData.vData)
        }
    }

    init {
        // The layout must be inflated before initView looks up children, and initView must run
        // before refreshTeamData touches the lateinit views.
        ViewGroup.inflate(context, R.layout.global_team_pk_1v1_inviting_status_layout, this)
        initView()
        refreshTeamData()
    }


    private fun initView() {
        ivBackground = findViewById(R.id.iv_background)
        tvTeamLinkTip = findViewById(R.id.tv_team_link_tip)
        ivSelfAvatar = findViewById(R.id.iv_self_avatar)
        ivOtherAvatar = findViewById(R.id.iv_opponent_avatar)
        btnBegin = findViewById(R.id.btn_begin)

        btnBegin.setOnClickListener {
            val manager = TeamLinkManager
            // CONTINUE_WAIT_PK always continues. MAKING_SUCCESS continues for "only_link" or
            // "random_only_link" and starts for "redirection_link_pk". Any other state or content
            // does nothing, and updateLayout hides the button outside these two states.
            if (manager.linkState == TeamLinkState.CONTINUE_WAIT_PK) {
                manager.continueTeamSytaTo(true)
            } else if (manager.linkState == TeamLinkState.MAKING_SUCCESS) {
                if (manager.linkContent == "only_link" || manager.linkContent == "random_only_link") {
                    manager.continueTeamSytaTo(true)
                } else if (manager.linkContent == "redirection_link_pk") {
                    manager.startTeamSytaTo()
                }
            }
        }
    }

    private fun refreshTeamData() {
        val manager = TeamLinkManager
        // Current members fill the own side and pending members fill the other side.
        val selfInviteTeamMembers = manager.inviteManager.getCurrentMembers()
        val otherInviteTeamMembers = manager.inviteManager.getPendingMembers()
        setSelfTeamViewData(selfInviteTeamMembers)
        setOtherTeamViewData(otherInviteTeamMembers)
        updateLayout()
    }

    private fun updateLayout(){
        val manager = TeamLinkManager
        // The two button states use the br_dp184 height, the global_bg_brabeza_inviting_status
        // background and a visible button; every other state uses br_dp124, the continue_wait
        // background and a gone button.
        if (manager.linkState == TeamLinkState.MAKING_SUCCESS ||
            manager.linkState == TeamLinkState.CONTINUE_WAIT_PK) {
            val params = ivBackground.layoutParams
            params.height = ResourceUtil.getDimen(context, R.dimen.br_dp184)
            // The params are assigned back so that the view requests a layout with the new height.
            ivBackground.layoutParams = params
            ivBackground.setBackgroundResource(R.drawable.global_bg_brabeza_inviting_status)
            btnBegin.visibility = View.VISIBLE
        } else {
            val params = ivBackground.layoutParams
            params.height = ResourceUtil.getDimen(context, R.dimen.br_dp124)
            ivBackground.layoutParams = params
            ivBackground.setBackgroundResource(R.drawable.global_bg_brabeza_inviting_status_continue_wait)
            btnBegin.visibility = View.GONE
        }
    }

    private fun setSelfTeamViewData(members: List<TeamSytaToMemberData>?) {
        if (members == null) return
        // Only the member at index 0 is drawn, and later members are skipped. An empty list leaves
        // the current avatar unchanged.
        members.forEachIndexed { index, teamSytaToMemberData ->
            when (index) {
                0 -> {
                    val avatar = teamSytaToMemberData.sAvatar
                    loadAvatar(ivSelfAvatar, avatar, true)
                }
                else -> return@forEachIndexed
            }
        }
    }


    private fun setOtherTeamViewData(members: List<TeamSytaToMemberData>?) {
        if (members == null) return
        members.forEachIndexed { index, teamSytaToMemberData ->
            when (index) {
                0 -> {
                    val avatar = teamSytaToMemberData.sAvatar
                    loadAvatar(ivOtherAvatar, avatar, false)
                }
                else -> return@forEachIndexed
            }
        }
    }

    /**
     * isTeam1 picks the placeholder: the first drawable for the own side and the second for the
     * other side. An empty url loads that same drawable through the loader, so it is also cropped
     * to a circle.
     */
    fun loadAvatar(ivAvatar: ImageView, url: String, isTeam1: Boolean) {
        val defaultRes: Int
        if (isTeam1) {
            defaultRes = R.drawable.global_icon_team_touxiangkong
        } else {
            defaultRes = R.drawable.global_icon_team_touxiangkong2
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoadManager.getInstance()
                .with(context)
                .placeHolder(defaultRes)
                .asCircle()
                .url(url)
                .into(ivAvatar)
        } else {
            ImageLoadManager.getInstance()
                .with(context)
                .placeHolder(defaultRes)
                .asCircle()
                .res(defaultRes)
                .into(ivAvatar)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TeamLinkManager.addEventListener(linkStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TeamLinkManager.removeEventListener(linkStateListener)
    }

    /**
     * The tip text is set only from outside; nothing in this class writes it.
     */
    fun setNoticeTip(tip: String) {
        tvTeamLinkTip.text = tip
    }
}
