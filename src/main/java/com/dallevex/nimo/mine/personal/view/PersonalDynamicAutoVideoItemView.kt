/*
 * Shows one feed card for a video post: a title, text, an anchor link, an optional video title, a
 * cover with a blurred backdrop and a bottom bar, and it hosts a player view that is handed in
 * from outside. updateData binds a BusinessInformationFeedVo, sets the off-video and under-review
 * flags that gate the click handlers, sizes the cover from a "width*height" string and sends
 * page-show reports. Through IPersonalVideoView, addVideoView puts a player into videoContainer
 * and starts it. Pause, stop and resume act only while that player is both referenced and attached
 * there, and releaseVideoView, videoError and window detach remove it and clear the reference.
 */
package com.dallevex.nimo.mine.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.mine.personal.utils.ShowCoverConfig
import com.dallevex.nimo.mine.personal.view.player.IPlayerView
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil
import huya.com.image.manager.ImageLoadManager

@SuppressLint("ViewConstructor")
class PersonalDynamicAutoVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    IPersonalVideoView {

    /**
     * Source code for the hosting list. 3 and 4 swap the divider line for a bottom margin in
     * updateData, and the value also goes to the title view and to both reports.
     */
    private var from: Int = 1
    /**
     * Stays 0 if the lookup throws. The sizing in updateData then falls back to a square or to
     * wrap/match sizes.
     */
    private var screenWidth = 0

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var videoView: ViewGroup? = null
    private var videoContainer: PersonalDynamicAutoViewContainer? = null
    /**
     * Player currently owned by this card. Being non-null alone does not mean it is attached: the
     * playback methods also require an IPlayerView child in videoContainer.
     */
    private var videoPlayerView: IPlayerView? = null
    private var videoImg: ImageView? = null
    private var videoBurImg: ImageView? = null
    private var videoTitle: TextView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    private var data: BusinessInformationFeedVo? = null
    private var position = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    /**
     * Pixel bounds for the cover height, taken from the application context's density, e.g. 600
     * and 1500 px at density 3.
     */
    private val dp200: Int = DensityUtil.dip2px(ComponentFeatureManager.getContext(),200f)
    private val dp500: Int = DensityUtil.dip2px(ComponentFeatureManager.getContext(),500f)
    /**
     * True when the bound post has no video URL. The click handlers then do nothing unless the
     * post is also under review.
     */
    private var isOffVideo = false
    /**
     * True when auditStatus is 0. Clicks then only show the under-review toast.
     */
    private var isPrepare = false
    private var vLine: View? = null
    private var vMargin: View? = null


    init {
        try {
            screenWidth =
                DensityUtil.getScreenWidth(context)
        } catch (e: Throwable) {
        }
        initView()
    }

