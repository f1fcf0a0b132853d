/*
 * Subclasses WebView only to forward its three standard constructors, so it can be built in code
 * or inflated from XML.
 */
package com.duowan.live.anchor.uploadvideo.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class VideoEditorSysWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
