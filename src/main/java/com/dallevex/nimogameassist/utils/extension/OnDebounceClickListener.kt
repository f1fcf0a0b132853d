/*
 * Drops clicks that arrive within duration milliseconds of the last accepted one, and only
 * accepted clicks reach onRealClick.
 */
package com.dallevex.nimogameassist.utils.extension

import android.view.View

/**
 * 防抖的点击事件监听器
 * 在一定时间内不会响应第二次点击
 */
abstract class OnDebounceClickListener constructor(val duration: Long) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (System.currentTimeMillis() - lastClickTime > duration) {
            // Only accepted clicks reset the timer, so rapid repeated taps lead to a single
            // onRealClick call.
            lastClickTime = System.currentTimeMillis()
            onRealClick(v)
        }
    }

    /**
     * 真实的点击事件处理
     *
     * @param v view
     */
    abstract fun onRealClick(v: View?)

}
