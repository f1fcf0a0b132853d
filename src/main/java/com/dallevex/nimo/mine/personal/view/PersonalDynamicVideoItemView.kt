/*
 * Displays one video post card in a personal feed list and reports its page show. The view is
 * inflated once in init, and updateData then binds a BusinessInformationFeedVo each time the row
 * is reused. The title, cover and root click listeners share two flags that updateData sets:
 * isOffVideo, when there is no video URL, and isPrepare, when auditStatus is 0. The child views
 * get the same listener, and some get null while the video is offline. The from value picks the
 * divider style and the source string in the reports, so setFrom should be called before
 * updateData.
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

import huya.com.image.manager.ImageLoadManager

class PersonalDynamicVideoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null//文字

    private var videoView: FrameLayout? = null
    private var videoImg: ImageView? = null
    private var videoTitle: TextView? = null
    private var anchorLinkView: PersonalDynamicAnchorLinkView? = null
    private var bottomView: PersonalDynamicBottomView? = null

    /**
     * Set only by updateData; the click listeners read it when they fire, so a click always uses
     * the most recently bound item.
     */
    private var data: BusinessInformationFeedVo? = null
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var position = 0
    private var from: Int = 1//来源页面

    // 下线视频
    private var isOffVideo = false

    private var vLine: View? = null
    private var vMargin: View? = null

    private var isPrepare: Boolean = false //审核状态

    init {
        initView()
    }

    /**
     * Only stores the value; the divider and the title view pick it up on the next updateData
     * call.
     */
    fun setFrom(from: Int) {
        this.from = from
    }

    private fun initView() {
        view = View.inflate(context, R.layout.personal_dynamic_video, this)
        view?.let {
            titleView = it.findViewById(R.id.title_view)
            contentView = it.findViewById(R.id.text_view)
            videoView = it.findViewById(R.id.video_layout)
            videoImg = it.findViewById(R.id.video_img)
            videoTitle = it.findViewById(R.id.video_title)
            anchorLinkView = it.findViewById(R.id.anchor_link)
            bottomView = it.findViewById(R.id.bottom_view)
            vLine = it.findViewById(R.id.line)
            vMargin = it.findViewById(R.id.view_bottom_margin)

        }

        // This runs from init, when from still holds its default of 1; updateData applies the real
        // value again later.
        titleView?.setFrom(from)
        videoImg?.let {
            it.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        }

        titleView?.setOnClickListener {
            // Open when the video is online and not under review; show the review toast when
            // isPrepare is set; otherwise, for an offline video that has passed review, the click
            // does nothing.
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(
                    102, 3,
                    data?.informationFeedVo, position
                )
            } else if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Same rule as the title click, so a tap on the cover acts exactly like a tap on the
        // title.
        videoImg?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(
                    102, 3,
                    data?.informationFeedVo, position
                )
            } else if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
        // Clicks on the whole card follow the same rule as the title and cover.
        view?.setOnClickListener {
            if (!isOffVideo && !isPrepare) {
                iOnClickListener?.onClick(
                    102, 3,
                    data?.informationFeedVo, position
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

    // 下线视频只有登录的作者本人可以点击
    private fun isCanClickVideo(): Boolean {
        // An online video is always clickable; only the offline case depends on who is logged in.
        if (!isOffVideo) {
            return true
        }

        // 下线视频, 非作者本人
        if (isOffVideo && UserMgr.getInstance().isLogged() &&
            (data?.informationFeedVo?.authorId ?: "0").toLong() != UserMgr.getInstance().getUserUdbId()
        ) {
            return false
        }

        if (UserMgr.getInstance().isLogged() && (data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance()
                .getUserUdbId()
        ) {
            return true
        }
        // An offline video with nobody logged in is not clickable.
        return false
    }


    fun updateData(
        position: Int, data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        titleView?.setFrom(from)
        // Sources 3 and 4 show a bottom margin in place of the divider line; every other source
        // shows the line.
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
        // Any exception during binding is caught and ignored below, so a bad item can leave the
        // row only partly updated, with values from the previous item.
        try {
            data?.let {
                //视频
                isOffVideo = TextUtils.isEmpty(it.informationFeedVo.videoContentVo?.videoUrl)
                // This must run after isOffVideo is set, because isCanClickVideo reads it.
                titleView?.setIsOffLine(isOffVideo, isCanClickVideo())
                titleView?.setData(102, position, it, iOnClickListener)
                //文字内容
                contentView?.setData(102,
                    position, it,
                    if (isOffVideo) null else iOnClickListener
                )
                // Only status 0 sets isPrepare; any other status clears it, so nothing carries
                // over when this view is reused.
                if (it.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }
                val videoContentVo = it.informationFeedVo.videoContentVo
                var isVisibility = true
                // For example, a title of "" or null sets isVisibility to true, which hides
                // videoTitle; a missing videoContentVo leaves it true as well.
                videoContentVo?.let { vo ->
                    isVisibility = vo.title == null || vo.title.isEmpty()
                }

                videoTitle?.apply {
                    if (isVisibility) {
                        visibility = View.GONE
                        anchorLinkView?.apply {
                            // The cast needs anchorLinkView's parent to be a ConstraintLayout; if
                            // it is not, the exception is swallowed by the surrounding catch.
                            val param = this.layoutParams as ConstraintLayout.LayoutParams
                            // With no title the anchor link sits 5dp below its anchor; with a
                            // title it sits 36dp below, to leave room for the title text.
                            param.topMargin = DensityUtil.dip2px(this.context, 5f)
                            this.layoutParams = param
                        }
                    } else {
                        visibility = View.VISIBLE
                        text = videoContentVo?.title
                        anchorLinkView?.apply {
                            val param = this.layoutParams as ConstraintLayout.LayoutParams
                            param.topMargin = DensityUtil.dip2px(this.context, 36f)
                            this.layoutParams = param
                        }
                    }
                }

                // The anchor link always gets the real listener, even when the video is offline.
                anchorLinkView?.setData(
                    102,
                    from,
                    position,
                    it,
                    iOnClickListener
                )
                bottomView?.setData(
                    102,
                    position,
                    it,
                    if (isOffVideo) null else iOnClickListener
                )
                // Inside this block `it` is the videoContentVo; when that is null the cover image
                // and both reports are skipped.
                it.informationFeedVo.videoContentVo?.let {
                    // 视频
                    it.showScreenshots.apply {
                        // The screenshot URL is loaded with a 4dp rounded corner that matches the
                        // corner set on videoImg in initView.
                        if (!this.isNullOrEmpty() && null != videoImg)
                            ImageLoadManager
                                .getInstance()
                                .with(context)
                                .rectRoundCorner(DensityUtil.dip2px(context, 4f))
                                .imageRequestUrlReplace(ImageRequestUrlReplaceImpl())
                                .placeHolder(R.drawable.place_holder_list).url(this)
                                .into(videoImg!!)
                    }

                    LogUtil.i(
                        "PersonalDynamicVideoItemView",
                        "PersonalDynamicVideoItemView : showScreenshots : " + it.showScreenshots + ", videoUrl: " + it.videoUrl
                    )

                    // Fallback when there is no screenshot: the offline drawable if the video URL
                    // is also empty, otherwise the list placeholder.
                    if (TextUtils.isEmpty(it.showScreenshots) && TextUtils.isEmpty(it.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.personal_video_off))
                    } else if (TextUtils.isEmpty(it.showScreenshots) && !TextUtils.isEmpty(it.videoUrl)) {
                        videoImg?.setImageDrawable(context.resources.getDrawable(R.drawable.place_holder_list))
                    }
                    // 埋点
                    var videoId = it.resourceId ?: ""
                    // Strips the "v-" or "V-" prefix: "v-123" becomes "123", while "v-" alone has
                    // length 2 and is kept as is.
                    if (videoId.length > 2 && (videoId.startsWith("v-") || videoId.startsWith("V-"))){
                        videoId = videoId.substring(2)
                    }

                    // A null authorId reports as 0L; a non-numeric one throws and ends the binding
                    // at the catch.
                    val userId = data.informationFeedVo.authorId?.toLong() ?: 0L
                    val itemId = data.informationFeedVo.contentId ?: ""
                    PersonalDataReport.postCardNormalReportWithSource(
                        "sys/pageshow/post_card"
                        , userId, itemId, "3", LanguageUtil.getAppLanguageId(), videoId,
                        BasePersonalDynamicAdapter.getFromString(from), data.informationFeedVo.postSource, data.informationFeedVo.hashTagVo?.hashTagId,
                        data.informationFeedVo.tagIdList, ""
                    )
                    // The hashtag show event is sent only when the post has a hashtag with a
                    // non-null id.
                    data.informationFeedVo.hashTagVo?.let { tagItem ->
                        if (null != tagItem.hashTagId) {
                            PersonalDataReport.showHashTagInPostCard(
                                "sys/pageshow/hashtag/post_card",
                                tagItem.hashTagId,
                                tagItem.hashTagName,
                                data.informationFeedVo.contentId?:"",
                                BasePersonalDynamicAdapter.getFromString(from)
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // 数据异常时忽略
        }

    }
}
