/*
 * Turns rising values into floating "+N" labels that drift from the bottom to the top of this
 * layout. updateValue records the positive difference from the last value in a queue. dispatchNext
 * takes one difference at a time, splits it into equal groups plus a remainder, and hands the
 * group loop to TaskExecutor. That loop posts one label to the main handler every 250 ms and
 * schedules the next dispatch. Each label is a pooled TextView moved along a cached Bezier path,
 * and the isAnimating flag keeps only one batch running at a time.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view.mic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.nimogameassist.R
import concurrent.TaskExecutor
import com.dallevex.mtp.logwrapper.KLog
import java.util.Random
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * Styled attributes are read in init, so startAligned, useCtrlPoint, textSize, minScale and
 * boldText are fixed before any label or path is made.
 */
class NiMoPkFloatNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    private var startAligned = false                  // 启动动画起点位置是否左对齐
    private var useCtrlPoint = false                  // 控制点是否随机选取，默认取起点与终点的中点
    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * Number of cached paths before reuse starts; initAttributes sets it to 20 with random control
     * points and 10 without.
     */
    private var pathSlots: Int = 20

    private val random = Random()              // 用来生成主线和控制点的长度
    /**
     * Evaluators keyed by pathIndex; entries 0 to pathSlots are filled first, and after that
     * random keys 1 to pathSlots are read back.
     */
    private val pathArray = SparseArray<BezierEvaluator>()
    private var pathIndex = 0

    /**
     * 属性区域
     */
    private var boldText: Boolean = true
    private var textSize: Float = 20f
    /**
     * Lower bound for the label scale while its animation fraction is still below this value.
     */
    private var minScale = 0.7f

    // ============ 核心优化字段 ============
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Pool of finished labels; offer returns false once 30 are held, and the extra view is simply
     * not kept.
     */
    private val recycledViews = LinkedBlockingQueue<View>(30)
    /**
     * Queued differences waiting to be animated, one batch each, oldest first.
     */
    private val pendingValues = LinkedBlockingQueue<Int>(1024)

    @Volatile
    private var lastValue = 0

    @Volatile
    private var isAnimating = false

    init {
        initAttributes(attrs)
    }

    /**
     * With isReset the value becomes the new baseline and nothing is shown. Otherwise it returns
     * whether a difference was queued.
     */
    fun updateValue(newValue: Int, isReset: Boolean): Boolean {
        if (isReset) {
            lastValue = newValue
            return false
        } else {
            return enqueueIncrement(newValue)
        }
    }

    private fun enqueueIncrement(newValue: Int): Boolean {
        // Example: lastValue 100 and newValue 135 queue 35 and move lastValue to 135. A newValue
        // of 120 queues nothing and leaves lastValue as it was.
        var ret = newValue > lastValue // 增量显示

        if (ret) {
            val diff = newValue - lastValue
            pendingValues.offer(diff)
            lastValue = newValue // 立即更新 lastValue
        }

        // Runs even when nothing was queued, so a queue left waiting gets another chance to start.
        dispatchNext()
        return ret
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued values, pooled views and pending posts so nothing runs on a detached view.
        reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // showNumber does nothing while either size is still 0.
        viewWidth = width
        viewHeight = height
    }

    fun reset() {
        try {
            // Clears the delayed finishBatch and dispatch posts as well, so no batch resumes after
            // a reset.
            mainHandler.removeCallbacksAndMessages(null)
            recycledViews.clear()
            pendingValues.clear()
            isAnimating = false
            lastValue = 0

            // Only the most recently started set is held here; labels from earlier sets are
            // removed by removeAllViews below.
            currentAnimatorSet?.let {
                it.cancel()
                it.end()
                // 清理所有监听器
                it.removeAllListeners()
            }

            // 移除所有视图
            removeAllViews()
        } catch (ignore: Exception) {
        }
    }


    /**
     * @description 回池 ，循环利用
     */
    private inner class RecycleAnimatorListener(private val view: View) : AnimatorListenerAdapter() {

        /**
         * The label leaves the layout and goes back to the pool for the next showNumber.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // 在主线程中移除视图
            this@NiMoPkFloatNumView.removeView(view)
            // 回收View到池中
            recycledViews.offer(view)
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Moves the label to each evaluated point and fades and scales it by the animation fraction.
     */
    private class PointUpdateListener(private val target: View, private val minScale: Float) :
        ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val pointF = animation.animatedValue as PointF
            target.x = pointF.x
            target.y = pointF.y

            val fraction = animation.animatedFraction
            // Alpha rises as 1.5 times the fraction until it reaches 1 at about 0.67, then falls.
            // Example: fraction 0.4 gives 0.6, and fraction 1 gives 0.5.
            target.alpha = if (1.5F * fraction > 1) 2 - 1.5F * fraction else 1.5F * fraction
            // Example with minScale 0.7: fraction 0.5 gives 0.7, and fraction 0.9 gives 0.9.
            val scale = if (fraction < minScale) minScale else fraction

            target.scaleY = scale
            target.scaleX = scale
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNumber(value: Int) {
        if (viewWidth == 0 || viewHeight == 0) return

        // 从池中获取View，如果没有则创建新的
        var targetView: TextView? = recycledViews.poll() as TextView?

        if (targetView == null) {
            // 创建新的TextView
            targetView = TextView(context).apply {
                // 设置基础属性
                setTextColor(Color.WHITE)
                // 设置文本大小（根据项目需求调整）
                textSize = this@NiMoPkFloatNumView.textSize

                // A pivot of 0 makes the label grow from its left edge instead of its centre.
                if (startAligned) {
                    textAlignment = TEXT_ALIGNMENT_VIEW_START
                    gravity = Gravity.START
                    // 设置pivot x为0
                    pivotX = 0f
                } else {
                    textAlignment = TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER
                }

                if (boldText) {
                    paint.isFakeBoldText = true
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

                // 设置布局参数
                val params = LayoutParams(-2, -2).apply {
                    // Both sizes are wrap content; labels sit at the bottom, and the animation
                    // then sets x and y directly.
                    addRule(ALIGN_PARENT_BOTTOM)
                }
                layoutParams = params

                // 设置宽度为5个字符
                setEms(5)
            }
        }

        // 更新文本内容
        targetView.text = "+$value"

        // 确保View不在父容器中（理论上应该已经被动画回收时移除了）
        removeView(targetView)

        // 添加到父容器
        addView(targetView)

        // 启动动画
        startAnimation(targetView, value)
    }

    /**
     * Synchronized because it is reached from updateValue, finishBatch and dispatchNextTask. It
     * returns while a batch runs, and finishBatch calls it again afterwards.
     */
    @Synchronized
    private fun dispatchNext() {

        if (isAnimating) return

        if (pendingValues.isEmpty()) return

        val value = pendingValues.poll() ?: return

        val unit = calcUnit(value)
        if (unit == 0) return

        val batchCount = calcBatchCount(value)
        if (batchCount == 0) return

        // Example: 235 gives unit 10, batchCount 23 and remainder 5, so 23 labels of "+10" and one
        // of "+5".
        val remainder = value - batchCount * unit

        isAnimating = true
        TaskExecutor.execute { runBatch(value, batchCount, remainder, unit) }
    }

    /**
     * @descp 批量延续时长
     */
    private fun getDuration(value: Int): Long{
        return 1800L
    }

    /**
     * Sleeps 250 ms between posts, so it runs on the TaskExecutor and leaves all view work to the
     * main handler.
     */
    private fun runBatch(
        value: Int,
        batchCount: Int,
        remainder: Int,
        unit: Int
    ) {
        isAnimating = true

        val count = if (remainder > 0) batchCount + 1 else batchCount
        // Example: 24 labels give 24 * 250 + 1800 / 3 = 6600 ms before finishBatch clears
        // isAnimating.
        val duration = count * 250L + getDuration(value) / 3
        mainHandler.postDelayed({ finishBatch(value) }, duration)
        KLog.debug("dq-pk", "duration=%s", duration)
        repeat(batchCount) {
            mainHandler.post { showNumberTask(unit) }
            SystemClock.sleep(250)
        }

        if (remainder > 0) {
            mainHandler.post { showFinalNumberTask(remainder) }
        }

        // Posted after the loop finishes. It returns early while isAnimating is still true, so the
        // next batch normally starts from finishBatch.
        mainHandler.postDelayed({ dispatchNextTask() }, 250)
    }

    private fun finishBatch(value: Int) {
        isAnimating = false

        dispatchNext()
    }


    private fun showNumberTask(current: Int) {
        showNumber(current)
    }

    private fun showFinalNumberTask(remainder: Int) {
        showNumber(remainder)
    }

    private fun dispatchNextTask() {
        dispatchNext()
    }

    /**
     * 计算单组 +N
     */
    private fun calcUnit(value: Int): Int {
        if (value == 0) return 0
        val absValue = abs(value)
        // Label size grows with the difference, so large gifts don't need hundreds of labels.
        return when {
            absValue <= 30 -> 1
            absValue <= 500 -> 10
            absValue <= 1000 -> 99
            absValue <= 10000 -> 999
            else -> 9999
        }
    }

    /**
     * 计算连续快速弹出次数
     */
    private fun calcBatchCount(value: Int): Int {
        if (value == 0) return 0
        val absValue = abs(value)

        // Caps the label count per range. Example: 750 gives min(7, 10) = 7 groups of 99 with
        // remainder 57. 600000 gives 50 groups of 9999 and one "+100050".
        return when {
            absValue <= 30 -> min(absValue / 1, 30)
            absValue <= 500 -> min(absValue / 10, 50)
            absValue <= 1000 ->min(absValue / 99, 10)
            absValue <= 10000 -> min(absValue / 999, 10)
            absValue <= 30000 -> min(absValue / 9999, 30)
            else -> min(absValue / 9999, 50)
        }
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // Indices 0, 1, 2, 4 and 5 are read by position from br_NiMoPkFloatNumView; index 3 is
            // not read.
            context.obtainStyledAttributes(attrs, R.styleable.br_NiMoPkFloatNumView).run {
                startAligned = getBoolean(0, false)
                useCtrlPoint = getBoolean(1, false)
                textSize = getFloat(2, 20f)
                minScale = getFloat(4, .7f)
                boldText = getBoolean(5, true)
                recycle()
            }
        }

        clipChildren = false
        pathArray.clear()

        // 初始化优化组件
        recycledViews.clear()
        pendingValues.clear()

        pathSlots = if (useCtrlPoint) 20 else 10
    }

    /**
     * 启动动画
     */
    private fun startAnimation(view: View, value: Int) {
        val valueAnimator = createAnimator(view, value)
        // This replaces the AccelerateDecelerateInterpolator set in createAnimator, so labels move
        // at a steady rate.
        valueAnimator.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        currentAnimatorSet = set
        set.setTarget(view)
        set.playSequentially(valueAnimator)
        set.addListener(RecycleAnimatorListener(view))
        set.start()
    }

    private fun createAnimator(view: View, value: Int): ValueAnimator {
        val startY = viewHeight.toFloat()
        // Without left alignment, x is random from 5 to viewWidth / 3 + 4 and is picked again for
        // the end point.
        val startX = if (startAligned) 0F else (random.nextInt(viewWidth / 3) + 5).toFloat()
        val startF = PointF(
                startX,
                startY
        )

        // 根据startAligned参数调整终点X坐标
        val endX = if (startAligned) {
            random.nextInt(viewWidth / 4).toFloat()
        } else {
            (random.nextInt(viewWidth / 3) + 5).toFloat()
        }
        val endF = PointF(
                endX,
                0F
        )

        // Random key from 1 to pathSlots inclusive, used only once the cache is full.
        val size = Math.abs(random.nextInt() % pathSlots) + 1       // 在已缓存的轨迹中随机取一条
        val bezierEvaluator: BezierEvaluator
        // With pathSlots 10, calls with pathIndex 0 to 10 create and store 11 evaluators. From
        // then on a cached one is reused, with the control point it got when it was made.
        if (pathIndex > pathSlots) {
            bezierEvaluator = pathArray.get(size)
        } else {
            bezierEvaluator = if (useCtrlPoint) {
                // 控制点取顶部区域的随机点
                BezierEvaluator(pickStartPoint(1))
            } else {
                // 不然控制点取起点与终点的中点
                BezierEvaluator(
                        PointF(
                                ((startF.x + endF.x) / 2).toInt().toFloat(),
                                startF.y.toInt().toFloat()
                        )
                )
            }
            pathArray.put(pathIndex, bezierEvaluator)
            pathIndex++
        }

        // Start and end points are new for every label, even when the evaluator is reused.
        val valueAnimator = ValueAnimator.ofObject(bezierEvaluator, startF, endF)

        // 动画时长
        val duration = getDuration(value)
        valueAnimator.duration = duration

        valueAnimator.addUpdateListener(PointUpdateListener(view, minScale))
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.setTarget(view)
        return valueAnimator
    }

    /**
     * Curves between the animator's start and end points through one control point, or two when
     * ctrlPointF2 is set.
     */
    private class BezierEvaluator : TypeEvaluator<PointF> {

        private val ctrlPointF1: PointF
        private var ctrlPointF2: PointF? = null

        constructor(ctrlPointF1: PointF) {
            this.ctrlPointF1 = ctrlPointF1
        }

        override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF? {
            val inverse = 1 - fraction
            val pointF = PointF()

            // The constructor sets only ctrlPointF1, so the quadratic branch below is the one
            // taken.
            if (ctrlPointF2 != null) {
                pointF.x = (inverse.toDouble().pow(3.0)).toFloat() * startValue.x + 3f * inverse.toDouble()
                        .pow(2.0).toFloat() * fraction * ctrlPointF1.x +
                        3f * inverse * fraction.toDouble().pow(2.0).toFloat() *
                        ctrlPointF2!!.x + fraction.toDouble().pow(3.0).toFloat() * endValue.x

                pointF.y = (inverse.pow(3)) * startValue.y + 3f * inverse.toDouble()
                        .pow(2.0).toFloat() * fraction * ctrlPointF1.y +
                        3f * inverse * fraction * fraction * ctrlPointF2!!.y + fraction.toDouble().pow(3.0)
                        .toFloat() * endValue.y
            } else {
                // Quadratic Bezier, (1-t)²·start + 2t(1-t)·ctrl + t²·end. Example at t = 0.5:
                // 0.25·start + 0.5·ctrl + 0.25·end.
                pointF.x = (inverse.pow(2)) * startValue.x + 2f * fraction * inverse * ctrlPointF1.x +
                        fraction.toDouble().pow(2.0).toFloat() * endValue.x

                pointF.y = inverse.toDouble().pow(2.0).toFloat() * startValue.y + 2f * fraction * inverse * ctrlPointF1.y +
                        fraction.toDouble().pow(2.0).toFloat() * endValue.y
            }

            return pointF
        }
    }

    private fun pickStartPoint(index: Int): PointF {
        val pointF = PointF()

        // Gives the top-left area, x below viewWidth / 5 and y below viewHeight / 4;
        // createAnimator always passes 1.
        if (index == 1) { // 头部飞天
            pointF.x = random.nextInt(viewWidth / 5).toFloat()
            pointF.y = random.nextInt(viewHeight / 4).toFloat()
        } else {
            // Middle band, with x from a third of the width and y from half the height, each plus
            // a random offset up to a quarter of that size.
            pointF.x = (viewWidth * 1.0f / 3 + random.nextInt(viewWidth / 4)).toFloat()
            pointF.y = (viewHeight * 1.0f / 2 + random.nextInt(viewHeight / 4)).toFloat()
        }

        return pointF
    }

    companion object
}
