package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.sticker.ViewAnimations
import java.lang.ref.WeakReference

abstract class BaseActionView : LinearLayout {

    protected var mRootView: View? = null

    protected var mWeak: WeakReference<OnFilterListener>? = null

    /**
     * init resolves this right after inflating, so getBackViewId must name a view that exists in
     * the layout.
     */
    private val mBackView: View by lazy {
        this.findViewById<View>(getBackViewId())
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Stays null when the subclass gives no save id.
     */
    private var saveView: View? = null

    /**
     * Runs during construction, before subclass fields are initialized, so getLayoutId and the id
     * getters must return values that do not rely on subclass state.
     */
    private fun init(context: Context) {
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        mBackView.setOnClickListener {
            onBackClick()
        }

        // An id of 0 or less means the panel has no save button.
        if (getSaveViewId() > 0) {
            saveView = findViewById(getSaveViewId())
            saveView?.setOnClickListener {
                onSaveClick()
            }
        }
    }

    fun hide() {
        ViewAnimations.slideOut(this)
    }

    protected open fun onBackClick() {
        hide()
    }

    protected open fun onSaveClick() {
        hide()
    }

    fun show() {
        ViewAnimations.slideIn(this)
    }

    /**
     * Only a weak reference is kept, so the listener must be strongly held elsewhere, or it can be
     * collected and callbacks lost.
     */
    fun setListener(listener: OnFilterListener?) {
        mWeak = WeakReference(listener)
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun getBackViewId(): Int

    protected abstract fun getSaveViewId(): Int
}
