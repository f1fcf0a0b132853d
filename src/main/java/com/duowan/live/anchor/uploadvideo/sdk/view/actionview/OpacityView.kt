/*
 * Shows an opacity seek bar whose progress 0 to 100 maps to a strength of 0.0 to 1.0, and reports
 * each user drag to the listener in mWeak through onStrengthChanged. The value given through
 * setProgress is kept, and back reports it again, which undoes drags that were not saved.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import com.duowan.live.anchor.videoedit.impl.R

class OpacityView : BaseActionView {
    override fun getLayoutId(): Int = R.layout.ve_view_opacity_list
    override fun getBackViewId(): Int = R.id.ve_close_img
    override fun getSaveViewId(): Int = R.id.ve_opacity_finish_img


    /**
     * Changed only by setProgress and never by drags, so it stays the value that back returns to.
     */
    private var currentOpacity = 0f
    private val mSbOpacity : SeekBar by lazy { findViewById(R.id.sb_opacity) }
    private val mTvOpacity : TextView by lazy { findViewById(R.id.tv_opacity) }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }


    override fun onBackClick() {
        super.onBackClick()
        mWeak?.get()?.onStrengthChanged(currentOpacity)
    }


    protected open fun initView(context: Context) {
        mSbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mTvOpacity.text = "$progress%"
                    // For example, progress 45 reports a strength of 0.45, while currentOpacity
                    // stays as it was.
                    var opacity = progress / 100.0f
                    mWeak?.get()?.onStrengthChanged(opacity)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    fun setText(text: String){
        mTvOpacity.text = text
    }

    /**
     * Sets the bar but not the label, which setText handles on its own; the change arrives with
     * fromUser false, so the listener is not called.
     */
    fun setProgress(progress: Int){
        currentOpacity = progress / 100.0f
        mSbOpacity.progress = progress
    }

}
