/*
 * A card for a 1V1 random team PK. It shows the user's own avatar, two opponent avatars that
 * rotate, and a button that starts or cancels random matching through TeamLinkManager. The view
 * listens to TeamLinkManager only while attached to a window, and it reacts only in K1V1 mode. The
 * rotation works as a loop: startCountdown posts hideRunnable after 3 s, and hideRunnable plays
 * the merge animation. That animation swaps the images and, when it ends, calls startCountdown
 * again while countdownActive is still true. stopCountdown or a hidden card breaks the loop.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.live.utils.zero.ZeroEx
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import huya.com.image.manager.ImageLoadManager
import kotlin.random.Random
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

/**
 * 1V1组队PK 随机女神邀请状态卡片
 */
@Suppress("MemberVisibilityCanBePrivate")
class BrabeZa1V1RandomInviteStatusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTeamLinkTip: TextView
    private lateinit var ivSelfAvatar: ImageView
    private lateinit var ivOtherAAvatar: ImageView
    private lateinit var ivOtherBAvatar: ImageView
    private lateinit var btnBegin: TextView

    /**
     * Set true by showMatching and false by resetToIdle. A tap on the button cancels matching when
     * this is true and starts matching when it is false.
     */
    private var matching = false
    /**
     * True while the rotation loop should keep going. The checks on this flag stop startCountdown
     * from being entered a second time while the loop is already running.
     */
    private var countdownActive = false

    //为 false 时不启动头像轮换倒计时
    private var userVisible = true

    //双方女神头像随机
    private val shuffledAvatarArray = arrayListOf<Int>(0, 0)
    /**
     * Built on first use, so each view instance gets its own random order of the eight drawables.
     */
    private val randomAvatarList by lazy {
        listOf(
            R.drawable.ic_team_pk_female_god_1,
            R.drawable.ic_team_pk_female_god_2,
            R.drawable.ic_team_pk_female_god_3,
            R.drawable.ic_team_pk_female_god_4,
            R.drawable.ic_team_pk_female_god_5,
            R.drawable.ic_team_pk_female_god_6,
            R.drawable.ic_team_pk_female_god_7,
            R.drawable.ic_team_pk_female_god_8
        ).shuffled()
    }

    /**
     * Layout inflation must come first, because initView looks up the child views. bindUserData
     * needs the lateinit views that initView assigns.
     */
    init {
        inflate(context, R.layout.layout_team_pk_1v1_random_invite_status_card, this)
        initView()
        bindUserData()
    }

    private val linkStateListener: SimpleTeamLinkEventListener = object : SimpleTeamLinkEventListener() {

        override fun onLinkStateChanged(linkState: TeamLinkState) {
            // Events from any other link mode are ignored, and in K1V1 mode only MATCHING changes
            // the card.
            if (TeamLinkManager.linkMode != TeamLinkMode.K1V1) {
                return
            }
            if (linkState == TeamLinkState.MATCHING) {
                showMatching()
                return
            }
        }

        override fun onRandomMatchReset() {
            resetToIdle()
        }

        override fun onTeamLeaderInviteResult(inviteId: Long, inviteeNickname: String, isAccepted: Boolean) {
            if (!isAccepted) {
                // A rejected invite resumes the rotation, unless the rotation is already running.
                if (!countdownActive) {
                    startCountdown()
                }
            }
        }

        override fun onRandomUserMatched(linkUserInfo: MultiLinkUserInfo) {
            // The matched user's avatar replaces the rotating pair: A shows it, the loop stops and
            // B is hidden.
            loadAvatarUrl(ivOtherAAvatar, linkUserInfo.userInfo.avatar, false)
            stopCountdown()
            ivOtherBAvatar.visibility = View.GONE
        }

    }

    private val hideRunnable = Runnable {
        playMergeAnimation()
    }

    private fun initView() {
        tvTeamLinkTip = findViewById(R.id.tv_team_link_tip)
        ivSelfAvatar = findViewById(R.id.iv_self_avatar)
        ivOtherAAvatar = findViewById(R.id.iv_opponent_avatar)
        ivOtherBAvatar = findViewById(R.id.iv_opponent_b_avatar)
        btnBegin = findViewById(R.id.btn_begin)
        btnBegin.setOnClickListener { onBeginClick(it) }
        // Random placeholder avatars are only loaded when no link is in progress.
        if (TeamLinkManager.linkState == TeamLinkState.NONE) {
            initRandomAvatars()
        }
    }

    private fun bindUserData() {
        loadAvatarUrl(ivSelfAvatar, NLoginApi.getAvatarUrl(), true)
        // A pending member, if there is one, overrides the random avatar in A, because this call
        // runs after initView.
        setOtherTeamViewData(TeamLinkManager.inviteManager.getPendingMembers())
    }

    private fun initRandomAvatars() {
        shuffledAvatarArray[0] = randomAvatarList[0]
        shuffledAvatarArray[1] = randomAvatarList[1]
        loadAvatarRes(ivOtherAAvatar, shuffledAvatarArray[0], false)
        loadAvatarRes(ivOtherBAvatar, shuffledAvatarArray[1], false)
    }

    private fun stopCountdown() {
        countdownActive = false
        removeCallbacks(hideRunnable)
    }

    private fun setOtherTeamViewData(infoList: List<TeamSytaToMemberData>?) {
        // A null or empty list leaves A unchanged. Only the first member is shown, and the loop
        // breaks at the second.
        infoList?.let {
            for ((index, userInfo) in it.withIndex()) {
                if (index == 0) {
                    loadAvatarUrl(ivOtherAAvatar, userInfo.sAvatar, false)
                } else {
                    break
                }
            }
        }
    }

    private fun startCountdown() {
        // A hidden card never starts the rotation, and countdownActive stays false.
        if (!userVisible) {
            return
        }
        countdownActive = true
        // Removing the runnable first ensures that at most one delayed merge is ever pending.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 3000L)
        ivOtherBAvatar.visibility = View.VISIBLE
    }

    private fun onBeginClick(view: View) {
        val manager = TeamLinkManager
        // The button does nothing in any link state other than NONE or MATCHING.
        if (manager.linkState != TeamLinkState.NONE && manager.linkState != TeamLinkState.MATCHING) {
            return
        }
        if (matching) {
            cancelMatching()
        } else {
            manager.startRandomSytaTo(true)
        }
    }

    private fun shuffleAvatars() {
        var newAvatar: Int? = null
        // Drawing repeats until the pick differs from both shown drawables. With eight drawables,
        // six are valid. For example, if the pair is [3, 5], a draw of 5 is rejected and a draw of
        // 7 is accepted.
        while (newAvatar == null || newAvatar == shuffledAvatarArray[0] || newAvatar == shuffledAvatarArray[1]) {
            newAvatar = randomAvatarList[Random.nextInt(randomAvatarList.size)]
        }
        // B moves into A and the new pick fills B, so [3, 5] with pick 7 becomes [5, 7].
        shuffledAvatarArray[0] = shuffledAvatarArray[1]
        shuffledAvatarArray[1] = newAvatar
        loadAvatarRes(ivOtherAAvatar, shuffledAvatarArray[0], false)
        loadAvatarRes(ivOtherBAvatar, shuffledAvatarArray[1], false)
    }

    private fun playMergeAnimation() {
        val startY = ivOtherBAvatar.x
        val endY = ivOtherAAvatar.x
        // This offset makes A start centred on B. For example, with B.x = 200, A.x = 100, A's
        // width 60 and B's width 40, the offset is 100 − (20 / 2) = 90. The width difference is
        // divided as an integer.
        val translationX = (startY - endY) - (ivOtherAAvatar.width - ivOtherBAvatar.width) / 2

        // A starts at B's size relative to its own, for example 40 / 60 ≈ 0.67, and grows to 1.
        val scaleFrom = ivOtherBAvatar.width.toFloat() / ZeroEx.notZero(ivOtherAAvatar.width.toFloat(), 1f)
        val scaleX = ObjectAnimator.ofFloat(ivOtherAAvatar, "scaleX", scaleFrom, 1f)
        val scaleY = ObjectAnimator.ofFloat(ivOtherAAvatar, "scaleY", scaleFrom, 1f)
        val alpha = ObjectAnimator.ofFloat(ivOtherAAvatar, "alpha", 0.4f, 1f)
        val translation = ObjectAnimator.ofFloat(ivOtherAAvatar, "translationX", translationX, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translation, scaleX, scaleY, alpha)
        animatorSet.duration = 200
        animatorSet.addListener(object : Animator.AnimatorListener {
            // The swap happens as the animation starts, so A already shows B's old image while it
            // slides from B's spot into its own.
            override fun onAnimationStart(animation: Animator) {
                shuffleAvatars()
                ivOtherBAvatar.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                // When the animation ends, the next 3 s cycle is scheduled only if nothing stopped
                // the loop meanwhile.
                if (countdownActive) {
                    startCountdown()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    private fun showMatching() {
        btnBegin.text = ResourceUtils.getString(context, R.string.join_single_pk_12328)
        btnBegin.setBackgroundResource(R.drawable.bg_pk_matching)
        btnBegin.setTextColor(ResourceUtils.getColor(R.color.FF262626))
        matching = true
        if (!countdownActive) {
            startCountdown()
        }
    }

    private fun resetToIdle() {
        matching = false
        btnBegin.text = ResourceUtils.getString(context, R.string.startDating)
        btnBegin.setBackgroundResource(R.drawable.bg_team_pk_end_linking)
        btnBegin.setTextColor(ResourceUtils.getColor(R.color.white))
        if (!this.countdownActive) {
            startCountdown()
        }
    }

    fun cancelMatching() {
        stopCountdown()
        // The rotation always stops here, but the server-side match is ended only if matching was
        // started.
        if (matching) {
            TeamLinkManager.endRandomSytaTo()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is attached only while the view is in a window.
        TeamLinkManager.addEventListener(linkStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        TeamLinkManager.removeEventListener(linkStateListener)
    }

    fun setNoticeTip(tip: String) {
        tvTeamLinkTip.text = tip
    }

    fun setUserVisible(visible: Boolean) {
        userVisible = visible
        if (visible) {
            if (!this.countdownActive) {
                startCountdown()
            }
        } else {
            // Hiding the card also cancels any matching that is in progress.
            cancelMatching()
        }
    }

    fun loadAvatarRes(ivAvatar: ImageView, res: Int, isSelf: Boolean) {
        // The user's own avatar and other users' avatars use different placeholder drawables.
        val placeHolder = if (isSelf) R.drawable.ic_user_avatar_default_home else R.drawable.ic_user_avatar_live
        ImageLoadManager.getInstance().with(context).placeHolder(placeHolder).asCircle().res(res).into(ivAvatar)
    }

    fun loadAvatarUrl(ivAvatar: ImageView, url: String, isSelf: Boolean) {
        val placeHolder = if (isSelf) R.drawable.ic_user_avatar_default_home else R.drawable.ic_user_avatar_live
        if (!TextUtils.isEmpty(url)){
            ImageLoadManager.getInstance().with(context).placeHolder(placeHolder).asCircle().url(url).into(ivAvatar)
        }else{
            // With an empty URL, the placeholder drawable itself is loaded as the avatar.
            ImageLoadManager.getInstance().with(context).placeHolder(placeHolder).asCircle().res(placeHolder).into(ivAvatar)
        }
    }

}
