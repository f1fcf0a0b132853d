/*
 * Shows the random-match PK panel, with the logged-in broadcaster on the invitor side and the
 * opponent on the invitee side. The constructor inflates the layout, binds the views and draws the
 * first state. setOnlineUser stores the caller's OnlineUserWrapper and redraws in two steps.
 * refreshPkState sets the ranked or plain styling and the match label. updateLinkerInfo fills in
 * avatars, badges and names. Both steps read the link state and match data from the shared
 * IPKModel. A tap on the close icon is passed on to the registered OnMatchUiClickListener.
 */
package com.dallevex.nimogameassist.openlive.newPk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.widget.setThrottledClickListener
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.newPk.model.inter.IPKModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.ImageLoader
import com.dallevex.nimogameassist.view.WaveView

class PKRankMatchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    companion object
    /**
     * Each view is assigned in bindViews, so it must not be read before that call in the init
     * block.
     */
    private lateinit var ivInvitor: ImageView
    private lateinit var ivInvitee: ImageView
    private lateinit var tvInvitorName: TextView
    private lateinit var tvInviteeName: TextView
    private lateinit var ivInvitorBadgeIcon: ImageView
    private lateinit var ivInviteeBadgeIcon: ImageView
    private lateinit var inviteeWaveView: WaveView
    private lateinit var tvMatch: TextView
    private lateinit var flBg: RelativeLayout
    private lateinit var ivPKIcon: ImageView
    private lateinit var ivCloseIcon: ImageView

    /**
     * Fetched once when the view is built, and consulted again on every redraw for the current
     * link state, random-match result and other linker.
     */
    private val pkModel: IPKModel = LiveRoomModelMgr.getInstance().getModel(IPKModel::class.java)

    /**
     * bindViews has to come first, because setupCloseClick and both redraw methods dereference the
     * lateinit views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pk_rank_match, this, true)
        bindViews()
        setupCloseClick()
        refreshPkState()
        updateLinkerInfo()
    }

    /**
     * Both close paths end in matchUiClickListener?.onCloseClick(), so nothing happens until a
     * listener is set.
     */
    private fun setupCloseClick(){
        ivCloseIcon.setOnClickListener(this)
        ivCloseIcon.setThrottledClickListener(1000) {
            matchUiClickListener?.onCloseClick()
        }
    }


    private fun bindViews() {
        inviteeWaveView = findViewById(R.id.wv_invitee_wave_view)
        tvMatch = findViewById(R.id.tv_match)
        ivInvitor = findViewById(R.id.iv_invitor)
        ivInvitee = findViewById(R.id.iv_invitee)
        ivInvitorBadgeIcon = findViewById(R.id.iv_invitor_badge_grade)
        ivInviteeBadgeIcon = findViewById(R.id.iv_invitee_badge_grade)
        tvInvitorName = findViewById(R.id.tv_invitor_name)
        tvInviteeName = findViewById(R.id.tv_invitee_name)
        flBg = findViewById(R.id.fl_pk_bg)
        ivPKIcon = findViewById(R.id.iv_pk_icon)
        ivCloseIcon = findViewById(R.id.iv_close_match)
    }

    /**
     * Stays null until setOnlineUser is called, which keeps the first draw in the plain,
     * non-ranked style.
     */
    private var onlineUser: OnlineUserWrapper? = null

    /**
     * A null wrapper, response or rank info makes the comparison with 1 false.
     */
    private fun isPkInProgress(): Boolean {
        // iStatus == 1 switches the layout to the ranked PK look
        return onlineUser?.sytaToOnlineRsp?.tPKRankInfo?.iStatus == 1
    }

    /**
     * Falls back to an empty string when any link in the chain is null.
     */
    private fun getMyGradeBadgeIcon(): String {
        return onlineUser?.sytaToOnlineRsp?.tPKRankInfo?.sGradeIcon ?: ""
    }

    /**
     * Passing null resets the panel to the plain style and hides both badges.
     */
    fun setOnlineUser(user: OnlineUserWrapper?) {
        onlineUser = user
        refreshPkState()
        updateLinkerInfo()
    }

    /**
     * The logged-in user is drawn on the invitor side first. The branches below then fill the
     * invitee side, or override both sides. Link states other than the three listed change nothing
     * beyond the invitor.
     */
    fun updateLinkerInfo() {
        ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), ivInvitor)
        ImageLoader.loadDefaultAvatar(getMyGradeBadgeIcon(), ivInvitorBadgeIcon)
        tvInvitorName.text = NLoginApi.getNickName()
        val linkState = pkModel.getLinkState()
        when (linkState) {
            LinkState.RANDOM_LINK_PK_SUCCESS, LinkState.RANDOM_LINK_PK_INVITING, LinkState.RANDOM_LINK_PK_LINKING -> {
                // While inviting, the opponent comes from the random-match result. If that result
                // is null, the invitee keeps whatever refreshPkState left there.
                if (linkState == LinkState.RANDOM_LINK_PK_INVITING) {
                    var randomMatchSuccessInfo = pkModel.getRandomMatchSuccess()
                    randomMatchSuccessInfo?.apply {
                        ImageLoader.loadIfNotEmpty(tInviteeInfo?.sAvatar, ivInvitee)
                        ImageLoader.loadDefaultAvatar(
                            tInviteeInfo?.tPKRankInfo?.sGradeIcon,
                            ivInviteeBadgeIcon
                        )
                        tvInviteeName.text = tInviteeInfo?.sNickName
                    }
                } else {
                    // While linked or after success, the opponent comes from the other linker's
                    // info instead.
                    var otherLinkerInfo = pkModel.getOtherLinkerInfo()
                    otherLinkerInfo?.apply {
                        // when the other linker is the logged-in user, the two sides are swapped
                        if (userInfo.uid == NLoginApi.getUserUdbId()) {
                            ImageLoader.loadIfNotEmpty(userInfo?.avatar, ivInvitor)
                            ImageLoader.loadDefaultAvatar(
                                userInfo?.pkRankInfo?.sGradeIcon,
                                ivInvitorBadgeIcon
                            )
                            // The logged-in user's own avatar, badge and nickname move to the
                            // invitee side, so the two slots are swapped from the default.
                            ImageLoader.loadIfNotEmpty(NLoginApi.getAvatarUrl(), ivInvitee)
                            ImageLoader.loadDefaultAvatar(
                                getMyGradeBadgeIcon(),
                                ivInviteeBadgeIcon
                            )
                            tvInvitorName.text = userInfo?.nickName
                            tvInviteeName.text = NLoginApi.getNickName()
                        } else {
                            // The invitor side already shows the logged-in user, so only the
                            // invitee slots are set here.
                            ImageLoader.loadIfNotEmpty(userInfo?.avatar, ivInvitee)
                            ImageLoader.loadDefaultAvatar(
                                userInfo?.pkRankInfo?.sGradeIcon,
                                ivInviteeBadgeIcon
                            )
                            tvInviteeName.text = userInfo?.nickName
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Styling depends only on the rank status in onlineUser, while the label depends only on the
     * model's link state.
     */
    fun refreshPkState() {
        if (isPkInProgress()) {
            flBg.setBackgroundResource(R.drawable.bg_linked_anchor_pk)
            ivPKIcon.setImageResource(R.drawable.rank_match_pking)
            tvInvitorName.setTextColor(resources.getColor(R.color.color_FF8EDB))
            tvInviteeName.setTextColor(resources.getColor(R.color.color_FF8EDB))
            ivInvitorBadgeIcon.visibility = View.VISIBLE
            ivInviteeBadgeIcon.visibility = View.VISIBLE
        } else {
            flBg.setBackgroundResource(R.drawable.rank_match_bg)
            ivPKIcon.setImageResource(R.drawable.rank_match_icon)
            tvInvitorName.setTextColor(resources.getColor(R.color.white))
            tvInviteeName.setTextColor(resources.getColor(R.color.white))
            ivInvitorBadgeIcon.visibility = View.GONE
            ivInviteeBadgeIcon.visibility = View.GONE
        }
        when (pkModel.getLinkState()) {
            LinkState.RANDOM_LINK_PK_INVITING, LinkState.RANDOM_ONLY_LINK_INVITING -> {
                tvMatch.text = "Matching"
                inviteeWaveView.visibility = View.VISIBLE
                // With no match result yet, the invitee slot is reset to the default avatar and a
                // blank name. This keeps a previous opponent from lingering on screen.
                if (pkModel.getRandomMatchSuccess() == null) {
                    ivInvitee.setImageResource(R.drawable.ic_avatar_defalt)
                    tvInviteeName.text = ""
                }
            }

            // The wave view is not hidden in this branch, so a wave shown during inviting stays
            // visible.
            LinkState.RANDOM_LINK_PK_SUCCESS, LinkState.RANDOM_LINK_PK_LINKING -> {
                tvMatch.setText(R.string.drawing_text)
            }
            else -> {}
        }
    }

    /**
     * Only the close icon is handled, and clicks on any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            ivCloseIcon -> {
                matchUiClickListener?.onCloseClick()
            }
        }
    }

    /**
     * Can be replaced or cleared at any time through setOnMatchUiClickListener.
     */
    private var matchUiClickListener: OnMatchUiClickListener? = null

    fun setOnMatchUiClickListener(listener: OnMatchUiClickListener?) {
        this.matchUiClickListener = listener
    }

    interface OnMatchUiClickListener {
        fun onCloseClick()
    }

}
