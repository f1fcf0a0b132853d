/*
 * Edits picture-in-picture video stickers on the editor timeline: adding them from the material
 * picker, replacing, splitting, cropping, changing speed, opacity and filter, deleting, and
 * syncing track drags. Menu clicks in a horizontal list either open panels owned by
 * LiveStickerActionManager, or call methods that change both the SvTimeline sticker and its
 * ClipStickerInfo record in clipStickers. The manager's panel callbacks come back through the
 * overridden ILiveStickerAction methods. Adds, replaces, splits and deletes change the timeline on
 * ThreadPoolUtil, then post to the main handler, where the track strip and list are updated, the
 * result is selected and pausePlay closes the loading dialog. curSticker and selectIndex hold the
 * selection, which selectSticker pushes to the menu, the preview box and the manager. Filter
 * editing swaps a single-clip filterTimeline into the live window between onDismiss and either
 * onReset or onFilterPreview.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.videolivesticker

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.TimelineTracker
import app.media.util.TimeFormatter
import app.media.util.TimelineUtil
import app.sticker.EditorReport
import app.videoedit.model.TrackLimits
import com.duowan.auk.ArkValue
import com.duowan.auk.ui.widget.ArkToast
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.activity.VideoBaseActivity
import com.duowan.live.anchor.uploadvideo.activity.VideoCropActivity
import com.duowan.live.anchor.uploadvideo.adapter.MenuActionAdapter
import com.duowan.live.anchor.uploadvideo.api.IVideoReleaseService
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipActions
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.duowan.live.anchor.uploadvideo.sdk.view.BaseVideoEditView
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.OnStickerClickListener
import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.one.util.ThreadPoolUtil
import com.duowan.live.one.util.ToastUtil2
import com.duowan.live.anchor.uploadvideo.util.ActivityUtil
import com.dallevex.live.service.ServiceCenter
import com.dallevex.svkit.basic.utils.BitmapUtils
import com.dallevex.svkit.edit.SvTimeline
import com.dallevex.svkit.edit.SvTimelineVideoSticker
import kotlin.math.floor

/**
 * Implements ILiveStickerAction so the manager's panels report speed, opacity, in-point and filter
 * changes back into this view.
 */
class VideoLiveStickerView : BaseVideoEditView, LiveStickerActionManager.ILiveStickerAction {

    companion object {
        private const val TAG = "VideoLiveStickerView"
        /**
         * Cap on entries in clipStickers; checked before adding and before splitting, since a
         * split also adds one record.
         */
        private const val MAX_STICKER_COUNT = 30
        /**
         * Shortest sticker span, in ms, that splitSticker will divide, so that both halves can
         * meet MIN_CLIP_DURATION.
         */
        private const val MIN_SPLIT_DURATION = 3000L
        /**
         * Shortest span in ms for each split half, for the play time left when adding, and for a
         * sticker's trimmed length after a speed change.
         */
        private const val MIN_CLIP_DURATION = 1000L
        /**
         * Material type passed to the material picker, used for both the add and the replace menu
         * items.
         */
        private const val MATERIAL_TYPE_LIVE_STICKER = 11
    }

    /**
     * These lazy lookups only work once init has inflated the layout; the first access is in
     * initCaptionList, which runs after the inflate.
     */
    private val mFinishImg by lazy {
        findViewById<View>(R.id.ve_finish_img)
    }
    private val mRvCaption by lazy {
        findViewById<RecyclerView>(R.id.rv_video_menu)
    }


    /**
     * Sticker currently selected on the timeline, set by selectSticker and onCanvasClick; when it
     * is null the edit methods below return early.
     */
    private var curSticker: SvTimelineVideoSticker? = null
    val curVideoSticker: SvTimelineVideoSticker?
        get() = curSticker

