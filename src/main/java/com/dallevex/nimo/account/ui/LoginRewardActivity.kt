/*
 * Shows a reward popup after login. It reads the bonus count and origin from the launch extras,
 * builds a message with a coin icon and a colored amount, and plays an animation. The popup closes
 * when the animation ends or the close icon is tapped. On closing, it posts an event over the
 * event bus when the origin extra is "home_anchor_live".
 */
package com.dallevex.nimo.account.ui

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseActivityKt
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.event.LoginToStreamEvent
import com.dallevex.nimo.utils.ResourceUtils

class LoginRewardActivity : BaseActivityKt() {
    /**
     * Coin count from the "bonusCount" extra; it stays 0 when extras are absent.
     */
    private var rewardAmount = 0
    /**
     * Origin from the "from" extra; only "home_anchor_live" changes behavior, in finish.
     */
    private var loginFrom = ""
    private lateinit var anim: NiMoAnimationView
    private lateinit var ivClose: ImageView
    private lateinit var tvText: TextView

    /**
     * Left empty, so any request to change this activity's orientation is ignored.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {

    }

    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        extras?.let {
            rewardAmount = it.getInt("bonusCount", 0)
            loginFrom = it.getString("from", "")
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_login_reward
    }

    /**
     * Both the close tap and the animation end route here. LoginToStreamEvent is posted after
     * super.finish, only for the "home_anchor_live" origin.
     */
    override fun finish() {
        super.finish()
        if ("home_anchor_live" == loginFrom) {
            EventBusManager.post(LoginToStreamEvent())
        }
    }


    override fun initViewsAndEvents() {

        anim = findViewById(R.id.anim_reward)
        ivClose = findViewById(R.id.iv_close)
        tvText = findViewById(R.id.tv_reward_text)

        ivClose.setOnClickListener { finish() }

        val amount = rewardAmount.toString()
        // The literal "unit" is passed as a format argument so it can be located below and covered
        // by the coin icon.
        val content = ResourceUtils.getString(R.string.receive_coin_success, "unit", amount)
        val builder = SpannableStringBuilder(content)
        // The ImageSpan covers the four characters of "unit", so the icon is drawn in place of
        // that placeholder.
        val unitIndex = builder.indexOf("unit")
        val iconBuilder = ImageSpan(this@LoginRewardActivity, R.drawable.ic_account_unit_coin)
        builder.setSpan(iconBuilder, unitIndex, unitIndex + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Colors the first occurrence of the amount text; for a bonus of 50 the span runs from
        // colorIndex to colorIndex + 2.
        val colorIndex = builder.indexOf(amount)
        val colorBuilder = ForegroundColorSpan(Color.parseColor("#FFFFD700"))
        builder.setSpan(colorBuilder, colorIndex, colorIndex + amount.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvText.text = builder
        // Only the end callback acts: once the animation finishes, the popup closes itself.
        anim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        anim.playAnimation()
        // The popup display is reported once each time initViewsAndEvents runs.
        DataReportManager.getInstance().reportEvent("show/newuser_login_coin_popup", null)
    }

    override fun getOverridePendingTransitionMode(): Int {
        return 5
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

}
