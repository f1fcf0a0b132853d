/*
 * Shows a card with up to three avatars of the own team and a state text, and shows or hides
 * itself as TeamLinkManager's link state changes. The link state decides visibility and text,
 * while avatars come from the initial layout and from the selfData of onTeamSeatChange. A click
 * posts an EventBus message chosen by the user's member type. The listener is registered only
 * while the card is attached to a window.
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
import com.dallevex.nimo.im.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import huya.com.image.manager.ImageLoadManager
import app.log2.Logger2
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

class TeamLinkStateCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var ivAvatar1: ImageView
    private lateinit var ivAvatar2: ImageView
    private lateinit var ivAvatar3: ImageView
    private lateinit var tvStateView: TextView

    private val linkStateListener = object : SimpleTeamLinkEventListener() {
        override fun onLinkStateChanged(linkState: TeamLinkState) {
            Logger2.D("TeamLinkStateManager", "TeamLinkStateCardView onLinkModeChanged : $linkState")
            when (linkState) {
                // NONE resets all three slots to the placeholder before hiding, so a later show
                // does not display stale faces.
                TeamLinkState.NONE -> {
                    loadAvatar(ivAvatar1, "")
                    loadAvatar(ivAvatar2, "")
                    loadAvatar(ivAvatar3, "")
                    visibility = View.GONE
                }
                // MAKING and MAKING_SUCCESS share the waiting-for-acceptor text, while READY shows
                // the waiting-for-pk text.
                TeamLinkState.MAKING, TeamLinkState.MAKING_SUCCESS -> {
                    visibility = View.VISIBLE
                    tvStateView.text = ResourceUtil.getString(context, R.string.teamlink_state_waiting_acceptor)
                }
                TeamLinkState.READY -> {
                    visibility = View.VISIBLE
                    tvStateView.text = ResourceUtil.getString(context, R.string.teamlink_state_waiting_pk)
                }
                // PK hides the card but keeps the avatars, unlike NONE.
                TeamLinkState.PK -> {
                    visibility = View.GONE
                }
                else -> {
                }
            }
        }

        override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {
            // Only the own team's list is used; otherData does not affect this card.
            setSelfTeamViewData(selfData.vData)
        }
    }

    init {
        // The views must be inflated before the findViewById lookups below.
        ViewGroup.inflate(context, R.layout.global_teamlinking_content_layout, this)
        ivAvatar1 = findViewById(R.id.iv_avatar1)
        ivAvatar2 = findViewById(R.id.iv_avatar2)
        ivAvatar3 = findViewById(R.id.iv_avatar3)
        tvStateView = findViewById(R.id.tv_state)
        setOnClickListener {
            // The member type decides which panel is opened: the leader's invite list or the team state
            when (TeamLinkManager.inviteManager.getMyMemberType()) {
                // Member types other than 1 and 2 make the click do nothing.
                1 -> {
                    EventBusUtil.post(EBMessage.ShowInviteList(true, true))
                }
                2 -> {
                    EventBusUtil.post(EBMessage.ShowTeamLinkState())
                }
            }
        }
        // Registered in onAttachedToWindow and removed in onDetachedFromWindow.
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TeamLinkManager.addEventListener(linkStateListener)
    }

    private fun loadAvatar(view: ImageView, avatar: String) {
        // An empty avatar is set directly without the image loader, and loaded avatars are not
        // cropped to a circle here.
        if (TextUtils.isEmpty(avatar)) {
            view.setImageResource(R.drawable.global_icon_team_touxiangkong)
            return
        }
        ImageLoadManager.getInstance()
                .with(context)
                .placeHolder(R.drawable.global_icon_team_touxiangkong)
                .url(avatar)
                .into(view)
    }

    private fun setSelfTeamViewData(members: List<TeamSytaToMemberData>?) {
        // A null list keeps the avatars already shown; slots without a member show the placeholder.
        if (members == null) return
        // All slots are cleared first so that a shorter list replaces a longer one. For example,
        // going from three members to one leaves slots 2 and 3 showing the placeholder.
        loadAvatar(ivAvatar1, "")
        loadAvatar(ivAvatar2, "")
        loadAvatar(ivAvatar3, "")
        // Members after the third are ignored, because there are only three slots.
        members.forEachIndexed { index, teamSytaToMemberData ->
            when (index) {
                0 -> loadAvatar(ivAvatar1, teamSytaToMemberData.sAvatar)
                1 -> loadAvatar(ivAvatar2, teamSytaToMemberData.sAvatar)
                2 -> loadAvatar(ivAvatar3, teamSytaToMemberData.sAvatar)
                else -> return@forEachIndexed
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This removal pairs with the registration in onAttachedToWindow, so a detached card does
        // not react to manager events.
        TeamLinkManager.removeEventListener(linkStateListener)
    }
}
