/*
 * Cycles through its child views on a five-second RxJava timer and lets a listener veto a flip or
 * react to each turn. startFlip replaces any running timer with an interval whose ticks arrive on
 * the main thread; stopFlip or detaching from the window disposes it. showView jumps straight to a
 * given child, optionally stopping the timer first. levelUpCome uses it to bring a
 * DoubleMonthTaskView to the front and then restart the cycle. isNextTurnView reports whether a
 * child is the one the next flip will show, wrapping from the last child to the first.
 */
package com.dallevex.nimo.living_room.ui.widget.doublemothtask

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import com.dallevex.nimo.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RankFlipperContainer : ViewFlipper {

    companion object {
        private const val FLIP_TIME = 5000L

        const val TAG = "RankFlipperContainer"
    }

    private var timeDisposable: Disposable? = null

    private var isFlippingState = false

    var onTurnListener: OnTurnListener? = null

    constructor(context: Context) : super(context) {
        // With measureAllChildren false, GONE children are not measured, so the container's size
        // follows the displayed child.
        measureAllChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        measureAllChildren = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes the interval so ticks stop reaching a view that is no longer attached.
        stopFlip()
    }

    /**
     * 进入房间的等级徽标
     */
    fun levelUpCome(doubleMonthTaskView: DoubleMonthTaskView) {
        LogUtil.d(TAG, "levelUpCome")
        // clear = true stops the timer before the jump, and startFlip then restarts it, so the
        // next flip comes a full FLIP_TIME later.
        showView(doubleMonthTaskView, true)
        startFlip()
    }

    private fun getViewIndex(target: View): Int {
        // Matches by reference equality; returns -1 when the view is not a direct child.
        val childCount = childCount
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (target == child) {
                return index
            }
        }
        return -1
    }

    fun showView(view: View, clear: Boolean) {
        if (clear) {
            stopFlip()
        }
        val targetIndex = getViewIndex(view)
        if (targetIndex < 0 || targetIndex >= childCount) {
            LogUtil.e(TAG, "not found view[${view}]")
        } else {
            displayedChild = targetIndex
            onTurnListener?.onTurn(currentView)
        }
    }

    fun isNextTurnView(view: View): Boolean {
        val targetIndex = getViewIndex(view)
        if (targetIndex == -1) {
            return false
        }
        // Example: with 3 children and displayedChild 2, nextIndex is 3, which wraps to 0.
        val nextIndex = displayedChild + 1
        val nextTurnIndex = if (nextIndex >= childCount) {
            0
        } else {
            nextIndex
        }
        return nextTurnIndex == targetIndex
    }

    private fun flip() {
        // A true intercept skips only this tick; the timer keeps running and the listener is asked
        // again on the next one.
        if (onTurnListener?.intercept(currentView) == true) {
            return
        }
        // This passes the view being left, because showNext has not run yet; showView instead
        // passes the view just shown.
        onTurnListener?.onTurn(currentView)
        showNext()
    }

    fun startFlip() {
        LogUtil.d(TAG, "startFlip")
        isFlippingState = true
        timeDisposable?.dispose()
        // The first tick comes after FLIP_TIME and then one every FLIP_TIME. Ticks are observed on
        // the main thread because flip touches views. Disposing the previous subscription first
        // keeps a single timer running.
        timeDisposable = Observable.interval(FLIP_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                flip()
            }, {
                // After an error the interval terminates, and no more flips happen until startFlip
                // is called again.
                LogUtil.e(TAG, "startFlip error.")
            })
    }

    fun stopFlip() {
        LogUtil.d(TAG, "stopFlip")
        timeDisposable?.dispose()
        isFlippingState = false
    }

    interface OnTurnListener {

        fun onTurn(newView: View)

        fun intercept(currentView: View): Boolean

    }

}
