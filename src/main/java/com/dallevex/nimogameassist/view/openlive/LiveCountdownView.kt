/*
 * Plays the live-start countdown. start swaps the loading animation and tips for the begin
 * animation and plays it once. When it ends, the listener set up in init replaces the animation
 * layout with the start tips, hides the whole view 3 seconds later and calls onOver straight away.
 * dismiss stops both animations, hides the view and also calls onOver, so either path notifies the
 * listener.
 */
package com.dallevex.nimogameassist.view.openlive

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.view.MyLottieAnimationView

import app.log2.Logger2

import app.widget.setGone
import app.widget.setVisible

class LiveCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.live_countdown_view, this)
        findViewById<MyLottieAnimationView>(R.id.open_live_begin_lottie_anim).addAnimatorListener(object:
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger2.i("LiveCountdownView", "onAnimationEnd")
                findViewById<LinearLayout>(R.id.layout_live_begin_anim).setGone()
                findViewById<LinearLayout>(R.id.open_live_begin_tips).setVisible()

                // The hide is posted on the tips view, so onOver below runs while the tips are
                // still visible.
                findViewById<LinearLayout>(R.id.open_live_begin_tips).postDelayed({
                    this@LiveCountdownView.setGone()
                }, 3000)
                onLiveCountdownListener?.onOver()

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                Logger2.i("LiveCountdownView", "onAnimationStart")
            }

        })
        // Read once at construction: a definition of 3 shows "720P", any other value "480P".
        if (LiveConfigProperties.getShowDefinition() == 3) {
            findViewById<AppCompatTextView>(R.id.live_has_begun_dinition_tv).text = "720P"
        } else {
            findViewById<AppCompatTextView>(R.id.live_has_begun_dinition_tv).text = "480P"
        }
    }

    /**
     * Notified when the begin animation ends or dismiss is called.
     */
    var onLiveCountdownListener: OnLiveCountdownListener? = null
    interface OnLiveCountdownListener {
        fun onOver()
    }

    fun start() {
        // Posting queues the swap on the UI thread instead of running it inline.
        post {
            Logger2.i("LiveCountdownView", "start")
            // The safe call skips the cancel if the loading animation is not found.
            findViewById<MyLottieAnimationView>(R.id.open_live_loading_lottie_anim)?.cancelAnimation()
            findViewById<LinearLayout>(R.id.open_live_loading_tips).setGone()
            findViewById<LinearLayout>(R.id.layout_live_begin_anim).setVisible()

            val lottieAnimationView = findViewById<MyLottieAnimationView>(R.id.open_live_begin_lottie_anim)
            // A repeat count of 0 plays once, so onAnimationEnd fires and triggers the hand-off
            // set up in init.
            lottieAnimationView.repeatCount = 0//设置循环次数
            lottieAnimationView.playAnimation()
        }
    }

    fun dismiss() {
        Logger2.i("LiveCountdownView", "dismiss")
        findViewById<MyLottieAnimationView>(R.id.open_live_loading_lottie_anim)?.cancelAnimation()
        findViewById<MyLottieAnimationView>(R.id.open_live_begin_lottie_anim)?.cancelAnimation()
        this.setGone()
        onLiveCountdownListener?.onOver()
    }

}
