/*
 * Shows a player's video in a FrameLayout: one HYMVideoLayout sits at child index 0, and optional
 * overlay views, inflated from styled attributes, are stacked above it. setPlayer stops and
 * unregisters the previous player, registers this view as the new player's listener and hands it
 * the video layout. Player callbacks feed in video size, cover and play state. The reported video
 * size drives onMeasure, which remeasures the video layout and video overlay to a size chosen by
 * the resize mode. updateVideoLayoutParam sets their gravity for the same mode. mPlayerStatusView,
 * looked up by id after inflation, mirrors state, covers and network errors.
 */
package com.dallevex.nimo.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.player.Player
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout
import kotlin.math.abs

/**
 * Generic over the player type so subclasses can call type-specific methods on mPlayer.
 */
open class PlayerView<P : Player> @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, set, defStyleAttr), Player.Listener {

    protected var mPlayer: P? = null

    protected var mVideoLayout: HYMVideoLayout? = null

    /**
     * Last width and height from onVideoSizeChanged; while either is zero, onMeasure leaves the
     * video layout at the size FrameLayout gave it.
     */
    private var mVideoWidth = 0

    private var mVideoHeight = 0

    var mPlayerStatusView: PlayerStatusView? = null

    /**
     * Raw state code from the last onPlayStateChanged, kept for subclasses; starts at 0.
     */
    protected var livingStatus = 0

    /**
     * -1 means the attribute was not set, and createOverlayView then skips that view.
     */
    @LayoutRes
    private var mContainerOverlayViewLayoutId: Int

    @LayoutRes
    private val mVideoOverlayViewLayoutId: Int

    private var mPlayerStatusViewId: Int

    var mVideoOverlayView: View? = null
        protected set

    var mContainerOverlayView: View? = null
        protected set

    /**
     * Upper bound on video width over height for which mode 6 matches height instead of width.
     */
    private val RATIO_9_16 = 0.5675f

    /**
     * 5 is both the initial value and the attribute default; it hits no branch in
     * updateVideoLayoutParam or onMeasure, so the video is centered at the container's own
     * measured size.
     */
    private var mResizeMode = 5

