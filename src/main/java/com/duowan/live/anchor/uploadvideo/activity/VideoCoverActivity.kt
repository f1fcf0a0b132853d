/*
 * Lets the user pick a cover for an edited video, either a frame from a copy of the editing
 * timeline or a local image cropped to 16:9, and returns it to the caller as an activity result.
 * onCreate checks the base setup, then initData builds a player context and a timeline copy on a
 * worker thread and, back on the main thread, initView wires the preview fragment and the
 * scrolling thumbnail track. Scrolling the track seeks the preview. tv_ok saves either the current
 * frame or the cropped image off the main thread and ends in saveAndFinish. isVideoMode decides
 * which source tv_ok and the back button act on, and onDestroy hands release of the player context
 * to a background thread.
 */
package com.duowan.live.anchor.uploadvideo.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group

import app.device.TimelineTracker
import app.media.util.TimelineUtil
import app.media.util.UriPathUtils
import app.media.util.VideoCoverUtils
import app.sticker.ScreenUtils
import app.sticker.WindowUtil
import app.videoedit.EditFlags

import com.duowan.auk.ArkValue
import com.duowan.auk.ui.widget.ArkToast
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.fragment.VideoCoverPreviewFragment
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.duowan.live.anchor.uploadvideo.sdk.view.timelineEditor.MultiThumbnailSequenceView
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackFrameView
import com.duowan.live.anchor.uploadvideo.sdk.view.video.HyVideoPlayListenerAdapter
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.ZoomImageView
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.one.util.DensityUtil2
import com.duowan.live.one.util.ThreadPoolUtil
import com.dallevex.live.utils.image.ImageBind
import com.dallevex.live.utils.image.ImageLoaderListener
import com.dallevex.permissions.Action
import com.dallevex.permissions.AndPermissions
import com.dallevex.svkit.basic.base.IResultListener
import com.dallevex.svkit.edit.PlayerContext
import dimens.FileUtils2
import dimens.ThreadUtils2
import imagezoom.clip.ClipPathRatioShape
import imagezoom.clip.SolidColorMask

/**
 * 编辑视频封面界面
 */
class VideoCoverActivity : VideoBaseEditActivity(), View.OnClickListener {

    private var previewFragment: VideoCoverPreviewFragment? = null
    /**
     * Thumbnail descriptions, one per non-null clip of svTimeline's video track, rebuilt by
     * refreshSequenceDescs and handed to the timeline editor.
     */
    private var sequenceDescs: ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc>? = null
    /**
     * Clip copies from TimelineData whose durations are matched to track clips by index.
     */
    private var clipInfos: ArrayList<ClipInfo>? = null
    /**
     * Pixels per timeline time unit, copied from TimelineData; seekTimelineTo divides a scroll
     * offset by it.
     */
    private var timelineRatio = 0.0
    private var coverPath: String? = null
    /**
     * Returned as cover_time: it starts from the intent extra or 160, becomes 0 for a local image,
     * and becomes the frame position for a video frame.
     */
    private var coverTime = 160L
    /**
     * True while the video frame is the cover source; false when there is no timeline or once a
     * local image has loaded.
     */
    private var isVideoMode = true

    // The views of activity_video_cover, looked up once setContentView has run.
    private val tv_local by lazy { findViewById<TextView>(R.id.tv_local) }
    private val ve_back_img by lazy { findViewById<ImageView>(R.id.ve_back_img) }
    private val tv_ok by lazy { findViewById<TextView>(R.id.tv_ok) }
    private val group_video by lazy { findViewById<Group>(R.id.group_video) }
    private val timeline_editor by lazy { findViewById<TrackFrameView>(R.id.timeline_editor) }
    private val zv_local by lazy { findViewById<ZoomImageView>(R.id.zv_local) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the global context, or with the tailor flag off, the screen closes before any
        // view is set, so nothing below runs.
        if (ArkValue.gContext == null || !EditFlags.tailorEnabled) {
            L.error("base api need init")
            finish()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowUtil.setTransparentStatusBar(this, true)
        }
        setContentView(R.layout.activity_video_cover)
        // A ratio of 0 would make seekTimelineTo divide by zero, so the fallback spreads 30000
        // time units across the screen width; a 1080 px wide screen gives 0.036 px per unit.
        if (TimelineData.getInstance().ratio == 0.0) {
            TimelineData.getInstance().ratio = ScreenUtils.getScreenWidth(activity).toDouble() / 30000
        }
        initData()

    }

