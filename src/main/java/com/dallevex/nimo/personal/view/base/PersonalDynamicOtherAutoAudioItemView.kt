/*
 * Shows one feed card for a post that carries a video. It binds the title, text, anchor link,
 * bottom bar, live notice and a cover image sized from a server width*height ratio, and it hosts
 * an auto-play player inside the video container. updateData binds a BusinessInformationFeedVo and
 * must run after setFrom, because from drives the dividers, the title mode and the report sources.
 * A player is handed in through addVideoView, driven by videoPause, videoResume and videoStop, and
 * dropped by releaseVideoView or videoError; window detach and visibility changes feed into the
 * same methods. The shared state is videoPlayerView and the container's children, plus isPrepare
 * and isOffVideo, which gate every click.
 */
package com.dallevex.nimo.personal.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.service.player.IPlayerView
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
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

import java.util.HashMap

class PersonalDynamicOtherAutoAudioItemView : ConstraintLayout, IPersonalVideoView {

    private var view: View? = null
    internal var data: BusinessInformationFeedVo? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var videoContainer: PersonalDynamicAutoViewContainer? = null
    private var videoView: ViewGroup? = null
    private var videoImg: ImageView? = null
    private var videoBurImg: ImageView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    /**
     * Set on every updateData call. Until the first bind, every click handler finds it null and
     * forwards nothing.
     */
    private var iOnClickListener : IPersonalDynamicClick?= null

    private var position: Int = 0
    /**
     * True while the bound post's auditStatus is 0. Clicks then show the under-review toast
     * instead of forwarding.
     */
    private var isPrepare = false
    /**
     * True when the post has no video URL. Clicks are then swallowed without a toast, and the
     * content and bottom views are bound with no listener.
     */
    private var isOffVideo = false
    /**
     * Non-null only between a successful addVideoView and the next releaseVideoView or videoError.
     * The lifecycle methods test it before touching the player.
     */
    internal var videoPlayerView: IPlayerView? = null

    private var otherAnchorView: TextView? = null
    private var otherTitleView: TextView? = null
    private var vLine: View?= null
    private var vMargin: View? = null

    /**
     * Source screen code. The values 3 and 4 switch the card to the margin layout, and the value
     * is also passed to the title view, the anchor link and the report calls, so setFrom has to
     * precede updateData.
     */
    private var from = 1

    private var liveNoticeView: PersonalDynamicLiveNoticeView? = null

    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * Pixel bounds for the cover: dp500 caps its height, and dp200 is the minimum height given to
     * the blurred backdrop. At a density of 3 they are 1500 and 600 px.
     */
    private val dp200 = DensityUtil.dip2px(NiMoAppApi.application, 200f)
    private val dp500 = DensityUtil.dip2px(NiMoAppApi.application, 500f)
    /**
     * Stays 0 if the screen width lookup in the constructor throws. updateData then leaves the
     * cover at match-parent width and wrap-content height.
     */
    private var screenWidth = 0


