/*
 * A card view that shows one video post in a personal feed. It inflates its layout once on
 * creation. `updateData` then binds a `BusinessInformationFeedVo` to the child views, loads the
 * screenshot and sends page-show reports. `updateData` also sets `isOffVideo`, `isPrepare`, `data`
 * and `position`, which the click listeners read later, so clicks do nothing useful until it has
 * run. Call `setFrom` before `updateData`, because `updateData` reads `from` to pick the divider
 * style and the report source.
 */
package com.dallevex.nimo.personal.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.PersonalDynamicAnchorLinkView
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import huya.com.image.manager.ImageLoadManager

/**
 * Built from code through the `JvmOverloads` constructor or from XML; every child view is looked
 * up once in `initView` and kept in the nullable fields below.
 */
class PersonalDynamicOtherVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var bottomView: PersonalDynamicBottomView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var videoImg: ImageView? = null
    private var videoView: FrameLayout? = null
    private var text: PersonalDynamicTextView? = null
    private var title: PersonalDynamicTitleView? = null
    private var liveNoticeView: PersonalDynamicLiveNoticeView? = null
    private var view: View? = null
    private var data: BusinessInformationFeedVo? = null
    private var position = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    /**
     * True when the bound item's `auditStatus` is 0; clicks then show the under-review toast
     * instead of reaching the listener.
     */
    private var isPrepare = false
    /**
     * True when the video URL is null or empty; it stops clicks from reaching the listener and
     * decides which fallback picture is shown.
     */
    private var isOffVideo = false
    private var otherAnchorView: TextView? = null
    private var otherTitleView: TextView? = null
    private var vLine: View? = null
    private var vMargin: View? = null
    /**
     * Source code that starts at 1 and is changed only by `setFrom`; it is passed to the title,
     * the anchor link and the reports, and 3 or 4 swap the divider line for a bottom margin.
     */
    private var from = 1
    /**
     * `inflate` is given this view as root, so `view` refers to this card and its click listener
     * covers the whole card.
     */
    private fun initView() {
        view = inflate(context, R.layout.personal_dynamic_post_other_video, this)
        title = view?.findViewById(R.id.title_view)
        text = view?.findViewById(R.id.text_view)
        videoView = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        otherAnchorView = view?.findViewById(R.id.other_author_title)
        otherTitleView = view?.findViewById(R.id.other_title)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        videoImg?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        // The title, the image and the card share one rule: forward only when the video is online
        // and not under review, otherwise show a toast if under review. With `isOffVideo` true and
        // `isPrepare` false a click does nothing.
        title?.setOnClickListener {
            if (!isOffVideo && !isPrepare)
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            else
                if (isPrepare)
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
        }
        videoImg?.setOnClickListener {
            if (!isOffVideo && !isPrepare)
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            else
            if (isPrepare)
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
        }
        view?.setOnClickListener {
            if (!isOffVideo && !isPrepare)
                iOnClickListener?.onClick(103, 3, data?.informationFeedVo, position)
            else
            if (isPrepare)
                    ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
        }
    }

    /**
     * Placed after the field declarations so their null initializers run first; above them, those
     * initializers would wipe out the views `initView` finds.
     */
    init {
        initView()
    }

    /**
     * Returns true for an online video; for an offline one, true only when a logged-in user's id
     * equals the author id. A null author id becomes 0, and a non-numeric one makes `toLong`
     * throw.
     */
    private fun isCanClickVideo(): Boolean {
        if (!isOffVideo) {
            return true
        }
        if (isOffVideo && UserMgr.getInstance().isLogged()) {
            if ((data?.informationFeedVo?.authorId ?: "0").toLong() != UserMgr.getInstance().userUdbId)
                return false
        }
        return isMySelf()
    }

    /**
     * Compares the logged-in user's id with the author id parsed as a number; logged-out users
     * always get false.
     */
    private fun isMySelf(): Boolean {
        if (UserMgr.getInstance().isLogged()) {
            if ((data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Only stored here; it takes effect on the next `updateData` call.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * Stores the listener, item and position first, so clicks use this binding even if a later
     * step fails.
     */
    @SuppressLint("SetTextI18n")
    fun updateData(
        position: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        title?.setFrom(from)
        // Card sources 3 and 4 show the bottom margin view; every other value shows the divider
        // line.
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        }else{
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.position = position
        data?.apply {
            // Any exception, such as a non-numeric `authorId`, silently ends the remaining steps,
            // leaving views as already set.
            runCatching {
                val videoContentVo = informationFeedVo.videoContentVo
                // An online video needs a non-empty `videoUrl`; a missing `videoContentVo` counts
                // as offline.
                isOffVideo = TextUtils.isEmpty(videoContentVo?.videoUrl)
                title?.setIsOffLine(isOffVideo, isCanClickVideo())
                title?.setData(103, position, data, iOnClickListener)
                // The text and the bottom bar get no listener while the video is offline; the
                // title, the anchor link and the live notice always receive it.
                text?.setData(103, position, data, if (isOffVideo) null else iOnClickListener)
                anchorLinkView?.setData(102, from, position, data, iOnClickListener)
                bottomView?.setData(103, position, data, if (isOffVideo) null else iOnClickListener)
                liveNoticeView?.setData(103, position, data, iOnClickListener)
                // Only an auditStatus of 0 marks the content as under review.
                if (informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }

                videoContentVo?.run {
                    // The screenshot loads only when its URL is non-empty; otherwise the fallback
                    // below sets the image.
                    if (!TextUtils.isEmpty(showScreenshots)) {
                        videoImg?.let {
                            ImageLoadManager.getInstance().with(context)
                                .rectRoundCorner(DensityUtil.dip2px(context, 4f))
                                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                                .placeHolder(R.drawable.place_holder_list)
                                .url(showScreenshots).into(it)
                        }
                    }
                    otherTitleView?.apply {
                        if (!TextUtils.isEmpty(this@run.title)) {
                            visibility = View.VISIBLE
                            setText(this@run.title)
                        }else{
                            visibility = View.GONE
                        }
                    }
                    // An empty anchorName clears the text the view already holds.
                    if (!TextUtils.isEmpty(anchorName)){
                        otherAnchorView?.setText("@${anchorName}")
                    } else {
                        otherAnchorView?.setText("")
                    }
                    LogUtil.i(
                        "PersonalDynamicOtherVideoItemView",
                        "PersonalDynamicOtherVideoItemView : showScreenshots : " + showScreenshots + ", videoUrl: " + videoUrl
                    )
                    // No screenshot and no video shows the video-off picture; no screenshot but a
                    // video shows the list placeholder.
                    if (TextUtils.isEmpty(showScreenshots) && TextUtils.isEmpty(videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    } else if (TextUtils.isEmpty(showScreenshots) && !TextUtils.isEmpty(
                            videoUrl
                        )
                    ) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                    }

                    // A null `resourceId` becomes empty and skips the prefix check.
                    var  showRid = resourceId?: ""

                    // Strip the "v-"/"V-" prefix from the resource id
                    if (showRid.length > 2 && (showRid.startsWith("v-") or showRid.startsWith("V-"))) {
                        // "V-9" becomes "9", while "v-" alone has length 2 and is kept unchanged.
                        showRid = showRid.substring(2)
                    }

                    // Fires on every `updateData` call, so rebinding the same item reports it
                    // again; a null author id is sent as 0 and a null content id as empty.
                    PersonalDataReport.postCardNormalReportWithSource("sys/pageshow/post_card",
                        informationFeedVo.authorId?.toLong()?:0L,
                        informationFeedVo.contentId?:"",
                        "3",
                        NiMoAppApi.languageId,
                        showRid,
                        BasePersonalDynamicAdapter.getFromString(from),
                        informationFeedVo.postSource,
                        informationFeedVo.hashTagVo?.hashTagId,
                        informationFeedVo.tagIdList,
                        "",
                        0,
                        informationFeedVo.postLiveNoticeTimestamp,
                        hashMapOf("traceid" to (informationFeedVo?.traceId?:""))
                    )

                    // The hashtag report is sent only when both `hashTagVo` and its id are
                    // present.
                    informationFeedVo.hashTagVo?.apply {
                        hashTagId?.let {
                            PersonalDataReport.showHashTagInPostCard("sys/pageshow/hashtag/post_card", it,
                                hashTagName, data?.informationFeedVo?.contentId?:"", BasePersonalDynamicAdapter.getFromString(from))
                        }
                    }
                }
            }
        }
    }
}