    /**
     * 保存封面
     */
    private fun saveAndFinish() {
        // The caller reads the saved image path, the cover time and the cover type from these
        // extras.
        val data = Intent()
        data.putExtra("cover_path", coverPath)
        data.putExtra("cover_time", coverTime)
        // Type 2 marks a video frame cover and type 1 a local image, chosen by isVideoMode.
        val type = if (isVideoMode) 2 else 1;
        data.putExtra("cover_type", type)
        L.debug(TAG, "onSaveFinsh time:%d,path %s,type %d", coverTime, coverPath, type)
        setResult(Activity.RESULT_OK, data)
        finish()

    }

    private fun bindClickListeners() {
        tv_local.setOnClickListener(this)
        ve_back_img.setOnClickListener(this)
        tv_ok.setOnClickListener(this)
    }

    /**
     * 更新时间线数据
     */
    private fun refreshSequenceDescs() {
        // Does nothing until initData has copied the timeline.
        val svTimeline = svTimeline ?: return
        val videoTrack = svTimeline.videoTrack
        if (videoTrack != null) {
            val clipCount = videoTrack.clipCount
            // The list is created once and cleared on later calls instead of being replaced.
            if (sequenceDescs == null) {
                sequenceDescs = ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc>()
            } else {
                sequenceDescs!!.clear()
            }
            for (i in 0 until clipCount) {
                val clip = videoTrack.getClipAtIndex(i) ?: continue
                val sequenceDesc = MultiThumbnailSequenceView.ThumbnailSequenceDesc()
                sequenceDesc.mediaFilePath = clip.filePath
                sequenceDesc.trimIn = clip.trimIn
                sequenceDesc.trimOut = clip.trimOut
                sequenceDesc.inPoint = clip.inPoint
                sequenceDesc.outPoint = clip.outPoint
                // Duration comes from the clip copy at the same index, or is read from the media
                // file for track clips beyond the copies; null clips skipped above still advance
                // i, so the index stays the track index.
                if (clipInfos != null) {
                    val duration: Long
                    if (i < clipInfos!!.size) {
                        duration = clipInfos!![i].duration
                    } else {
                        duration = TimelineUtil.getSourceDuration(sequenceDesc.mediaFilePath)
                    }
                    sequenceDesc.duration = duration
                }
                // Clips of type 2 are flagged as still images for the thumbnail view.
                sequenceDesc.stillImageHint = clip.getType() == 2
                sequenceDescs?.add(sequenceDesc)
            }
        }
    }

    private fun initTimelineTrack() {
        // 没有时间线时隐藏视频区域，只能使用本地图片
        if (svTimeline == null) {
            // INVISIBLE rather than GONE keeps the space the video area takes in the layout.
            group_video.visibility = View.INVISIBLE
            isVideoMode = false
            return
        }
        val timelineData = TimelineData.getInstance()
        timelineRatio = timelineData.ratio
        timeline_editor.fromChangeCover = true
        timeline_editor.setTrackFrameCallback(object : TrackFrameView.TrackFrameCallback {
            override fun onRulerTouched() {
            }

            override fun onProgressChanged(progressMS: Double, fromUser: Boolean) {
            }

            override fun onTrackDataChanged(trackData: TrackData?, position: Int, fromUser: Boolean) {
            }

            override fun onAddTrackRequested() {
            }

            override fun onItemMoved(from: Int, to: Int) {
            }

            // Only scrolling is handled; each scroll offset becomes a seek in the preview.
            override fun onScrolled(scrolledOffset: Int) {
                seekTimelineTo(scrolledOffset)
            }

            override fun onTrackDataSelected(trackData: TrackData?) {
            }
        })
        timeline_editor.setupTimelineWithScale(svTimeline, timelineRatio, sequenceDescs, 0L, true)
    }

    private fun initPreviewFragment() {
        // Needs the timeline and player context built in initData, and stops when
        // isActivityInvalid is set; that flag is checked again before the fragment is attached.
        if (svTimeline == null || isActivityInvalid) return;
        previewFragment = VideoCoverPreviewFragment()
        // Once the fragment has loaded it seeks to its current time; when playback starts it jumps
        // back to position 0.
        previewFragment?.setFragmentLoadFinisedListener {
            previewFragment?.seekCurrentTime()
        }
        previewFragment?.setTimeline(svTimeline, playerContext)
        previewFragment?.setVideoPlayListener(object : HyVideoPlayListenerAdapter() {
            override fun onPlayStart() {
                previewFragment?.seekTimeline(0)
            }
        });
        if (isActivityInvalid) return
        val mBundle = Bundle()
        // The fragment receives TimelineData's mode under the key "ratio".
        mBundle.putInt("ratio",  TimelineData.getInstance().mode)
        previewFragment?.arguments = mBundle
        val mTransaction = fragmentManager.beginTransaction()
        mTransaction.replace(R.id.video_layout, previewFragment).commitAllowingStateLoss()
        mTransaction.show(previewFragment)


    }

