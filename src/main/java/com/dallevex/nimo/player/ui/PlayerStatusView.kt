/*
 * Shows one of several optional child layouts (loading, playing, finished, error) over a full-size
 * background cover image, chosen by the player state assigned to viewStatus. Assigning a different
 * status calls updateStatus, which first inflates that state's child once (only if a layout
 * resource was given) and then sets the visibility of every child and the cover. Loading can be
 * deferred 3000 ms through a posted Runnable, which a later Playing, Pause, Finished or Error
 * status cancels. The cover comes from loadingCoverBitmap, else from the loadingCover URL through
 * ImageLoadManager, else it is cleared.
 */
package com.dallevex.nimo.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.config.imageurlreplace.ShowCoverConfig
import com.dallevex.nimo.component.commons.vodplayer.R
import com.dallevex.nimo.utils.LogUtil

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

/**
 * Description：自定义播放器状态布局，它的状态改变的时候会自动替换/添加子View
 */

class PlayerStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 加载布局
     */
    @LayoutRes
    private val loadingLayout: Int
    /**
     * 播放中布局
     */
    @LayoutRes
    private val playingLayout: Int
    /**
     * 播放结束布局
     */
    @LayoutRes
    private val playFinishedLayout: Int
    /**
     * 错误布局
     */
    @LayoutRes
    private val errorLayout: Int

    /**
     * Passed to UseAI only in the source-image branch of refreshLoadingCover; init sets
     * UseAI(true) regardless of this value.
     */
    private var isUseAi: Boolean = true

    /**
     * When true, an Error status shows the cover and loading view instead of the error view.
     */
    private var isSkipErrorUi = false

    /**
     * When true, refreshLoadingCover picks the cover's scale type from the image's aspect ratio;
     * when false, the scale type is left as it was.
     */
    private var coverInCenter = false

    /**
     * When true, the cover URL is loaded as is through the URL replace object; when false, it
     * first goes through ShowCoverConfig().getCoverUrl with size 10.
     */
    private var isUseSourceImageNotBur = false

    /**
     * 默认是否延迟3秒显示loading
     */
    private var delayShowLoading = false

    /**
     * 背景封面
     */
    private val backgroundCover: ImageView

    /**
     * 加载布局View
     */
    private var loadingView: View? = null

    /**
     * 播放中布局View
     */
    private var playingView: View? = null
    /**
     * 播放结束布局View
     */
    private var finishedView: View? = null
    /**
     * 错误布局View
     */
    private var errorView: View? = null

    /**
     * 显示URL替换处理类
     */
    private var mShowImageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl? = null

    /**
     * Used only when loadingCoverBitmap is null; assigning it does not redraw until
     * refreshLoadingCover runs or the status changes.
     */
    var loadingCover: String? = null
    /**
     * Takes priority over loadingCover in refreshLoadingCover.
     */
    var loadingCoverBitmap: Bitmap? = null

    // 状态
    var viewStatus: ViewStatus = ViewStatus.Initial
        set(value) {
            // Assigning a status equal to the current one does nothing, so it neither re-posts the
            // delayed loading nor reloads the cover.
            if (field != value) {
                field = value
                updateStatus(field)
            }
        }

    /**
     * Created in init, so it is non-null by the time any status change posts or removes it.
     */
    private var delayRunLoading: Runnable? = null

    init {
        //解析属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.PlayerStatusView)
        // A missing attribute yields -1, and inflateViewIfNeed then skips that state, leaving no
        // child for it.
        loadingLayout = array.getResourceId(R.styleable.PlayerStatusView_loading_layout, -1)
        playingLayout = array.getResourceId(R.styleable.PlayerStatusView_playing_layout, -1)
        playFinishedLayout = array.getResourceId(R.styleable.PlayerStatusView_finished_layout, -1)
        errorLayout = array.getResourceId(R.styleable.PlayerStatusView_error_layout, -1)
        coverInCenter = array.getBoolean(R.styleable.PlayerStatusView_cover_in_center, false)
        delayShowLoading = array.getBoolean(R.styleable.PlayerStatusView_delay_show_loading, false)

        // Called once all attributes are read, because the TypedArray must not be used after
        // recycle.
        array.recycle()

        // Added before any state child, so it sits lowest in the z-order and the inflated layouts
        // draw over it.
        backgroundCover = ImageView(context)
        backgroundCover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(backgroundCover, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mShowImageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()
        mShowImageRequestUrlReplaceImpl?.UseAI(true)

        // When it fires, it shows the loading view whatever the status is then, so updateStatus
        // must cancel it for states that should not show loading.
        delayRunLoading = Runnable {
            showLoadingView()
        }
    }

    /**
     * 按需加载子View
     */
    private fun inflateViewIfNeed(status: ViewStatus) {
        // Each child is inflated at most once and kept; Initial and Loading share the loading
        // view, and Playing and Pause share the playing view.
        when (status) {
            is ViewStatus.Loading -> {
                if (loadingView == null && loadingLayout != -1) {
                    // Inflating with this as parent but not attached lets the layout's params be
                    // resolved against this FrameLayout before addView adds it on top.
                    loadingView = LayoutInflater.from(context).inflate(loadingLayout, this, false)
                    addView(loadingView)
                }
            }
            is ViewStatus.Initial -> {
                if (loadingView == null && loadingLayout != -1) {
                    loadingView = LayoutInflater.from(context).inflate(loadingLayout, this, false)
                    addView(loadingView)
                }
            }
            is ViewStatus.Playing, is ViewStatus.Pause -> {
                if (playingView == null && playingLayout != -1) {
                    playingView = LayoutInflater.from(context).inflate(playingLayout, this, false)
                    addView(playingView)
                }
            }
            is ViewStatus.Finished -> {
                if (finishedView == null && playFinishedLayout != -1) {
                    finishedView = LayoutInflater.from(context).inflate(playFinishedLayout, this, false)
                    addView(finishedView)
                }
            }
            is ViewStatus.Error -> {
                if (errorView == null && errorLayout != -1) {
                    errorView = LayoutInflater.from(context).inflate(errorLayout, this, false)
                    addView(errorView)
                }
            }
        }
    }
    /**
     * 如果需要显示loading则使用这个方法
     */
    private fun showLoadingView() {
        // 初始化状态
        backgroundCover.visibility = View.VISIBLE
        // Null-safe calls because any state layout may be absent.
        loadingView?.visibility = View.VISIBLE
        playingView?.visibility = View.GONE
        finishedView?.visibility = View.GONE
        errorView?.visibility = View.GONE

        refreshLoadingCover()
    }
    /**
     * 改变状态
     */
    private fun updateStatus(status: ViewStatus) {
        // 先创建对应的view
        inflateViewIfNeed(status)

        // Cancels any pending delayed loading so it cannot fire later and show the loading view
        // over these states. Initial does not cancel it.
        if (status is ViewStatus.Playing || status is ViewStatus.Pause || status is ViewStatus.Finished || status is ViewStatus.Error) {
            removeCallbacks(delayRunLoading)
        }
        // 更改 View 状态
        when (status) {
            is ViewStatus.Initial -> {
                backgroundCover.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the loading view's space in the layout while
                // hiding it.
                loadingView?.visibility = View.INVISIBLE
                playingView?.visibility = View.GONE
                finishedView?.visibility = View.GONE
                errorView?.visibility = View.GONE

                refreshLoadingCover()
            }
            is ViewStatus.Loading -> {
                // Example: Loading at t=0 and Playing at t=1s cancels the post, so loading never
                // appears; with no later status it shows at t=3s. Until then the previous
                // visibilities stay.
                if (delayShowLoading) {
                    // Removing first keeps at most one pending Runnable, so repeated Loading
                    // restarts the 3000 ms delay.
                    removeCallbacks(delayRunLoading)
                    postDelayed(delayRunLoading, 3000)
                } else {
                    removeCallbacks(delayRunLoading)
                    showLoadingView()
                }
            }
            is ViewStatus.Playing -> {
                backgroundCover.visibility = View.GONE
                loadingView?.visibility = View.GONE
                playingView?.visibility = View.VISIBLE
                finishedView?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }
            is ViewStatus.Pause -> {
                backgroundCover.visibility = View.GONE
                loadingView?.visibility = View.GONE
                playingView?.visibility = View.VISIBLE
                finishedView?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }
            is ViewStatus.Finished -> {
                backgroundCover.visibility = View.GONE
                loadingView?.visibility = View.GONE
                playingView?.visibility = View.GONE
                finishedView?.visibility = View.VISIBLE
                errorView?.visibility = View.GONE
            }
            is ViewStatus.Error -> {
                // Logs the error type and message whether or not the error UI is skipped.
                LogUtil.i("PlayerStatusView", "PlayerStatusView : updateStatus isSkipErrorUi: $isSkipErrorUi, errorType: ${status.errorType}, errorMsg: ${status.errorMsg}")
                // Skipping makes an error look like loading over the cover.
                if (isSkipErrorUi) {
                    backgroundCover.visibility = View.VISIBLE
                    loadingView?.visibility = View.VISIBLE
                    playingView?.visibility = View.GONE
                    finishedView?.visibility = View.GONE
                    errorView?.visibility = View.GONE

                    refreshLoadingCover()
                } else {
                    backgroundCover.visibility = View.GONE
                    loadingView?.visibility = View.GONE
                    playingView?.visibility = View.GONE
                    finishedView?.visibility = View.GONE
                    errorView?.visibility = View.VISIBLE
                    (errorView as? PlayerErrorView)?.showError(status.errorType, status.errorMsg)
                }
            }
        }
    }

    /**
     * Overrides only the cover's visibility; the next status change sets it again.
     */
    fun forceCover(show: Boolean) {
        backgroundCover.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun isSkipErrorUiView(isSkipErrorUi: Boolean) {
        this.isSkipErrorUi = isSkipErrorUi
    }

    fun isUseSourceImageNotBur(isUseSourceImageNotBur: Boolean) {
        this.isUseSourceImageNotBur = isUseSourceImageNotBur
    }

    /**
     * Source priority: bitmap, then non-empty URL, then an empty cover.
     */
    fun refreshLoadingCover() {
        if (loadingCoverBitmap != null) {
            if (coverInCenter) {
                // A zero width would make the ratio below divide by zero, so FIT_CENTER is used
                // instead.
                if (loadingCoverBitmap!!.width > 0) {
                    // Example: 1080x1920 gives 1.78 > 1.333, so CENTER_CROP; 1920x1080 gives
                    // 0.5625, so FIT_CENTER; an exact 4:3 portrait (900x1200) is not greater, so
                    // FIT_CENTER.
                    if (loadingCoverBitmap!!.height.toFloat() / loadingCoverBitmap!!.width > 4.0f / 3.0f) {
                        backgroundCover.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        backgroundCover.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                } else {
                    backgroundCover.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            // Without coverInCenter the scale type stays CENTER_CROP from init or whatever an
            // earlier call set.
            backgroundCover.setImageBitmap(loadingCoverBitmap)
        } else if (!TextUtils.isEmpty(loadingCover)) {
            // coverSize is only read in the else branch below, where it is always 10.
            val coverSize = if (isUseSourceImageNotBur) 0 else 10
            if (isUseSourceImageNotBur) {

                // Applied here just before the request, so setIsUseAi takes effect at the next
                // refresh.
                mShowImageRequestUrlReplaceImpl?.UseAI(isUseAi)
                if (coverInCenter) {
                    // Loads as a bitmap so its size can set the scale type before the image is
                    // shown.
                    ImageLoadManager.getInstance().with(context)
                            .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl)
                            .url(loadingCover).asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                                override fun onSuccess(bitmap: Bitmap?) {
                                    // The scale type is changed only for a non-null, non-recycled
                                    // bitmap of positive width, using the same 4:3 rule as above.
                                    if (bitmap != null && !bitmap.isRecycled) {
                                        if (bitmap.width > 0) {
                                            if (bitmap.height.toFloat() / bitmap.width > 4.0f / 3.0f) {
                                                backgroundCover.scaleType = ImageView.ScaleType.CENTER_CROP
                                            } else {
                                                backgroundCover.scaleType = ImageView.ScaleType.FIT_CENTER
                                            }
                                        }
                                    }
                                    backgroundCover.setImageBitmap(bitmap)
                                }

                                // On failure the image view keeps whatever it showed before.
                                override fun onFail(s: String?, drawable: Drawable?) {}
                            })
                } else {
                    ImageLoadManager.getInstance().with(context)
                            .imageRequestUrlReplace(mShowImageRequestUrlReplaceImpl)
                            .url(loadingCover)
                            .into(backgroundCover)
                }
            } else {
                // This path does not use the URL replace object.
                ImageLoadManager.getInstance().with(context)
                        .url(ShowCoverConfig().getCoverUrl(loadingCover, coverSize))
                        .into(backgroundCover)
            }

        } else {
            // Clears any previous image when neither source is set.
            backgroundCover.setImageBitmap(null)
        }
    }

    /**
     * Clears both sources and refreshes, leaving the cover empty until a new source is set.
     */
    fun resetCover() {
        loadingCover = null
        loadingCoverBitmap = null
        refreshLoadingCover()
    }

    /**
     * Stored only; read in the source-image branch of refreshLoadingCover.
     */
    fun setIsUseAi(isUseAi: Boolean) {
        this.isUseAi = isUseAi
    }

}
