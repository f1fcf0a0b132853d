/*
 * Binds one video post from a BusinessInformationFeedVo into a feed card: title, text, anchor
 * link, bottom bar and live-notice child views, plus a cover image and a blurred background sized
 * from a server "width*height" string, followed by page-show reports. A player is passed in from
 * outside through the IPersonalVideoView methods. addVideoView puts it into the container and
 * starts it one frame later. videoPause and videoStop act only while that player is still a
 * container child, and videoResume also needs the cover to be fully visible. releaseVideoView and
 * videoError detach the player and null videoPlayerView. updateData sets data, position,
 * isOffVideo and isPrepare, which the click listeners and player calls read afterwards, and
 * setFrom must come before updateData to affect it.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.config.imageurlreplace.ShowCoverConfig
import com.dallevex.nimo.common.service.player.IPlayerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.PersonalDynamicAnchorLinkView
import com.dallevex.nimo.personal.view.widget.PersonalDynamicAutoViewContainer
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import huya.com.image.manager.ImageLoadManager

class PersonalDynamicAutoVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPersonalVideoView {

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var videoContainer: PersonalDynamicAutoViewContainer? = null
    private var videoImg: ImageView? = null
    private var videoBurImg: ImageView? = null
    private var videoIcon: ImageView? = null
    private var videoTitle: TextView? = null
    private var videoView: ViewGroup? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    private var liveNoticeView: PersonalDynamicLiveNoticeView? = null
    private var vLine: View? = null
    private var vMargin: View? = null

    /**
     * Set on every updateData. It receives clicks with event code 102 and a sub-code, and receives
     * callBack(1, args) when the player is released.
     */
    private var iOnClickListener: IPersonalDynamicClick? = null
    /**
     * True when the post has no videoUrl. Together with isPrepare it blocks every click callback.
     */
    private var isOffVideo = false
    /**
     * Player currently owned by this card. A non-null value means addVideoView accepted it, and
     * pause, resume, stop, mute and release all act only through it.
     */
    var videoPlayerView: IPlayerView? = null
    private var position: Int = 0
    /**
     * Defaults to 1. The values 3 and 4 show the bottom margin view instead of the separator line.
     */
    private var from = 1
    /**
     * True while the post's auditStatus is 0. Clicks then only show the under-review toast.
     */
    private var isPrepare = false
    internal var data: BusinessInformationFeedVo? = null
    /**
     * Pixel bounds for sizing. The cover height is capped at dp500, and the blurred background is
     * never shorter than dp200.
     */
    private val dp200: Int = DensityUtil.dip2px(NiMoAppApi.application, 200F)
    private val dp500: Int = DensityUtil.dip2px(NiMoAppApi.application, 500F)
    /**
     * Stays 0 if the screen-width lookup throws. A value of 0 makes updateData fall back to square
     * or wrap/match sizing.
     */
    private var screenWidth = 0

    init {
        try {
            // A failure here is swallowed, so inflation still happens and only the sizing falls
            // back.
            screenWidth = DensityUtil.getScreenWidth(context)
        } catch (throwable: Throwable) {
        }
        initView()
    }

    private fun initView() {
        // Inflating with this view as root attaches the layout and returns the card itself. The
        // click listener set on view therefore covers the whole card.
        view = inflate(context, R.layout.personal_dynamic_auto_video, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        videoContainer = view?.findViewById(R.id.video_container)
        videoView = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        videoBurImg = view?.findViewById(R.id.video_img_view_bur)
        videoIcon = view?.findViewById(R.id.video_icon)
        videoTitle = view?.findViewById(R.id.video_title)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)

        // from is still 1 at this point, so updateData repeats the call after setFrom changes it.
        titleView?.setFrom(from)
        videoContainer?.setCallback(this)

        // All three listeners use the same gate: no callback fires for an offline or under-review
        // post. Only the under-review case shows a toast, and the offline case stays silent.
        titleView?.setOnClickListener {
            if (isOffVideo || isPrepare) {//off video
                if (isPrepare) {//审核中
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                iOnClickListener?.onClick(102, 1, data?.informationFeedVo, position)
            }
        }
        // A cover tap pauses the inline player first and then reports sub-code 3. Title and card
        // taps report sub-code 1 and leave the player alone.
        videoImg?.setOnClickListener {
            if (isOffVideo || isPrepare) {//off video
                if (isPrepare) {//审核中
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                LogUtil.i(TAG, "$TAG : video videoPause click")
                videoPause(true)
                iOnClickListener?.onClick(102, 3, data?.informationFeedVo, position)
            }
        }
        view?.setOnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                iOnClickListener?.onClick(102, 1, data?.informationFeedVo, position)
            }
        }
    }

    /**
     * 用户点击视频是否发生动作
     */
    private fun isCanClickVideo(): Boolean {
        // An online video is always clickable. An offline one is clickable only by the logged-in
        // user whose udb id equals authorId.
        if (!isOffVideo) {
            return true
        }
        // A missing authorId counts as "0". A non-numeric authorId makes toLong throw, and that is
        // caught by updateData's try block.
        if (UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId ?: "0").toLong() != UserMgr.getInstance().userUdbId) {
            return false
        }
        if (UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId) {
            return true
        }
        // Reached when no user is logged in.
        return false
    }

    /**
     * Accepts a player unless this card already holds one. Repeated calls for the same card
     * therefore do not restart playback.
     */
    override fun addVideoView(videoView: IPlayerView) {
        videoContainer?.visibility = View.VISIBLE
        var hasView = false
        val container = videoContainer
        if (null != this@PersonalDynamicAutoVideoItemView.videoPlayerView && container != null && container.childCount > 0) {
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                // The loop does not stop early. Any IPlayerView child marks the card as already
                // playing.
                if (child is IPlayerView) {
                    hasView = true
                }
            }
        }
        if (hasView) {//包含有view
            LogUtil.i(TAG, "$TAG : video addVideoView has view position: $position")
            return
        }
        // Recorded before the View check, so a player that is not a View is kept but never added
        // or started.
        this@PersonalDynamicAutoVideoItemView.videoPlayerView = videoView
        if (videoView is View) {
            val view = videoView as View
            val parent = view.parent
            // A View can have only one parent. Detaching it from its previous card first keeps
            // addView from throwing IllegalStateException.
            if (parent is ViewGroup) {
                parent.removeView(view)
            }

            videoContainer?.addView(view)
            view.visibility = View.GONE
            // Deferred to the next frame, after the add is processed. data is read when the
            // runnable runs, so a rebind in between starts playback with the new post.
            view.post {
                videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
                updateCoverUi(false)
            }
        }
    }

    /**
     * Runs synchronously and invokes the callback before returning. The cover counts as fully
     * visible only when its visible height reaches its full height. For example, 450 of 600 px
     * gives false. Width is not checked, and a missing cover also gives false.
     */
    override fun isCompletelyVisible(callback: ((Boolean) -> Unit)?) {
        var result = false
        val rect = Rect()
        val isVisible = videoImg?.getGlobalVisibleRect(rect) ?: false
        LogUtil.d(TAG, "$TAG : video isCompletelyVisible position: $position, isVisible: $isVisible")
        if (isVisible) {
            val height = rect.bottom - rect.top
            val isFullyVisible = height >= (videoImg?.height ?: 0)
            result = isFullyVisible
        }
        LogUtil.d(TAG, "$TAG : video isCompletelyVisible position: $position, result: $result, diff: ${rect.bottom - rect.top}, height: ${videoImg?.height ?: 0}")
        callback?.invoke(result)
    }

    /**
     * Runs when a recycled or removed card leaves the window, so no player stays bound to an
     * off-screen card.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "$TAG : video onDetachedFromWindow")
        releaseVideoView("onDetachedFromWindow", position)
    }

    /**
     * The parameter from shadows the field and is used only for logging. Does nothing when no
     * player is held.
     */
    override fun releaseVideoView(from: String, position: Int) {
        LogUtil.i(TAG, "$TAG : video releaseVideoView from: $from, position: $position")
        if (null == videoPlayerView) {
            return
        }
        // The container is cleared before onRelease. The player is then removed from any other
        // parent it may still have.
        videoContainer?.removeAllViews()

        videoPlayerView?.apply {
            onRelease()
            if (this is View) {
                val parent = (this as View).parent
                if (parent is ViewGroup) {
                    parent.removeView(this as View)
                }
            }
            // Tells the listener that this position is no longer playing, with isPlay set to "0".
            val args = HashMap<String, String>()
            args["position"] = position.toString()
            args["isPlay"] = "0"
            iOnClickListener?.callBack(1, args)
        }
        updateCoverUi(true)
        videoContainer?.visibility = View.GONE
        // Clearing the reference makes later pause, resume and stop calls skip this card until
        // addVideoView runs again.
        this@PersonalDynamicAutoVideoItemView.videoPlayerView = null

    }

    /**
     * Takes effect only on the next updateData call.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * The listener, data and position are stored before binding, so clicks and player calls use
     * them at once. A null data skips binding, and the views, isOffVideo and isPrepare keep their
     * previous values.
     */
    fun updateData(position: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        titleView?.setFrom(from)
        when (from) {
            3, 4 -> {
                vLine?.visibility = View.GONE
                vMargin?.visibility = View.VISIBLE
            }
            else -> {
                vLine?.visibility = View.VISIBLE
                vMargin?.visibility = View.GONE
            }
        }
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.position = position

        // Everything below runs in one try block. A bad field logs the error and stops the rest of
        // the binding, leaving the card partly updated.
        if (data != null) {
            var isTooHeight = false
            var heightIsLess200 = false
            var height = 0
            var width = 0
            var widthToHeight = 0f
            var heightToWidth = 0f
            var hasWidthToHeight = false

            try {
                // Expected as "width*height". For example, "1080*1920" gives width1 1080 and
                // height1 1920. Any other shape leaves both at 0, and a non-numeric part is
                // caught.
                val widthToHeightFromServer = data.informationFeedVo?.wideToHeight
                var width1 = 0
                var height1 = 0
                if (!widthToHeightFromServer.isNullOrEmpty()) {
                    try {
                        val widthToHeightStringList = widthToHeightFromServer.split("*")
                        if (widthToHeightStringList.isNotEmpty() && widthToHeightStringList.size == 2) {
                            width1 = (widthToHeightStringList[0]).toInt()
                            height1 = (widthToHeightStringList[1]).toInt()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                if (width1 > 0 && height1 > 0) {
                    // widthToHeight holds height/width (1920/1080 ≈ 1.78) and heightToWidth holds
                    // width/height (0.5625).
                    widthToHeight = height1 * 1.0f / width1
                    heightToWidth = width1 * 1.0f / height1
                    hasWidthToHeight = true
                }
                // Only auditStatus 0 marks the post as under review; any other status clears
                // isPrepare.
                if (null != data.informationFeedVo && data.informationFeedVo?.auditStatus == 0) {//0：待审核
                    isPrepare = true
                } else {//已审核
                    isPrepare = false
                }
                // Must be set before isCanClickVideo is called on the next line, because that
                // method reads it.
                isOffVideo = TextUtils.isEmpty(data.informationFeedVo.videoContentVo?.videoUrl)
                titleView?.setIsOffLine(isOffVideo, isCanClickVideo())
                titleView?.setData(102, position, data, iOnClickListener)
                // For an offline post the text and bottom views get a null listener, while title,
                // anchor link and live notice still get the real one.
                contentView?.setData(102, position, data, if (isOffVideo) {
                    null
                } else iOnClickListener)
                if (!TextUtils.isEmpty(data.informationFeedVo?.videoContentVo?.title)) {
                    videoTitle?.visibility = View.VISIBLE
                    videoTitle?.text = data.informationFeedVo?.videoContentVo?.title
                } else {
                    videoTitle?.visibility = View.GONE
                }
                anchorLinkView?.setData(102, from, position, data, iOnClickListener)
                bottomView?.setData(102, position, data, if (isOffVideo) null else iOnClickListener)
                liveNoticeView?.setData(102, position, data, iOnClickListener)
                data.informationFeedVo?.videoContentVo?.let {
                    // The cover loads through the URL-replace hook. The blurred background loads
                    // the URL returned by ShowCoverConfig.getCoverUrl with the arguments 70 and
                    // false.
                    if (!TextUtils.isEmpty(it.showScreenshots) && null != videoImg) {
                        ImageLoadManager.getInstance().with(context)
                            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                            .url(it.showScreenshots)
                            .into(videoImg)

                        ImageLoadManager.getInstance().with(context)
                            .url(ShowCoverConfig().getCoverUrl(it.showScreenshots, 70, false))
                            .into(videoBurImg)
                    }
                    LogUtil.i("PersonalDynamicVideoItemView", "PersonalDynamicVideoItemView : showScreenshots : ${it.showScreenshots}, videoUrl: ${it.videoUrl}, widthToHeightFromServer:$widthToHeightFromServer")
                    // With no screenshot and no video URL, the offline drawable is shown. With no
                    // screenshot but a URL, the list placeholder is shown. A present screenshot
                    // keeps the loaded image.
                    if (TextUtils.isEmpty(it.showScreenshots) && TextUtils.isEmpty(it.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    } else if (TextUtils.isEmpty(it.showScreenshots) && !TextUtils.isEmpty(it.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                    }
                    // Worked example with a screen width of 1080 and dp500 = 1500 (density 3).
                    // "1080*1920" gives height 1920, which is capped to 1500, with width
                    // 1500*0.5625 = 843 and isTooHeight set. "1920*1080" gives height 607 and
                    // width 1080.
                    if (hasWidthToHeight && screenWidth > 0 && widthToHeight > 0f) {
                        height = (screenWidth * widthToHeight).toInt()
                        if (height > dp500) {
                            height = dp500
                            width = (height * heightToWidth).toInt()
                            isTooHeight = true
                        } else {
                            width = screenWidth
                        }
                        heightIsLess200 = height < dp200
                        LogUtil.i(TAG, "$TAG : updateData 1 height: $height, isTooHeight: $isTooHeight, width: $width, heightIsLess200: $heightIsLess200")
                    } else {
                        // Without a usable ratio the cover is square at screen width. When the
                        // screen width is unknown it falls back to MATCH_PARENT by WRAP_CONTENT.
                        if (screenWidth > 0) {
                            LogUtil.i(TAG, "$TAG : updateData 2")
                            height = screenWidth
                            width = screenWidth
                        } else {
                            LogUtil.i(TAG, "$TAG : updateData 3")
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }

                    val layoutParams = videoImg?.layoutParams
                    layoutParams?.apply {
                        this.width = width
                        this.height = height
                    }

                    // When the height was capped, the blurred layer spans the full width behind
                    // the narrower cover. It is never shorter than dp200: a height of 300 with
                    // dp200 = 600 gives a background 600 tall.
                    val layoutParamsBur = videoBurImg?.layoutParams
                    layoutParamsBur?.apply {
                        this.width = if (isTooHeight) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else width
                        this.height = if (heightIsLess200) dp200 else height
                        videoBurImg?.layoutParams = this
                    }

                    val noticeID = data.informationFeedVo.postLiveNoticeTimestamp

                    // The "v-" or "V-" prefix is dropped only when something follows it. For
                    // example, "v-123" becomes "123", and a bare "v-" stays as it is.
                    var resourceId: String = it.resourceId ?: ""
                    if (resourceId.length > 2 && (resourceId.startsWith("v-") || resourceId.startsWith("V-"))) {
                        resourceId = resourceId.substring(2)
                    }

                    // A missing authorId reports 0, and a non-numeric one throws into the catch
                    // block below. This report is skipped when videoContentVo is null.
                    PersonalDataReport.postCardNormalReportWithSource(
                            "sys/pageshow/post_card",
                            data.informationFeedVo?.authorId?.toLong() ?: 0,
                            data.informationFeedVo?.contentId ?: "",
                            "3",
                            NiMoAppApi.languageId,
                            resourceId,
                            BasePersonalDynamicAdapter.getFromString(from),
                            data.informationFeedVo.postSource,
                            data.informationFeedVo?.hashTagVo?.hashTagId,
                            data.informationFeedVo?.tagIdList,
                            "",
                            0,
                            noticeID,
                        hashMapOf("traceid" to data.informationFeedVo?.traceId.orEmpty()))


                    // The hashtag exposure is reported only when the post carries a hashtag id.
                    if (data.informationFeedVo?.hashTagVo != null && data.informationFeedVo?.hashTagVo?.hashTagId != null) {
                        PersonalDataReport.showHashTagInPostCard(
                            "sys/pageshow/hashtag/post_card",
                            data.informationFeedVo?.hashTagVo?.hashTagId,
                            data.informationFeedVo?.hashTagVo?.hashTagName,
                            data.informationFeedVo?.contentId ?: "",
                            BasePersonalDynamicAdapter.getFromString(from)
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // Logs the position and the error, and the card stays partly bound.
                LogUtil.i(TAG, "$TAG : updateData failed position: $position, error: $throwable")
                throwable.printStackTrace()
            }
        }
    }


    /**
     * Does nothing when no player is attached.
     */
    override fun updateMute(mute: Boolean) {
        LogUtil.i(TAG, "$TAG : video updateMute isMute: $mute, position: $position")
        videoPlayerView?.setMuteAudio(mute)

    }

    /**
     * Stops the player rather than releasing it, then detaches it and hides the container. Unlike
     * releaseVideoView, it does not call onRelease and does not notify the listener.
     */
    override fun videoError() {
        LogUtil.i(TAG, "$TAG : video videoError from: $from, position: $position")
        videoPlayerView?.apply {
            onStop()
            val view = this as? View
            if (view is View) {
                val parent = (view as View).parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                videoContainer?.removeView(view)
            }
            videoContainer?.removeAllViews()
            updateCoverUi(true)
            videoContainer?.visibility = View.GONE
            this@PersonalDynamicAutoVideoItemView.videoPlayerView = null
        }
    }

    /**
     * Acts only while the player is still a container child. isPause is passed straight to the
     * player's pause.
     */
    override fun videoPause(isPause: Boolean) {
        LogUtil.i(TAG, "$TAG : video videoPause from: $from, position: $position")
        var hasView = false
        videoPlayerView?.apply {
            val container = videoContainer
            if (null != videoPlayerView && container != null && container.childCount > 0) {
                for (index in 0 until container.childCount) {
                    val child = container.getChildAt(index)
                    if (child is IPlayerView) {
                        hasView = true
                    }
                }
            }
            if (hasView) {
                LogUtil.i(TAG, "$TAG : video videoPause isPlaying: ${videoPlayerView?.isPlaying()}")
                pause(isPause)
            }
        }
    }

    /**
     * Posted so that the visibility check sees the finished layout. A paused player resumes and a
     * stopped one restarts with the current data. Both are then shown, and nothing happens if the
     * cover is not fully visible.
     */
    override fun videoResume() {
        LogUtil.i(TAG, "$TAG : video videoResume from: $from, position: $position")
        var hasView = false
        val container = videoContainer
        if (null != videoPlayerView && container != null && container.childCount > 0) {
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                if (child is IPlayerView) {
                    hasView = true
                }
            }
        }

        if (hasView) {
            post {
                isCompletelyVisible { isVisible ->
                    if (isVisible) {
                        if (videoPlayerView?.isPausing() == true) {
                            LogUtil.i(TAG, "$TAG : video videoResume")
                            videoPlayerView?.resume()
                        } else if (videoPlayerView?.isStopping() == true) {
                            LogUtil.i(TAG, "$TAG : video videoResume onStart")
                            videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
                        }
                        videoPlayerView?.setPlayerVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * Stops and hides the player but keeps it attached and referenced. This lets videoResume
     * restart it through its isStopping branch.
     */
    override fun videoStop() {
        LogUtil.i(TAG, "$TAG : video videoStop from: $from, position: $position")
        var hasView = false
        videoPlayerView?.apply {
            val container = videoContainer
            if (null != videoPlayerView && container != null && container.childCount > 0) {
                for (index in 0 until container.childCount) {
                    val child = container.getChildAt(index)
                    if (child is IPlayerView) {
                        hasView = true
                    }
                }
            }

            if (hasView) {
                LogUtil.i(TAG, "$TAG : video videoStop isPlaying: ${videoPlayerView?.isPlaying()}")
                onStop()
                setPlayerVisibility(false)
            }
        }
    }


    private fun updateCoverUi(showCover: Boolean) {
        // Cover views are currently left unchanged.
    }

    private companion object {
        /**
         * Used both as the log tag and as the prefix inside each message.
         */
        private const val TAG = "PersonalDynamicAutoVideoItemView"
    }
}
