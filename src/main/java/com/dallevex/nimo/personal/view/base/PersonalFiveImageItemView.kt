/*
 * Binds one post card in a personal feed. The layout holds title, text, image, bottom and
 * live-notice sub-views, and each updateData call fans the data out to them. setDynamicType and
 * setFrom only store values, so they must be called before updateData for that bind to use them.
 * updateData caches the position, listener and data, which the root click handler reads later. The
 * audit status decides whether a tap shows a review toast or forwards the click, and each bind
 * sends page-show reports.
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

class PersonalFiveImageItemView : ConstraintLayout {

    /**
     * Passed as the type to the title, text and image sub-views; the bottom and live-notice views
     * get a fixed 101 instead.
     */
    private var dynamicType = 3

    private var data: BusinessInformationFeedVo? = null
    /**
     * nowPosition and iOnClickListener are stored by updateData so the root click handler can use
     * them later.
     */
    private var nowPosition: Int = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var isPrepare = false //帖子处于待审核状态

    /**
     * Picks between the separator line and the bottom gap, goes to the title view, and is turned
     * into the report source string through getFromString.
     */
    private var from: Int = 1

    private var personalDynamicTitleView: PersonalDynamicTitleView? = null
    private var personalDynamicTextView: PersonalDynamicTextView? = null
    private var personalDynamicImageView: PersonalFiveImageView? = null
    private var personalDynamicBottomView: PersonalDynamicBottomView? = null
    private var liveNoticeView: PersonalDynamicLiveNoticeView? = null
    private var vLine: View? = null
    private var vMargin: View? = null

    /**
     * inflate with this as root returns this view itself, so the findViewById calls below search
     * this card's own layout.
     */
    var view: View? = null

    companion object {
        const val PICTURE_SIZE = 375
        const val TAG =  "PersonalFiveImageItemView"
    }

    constructor(context: Context) : this(context, null, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The shorter constructors delegate here, so every construction path inflates the layout.
        initView()
    }

    fun setDynamicType(dynamicType: Int) {
        this.dynamicType = dynamicType
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    private fun initView() {
        view = inflate(getContext(), R.layout.personal_five_dynamic_img, this)
        personalDynamicTitleView = view?.findViewById(R.id.title_view)
        personalDynamicTextView = view?.findViewById(R.id.text_view)
        personalDynamicImageView = view?.findViewById(R.id.dynamic_image)
        personalDynamicBottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        // The handler reads isPrepare, data and nowPosition at tap time, so it reflects the latest
        // updateData; before the first bind the listener is null and a tap that isn't under review
        // does nothing.
        view?.setOnClickListener {
            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            } else {
                // Forwards fixed codes 100 and 1 with the inner feed object, not the wrapper.
                iOnClickListener?.onClick(100, 1, data?.informationFeedVo, nowPosition)
            }
        }
    }

    fun updateData(
        nowPosition: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {

        // Set before setData so the title view binds with the current from value.
        personalDynamicTitleView?.setFrom(from)

        //from 为 3、4 时不显示间隔线，改为显示底部间隙
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }

        this.nowPosition = nowPosition
        this.iOnClickListener = iOnClickListener
        this.data = data
        personalDynamicTitleView?.setData(dynamicType, nowPosition, data, iOnClickListener)
        personalDynamicTextView?.setData(dynamicType, nowPosition , data, iOnClickListener)
        personalDynamicImageView?.updateType(dynamicType, nowPosition, data?.informationFeedVo , iOnClickListener)
        //帖子审核状态
        kotlin.runCatching {
            if (data != null) {
                // If data or its feed object is null, isPrepare keeps the value from the previous
                // bind.
                data.informationFeedVo?.let {
                    // Only status 0 sets isPrepare; any other status clears it, since this view is
                    // reused across updateData calls.
                    if (it.auditStatus == 0) {
                        //待审核
                        isPrepare = true
                    } else {
                        //审核通过
                        isPrepare = false
                    }
                }
                val mPictures = data.informationFeedVo?.pictures
                // An empty or null list calls noData() and keeps that state.
                if (mPictures == null || mPictures.size <= 0) {
                    personalDynamicImageView?.noData()
                }

                val lastWorks = data.informationFeedVo?.postPictures?.firstOrNull()
                // More than one picture uses the multi-image layout; exactly one uses oneImageView
                // with the first post picture, which may be null.
                if (mPictures != null && mPictures.size > 1)
                    personalDynamicImageView?.moreImageView(nowPosition, mPictures, data.informationFeedVo)
                else if (mPictures != null && mPictures.size == 1)
                    personalDynamicImageView?.oneImageView(nowPosition, mPictures[0], lastWorks, data.informationFeedVo)

                //数据上报
                var resourceId = data.informationFeedVo.videoContentVo?.resourceId ?: ""
                //去掉资源 id 的 "v-"/"V-" 前缀
                if (resourceId.length > 2 && (resourceId.startsWith("v-") || resourceId.startsWith("V-"))) {
                    // For example "v-123" becomes "123"; the length check stops a bare "v-" from
                    // becoming empty.
                    resourceId = resourceId.substring(2)
                }
                // A missing author id is reported as 0 and a missing content id as an empty
                // string.
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    data.informationFeedVo.authorId?.toLong() ?: 0L,
                    data.informationFeedVo.contentId ?: "",
                    "2",
                    NiMoAppApi.languageId,
                    resourceId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    data.informationFeedVo.postSource,
                    data.informationFeedVo.hashTagVo?.hashTagId,
                    data.informationFeedVo.tagIdList,
                    "",
                    this.nowPosition,
                    data.informationFeedVo.postLiveNoticeTimestamp,
                    hashMapOf("traceid" to (data.informationFeedVo?.traceId ?: ""))
                )
                // The hashtag report is sent only when both the hashtag object and its id are
                // non-null.
                if (data.informationFeedVo.hashTagVo != null && data.informationFeedVo.hashTagVo.hashTagId != null) {
                    PersonalDataReport.showHashTagInPostCard(
                        "sys/pageshow/hashtag/post_card",
                        data.informationFeedVo.hashTagVo.hashTagId,
                        data.informationFeedVo.hashTagVo.hashTagName,
                        data.informationFeedVo.contentId ?: "",
                        BasePersonalDynamicAdapter.getFromString(from)
                    )
                }
            }
        }
        // These run outside runCatching, so they bind even when data is null or the block above
        // threw.
        personalDynamicBottomView?.setData(101, nowPosition , data, iOnClickListener)
        liveNoticeView?.setData(101, nowPosition , data, iOnClickListener)
    }
}
