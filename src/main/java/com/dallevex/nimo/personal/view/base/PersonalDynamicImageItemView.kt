/*
 * Builds one image-post card in a personal feed list. It inflates a layout with title, text,
 * image, bottom and live-notice views, and on each bind it passes the feed entry and click
 * callback to every one of them. setDynamicType and setFrom configure the card before updateData
 * runs. updateData then stores the position, data and listener for the card's click handler, picks
 * a picture layout by count and sends the page-show and hashtag reports. The audit status read
 * during a bind decides whether a later tap shows an under-review toast or forwards the click.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ToastUtil

/**
 *  个人中心 动态 列表 item 图片view
 */
class PersonalDynamicImageItemView  : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the inflated layout. Because inflate is given this card as its root, it returns the
     * card itself, so the click listener below covers the whole card.
     */
    var view: View? = null

    private var personalDynamicTitleView: PersonalDynamicTitleView? = null
    private var personalDynamicTextView: PersonalDynamicTextView? = null
    private var personalDynamicImageView: PersonalDynamicImageView? = null
    private var personalDynamicBottomView: PersonalDynamicBottomView? = null
    private var liveNoticeView: PersonalDynamicLiveNoticeView? = null
    private var vLine: View? = null
    private var vMargin: View? = null

    /**
     * Kept from the last updateData so that the card click reports the current entry and position.
     */
    private var data: BusinessInformationFeedVo? = null
    private var nowPosition = 0
    /**
     * Passed to the title, text and image sub-views on every bind. Call setDynamicType before
     * updateData, because views that are already bound are not refreshed.
     */
    private var dynamicType = 3
    /**
     * True while the last bound post had audit status 0. In that state a card tap shows a toast
     * instead of forwarding the click.
     */
    private var isPrepare = false
    private var iOnClickListener: IPersonalDynamicClick? = null

    //当前页面的来源
    private var from = 1

    init {
        initView()
    }

    fun setDynamicType(dynamicType: Int) {
        this.dynamicType = dynamicType
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    private fun initView() {
        // The inflated children are attached to this card, so the lookups below search its own
        // hierarchy. An id missing from the layout leaves its field null, and later calls on that
        // field are skipped.
        view = View.inflate(context, R.layout.personal_dynamic_image, this)
        personalDynamicTitleView = view?.findViewById(R.id.title_view)
        personalDynamicTextView = view?.findViewById(R.id.text_view)
        personalDynamicImageView = view?.findViewById(R.id.dynamic_image)
        personalDynamicBottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)

        view?.setOnClickListener {
            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            } else {
                // Reads the fields stored by the last updateData, so a tap before any bind sends
                // null data and position 0.
                iOnClickListener?.onClick(100, 1, data?.informationFeedVo, nowPosition)
            }
        }
    }

    fun updateData(nowPosition: Int, data: BusinessInformationFeedVo?,
                   iOnClickListener: IPersonalDynamicClick?
    ) {
        // setFrom runs before the title view's setData so that the title is drawn for the current
        // source.
        personalDynamicTitleView?.setFrom(from)
        if(from == 3 || from == 4){
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else{
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        // These are stored before the sub-views are bound, so the card click and every sub-view
        // see the same position, entry and listener.
        this.nowPosition = nowPosition
        this.iOnClickListener = iOnClickListener
        this.data = data
        personalDynamicTitleView?.setData(dynamicType, nowPosition, data, iOnClickListener)
        personalDynamicTextView?.setData(dynamicType, nowPosition, data, iOnClickListener)
        personalDynamicImageView?.updateType(dynamicType, nowPosition, data?.informationFeedVo, iOnClickListener)

        // The picture layout and reporting run inside runCatching. An exception there is
        // discarded, and the bottom and live-notice views below are still bound. A null data skips
        // the whole block, leaving the image view with only updateType applied.
        runCatching {
            data?.run {
                val pictures = informationFeedVo.pictures
                // A missing or empty list resets the image view to its no-data state. The size
                // switch below then leaves it alone.
                if (pictures == null || pictures.size <= 0) {
                    personalDynamicImageView?.noData()
                }
                val auditStatus = informationFeedVo?.auditStatus

                // Only status 0 marks the post as under review; any other status clears isPrepare.
                when {
                    auditStatus == 0 -> isPrepare = true
                    else -> isPrepare = false
                }
                // An empty or missing list keeps the no-data state. One and two pictures get
                // dedicated layouts, and every larger count goes to moreImageView.
                when (pictures?.size ?: 0) {
                    0 -> Unit
                    1 -> personalDynamicImageView?.oneImageView(nowPosition, pictures[0], informationFeedVo)
                    2 -> personalDynamicImageView?.twoImageView(nowPosition, pictures[0], pictures[1], informationFeedVo)
                    else -> personalDynamicImageView?.moreImageView(nowPosition, pictures, informationFeedVo)
                }
                // The prefix "v-" or "V-" is stripped only when something follows it. For example,
                // "v-123" is reported as "123", while "v-" alone stays unchanged.
                var strRsourceId = informationFeedVo.videoContentVo?.resourceId ?: ""
                if (strRsourceId.length > 2 && (strRsourceId.startsWith("v-") || strRsourceId.startsWith("V-"))) {
                    strRsourceId = strRsourceId.substring(2)
                }
                // A null authorId is reported as 0, and a null contentId or traceId is reported as
                // an empty string.
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    informationFeedVo.authorId?.toLong() ?: 0L,
                    informationFeedVo.contentId ?: "",
                    "2",
                    NiMoAppApi.languageId,
                    strRsourceId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    informationFeedVo.postSource,
                    informationFeedVo.hashTagVo?.hashTagId,
                    informationFeedVo.tagIdList,
                    "",
                    nowPosition,
                    informationFeedVo.postLiveNoticeTimestamp,
                    hashMapOf<String, String>().apply {
                        put("traceid", informationFeedVo?.traceId ?: "")
                    }
                )

                // The hashtag impression is sent only when the post carries a hashtag id.
                if (informationFeedVo.hashTagVo?.hashTagId != null) {
                    PersonalDataReport.showHashTagInPostCard(
                        "sys/pageshow/hashtag/post_card",
                        informationFeedVo.hashTagVo?.hashTagId,
                        informationFeedVo.hashTagVo?.hashTagName,
                        informationFeedVo.contentId ?: "",
                        BasePersonalDynamicAdapter.getFromString(from)
                    )
                }
            }
        }

        // The bottom and live-notice views always receive 101 as their type, whatever dynamicType
        // is. They are bound even when data is null.
        personalDynamicBottomView?.setData(101, nowPosition, data, iOnClickListener)
        liveNoticeView?.setData(101, nowPosition, data, iOnClickListener)
    }

    companion object {
        const val TAG = "PersonalDynamicImageItemView"
        const val PICTURE_SIZE = 375
    }
}
