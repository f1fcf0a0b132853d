/*
 * Custom ConstraintLayout card that inflates its panel layout and builds a "send" button label
 * ending in an inline icon. It forwards taps on the card, the button and the rank text to an
 * optional ClickListener. setBirthdayInfo then fills the card from a
 * BirthdayActivityPanelInfoData: background by type, level icon or round-task views by taskLevel,
 * rank text, value text and progress fill.
 */
package com.dallevex.nimo.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.commons.views.widget.BirthdayProgressView
import com.dallevex.nimo.commons.views.widget.CenterAlignImageSpan
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.birthdayactivityv2.BirthdayActivityPanelInfoData
import mathutil.FloatRounder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 描述: 生日活动面板卡片
 */
class ActionCardBirthday @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    interface ClickListener {
        fun onSendBtnClick()
        fun onPanelClick()
        fun onRankClick()
    }


    var clickListener: ClickListener? = null

    var tvBtn: TextView
    var ivLevel: ImageView
    var ivLevelCircle: ImageView
    var ivCircle: ImageView
    var tvRank: TextView
    var tvProgress: TextView
    var viewProgress: BirthdayProgressView

    /**
     * Fill and track colors handed to the progress bar on each setBirthdayInfo call, so a change
     * shows from the next call on.
     */
    var color = Color.parseColor("#FFFF75C5")
    var bgColor = Color.parseColor("#FF3E074E")

    init {
        LayoutInflater.from(context).inflate(R.layout.living_room_action_card_birthday, this, true)
        tvBtn = findViewById(R.id.tv_join)
        ivLevel = findViewById(R.id.iv_task_level)
        ivLevelCircle = findViewById(R.id.iv_task_level_circle)
        ivCircle = findViewById(R.id.iv_circle)
        tvRank = findViewById(R.id.tv_rank)
        tvProgress = findViewById(R.id.tv_progress)
        viewProgress = findViewById(R.id.view_progress)

        //设置文案
        val sb = SpannableStringBuilder(ResourceUtils.getString(R.string.send) + " -")
        //插图
        val imageSpan = CenterAlignImageSpan(ResourceUtils.getDrawable(R.drawable.ic_birthday_btn_end).apply {
            setBounds(0, 0, DensityUtil.dip2px(context, 12f), DensityUtil.dip2px(context, 12f))
        })
        // The label ends in " -", and the span covers only that last character, so the hyphen is
        // drawn as the 12dp icon instead of text.
        sb.setSpan(imageSpan, sb.length - 1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvBtn.text = sb

        // Default background, the same one type 1 uses, until setBirthdayInfo runs.
        setBackgroundResource(R.drawable.bg_action_card_birthday)
        //事件
        setOnClickListener { clickListener?.onPanelClick() }
        tvBtn.setOnClickListener { clickListener?.onSendBtnClick() }
        tvRank.setOnClickListener { clickListener?.onRankClick() }
    }

    /**
     * Keeps at most one decimal, truncating toward zero with English separators. For example, 2.79
     * becomes "2.7".
     */
    private val decimalFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat)
        .apply {
            roundingMode = RoundingMode.DOWN
            applyPattern("#.#")
        }

    /**
     * Round tasks show the circle icon, the circle and the rank, and hide the plain level icon.
     * Other tasks show only the level icon.
     */
    private fun showCircleTask(isCircleTask: Boolean) {
        ivLevelCircle.visibility = if (isCircleTask) View.VISIBLE else View.GONE
        ivCircle.visibility = if (isCircleTask) View.VISIBLE else View.GONE
        tvRank.visibility = if (isCircleTask) View.VISIBLE else View.GONE
        ivLevel.visibility = if (isCircleTask) View.GONE else View.VISIBLE
    }

    fun setBirthdayInfo(info: BirthdayActivityPanelInfoData) {
        //背景
        if (info.type == 1) {
            setBackgroundResource(R.drawable.bg_action_card_birthday)
        } else {
            // Any type other than 1, including 0, gets the anniversary background.
            setBackgroundResource(R.drawable.bg_action_card_anniversary)
        }

        //是否显示轮次任务
        showCircleTask(info.taskLevel > 5)

        //等级
        when (info.taskLevel) {
            // For taskLevel 7, for example, the round-task views and rank show. ivLevel still gets
            // the level 5 image for any value outside 1 to 4, including 0 or negatives, though it
            // stays hidden above 5.
            1 -> ivLevel.setImageResource(R.drawable.ic_birthday_level_1)
            2 -> ivLevel.setImageResource(R.drawable.ic_birthday_level_2)
            3 -> ivLevel.setImageResource(R.drawable.ic_birthday_level_3)
            4 -> ivLevel.setImageResource(R.drawable.ic_birthday_level_4)
            else -> ivLevel.setImageResource(R.drawable.ic_birthday_level_5)
        }
        //排名
        tvRank.text = "NO." + info.rank
        //进度文案
        tvProgress.text = FloatRounder.format(info.curTaskValue) + "/" + FloatRounder.format(info.targetTaskValue)
        //进度
        if (info.targetTaskValue != 0.0) {
            // The ratio is cur/target, so 30 of 120 gives 0.25. A zero target skips the update,
            // leaving the bar's previous fill rather than passing Infinity or NaN.
            viewProgress.updateProgress((info.curTaskValue / info.targetTaskValue).toFloat(), color, bgColor)
        }
    }

}
