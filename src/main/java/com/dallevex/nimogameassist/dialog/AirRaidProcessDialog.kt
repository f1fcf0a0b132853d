/*
 * Shows a bottom, full-width dialog that counts down an AirRaidInfo, redrawing a title and a
 * circular progress each second, and reports it to onStart when time runs out. refreshInfo binds
 * the buttons, texts and progress for one info and creates a new CountDownTimer. When that timer
 * finishes, it either switches to pendingInfo, which callers may set while a countdown runs, or
 * marks the info handled, calls onStart and dismisses. remainingMillis is shared between the timer
 * and the title and progress drawing. Once a pending info has taken over, currentInfo replaces the
 * dialog data in the button callbacks.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.multi_sytato.widget.CircleProgressView
import com.dallevex.nimogameassist.utils.GlideImageUtils

/**
 * 进行中弹窗
 *
 */
class AirRaidProcessDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<AirRaidProcessDialog.AirRaidInfo>,
    val listener: OnAirRaidProcessListener?
) :
    BaseDialog<AirRaidProcessDialog.AirRaidInfo>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {
    private var countDownTimer: CountDownTimer? = null
    var remainingMillis = 0
    var pendingInfo: AirRaidInfo? = null
    var currentInfo: AirRaidInfo? = null

    private fun buildTitle(status: Int): CharSequence {
        // Integer division truncates, so 14500 ms shows as "14s".
        val remainingSeconds = remainingMillis / 1000
        val timeText = "${remainingSeconds}s"
        // 加载对应模板
        val base = when (status) {
            2 -> {
                ResourceUtil.getString(App.get(), 2131823451)
            }

            3 -> {
                ResourceUtil.getString(App.get(), 2131823434)
            }

            else -> {
                ResourceUtil.getString(App.get(), 2131823452)
            }
        }
        // 格式化
        val text = String.format(base, timeText)

        // 找数字范围
        var start = -1
        var end = -1

        // The colored range runs from the first digit to just past the last digit anywhere in the
        // text, so digits in the template itself also widen it; for the text "in 15s" this gives
        // start 3 and end 5.
        text.forEachIndexed { index, c ->
            if (c.isDigit()) {
                if (start == -1) start = index
                end = index + 1
            }
        }

        if (start == -1) return text

        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ResourceUtil.getColor(
                    App.get(),
                    com.dallevex.nimo.base.R.color.color_ffc000
                )
            ),
            start,
            if (end == text.length) end - 1 else end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun onCreate2() {
        super.onCreate2()
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
        setContentView(2131493095)
        contentView.findViewById<TextView>(R.id.btn_start).setOnClickListener { onStartClick(it) }
        contentView.findViewById<TextView>(R.id.btn_back).setOnClickListener { onBackClick(it) }
        // A null getData2() dismisses the dialog at once inside refreshInfo.
        refreshInfo(getData2())
    }

    private fun onBackClick(v: View) {
        listener?.run {
            // currentInfo is only set after a pending info has taken over, so before that the
            // dialog's own data is passed.
            onCancel(currentInfo ?: getData2())
        }
        this.dismiss()
    }

    private fun onStartClick(v: View) {
        listener?.run {
            onStart(currentInfo ?: getData2())
        }
        this.dismiss()
    }

    private fun refreshInfo(info: AirRaidInfo?) {
        if (info == null) {
            dismiss()
            return
        }

        // bindButtons resets the start button before applying the status, so a later info with
        // status 2 greys it out and one with another status makes it usable again.
        bindButtons(info.status, info.countdown)
        remainingMillis = info.countdown

        contentView.findViewById<TextView>(R.id.tv_air_raid_message).text = info.userName
        GlideImageUtils.loadIfNotEmpty(info.avatarUrl, contentView.findViewById<ImageView>(R.id.iv_avatar))
        bindProgress(info)
        // 重置倒计时
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = object : CountDownTimer(info.countdown.toLong(), 1000) {
            private var firstTick = true

            override fun onTick(millisUntilFinished: Long) {
                // The first tick arrives at start, before any time has passed.
                if (firstTick) {
                    firstTick = false
                    return
                }
                // Each later tick takes a full second off remainingMillis and redraws the title
                // and progress; the fraction is remainingMillis over the info's countdown, so 3000
                // of 5000 gives 0.6.
                remainingMillis -= 1000
                bindProgress(info)
            }

            override fun onFinish() {
                // 有待展示的信息时切换过去继续倒计时
                if (pendingInfo != null) {
                    currentInfo = pendingInfo
                    pendingInfo = null
                    refreshInfo(currentInfo)
                    return
                }

                // handled is set only on this automatic path, not when the user presses start or
                // back.
                info.handled = true
                listener?.onStart(info)
                this@AirRaidProcessDialog.dismiss()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Reads remainingMillis rather than the info's countdown, which is why refreshInfo assigns
     * remainingMillis before calling it.
     */
    fun bindProgress(data: AirRaidInfo) {
        contentView.findViewById<TextView>(R.id.tv_title).text = buildTitle(data.status)
        contentView.findViewById<CircleProgressView>(R.id.pb_air_raid_time).setProgress(
            remainingMillis.toFloat() / data.countdown
        )
    }

    private fun bindButtons(status: Int, countdown: Int) {
        contentView.findViewById<TextView>(R.id.btn_start).text =
            ResourceUtil.getString(App.get(), 2131823435)
        contentView.findViewById<TextView>(R.id.btn_start).alpha = 1.0f
        contentView.findViewById<TextView>(R.id.btn_start).isEnabled = true

        // Statuses other than 1, 2 and 3 keep the default button and leave tv_desc with its
        // previous text.
        when (status) {
            1 -> {
                contentView.findViewById<TextView>(R.id.btn_start).text =
                    ResourceUtil.getString(App.get(), 2131823449)
                contentView.findViewById<TextView>(R.id.tv_desc).text =
                    ResourceUtil.getString(App.get(), 2131823456)
            }

            2 -> {
                // 置灰
                contentView.findViewById<TextView>(R.id.btn_start).alpha = 0.6f
                contentView.findViewById<TextView>(R.id.btn_start).isEnabled = false
                contentView.findViewById<TextView>(R.id.tv_desc).text =
                    ResourceUtil.getString(App.get(), 2131823443)
            }


            3 -> {
                var text = ResourceUtil.getString(App.get(), 2131823439)
                // Shows the full countdown, not the time remaining, in whole seconds; for 5000 ms
                // the template gets "5s".
                contentView.findViewById<TextView>(R.id.tv_desc).text = String.format(text, "${countdown/1000}s")
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops any further ticks or onFinish calls once the dialog closes through
        // a button or the timer.
        countDownTimer?.cancel()
    }

    interface OnAirRaidProcessListener {
        fun onStart(info: AirRaidInfo)
        fun onCancel(info: AirRaidInfo)
    }

    /**
     * The countdown field, in milliseconds, sets both the timer length and the denominator of the
     * progress fraction.
     */
    class AirRaidInfo(
        val status: Int,
        val message: String,
        val timestamp: Long,
        val userName: String,
        val avatarUrl: String,
        val countdown: Int,     // ms
        var handled: Boolean = false
    ) {
        companion object
    }
}
