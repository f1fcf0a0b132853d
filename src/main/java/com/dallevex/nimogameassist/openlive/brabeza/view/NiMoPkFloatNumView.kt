/*
 * Shows floating "+N" labels that rise along Bézier curves whenever a gift total grows.
 * addFloatNumByDiffValue queues each increase over the last total as a diff. doAnimFromWaitQueue
 * takes one diff at a time and splits it into repeated labels of a banded value plus a remainder,
 * which a pool thread posts to the main thread 250 ms apart. Labels reuse TextViews from
 * mCachedViews, follow a stored or new curve evaluator, and go back to the cache when their
 * animation ends. mIsRunningAnim holds back the next diff until a batch timer fires.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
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
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.common.pool.RunThreadPool
import java.util.Random
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.abs
import kotlin.math.pow

class NiMoPkFloatNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "dq-pk"

        // 页面上显示出来的文本的大小
        private const val FONT_SIZE = 20

        // 路线种类的最大数量
        private const val MAX_PATH = 20

        // 每个浮动数字之间的间隔时间
        private const val TIME_FLOAT_INTERVAL = 250L

        // 浮动数字最终消失所花的时间
        private const val TIME_FLOAT_TOTAL = 1800L

        // 间隔动画的 分节区间
        private const val NUM_LEVEL_1 = 1

        /**
         * Per-label values for the five diff bands: diffs up to 30 show +1 labels, up to 500 show
         * +10, up to 1000 show +99, up to 10000 show +999, and anything larger shows +9999.
         */
        private const val NUM_LEVEL_2 = 10

        private const val NUM_LEVEL_3 = 99

        private const val NUM_LEVEL_4 = 999

        private const val NUM_LEVEL_5 = 9999

        private const val MID_VALUE = 0.8f

        // 动画逐渐变大的过程中的 最大倍数
        private const val MAX_VALUE = 1f

        // 文本的宽高限制
        private const val FLOAT_VIEW_WIDTH = 50
        private const val FLOAT_VIEW_HEIGHT = 25

        // 间隔动画的 分节区间
        private const val DIFF_LEVEL_1 = 30

        /**
         * Band upper bounds shared by getRepeatCountByDiffValue and getShowNumByDiffValue, so
         * changing one bound changes both the label value and the repeat count.
         */
        private const val DIFF_LEVEL_2 = 500

        private const val DIFF_LEVEL_3 = 1000

        private const val DIFF_LEVEL_4 = 10000

        private const val DIFF_LEVEL_5 = 30000

        private const val MIN_ALPHA_VALUE = 0.2f

        /**
         * Default for minTextScale; CurveUpdateLister holds the scale at this floor until the
         * animation fraction passes it.
         */
        private const val MIN_SCALE_VALUE = 0.7f
    }

    // 是否靠左显示：起点在最左侧，缩放中心也在左侧
    private var isLeft: Boolean = false

    // 是否是随机路线
    private var isRandomPath: Boolean = false

    private var mViewWidth: Int = 0
    private var mViewHeight: Int = 0

    /**
     * Number of evaluators stored so far under keys 0, 1, 2 and so on.
     */
    private var mCurrentPathCounts: Int = 0

    private var maxPath = MAX_PATH // init 中按 isRandomPath 重新设置

    private val mRandom = Random()

    /**
     * Only the latest label's set is kept, so release cancels only that one.
     */
    private var mFinalAnimatorSet: AnimatorSet? = null
    private val mPathArray = SparseArray<CurveEvaluator>()

    // 动画文字是否加粗
    private var textBold: Boolean = true

    // 动画效果的文字的最大尺寸
    private var maxTextSize: Float = 20f

    // 文字的最小缩放比例
    private var minTextScale: Float = MIN_SCALE_VALUE

    /**
     * Main-looper handler; views are touched only through posts to it, while the spacing sleep
     * runs on a pool thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    // 上一次的 礼物数值，用于和新的值 相减 得到差值
    @Volatile
    private var mLastGiftNum = 0

    // 是否已经在运行动画
    @Volatile
    private var mIsRunningAnim = false

    // 缓存的View
    private val mCachedViews: LinkedBlockingQueue<View> =
        LinkedBlockingQueue<View>(maxPath + 10)

    // 积压执行的 礼物差值
    private val mDiffNumbers: LinkedBlockingQueue<Int> =
        LinkedBlockingQueue<Int>(1024)

    init {
        init(attrs)
    }

    /**
     * Attributes are read by index: 0 isLeft, 1 isRandomPath, 2 maxTextSize, 4 minTextScale, 5
     * textBold.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.br_NiMoPkFloatNumView)

            isLeft = ta.getBoolean(0, false)
            isRandomPath = ta.getBoolean(1, false)
            maxTextSize = ta.getFloat(2, 20.0f)
            minTextScale =
                ta.getFloat(4, MIN_SCALE_VALUE)
            textBold = ta.getBoolean(5, true)

            ta.recycle()
        }

        // Labels are moved through x/y and scaled, so children must not be clipped to their
        // bounds.
        clipChildren = false

        mPathArray.clear()
        mCachedViews.clear()
        mDiffNumbers.clear()

        // mCachedViews was already sized from the initial maxPath of 20, so its capacity stays 30
        // in both modes.
        maxPath = if (isRandomPath) 20 else 10
    }

    /**
     * Detaching clears pending handler posts and ends the current animator set through release.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 获取宽高,有了宽高才可以定义浮动数字的位移动画
        mViewWidth = width
        // A width or height of zero makes addViewAndStartAnim skip labels; both values also bound
        // the random start, end and control points.
        mViewHeight = height
    }

    /**
     * Removing handler callbacks also drops the timer that would clear mIsRunningAnim, which is
     * why the flag is reset here. mLastGiftNum becomes 0, so the next non-baseline call treats its
     * whole total as a new diff.
     */
    fun release() {
        try {
            // 清空所有消息
            mHandler.removeCallbacksAndMessages(null)
            // 清空所有缓存view
            mCachedViews.clear()
            // 清空所有任务
            mDiffNumbers.clear()

            mIsRunningAnim = false
            mLastGiftNum = 0

            if (null != mFinalAnimatorSet) {
                mFinalAnimatorSet!!.cancel()
                mFinalAnimatorSet!!.end()
                mFinalAnimatorSet!!.removeAllListeners()
            }

            // Labels still in flight are detached, and any exception during teardown is swallowed.
            removeAllViews()
        } catch (ex: Exception) {
            // 释放时的异常忽略
        }
    }

    /**
     * With isNewRoomPk the total only becomes the new baseline and nothing animates. For example,
     * baseline 100 followed by a normal call with 130 queues a diff of 30.
     */
    fun addFloatNumByDiffValue(giftNum: Int, isNewRoomPk: Boolean): Boolean {
        if (isNewRoomPk) {
            mLastGiftNum = giftNum
            return false
        } else {
            return addFloatNumByDiffValue(giftNum)
        }
    }

    private fun addFloatNumByDiffValue(giftNum: Int): Boolean {
        // Only increases are queued. An equal or smaller total leaves the baseline as it is and
        // returns false, but the queue is still kicked so older diffs keep draining.
        val isShow: Boolean = if (giftNum > mLastGiftNum) {
            val diff: Int = giftNum - mLastGiftNum
            // offer returns false once 1024 diffs are waiting, yet the baseline still advances, so
            // that increase is never shown.
            mDiffNumbers.offer(diff)
            mLastGiftNum = giftNum
            true
        } else {
            false
        }

        doAnimFromWaitQueue()
        return isShow
    }

    /**
     * Entered both by callers of addFloatNumByDiffValue and by handler callbacks; the lock keeps
     * the flag check and the poll together.
     */
    @Synchronized
    private fun doAnimFromWaitQueue() {
        // 正在执行动画，不执行
        if (mIsRunningAnim) {
            return
        }

        // 积压的礼物差值为空，不执行
        if (mDiffNumbers.isEmpty()) {
            return
        }

        // Each call consumes at most one diff; the delayed callback below starts the next one.
        val first: Int = mDiffNumbers.poll() ?: return

        val diffValue: Int = first

        // 获取实际显示的礼物个数
        val showNum: Int = getShowNumByDiffValue(diffValue)

        // showNum and repeat are 0 only for a zero diff, which addFloatNumByDiffValue never
        // queues; such a value would be dropped without setting the flag.
        if (showNum == 0) {
            return
        }

        // 得到重复显示个数
        val repeat: Int = getRepeatCountByDiffValue(diffValue)
        if (repeat == 0) {
            return
        }

        // 得到不足整数的 剩余值
        val modNum: Int = (diffValue - repeat * showNum)

        // 耗时操作 放入 线程池中
        mIsRunningAnim = true
        RunThreadPool.executorAsync {
            // 本次 动画执行完成后，进入下一次
            val duration: Long =
                repeat * TIME_FLOAT_INTERVAL + (if (modNum > 0) TIME_FLOAT_INTERVAL else 0) + getFloatAnimTime(
                    diffValue
                ) / 3
            // This timer, not the end of any animation, is what frees the queue for the next diff.
            mHandler.postDelayed({
                // 执行完成后，将mIsRunningAnim 置为false
                mIsRunningAnim = false
                doAnimFromWaitQueue()
            }, duration)

            KLog.info(TAG, "duration=%s", duration)
            // 动画重复显示
            for (i in 0 until repeat) {
                // Views may only be added on the main thread, so each label is posted there while
                // this pool thread sleeps between labels.
                mHandler.post {
                    addViewAndStartAnim(showNum)
                }
                // Spaces labels 250 ms apart and keeps a pool thread busy for repeat*250 ms, up to
                // 50*250 = 12.5 s.
                SystemClock.sleep(TIME_FLOAT_INTERVAL)
            }

            if (modNum > 0) {
                mHandler.post { addViewAndStartAnim(modNum) }
            }
            // 剩余差值 动画执行完之前，显示时间时间间隔为 TIME_FLOAT_INTERVAL的时候，再次执行 doAnimFromWaitQueue
            // 是 重复动画 和 剩余差值动画 在时间片上交叉显示
            mHandler.postDelayed({ doAnimFromWaitQueue() }, TIME_FLOAT_INTERVAL)
        }
    }

    /**
     * 获取不同区间的差值，需要重复显示动画的次数
     */
    private fun getRepeatCountByDiffValue(diffValue: Int): Int {
        // Label count per band, capped. Examples: 25 gives 25; 125 gives 12; 750 gives 7; 5000
        // gives 5; 20000 gives 2; 100000 gives 10. Zero gives 0, which skips the diff.
        if (diffValue == 0) {
            return 0
        }

        val abs: Int = abs(diffValue)

        // Bands are checked in ascending order, so a diff lands in the first band whose bound it
        // does not exceed. In the 31..500 band the cap of 50 is never reached, because 500/10 is
        // 50.
        return if (abs <= DIFF_LEVEL_1) {
            // <= 30
            (abs / NUM_LEVEL_1).coerceAtMost(30)
        } else if (abs <= DIFF_LEVEL_2) {
            // <= 500
            (abs / NUM_LEVEL_2).coerceAtMost(50)
        } else if (abs <= DIFF_LEVEL_3) {
            // <= 1000
            (abs / NUM_LEVEL_3).coerceAtMost(10)
        } else if (abs <= DIFF_LEVEL_4) {
            // <= 10000
            (abs / NUM_LEVEL_4).coerceAtMost(10)
        } else if (abs <= DIFF_LEVEL_5) {
            // <= 30000
            (abs / NUM_LEVEL_5).coerceAtMost(30)
        } else {
            (abs / NUM_LEVEL_5).coerceAtMost(50)
        }
    }

    /**
     * Uses the same bands as the repeat count, so 125 maps to 10 and 5000 maps to 999.
     */
    private fun getShowNumByDiffValue(diffValue: Int): Int {
        if (diffValue == 0) {
            return 0
        }

        val abs: Int = abs(diffValue)

        return if (abs <= DIFF_LEVEL_1) {
            // <= 30
            NUM_LEVEL_1
        } else if (abs <= DIFF_LEVEL_2) {
            // <= 500
            NUM_LEVEL_2
        } else if (abs <= DIFF_LEVEL_3) {
            // <= 1000
            NUM_LEVEL_3
        } else if (abs <= DIFF_LEVEL_4) {
            // <= 10000
            NUM_LEVEL_4
        } else {
            NUM_LEVEL_5
        }
    }

    /**
     * Runs on the main thread through handler posts; if the view is not yet measured, the label is
     * silently skipped.
     */
    private fun addViewAndStartAnim(showNum: Int) {
        // 控件大小 不就绪，暂不执行动画
        if (mViewWidth == 0 || mViewHeight == 0) {
            return
        }

        // 优先从缓存取
        var view = mCachedViews.poll() as TextView?
        if (view == null) {
            view = TextView(context)

            view.setTextColor(Color.WHITE)
            view.textSize = maxTextSize

            // 对齐放大缩小动画的设置
            if (isLeft) {
                view.textAlignment = TEXT_ALIGNMENT_VIEW_START
                view.gravity = Gravity.START
                // pivotX 0 keeps the left edge fixed while the label scales; the centered branch
                // leaves the default center pivot.
                view.pivotX = 0f
            } else {
                view.textAlignment = TEXT_ALIGNMENT_CENTER
                view.gravity = Gravity.CENTER
            }

            if (textBold) {
                view.paint.isFakeBoldText = true
                view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            val params: LayoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置对齐方式
            params.addRule(ALIGN_PARENT_BOTTOM)
            // The bottom rule sets the initial layout, but CurveUpdateLister overwrites x and y on
            // every frame.
            view.layoutParams = params
            view.setEms(5)
        }

        view.text = "+$showNum"

        // 一个动画 可多次执行
        removeView(view)
        addView(view)
        startAnimation(view, showNum)
    }

    /**
     * 开始动画
     *
     * @param target
     */
    private fun startAnimation(target: View, num: Int) {
        val set: Animator = generateCurveAnimation(target, num)
        val linearInterpolator: Interpolator = LinearInterpolator()
        // Replaces the AccelerateDecelerateInterpolator assigned in generateCurveAnimation, so the
        // curve is traversed at a constant rate.
        set.interpolator = linearInterpolator
        // A new set is made per label, and this field keeps only the latest one.
        mFinalAnimatorSet = AnimatorSet()
        mFinalAnimatorSet?.setTarget(target)

        // 按照加入动画的顺序依次执行
        mFinalAnimatorSet?.playSequentially(set)
        // 为最终的动画集合设置监听
        mFinalAnimatorSet?.addListener(AnimationEndListener(target))
        mFinalAnimatorSet?.start()
    }

    /**
     * 生成一个贝塞尔二阶/三阶曲线
     *
     * @param target
     */
    private fun generateCurveAnimation(target: View, num: Int): ValueAnimator {
        // Start on the bottom edge; non-left labels start between x=5 and width/3+4, so a width of
        // 300 gives 5..104.
        val startX: Float = if (isLeft) 0f else (mRandom.nextInt(mViewWidth / 3) + 5).toFloat()

        // 初始和结束位置
        val startF: PointF = PointF(startX, mViewHeight.toFloat())

        // endY is used as the end point's x coordinate, while the end y is 0, the top edge. In
        // left mode it lies within the first quarter of the width.
        var endY = 0
        if (isLeft) {
            endY = mRandom.nextInt(mViewWidth / 4)
        } else {
            endY = mRandom.nextInt(mViewWidth / 3) + 5
        }

        val endF: PointF = PointF(endY.toFloat(), 0f)
        // 随机产生一个在 1 到 maxPath 之间的数字决定路线
        val pathPosition: Int = abs(mRandom.nextInt() % maxPath) + 1
        val curveEvaluator: CurveEvaluator
        // The first maxPath+1 animations create evaluators stored under keys 0..maxPath. After
        // that a stored one is reused at random, and every pathPosition from 1 to maxPath has an
        // entry.
        if (mCurrentPathCounts > maxPath) {
            // 如果点数超过了数组长度，就必须重复path了
            curveEvaluator = mPathArray[pathPosition]
        } else {
            // 数组长度之内的点可以随机选择，
            if (isRandomPath) {
                // Random mode only asks for region 1, a control point within the top-left fifth of
                // the width and quarter of the height.
                val ctrlAF1: PointF = generateCTRLPointF(1)
                curveEvaluator = CurveEvaluator(ctrlAF1)
            } else {
                // 产生中间控制点
                val ctrlPointF1: PointF =
                    PointF(((startF.x + endF.x) / 2).toInt().toFloat(), startF.y.toInt().toFloat())
                curveEvaluator = CurveEvaluator(ctrlPointF1)
            }
            mPathArray.put(mCurrentPathCounts, curveEvaluator)
            mCurrentPathCounts++
        }
        // ofObject passes startF, endF and the current fraction to the evaluator on every frame.
        val animator: ValueAnimator = ValueAnimator.ofObject(curveEvaluator, startF, endF)
        // Every label floats for 1800 ms, whatever its value.
        animator.duration = getFloatAnimTime(num)
        animator.addUpdateListener(CurveUpdateLister(target, minTextScale))
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setTarget(target)
        return animator
    }

    /**
     * 生成控制点
     *
     * @param regionValue 1 为靠近左上的区域，其他为中间偏下的区域
     * @return 控制点
     */
    private fun generateCTRLPointF(regionValue: Int): PointF {
        val ctrl: PointF = PointF()
        if (regionValue == 1) {
            // 不超过总宽度的 1/5，总高度的 1/4
            ctrl.x = mRandom.nextInt(mViewWidth / 5).toFloat()
            ctrl.y = mRandom.nextInt(mViewHeight / 4).toFloat()
        } else {
            // 横向在总宽度的 1/3 到 7/12 之间
            ctrl.x = (mViewWidth * 1.0f / 3) + mRandom.nextInt(mViewWidth / 4)
            // 纵向在总高度的 1/2 到 3/4 之间
            ctrl.y = (mViewHeight * 1.0f / 2) + mRandom.nextInt(mViewHeight / 4)
        }
        return ctrl
    }

    /**
     * 获取 文字的动画显示时间
     * @param showNum 实际显示的礼物个数
     * @return
     */
    private fun getFloatAnimTime(showNum: Int): Long {
        return TIME_FLOAT_TOTAL
    }

    /**
     * 动画开始时显示目标，结束后将其移除并放回缓存
     */
    private inner class AnimationEndListener(private val target: View) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            target.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            removeView(target)
            // Back into the pool; once 30 views are cached, offer fails and the extra view is
            // simply not kept.
            mCachedViews.offer(target)
        }
    }

    /**
     * 计算每个坐标点的散点并赋值给相应的对象,这样我们的动画就动起来了
     */
    private class CurveUpdateLister internal constructor(
        private val target: View,
        val minScale: Float
    ) : ValueAnimator.AnimatorUpdateListener {

        /**
         * Moves the label to the curve point, then derives alpha and scale from the animation
         * fraction.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val pointF: PointF = animation.animatedValue as PointF
            target.x = pointF.x
            target.y = pointF.y
            // 透明度先升后降
            val fraction: Float = animation.animatedFraction
            // Alpha peaks at 1 when the fraction is 2/3 and ends at 0.5: fraction 0.4 gives 0.6,
            // 0.8 gives 1.2 folded to 0.8, and 1.0 gives 0.5.
            var alpha: Float = fraction * 1.5f

            if (alpha > 1) {
                alpha = 2 - alpha
            }

            target.alpha = alpha

            // With a floor of 0.7 the label stays at 0.7 scale for the first 70% of the run, then
            // grows to full size at the end.
            var scale = fraction
            // 缩放不小于最小比例
            if (scale < minScale) {
                scale = minScale
            }

            target.scaleY = scale
            target.scaleX = scale
        }
    }

    /**
     * 生成动画算法的评估器,
     * 因为我们默认的算法只需要两个数字,但是我们现在需要更多的点去控制一个动点
     * 所以我们要定义自己的算法,这样我们就可以得到"起点","途中点","终点".
     * 这是三个数字,算法会按照此算法帮我们算出遍历的过程值
     */
    private class CurveEvaluator(private val ctrlPointF1: PointF) : TypeEvaluator<PointF> {
        /**
         * Null after the one-argument constructor, which selects the quadratic formula below.
         */
        private var ctrlPointF2: PointF? = null

        constructor(ctrlPointF1: PointF, ctrlPointF2: PointF?) : this(ctrlPointF1) {
            this.ctrlPointF2 = ctrlPointF2
        }

        /**
         * 获取贝塞尔曲线的逻辑
         * 传值给ValueAnimator,使之产生动画
         *
         * @参数 fraction :  这就是那个非线性插值器返回的fraction
         * @参数  startValue :   起点的坐标
         * @参数 endValue :    终点的坐标
         */
        override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {

            // 一个控制点为二阶贝塞尔，两个控制点为三阶贝塞尔
            // 就是起始点百分比，中点百分比，终点百分比
            val pointF: PointF = PointF()
            val oneMinusFraction: Float = 1.0f - fraction
            if (ctrlPointF2 != null) {
                // 两个控制点，3阶贝塞尔
                pointF.x =
                    oneMinusFraction.toDouble().pow(3.0).toFloat() * startValue.x + 3 * oneMinusFraction.toDouble()
                        .pow(2.0).toFloat() * fraction * ctrlPointF1.x + 3 * oneMinusFraction * fraction.toDouble()
                        .pow(2.0).toFloat() * ctrlPointF2!!.x + fraction.toDouble()
                        .pow(3.0).toFloat() * endValue.x

                pointF.y =
                    oneMinusFraction.toDouble().pow(3.0).toFloat() * startValue.y + 3 * oneMinusFraction.toDouble()
                        .pow(2.0).toFloat() * fraction * ctrlPointF1.y + (3 * oneMinusFraction * fraction * fraction * ctrlPointF2!!.y) + fraction.toDouble()
                        .pow(3.0).toFloat() * endValue.y
            } else {
                // 一个控制点，2阶贝塞尔
                pointF.x =
                    oneMinusFraction.toDouble().pow(2.0).toFloat() * startValue.x + (2 * fraction * oneMinusFraction * ctrlPointF1.x) + fraction.toDouble()
                        .pow(2.0).toFloat() * endValue.x

                pointF.y =
                    oneMinusFraction.toDouble().pow(2.0).toFloat() * startValue.y + (2 * fraction * oneMinusFraction * ctrlPointF1.y) + fraction.toDouble()
                        .pow(2.0).toFloat() * endValue.y
            }

            return pointF

        }
    }
}
