/*
 * Shows one feed card for a post that carries a video: it fills child views and sizes the cover
 * image from a "width*height" string, then sends exposure reports. It also lets an outside
 * controller place one shared IPlayerView into videoContainer and pause, stop, resume or release
 * it. updateData stores data, position and the listener, which the click handlers and the player's
 * onStart read later, so a bind should come before a player is added. videoPlayerView being
 * non-null, together with an IPlayerView child in videoContainer, is the sign that a player is
 * attached. isOffVideo and isPrepare are recomputed on each bind and decide what a click does.
 */
package com.dallevex.nimo.mine.personal.view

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

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.mine.personal.view.player.IPlayerView
import com.dallevex.nimo.minebase.utils.setCornerAfterLollipop
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil

import huya.com.image.manager.ImageLoadManager

/**
 * Implements IPersonalVideoView so a list-level controller can drive playback through the override
 * methods below; every playback call except videoError first checks that a player is actually
 * attached.
 */
class PersonalDynamicOtherAutoAudioItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, attrDef: Int = 0
) : ConstraintLayout(context, attributeSet, attrDef), IPersonalVideoView {

    private var iOnClickListener: IPersonalDynamicClick? = null

    /**
     * Height limits in pixels: the cover is capped at 500dp tall, and the blurred backdrop is
     * never shorter than 200dp.
     */
    private val dp200 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 200f)
    private val dp500 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 500f)

    /**
     * Falls back to 0 if the screen width can't be read; a width of 0 sends updateData to the
     * MATCH_PARENT sizing branch.
     */
    private var screenWidth = try {
        DensityUtil.getScreenWidth(context)
    } catch (e: Throwable) {
        0
    }

    /**
     * Adapter position of the bound item, passed back in clicks and callbacks.
     */
    private var position = 0
    /**
     * Source selector: 3 and 4 hide the divider line and show the bottom margin, and it is also
     * handed to the title, the anchor link and the report source.
     */
    private var from = 1
    /**
     * The attached player; null means no player is in videoContainer.
     */
    var videoPlayerView: IPlayerView? = null

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var bottomView: PersonalDynamicBottomView? = null

    private var otherAnchorView: TextView? = null
    private var otherTitleView: TextView? = null

    private var videoContainer: PersonalDynamicAutoViewContainer? = null
    private var videoViewBlur: ViewGroup? = null
    private var videoBurImg: ImageView? = null

    private var videoImg: ImageView? = null

    private var vLine: View? = null
    private var vMargin: View? = null

    /**
     * True when the bound video has no videoUrl; such a card ignores opening clicks and hands null
     * listeners to some children.
     */
    private var isOffVideo = false
    /**
     * True while the post's auditStatus is 0; clicks then only show the "under review" toast.
     */
    private var isPrepare = false

    fun setFrom(from: Int) {
        this.from = from
    }

    private fun initView() {
        // With a non-null root, View.inflate attaches the layout to this view and returns the
        // root, so view is this card itself.
        view = View.inflate(context, R.layout.personal_dynamic_post_other_auto_video, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        videoContainer = view?.findViewById(R.id.video_container)
        videoViewBlur = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        videoBurImg = view?.findViewById(R.id.video_img_view_bur)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)

        otherAnchorView = view?.findViewById(R.id.other_author_title)
        otherTitleView = view?.findViewById(R.id.other_title)

        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)

        videoImg?.let {
            it.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        }

        videoContainer?.setCallback(this)
        // All three click handlers share one rule: a normal post calls onClick(103, 3, …), a post
        // under review shows a toast, and a post with no video that is not under review does
        // nothing.
        titleView?.setOnClickListener {
            if (!isOffVideo && !isPrepare)
                iOnClickListener?.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            else if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        videoImg?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                // Pauses any attached player, hiding it (true), before the listener opens the
                // post.
                videoPause(true)
                iOnClickListener?.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            } else if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        view?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            } else if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Runs after the properties declared above are set; data is declared further down, but the
     * handlers only read it at click time.
     */
    init {
        initView()
    }

    /**
     * 判断视频是否可点击
     */
    private fun isCanClickVideo(): Boolean {
        // Trace: a video with a URL is clickable; with no URL, it is clickable only when a user is
        // logged in and the author id equals that user's id. A missing authorId is read as "0".
        if (!isOffVideo) return true
        if (isOffVideo && UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId
                ?: "0").toLong() != UserMgr.getInstance().userUdbId
        ) {
            return false
        }
        return isMySelf()
    }

    /**
     * 判断是否是自己发布的作品
     */
    private fun isMySelf(): Boolean {
        // Compares the author id parsed as Long with the logged-in user's id; false when nobody is
        // logged in.
        return UserMgr.getInstance().isLogged && (data?.informationFeedVo?.authorId
            ?: "0").toLong() == UserMgr.getInstance().userUdbId
    }

    /**
     * Set by updateData and read by the click handlers and by the player start calls.
     */
    internal var data: BusinessInformationFeedVo? = null

    /**
     * Binds one item; fields are stored before the null check, so a null item still updates
     * position and listener, while the child views keep their previous content.
     */
    fun updateData(
        position: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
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
        // runCatching swallows any exception in the bind, so a failing step, such as the !! on
        // informationFeedVo or a non-numeric authorId, ends the bind at that point without
        // crashing.
        runCatching {

            val wideToHeightFromServer = data.informationFeedVo?.wideToHeight

            //宽高值是否正常
            var validSize: Boolean


            var widthFactorOfHeight = 0f

            var heightFactorOfWidth = 0f


            var serverHeight = 0
            var serverWidth = 0
            // Example: "720*1280" gives width 720 and height 1280; "720x1280" splits into one part
            // and leaves both at 0; "a*b" throws, is caught and also leaves 0.
            if (!wideToHeightFromServer.isNullOrEmpty()) {
                try {
                    val data = wideToHeightFromServer.split("*")
                    if (data.size == 2) {
                        serverWidth = data[0].toInt()
                        serverHeight = data[1].toInt()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }


            // Only positive values count as a real size; for 720*1280 the factors are 0.5625
            // (width per height) and about 1.778 (height per width).
            if (serverWidth > 0 && serverHeight > 0) {
                validSize = true
                widthFactorOfHeight = 1f * serverWidth / serverHeight
                heightFactorOfWidth = 1f * serverHeight / serverWidth
            } else {
                validSize = false
            }

            // Only an auditStatus of 0 marks the post as under review. Any other status clears
            // isPrepare, so a recycled view does not keep the previous bind's state.
            if (data.informationFeedVo?.auditStatus == 0) {//待审
                // Only auditStatus 0 marks the post as under review, and any other status clears
                // the flag, so a recycled view does not carry over an older state.
                isPrepare = true
            } else {//已审核
                isPrepare = false
            }
            var videoContent = data.informationFeedVo!!.videoContentVo
            // A null videoContentVo also counts as off, since TextUtils.isEmpty(null) is true.
            isOffVideo = TextUtils.isEmpty(videoContent?.videoUrl)
            titleView?.setIsOffLine(isOffVideo, isCanClickVideo())
            titleView?.setData(103, position, data, iOnClickListener)
            // Posts with no video get a null listener here and in bottomView, so those parts don't
            // forward clicks.
            contentView?.setData(
                103,
                position,
                data,
                if (isOffVideo) null else iOnClickListener
            )
            anchorLinkView?.setData(
                102,
                from,
                position,
                data,
                iOnClickListener
            )
            bottomView?.setData(
                103,
                position,
                data,
                if (isOffVideo) null else iOnClickListener
            )

            if (videoContent != null) {

                //封面
                val coverUrl = videoContent.showScreenshots

                if (!TextUtils.isEmpty(coverUrl) && videoImg != null) {

                    ImageLoadManager.getInstance()
                        .with(context)
                        .rectRoundCorner(DensityUtil.dip2px(context, 4f))
                        .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                        .url(coverUrl)
                        .into(videoImg)
                }

                otherTitleView?.let {
                    if (!TextUtils.isEmpty(videoContent.title)) {
                        it.visibility = View.VISIBLE
                        it.text = videoContent.title
                    } else {
                        it.visibility = View.GONE
                    }
                }

                if (!TextUtils.isEmpty(videoContent.anchorName)) {
                    otherAnchorView?.text = ("@" + videoContent.anchorName)
                } else {
                    otherAnchorView?.text = ""
                }

                LogUtil.i(
                    "PersonalDynamicOtherAutoAudioItemView",
                    "PersonalDynamicOtherAutoAudioItemView : showScreenshots : ${videoContent.showScreenshots}, videoUrl: ${videoContent.videoUrl}, widthToHeightFromServer:$wideToHeightFromServer"
                )

                // No cover and no URL shows the "video off" drawable; no cover but a URL shows the
                // list placeholder; a cover URL leaves the image loaded above.
                if (TextUtils.isEmpty(videoContent.showScreenshots)
                    && TextUtils.isEmpty(videoContent.videoUrl)
                ) {
                    videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                } else if (TextUtils.isEmpty(videoContent.showScreenshots)
                    && !TextUtils.isEmpty(videoContent.videoUrl)
                ) {
                    videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                }

                var imgWidth: Int
                // -2 equals WRAP_CONTENT, which stays as the height in the MATCH_PARENT fallback.
                var imgHeight = -2
                val isTooHeight: Boolean
                val heightIsLess200: Boolean

                // Example at density 3 (dp500 = 1500, dp200 = 600), screen 1080 px, size 720*1280:
                // height 1080 × 1.778 ≈ 1920 > 1500, so height 1500 and width 1500 × 0.5625 ≈ 843,
                // with isTooHeight true. For 1280*720, height ≈ 607, which is neither capped nor
                // under 600.
                if (validSize && screenWidth > 0 && heightFactorOfWidth > 0) {
                    imgWidth = screenWidth
                    imgHeight = (screenWidth * heightFactorOfWidth).toInt()

                    // 超过最大高度时按最大高度等比缩小宽度
                    if (imgHeight > dp500) {
                        isTooHeight = true
                        imgHeight = dp500
                        imgWidth = (imgHeight * widthFactorOfHeight).toInt()
                    } else {
                        isTooHeight = false
                    }
                    heightIsLess200 = imgHeight < dp200
                    LogUtil.i(
                        "PersonalDynamicOtherAutoAudioItemView",
                        "PersonalDynamicOtherAutoAudioItemView : updateData 1 height: " + imgHeight + ", isTooHeight: " + isTooHeight + ", width: " + imgWidth + ", heightIsLess200: " + heightIsLess200
                    )
                } else {
                    // With no usable size, the cover becomes a screen-wide square; if the screen
                    // width is also unknown, the width matches the parent and the height wraps.
                    if (screenWidth > 0) {
                        LogUtil.i(
                            "PersonalDynamicOtherAutoAudioItemView",
                            "PersonalDynamicOtherAutoAudioItemView : updateData 2"
                        )
                        imgHeight = screenWidth
                        imgWidth = screenWidth
                    } else {
                        LogUtil.i(
                            "PersonalDynamicOtherAutoAudioItemView",
                            "PersonalDynamicOtherAutoAudioItemView : updateData 3"
                        )
                        imgWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    heightIsLess200 = false
                    isTooHeight = false
                }

                // These params are changed in place; the blur view's params are set back below,
                // and assigning layoutParams asks for a new layout pass.
                videoImg?.layoutParams?.apply {
                    this.width = imgWidth
                    this.height = imgHeight
                }

                // A capped, narrower cover gets a full-width blurred backdrop, and the backdrop is
                // at least 200dp tall even when the cover is shorter.
                videoBurImg?.layoutParams?.apply {
                    this.width = if (isTooHeight) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        imgWidth
                    }

                    this.height = if (heightIsLess200) {
                        dp200
                    } else {
                        imgHeight
                    }

                    videoBurImg?.layoutParams = this
                }

                // A resource id such as "v-123" or "V-123" is reported as "123"; "v-" alone
                // (length 2) and ids without the prefix are sent unchanged.
                val reportResourceId = data.informationFeedVo!!.videoContentVo.resourceId ?: ""

                // 帖子展现
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    data.informationFeedVo!!.authorId?.toLong() ?: 0L,
                    data.informationFeedVo!!.contentId ?: "",
                    "3",
                    LanguageUtil.getAppLanguageId(),
                    if (reportResourceId.length > 2 && (reportResourceId.startsWith("v-") || reportResourceId.startsWith(
                            "V-"
                        ))
                    ) reportResourceId.substring(
                        2
                    ) else reportResourceId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    data.informationFeedVo!!.postSource,
                    data.informationFeedVo?.hashTagVo?.hashTagId,
                    data.informationFeedVo?.tagIdList,
                    ""
                )
                //#话题 展现
                if (data.informationFeedVo?.hashTagVo != null && data.informationFeedVo?.hashTagVo?.hashTagId != null)
                    // Sent only when the post has a hashtag with a non-null id.
                    PersonalDataReport.showHashTagInPostCard(
                        "sys/pageshow/hashtag/post_card",
                        data.informationFeedVo?.hashTagVo?.hashTagId,
                        data.informationFeedVo?.hashTagVo?.hashTagName,
                        data.informationFeedVo?.contentId ?: "",
                        BasePersonalDynamicAdapter.getFromString(from)
                    )
            }

        }
    }

    /**
     * Fully visible means the cover's on-screen visible rect is at least as tall as the cover.
     * Example: cover 600 px with 450 px visible gives false, and a detached or hidden cover gives
     * false.
     */
    override fun isCompletelyVisible(callback: ((result: Boolean) -> Unit)?) {
        val rect = Rect()
        val isVisible = videoImg?.getGlobalVisibleRect(rect) ?: false

        LogUtil.d(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video isCompletelyVisible position: $position, isVisible: $isVisible"
        )
        val result = if (isVisible) {
            (rect.bottom - rect.top) >= (videoImg?.height ?: 0)
        } else false
        LogUtil.d(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video isCompletelyVisible position: $position, result: $result, diff: ${
                rect.bottom - rect.top
            }, height: ${videoImg?.height ?: 0}"
        )
        callback?.invoke(result)
    }

    /**
     * Shows the container and, unless a player is already attached, moves the given player view
     * here. It is first removed from its old parent, because a View can belong to only one parent.
     */
    override fun addVideoView(videoView: IPlayerView) {
        videoContainer?.visibility = View.VISIBLE
        var hasAddView = false

        val count = videoContainer?.childCount
        if (videoPlayerView != null && count != null && count > 0) {
            for (i in 0 until count) {
                if (videoContainer?.getChildAt(i) is IPlayerView) {
                    hasAddView = true
                }
            }
        }
        // A player is already attached, so the new one is ignored and the current one keeps
        // playing.
        if (hasAddView) {
            LogUtil.i(
                "PersonalDynamicOtherAutoAudioItemView",
                "PersonalDynamicOtherAutoAudioItemView : video addVideoView has view position: $position"
            )
            return
        }
        this.videoPlayerView = videoView
        (videoView as? View)?.run {
            (this.parent as? ViewGroup)?.removeView(this)
            videoContainer?.addView(this)
            // Posted so onStart runs after the add has been handled, and with the data bound at
            // that time.
            this.post {
                videoPlayerView?.onStart(data?.informationFeedVo?.videoContentVo, data?.informationFeedVo)
            }
        }
    }

    /**
     * Has no effect when no player is attached.
     */
    override fun updateMute(isMute: Boolean) {
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video updateMute isMute: $isMute, position: $position"
        )
        videoPlayerView?.setMuteAudio(isMute)
    }

    /**
     * Does nothing when no player is attached. Otherwise it clears the container, stops the
     * player, detaches it and tells the listener through callBack(1, {position, isPlay = "0"})
     * that this position no longer plays. Finally it hides the container and forgets the player.
     */
    override fun releaseVideoView(from: String, position: Int) {
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video releaseVideoView from: $from, position: $position"
        )
        val pView = videoPlayerView ?: return
        videoContainer?.removeAllViews()
        pView.onStop()
        (pView as? View)?.run {
            (this.parent as? ViewGroup)?.removeView(this)
        }
        HashMap<String, String>().apply {
            put("position", position.toString())
            put("isPlay", "0")
            iOnClickListener?.callBack(1, this)
        }
        videoContainer?.visibility = View.GONE
        this.videoPlayerView = null
    }

    /**
     * Leaving the window always releases the player, so a recycled or removed card never keeps
     * one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video onDetachedFromWindow"
        )
        releaseVideoView("onDetachedFromWindow", position)
    }

    /**
     * Pauses only when a player is attached and still a child of the container; isGonePlayer is
     * passed on unchanged.
     */
    override fun videoPause(isGonePlayer: Boolean) {
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video videoPause from: $from, position: $position"
        )
        var hasAddView = false
        val count = videoContainer?.childCount
        if (videoPlayerView != null && count != null && count > 0) {
            for (i in 0 until count) {
                if (videoContainer?.getChildAt(i) is IPlayerView) {
                    hasAddView = true
                }
            }
        }
        if (hasAddView) {
            LogUtil.i(
                "PersonalDynamicOtherAutoAudioItemView",
                "PersonalDynamicOtherAutoAudioItemView : video videoPause isPlaying: ${videoPlayerView?.isPlaying()}"
            )
            videoPlayerView?.pause(isGonePlayer)
        }
    }

    /**
     * Same attached check as videoPause, but calls onStop while keeping the player attached, so
     * videoResume can restart it with onStart.
     */
    override fun videoStop() {
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video videoStop from: $from, position: $position"
        )
        var hasAddView = false
        val count = videoContainer?.childCount
        if (videoPlayerView != null && count != null && count > 0) {
            for (i in 0 until count) {
                if (videoContainer?.getChildAt(i) is IPlayerView) {
                    hasAddView = true
                }
            }
        }
        if (hasAddView) {
            LogUtil.i(
                "PersonalDynamicOtherAutoAudioItemView",
                "PersonalDynamicOtherAutoAudioItemView : video videoStop isPlaying: ${videoPlayerView?.isPlaying()}"
            )
            videoPlayerView?.onStop()
        }
    }

    /**
     * Posted so visibility is measured after pending layout. If the cover is fully visible, a
     * paused player resumes and a stopped one restarts from the bound data; otherwise nothing
     * changes.
     */
    override fun videoResume() {
        LogUtil.i(
            "PersonalDynamicAutoVideoItemView",
            "PersonalDynamicAutoVideoItemView : video videoResume from: $from, position: $position"
        )
        var hasAddView = false
        val count = videoContainer?.childCount
        if (videoPlayerView != null && count != null && count > 0) {
            for (i in 0 until count) {
                if (videoContainer?.getChildAt(i) is IPlayerView) {
                    hasAddView = true
                }
            }
        }
        if (hasAddView) {
            this.post {
                isCompletelyVisible {
                    if (it) {
                        videoPlayerView.run {
                            if (this?.isPausing() == true) {
                                LogUtil.i(
                                    "PersonalDynamicAutoVideoItemView",
                                    "PersonalDynamicAutoVideoItemView : video videoResume"
                                )
                                this?.resume()
                            } else if (this?.isStopping() == true) {
                                LogUtil.i(
                                    "PersonalDynamicAutoVideoItemView",
                                    "PersonalDynamicAutoVideoItemView : video videoResume onStart"
                                )
                                this?.onStart(
                                    data?.informationFeedVo?.videoContentVo,
                                    data?.informationFeedVo
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the player without calling onStop or notifying the listener, unlike releaseVideoView,
     * then hides and clears the container.
     */
    override fun videoError() {
        LogUtil.i(
            "PersonalDynamicAutoVideoItemView",
            "PersonalDynamicAutoVideoItemView : video videoError from: $from, position: $position"
        )
        videoPlayerView.run {
            if (this is View) {
                (this.parent as? ViewGroup)?.removeView(this)
                videoContainer?.removeView(this)
            }
        }
        videoContainer?.removeAllViews()
        videoContainer?.visibility = View.GONE
        videoPlayerView = null
    }

    /**
     * When the window becomes visible the player resumes, and when it becomes hidden the player
     * stops; this applies only while a player is attached.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        LogUtil.i(
            "PersonalDynamicOtherAutoAudioItemView",
            "PersonalDynamicOtherAutoAudioItemView : video onWindowVisibilityChanged visibility: ${visibility == View.VISIBLE}"
        )
        videoContainer.run {
            if (this != null && videoPlayerView != null) {
                if (visibility == View.VISIBLE) {
                    videoResume()
                } else {
                    videoStop()
                }
            }
        }
    }
}
