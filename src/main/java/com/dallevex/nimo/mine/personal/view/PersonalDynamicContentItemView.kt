/*
 * Shows one text post card in the personal feed. It inflates its layout once, keeps the title,
 * text and bottom child views, and on each updateData call stores the position, item and click
 * callback, passes them to each child view and sends page-show reports. setFrom must be called
 * before updateData, because the stored from value picks the divider layout, is passed to the
 * title view and becomes the report source string. A tap on the card reads what the last bind
 * stored: items under review only show a toast, and others go to the stored callback.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.utils.LanguageUtil

/**
 * 个人动态，文字信息流
 */
class PersonalDynamicContentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var titleView: PersonalDynamicTitleView? = null
    private var contentView: PersonalDynamicTextView? = null
    private var bottomView: PersonalDynamicBottomView? = null
    private var vLine: View? = null
    private var vMargin: View? = null
    /**
     * Defaults to 1; in updateData, values 3 and 4 swap the divider line for the bottom margin
     * spacer.
     */
    private var from: Int = 1
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var data: BusinessInformationFeedVo? = null
    private var nowPosition: Int = 0
    /**
     * Reset from the item's audit status on every bind with an item; while true, taps show a
     * review notice instead of reaching the callback.
     */
    private var isPrepare: Boolean = false


    fun setFrom(from: Int) {
        this.from = from
    }

    init {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout to this view, so view is this same
        // ConstraintLayout and its click listener covers the whole card.
        view = inflate(context, R.layout.personal_dynamic_content, this)
        titleView = view?.findViewById(R.id.title_view)
        contentView = view?.findViewById(R.id.text_view)
        bottomView = view?.findViewById(R.id.bottom_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)

        view?.setOnClickListener {
            if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sends the fixed card type 100, the value 1, the inner feed object and the
                // position from the last bind; the feed object is null if the last bind had no
                // item.
                iOnClickListener?.onClick(100, 1, data?.informationFeedVo, nowPosition)
            }
        }
    }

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
        // Stored even when data is null, so a later tap uses this bind's listener and position
        // rather than those of the previous item.
        this.iOnClickListener = iOnClickListener
        this.data = data
        nowPosition = position
        if (data != null) {
            // Any exception from a child view or a report call is caught and dropped here, so the
            // remaining steps of this block are skipped without notice.
            runCatching {
                titleView?.setData(100, position, data, iOnClickListener)
                contentView?.setData(100, position, data, iOnClickListener)
                bottomView?.setData(100, position, data, iOnClickListener)

                // Only audit status 0 sets isPrepare. Any other value clears it, so no state from
                // the previous bind carries over when the view is reused.
                if (data.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                } else {
                    isPrepare = false
                }

                // A missing video gives an empty id; "v-123" or "V-123" becomes "123", while a
                // bare "v-" fails the length check and stays as it is.
                var resourceId = data.informationFeedVo.videoContentVo?.resourceId ?: ""

                if (resourceId.length > 2 &&
                    (resourceId.startsWith("v-") || resourceId.startsWith("V-"))) {
                    resourceId = resourceId.substring(2)
                }

                // The author id falls back to 0 and the content id to an empty string when absent,
                // and the source string comes from the from value set earlier.
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    data.informationFeedVo.authorId?.toLong() ?: 0,
                    data.informationFeedVo.contentId ?: "",
                    "1",
                    LanguageUtil.getAppLanguageId(),
                    resourceId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    data.informationFeedVo.postSource,
                    data.informationFeedVo.hashTagVo?.hashTagId,
                    data.informationFeedVo.tagIdList,
                    "",
                    nowPosition
                )
                // The hashtag report is sent only when the post has a hashtag whose id is not
                // null.
                if(data.informationFeedVo.hashTagVo != null && data.informationFeedVo.hashTagVo.hashTagId != null){
                    PersonalDataReport.showHashTagInPostCard("sys/pageshow/hashtag/post_card",
                            data.informationFeedVo.hashTagVo.hashTagId, data.informationFeedVo.hashTagVo.hashTagName, data.informationFeedVo.contentId?:"",
                            BasePersonalDynamicAdapter.getFromString(from))
                }
            }
        }
    }

}