    init {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.PlayerView, defStyleAttr, 0)
        mResizeMode = typedArray.getInt(R.styleable.PlayerView_resize_mode, 5)
        mContainerOverlayViewLayoutId = typedArray.getResourceId(R.styleable.PlayerView_container_overlay_view_layout, -1)
        mVideoOverlayViewLayoutId = typedArray.getResourceId(R.styleable.PlayerView_video_overlay_view_layout, -1)
        mPlayerStatusViewId = typedArray.getResourceId(R.styleable.PlayerView_player_status_view_id, -1)
        typedArray.recycle()
        // Runs in the constructor, so overlays are attached with addViewInLayout, which does not
        // request a layout.
        createOverlayView()
    }

    /**
     * The video overlay is added before the container overlay, so the container overlay draws on
     * top. The status view is looked up after both are attached, so its id may sit in either
     * inflated layout; if not found, it stays null.
     */
    private fun createOverlayView() {
        if (mVideoOverlayViewLayoutId != -1) {
            // Inflating against this parent without attaching gives the root
            // FrameLayout.LayoutParams, which updateVideoLayoutParam casts to set gravity.
            mVideoOverlayView = LayoutInflater.from(context).inflate(mVideoOverlayViewLayoutId, this, false)
            addViewInLayout(mVideoOverlayView, -1, mVideoOverlayView!!.layoutParams)
        }
        if (mContainerOverlayViewLayoutId != -1) {
            mContainerOverlayView = LayoutInflater.from(context).inflate(mContainerOverlayViewLayoutId, this, false)
            addViewInLayout(mContainerOverlayView, -1, mContainerOverlayView!!.layoutParams)
            initContainerOverlayView()
        }
        if (mPlayerStatusViewId != -1) {
            mPlayerStatusView = findViewById(mPlayerStatusViewId)
            initPlayerStatusView()
        }
    }

    /**
     * Hook run after mPlayerStatusView is found; empty here.
     */
    open fun initPlayerStatusView() {

    }

    /**
     * Hook run right after the container overlay is attached, before the status view lookup.
     */
    open fun initContainerOverlayView() {

    }

    /**
     * 递归查找videoLayout中的SurfaceView
     */
    private fun findSurfaceView(view: View?): SurfaceView? {
        if (view == null) {
            return null
        }
        if (view is SurfaceView) {
            return view
        }
        // Children are searched depth-first in index order; the first match wins.
        if (view is ViewGroup) {
            for (childIndex in 0 .. view.childCount) {
                val subSurfaceView = findSurfaceView(view.getChildAt(childIndex))
                if (subSurfaceView != null) {
                    return subSurfaceView
                }
            }
            return null
        }
        return null
    }

    /**
     * 递归查找videoLayout中的TextureView
     */
    private fun findTextureView(view: View?): TextureView? {
        if (view == null) {
            return null
        }
        if (view is TextureView) {
            return view
        }
        if (view is ViewGroup) {
            for (childIndex in 0 .. view.childCount) {
                val subTextureView = findTextureView(view.getChildAt(childIndex))
                if (subTextureView != null) {
                    return subTextureView
                }
            }
            return null
        }
        return null
    }

    /**
     * 释放videoLayout
     */
    private fun releaseVideoLayout() {
        // Detaches the layout but keeps the reference, so setVideoLayout would re-add the same
        // instance.
        val vWrapperView = mVideoLayout ?: return
        if (vWrapperView.parent == this) {
            removeView(vWrapperView)
        }
    }

    /**
     * 创建HYMVideoLayout
     */
    private fun setVideoLayout() {
        // Built once and reused; a new instance is made only after clearVideoLayout drops the
        // reference.
        if (mVideoLayout == null) {
            mVideoLayout = HYMVideoLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            updateVideoLayoutParam()
        }
        val videoLayout = mVideoLayout
        if (videoLayout != null && videoLayout.parent == null) {
            // Index 0 keeps the video beneath the overlays, which draw in child order.
            addView(videoLayout, 0)
        }
    }

    /**
     * 更新videoLayout的LayoutParams中的gravity
     */
    private fun updateVideoLayoutParam() {
        val videoLayout = mVideoLayout ?: return
        // Mode 2 pins to the top-start corner, mode 3 to bottom-end, and every other mode centers.
        val gravity: Int = when (mResizeMode) {
            2 -> Gravity.TOP or Gravity.START
            3 -> Gravity.BOTTOM or Gravity.END
            else -> Gravity.CENTER
        }
        val layoutParams = videoLayout.layoutParams as LayoutParams
        layoutParams.gravity = gravity
        // Params are changed in place; callers follow with requestLayout so the new gravity is
        // applied.
        val videoOverlayView = mVideoOverlayView ?: return
        val videoOverlayViewLayoutParams = videoOverlayView.layoutParams as LayoutParams
        videoOverlayViewLayoutParams.gravity = gravity

    }

    /**
     * During a layout pass, adds go through addViewInLayout to avoid requesting another layout;
     * setVideoLayout's addView call lands here.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (isInLayout) {
            addViewInLayout(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    override fun removeView(view: View) {
        if (isInLayout) {
            removeViewInLayout(view)
        } else {
            super.removeView(view)
        }
    }

    /**
     * Unlike releaseVideoLayout, also drops the reference, so the next setPlayer builds a fresh
     * layout; it does not call setVideoView on the current player.
     */
    fun clearVideoLayout() {
        val vWrapperView = mVideoLayout ?: return
        if (vWrapperView.parent == this) {
            removeView(vWrapperView)
        }
        mVideoLayout = null
    }

    open  fun setPlayer(player: P?) {
        // Passing the current player again does nothing, so it is not stopped and re-attached.
        if (mPlayer == player) {
            return
        }
        val oldPlayer = mPlayer
        // The layout exists before the new player is attached, so setVideoView below receives it
        // rather than null.
        setVideoLayout()
        // The old player is stopped and unregistered, so its callbacks stop reaching this view.
        oldPlayer?.let {
            it.stop()
            it.removeListener(this)
        }
        mPlayer = player
        if (player != null) {
            player.addListener(this)
        }
        player?.let {
            it.setVideoView(mVideoLayout)
        }
    }

    /**
     * Toggles SurfaceView and TextureView found in the layout, using GONE rather than INVISIBLE.
     */
    fun setVideoViewVisibility(visibility: Boolean) {
        val videoLayout = mVideoLayout ?: return
        findSurfaceView(videoLayout)?.visibility = if (visibility) View.VISIBLE else View.GONE
        findTextureView(videoLayout)?.visibility = if (!visibility) View.GONE else View.VISIBLE
    }

    /**
     * 强制设置 ResizeMode，不判断是否一致
     */
    fun setResizeModeForce(resizeMode: Int) {
        mResizeMode = resizeMode
        updateVideoLayoutParam()
        requestLayout()
    }

    fun setResizeMode(resizeMode: Int) {
        if (mResizeMode != resizeMode) {
            mResizeMode = resizeMode
            updateVideoLayoutParam()
            requestLayout()
        }
    }


    /**
     * 更新自定义控件的layout id
     */
    fun updateViewId(containerOverlayViewLayoutId: Int, playViewStatusViewId: Int) {
        // The video overlay id cannot change, so the same video overlay layout is inflated again.
        mContainerOverlayViewLayoutId = containerOverlayViewLayoutId
        mPlayerStatusViewId = playViewStatusViewId
        // The current overlays are removed, then inflated and added again.
        mVideoOverlayView?.let { removeView(it) }
        mContainerOverlayView?.let { removeView(it) }
        mVideoOverlayView = null
        mContainerOverlayView = null
        mPlayerStatusView = null
        createOverlayView()
        updateVideoLayoutParam()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val videoLayout = mVideoLayout ?: return
        // If the layout is not a child or the size is unknown, the size from super stands.
        if (indexOfChild(videoLayout) < 0 || mVideoWidth == 0 || mVideoHeight == 0) {
            return
        }

        var width = measuredWidth
        var height = measuredHeight

        val container = width.toFloat() / height
        val video = mVideoWidth.toFloat() / mVideoHeight
        // Positive delta means the video is wider than the container; within 1% the measured size
        // is kept.
        val delta = video / container - 1.0f
        if (abs(delta) <= 0.01f) {
            return
        }
        when (mResizeMode) {
            // Modes 2–4 fill the container and overflow one axis. Example: container 1080x1920
            // (ratio 0.5625), video 1920x1080 (1.778). Then delta is about 2.16, and width becomes
            // 1920 × 1.778 ≈ 3413.
            2, 3, 4 -> {
                if (delta > 0) {
                    width = (height * video).toInt()
                } else {
                    height = (width / video).toInt()
                }
            }
            // Mode 1 always matches height and mode 0 always matches width; for the example above,
            // mode 0 gives height 1080 / 1.778 ≈ 607.
            1 -> width = (height * video).toInt()
            0 -> height = (width / video).toInt()
            // Example: container 500x1000 (0.5), video ratio 0.55. That is at most 0.5675 and
            // wider than the container, so width = 1000 × 0.55 = 550; otherwise width is matched.
            6 -> {
                if (video <= RATIO_9_16 && video > container) {
                    width = (height * video).toInt()
                } else {
                    height = (width / video).toInt()
                }
            }
        }
        // FrameLayout's layout pass then positions this exact size using the gravity from
        // updateVideoLayoutParam.
        videoLayout.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        // The video overlay gets the same size so it stays aligned with the video.
        mVideoOverlayView?.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onPlayerStart() {
        mPlayerStatusView?.viewStatus = ViewStatus.Loading()
    }

    override fun onPlayerStop() {

    }

    override fun onPlayStateChanged(state: Int) {
        LogUtil.i("player_log", "onPlayStateChanged: state: $state")
        livingStatus = state
        // State codes not listed, such as 0, 2 or 5, reset the status view to Initial.
        mPlayerStatusView?.viewStatus = when (state) {
            1 -> ViewStatus.Loading()
            3 -> ViewStatus.Playing()
            4 -> ViewStatus.Pause()
            6 -> ViewStatus.Finished()
            else -> ViewStatus.Initial
        }
    }

    override fun onResolutionChanged(resolution: String) {

    }

    override fun onPlayerRelease() {
        // Stops and unregisters the released player and clears mPlayer.
        setPlayer(null)
    }

    /**
     * isInMixMode is ignored; the URL is stored and the cover is redrawn.
     */
    override fun onPlayerCoverChanged(coverUrl: String, isInMixMode: Boolean) {
        LogUtil.i("player_log", "onPlayerCoverChanged: $coverUrl")
        mPlayerStatusView?.loadingCover = coverUrl
        mPlayerStatusView?.refreshLoadingCover()

    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        LogUtil.i("player_log", "onVideoSizeChanged: width: $width == height: $height")
        // Only a real change triggers a new measure pass.
        if (mVideoWidth != width || mVideoHeight != height) {
            mVideoWidth = width
            mVideoHeight = height
            requestLayout()
        }
    }

    override fun onPlayerCoverBitmapChanged(bitmap: Bitmap?) {
        mPlayerStatusView?.loadingCoverBitmap = bitmap
        mPlayerStatusView?.refreshLoadingCover()
    }

    override fun onPlayerError(error: Player.PlayerError) {
        LogUtil.i("player_log", "onPlayerError: $error")
        // Only network errors change the status view; the retry action reads mPlayer when tapped,
        // so it plays whichever player is current then.
        if (error is Player.PlayerError.NetError) {
            mPlayerStatusView?.viewStatus = ViewStatus.Error(PlayerErrorType.NetworkError {
                mPlayer?.play()
            })
        }
    }

    /**
     * Returns 0 until both dimensions are known.
     */
    fun getVideoAspectRatio(): Float {
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            return mVideoWidth.toFloat() / mVideoHeight
        }
        return 0.0f
    }


}
