/*
 * Shows the video preview for change-head editing. initData gives a ChangeHeadStickerManager the
 * player window, the timeline and the draw layout, then registers this fragment for seek
 * callbacks. Player and manager events are passed on to mChangeHeadListener. Seek results are
 * handled on the draw layout's queue using two marker times: mSelectTime holds the first requested
 * time until a seek to 0 applies it, and mResetTime names the seek time at which the sticker
 * rectangles are rebuilt.
 */
package com.duowan.live.anchor.uploadvideo.changehead

import android.view.ViewTreeObserver
import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.fragment.HyVideoPreviewFragment
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect.MultipleRectLayout
import com.duowan.live.anchor.videoedit.impl.R
import com.duowan.live.one.util.ScreenUtil
import com.dallevex.live.utils.DensityUtil
import app.media.util.TimelineUtil

class ChangeHeadPreviewFragment : HyVideoPreviewFragment(), ChangeHeadListener {
    /**
     * Receives the events; the fragment itself is the manager's listener and relays most of its
     * calls here.
     */
    var mChangeHeadListener: ChangeHeadListener? = null
    /**
     * Resolved lazily the first time onSeek runs; initData looks up the same view separately.
     */
    private val mDrawLayout by lazy {
        findViewById<MultipleRectLayout>(R.id.draw_layout)
    }
    private val mStickerManager = ChangeHeadStickerManager()

    /**
     * -1 means no time has been requested yet. setTimeLine sets it only while it is still -1.
     * After the jump it becomes -2, so it is never applied again.
     */
    private var mSelectTime: Long = -1L
    /**
     * -1 turns the rebuild off; otherwise it is the seek time at which initRects runs.
     */
    private var mResetTime: Long = -1L
    override fun getLayoutViewId(): Int {
        return R.layout.video_fragment_change_head_preview
    }

    override fun getLiveWindowHeight(): Int {
        return DensityUtil.dip2px(ArkValue.gContext, 375f)
    }


    /**
     * The manager receives its references first, then the base setup runs, and finally the seek
     * callback is registered so that onSeek and onRender arrive here.
     */
    override fun initData() {
        mStickerManager.playerWindow = mLiveWindow
        mStickerManager.timeline = mTimeline
        mStickerManager.rectLayout = findViewById<MultipleRectLayout>(R.id.draw_layout)
        mStickerManager.listener = this
        super.initData()
        mPlayerContext?.setSeekCallBack(this)
    }

    override fun setLiveWindowRatio(ratioWidth: Int, ratioHeight: Int) {
        val point = ScreenUtil.getScreenSize()
        val canvasWidth = point.x
        // The listener removes itself, so it runs only once, after layout has given the player its
        // position. For example, a screen height of 2000, a player top of 200 and a height of 600
        // give 1200.
        mPlayerLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mPlayerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                mPlayerLayout.getLocationOnScreen(location)
                // height left on screen below the player
                onLiveWindowSize(point.y - location[1] - mPlayerLayout.height)
            }

        })
        setLiveWindowLayoutParam(ratioWidth, ratioHeight, canvasWidth)
    }

    override fun onLiveWindowSize(height: Int) {
        mChangeHeadListener?.onLiveWindowSize(height)
    }

    /**
     * When playback stops, the current position becomes the reset time, so the seek that follows
     * rebuilds the rectangles; during playback -1 turns the rebuild off.
     */
    override fun onRefeshTime(isStopPlay: Boolean) {
        mChangeHeadListener?.onRefeshTime(isStopPlay)
        val currentPosition = mPlayerContext.currentPosition
        mResetTime = if (isStopPlay)
            currentPosition
        else
            -1

        seekTimeline(currentPosition)
    }

    override fun onRender(timeMs: Long, cost: Long) {
        L.info("hwl", "onRender,timeMs=${timeMs}spendTime=${cost}")
    }

    /**
     * Posted to the draw layout's queue, so the manager and the listener are handled on the UI
     * thread. For example, setTimeLine(5000) stores 5000; a later seek report at 0 then jumps to
     * 5000 and sets the marker to -2.
     */
    override fun onSeek(timeMs: Long, cost: Long) {
        L.info("hwl", "onSeek,timeMs=${timeMs}spendTime=${cost}")
        mDrawLayout?.post(object : Runnable {
            override fun run() {
                // the first seek to 0 jumps once to the pending selected time
                if (timeMs == 0L && mSelectTime >= 0) {
                    val selectTime = mSelectTime
                    mSelectTime = -2
                    seekTimeline(selectTime)
                    return
                }
                // This matches only a seek to the time stored by setTimeLine or by a stop in
                // onRefeshTime.
                if (timeMs == mResetTime) {
                    mStickerManager.initRects(timeMs)
                }
                mChangeHeadListener?.onSeekTime(timeMs)
            }
        })
    }

    /**
     * The manager is released after the base class has cleared its listeners.
     */
    override fun clearLister() {
        super.clearLister()
        mStickerManager.release()
    }

    override fun onShowStickerList(isShow: Boolean, position: Int) {
        mChangeHeadListener?.onShowStickerList(isShow, position)
    }

    /**
     * Does nothing; seek times reach mChangeHeadListener from onSeek.
     */
    override fun onSeekTime(time: Long) {
    }

    /**
     * The timeline stickers are built from mStickerArray against the current mTimeline, so the
     * timeline must already be in place.
     */
    fun setStickerArray(mStickerArray: ArrayList<StickerInfo>, originalArray: ArrayList<StickerInfo>) {
        mStickerManager.stickerList = mStickerArray
        mStickerManager.originStickers = originalArray
        mStickerManager.timelineStickers = TimelineUtil.createStickers(mTimeline, mStickerArray)
    }

    fun addAnimateStickers(imagePath: String, stickerPath: String) {
        mStickerManager.setStickerImage(imagePath, stickerPath)
        L.info("ChangeHeadPreviewFragment", "addVideoSticker finish!")
    }

    /**
     * Always resets the rebuild time and seeks, but records the pending selection only on the
     * first call.
     */
    fun setTimeLine(currentTime: Long) {
        if (mSelectTime == -1L)
            mSelectTime = currentTime
        mResetTime = currentTime
        seekTimeline(currentTime)
    }

    fun getOriginalArray(): ArrayList<StickerInfo>? {
        return mStickerManager.originStickers
    }

    /**
     * Reads the stickers back from the manager at the current clip.
     */
    fun getStickerFromTimeline(): ArrayList<StickerInfo> {
        return mStickerManager.getStickersAtCurrentClip()
    }


}
