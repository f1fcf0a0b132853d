/*
 * Lets the user drag a 0 to 100 slider, shows the value as a percent and passes it to the listener
 * in mWeak as a fraction. setProgress stores the starting level, and a back click sends that
 * stored level so the preview returns to it.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.actionview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import com.duowan.live.anchor.videoedit.impl.R

/**
 * 调节音量
 */

class VolumeView : BaseActionView{

    //音量
    private val mSbVolume: SeekBar by lazy { findViewById<SeekBar>(R.id.sb_volume) }

    //显示音量
    private val mTvVolume: TextView by lazy { findViewById<TextView>(R.id.tv_volume) }

    //当前音量
    private var volume = 0f

    //获取按钮的id
    override fun getBackViewId(): Int = R.id.ve_close_img

    //获取保存按钮id
    override fun getSaveViewId(): Int = R.id.ve_volume_finish_img

    override fun getLayoutId(): Int = R.layout.ve_view_volume

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initView(context)
    }



    override fun onBackClick() {
        super.onBackClick()
        // volume only changes in setProgress, so this restores the level set on entry, not the
        // slider's current value.
        mWeak?.get()?.onSoundChanged(volume)
    }

    protected fun initView(context: Context) {
        mSbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes from setProgress are skipped, so they neither refresh the
                // label nor notify the listener.
                if (fromUser) {
                    mTvVolume.text = "${progress}%"
                    // Maps the slider to 0.0 to 1.0; for example, progress 75 gives 0.75f.
                    val soudValue = progress / 100f
                    mWeak?.get()?.onSoundChanged(soudValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }

    /**
     * Does not touch the label; callers use setText for that.
     */
    fun setProgress(progress: Int) {
        this.volume = progress / 100f
        mSbVolume.progress = progress
    }

    fun setText(text: String) {
        mTvVolume.text = text
    }
}