    constructor(@NonNull context: Context) : this(context, null)
    constructor(@NonNull context: Context, @Nullable attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
            @NonNull context: Context,
            @Nullable attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // A failed lookup is swallowed so the view can still be created, and initView runs either
        // way.
        try {
            screenWidth = DensityUtil.getScreenWidth(context)
        }catch (e: Throwable){
            
        }
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout to the card and returns the card itself.
        // So view is this view, and its click listener covers the whole card.
        view = View.inflate(context, R.layout.personal_dynamic_post_other_auto_video, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        videoContainer = view?.findViewById(R.id.video_container)
        videoView = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        videoBurImg = view?.findViewById(R.id.video_img_view_bur)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        otherAnchorView = view?.findViewById(R.id.other_author_title)
        otherTitleView = view?.findViewById(R.id.other_title)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        videoImg?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        videoContainer?.setCallback(this)
        // All three click handlers share one gate. A post under review shows a toast and an
        // offline post does nothing; otherwise the listener gets type 103, subtype 3, the feed
        // item and the bound position.
        titleView?.setOnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            }
        }
        videoImg?.setOnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                // Pausing before forwarding means an attached player is not left playing while the
                // listener handles the cover click.
                videoPause(true)
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            }
        }
        view?.setOnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                }
            } else {
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            }
        }
    }

    /**
     * Decides whether the title view treats the post as clickable. An online post is always
     * clickable. An offline one is clickable only when a user is logged in and the author id
     * equals their id: a logged-in non-author gets false from the first branch, and a logged-out
     * user gets false from isMySelf. A null author id counts as "0".
     */
    private fun isCanClickVideo(): Boolean {
        return if (!isOffVideo) {
            true
        } else {
            val result = if (isOffVideo) {
                if (UserMgr.getInstance().isLogged()) {
                    (data?.informationFeedVo?.authorId ?: "0").toLong() != UserMgr.getInstance().userUdbId
                } else {
                    false
                }
            } else {
                false
            }
            if (result) {
                false
            } else {
                isMySelf()
            }
        }
    }

    /**
     * Compares the author id, read as "0" when missing, with the logged-in user's id. A
     * non-numeric id makes toLong throw, and updateData's catch absorbs that.
     */
    private fun isMySelf(): Boolean {
        return if (UserMgr.getInstance().isLogged()) {
            (data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId
        } else {
            false
        }
    }

    /**
     * Attaches a shared player to this card. If a player is already set and the container already
     * holds an IPlayerView child, the call only logs and returns, keeping the current player.
     * Otherwise the new player is first removed from any former parent, since a view can have only
     * one parent, and then added to the container.
     */
    override fun addVideoView(videoView: IPlayerView) {
        videoContainer?.visibility = View.VISIBLE
        var hasChildOnVideoView = false
        videoPlayerView?.let {
            videoContainer?.let { frame ->
                if (frame.childCount > 0) {
                    for (index in 0 until frame.childCount) {
                        val childView = frame.getChildAt(index)
                        if (childView is IPlayerView) {
                            hasChildOnVideoView = true
                        }
                    }
                }
            }
        }
        if (hasChildOnVideoView) {
            LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video addVideoView has view position: $position")
            return
        }
        videoPlayerView = videoView
        videoPlayerView?.let { player ->
            if (player is View) {
                val view = player
                (view.parent as? ViewGroup)?.removeView(view)
                videoContainer?.addView(view)
                // onStart is posted so it runs after the view is attached and laid out. It reads
                // data at that moment, so a rebind before the post runs starts the newer item's
                // video.
                view.post {
                    videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
                }
            }
        }
    }

    /**
     * Judges full visibility of the cover by its vertical extent only. A 600 px tall cover whose
     * visible rect spans 600 px yields true, and one spanning 599 px yields false. A null cover or
     * one off screen yields false.
     */
    override fun isCompletelyVisible(callback: ((Boolean) -> Unit)?) {
        val visibleRect = Rect()
        val isVisible: Boolean = videoImg?.getGlobalVisibleRect(
                visibleRect
        ) ?: false
        LogUtil.d(TAG, "PersonalDynamicOtherAutoAudioItemView : video isCompletelyVisible position: $position, isVisible: $isVisible")
        val result = if (
                isVisible && visibleRect.bottom - visibleRect.top >= (videoImg?.height
                        ?: 0)
        ) {
            true
        } else {
            false
        }
        LogUtil.d(TAG, "PersonalDynamicOtherAutoAudioItemView : video isCompletelyVisible position: $position, result: $result" +
                ", diff: ${visibleRect.bottom - visibleRect.top}, height: ${videoImg?.height ?: 0}")
        callback?.let { it.invoke(result) }
    }

    /**
     * Detaching always releases the player, using the card's current position.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video onDetachedFromWindow")
        releaseVideoView("onDetachedFromWindow", position)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video onWindowVisibilityChanged visibility: ${visibility == VISIBLE}")
        // With no player attached, visibility changes are ignored. Otherwise a visible window
        // resumes the player and any other visibility stops it.
        if (videoContainer != null && videoPlayerView != null) {
            if (visibility == VISIBLE) {
                videoResume()
            } else {
                videoStop()
            }
        }
    }

    /**
     * Tears down the player, returning early when none is set. Otherwise it clears the container,
     * stops and unparents the player, and reports isPlay "0" through callBack code 1, using the
     * position argument rather than the field. Afterwards the container is hidden and
     * videoPlayerView is null, so later lifecycle calls do nothing until addVideoView runs again.
     */
    override fun releaseVideoView(from: String, position: Int) {
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video releaseVideoView from: $from, position: $position")
        if (videoPlayerView==null){
            return
        }
        videoContainer?.removeAllViews()
        videoPlayerView?.let {
            it.onStop()
            if (it is View) {
                val view = it
                (view.parent as? ViewGroup)?.removeView(view)
            }
            val map: HashMap<String, String> = HashMap()
            map["position"]="$position"
            map["isPlay"] = "0"
            iOnClickListener?.callBack(1,map)
        }
        videoContainer?.visibility = View.GONE
        videoPlayerView = null
    }

    @SuppressLint("SetTextI18n")
    fun updateData(
            position: Int,
            data: BusinessInformationFeedVo?,
            iOnClickListener: IPersonalDynamicClick?
    ) {
        // from is read here, so setFrom must be called before updateData for the title, dividers
        // and report sources to match.
        titleView?.setFrom(from)
        if (this.from == 3||this.from == 4){
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        }else{
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        // Listener, data and position are stored before parsing. The click handlers and player
        // callbacks therefore see the new item even if the binding below throws.
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.position = position
        // Everything below runs inside one catch-all. A failure is only logged, and views not yet
        // reached keep their previous binding.
        data?.let { data->
            try {
                var needHeightScale = false
                var widthPerHeight = 0f
                var heightPerWidth = 0f
                val wideToHeight = data.informationFeedVo?.wideToHeight
                var wideFromServer = 0
                var heightFromServer = 0
                // wideToHeight is a width*height string such as "9*16". A value without exactly
                // one '*', or with non-numbers, leaves both sizes at 0, which falls back to a
                // square cover.
                if (!wideToHeight.isNullOrEmpty()) {
                    runCatching {
                        val wideArray = wideToHeight.split("*")
                        if (wideArray.size == 2) {
                            wideFromServer = wideArray[0].toInt()
                            heightFromServer = wideArray[1].toInt()
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
                // Both ratios are kept: "9*16" gives widthPerHeight 0.5625 and heightPerWidth
                // about 1.78. A zero or negative side skips scaling, so neither ratio divides by
                // zero.
                if (wideFromServer>0 && heightFromServer>0){
                    needHeightScale = true
                    widthPerHeight = wideFromServer * 1.0f / heightFromServer
                    heightPerWidth = heightFromServer * 1.0f / wideFromServer
                }
                // Only status 0 marks the post as under review; any other status clears
                // isPrepare.
                if (data.informationFeedVo != null && data.informationFeedVo.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }
                // An empty or missing video URL marks the post offline. That strips listeners from
                // the content and bottom views and silences the click handlers.
                isOffVideo = TextUtils.isEmpty(data.informationFeedVo.videoContentVo?.videoUrl)
                titleView?.setIsOffLine(isOffVideo, isCanClickVideo())
                titleView?.setData(103, position, data, iOnClickListener)
                contentView?.setData(103, position, data, if (isOffVideo) null else iOnClickListener)
                anchorLinkView?.setData(102,from, position, data, iOnClickListener)
                bottomView?.setData(103, position, data, if (isOffVideo) null else iOnClickListener)
                liveNoticeView?.setData(103, position, data, iOnClickListener)
                // Without videoContentVo, the cover, sizing and both reports are skipped, and the
                // cover keeps whatever it showed before.
                data.informationFeedVo.videoContentVo?.let { videoContentVo ->
                    if (!TextUtils.isEmpty(videoContentVo.showScreenshots) && videoImg != null) {
                        ImageLoadManager.getInstance().with(context)
                            .rectRoundCorner(DensityUtil.dip2px(context, 4f))
                            .imageRequestUrlReplace(
                                ImageRequestUrlReplaceImpl()
                            )
                            .url(videoContentVo.showScreenshots).into(videoImg!!)
                    }
                    if (otherTitleView != null) {
                        if (!TextUtils.isEmpty(videoContentVo.title)){
                            otherTitleView?.visibility = View.VISIBLE
                            otherTitleView?.text = videoContentVo.title
                        }else{
                            otherTitleView?.visibility = View.GONE
                        }
                    }
                    if (!TextUtils.isEmpty(videoContentVo.anchorName)) {
                        otherAnchorView?.text = "@" + videoContentVo.anchorName
                    } else {
                        otherAnchorView?.text = ""
                    }
                    LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : showScreenshots : ${videoContentVo.showScreenshots}" +
                            ", videoUrl: ${videoContentVo.videoUrl}, widthToHeightFromServer:$wideToHeight")
                    // With no screenshot, the cover shows the off-video drawable if the URL is
                    // also empty and a placeholder otherwise. With a screenshot, the image loaded
                    // above is kept.
                    if (TextUtils.isEmpty(videoContentVo.showScreenshots) && TextUtils.isEmpty(videoContentVo.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    } else if (TextUtils.isEmpty(videoContentVo.showScreenshots) && !TextUtils.isEmpty(videoContentVo.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                    }
                    // -1 equals MATCH_PARENT and stays in place when the screen width is unknown.
                    var width = -1
                    var height = ViewGroup.LayoutParams.WRAP_CONTENT
                    var isTooHeight = false
                    var heightIsLess200 = false
                    // Worked with screenWidth 1080 and density 3. "9*16" gives height 1920, above
                    // the 1500 cap, so the cover becomes 843 x 1500 and isTooHeight is set. "21*9"
                    // gives 1080 x 462, under 600, so heightIsLess200 is set.
                    if (needHeightScale && screenWidth>0 && heightPerWidth>0){
                        width = screenWidth
                        height = (width*heightPerWidth).toInt()
                        var maxHeight = dp500
                        if (height > maxHeight) {
                            width = (maxHeight * widthPerHeight).toInt()
                            height = maxHeight
                            isTooHeight = true
                        }
                        val minHeight = dp200
                        heightIsLess200 = height < minHeight
                        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : updateData 1 height: $height" +
                                ", isTooHeight: $isTooHeight, width: $width, heightIsLess200: $heightIsLess200")
                    }else{
                        if (screenWidth > 0) {
                            LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : updateData 2")
                            width = screenWidth
                            height = screenWidth
                        } else {
                            LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : updateData 3")
                        }
                    }
                    // The cover's params are changed in place, and the width and height set here
                    // replace the inflated values.
                    val layoutParams = videoImg?.layoutParams
                    layoutParams?.let {
                        it.width = width
                        it.height = height
                    }
                    // The blurred backdrop follows the cover but fills the parent width when the
                    // height was capped, and it is never shorter than dp200. In the "21*9" case it
                    // is 1080 x 600 behind a 462 px cover.
                    videoBurImg?.layoutParams?.let {
                        it.width = if (isTooHeight) ViewGroup.LayoutParams.MATCH_PARENT else width
                        it.height = if (heightIsLess200) dp200 else height
                        videoBurImg?.layoutParams = it
                    }
                    // A "v-" or "V-" prefix is dropped for the report only when something follows
                    // it: "v-123" becomes "123", while a bare "v-" stays as is.
                    var resourceId = videoContentVo.resourceId?:""
                    if (resourceId.length>2 && (resourceId.startsWith("v-") || resourceId.startsWith("V-"))){
                        resourceId = resourceId.substring(2)
                    }
                    // A page-show event is sent on every bind that has video content, so rebinding
                    // the same item reports it again. A missing author id is sent as 0, and a
                    // non-numeric one throws into the catch below.
                    PersonalDataReport.postCardNormalReportWithSource(
                        "sys/pageshow/post_card",
                        data.informationFeedVo.authorId?.toLong() ?: 0L,
                            data.informationFeedVo.contentId?:"",
                        "3",
                        NiMoAppApi.languageId,
                        resourceId,
                        BasePersonalDynamicAdapter.getFromString(from),
                            data.informationFeedVo.postSource,
                            data.informationFeedVo.hashTagVo?.hashTagId,
                            data.informationFeedVo.tagIdList,
                            "",
                            0,
                            data.informationFeedVo.postLiveNoticeTimestamp,
                            hashMapOf("traceid" to (data.informationFeedVo?.traceId?:"")))
                    // The hashtag event goes out only when the post carries a hashtag id.
                    data.informationFeedVo.hashTagVo?.hashTagId?.let { id ->
                        PersonalDataReport.showHashTagInPostCard(
                            "sys/pageshow/hashtag/post_card",
                            id,
                            data.informationFeedVo.hashTagVo?.hashTagName,
                                data.informationFeedVo.contentId?:"",
                            BasePersonalDynamicAdapter.getFromString(from))
                    }
                }
            }catch (e: Throwable){
                LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : updateData error: $e, position: $position")

            }
        }
    }

    /**
     * Forwards mute to the attached player. With none attached, the call does nothing.
     */
    override fun updateMute(isMute: Boolean) {
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video updateMute isMute: $isMute, position: $position")
        videoPlayerView?.setMuteAudio(isMute)
    }

    /**
     * Drops a failed player. Unlike releaseVideoView, it neither calls onStop nor sends the isPlay
     * report; it only unparents the player, clears and hides the container and nulls the
     * reference.
     */
    override fun videoError() {
        LogUtil.i("PersonalDynamicAutoVideoItemView", "PersonalDynamicAutoVideoItemView : video videoError from: $from, position: $position")
        videoPlayerView?.let {
            if (it is View) {
                val view = it
                (view.parent as? ViewGroup)?.removeView(view)
                videoContainer?.removeView(view)
            }
        }
        videoContainer?.removeAllViews()
        videoContainer?.visibility = View.GONE
        videoPlayerView = null
    }

    /**
     * Pauses only when a player is set and the container actually holds an IPlayerView child, so a
     * player set but not attached here is left alone. The pause flag is passed through unchanged.
     */
    override fun videoPause(pause: Boolean) {
        var hasChildOnVideoView = false
        videoPlayerView?.let {
            videoContainer?.let { frame ->
                if (frame.childCount > 0) {
                    for (index in 0 until frame.childCount) {
                        val childView = frame.getChildAt(index)
                        if (childView is IPlayerView) {
                            hasChildOnVideoView = true
                        }
                    }
                }
            }
        }
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video videoPause from: $from, position: $position")
        if (hasChildOnVideoView) {
            LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video videoPause isPlaying: ${videoPlayerView?.isPlaying()}")
            videoPlayerView?.pause(pause)
        }
    }

    /**
     * Uses the same attachment check as videoPause. The work is posted so the visibility test runs
     * after the pending layout pass.
     */
    override fun videoResume() {
        var hasChildOnVideoView = false
        videoPlayerView?.let {
            videoContainer?.let {frame->
                if (frame.childCount>0){
                    for (index in 0 until frame.childCount){
                        val childView = frame.getChildAt(index)
                        if (childView is IPlayerView) {
                            hasChildOnVideoView = true
                        }
                    }
                }
            }
        }
        LogUtil.i("PersonalDynamicAutoVideoItemView", "PersonalDynamicAutoVideoItemView : video videoResume from: $from, position: $position")
        if (hasChildOnVideoView) {
            post {
                // Acts only if the cover is fully visible. A paused player resumes, a stopped one
                // restarts through onStart with the current data, and in both cases the player is
                // made visible; a partly visible card stays paused or stopped.
                isCompletelyVisible {isVisible->
                    if (isVisible){
                        if (videoPlayerView?.isPausing() == true) {
                            LogUtil.i("PersonalDynamicAutoVideoItemView", "PersonalDynamicAutoVideoItemView : video videoResume")
                            videoPlayerView?.resume()
                        } else if (videoPlayerView?.isStopping() == true) {
                            LogUtil.i("PersonalDynamicAutoVideoItemView", "PersonalDynamicAutoVideoItemView : video videoResume onStart")
                            videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
                        }
                        videoPlayerView?.setPlayerVisibility(true)
                    }
                }
            }
        }
    }

    /**
     * Stops and hides an attached player but keeps it in the container and in videoPlayerView. A
     * later videoResume can therefore restart it through onStart.
     */
    override fun videoStop() {
        var hasChildOnVideoView = false
        if (videoPlayerView != null && videoContainer?.let { container -> container.childCount > 0 } == true) {
            for (index in 0 until videoContainer!!.childCount) {
                val childView = videoContainer!!.getChildAt(index)
                if (childView is IPlayerView) {
                    hasChildOnVideoView = true
                }
            }
        }
        LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video videoStop from: $from, position: $position")
        if (hasChildOnVideoView) {
            LogUtil.i(TAG, "PersonalDynamicOtherAutoAudioItemView : video videoStop isPlaying: ${videoPlayerView?.isPlaying()}")
            videoPlayerView?.onStop()
            videoPlayerView?.setPlayerVisibility(false)
        }
    }

    companion object {
        private const val TAG = "PersonalDynamicOtherAutoAudioItemView"
    }
}
