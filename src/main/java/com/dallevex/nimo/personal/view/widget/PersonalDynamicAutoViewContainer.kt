/*
 * Forwards visibility queries and video-release requests to an optional IPersonalVideoView set
 * through setCallback. While no callback is set, or after setting it to null, both calls do
 * nothing and onResult is never invoked.
 */
package com.dallevex.nimo.personal.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.dallevex.nimo.personal.view.base.IPersonalVideoView

class PersonalDynamicAutoViewContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    private var callback: IPersonalVideoView? = null

    fun isCompleteVisitable(onResult: (Boolean) -> Unit) {
        callback?.isCompletelyVisible(onResult)
    }

    fun releaseVideoView(from: String, code: Int) {
        callback?.releaseVideoView(from, code)
    }

    fun setCallback(callback: IPersonalVideoView?) {
        this.callback = callback
    }
}
