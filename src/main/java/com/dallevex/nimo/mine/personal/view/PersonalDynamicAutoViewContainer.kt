/*
 * Frame container for a dynamic card's video. It passes visibility checks and video release
 * requests to the IPersonalVideoView callback the caller sets. With no callback set, both calls do
 * nothing and the result lambda is never called.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * desc : 个人页（登录自己的、他人的页面内容通用Adapter的View）
 * 动态信息卡片视频容器
 */

class PersonalDynamicAutoViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var callback: IPersonalVideoView? = null
    fun setCallback(callback: IPersonalVideoView?) {
        this.callback = callback
    }

    fun isCompleteVisitable(result: (isComplete: Boolean) -> Unit) {
        callback?.isCompletelyVisible {
            result(it)
        }
    }

    fun releaseVideoView(from: String, position: Int) {
        callback?.releaseVideoView(from, position)
    }
}
