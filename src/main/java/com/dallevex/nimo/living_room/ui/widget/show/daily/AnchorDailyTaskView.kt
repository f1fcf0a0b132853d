/*
 * Shows an anchor daily task: a level icon chosen by task id, one progress bar averaging all
 * conditions, and a label with icon that cycles through the conditions. updateTaskInfo stores the
 * task and runs refreshUI, which sizes the label and calls showCondition. With two or more
 * conditions, showCondition posts showNextConditionRunnable every 4000 ms. Each run advances
 * conditionIndex and plays an 800 ms slide that swaps the label halfway. The cycle pauses on
 * detach and resumes on attach while autoNextRunning is set.
 */
package com.dallevex.nimo.living_room.ui.widget.show.daily

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.starlevelbase.TaskDetail
import com.calnorel.wup.starlevelbase.TaskElement

import huya.com.image.manager.ImageLoadManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

/**
 * desc:主播日常任务
 */
class AnchorDailyTaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var ivLevelIcon: ImageView
    private var ivTaskConditionIcon: ImageView
    private var progressView: TaskProgressView
    private var tvTaskCondition: TextView

    /**
     * True while the condition cycle is scheduled; it stops showCondition from restarting the
     * cycle and lets onAttachedToWindow resume it.
     */
    var autoNextRunning: Boolean = false
    private var taskDetail: TaskDetail? = null
    /**
     * Counts up with every swap and is never reset; the element shown is conditionIndex modulo the
     * element count.
     */
    private var conditionIndex: Int = 0

    /**
     * Runs from -1 to 1: negative values slide the old content out, non-negative values slide the
     * new content in.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(-1f, 1f)

    private val showNextConditionRunnable: Runnable by lazy {
        Runnable {
            animNextConditionProgress()
        }
    }

    private val decimalFormat: DecimalFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat)

    init {
        LayoutInflater.from(context).inflate(R.layout.daily_task_layout,
                                    this, true)

        ivLevelIcon = findViewById(R.id.iv_level_icon)
        ivTaskConditionIcon = findViewById(R.id.iv_task_condition_icon)
        progressView = findViewById(R.id.task_progress_view)
        tvTaskCondition = findViewById(R.id.tv_condition)

        // With pattern "#.#" and rounding DOWN, one decimal is kept and the rest is cut off, e.g.
        // 2.56 prints as "2.5" and 3.0 as "3".
        decimalFormat.roundingMode = RoundingMode.DOWN
        decimalFormat.applyPattern("#.#")
    }


    private fun animNextConditionProgress() {
        val size = taskDetail?.vTaskElem?.size ?: 0
        //条件为1时，不轮播
        if (size <= 1) {
            // Clearing the flag lets a later showCondition start the cycle again if more
            // conditions arrive.
            autoNextRunning = false
            return
        }
        conditionIndex++
        val element = taskDetail!!.vTaskElem!![conditionIndex % size]
        var needUpdateData = true
        // Listeners are removed before cancel, so cancelling an unfinished slide does not run the
        // previous element's cancel handler.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        animator.addUpdateListener(AnimatorUpdateListener {
            val value = animator.animatedValue as Float
            // Example with height 40: value -0.5 gives moveY -0.5, so the content sits 20 px above
            // its place. Value 0.25 gives moveY 0.75, so the new content sits 30 px below and is
            // rising.
            if (value < 0) {
                val moveY = -(value + 1)
                ivTaskConditionIcon.translationY = moveY * height
                tvTaskCondition.translationY = moveY * height
            } else if (value >= 0) {
                val moveY = -(value - 1)
                ivTaskConditionIcon.translationY = moveY * height
                tvTaskCondition.translationY = moveY * height
                // The element is swapped once, on the first frame at or past 0, when the content
                // is a full height below its place; the old bitmap is cleared first.
                if (needUpdateData) {
                    ivTaskConditionIcon.setImageBitmap(null)
                    updateElementInfo(element)
                    needUpdateData = false
                }
            }
        })

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                ivTaskConditionIcon.translationY = 0f
                tvTaskCondition.translationY = 0f
            }

            // A cancelled slide still ends on the new element, since the update listener may not
            // have reached the swap.
            override fun onAnimationCancel(animation: Animator) {
                ivTaskConditionIcon.translationY = 0f
                tvTaskCondition.translationY = 0f
                updateElementInfo(element)

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

        animator.duration = 800
        animator.start()
        // Each run schedules the next one, which keeps the cycle going until the element count
        // drops to 1 or the view detaches.
        removeCallbacks(showNextConditionRunnable)
        postDelayed(showNextConditionRunnable, 4000)
    }

    private fun formatNum(num: Long): String {
        return when {
            // Values below 1000 print as-is. From 1000 the value is divided by 1000, 1000000 or
            // 1000000000 and cut to one decimal, e.g. 1999 gives "1.9k".
            num.toFloat() >= 1000000000 -> {
                val size: Float = num.toFloat() / 1000000000f
                // The float goes through its string form, so the decimal printed is the one the
                // float shows. Example: 1900 gives 1.9f, whose direct widening to double is
                // 1.8999999761581421 and would be cut to "1.8".
                val b = BigDecimal(size.toString())
                decimalFormat.format(b.toDouble()) + "b"
            }
            num.toFloat() >= 1000000 -> {
                val size: Float = num.toFloat() / 1000000f
                val b = BigDecimal(size.toString())
                decimalFormat.format(b.toDouble()) + "m"
            }
            num.toFloat() >= 1000 -> {
                val size: Float = num.toFloat() / 1000f
                val b = BigDecimal(size.toString())
                decimalFormat.format(b.toDouble()) + "k"
            }
            else -> {
                num.toString()
            }
        }
    }

    var visibilityCallback: ((Int) -> Unit)? = null

    /**
     * Reports a visibility change to whoever set the callback; FlipperHelper uses it to add or
     * remove this view in the flipper.
     */
    fun setVisibilityFromContainer(visibility:Int){
        visibilityCallback?.invoke(visibility)
    }

    private fun getColorByTaskLevel(level: Int): Int {
        // Levels other than 1 to 4, including 0 and negatives, fall back to level 5;
        // getResIdByTaskLevel does the same.
        return when (level) {
            1 -> ResourceUtils.getColor(R.color.color_daily_task_level1)
            2 -> ResourceUtils.getColor(R.color.color_daily_task_level2)
            3 -> ResourceUtils.getColor(R.color.color_daily_task_level3)
            4 -> ResourceUtils.getColor(R.color.color_daily_task_level4)
            else -> ResourceUtils.getColor(R.color.color_daily_task_level5)
        }
    }

    private fun getResIdByTaskLevel(level: Int): Int {
        return when (level) {
            1 -> R.drawable.daily_task_level1
            2 -> R.drawable.daily_task_level2
            3 -> R.drawable.daily_task_level3
            4 -> R.drawable.daily_task_level4
            else -> R.drawable.daily_task_level5
        }
    }


    /**
     * 刷新UI
     */
    private fun refreshUI() {
        val task = taskDetail
        if(task != null){
            // The task id is used as the level for both the icon and the bar color.
            ivLevelIcon.setImageResource(getResIdByTaskLevel(task.iTaskId))
        }

        taskDetail?.vTaskElem?.let {
            if (it.size > 0) {
                //显示进度
                var progress = 0f
                // The label width starts at the dp28 dimension and grows to the widest
                // current/condition text over all elements, so it stays the same width as the
                // cycle moves.
                var maxLength = ResourceUtils.getDimen(context, R.dimen.dp28).toFloat()
                // Each element adds its current/condition ratio capped at 1, and the sum is
                // averaged: 50/100 and 300/200 give (0.5 + 1) / 2 = 0.75.
                it.forEach { elem ->
                    progress += min((elem.lCurrent.toFloat() / elem.lCondition.toFloat()), 1f)
                    //取条件进度最长的值作为条件进度区的宽度
                    maxLength = max(tvTaskCondition.paint.measureText("${formatNum(elem.lCurrent)}/${formatNum(elem.lCondition)}"), maxLength)
                }
                progress /= it.size
                tvTaskCondition.layoutParams.width = maxLength.toInt()
                tvTaskCondition.requestLayout()
                progressView.updateProgress(progress, getColorByTaskLevel(taskDetail!!.iTaskId))
                showCondition()
            }
        }

    }

    private fun showCondition() {
        val size = taskDetail?.vTaskElem?.size ?: 0
        if (size > 0) {
            if (size == 1) {
                removeCallbacks(showNextConditionRunnable)
                updateElementInfo(taskDetail!!.vTaskElem!![0])
                autoNextRunning = false
            } else {
                // While the cycle is already running, the label is left alone and the timer is not
                // reset, so new data reaches the label only at the next swap.
                if (!autoNextRunning) {
                    updateElementInfo(taskDetail!!.vTaskElem!![0])
                    removeCallbacks(showNextConditionRunnable)
                    postDelayed(showNextConditionRunnable, 4000)
                    autoNextRunning = true

                }
            }
        }
    }

    private fun updateElementInfo(element: TaskElement?) {
        element?.let {
            tvTaskCondition.text = "${formatNum(it.lCurrent)}/${formatNum(it.lCondition)}"
            // If loading with the view's context throws, the error is logged and the load is
            // retried with the application context.
            try {
                ImageLoadManager.getInstance().with(context).url(it.sIconUrl).into(ivTaskConditionIcon)
            } catch (e: Throwable) {
                LogUtil.e("updateElementInfo", "load url error:", e)
                //降级处理：使用应用的context来加载图片
                ImageLoadManager.getInstance().with(context.applicationContext).url(it.sIconUrl).into(ivTaskConditionIcon)
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A full 4000 ms wait restarts after reattachment, not the time left from before.
        if (autoNextRunning) {
            removeCallbacks(showNextConditionRunnable)
            postDelayed(showNextConditionRunnable, 4000)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the pending runnable is removed; autoNextRunning stays set, so a reattach resumes
        // the cycle.
        removeCallbacks(showNextConditionRunnable)
    }

    /**
     * Entry point for new task data; each call recomputes progress and re-measures the label from
     * scratch.
     */
    fun updateTaskInfo(taskDetail: TaskDetail) {
        this.taskDetail = taskDetail
        refreshUI()
    }





}