    //贴纸临时选中的下标
    private var selectIndex: Int = -1
    /**
     * Passed to the material picker on add and replace; zero until setActivityId is called.
     */
    private var activityId: Long = 0
    /**
     * Set by the add and replace menu items before opening the picker; addVideoSticker reads it to
     * decide whether the chosen clip replaces the current sticker.
     */
    private var isReplace: Boolean = false
    /**
     * Single-clip timeline built by onDismiss for filter preview; non-null only while filter
     * editing is open, and released by onReset or onFilterPreview.
     */
    private var filterTimeline: SvTimeline? = null
    private var manager: LiveStickerActionManager? = null
    private var menuAdapter: MenuActionAdapter? = null
    private var filterConfigs: List<FilterConfig>? = null
    /**
     * Records kept in step with the timeline stickers, taken from TimelineData at init;
     * selectIndex indexes into this list.
     */
    private var clipStickers: ArrayList<ClipStickerInfo>? = null
    /**
     * Backing list for menuAdapter; the click handler reads the same list that setStickerSelect
     * clears and refills.
     */
    private var menuActions = ArrayList<EditMenuItem>()
    /**
     * True between onDismiss and onReset or onFilterPreview; while set, updateFragmentSticker
     * hides the selection box.
     */
    private var filterMode = false
    

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        setMaxTrackCount(TrackLimits.minTracks)
        clipStickers = TimelineData.getInstance().clipStickers
        // Must come before initCaptionList and initFinishClick, which touch the lazy views.
        LayoutInflater.from(context).inflate(R.layout.ve_view_live_sticker, this)
        initCaptionList()
        initFinishClick()
        // The manager is built last and given this view as its action listener, so panel callbacks
        // land in the overridden methods below.
        manager = LiveStickerActionManager(this)
        manager!!.setActionListener(this@VideoLiveStickerView)
    }

    private fun initFinishClick() {
        mFinishImg.setOnClickListener {
            // The listener is told about the click before exitEditMode runs.
            if (listener is OnStickerClickListener){
                (listener as OnStickerClickListener).onStickerClick()
            }
            exitEditMode()
        }
    }

    private fun initCaptionList() {
        mRvCaption.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        menuActions.addAll(
            ClipActions.buildLiveStickerActions()
        )
        menuAdapter = MenuActionAdapter()
        menuAdapter?.setDatas(menuActions)
        mRvCaption.adapter = menuAdapter
        menuAdapter?.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Ignores positions past the current menu list.
                if (position >= menuActions.size) {
                    return
                }
                // Items without an id are ignored; unknown ids fall through to the empty else.
                menuActions[position].id?.let {
                    when (it) {
                        "ID_ADD_LIVE_STICKER" -> {
                            // The picker result comes back through addVideoSticker, which reads
                            // this flag to add rather than replace.
                            isReplace = false
                            val iVideoReleaseService: IVideoReleaseService? =
                                ServiceCenter.instance().getService(IVideoReleaseService::class.java)
                            iVideoReleaseService?.goVideoMaterialActivity(
                                context,
                                MATERIAL_TYPE_LIVE_STICKER,
                                true,
                                activityId
                            )
                            EditorReport.reportAddPipMenuClick()
                        }
                        "ID_FILTER" -> manager?.showFilterView()
                        "ID_TAILORING" -> {
                            cropSticker()
                            EditorReport.reportCutPipMenuClick()
                        }
                        "ID_SPEED" -> {
                            // Speed and transparency need a current sticker to seed the panel
                            // value; without one the click does nothing.
                            val speed = curSticker?.speed?:return
                            manager?.setSpeed(speed)
                            manager?.showVideoSpeedView()
                            EditorReport.reportSpeedPipMenuClick()
                        }
                        "ID_VOLUME" -> manager?.showVolumeView()
                        "ID_REPLACE" -> {
                            isReplace = true
                            val iVideoReleaseService: IVideoReleaseService? =
                                ServiceCenter.instance().getService(IVideoReleaseService::class.java)
                            iVideoReleaseService?.goVideoMaterialActivity(
                                context,
                                MATERIAL_TYPE_LIVE_STICKER,
                                true,
                                activityId
                            )
                        }
                        "ID_TRANSPARENCY" -> {
                            val opacity = curSticker?.opacity?:return
                            manager?.opacity = opacity
                            manager?.showOpacityView()
                            EditorReport.reportTransparencyPipMenuClick()
                        }
                        "ID_DELETE" -> deleteSticker()
                        "ID_SEGMENTATION" -> {
                            splitSticker()
                            EditorReport.reportDividePipMenuClick()
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    private fun splitSticker() {
        // A split adds one record, so it is refused at the cap just like an add.
        if ((clipStickers?.size ?: 0) >= MAX_STICKER_COUNT) {
            L.error(TAG, "画中画数量已达到上限!")
            ArkToast.show(R.string.ve_add_live_sticker_too_more)
            return
        }

        val curSticker = this.curSticker ?: return
        val clipStickerInfo = StickerHelper.findStickerById(curSticker.id, clipStickers) ?: return
        val timeline = this.timeline ?: return
        val curPosition = playerContext.currentPosition
        val totalDuration = curSticker.outPoint - curSticker.inPoint
        val leftDuration = curPosition - curSticker.inPoint
        // Example: inPoint 2000, outPoint 8000 and playhead 5000 give total 6000, left 3000 and
        // right 3000, all within limits; a playhead at 2500 leaves only 500 on the left and is
        // refused.
        if (totalDuration < MIN_SPLIT_DURATION || leftDuration < MIN_CLIP_DURATION || totalDuration - leftDuration < MIN_CLIP_DURATION) {
            ArkToast.show(R.string.ve_segment_limit)
            return
        }

        // Maps the playhead into the source clip: trimIn 1000, speed 2.0 and playhead 5000 with
        // inPoint 2000 give 1000 + 3000 * 2 = 7000, the source time where the second half starts.
        val addedSplitTrimIn = (curSticker.trimIn + (curPosition - curSticker.inPoint) * curSticker.speed).toLong()
        val clipStickerInfo2 = clipStickerInfo.cloneSticker()
        // The clone goes right after the selected record, or at the end when that slot is past the
        // list; with selectIndex -1 and a non-empty list it goes to index 0.
        if ((clipStickers?.size ?: 0) > selectIndex + 1) {
            clipStickers?.add(selectIndex + 1, clipStickerInfo2)
        } else {
            clipStickers?.add(clipStickerInfo2)
        }
        // The first half keeps the original sticker and record, cut to end at the playhead with
        // source end 7000 in the example, then re-synced to its track by attachSticker.
        clipStickerInfo.trimOut = addedSplitTrimIn
        clipStickerInfo.outPoint = curPosition;
        curSticker.changeTrimOutPoint(addedSplitTrimIn, true)
        curSticker.setInPointOutPoint(curSticker.inPoint, curPosition)
        attachSticker(clipStickerInfo, curSticker, clipStickerInfo.filePath)
        // The clone becomes the second half: it starts at the playhead and at source time
        // addedSplitTrimIn with the same speed; its timeline sticker is created by
        // SegmentStickerTask.
        clipStickerInfo2.trimIn = addedSplitTrimIn
        clipStickerInfo2.inPoint = curPosition;
        clipStickerInfo2.setSpeed(clipStickerInfo.getSpeed())
        showLoading()
        // The pool task creates the second sticker; SegmentStickerCallback or the failure branch
        // closes the loading dialog through pausePlay.
        ThreadPoolUtil.executorAsync(SegmentStickerTask(timeline, clipStickerInfo2, curPosition, curSticker))
    }

    /**
     * The editor's loading dialog, shown while a sticker task runs on the pool thread; pausePlay
     * closes it when the task's callback is done.
     */
    private fun showLoading() {
        (ActivityUtil.getRealActivity(context) as? VideoBaseActivity)?.showLoading(true)
    }

    /**
     * Closes the loading dialog opened by showLoading and pauses playback; the task paths in this
     * class end here.
     */
    private fun pausePlay() {
        (ActivityUtil.getRealActivity(context) as? VideoBaseActivity)?.stopLoading()
        pausePlayback()
    }

    private fun cropSticker() {

        // Opens the crop screen with the selected sticker's record; without a selection or record
        // nothing happens.
        val sticker = curSticker ?: return
        val clipStickerInfo = StickerHelper.findStickerById(sticker.id, clipStickers) ?: return
        VideoCropActivity.start(context as Activity, clipStickerInfo, 6)
    }

    /**
     * Called from addVideoSticker when isReplace is set; the new clip takes over the timeline span
     * of the current sticker.
     */
    private fun replaceSticker(clipInfo: ClipInfo) {
        L.info(TAG, "replaceLiveSticker:" + clipInfo.filePath)
        val svTimelineVideoSticker = this.curSticker ?: return
        val curSticker = StickerHelper.findStickerById(svTimelineVideoSticker.id, clipStickers) ?: return
        val timeline = this.timeline ?: return

        this.showLoading()
        ThreadPoolUtil.executorAsync(ReplaceStickerTask(curSticker, clipInfo, timeline, svTimelineVideoSticker))
    }

    private inner class ReplaceStickerTask(private val curSticker: ClipStickerInfo,
                                           private val clipInfo: ClipInfo,
                                           private val timeline: SvTimeline,
                                           private val curVideoSticker: SvTimelineVideoSticker) : Runnable {
        override fun run() {
            // The new clip must be at least as long as the span it fills: a 5000 ms span with a
            // 4000 ms clip is refused with a toast.
            val toDuration = (curSticker.outPoint - curSticker.inPoint)
            if (toDuration > clipInfo.duration) {
                ArkToast.show(
                    ArkValue.gContext.getString(
                        R.string.ve_video_replace_error, TimeFormatter.formatChineseDuration(toDuration)
                    )
                )
                this@VideoLiveStickerView.pausePlay()
                return
            }
            // Starts from a clone of the old record, then resets source, speed, trim and crop:
            // trimIn 0 and trimOut equal to the span, so a 5000 ms span plays the first 5000 ms of
            // the new clip at speed 1, uncropped.
            val lastClipInfo: ClipStickerInfo = curSticker.cloneSticker()
            lastClipInfo.filePath = clipInfo.filePath
            lastClipInfo.duration = clipInfo.duration
            lastClipInfo.setSpeed(1.0f)
            lastClipInfo.trimIn = 0
            lastClipInfo.trimOut = curSticker.outPoint - curSticker.inPoint
            lastClipInfo.cropRectF = RectF(0f, 0f, 1f, 1f)
            val tempSticker: SvTimelineVideoSticker? = TimelineUtil.addVideoSticker(timeline, lastClipInfo, true,
                false, true)
            // On success the old sticker is removed from the timeline; on failure the old sticker
            // is left in place and only the half-made new one is removed.
            if (tempSticker != null && tempSticker.isInitSucc) {
                timeline.removeVideoSticker(curVideoSticker)
            } else {
                L.error(TAG, "addVideoSticker fail!")
                ArkToast.show(R.string.ve_replace_live_sticker_error)
                // A failed sticker ends the task here; the callback with null clears the
                // selection.
                if (tempSticker != null) {
                    timeline.removeVideoSticker(tempSticker)
                }
                ArkValue.gMainHandler.post(ReplaceStickerCallback(null, lastClipInfo))
                return
            }

            // Scales the sticker to fit half the timeline both ways: a 1080x1920 sticker on a
            // 1920x1080 timeline gets min(1080/1920/2, 1920/1080/2) = 0.28125, which is 540 px
            // tall.
            tempSticker.setScale(Math.min(timeline.height * 1.0f / tempSticker.height / 2.0f,
                timeline.width * 1.0f / tempSticker.width / 2.0f))
            timeline.removeVideoSticker(curVideoSticker)
            // Width and height come from the new clip rather than from the cloned record.
            lastClipInfo.width = clipInfo.width
            lastClipInfo.height = clipInfo.height
            L.debug(TAG, "replaceLiveSticker lastClipInfo: " + lastClipInfo.inPoint + ", " + lastClipInfo.outPoint +
                    ", " + lastClipInfo.trimIn + ", " + lastClipInfo.trimOut + ", tempSticker: " + tempSticker.inPoint + ", " +
                    tempSticker.outPoint + ", " + tempSticker.trimIn + ", " + tempSticker.trimOut)
            // Track and list updates run on the main thread in the callback.
            ArkValue.gMainHandler.post(ReplaceStickerCallback(tempSticker, lastClipInfo))
        }

        private inner class ReplaceStickerCallback(
            private val tempSticker: SvTimelineVideoSticker?,
            private val lastClipInfo: ClipStickerInfo
        ) : Runnable {
            override fun run() {
                if (tempSticker == null) {
                    selectSticker(null)
                    pausePlay()
                    return
                }
                // The old record is dropped here on the main thread; attachStickerToTrack adds the
                // new record.
                clipStickers?.remove(this@ReplaceStickerTask.curSticker)
                // The new sticker is attached with the track index of the old sticker's id.
                val trackIndex = getTrackIndex(curVideoSticker.id)
                if (!attachStickerToTrack(lastClipInfo, tempSticker, lastClipInfo.filePath, trackIndex)) {
                    selectSticker(null)
                    pausePlay()
                    return
                }
                // On success the new sticker becomes the selection and the player re-seeks to show
                // it.
                selectSticker(tempSticker)
                videoFragment?.seekCurrentTime()
                pausePlay()
            }
        }
    }

    /**
     * Returns the index trackFrameView gives the new entry, or -1 when trackFrameView is null;
     * attachStickerToTrack treats -1 as failure.
     */
    private fun addTrackSticker(id: Int, path: String, duration: Long, inPoint: Long, outPoint: Long,
                                trimIn: Long, trimOut: Long, index: Int): Int {
        return trackFrameView?.insertTrackData(id, path, duration, inPoint, outPoint, trimIn, trimOut, false,
            null, false, index, false)?:-1
    }

    /**
     * Attaches with trackId -1; used for newly added stickers and for the first half of a split.
     */
    private fun attachSticker(
        clipStickerInfo: ClipStickerInfo,
        addedSticker: SvTimelineVideoSticker,
        videoPath: String
    ): Boolean {
        return attachStickerToTrack(clipStickerInfo, addedSticker, videoPath, -1)
    }

    /**
     * Keeps the track strip and clipStickers in step with a timeline sticker. It first asks
     * trackFrameView to update an entry for the id; if that returns false it inserts a new entry,
     * and on -1 undoes the add by removing sticker and record, reselecting at the playhead and
     * returning false. On success the record is added if absent and takes the sticker's state.
     */
    private fun attachStickerToTrack(
        clipStickerInfo: ClipStickerInfo,
        addedSticker: SvTimelineVideoSticker,
        videoPath: String,
        trackId: Int
    ): Boolean {
        val segmented = trackFrameView.updateVideoStickerTrack(
            addedSticker.id,
            videoPath,
            addedSticker.inPoint,
            addedSticker.outPoint,
            (addedSticker.trimIn / addedSticker.speed).toLong(),
            (addedSticker.trimOut / addedSticker.speed).toLong(),null
        )
        if (!segmented) {
            val trackIndex = addTrackSticker(
                addedSticker.id,
                videoPath,
                (clipStickerInfo.duration / addedSticker.speed).toLong(),
                addedSticker.inPoint,
                addedSticker.outPoint,
                (addedSticker.trimIn / addedSticker.speed).toLong(),
                (addedSticker.trimOut / addedSticker.speed).toLong(),
                trackId
            )
            if (trackIndex == -1) {
                timeline?.removeVideoSticker(addedSticker)
                // Selection moves to whatever sticker is under the playhead, since the failed one
                // is gone.
                selectStickerAtPosition()
                if (clipStickers?.contains(clipStickerInfo) == true) {
                    clipStickers?.remove(clipStickerInfo)
                }
                ArkToast.show(R.string.ve_add_live_sticker_track_too_more)
                L.info(TAG, "updateClipStickerAndTrack:判断超过轨道...")
                return false
            }
            // Only a newly inserted entry records its track index; an updated entry keeps the one
            // it had.
            clipStickerInfo.trackId = trackIndex
        }
        // Add-if-absent keeps one record per sticker even when a caller already inserted it, as
        // splitSticker does with the clone.
        if (clipStickers?.contains(clipStickerInfo) != true) {
            clipStickers?.add(clipStickerInfo)
        }
        // Copying last makes the record match the sticker after any clamp, scale, trim or speed
        // change made before the attach.
        StickerHelper.copyStickerToClip(clipStickerInfo, addedSticker)
        clipStickerInfo.fastCreateInfo = addedSticker.fastCreateInfo
        return true
    }

    /**
     * Drives the preview selection box; in filter mode the box is cleared whatever sticker is
     * passed.
     */
    private fun updateFragmentSticker(videoSticker: SvTimelineVideoSticker?) {
        val videoFragment = videoFragment ?:return
        // 滤镜编辑模式下不显示贴纸选框
        if (filterMode) {
            videoFragment.setCurVideoSticker(null)
            videoFragment.changeVideoStickerRectEnable()
            videoFragment.updateAnimateStickerCoordinate(null)
        } else {
            videoFragment.setCurVideoSticker(videoSticker)
            videoFragment.changeVideoStickerRectEnable()
            videoFragment.updateAnimateStickerCoordinate(
                videoSticker
            )
        }
    }

    private fun setStickerSelect(select: Boolean) {
        menuActions.clear()
        // A selected sticker gets the full edit menu; otherwise the list built at start returns.
        if (select) {
            menuActions.addAll(ClipActions.buildFullClipActions())
        } else {
            menuActions.addAll(ClipActions.buildLiveStickerActions())
        }
        menuAdapter?.setDatas(menuActions)
    }

    fun addVideoSticker(info: ClipInfo) {
        // Non-image clips shorter than 100 ms are refused; images skip this check.
        if (!BitmapUtils.isImageFile(info.filePath) && info.duration < 100) {
            ArkToast.show(R.string.ve_video_min_limit)
            return
        }

        // A picker result after the replace item goes to replaceSticker and skips the count and
        // play-time checks below.
        if (isReplace) {
            replaceSticker(info)
            return
        }
        L.info(TAG, "addVideoSticker:" + info.filePath)

        if ((clipStickers?.size ?: 0) >= MAX_STICKER_COUNT) {
            L.info(TAG, "画中画数量已达到上限!")
            ArkToast.show(R.string.ve_add_live_sticker_too_more)
            //画中画数量已达到上限
            selectSticker(null)
            return
        }
        val timeline = this.timeline ?: return
        val startPos = playerContext.currentPosition
        val endPos = playerContext.duration
        // The new sticker spans from the playhead to the end: with 10000 ms total and the playhead
        // at 9500 only 500 ms remain, so it is refused.
        if (Math.abs(endPos - startPos) < MIN_CLIP_DURATION) {
            L.info(TAG, "addVideoSticker:视频播放不足1s，请重新添加贴纸...")
            ArkToast.show(R.string.ve_sticker_time_limit)
            //视频播放不足1s，无法添加画中画
            selectSticker(null)
            return
        }

        // The record is built on the main thread and filled in by AddStickerCallback once the
        // sticker exists.
        val stickerInfo = ClipStickerInfo(info)
        this.showLoading()
        ThreadPoolUtil.executorAsync(
            AddStickerTask(
                timeline,
                info,
                startPos,
                endPos,
                stickerInfo
            )
        )
    }

    /**
     * Adds the sticker off the main thread at startPos, then posts AddStickerCallback to check,
     * clamp, scale and attach it on the main thread.
     */
    private inner class AddStickerTask(private val timeline: SvTimeline, private val clipInfo: ClipInfo,
                                       private val startPos: Long, private val endPos: Long,
                                       private val clipStickerInfo: ClipStickerInfo) : Runnable {
        override fun run() {
            val videoSticker: SvTimelineVideoSticker? = timeline.addVideoSticker(clipInfo.filePath, startPos)
            ArkValue.gMainHandler.post(AddStickerCallback(videoSticker))
        }

        private inner class AddStickerCallback(private val videoSticker: SvTimelineVideoSticker?) : Runnable {
            override fun run() {
                // A missing or uninitialised sticker, or one with no source length, is removed and
                // reported, and the selection is cleared.
                if (videoSticker == null || !videoSticker.isInitSucc) {
                    L.error(TAG, "addVideoSticker fail!")
                    if (videoSticker != null) {
                        timeline.removeVideoSticker(videoSticker)
                    }
                    ArkToast.show(R.string.ve_add_live_sticker_error)
                    selectSticker(null)
                    pausePlay()
                    return
                }
                val videoDuration: Long = videoSticker.trimOut - videoSticker.trimIn
                if (videoDuration <= 0) {
                    L.error(TAG, "addVideoSticker fail! videoDuration " + videoDuration)
                    timeline.removeVideoSticker(videoSticker)
                    ArkToast.show(R.string.ve_add_live_sticker_error)
                    selectSticker(null)
                    pausePlay()
                    return
                }
                val outPoint: Long = videoSticker.outPoint
                // Clamps to the timeline end: startPos 8000, endPos 10000 and a sticker ending at
                // 13000 become trimOut 2000 and a span of 8000 to 10000.
                if (outPoint > endPos) {
                    val trimOut = endPos - startPos
                    videoSticker.changeTrimOutPoint(trimOut, true)
                    videoSticker.setInPointOutPoint(startPos, endPos)
                }
                videoSticker.setScale(Math.min(timeline.height * 1.0f / videoSticker.height / 2.0f,
                    timeline.width * 1.0f / videoSticker.width / 2.0f))
                // The stored duration is the trimmed source length read before the clamp.
                clipStickerInfo.duration = videoDuration
                L.info("addVideoSticker duration:" + clipStickerInfo.duration)
                // A false result means attachStickerToTrack already removed the sticker and showed
                // a toast.
                if (!attachSticker(clipStickerInfo, videoSticker, clipInfo.filePath)) {
                    L.info(TAG, "addVideoSticker:视频播放不足1s，请重新添加贴纸...")
                    selectSticker(null)
                    pausePlay()
                    return
                }
                selectSticker(videoSticker)
                videoFragment?.seekCurrentTime()
                pausePlay()
                L.info("addVideoSticker finish...")
            }

        }

    }

    /**
     * Called with the playback time: the selection box shows only while the time lies within the
     * sticker's span, ends included, so span 2000 to 5000 shows at 5000 but not at 5001.
     */
    fun updateSelection(currentTime: Long) {
        val videoSticker = curSticker
        if (videoSticker != null && videoSticker.inPoint <= currentTime
            && videoSticker.outPoint >= currentTime
        ) {
            updateFragmentSticker(videoSticker)
        } else {
            updateFragmentSticker(null)
        }
    }

    fun deleteSticker() {
        val sticker = curSticker?:return
        getTrackIndex(sticker.id)
        showLoading()
        // Removal from the timeline happens off the main thread; the shared list and the selection
        // are updated on the main thread afterwards.
        ThreadPoolUtil.executorAsync(Runnable {
            // Only the sticker captured at call time is removed, even if the selection changes
            // before the task runs.
            this@VideoLiveStickerView.timeline?.removeVideoStickerById(sticker.id)
            ArkValue.gMainHandler.post {
                val stickerInfo = StickerHelper.findStickerById(sticker.id, clipStickers)
                clipStickers?.remove(stickerInfo)
                selectSticker(null)
                videoFragment?.seekCurrentTime()
                pausePlay()
            }
        })
    }

    fun updateTransform() {
        // Copies scale and Z rotation from the selected timeline sticker into its record; nothing
        // happens without a selection or record.
        val sticker = this.curSticker ?: return
        val stickerInfo = StickerHelper.findStickerById(sticker.id, clipStickers) ?: return
        stickerInfo.scale = sticker.scale
        stickerInfo.rotation = sticker.rotationZ
    }

    fun onCanvasClick(curPoint: PointF) {

        // When the fragment's hit test returns false, the selection is taken from the fragment's
        // current sticker, which may be null, and the index, box, track data lookup and menu are
        // refreshed to match.
        if (!videoFragment.selectVideoStickerByHandClick(curPoint)) {
            curSticker = videoFragment.curVideoSticker
            val indexById: Int = StickerHelper.indexOfStickerById(if (curSticker != null) curSticker!!.id else -1, clipStickers)
            // An id not in the list gives -1; selectSticker then recomputes the same index.
            selectIndex = if (indexById < 0 || (clipStickers?.size ?: 0) <= indexById) -1 else indexById
            videoFragment.updateAnimateStickerCoordinate(curSticker)
            videoFragment.changeVideoStickerRectEnable()
            findTrackData(if (curSticker != null) curSticker!!.id else -1)
            selectSticker(curSticker)
        }
    }
    fun updateTranslation(translation: Boolean) {
        // Copies the selected sticker's translation into its record.
        val sticker = this.curSticker ?: return
        val curSticker = StickerHelper.findStickerById(sticker.id, clipStickers) ?: return
        curSticker.translation = sticker.translation
    }

    override fun onSpeedChanged(speed: Float) {
        val sticker = this.curSticker ?: return
        val clipStickerInfo = StickerHelper.findStickerById(sticker.id, clipStickers) ?: return
        // The panel value is applied as filter strength on the preview timeline and stored as the
        // record's filter intensity, then the frame is redrawn.
        TimelineUtil.setFxStrength(filterTimeline, speed)
        clipStickerInfo.filterConfig.filterIntensity = speed
        videoFragment.seekCurrentTime()
    }

    override fun onInPointChanged(inPoint: Long) {
        videoFragment.seekTimeline(inPoint)
    }

    /**
     * 选中贴纸，并刷新菜单和操作面板
     */
    fun selectSticker(videoSticker: SvTimelineVideoSticker?) {
        // selectIndex is -1 whenever the sticker has no record in clipStickers, and the manager
        // then gets a null record.
        curSticker = videoSticker
        updateFragmentSticker(videoSticker)
        var clipInfo: ClipStickerInfo? = null
        if (videoSticker != null) {
            setStickerSelect(true)
            val index: Int = StickerHelper.indexOfStickerById(videoSticker.id, clipStickers)
            if (index < 0 || (clipStickers?.size ?: 0) <= index) {
                selectIndex = -1
            } else {
                clipInfo = clipStickers?.get(index)
                selectIndex = index
            }
        } else {
            selectIndex = -1
            setStickerSelect(false)
        }
        manager?.setSticker(videoSticker,clipInfo)
    }

    /**
     * Speed panel callback: the new speed is checked against track room and minimum length before
     * sticker and record change, and on refusal the panel is reset to the old speed.
     */
    override fun onProgressChanged(speed: Float) {
        if (selectIndex == -1) return
        val sticker: SvTimelineVideoSticker = curSticker ?: return;
        val clipStickerInfo = clipStickers?.get(selectIndex) as ClipStickerInfo
        // Projected end after the change: a 4000 ms span at speed 1.0 moved to 2.0 gives inPoint +
        // 4000 * 1 / 2, ending 2000 ms after inPoint.
        val outPoint = sticker.inPoint + (((sticker.outPoint - sticker.inPoint) * sticker.speed / speed).toLong())
        if (!trackFrameView.canPlaceAt(sticker.id,outPoint)) {
            L.info(TAG, "变速后视频长度超出范围，请重试")
            ToastUtil2.showToast(R.string.ve_change_speed_tips)
            manager?.setSpeed(sticker.speed)
            return
        }
        // Trimmed source length at the new speed must stay at least 1000 ms: 3000 ms of source at
        // speed 4.0 plays 750 ms and is refused.
        if ((((sticker.trimOut - sticker.trimIn) / speed).toLong()) < MIN_CLIP_DURATION) {
            ToastUtil2.showToast(R.string.ve_video_speed_1s_tips)
            manager?.setSpeed(sticker.speed)
            return
        }
        clipStickerInfo.setSpeed(speed)
        sticker.changeSpeed(speed.toDouble())
        // The record's outPoint is read from the sticker after changeSpeed so both agree on the
        // new end.
        clipStickerInfo.outPoint = sticker.outPoint
        // Adding 0.5 before toLong rounds to nearest: trimIn 1001 at speed 2.0 gives 501.
        trackFrameView.updateTrackData(sticker.id, sticker.inPoint, sticker.outPoint, (sticker.trimIn/sticker.speed+0.5).toLong(),
            (sticker.trimOut/sticker.speed+0.5).toLong(),(clipStickerInfo.duration/sticker.speed+0.5).toLong())
    }

    override fun onOpacityChanged() {
        videoFragment?.seekCurrentTime()
    }

    /**
     * Creates the second half of a split from its record on the pool thread; on failure the main
     * thread drops the clone and restores the first half.
     */
    private inner class SegmentStickerTask(
        private val timeline: SvTimeline, private val clipStickerInfo: ClipStickerInfo,
        private val startPos: Long, private val sticker: SvTimelineVideoSticker
    ) : Runnable {

        override fun run() {
            val addedSticker: SvTimelineVideoSticker? =
                TimelineUtil.addVideoSticker(timeline, clipStickerInfo, true)
            if (addedSticker == null) {
                L.error(TAG, "addVideoSticker fail!")
                ArkValue.gMainHandler.post {
                    ArkToast.show(R.string.ve_add_live_sticker_error)
                    clipStickers?.remove(clipStickerInfo)
                    val firstInfo = StickerHelper.findStickerById(sticker.id, clipStickers)
                    // The clone's trimOut and outPoint, left untouched by splitSticker, are used
                    // to restore the first half's end before it is re-attached.
                    sticker.changeTrimOutPoint(clipStickerInfo.trimOut, true)
                    sticker.setInPointOutPoint(sticker.inPoint, clipStickerInfo.outPoint)
                    if (firstInfo != null) {
                        attachSticker(firstInfo, sticker, firstInfo.filePath)
                    }
                    pausePlay()
                }
                return
            }
            ArkValue.gMainHandler.post(SegmentStickerCallback(addedSticker))
        }

        private inner class SegmentStickerCallback(private val addedSticker: SvTimelineVideoSticker) :
            Runnable {
            override fun run() {

                // The second half attaches on the track index stored in the clone's record, then
                // is selected and the player seeks to the split point.
                val videoPath: String = clipStickerInfo.filePath
                if (!attachStickerToTrack(
                        clipStickerInfo,
                        addedSticker,
                        videoPath,
                        clipStickerInfo.trackId
                    )
                ) {
                    pausePlay()
                    return
                }
                selectSticker(addedSticker)
                videoFragment?.seekTimeline(startPos)
                L.debug(
                    TAG, "onSegmentVideo clip1 inPoint:%d, outPoint:%d, clip2 inPoint:%d, outPoint:%d",
                    sticker.inPoint, sticker.outPoint, addedSticker.inPoint, addedSticker.outPoint
                )
                pausePlay()
            }

        }
    }

    /**
     * Syncs a sticker after its track entry is dragged; track x positions are converted to ms by
     * the timeline ratio with rounding, so startX 250 at ratio 0.1 gives 2500.
     */
    fun onTrackDrag(trackData: TrackData,type :Int,isMoveEnd : Boolean) {
        if (videoFragment.isPlaying) {
            videoFragment.seekCurrentTime();
        }

        var stickerInfo = curSticker;
        val ratio = TimelineData.getInstance().ratio;
        var oldInPoint: Long = floor(trackData.startX.toDouble() / ratio + 0.5).toLong();
        var oldOutPoint: Long = floor(trackData.endX.toDouble() / ratio + 0.5).toLong();
        L.info("clipType==$type" + "isDragEnd=$isMoveEnd");
        // For type 3 at drag end the sticker is taken from the timeline by the track's id, and any
        // current selection is cleared first.
        if (type == 3 && isMoveEnd) {
            stickerInfo = StickerHelper.findVideoStickerById(trackData.id, timeline) ?: return
            if (curSticker != null){
                findTrackData(-1)
                selectSticker(null)
            }
        }
        // Types 1 and 2 fall back to a timeline lookup only when nothing is selected.
        if ((type == 1 || type == 2)
            && isMoveEnd
            && stickerInfo == null
        ) {
            stickerInfo = StickerHelper.findVideoStickerById(trackData.id, timeline)
        }
        // Calls before the drag ends only re-seek a playing preview; adjustStickerTrim runs once
        // at the end with the rounded positions and the type.
        if (isMoveEnd && stickerInfo != null) {
            val clipStickers = this.clipStickers
            if (clipStickers != null) {
                StickerHelper.adjustStickerTrim(stickerInfo, clipStickers, oldInPoint, oldOutPoint, type)
                videoFragment?.seekCurrentTime()
                updateFragmentSticker(stickerInfo)
            }
        }

    }

    override fun startPlay() {
        videoFragment?.startPlay()
    }

    fun setActivityId(activityId: Long) {
        this.activityId = activityId
    }

    /**
     * 设置可选的滤镜列表
     */
    fun setFilterConfig(list: List<FilterConfig>) {
        // Forwarded to the manager's filter panel and also kept in this view.
        manager?.setFilterData(list)
        filterConfigs = list
    }

    fun setCutRect(rectF: RectF) {
        // Applies a crop rect to the selected sticker, copies its state into the record, then
        // redraws and refreshes the box.
        val curSticker = this.curSticker ?: return
        curSticker.setCutRectF(rectF)
        val sticker = StickerHelper.findStickerById(curSticker.id, clipStickers)?:return
        StickerHelper.copyStickerToClip(sticker,curSticker)
        seekToCurrent()
        updateFragmentSticker(curSticker)
    }

    override fun onFilterPreview(filterConfig: FilterConfig?) {
        // Leaves filter preview: releases the single-clip timeline, removes it from the tracker by
        // the hash taken before release, and rebinds the main timeline. A non-null config is saved
        // on the record, the menu and box come back, and the listener is told the view is visible.
        val curSticker = this.curSticker ?: return
        val sticker = StickerHelper.findStickerById(curSticker.id, clipStickers)?:return
        if (filterTimeline != null) {
            val filterHash = filterTimeline.hashCode()
            filterTimeline!!.release()
            filterTimeline = null
            TimelineTracker.getInstance().removeLiveStickerTimeline(filterHash)
            playerContext.bindTimeLineToSvPlayerWindow(
                videoFragment.liveWindow, timeline
            )
        }
        videoFragment.refreshTimeLineWithLiveWindow()
        if (filterConfig != null) {
            sticker.filterConfig = filterConfig
        }
        filterMode = false
        selectSticker(curSticker)
        videoFragment.refreshTimeLineWithLiveWindow()
        val curPos: Long = playerContext.currentPosition
        if (listener is OnStickerClickListener){
            (listener as OnStickerClickListener).onVisibilityChanged(true)
        }
        videoFragment.refreshByTime(curPos)
    }

    /**
     * 确认滤镜：释放滤镜预览用的时间线，并把贴纸保存的滤镜重新应用到贴纸上
     */
    override fun onReset() {
        L.debug(TAG, "onReset mCurVideoSticker is null ${curSticker == null}")
        val curSticker = this.curSticker ?: return;
        val sticker = StickerHelper.findStickerById(curSticker.id, clipStickers)?:return
        if (filterTimeline != null) {
            val filterHash = filterTimeline.hashCode()
            filterTimeline?.release()
            filterTimeline = null
            TimelineTracker.getInstance().removeLiveStickerTimeline(filterHash)
            playerContext.bindTimeLineToSvPlayerWindow(
                videoFragment.liveWindow, timeline
            )
            val filterConfig: FilterConfig = sticker.filterConfig
            // The sticker's effects are rebuilt from the saved config; an empty filter path leaves
            // it with none.
            curSticker.removeAllFx()
            val filterPath = filterConfig.filterPath
            if (filterPath.isNotEmpty()) {
                curSticker.addVideoFxPackage(filterConfig.filterPath, filterConfig.filterIntensity)
            }
        }
        filterMode = false
        selectSticker(curSticker)
        videoFragment.refreshTimeLineWithLiveWindow()
        val curPos: Long = playerContext.currentPosition
        if (listener is OnStickerClickListener){
            (listener as OnStickerClickListener).onVisibilityChanged(true)
        }
        videoFragment.refreshByTime(curPos)
    }

    override fun onDismiss() {
        // Enters filter preview: hides the view for the listener, builds a timeline at the project
        // resolution holding only the selected sticker's clip, and registers it with the tracker
        // by hash. It then binds it to the live window, hides the box and seeks to 0.
        val curSticker = this.curSticker ?: return
        val sticker = StickerHelper.findStickerById(curSticker.id, clipStickers)?:return
        if (listener is OnStickerClickListener){
            (listener as OnStickerClickListener).onVisibilityChanged(false)
        }
        filterTimeline = playerContext.createTimeline(TimelineData.getInstance().resolution);
        TimelineTracker.getInstance().addLiveStickerTimeline(filterTimeline?.hashCode()?:0);
        TimelineUtil.addVideoClipWithId(filterTimeline?.videoTrack, sticker, true,-1,false);
        playerContext.bindTimeLineToSvPlayerWindow(
            videoFragment.liveWindow, filterTimeline
        )
        filterMode = true
        updateFragmentSticker(null)
        videoFragment.refreshTimeLineWithLiveWindow()
        seekToTime(0);
    }

    override fun onFilterApplied(filterConfig: FilterConfig?) {
        // Applies the chosen filter to the preview timeline only, which exists only after
        // onDismiss; the sticker itself gets the saved config in onReset.
        val curSticker = this.curSticker ?: return
        val sticker = StickerHelper.findStickerById(curSticker.id, clipStickers) ?: return
        TimelineUtil.applyFilterConfig(filterTimeline, filterConfig)
        sticker.filterConfig = filterConfig
        videoFragment.seekCurrentTime()
    }

    /**
     * 选中当前播放位置上的第一个贴纸，没有则取消选中
     */
    fun selectStickerAtPosition() {
        var curSticker: SvTimelineVideoSticker?
        val currentPosition: Long = playerContext.currentPosition
        val stickers: kotlin.collections.MutableList<SvTimelineVideoSticker>? = timeline.getVideoStickerByTimelinePosition(currentPosition)
        curSticker = if (null != stickers && stickers.size > 0) {
            stickers.get(0)
        } else null
        // findTrackData gets -1 when no sticker is under the playhead, as in onCanvasClick.
        findTrackData(if (curSticker != null) curSticker.id else -1)
        selectSticker(curSticker)
    }
}