    private fun pickLocalImage() {
        // Asks for storage read permission. On grant it opens the system picker with request code
        // 0, which onActivityResult matches. Denial and failure to launch the picker both show the
        // same permission toast.
        AndPermissions.get().rationale
                .createRequest(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGrantedAction(object : Action<Void> {
                    override fun apply(data: Void?) {
                        try {
                            val mimeTypes = arrayOf("image/*")
                            val getContent = Intent(Intent.ACTION_GET_CONTENT)
                            getContent.type = "image/*"// 选择图片
                            getContent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes) // 确认类型
                            getContent.addCategory(Intent.CATEGORY_OPENABLE)
                            startActivityForResult(getContent, 0)
                        } catch (e: Exception) {
                            ArkToast.show(getString(R.string.ve_storage_permissions_denied))
                            e.printStackTrace()
                        }

                    }
                })
                .setDeniedAction(object : Action<Void> {
                    override fun apply(data: Void?) {
                        ArkToast.show(getString(R.string.ve_storage_permissions_denied))
                    }
                })
                .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for request code 0 are handled; a uri that does not resolve to
        // an existing file shows the no-file toast.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0) {
                val uri = data.data
                if (uri != null) {
                    val filePath = UriPathUtils.getRealFilePath(this, uri)
                    if (!TextUtils.isEmpty(filePath) && FileUtils2.isFileExists(filePath)) {
                        loadZoomImage(filePath)
                    } else {
                        ArkToast.show(getString(R.string.ve_no_file))
                    }
                }
            }
        }
    }

    private fun seekTimelineTo(offset: Int) {
        // Converts pixels to time and rounds half up: offset 100 at ratio 0.036 gives 2777.78,
        // plus 0.5 is 2778.28, floored to 2778.
        val position = Math.floor(offset / timelineRatio + 0.5).toLong()
        previewFragment?.seekTimeline(position)
    }

    override fun onDestroy() {
        // Listeners are cleared on the main thread; the player context and timeline are released
        // later on a pool thread.
        previewFragment?.clearLister()
        ThreadPoolUtil.executorAsync {
            releasePlayerContext()
        }
        super.onDestroy()
    }

    private fun releasePlayerContext() {
        // The reference is taken and cleared under the lock, so a second call, from onDestroy or
        // from the late path in initData, finds null and does nothing.
        val context = synchronized(this) {
            val current = this.playerContext
            this.playerContext = null
            current
        }
        val timeline = svTimeline
        if (context != null) {
            // The timeline is unbound and released only when one exists; the context is released
            // either way and removed from the tracker under the same hashCode used when it was
            // added.
            if (timeline != null) {
                context.unBind(timeline)
                releaseTimeline()
            }
            context.release(null)
            TimelineTracker.getInstance().removePlayerContext(context.hashCode())
        }
    }

    private fun saveLocalCover() {
        ThreadPoolUtil.executorAsync {
            // Runs on a pool thread; coverTime becomes 0 on success because a still image has no
            // playback position.
            coverPath = VideoCoverUtils.saveCoverImage(zv_local.clipBitmap())
            if (TextUtils.isEmpty(coverPath)) {
                ArkToast.show("截图失败")
            } else {
                coverTime = 0
                saveAndFinish()
            }

        }
    }

    /**
     * 以当前播放位置的视频帧保存封面快照
     */
    private fun saveVideoFrame() {
        // Without a player context nothing is saved; the position read now is handed to the
        // listener so cover_time matches the saved frame.
        val position = playerContext?.currentPosition ?: return
        playerContext?.saveFrame(position, BitmapResultListener(this, position))
    }

    /**
     * Receives the captured frame. A null bitmap shows a failure toast; otherwise the image is
     * written on a pool thread, the bitmap is recycled once written, and an empty path counts as
     * failure.
     */
    private class BitmapResultListener(private val activity: VideoCoverActivity, private val position: Long) : IResultListener<Bitmap> {
        override fun onResult(result: Bitmap?) {
            if (result == null) {
                ArkToast.show("截图失败")
                return
            }
            ThreadPoolUtil.executorAsync {
                activity.coverPath = VideoCoverUtils.saveCoverImage(result)
                result.recycle()
                if (TextUtils.isEmpty(activity.coverPath)) {
                    ArkToast.show("截图失败")
                } else {
                    activity.coverTime = position
                    activity.saveAndFinish()
                }
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // In video mode back closes the screen; in local image mode it returns to the video
            // view, or closes when there is no timeline to return to.
            R.id.ve_back_img -> if (isVideoMode) {
                finish()
            } else {
                if (svTimeline == null) {
                    finish()
                    return
                }
                isVideoMode = true
                group_video.visibility = View.VISIBLE
                tv_local.visibility = View.VISIBLE
                zv_local.visibility = View.GONE
            }

            R.id.tv_local -> pickLocalImage()
            // The confirm button saves from whichever source isVideoMode selects.
            R.id.tv_ok -> if (isVideoMode) {
                saveVideoFrame()
            } else {
                saveLocalCover()
            }

        }
    }

    /**
     * 加载本地图片到封面预览控件
     */
    private fun loadZoomImage(path: String) {
        // Start time for the logged load duration.
        val currentTimeStart = System.currentTimeMillis()
        showLoadingNow()
        var width = zv_local.width
        var height = zv_local.height
        // Before layout the view measures 0, so the target size falls back to the screen size less
        // 45dp; a 1080x1920 screen at density 3 gives 1080 x 1785.
        if (width == 0 || height == 0) {
            val displaySize = ScreenUtils.getScreenSize(this)
            width = displaySize.x
            height = displaySize.y - DensityUtil2.dip2px(45f)
        }
        L.info(TAG, "setZoomImage width " + width + " , height " + height)

        ImageBind.loadImage(getContext(), path, width, height, object : ImageLoaderListener<Bitmap> {
            override fun onLoadSuccess(resource: Bitmap?) {
                // Loader callbacks are posted to the main handler before touching views; success
                // hides the video group and the local button, shows the image and switches to
                // local image mode.
                ArkValue.gMainHandler.post {
                    stopLoading()
                    L.info(TAG, "onResourceReady User time " + (System.currentTimeMillis() - currentTimeStart));
                    group_video.visibility = View.INVISIBLE
                    tv_local.visibility = View.INVISIBLE
                    zv_local.setImageBitmap(resource)
                    zv_local.visibility = View.VISIBLE
                    isVideoMode = false
                }
            }

            override fun onFail() {
                ArkValue.gMainHandler.post {
                    ArkToast.show("图片加载失败")
                    stopLoading()
                }
            }
        })

    }

    private fun initData() {
        // Defaults to 160 when the caller passes no cover_time.
        coverTime = intent.getLongExtra("cover_time", 160L)
        setLoading(false)
        // Player context creation, timeline copying and thumbnail building run on a new thread;
        // views and click listeners are wired only once control is back on the main thread, so
        // buttons do nothing until then.
        object : Thread() {
            override fun run() {
                playerContext = PlayerContext(ArkValue.gContext)
                TimelineTracker.getInstance().addPlayerContext(playerContext.hashCode(), "VideoCover")
                svTimeline = TimelineUtil.copyTimeline(playerContext)
                clipInfos = TimelineData.getInstance().cloneClips()
                refreshSequenceDescs()
                ThreadUtils2.runOnMainThread {
                    if (isActivityInvalid) {
                        // If onDestroy already ran, it could not see what was loaded here.
                        if (isDestroyed) {
                            ThreadPoolUtil.executorAsync { releasePlayerContext() }
                        }
                        return@runOnMainThread
                    }
                    stopLoading()
                    initView()
                    bindClickListeners()
                }
            }
        }.start()
    }

    private fun initView() {
        // The group shows and hides the preview, the editor and the time line view together.
        group_video.setReferencedIds(intArrayOf(R.id.video_layout, R.id.timeline_editor, R.id.view_time_line))
        // Both init steps return early without a timeline; initTimelineTrack then hides the video
        // area and switches to local image mode.
        initPreviewFragment()
        initTimelineTrack()
        zv_local.setMask(SolidColorMask.createDefault())
        // Crops the local image to 16:9 with the default solid colour mask around it.
        val shape = ClipPathRatioShape(FRAME_RATIO)
        zv_local.setShape(shape)
    }

    companion object {
        private const val TAG = "VideoCoverActivity"
        private const val FRAME_RATIO = 16f / 9f
    }

}
