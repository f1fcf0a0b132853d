/*
 * A tip view that inflates an optional child layout, named by a styleable attribute, into itself
 * and starts hidden. When the base layout calls applyDisplay, it shows or hides itself and ignores
 * the dot type.
 */
package com.dallevex.ciku.reddot

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class RedDotTipsView : AbsRedDotLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // 获得我们所定义的自定义样式属性
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HyzsRedDotTipsView)
        val redDotLayoutId =
            typedArray.getResourceId(R.styleable.HyzsRedDotTipsView_red_dot_layout, 0)

        // 释放资源
        typedArray.recycle()
        // A resource id of 0 means the attribute was not set, so nothing is inflated and the view
        // stays empty.
        if (redDotLayoutId != 0) {
            LayoutInflater.from(context).inflate(redDotLayoutId, this)
        }
        visibility = View.GONE
    }

    override fun applyDisplay(visible: Boolean, type: Int) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
