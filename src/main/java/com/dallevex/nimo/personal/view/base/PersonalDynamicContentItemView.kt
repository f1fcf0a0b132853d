/*
 * Full feed card that composes title, text, bottom-bar and live-notice child views and reports a
 * page-show event for each item it is bound to. setFrom must be called before updateData, because
 * updateData reads from to choose between divider and bottom spacer and to label the reports.
 * updateData forwards the item to every child with type 100, records the review state, then posts
 * a post-card show report and, when a hashtag id exists, a hashtag show report. A tap anywhere on
 * the card shows a toast while the item is under review, or otherwise sends action 1 with type 100
 * to the listener.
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

class PersonalDynamicContentItemView : ConstraintLayout {

    private var iOnClickListener: IPersonalDynamicClick? = null
    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView : PersonalDynamicTextView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    private var liveNoticeView :PersonalDynamicLiveNoticeView? = null
    private var data: BusinessInformationFeedVo? = null
    private var nowPosition: Int = 0
    private var isPrepare: Boolean = false
    /**
     * Source code, 1 by default; 3 and 4 swap the divider for the bottom margin, and getFromString
     * turns it into the report label.
     */
    private var from = 1
    private var vMargin: View? = null
    private var vLine: View? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflating with this as root makes view this container, so the click listener covers the
        // whole card.
        view = View.inflate(context, R.layout.personal_dynamic_content, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        bottomView = view?.findViewById(R.id.bottom_view)
        liveNoticeView = view?.findViewById(R.id.live_notice_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        view?.setOnClickListener {
            if(isPrepare){
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            }else{
                iOnClickListener?.onClick(100, 1, data?.informationFeedVo, nowPosition)
            }
        }
    }

    fun setFrom(from : Int){
        this.from = from
    }

    fun updateData(nowPosition: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        // The title view gets from on every bind, even when data is null.
        titleView?.setFrom(from)
        // 设置下边线和底部间距的view
        if(from == 3 || from == 4){
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        }else{
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }

        this.iOnClickListener = iOnClickListener
        this.data = data
        this.nowPosition = nowPosition
        // Null data leaves the children and isPrepare as before and sends no report, though
        // listener, data and position above are already replaced.
        data?.let {
            try {
                // Every child gets 100 as its type, so their taps report 100 as well.
                titleView?.setData(100, nowPosition, data, iOnClickListener)
                contentView?.setData(100, nowPosition, data, iOnClickListener)
                bottomView?.setData(100, nowPosition, data, iOnClickListener)
                liveNoticeView?.setData(100, nowPosition, data, iOnClickListener)
                // Only status 0 sets isPrepare; other values clear it, so the previous item's
                // state is not kept.
                if (it.informationFeedVo?.auditStatus == 0) { // 审核中
                    isPrepare = true
                } else {
                    isPrepare = false
                }
                // A missing video or resourceId is reported as an empty id.
                var videoId = data.informationFeedVo.videoContentVo?.resourceId?:""
                // A v- or V- prefix is stripped: "v-123" becomes "123", while "v-" alone stays
                // because its length is not over 2.
                if (videoId.length > 2 && (videoId.startsWith("v-") || videoId.startsWith("V-"))) {
                    videoId = videoId.substring(2)
                }
                // A null authorId is sent as 0, a null contentId as an empty string, and the trace
                // id goes in a map under "traceid".
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    data.informationFeedVo.authorId?.toLong() ?: 0,
                    data.informationFeedVo.contentId ?: "",
                    "1",
                    NiMoAppApi.languageId,
                    videoId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    data.informationFeedVo.postSource,
                    data.informationFeedVo.hashTagVo?.hashTagId,
                    data.informationFeedVo.tagIdList,
                    "",
                    this.nowPosition,
                    data.informationFeedVo.postLiveNoticeTimestamp,
                    hashMapOf("traceid" to (data.informationFeedVo?.traceId ?: ""))
                )

                // 上报hashTag
                if(data.informationFeedVo.hashTagVo != null && data.informationFeedVo.hashTagVo.hashTagId != null) {
                    // Sent only when both hashTagVo and its id are non-null; it runs after the
                    // post-card report, so a throw there skips it too.
                    PersonalDataReport.showHashTagInPostCard(
                        "sys/pageshow/hashtag/post_card",
                        data.informationFeedVo.hashTagVo.hashTagId,
                        data.informationFeedVo.hashTagVo.hashTagName,
                        data.informationFeedVo.contentId ?: "",
                        BasePersonalDynamicAdapter.getFromString(from))
                }

            }catch (e:Throwable){
            }
        }
    }
}
