/*
 * Base class for world gift banner items. The constructor inflates the subclass's layout into a
 * detached rootView, looks up the shared Lottie and marquee text views, and copies the gift-count
 * icon resource ids. A subclass's startPlay fills the views, calls initAnim to build an enter,
 * hold and exit sequence on rootView's translationX, and then starts finalAnimatorSet. When the
 * exit animator ends or is cancelled, onAnimatorDetached tears the animators down and the
 * PlayEndListener is told the banner has finished.
 */
package com.dallevex.nimo.worldbanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallevex.nimo.common.widget.PathLottieView
import com.dallevex.live.common.ui.MarqueeTextView
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.DensityUtil

@Suppress("CAST_NEVER_SUCCEEDS")
abstract class BaseGiftBannerItemView(
    parent: ViewGroup,
    protected val roomType: Int,
    protected val mIsLandscape: Boolean,
    protected val playEndListener: PlayEndListener?,
    protected var roleAdapter: IWorldBannerRoleAdapter?
) {

    protected val context: Context = parent.context
    protected val dp14 = DensityUtil.dip2px(context, 14f)
    protected var mImageGiftNumResource: MutableList<Int> = mutableListOf()
    var rootView: ViewGroup? = null
    protected var lottieView: PathLottieView? = null
    protected var tvWorldInfo: MarqueeTextView? = null

    init {
        val typedArray = context.resources.obtainTypedArray(
            R.array.nm_gift_send_count_icon
        )
        // The list is rebuilt only when the array has entries. An entry that is not a resource
        // becomes 0.
        if (typedArray.length() > 0) {
            mImageGiftNumResource.clear()
            for (i in 0 until typedArray.length()) {
                mImageGiftNumResource.add(typedArray.getResourceId(i, 0))
            }
        }
        // The TypedArray is recycled once the ids have been copied out, before inflation starts.
        typedArray.recycle()
        // attachToRoot is false, so parent only supplies the layout params; the caller has to add
        // rootView to a view tree itself.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false) as ViewGroup
        lottieView = rootView?.findViewById(R.id.world_lottie_view)
        tvWorldInfo = rootView?.findViewById(R.id.tv_world_info)
        CommonUtil.setLayoutDirection(rootView, true)
        CommonUtil.rotateView(lottieView)
    }

    protected abstract val layoutId: Int
    abstract fun startPlay(event: WorldGiftBannerEvent)



    protected var enterAnimator: ValueAnimator? = null
    protected var exitFinalAnimator: ValueAnimator? = null
    protected var showAnimator: ValueAnimator? = null
    protected var finalAnimatorSet: AnimatorSet? = null


    protected fun initAnim(
        bannerX: Float,
        screenWidth: Float,
        exitX: Float
    ) {
        enterAnimator = ValueAnimator.ofFloat(screenWidth, bannerX)
        enterAnimator!!.duration = DEFAULT_ENTER_OR_END_TIME

        // The 0 to 100 values are never read. This animator only holds the banner in place for
        // DEFAULT_SHOW_TIME between the enter and exit slides.
        showAnimator = ValueAnimator.ofInt(0, 100)
        showAnimator!!.duration = DEFAULT_SHOW_TIME

        exitFinalAnimator = ValueAnimator.ofFloat(bannerX, exitX)
        exitFinalAnimator!!.duration = DEFAULT_ENTER_OR_END_TIME

        enterAnimator!!.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            rootView?.translationX = animatedValue
        }
        // rootView is made visible only when the slide-in begins.
        enterAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                rootView?.visibility = View.VISIBLE
            }
        })


        exitFinalAnimator!!.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            rootView?.translationX = animatedValue
        }
        exitFinalAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // End and cancel do the same work, so the listener is notified even when the exit
            // animator is cancelled partway through.
            override fun onAnimationEnd(animation: Animator) {
                onAnimatorDetached()
                playEndListener?.onPlayEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimatorDetached()
                playEndListener?.onPlayEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })


        // Runs as a strict sequence: enter (120 ms), then show (5000 ms), then exit (120 ms),
        // about 5240 ms in total.
        finalAnimatorSet = AnimatorSet()
            finalAnimatorSet!!.play(enterAnimator!!).before(showAnimator)
            finalAnimatorSet!!.play(showAnimator!!).before(exitFinalAnimator)
    }

    /**
     * Listeners are removed before cancel and end, so stopping the exit animator here does not
     * call back into its end or cancel handler and fire onPlayEnd a second time. After the fields
     * are nulled, initAnim has to run again before the banner can play.
     */
    fun onAnimatorDetached() {
        if (enterAnimator != null) {
            enterAnimator!!.removeAllUpdateListeners()
            enterAnimator!!.removeAllListeners()
            enterAnimator!!.cancel()
            enterAnimator!!.end()
            enterAnimator = null
        }
        if (exitFinalAnimator != null) {
            exitFinalAnimator!!.removeAllUpdateListeners()
            exitFinalAnimator!!.removeAllListeners()
            exitFinalAnimator!!.cancel()
            exitFinalAnimator!!.end()
            exitFinalAnimator = null
        }

        if (showAnimator != null) {
            showAnimator!!.removeAllListeners()
            showAnimator!!.removeAllUpdateListeners()
            showAnimator = null
        }

        // Clears any background a subclass set on the Lottie view and stops its looping animation.
        if (lottieView != null) {
            lottieView!!.setBackgroundResource(0)
            lottieView!!.cancelAnimation()
            lottieView!!.removeAllAnimatorListeners()
        }
    }

    interface PlayEndListener {
        fun onPlayEnd()
    }

    companion object{
        /**
         * Durations in milliseconds.
         */
        private const val DEFAULT_SHOW_TIME: Long = 5000
        private const val DEFAULT_ENTER_OR_END_TIME = 120L
    }
}