    /**
     * Read by updateData, so it must be set before each bind to reach the title view, the divider
     * choice and the reports.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * View.inflate with this as root attaches the layout and returns the root, so view is this
     * card and its click listener covers the whole card.
     */
    private fun initView() {
        view = View.inflate(context, R.layout.personal_dynamic_auto_video, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        videoContainer = view?.findViewById(R.id.video_container)
        videoView = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        videoBurImg = view?.findViewById(R.id.video_img_view_bur)
        videoTitle = view?.findViewById(R.id.video_title)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        titleView?.setFrom(from)
        videoContainer?.setCallback(this)
        // Same gate as the other two handlers: forward the click when the post is neither off nor
        // under review, toast when under review, and stay silent when it is only off.
        titleView?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(102, 1, data?.informationFeedVo, position)
            } else if(isPrepare) {
                Toast.makeText(context,resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
            }
        }
        // Before forwarding, it pauses and hides the running player (true), so playback stops
        // while the click is handled.
        videoImg?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                LogUtil.i(TAG, "$TAG : video videoPause click")
                videoPause(true)
                iOnClickListener?.onClick(
                    102,
                    3,
                    data?.informationFeedVo,
                    position
                )
            } else if (isPrepare) {
                Toast.makeText(context, resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
            }
        }
        // Click on any part of the card not taken by a child with its own listener.
        view?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(102, 1, data?.informationFeedVo, position)
            } else if (isPrepare) {
                Toast.makeText(context,resources.getString(R.string.content_under_review_2),Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * With a video, the card is clickable. Without one, it is clickable only for the logged-in
     * author: a missing authorId counts as "0". Example: user id 42 and author "42" gives true;
     * author "7" or a logged-out user gives false.
     */
    private fun isCanClickVideo(): Boolean {
        if (!isOffVideo) return true
        if (isOffVideo && UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId
                ?: "0").toLong() != UserMgr.getInstance().userUdbId
        ) {
            return false
        }
        return UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId
            ?: "0").toLong() == UserMgr.getInstance().userUdbId
    }

    /**
     * Listener, data and position are stored before the null check, so after a null bind the click
     * handlers see null data, while views keep whatever the previous bind put in them.
     */
    fun updateData(position: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        titleView?.setFrom(from)
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.position = position
        if (data == null) return
        try {
            var videoWidthFromServer = 0
            var videoHeightFromServer = 0
            // Expected form "width*height": "1080*1920" gives 1080 and 1920. Anything that fails
            // to split into exactly two integers leaves both at 0.
            val widthToHeightFromServer: String? = data.informationFeedVo?.wideToHeight
            if (!widthToHeightFromServer.isNullOrEmpty()) {
                try {
                    val list = widthToHeightFromServer.split("*")
                    if (list.isNotEmpty() && list.size == 2) {
                        videoWidthFromServer = list[0].toInt()
                        videoHeightFromServer = list[1].toInt()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            var isHaveHeight = false
            var ratio3To4FromServer = 0f
            var ratio4To3FromServer = 0f
            // Both ratios are set only for positive sizes. For 1080*1920, ratio3To4FromServer is
            // 0.5625 (width/height) and ratio4To3FromServer is about 1.778 (height/width).
            if (videoWidthFromServer > 0 && videoHeightFromServer > 0) {
                isHaveHeight = true
                ratio3To4FromServer = videoWidthFromServer * 1f / videoHeightFromServer
                ratio4To3FromServer = videoHeightFromServer * 1f / videoWidthFromServer
            }

            // Only 0 marks the post as under review. Any other value clears it, so a recycled view
            // does not keep the previous bind's state.
            if (data.informationFeedVo?.auditStatus == 0) {
                isPrepare = true
            } else {
                isPrepare = false
            }
            val videoContentVo = data.informationFeedVo?.videoContentVo
            // Must be set before isCanClickVideo and the child setData calls below, which all read
            // it.
            isOffVideo = TextUtils.isEmpty(videoContentVo?.videoUrl)
            titleView?.setIsOffLine(isOffVideo,isCanClickVideo())
            titleView?.setData(102, position, data, iOnClickListener)
            // The content and bottom views get no listener for an off post, so their clicks go
            // nowhere.
            contentView?.setData(102, position, data, if(!isOffVideo) iOnClickListener else null)
            videoTitle?.apply {
                val title = data.informationFeedVo?.videoContentVo?.title
                val anchor = anchorLinkView
                // The anchor link's top margin follows the title: 36dp when the title shows, 5dp
                // when it is hidden.
                if (title.isNullOrEmpty()) {
                    visibility = View.GONE
                    if(anchor != null) {
                        (anchor.layoutParams as LayoutParams).also {
                            it.topMargin = DensityUtil.dip2px(anchor.context, 5F)
                            anchor.layoutParams = it
                        }
                    }
                } else {
                    visibility = View.VISIBLE
                    text = title
                    if(anchor != null) {
                        (anchor.layoutParams as LayoutParams).also {
                            it.topMargin = DensityUtil.dip2px(anchor.context, 36F)
                            anchor.layoutParams = it
                        }
                    }
                }
            }
            anchorLinkView?.setData(102, from, position, data, iOnClickListener)
            bottomView?.setData(102, position, data, if(isOffVideo) null else iOnClickListener)
            // Without videoContentVo the bind ends here: no cover, no sizing and no reports.
            val videoData = data.informationFeedVo?.videoContentVo ?: return
            // The sharp cover loads through the URL replacer. The backdrop loads the cover URL
            // built by ShowCoverConfig with the arguments shown.
            if (!TextUtils.isEmpty(videoData.showScreenshots) && null != videoImg) {
                ImageLoadManager.getInstance()
                    .with(context)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                    .url(videoData.showScreenshots)
                    .into(videoImg)

                ImageLoadManager.getInstance()
                    .with(context)
                    .url(ShowCoverConfig().getCoverUrl(videoData.showScreenshots, 70, false))
                    .into(videoBurImg)
            }
            var height = LayoutParams.WRAP_CONTENT
            var width = LayoutParams.MATCH_PARENT
            var isHaveHeightWrongAndHeightTooLess200 = false
            var isHaveHeightWrongAndHeightTooHeight = false
            LogUtil.i(
                "PersonalDynamicVideoItemView",
                "PersonalDynamicVideoItemView : showScreenshots : ${videoData.showScreenshots}, videoUrl: ${videoData.videoUrl}, widthToHeightFromServer:$widthToHeightFromServer"
            )
            // Both URLs empty shows the off drawable. An empty screenshot with a video URL shows
            // the list placeholder. Otherwise the cover loaded above stays.
            if (TextUtils.isEmpty(videoData.showScreenshots) && TextUtils.isEmpty(videoData.videoUrl)) {
                videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
            } else if (TextUtils.isEmpty(videoData.showScreenshots) && !TextUtils.isEmpty(videoData.videoUrl)) {
                videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
            }
            // Worked case at 1080 px width and density 3 (dp500=1500, dp200=600). For 1080*1920
            // the height is 1920, above 1500, so it becomes 1500 and the width 1500*0.5625=843,
            // and the backdrop spans the parent. For 3*1 the height is 360, below 600, so the
            // cover stays 360 while the backdrop is 600 tall.
            if (isHaveHeight && screenWidth > 0 && ratio4To3FromServer > 0) {
                var calculateHeight = (screenWidth * ratio4To3FromServer).toInt()
                var calculateWidth = screenWidth
                if (calculateHeight > dp500) { //高度超过500dp
                    isHaveHeightWrongAndHeightTooHeight = true
                    calculateWidth = (dp500 * ratio3To4FromServer).toInt()
                    calculateHeight = dp500
                }

                if (calculateHeight < dp200) {
                    isHaveHeightWrongAndHeightTooLess200 = true
                }
                height = calculateHeight
                width = calculateWidth
                LogUtil.i(
                    TAG,
                    "$TAG : updateData 1 height: $height, isTooHeight: $isHaveHeightWrongAndHeightTooHeight, width: $width, heightIsLess200: $isHaveHeightWrongAndHeightTooLess200"
                )
            } else if (screenWidth > 0) {
                width = screenWidth
                height = width
                LogUtil.i(TAG, "$TAG : updateData 2")
            } else {
                LogUtil.i(TAG, "$TAG : updateData 3")
            }

            videoImg?.layoutParams?.apply {
                this.width = width
                this.height = height
            }
            // The backdrop fills the width behind a narrowed, capped cover and gets at least dp200
            // of height behind a short one, so it can be larger than the cover it sits behind.
            videoBurImg?.layoutParams?.apply {
                val videoBurWidth = if(isHaveHeightWrongAndHeightTooHeight){
                    LayoutParams.MATCH_PARENT
                }else {
                    width
                }
                this.width = videoBurWidth
                this.height = if (isHaveHeightWrongAndHeightTooLess200)
                    dp200
                else height
                videoBurImg?.layoutParams = this
            }
            // A leading "v-" or "V-" is dropped only when something follows it: "v-123" becomes
            // "123", while "v-" stays "v-".
            val postReportRid = videoData.resourceId ?: ""
            val postCardShowRid =
                if (postReportRid.length > 2 && (postReportRid.startsWith("v-") || postReportRid.startsWith(
                        "V-"
                    ))
                ) {
                    postReportRid.substring(2)
                } else {
                    postReportRid
                }
            // Sent on each bind that reaches this point, so rebinding the same card reports again.
            PersonalDataReport.postCardNormalReportWithSource(
                "sys/pageshow/post_card",
                data.informationFeedVo?.authorId?.toLong() ?: 0,
                data.informationFeedVo?.contentId ?: "",
                "3",
                LanguageUtil.getAppLanguageId(),
                postCardShowRid,
                BasePersonalDynamicAdapter.getFromString(from),
                data.informationFeedVo!!.postSource,
                data.informationFeedVo?.hashTagVo?.hashTagId,
                data.informationFeedVo?.tagIdList,
                ""
            )

            // Sent only when a hashtag with an id is present. The name may still be null.
            if (data.informationFeedVo?.hashTagVo != null && data.informationFeedVo?.hashTagVo?.hashTagId != null) {
                val hashTagId = data.informationFeedVo?.hashTagVo?.hashTagId
                val hashTagName = data.informationFeedVo?.hashTagVo?.hashTagName
                val contentId: String = data.informationFeedVo?.contentId ?: ""
                PersonalDataReport.showHashTagInPostCard(
                    "sys/pageshow/hashtag/post_card",
                    hashTagId,
                    hashTagName,
                    contentId,
                    BasePersonalDynamicAdapter.getFromString(from)
                )
            }

        } catch (e: Throwable) {
            // Any exception stops the bind at that step. Views set before it show the new post,
            // while those after it keep the previous bind's content.
            e.printStackTrace()
        }
    }


    /**
     * Answers synchronously through the callback. Only the cover's vertical span is compared: a
     * 600 px cover with 400 px on screen gives false. Horizontal clipping and overlap by other
     * windows are not checked.
     */
    override fun isCompletelyVisible(callback: ((Boolean) -> Unit)?) {
        // 视频封面在屏幕上完整显示时回调 true
        var result = true
        val rect = Rect()
        // getGlobalVisibleRect()方法：获取视图本身（不包括装饰view）在屏幕坐标系中显示范围的大小,会考虑坐标变换，但是不会判断被阻塞的问题
        val isVisibility = videoImg?.getGlobalVisibleRect(rect) ?: false
        LogUtil.d(TAG, "$TAG : video isCompletelyVisible position: $position, isVisible: $isVisibility")
        if (isVisibility) {
            //rect.top为视图距离屏幕顶部的距离，rect.bottom（视图距屏幕顶部的距离加上视图本身的高度）
            val diff = (rect.bottom - rect.top) >= (videoImg?.height ?: 0)
            result = diff
        } else {
            result = false
        }

        LogUtil.d(
            TAG,
            "$TAG : video isCompletelyVisible position: $position, result: $result, diff: ${rect.bottom - rect.top}, height: ${videoImg?.height ?: 0}"
        )
        callback?.invoke(result)
    }

    override fun addVideoView(videoView: IPlayerView) {
        videoContainer?.visibility = View.VISIBLE
        // A player counts as running only when it is referenced and an IPlayerView child is in the
        // container. If so, the new one is ignored and the current one keeps playing.
        val isVideoPlay = if (videoPlayerView != null) {
            videoContainer?.children?.any { it is IPlayerView } == true
        } else {
            false
        }
        if (isVideoPlay) {
            LogUtil.i(TAG, "$TAG : video addVideoView has view position: $position")
            return
        }
        videoPlayerView = videoView
        if (videoView is View) {
            val itemView: View = videoView
            (itemView.parent as? ViewGroup)?.apply {
                removeView(itemView)
            }
            videoContainer?.addView(itemView)
            // onStart is posted so it runs after the add has been processed, and it reads the data
            // bound at that moment.
            itemView.post {
                videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
            }
        }
    }

    /**
     * Does nothing when no player is held.
     */
    override fun updateMute(isMute: Boolean) {
        LogUtil.i(TAG, "$TAG : video updateMute isMute: $isMute, position: $position")
        videoPlayerView?.setMuteAudio(isMute)
    }

    /**
     * The from parameter shadows the field and is only logged. The given position, not the field,
     * goes into the callback map along with isPlay "0".
     */
    override fun releaseVideoView(from: String, position: Int) {
        LogUtil.i(TAG, "$TAG : video releaseVideoView from: $from, position: $position")
        if (videoPlayerView == null) return
        // Returns early when no player is held, so the container is not hidden and the listener
        // gets no callback in that case.
        videoContainer?.removeAllViews()
        videoPlayerView?.apply {
            onStop()
            if (this is View) {
                (this.parent as? ViewGroup)?.removeView(this)
            }
            val data = HashMap<String, String>()
            data["position"] = "$position"
            data["isPlay"] = "0"
            iOnClickListener?.callBack(1, data)
        }

        videoContainer?.visibility = View.GONE
        videoPlayerView = null
    }

    /**
     * A recycled card scrolled out of the window gives up its player here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "$TAG : video onDetachedFromWindow")
        releaseVideoView("onDetachedFromWindow", position = position)
    }

    /**
     * isGonePlayer is passed to the player unchanged. The videoImg click passes true.
     */
    override fun videoPause(isGonePlayer: Boolean) {
        LogUtil.i(TAG, "$TAG : video videoPause from: $from, position: $position")
        val isVideoPlay = if (videoPlayerView != null) {
            videoContainer?.children?.any { it is IPlayerView } == true
        } else {
            false
        }
        if (isVideoPlay) {
            LogUtil.i(TAG, "$TAG : video videoPause isPlaying: ${videoPlayerView?.isPlaying()}")
            videoPlayerView?.pause(isGonePlayer)
        }
    }

    /**
     * Stops playback but keeps the player attached and referenced, so videoResume can restart it
     * with onStart.
     */
    override fun videoStop() {
        LogUtil.i(TAG, "$TAG : video videoStop from: $from, position: $position")
        val isVideoPlay = if (videoPlayerView != null) {
            videoContainer?.children?.any { it is IPlayerView } == true
        } else {
            false
        }
        if (isVideoPlay) {
            LogUtil.i(TAG, "$TAG : video videoStop isPlaying: ${videoPlayerView?.isPlaying()}")
            videoPlayerView?.onStop()
        }
    }

    /**
     * The check is posted so it runs after pending layout. A paused player resumes, a stopped one
     * restarts with the current data, and nothing happens if the cover is not fully visible or the
     * player is in neither state.
     */
    override fun videoResume() {
        LogUtil.i(TAG, "$TAG : video videoResume from: $from, position: $position")
        val isVideoPlay = if (videoPlayerView != null) {
            videoContainer?.children?.any { it is IPlayerView } == true
        } else {
            false
        }
        if (isVideoPlay) {
            post {
                isCompletelyVisible { result ->
                    if (result) {
                        if (videoPlayerView?.isPausing() == true) {
                            LogUtil.i(TAG, "$TAG : video videoResume")
                            videoPlayerView?.resume()
                        } else if (videoPlayerView?.isStopping() == true) {
                            LogUtil.i(TAG, "$TAG : video videoResume onStart")
                            videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
                        }
                    }
                }
            }
        }
    }


    /**
     * The local copy keeps the checks on one reference. With no player it returns before touching
     * the container. Unlike releaseVideoView, it sends no callback to the listener.
     */
    override fun videoError() {
        LogUtil.i(TAG, "$TAG : video videoError from: $from, position: $position")
        val videoPlayerView = videoPlayerView
        videoPlayerView?.apply {
            onStop()
            if (this is View) {
                (this.parent as? ViewGroup)?.removeView(this)
                videoContainer?.removeView(this)
            }
        } ?: return
        videoContainer?.apply {
            removeAllViews()
            visibility = View.GONE
        }
        this.videoPlayerView = null
    }

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        private const val TAG = "PersonalDynamicAutoVideoItemView"
    }
}
