/*
 * Binds one video-post card in a personal feed. The ConstraintLayout inflates its child views
 * once. updateData then fills them from a BusinessInformationFeedVo for a given list position. It
 * also sets two flags: isOffVideo, when the video URL is empty, and isPrepare, when audit status
 * is 0. The three click listeners read these flags and either swallow a tap, showing a toast only
 * for the under-review case, or pass it to the IPersonalDynamicClick callback. Each bind loads the
 * screenshot or a fallback drawable and sends page-show reports through PersonalDataReport.
 * setFrom must run before updateData, because the source value picks the divider layout and is
 * passed to the title view, the anchor link and the reports.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.minebase.utils.setCornerAfterLollipop
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil

import huya.com.image.config.ImageRequestUrlReplace
import huya.com.image.manager.ImageLoadManager

/**
 * The three-argument constructor is the primary one. The secondary constructors pass null
 * attributes and style 0, and init inflates the layout so the child references exist before any
 * bind.
 */
class PersonalDynamicOtherVideoItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var videoView: FrameLayout? = null
    private var videoImg: ImageView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    private var otherAnchorView: TextView? = null
    private var otherTitleView: TextView? = null
    private var vLine: View? = null
    private var vMargin: View? = null
    /**
     * The callback, item and position are replaced on each updateData call. The click listeners
     * read them when a tap happens, so a tap reports whatever was bound last.
     */
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var data: BusinessInformationFeedVo? = null
    private var position = 0
    /**
     * True when the bound video has no URL. It blocks taps and switches the child views to their
     * offline handling.
     */
    private var isOffVideo = false
    /**
     * True only while the bound item has audit status 0. It is set after the child views are bound
     * but before any tap can read it.
     */
    private var isPrepare = false
    /**
     * Source code for the screen hosting the card, defaulting to 1. Values 3 and 4 swap the
     * divider line for a bottom margin.
     */
    private var from = 1

    /**
     * Only stores the value; it takes effect on the next updateData and does not change views that
     * are already bound.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        initView()
    }

    /**
     * inflate attaches the layout to this view and returns it, so view is the card itself and its
     * click listener covers the whole card area.
     */
    private fun initView() {
        view = inflate(context, R.layout.personal_dynamic_post_other_video, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        videoView = view?.findViewById(R.id.video_layout)
        videoImg = view?.findViewById(R.id.video_img)
        anchorLinkView = view?.findViewById(R.id.anchor_link)
        bottomView = view?.findViewById(R.id.bottom_view)
        otherAnchorView = view?.findViewById(R.id.other_author_title)
        otherTitleView = view?.findViewById(R.id.other_title)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        videoImg?.let {
            it.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        }
        // The title, screenshot and whole-card listeners share one rule. An offline or
        // under-review item ignores the tap, and only the under-review case shows a toast.
        // Otherwise the tap is forwarded as onClick(103, 3, feed item, position).
        titleView?.setOnClickListener(View.OnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.content_under_review_2),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return@OnClickListener
            }
            // A null callback, when updateData was given none, makes the tap do nothing.
            if (iOnClickListener != null) {
                iOnClickListener!!.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            }
        })
        videoImg?.setOnClickListener(View.OnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.content_under_review_2),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return@OnClickListener
            }
            if (iOnClickListener != null) {
                iOnClickListener!!.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            }
        })
        view?.setOnClickListener(View.OnClickListener {
            if (isOffVideo || isPrepare) {
                if (isPrepare) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.content_under_review_2),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return@OnClickListener
            }
            if (iOnClickListener != null) {
                iOnClickListener!!.onClick(
                    103,
                    3,
                    data?.informationFeedVo,
                    position
                )
            }
        })
    }

    /**
     * Works out to: not offline, or the signed-in user wrote the post. Example: offline and logged
     * in as user 42, authorId "42" gives true and authorId "7" gives false. Offline and logged out
     * gives false through isMySelf.
     */
    private val isCanClickVideo: Boolean
        private get() {
            if (!isOffVideo) {
                return true
            }
            if (isOffVideo && UserMgr.getInstance().isLogged()) {
                // A null authorId is read as "0". A non-numeric one makes toLong throw, which the
                // runCatching in updateData catches, ending that bind early.
                if ((data?.informationFeedVo?.authorId ?: "0").toLong() != UserMgr.getInstance().userUdbId) {
                    return false
                }
            }
            return isMySelf
        }

    /**
     * Compares the post's author id with the signed-in user's id, and is always false when nobody
     * is logged in.
     */
    private val isMySelf: Boolean
        private get() {
            return if (UserMgr.getInstance().isLogged()) {
                (data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId
            } else false
        }

    /**
     * Call on every bind. The position and listener are stored for the click handlers. When data
     * is null, only the divider layout and the stored fields change.
     */
    fun updateData(
        position: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        titleView?.setFrom(from)
        // Sources 3 and 4 hide the divider line and show the bottom margin view; every other
        // source does the reverse.
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        this.iOnClickListener = iOnClickListener
        // data must be stored before the runCatching block, because isCanClickVideo reads
        // this.data rather than the local it.
        this.data = data
        this.position = position
        data?.let {
            // Any exception thrown while binding is swallowed. The steps after it are skipped, and
            // their views keep their earlier content.
            runCatching {
                // isOffVideo has to be set before setIsOffLine and isCanClickVideo, because both
                // depend on it.
                isOffVideo = TextUtils.isEmpty(it.informationFeedVo.videoContentVo?.videoUrl)
                titleView?.setIsOffLine(isOffVideo, isCanClickVideo)
                titleView?.setData(103, position, it, iOnClickListener)
                // For an offline video, the text and bottom views get a null listener, so their
                // own taps are not forwarded. The anchor link gets the listener either way.
                contentView?.setData(
                    103,
                    position,
                    it,
                    if (isOffVideo) null else iOnClickListener
                )
                anchorLinkView?.setData(
                    102,
                    from,
                    position,
                    it,
                    iOnClickListener
                )
                bottomView?.setData(
                    103, position, it,
                    if (isOffVideo) null else iOnClickListener
                )
                // Only status 0 marks the item as under review; any other status clears isPrepare.
                if (it.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }

                // Without a videoContentVo, none of the screenshot, title, anchor text or report
                // steps below run.
                var videoContentVo = it.informationFeedVo.videoContentVo
                if (videoContentVo != null) {
                    videoImg?.run {
                        // A non-empty screenshot URL is loaded with 4dp rounded corners and a list
                        // placeholder. An empty one falls through to the fallback drawables below.
                        if (!TextUtils.isEmpty(videoContentVo.showScreenshots)) {
                            ImageLoadManager.getInstance()
                                .with(context)
                                .rectRoundCorner(DensityUtil.dip2px(context, 4f))
                                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl() as ImageRequestUrlReplace)
                                .placeHolder(R.drawable.place_holder_list)
                                .url(videoContentVo.showScreenshots)
                                .into(this@run)
                        }
                    }

                    otherTitleView?.run {
                        if (!TextUtils.isEmpty(videoContentVo.title)) {
                            visibility = View.VISIBLE
                            text = videoContentVo.title
                        } else {
                            visibility = View.GONE
                        }
                    }

                    // An empty anchor name clears the text.
                    if (!TextUtils.isEmpty(videoContentVo.anchorName)) {
                        otherAnchorView?.text = "@" + videoContentVo.anchorName
                    } else {
                        otherAnchorView?.text = ""
                    }

                    LogUtil.i(
                        "PersonalDynamicOtherVideoItemView",
                        "PersonalDynamicOtherVideoItemView : showScreenshots : " + videoContentVo.showScreenshots
                                + ", videoUrl: " + videoContentVo.videoUrl
                    )
                    // Fallback images: no screenshot and no video URL shows the video-off
                    // drawable. No screenshot but a video URL shows the list placeholder. A
                    // screenshot leaves the loaded image in place.
                    if (TextUtils.isEmpty(videoContentVo.showScreenshots)
                        && TextUtils.isEmpty(videoContentVo.videoUrl)
                    ) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    } else if (TextUtils.isEmpty(videoContentVo.showScreenshots)
                        && !TextUtils.isEmpty(videoContentVo.videoUrl)
                    ) {
                        videoImg?.setImageDrawable(context.resources.getDrawable( R.drawable.place_holder_list))
                    }

                    // A "v-" or "V-" prefix is dropped for the report, so "v-12345" becomes
                    // "12345". "v-" alone has length 2 and stays unchanged, and a null resourceId
                    // reports an empty string.
                    var resourceId = videoContentVo.resourceId ?: ""
                    if (resourceId.length > 2 &&
                        (resourceId.startsWith("v-") || resourceId.startsWith("V-"))) {
                        resourceId = resourceId.substring(2)
                    }

                    // Sends a post-card page-show event on every bind with content type "3". A
                    // null authorId reports 0, and a null contentId reports an empty string.
                    PersonalDataReport.postCardNormalReportWithSource(
                        "sys/pageshow/post_card",
                        it.informationFeedVo.authorId?.toLong() ?: 0L,
                        it.informationFeedVo.contentId ?: "",
                        "3",
                        LanguageUtil.getAppLanguageId(),
                        resourceId,
                        BasePersonalDynamicAdapter.getFromString(from),
                        it.informationFeedVo.postSource,
                        it.informationFeedVo.hashTagVo?.hashTagId,
                        it.informationFeedVo.tagIdList,
                        ""
                    )

                    // The hashtag page-show event is sent only when the item carries a hashtag
                    // with a non-null id.
                    if (it.informationFeedVo.hashTagVo != null
                        && it.informationFeedVo.hashTagVo.hashTagId != null
                    ) {
                        PersonalDataReport.showHashTagInPostCard(
                            "sys/pageshow/hashtag/post_card",
                            it.informationFeedVo.hashTagVo.hashTagId,
                            it.informationFeedVo.hashTagVo.hashTagName,
                            it.informationFeedVo.contentId ?: "",
                            BasePersonalDynamicAdapter.getFromString(from)
                        )
                    }
                }
            }
        }
    }
}
