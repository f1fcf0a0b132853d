/*
 * A FrameLayout that inflates download_button_layout and switches its child views among four
 * integer states. These are 0, not downloaded; 1, downloading with a clipped progress background;
 * 2, downloaded and ready to play; and 3, playing with an animation view. setState tells the
 * listener, stores the state and redraws. setProgress is accepted only in state 1. init binds the
 * child views before the first updateView, which draws state 0.
 */
package com.dallevex.nimo.component.music_impl

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.utils.LogUtil

/**
 * 下载按钮
 * 一共有四种状态
 * 0.Disable：歌曲未下载
 * 1.Downloading：下载中
 * 2.Enable：已下载下载完成
 * 3.Playing: 播放中
 */
class DownloadButton @JvmOverloads constructor(mContext: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attr, defStyleAttr) {

    /**
     * The ClipDrawable level runs from 0 to 10000, so progress 37 becomes level 3700 and shows 37%
     * of the progress layer. The background layer is set to alpha 127, about half opacity. This
     * does nothing until state 1 has loaded progressDrawable.
     */
    private fun updateProgress() {
        val drawable = progressDrawable
        if (drawable != null) {
            drawable.findDrawableByLayerId(R.id.background).alpha = 127
            (drawable.findDrawableByLayerId(R.id.progress) as ClipDrawable).level = _progress * 100
        }
    }

    private fun updateView() {
        // Values other than 0 to 3 leave every view as it was, although setState still stores
        // them.
        when (_state) {
            // Disable
            0 -> {
                playBtn.visibility = View.VISIBLE
                playBtn.setBackgroundResource(R.drawable.bg_undownload_btn)
                playText.visibility = View.GONE
                downloadIcon.visibility = View.VISIBLE
                downloadIcon.setImageResource(R.drawable.ic_download_black)
                playIcon.visibility = View.GONE
            }
            // Downloading
            1 -> {
                playBtn.visibility = View.VISIBLE
                // Reloaded each time state 1 is entered, then drawn with the current _progress.
                // Since _progress is never reset, coming back to state 1 shows the last progress.
                progressDrawable = context.getDrawable(R.drawable.bg_downloading_btn) as LayerDrawable
                playBtn.background = progressDrawable
                playText.visibility = View.GONE
                downloadIcon.visibility = View.VISIBLE
                downloadIcon.setImageResource(R.drawable.ic_download_white)
                playIcon.visibility = View.GONE
                updateProgress()
            }
            // Enable
            2 -> {
                playBtn.visibility = View.VISIBLE
                playBtn.setBackgroundResource(R.drawable.bg_play_btn)
                playText.visibility = View.VISIBLE
                downloadIcon.visibility = View.GONE
                playIcon.visibility = View.GONE
            }
            // Playing
            3 -> {
                // INVISIBLE keeps the button's layout space while the animation shows, and its
                // background from the previous state is left in place.
                playBtn.visibility = View.INVISIBLE
                playText.visibility = View.GONE
                downloadIcon.visibility = View.GONE
                playIcon.visibility = View.VISIBLE
            }
        }
    }

    private val playBtn: TextView
    private val playText: TextView
    private val downloadIcon: ImageView
    private val playIcon: NiMoAnimationView
    private var progressDrawable: LayerDrawable? = null

    private var _progress = 0
    private var _state: Int = 0

    /*-------------------------------------API----------------------------------*/

    fun invokeUnderState(state: Int, invokeUnder: () -> Unit) {
        // Runs the callback only when the current state equals the given one; otherwise nothing
        // happens.
        if (_state == state) {
            invokeUnder()
        }
    }

    fun getState() =
        _state

    fun getProgress() =
        _progress

    fun setProgress(progress: Int) {
        // A value out of range, such as 120, or a call outside state 1 is only logged, and
        // _progress keeps its old value.
        if (progress in 0..100) {
            if (_state == 1) {
                _progress = progress
                updateProgress()
            } else {
                LogUtil.e("", "update progress under wrong state")
            }
        } else {
            LogUtil.e("", "the progress value exceed [0..100]")
        }
    }

    fun setState(state: Int) {
        if (_state != state) {
            // The listener receives (new, old) before _state changes, so calling getState inside
            // the callback still returns the old state.
            stateChangeListener?.onStateChanged(state, _state)
            _state = state
            updateView()
        }
    }

    var stateChangeListener: StateChangeListener? = null

    init {
        // Inflates the layout into this view, so the findViewById calls below look up its child
        // views.
        inflate(mContext, R.layout.download_button_layout, this)
        playBtn = findViewById(R.id.play_btn)
        playText = findViewById(R.id.play_text)
        downloadIcon = findViewById(R.id.download_icon)
        playIcon = findViewById(R.id.play_icon)
        updateView()
    }
}
