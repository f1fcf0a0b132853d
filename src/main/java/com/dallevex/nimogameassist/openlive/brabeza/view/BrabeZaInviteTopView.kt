/*
 * Shows the invite header of a team link: a row of up to three own-team avatars and a row of up to
 * three opponent avatars, plus a tip text. On construction it inflates its layout, binds the child
 * views, then sets the default avatars and fills both rows from the invite manager's current and
 * pending members. While attached to a window it listens to TeamLinkManager: seat changes refill
 * both rows from the new member lists, and the NONE state resets every slot. applyLinkMode
 * switches between a two-seat layout that hides the third slots and a three-seat layout with
 * smaller avatars.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

class BrabeZaInviteTopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var teammateLayout: LinearLayout
    private lateinit var selfAvatar1: BrabeZaInviteeAvatar
    private lateinit var selfAvatar2: BrabeZaInviteeAvatar
    private lateinit var selfAvatar3: BrabeZaInviteeAvatar
    private lateinit var opponentLayout: LinearLayout
    private lateinit var otherAvatar1: BrabeZaInviteeAvatar
    private lateinit var otherAvatar2: BrabeZaInviteeAvatar
    private lateinit var otherAvatar3: BrabeZaInviteeAvatar
    private lateinit var tvTeamLinkTip: TextView

    /**
     * bindViews must run before initAvatars, because the lateinit fields it assigns are read there
     * and would throw if still unset.
     */
    init {
        inflate(context, R.layout.team_pk_invite_top, this)
        bindViews()
        initAvatars()
    }

    /**
     * 初始化数据
     */
    private fun initAvatars() {
        // The first argument is true for the own row and false for the opponent row; the second is
        // true only for the first slot of each row.
        selfAvatar1.updateLeaderFlag(true, true)
        selfAvatar2.updateLeaderFlag(true, false)
        selfAvatar3.updateLeaderFlag(true, false)
        otherAvatar1.updateLeaderFlag(false, true)
        otherAvatar2.updateLeaderFlag(false, false)
        otherAvatar3.updateLeaderFlag(false, false)
        // The first own slot starts with the logged-in user's avatar, and the other five slots get
        // an empty URL until member data arrives.
        selfAvatar1.setAvatarUrl(NLoginApi.getAvatarUrl())
        selfAvatar2.setAvatarUrl("")
        selfAvatar3.setAvatarUrl("")
        otherAvatar1.setAvatarUrl("")
        otherAvatar2.setAvatarUrl("")
        otherAvatar3.setAvatarUrl("")
        // Either list may be null, in which case that row keeps the defaults set above.
        val selfList: List<TeamSytaToMemberData>? = TeamLinkManager.inviteManager.getCurrentMembers()
        val otherList: List<TeamSytaToMemberData>? = TeamLinkManager.inviteManager.getPendingMembers()
        setSelfTeamViewData(selfList)
        setOtherTeamViewData(otherList)
    }

    /**
     * 查找并绑定视图
     */
    private fun bindViews(){
        teammateLayout = findViewById(R.id.layout_avatar_teammate)
        selfAvatar1 = findViewById(R.id.view_avatar_teammate1)
        selfAvatar2 = findViewById(R.id.view_avatar_teammate2)
        selfAvatar3 = findViewById(R.id.view_avatar_teammate3)
        opponentLayout = findViewById(R.id.layout_avatar_opponent)
        otherAvatar1 = findViewById(R.id.view_avatar_opponent1)
        otherAvatar2 = findViewById(R.id.view_avatar_opponent2)
        otherAvatar3 = findViewById(R.id.view_avatar_opponent3)
        tvTeamLinkTip = findViewById(R.id.tv_team_link_tip)
    }

    /**
     * 绑定对手信息
     */
    private fun setOtherTeamViewData(list: List<TeamSytaToMemberData>?){
        // List index maps to slot, so index 0 fills the first avatar. The return inside this
        // inline lambda leaves the whole method, so for a list of five only indices 0 to 2 are
        // used. A status of 2 gives choice true, while 0 or 4 give false.
        list?.forEachIndexed{ index, item ->
            // 成员状态 1~3 视为已选择
            val choice = item.iMemberStatus in 1..3
            when(index){
                0 ->{
                    otherAvatar1.setAvatarUrl(item.sAvatar)
                    otherAvatar1.setChoice(choice)
                }
                1 ->{
                    otherAvatar2.setAvatarUrl(item.sAvatar)
                    otherAvatar2.setChoice(choice)
                }
                2 ->{
                    otherAvatar3.setAvatarUrl(item.sAvatar)
                    otherAvatar3.setChoice(choice)
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * 绑定自己数据
     */
    private fun setSelfTeamViewData(list: List<TeamSytaToMemberData>?){
        // A list shorter than three leaves the remaining slots untouched rather than cleared, so
        // with two entries the third slot keeps whatever it showed before.
        list?.forEachIndexed{ index, item ->
            // 成员状态 1~3 视为已选择
            val choice = item.iMemberStatus in 1..3
            when(index){
                0 ->{
                    selfAvatar1.setAvatarUrl(item.sAvatar)
                    selfAvatar1.setChoice(choice)
                }
                1 ->{
                    selfAvatar2.setAvatarUrl(item.sAvatar)
                    selfAvatar2.setChoice(choice)
                }
                2 ->{
                    selfAvatar3.setAvatarUrl(item.sAvatar)
                    selfAvatar3.setChoice(choice)
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * 设置模式
     */
    fun applyLinkMode(model: TeamLinkMode) {
        // K2V2 uses two seats per side: the third slots are hidden and 44dp avatars are used. The
        // own row passes its margin as the third argument and the opponent row as the second, so
        // the two rows mirror each other, with 12dp for the first slot and 20dp for the second.
        if (model == TeamLinkMode.K2V2) {
            selfAvatar3.visibility = View.GONE
            otherAvatar3.visibility = View.GONE

            val avatarHeight = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp44)
            val selfLeaderMargin = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp20)
            val selfMemberMargin = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp12)

            selfAvatar1.setAvatarLayout(avatarHeight, 0, selfMemberMargin)
            selfAvatar2.setAvatarLayout(avatarHeight, 0, selfLeaderMargin)
            otherAvatar1.setAvatarLayout(avatarHeight, selfMemberMargin, 0)
            otherAvatar2.setAvatarLayout(avatarHeight, selfLeaderMargin, 0)

        } else {
            // The third slots are made visible again because an earlier K2V2 call may have hidden
            // them; avatars shrink to 36dp, with 10dp for the first slot and 8dp for the others.
            selfAvatar3.visibility = View.VISIBLE
            otherAvatar3.visibility = View.VISIBLE

            val avatarHeight = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp36)
            val leaderHorExtraMargin = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp10)
            val memberExtraMargin = ResourceUtil.getDimensionPixelSize(context, R.dimen.br_dp8)

            selfAvatar1.setAvatarLayout(avatarHeight, 0, leaderHorExtraMargin)
            selfAvatar2.setAvatarLayout(avatarHeight, 0, memberExtraMargin)
            selfAvatar3.setAvatarLayout(avatarHeight, 0, memberExtraMargin)

            otherAvatar1.setAvatarLayout(avatarHeight, leaderHorExtraMargin, 0)
            otherAvatar2.setAvatarLayout(avatarHeight, memberExtraMargin, 0)
            otherAvatar3.setAvatarLayout(avatarHeight, memberExtraMargin, 0)
        }
    }

    /**
     * Kept in a field so the same instance that was added on attach can be removed on detach.
     */
    private val linkStateListener = object : SimpleTeamLinkEventListener() {

        override fun onLinkStateChanged(linkState: TeamLinkState) {
            when (linkState) {
                // NONE restores the start-up avatars and also clears every choice flag; all other
                // states leave the view unchanged.
                TeamLinkState.NONE -> {
                    selfAvatar1.setAvatarUrl(NLoginApi.getAvatarUrl())
                    selfAvatar2.setAvatarUrl("")
                    selfAvatar3.setAvatarUrl("")
                    otherAvatar1.setAvatarUrl("")
                    otherAvatar2.setAvatarUrl("")
                    otherAvatar3.setAvatarUrl("")
                    selfAvatar1.setChoice(false)
                    selfAvatar2.setChoice(false)
                    selfAvatar3.setChoice(false)
                    otherAvatar1.setChoice(false)
                    otherAvatar2.setChoice(false)
                    otherAvatar3.setChoice(false)
                }

                else -> {

                }
            }
        }

        // Both rows are refilled from the new vData lists, with the same index-to-slot rules and
        // the same limit of three slots.
        override fun onTeamSeatChange(selfData: TeamSytaToInfoData, otherData: TeamSytaToInfoData) {
            setSelfTeamViewData(selfData.vData)
            setOtherTeamViewData(otherData.vData)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and removing in onDetachedFromWindow limits updates to the time the
        // view is attached, and the pair repeats if the view is attached again.
        TeamLinkManager.addEventListener(linkStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TeamLinkManager.removeEventListener(linkStateListener)
    }

    /**
     * 设置提示文案
     */
    fun setNoticeTip(tip: String) {
        // Only the text changes; the tip view's visibility is left as the layout defines it.
        tvTeamLinkTip.text = tip
    }
}
