/*
 * Shows the compile progress and cover image for the edited video, and lets the user swap the
 * cover once compiling is done. startCompile does two things at once. It asks the shared
 * PlayerContext for a frame at coverTime, which comes back through the weakly held
 * SaveFrameListener into onFrameSaved. It also starts VideoSaveHelper, whose VideoSaveCallBack
 * methods drive the square progress bar. The compiling flag blocks the change-cover button between
 * startCompile and a success or failure result. A cover picked in the picker arrives through
 * onCoverSelected, and Listener is told about cover changes and compile outcomes.
 */
package com.duowan.live.anchor.uploadvideo.cover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.device.PlayerContextManager
import app.media.MediaFileUtils
import app.media.util.IntervalClickListener
import app.media.util.TimeFormatter
import app.media.util.VideoCoverUtils
import app.report2.ReportUtil
import app.sticker.VeFileUtils
import app.sticker.VideoEditReport
import com.duowan.auk.ArkValue
import com.duowan.auk.ui.widget.ArkToast
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig
import com.duowan.live.anchor.uploadvideo.helper.VideoSaveHelper
import com.duowan.live.anchor.uploadvideo.view.squareprogressbar.SquareProgressBar
import com.dallevex.live.service.ServiceCenter
import com.dallevex.live.utils.DensityUtil
import com.dallevex.live.utils.image.ImageBind
import com.dallevex.live.videoedit.core.R
import com.dallevex.svkit.basic.base.IResultListener
import com.dallevex.svkit.edit.PlayerContext
import java.lang.ref.WeakReference

/**
 * Must be attached with activity set before compiling, because frame results and success are
 * ignored while activity is null.
 */
class VideoCompileView : ConstraintLayout, VideoSaveHelper.VideoSaveCallBack {

    /**
     * Stays empty until startCompile, and falls back to empty if saveHelper is null;
     * onCompileSuccess reads it afterwards.
     */
    var compileVideoPath = ""
        private set
    /**
     * The same value is the frame time for saveFrame and the start time handed to the cover
     * picker; a picker result replaces it with cover_time.
     */
    var coverTime: Long = 160L
        private set
    var activity: Activity? = null
    private var currentPosition: Long = 0
    var mPlayerContext: PlayerContext? = null
    /**
     * 0 marks a cover grabbed from a frame; the previous value is reported before a picked type
     * replaces it.
     */
    private var coverType = 0
    private var saveHelper: VideoSaveHelper? = null
    private var frameListener: SaveFrameListener? = null
    var coverPath: String? = null
        private set
    private var videoDuration: Long = 0

    /**
     * True from a started compile until onCompileFailed or a completed onCompileSuccess.
     */
    private var compiling = false

