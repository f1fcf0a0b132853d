/*
 * Drops any click that comes within duration milliseconds of the last accepted click, and forwards
 * the others to onRealClick.
 */
package com.dallevex.nimogameassist.utils

import android.view.View

/*
 * 描述：防抖点击事件监听器
 */
abstract class OnDebounceClickListener(val duration: Long) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // lastClickTime changes only on accepted clicks. With duration 500, clicks at 1000, 1400
        // and 1501 run at 1000 and 1501.
        if (System.currentTimeMillis() - lastClickTime <= duration) return
        lastClickTime = System.currentTimeMillis()
        onRealClick(v)
    }

    abstract fun onRealClick(v: View?)
}
