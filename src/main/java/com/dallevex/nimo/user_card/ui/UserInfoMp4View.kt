/*
 * Frame layout that inflates user_info_mp4_view into itself on construction and records the URL
 * passed to setUrl in mp4Url.
 */
package com.dallevex.nimo.user_card.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.dallevex.nimo.card_impl.R

class UserInfoMp4View : FrameLayout, IMP4View {
    companion object {
        const val TAG = "UserInfoMp4View"
    }

    var view: View? = null
    var mp4Url: String? = ""

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        // Inflating with this view as root attaches the layout to it, and the returned root, which
        // is this view itself, is kept in view.
        view = inflate(context, R.layout.user_info_mp4_view, this)
    }

    override fun setHeightAndWidth(height: Int, width: Int) {

    }

    override fun setUrl(url: String) {
        mp4Url = url
    }

    override fun stop() {

    }

    override fun play() {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
