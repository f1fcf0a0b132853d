/*
 * Shows a gift panel's user-level progress: experience already earned within the current level,
 * the experience a gift send would add, and the level's full span, plus a noble badge row. Init
 * inflates the layout, finds the child views, applies night-mode colors and wires clicks to
 * funcListener and royalListener. setData turns UserLevelPageInfo and the gift's cost into text
 * and two progress values. updateRoyalLevel keeps a noble response only for the logged-in user,
 * and both entry points refresh the badge from that stored response.
 */
package com.dallevex.nimo.gift.view

import kotlin.math.roundToInt
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.GiftItem
import com.calnorel.wup.noble.GetNobleInfoRsp
import com.calnorel.wup.noble.NobleConfig
import com.calnorel.wup.userlevelservant.UserLevelPageInfo
import huya.com.image.manager.ImageLoadManager
import nightshift.NightShiftViewInflater

@SuppressLint("SetTextI18n")
class UserLevelProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Keys into info.mTaskInfo that pick the per-currency limit and experience-rate entry used by
     * setData.
     */
    companion object {
        const val KEY_COIN = "COIN"
        const val KEY_DIAMOND = "DIAMOND"
        const val KEY_GOLD_BEAN = "GOLDBEAN"
    }

    private var tvUserLevelTitle: TextView? = null
    private var userLevelView: NiMoUserLevelView? = null
    private var progressBar: TextRoundCornerProgressBar? = null
    private var tvUserLevel: TextView? = null // 用户当前等级经验值
    private var tvGiftUserLevel: TextView? = null //礼物的经验值
    private var tvGiftTotal: TextView? = null // 当前等级需要的总经验值
    private var ivMore: FrameLayout? = null

    private var royalLayout: ViewGroup? = null
    private var royalIcon: ImageView? = null
    private var royalText: TextView? = null

    private var ivUserLevelMore: ImageView? = null
    private var tvSplash: TextView? = null
    private var royalLevelRsp: GetNobleInfoRsp? = null
    init {
        inflate(context, R.layout.living_room_user_level_progress, this)
        tvUserLevelTitle = findViewById(R.id.tv_user_level_title)
        userLevelView = findViewById(R.id.fbv_fans)
        progressBar = findViewById(R.id.pb_fans)
        tvUserLevel = findViewById(R.id.tv_user_level_pb)
        tvGiftUserLevel = findViewById(R.id.tv_user_level_gift_pb)
        tvGiftTotal = findViewById(R.id.tv_user_level_total_pb)
        ivMore = findViewById(R.id.flt_aer)
        royalLayout =findViewById(R.id.royal_layout)
        royalIcon =findViewById(R.id.royal_tips_icon)
        royalText =findViewById(R.id.royal_tips_text)
        ivUserLevelMore = findViewById(R.id.iv_user_level_more)
        tvSplash = findViewById(R.id.tv_splash)
        findViewById<View>(R.id.llt_pb_text_root)?.apply {
            CommonUtil.setLayoutDirection(this, true)
        }

        // The lambda reads funcListener at click time, so a listener set later through setListener
        // still takes effect.
        ivMore?.setOnClickListener { funcListener?.invoke() }
        //夜间模式修改字体颜色
        if (NightShiftViewInflater.getInstance().isNightModeOn()) {
            tvUserLevelTitle?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            tvUserLevel?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            tvGiftTotal?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            tvSplash?.setTextColor(ContextCompat.getColor(context, R.color.white_transparency_95_percent))
            progressBar?.setProgressBackgroundColor(ContextCompat.getColor(context, R.color.color_0a090b))
        }
        tvUserLevelTitle?.text = ResourceUtils.getString(R.string.user_grade_levelup) + ":"
        // Passes the stored response's noble level, or 0 when no response or noble info is stored.
        royalLayout?.setOnClickListener{
            royalListener?.invoke(royalLevelRsp?.tNobleInfo?.iNobleLevel?:0)
        }
    }



    var funcListener: Function0<Unit>? = null

    private var royalListener: Function1<Int,Unit>? = null

    /**
     * Falls back to the default badge when the response is null, the level is 0 or no config
     * matches; a response without tNobleInfo returns and leaves the badge as it was.
     */
    private fun curRoyalView(royalLevelRsp: GetNobleInfoRsp?) {
        if(royalLevelRsp == null) {
            defaultRoyalView()
            return
        }

        val tUserNoble = royalLevelRsp.tNobleInfo?: return
        val level = tUserNoble.iNobleLevel
        if(level == 0) {
            defaultRoyalView()
            return
        }

        val nobleConfig = getRoyalConfigByLevel(level,royalLevelRsp.vAllConfig)
        if(nobleConfig == null) {
            defaultRoyalView()
            return
        }

        // Setting the name and loading the icon is wrapped so any thrown error is printed and the
        // default badge is shown instead.
        kotlin.runCatching {
            with(nobleConfig) {
                royalText?.text = sName
                ImageLoadManager.getInstance()
                    .with(context)
                    .url(sIcon)
                    .into(royalIcon)
            }
        }.onFailure {
            it.printStackTrace()
            defaultRoyalView()
        }
    }

    private fun defaultRoyalView() {
        val defaultDrawable = ResourceUtils.getDrawable(R.drawable.icon_royal_noble)
        // Clears the loaded image so the default drawable, set as background, is not hidden under
        // a previous noble icon.
        royalIcon?.setImageDrawable(null)
        royalIcon?.background = defaultDrawable
        royalText?.text =context.resources.getString(R.string.royal_title)
    }

    /**
     * Linear scan that returns the first non-null config whose iLevel equals level, or null when
     * the list is null or nothing matches.
     */
    private fun getRoyalConfigByLevel(level: Int,config: ArrayList<NobleConfig?>?): NobleConfig? {
        if(config == null) return null
        config.forEach {
            if(it != null && it.iLevel == level) return it
        }
        return null
    }

    private fun updateRoyalView() {
        // Does nothing while any badge view is missing from the inflated layout.
        if(royalLayout == null || royalIcon == null || royalText == null) return
        if(royalLevelRsp != null)
            curRoyalView(royalLevelRsp)
        else
            defaultRoyalView()
    }

    @SuppressLint("SetTextI18n")
    fun setData(info: UserLevelPageInfo?, giftItem: GiftItem, actualCount: Int) {
        updateRoyalView()
        if (info != null) {
            userLevelView?.showLevel(info.iLevel)
            // Experience earned inside the current level; with lExp 1500 and lExpLowerLimit 1000
            // this is 500.
            var maxInt = info.lExp - info.lExpLowerLimit
            tvUserLevel?.text = (maxInt).toString()

            // Experience span of the level; with lNextLevelExpLimit 2000 and lower limit 1000 this
            // is 1000.
            var limitCount = info.lNextLevelExpLimit - info.lExpLowerLimit
            // Only a non-null info makes the view visible; null info leaves every child as it was.
            setVisibility(View.VISIBLE)
            var enough = false
            var grade = 0.0
            // The first positive cost wins, checked as diamond, coin, then gold bean. enough is
            // true when the task is limited (iNotLimit != 1) and the remaining quota lLimitNum -
            // lGetNum is below the amount sent; grade is dUserExpRate times that amount. Coin
            // gifts use actualCount alone rather than count times cost.
            if (giftItem.iCostDiamond > 0) {
                enough = info.mTaskInfo?.get(KEY_DIAMOND)?.run {
                    iNotLimit != 1 && lLimitNum - lGetNum < actualCount * giftItem.iCostDiamond
                } ?: false
                // grade stays 0.0 when the task map or the currency entry is missing.
                grade = if (info.mTaskInfo != null)
                    info.mTaskInfo?.get(KEY_DIAMOND)?.dUserExpRate?.times(actualCount * giftItem.iCostDiamond)
                        ?: 0.0 else 0.0
            } else if (giftItem.iCostCoin > 0) {
                enough = info.mTaskInfo?.get(KEY_COIN)?.run {
                    iNotLimit != 1 && lLimitNum - lGetNum < actualCount
                } ?: false
                grade = if (info.mTaskInfo != null)
                    info.mTaskInfo?.get(KEY_COIN)?.dUserExpRate?.times(actualCount)
                        ?: 0.0 else 0.0
            } else if (giftItem.iCostBean > 0) {
                enough = info.mTaskInfo?.get(KEY_GOLD_BEAN)?.run {
                    iNotLimit != 1 && lLimitNum - lGetNum < actualCount * giftItem.iCostBean
                } ?: false
                grade = if (info.mTaskInfo != null)
                    info.mTaskInfo?.get(KEY_GOLD_BEAN)?.dUserExpRate?.times(actualCount * giftItem.iCostBean)
                        ?: 0.0 else 0.0
            }
            if (tvGiftUserLevel != null) {
                // A reached daily limit replaces the number with the daily-limit text; otherwise
                // grade is rounded, so 200.4 shows "+200".
                tvGiftUserLevel?.text =
                    if (enough) "+" + ResourceUtils.getString(R.string.user_grade_dailylimit) else "+" + grade.roundToInt()
            }
            // Percent reached after sending: with maxInt 500, rounded grade 200 and limitCount
            // 1000 this gives 70, while progress below gives 50; a span of 0 or less yields 0 for
            // both.
            val waveProgress =
                if (limitCount > 0) (maxInt + grade.roundToInt()) * 100f / limitCount.toFloat() else 0f//波峰
            val progress = if (limitCount > 0) maxInt * 100f / limitCount.toFloat() else 0f
            tvGiftTotal?.setText(limitCount.toString())
            progressBar?.setProgress(progress)
            // Secondary progress is floored at 1 so a sliver of the gift band stays visible even
            // at 0.
            progressBar?.setSecondaryProgress(if (waveProgress > 1.0f) waveProgress else 1.0f)
        }
    }

    fun setListener(listener: Function0<Unit>?) {
        funcListener = listener
    }

    fun setRoyalListener(royalListener: Function1<Int, Unit>?) {
        this.royalListener = royalListener
    }

    /**
     * The response is kept only when its uid equals the logged-in user's id; otherwise null is
     * stored and the badge goes back to default.
     */
    fun updateRoyalLevel(rsp: GetNobleInfoRsp?) {
        val defaultReqUid = (rsp?.tNobleInfo?.lUid == UserMgr.getInstance().userUdbId)
        royalLevelRsp = if(defaultReqUid) rsp else null
        updateRoyalView()
    }
}