    var listener: Listener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.ve_view_video_compile, this)

        //定义进度条
        initProgressBar()

        mPlayerContext = PlayerContextManager.getInstance()
        currentPosition = mPlayerContext?.currentPosition!!
        // Created once and reused for every saveFrame call.
        frameListener = SaveFrameListener(this)
        saveHelper = VideoSaveHelper()

        //更换封面
        findViewById<TextView>(R.id.tv_change_cover).setOnClickListener(object : IntervalClickListener() {
            override fun onSingleClick(v: View?) {
                //处于合成过程中不可以更换封面
                if (compiling) {
                    ArkToast.show(ArkValue.gContext.getString(R.string.ve_not_support_change_cover))
                    return
                }

                // onCoverSelected accepts only request code 10090, so the two values must stay
                // equal.
                ServiceCenter.instance().getService(IVideoEditService::class.java)?.videoCover(activity, 10090, coverTime.toLong())

                //用户 > 点击 > 更换封面 > 视频编辑-发布页
                ReportUtil.reportEvent("usr/click/changecover/videoedit-release", "用户/点击/更换封面/视频编辑-发布页")
            }
        })

        val changeCoverTv = findViewById(R.id.rl_change_cover) as RelativeLayout
        // Read once at inflate time; later changes to the global flag do not show or hide the
        // button.
        changeCoverTv.visibility = if (VideoGlobalConfig.isVisible) View.VISIBLE else View.GONE
    }

    private fun initProgressBar() {
        //初始透明度
        findViewById<TextView>(R.id.tv_change_cover).alpha = 0.3f

        //圆角矩形进度条
        findViewById<SquareProgressBar>(R.id.square_progress_bar).setColor("#622DF7")
        //设置宽度
        findViewById<SquareProgressBar>(R.id.square_progress_bar).setWidth(2F)
        //设置是否启用圆角，并设置圆角大小
        findViewById<SquareProgressBar>(R.id.square_progress_bar).setRoundedCorners(true, DensityUtil.dip2px(context, 8.0F))

        // Hidden until startCompile shows it; success and failure hide it again.
        findViewById<SquareProgressBar>(R.id.square_progress_bar).visibility = View.GONE
    }

    /**
     * The image is saved on the calling thread, and only the view update and the listener call are
     * posted to the UI thread.
     */
    private fun onFrameSaved(bitmap: Bitmap?) {
        // With a null bitmap, or no live activity, the frame is dropped: coverPath is unchanged
        // and the bitmap is not recycled.
        if (null != bitmap && null != activity && !activity!!.isFinishing
                && (null == activity || !activity!!.isDestroyed)) {
            coverPath = VideoCoverUtils.saveCoverImage(bitmap)
            L.info(TAG, "SaveFrameResult path:" + coverPath)
            coverType = 0
            // Freed right after the synchronous save, because only the file path is used from here
            // on.
            bitmap.recycle()
            if (null != activity) {
                activity!!.runOnUiThread(object : Runnable {
                    override fun run() {
                        // An empty path means the save produced nothing, so neither the image nor
                        // the listener is touched.
                        if (!TextUtils.isEmpty(coverPath)) {
                            ImageBind.displayImage(findViewById<ImageView>(R.id.aiv_video_cover), coverPath)
                            listener?.onCoverChange()
                        }
                    }
                })
            }
        }
    }

    private fun updateDurationText() {
        val tvVideoDuration = findViewById(R.id.tv_video_duration) as TextView
        tvVideoDuration.text = TimeFormatter.formatShortDuration(videoDuration)
    }

    fun startCompile(bitrate: Int?) {
        // Without a timeline nothing starts: compiling stays false and the listener hears of
        // failure at once.
        if (null != mPlayerContext && null != mPlayerContext!!.currentTimeline) {
            compiling = true
            // Asynchronous; the bitmap reaches onFrameSaved through frameListener, possibly after
            // compiling has begun.
            mPlayerContext!!.saveFrame(coverTime, frameListener)
            findViewById<SquareProgressBar>(R.id.square_progress_bar).visibility = View.VISIBLE
            // A null bitrate is passed through unchanged to the helper.
            compileVideoPath = saveHelper?.startCompileWithBitrate(null, mPlayerContext!!, false, this, bitrate) ?: ""
        } else {
            L.error(TAG, "currentTimeline不能为空")
            ArkToast.show(R.string.ve_compile_fail)
            listener?.onCompileFailed()
        }
    }

    /**
     * Ignored unless the result is OK, has data and carries request code 10090. A missing
     * cover_time or cover_type reads as 0.
     */
    fun onCoverSelected(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 10090) {
            val coverPath = data.getStringExtra("cover_path")
            val coverTime = data.getLongExtra("cover_time", 0)
            val coverType = data.getIntExtra("cover_type", 0)

            // The locals shadow the fields, hence the this@ qualifiers. If the picker returns the
            // current path, nothing is reported, redrawn or stored, so coverTime keeps its old
            // value.
            if (!TextUtils.isEmpty(coverPath) && coverPath != this@VideoCompileView.coverPath) {
                // Reports the old type and then the new one, so it must run before the field is
                // overwritten.
                VideoEditReport.reportCoverChanged(this@VideoCompileView.coverType, coverType)
                this@VideoCompileView.coverType = coverType
                this@VideoCompileView.coverPath = coverPath
                ImageBind.displayImage(findViewById<ImageView>(R.id.aiv_video_cover), coverPath)
                this@VideoCompileView.coverTime = coverTime
                listener?.onCoverChange()
            }
        }
    }

    /**
     * 合成中断
     */
    override fun onCompileCancel() {
    }

    /**
     * 合成失败
     */
    override fun onCompileFailed(code: Int, msg: String?, throwable: Throwable?) {
        // Clearing the flag lets the change-cover button work again.
        compiling = false
        ArkToast.show(R.string.ve_compile_fail)
        findViewById<SquareProgressBar>(R.id.square_progress_bar).visibility = View.GONE

        // Free internal storage in KB, plus device model and OS release, are logged to help
        // explain the failure.
        var message = "onCompileFailed: $code/$msg available internal sotrage${VeFileUtils.getAvailableStorageSize()}KB ${Build.MODEL}${Build.VERSION.RELEASE}"
        throwable?.let { message += it.message }
        L.error(TAG, message)
        VideoEditReport.reportReleaseFail("$code/$msg")
        listener?.onCompileFailed()


    }

    override fun onCompileFinish() {
        // Forces the bar to full, whatever the last reported progress was.
        findViewById<SquareProgressBar>(R.id.square_progress_bar).setProgress(100.0)
    }

    override fun onCompileProgress(progress: Int) {
        findViewById<SquareProgressBar>(R.id.square_progress_bar).setProgress(progress.toDouble())
    }

    /**
     * 合成成功
     */
    override fun onCompileSuccess() {
        // When the activity is missing, finishing or destroyed, no view is updated and the
        // listener is not called.
        if (null == activity || activity!!.isFinishing
                || null != activity && activity!!.isDestroyed) {
            return
        }
        compiling = false
        findViewById<SquareProgressBar>(R.id.square_progress_bar).visibility = View.GONE

        (findViewById(R.id.tv_change_cover) as TextView).alpha = 1.0f

        //计算视频时长
        videoDuration = MediaFileUtils.getRemoteFileSize(compileVideoPath)
        updateDurationText()

        listener?.onCompileSuccess()
    }

    /**
     * Holds the view weakly so a pending player callback does not keep it alive; if it has been
     * collected, the bitmap is dropped.
     */
    private class SaveFrameListener internal constructor(view: VideoCompileView) : IResultListener<Bitmap> {
        private val mViewRef: WeakReference<VideoCompileView>? = WeakReference(view)

        override fun onResult(bitmap: Bitmap?) {
            L.info(TAG, "SaveFrameResult onResult:$bitmap, $mViewRef, ${mViewRef?.get()}")
            mViewRef?.let {
                it.get()?.onFrameSaved(bitmap)
            }
        }
    }

    /**
     * onCompileFailed covers both a missing timeline and a helper failure.
     */
    interface Listener {
        fun onCoverChange()

        fun onCompileSuccess()
        fun onCompileFailed()
    }

    companion object {
        const val TAG = "VideoCoverAndSaveView"
    }
}
