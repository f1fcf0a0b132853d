/*
 * An overlay that plays the lucky bag icon animations on a temporary ImageView child while the
 * real bag view is hidden. Each play method first adds the child with margins that set its
 * starting point. It then waits for a posted frame to read the screen positions of the child and
 * the target, and animates the child toward a point derived from the target's position and width.
 * When an animation ends, all children are removed and animCompleteCallback is told which
 * animation finished. Only the close animation is kept in animatorSet, and detaching cancels it
 * and drops the callback.
 */
package com.dallevex.nimo.lotterybag

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.commons.utils.setInvisible
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.component.resources.common.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils

class LotteryAnimLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var animatorSet: AnimatorSet? = null

    init {
        CommonUtil.setLayoutDirection(this, true)
    }

    constructor(context: Context) : this(context, null)

    /**
     * 获取位置
     */
    private fun getViewLocation(view: View): IntArray {
        val arr = IntArray(2)
        view.getLocationOnScreen(arr)
        return arr
    }

    interface AnimCompleteCallback {
        fun startAnimComplete()
        fun closeAnimComplete()
    }

    var animCompleteCallback: AnimCompleteCallback? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The callback is cleared before cancel because cancelling an Animator also runs its
        // onAnimationEnd, which would otherwise still report closeAnimComplete. That end handler
        // still restores the target view and removes the children.
        animCompleteCallback = null
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        animatorSet = null
    }

    /**
     * 收起动画(平移 + 关闭)
     *
     * @param targetView 目标view
     * @param offsetX    x方向偏移量
     * @param offsetY    y方向偏移量
     */
    fun playLotteryCloseAnim(targetView: View?, offsetX: Float, offsetY: Float) {
        val context = context ?: return

        if (targetView == null) return

        val width = ResourceUtils.getDimenInt(context, R.dimen.dp88)
        val height = ResourceUtils.getDimenInt(context, R.dimen.dp98)

        // 需要平移的内容
        val translateView = ImageView(context)
        translateView.setImageResource(R.drawable.icon_lucky_bag)
        val layoutParams = FrameLayout.LayoutParams(width, height)
        // The child's start edge is placed one target width before offsetX, and its top is placed
        // offsetY down.
        layoutParams.setMargins(0, offsetY.toInt(), 0, 0)
        layoutParams.setMarginStart(offsetX.toInt() - targetView.width)
        translateView.layoutParams = layoutParams
        setInvisible(translateView)
        addView(translateView)

        // post后再获取view的位置
        translateView.post {

            // 获取view在屏幕上显示的位置
            val translateViewLocation = getViewLocation(translateView)
            val targetViewLocation = getViewLocation(targetView)

            // 计算平移view的坐标
            val translateViewX = translateViewLocation[0].toFloat()
            val translateViewY = translateViewLocation[1].toFloat()
            val targetViewX = targetViewLocation[0].toFloat()
            val targetViewY = targetViewLocation[1].toFloat()
            // Example: the child at x=100, the target at x=500 and a target width of 60 give
            // translationX = 500 - 100 - 30 = 370. The vertical aim subtracts two thirds of the
            // target's width, not its height.
            val translationX = targetViewX - translateViewX - targetView.width / 2.0f
            val translationY = targetViewY - translateViewY - targetView.width * 2.0f / 3.0f

            val translateAnimatorX = ObjectAnimator.ofFloat(translateView, "translationX", translationX)
            val translateAnimatorY = ObjectAnimator.ofFloat(translateView, "translationY", translationY)

            // 关闭动画
            val scaleXAnimator = ObjectAnimator.ofFloat(translateView, "scaleX", 1.0f, 0.0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(translateView, "scaleY", 1.0f, 0.0f)

            // A close animation that is still running is cancelled before it is replaced. Its end
            // listener then runs and restores its own target.
            animatorSet?.let {
                if (it.isRunning) {
                    animatorSet?.cancel()
                }
            }

            animatorSet = AnimatorSet()
            animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The target is shown again only here, after the child has shrunk to zero.
                override fun onAnimationEnd(animation: Animator) {
                    setVisible(targetView)
                    removeAllViews()
                    animCompleteCallback?.closeAnimComplete()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    setInvisible(targetView)
                    setVisible(translateView)
                }
            })
            animatorSet?.playTogether(translateAnimatorX, translateAnimatorY, scaleXAnimator, scaleYAnimator)
            animatorSet?.duration = 500
            animatorSet?.start()
        }
    }

    /**
     * 福袋平移动画
     */
    fun playLotteryTranslateAnim(targetView: LotteryInteractiveLayout?) {
        val context = context ?: return

        if (targetView == null) return

        val animatorHeight = ResourceUtils.getDimenInt(context, R.dimen.dp120)
        val width = ResourceUtils.getDimenInt(context, R.dimen.dp68)
        val height = ResourceUtils.getDimenInt(context, R.dimen.dp76)

        // 需要平移的内容
        val translateView = ImageView(context)
        translateView.setImageResource(R.drawable.icon_lucky_bag)
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(context) + ResourceUtils.getDimenInt(context, R.dimen.dp134), 0, 0)
        layoutParams.setMarginStart(ResourceUtils.getDimenInt(context, R.dimen.dp13))
        translateView.layoutParams = layoutParams
        setInvisible(translateView)
        addView(translateView)

        // The real view is hidden at once and is not made visible again anywhere in this method.
        setInvisible(targetView)

        // post后再获取view的位置
        translateView.post {

            // 获取view在屏幕上显示的位置
            val translateViewLocation = getViewLocation(translateView)
            val targetViewLocation = getViewLocation(targetView)

            // 计算平移view的坐标
            val translateViewX = translateViewLocation[0].toFloat()
            val translateViewY = translateViewLocation[1].toFloat()
            val targetViewX = targetViewLocation[0].toFloat()
            val targetViewY = targetViewLocation[1].toFloat()
            val translationX = targetViewX - translateViewX - targetView.width / 2.0f
            val translationY = targetViewY - translateViewY - targetView.width * 2.0f / 3.0f

            // The range 1..570 is a timeline in abstract units spread over 2000 ms. The default
            // interpolator eases it, so the units are not evenly spaced in time. The ranges 81 to
            // 120 and 241 to 480 change nothing, which holds the icon still.
            val valueAnimator = ValueAnimator.ofInt(1, 570)
            valueAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val current = value.toFloat()

                if (0.0f <= current && current <= 80.0f) {
                    // 横向平移进入
                    val animatorX = -(1 - current / 80.0f) * animatorHeight
                    translateView.translationX = if (CommonUtil.isLayoutRTL()) -animatorX else animatorX
                } else if (120.0f < current && current <= 240.0f) {
                    // 轻微放大动画
                    val animatorScale = 1.0f + (1.0f - Math.abs(current - 18 * 10.0f) / 60.0f) * 0.2f
                    translateView.scaleX = animatorScale
                    translateView.scaleY = animatorScale
                } else if (480.0f < current && current <= 570.0f) {
                    // 飞向目标view，缩小动画
                    val percent = (current - 480.0f) / 90.0f
                    translateView.translationX = translationX * percent
                    translateView.translationY = translationY * percent
                    translateView.scaleX = 1 - percent
                    translateView.scaleY = 1 - percent
                }
            }

            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Unlike the close animation, this handler does not make the target visible again.
                override fun onAnimationEnd(animation: Animator) {
                    removeAllViews()
                    animCompleteCallback?.startAnimComplete()
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeAllViews()
                }

                override fun onAnimationStart(animation: Animator) {
                    setVisible(translateView)
                }
            })

            valueAnimator.duration = 2000
            valueAnimator.startDelay = 500
            valueAnimator.start()
        }
    }
}
