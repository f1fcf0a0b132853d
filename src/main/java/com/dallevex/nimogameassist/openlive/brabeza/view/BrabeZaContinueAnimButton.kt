/*
 * Pulses a ripple view in a loop: it grows from 1x to 1.3x while fading from opaque to clear, and
 * then starts again. The layout is inflated before the ripple view is looked up and the animators
 * are built, since both lateinit fields rely on it. startAnimation sets the animating flag and
 * posts the first run. From then on, each end of the set posts the next run 200 ms later while the
 * flag stays true. stopAnimation clears the flag before cancelling, so the end callback that
 * follows a cancel does not post another run.
 */
package com.dallevex.nimogameassist.openlive.brabeza.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dallevex.nimo.imnimoimpl.R

class BrabeZaContinueAnimButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = -1)
    : FrameLayout(context, attributeSet, defStyle) {

    private lateinit var animatorSet: AnimatorSet
    private lateinit var rippleView: View

    private var animating = false

    private val repeatRunnable: Runnable = Runnable { playAnimatorSet() }

    init {
        inflate(context, R.layout.layout_team_pk_continue_anim, this)
        initViews()
    }

    private fun playAnimatorSet() {
        animatorSet.start()
    }

    private fun setupAnimators() {
        animatorSet = AnimatorSet()
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(rippleView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f))
        scaleAnimator.duration = 900
        // Repeating once makes each animator run twice, so one pass of the set lasts about 1800 ms
        // before its end callback fires.
        scaleAnimator.repeatCount = 1

        val alphaAnimator = ObjectAnimator.ofFloat(rippleView, View.ALPHA, 1f, 0f)
        alphaAnimator.duration = 900
        alphaAnimator.repeatCount = 1

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancelled pulse leaves the ripple fully transparent, not stopped halfway.
                rippleView.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                if (animating) {
                    postDelayed(repeatRunnable, 200)
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        animatorSet.playTogether(scaleAnimator, alphaAnimator)
    }

    private fun initViews() {
        rippleView = findViewById(R.id.view_ripple_bg)
        setupAnimators()
    }

    fun stopAnimation() {
        animating = false
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        // Also drops a run that was posted but has not started yet, which cancelling the set alone
        // would not stop.
        removeCallbacks(repeatRunnable)
    }

    fun startAnimation() {
        animating = true
        postDelayed(repeatRunnable, 200)
    }

}
