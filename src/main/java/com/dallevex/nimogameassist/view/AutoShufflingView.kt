/*
 * Cycles through the visible children of a frame: the shown child slides up and out while the next
 * slides up from below, then each is held for a pause. After start(), updateShuffle collects the
 * visible children and starts the animator. The animator's listeners pick the current and next
 * views, move them, and after displayDuration advance showViewIdx with wrap-around before calling
 * updateShuffle again. Layout passes also call updateShuffle, and the shuffling flag keeps them
 * from restarting a slide already under way.
 */
package com.dallevex.nimogameassist.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dallevex.nimogameassist.R

class AutoShufflingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = -1): FrameLayout(context, attributeSet, defStyleAttr) {

    var shuffling: Boolean = false

    var showViewIdx: Int = -1

    var curView: View? = null

    var nextView: View? = null

    /**
     * Keys run from 0 to n-1 in child order over visible children only, so showViewIdx indexes
     * visible views, not child positions; the map is rebuilt on each updateShuffle.
     */
    var visibleViewMap: MutableMap<Int, View> = mutableMapOf()

    private var animDuration = 2000

    private var displayDuration = 5000

    /**
     * One animator is reused for every slide, and its listeners below drive the whole cycle.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(1f)

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.AutoShufflingView, defStyleAttr, 0)
        // attribute 0: animation duration, attribute 1: display duration
        animDuration = array.getInteger(R.styleable.AutoShufflingView_br_asDuration, 2000)
        displayDuration = array.getInteger(R.styleable.AutoShufflingView_br_asInterval, 5000)
        array.recycle()

        animator.duration = animDuration.toLong()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            curView?.apply {
                // Example: with h = 100 and value 0.5, the current view sits at -50 and the next
                // at 50; at value 1 the current view is a full height above and the next is at
                // rest.
                val h = measuredHeight
                translationY = -h * value
                nextView?.translationY = h - h * value
            }
        }
        animator.addListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // 需要延时一定时间
                postDelayed({
                    // Clearing shuffling first lets updateShuffle pass its guard and start the
                    // next slide.
                    shuffling = false
                    showViewIdx++
                    if (showViewIdx >= visibleViewMap.size){
                        showViewIdx = 0
                    }
                    updateShuffle()
                }, displayDuration.toLong())
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                curView = visibleViewMap[showViewIdx]?.apply { alpha = 1f }
                var nextIndex = showViewIdx + 1
                if (nextIndex >= visibleViewMap.size) {
                    nextIndex = 0
                }
                nextView = visibleViewMap[nextIndex]?.apply {
                    alpha = 1f
                    // The next view starts one current-view height below, which matches where the
                    // update listener places it at value 0.
                    translationY = curView!!.measuredHeight.toFloat()
                }

            }
        })
    }

    private fun updateShuffle() {
        if (!running) return

        if (childCount <=1 ){
            showViewIdx = if (childCount == 1) 0 else -1
            shuffling = false
            return
        }

        collectVisibleViews()

        if (visibleViewMap.isEmpty()) {
            showViewIdx = -1
            shuffling = false
        } else if (visibleViewMap.size <=1) {
            showViewIdx = visibleViewMap.keys.first()
            visibleViewMap.values.first().run {
                alpha = 1f
                translationY = 0f
            }
            shuffling = false
        } else {
            if (shuffling) {
                return
            }

            if (showViewIdx == -1) {
                showViewIdx = 0
            }
            shuffling = true

            animator.start()
        }
    }

    private fun collectVisibleViews() {
        visibleViewMap.clear()
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                if (visibility == View.VISIBLE) {
                    visibleViewMap[visibleViewMap.size] = this
                }
            }
        }
    }

    fun start() {
        running = true
        updateShuffle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Every child after the first starts transparent, so only the first shows until a slide
        // brings another in.
        if (childCount > 0) {
            child?.alpha = 0f
        }

        super.addView(child, index, params)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        updateShuffle()
    }

    private var running = false

    companion object
}
